/*
 * Lists messages for a part user. Each item's content is a JSON string that Gson turns into a
 * MessageBean, whose title and body fill the row, while the creation time is formatted by
 * DateUtils. The static JSONToObject helper does the parsing and returns Object, so callers must
 * cast the result.
 */
package com.welnora.youcar.adapter;

import android.content.Context;

import com.welnora.youcar.R;
import com.google.gson.Gson;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.MsgPartUser;
import com.peldetec.moudlelib.util.DateUtils;

import java.util.List;

public class MsgPartUserListAdapter   extends BaseRecycleAdapter<MsgPartUser.MessageUser> {


    public MsgPartUserListAdapter(Context context, List<MsgPartUser.MessageUser> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    protected void convert(RecycleViewHolder holder, MsgPartUser.MessageUser item) {
        // When the content is null, the title and message views are left untouched, so a recycled
        // row keeps the previous message's text.
        if (item.getContent() != null){
            MessageBean messageBean = (MessageBean) JSONToObject(item.getContent(), MessageBean.class);
            holder.setText(R.id.title_tv, messageBean.getTitle());
            holder.setText(R.id.msg_tv,messageBean.getBody());
            }
        holder.setText(R.id.time_tv, DateUtils.getLongToDateTime(item.getCreateTime()));
    }
    //string转object
    public  static Object JSONToObject(String str,Class c){
        Gson gson = new Gson();
        return gson.fromJson(str,c);
    }


     /**
      * Gson fills these fields from JSON keys with the same names; this adapter reads only title
      * and body.
      */
     public static class MessageBean {
        private String title;
        private String body;
        private int goodId;
        private String type;

        public int getGoodId() {
            return goodId;
        }

        public void setGoodId(int goodId) {
            this.goodId = goodId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }
}
