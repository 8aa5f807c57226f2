/*
 * Lists the users tied to one job car, each with an avatar, nickname, call button and optional
 * more button, plus a nested list of that user's customer follow-ups. For every row, convert fills
 * the user fields from getJobResVo. It then builds a fresh vertical RecyclerView adapter over
 * getCustomVos with the item_job_member_detail_sub layout. One OnItemClickPhoneListener serves
 * both levels: the outer call button and each inner phone label report a phone number, and the
 * more button reports the row's position. The listener must be registered before rows bind,
 * because both convert methods check it while binding.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.CarJobUser;

import java.util.List;

public class JobCarDetailAdapter extends BaseRecycleAdapter<CarJobUser.JobUserBase> {


    /**
     * Also read by the anonymous inner adapter through JobCarDetailAdapter.this.
     */
    private OnItemClickPhoneListener mOnItemClickListener = null;

    public JobCarDetailAdapter(Context context, List<CarJobUser.JobUserBase> list, int item_id) {
        super(context, list, item_id);
    }

    @Override
    protected void convert(final RecycleViewHolder holder, final CarJobUser.JobUserBase item) {
        holder.setImgUrlHeader(R.id.head_iv, item.getJobResVo().getHeadUrl());
        TextView phoneTv = (TextView) holder.getView(R.id.nick_tv);
        phoneTv.setText(item.getJobResVo().getNickName());
        final Button callBtn = (Button) holder.getView(R.id.btn_callhim);
        Button more_btn = (Button) holder.getView(R.id.more_btn);
        // Only getIsCustom equal to 1 shows the more button; any other value hides it.
        if (item.getJobResVo().getIsCustom() == 1) {
            more_btn.setVisibility(View.VISIBLE);
        } else {
            more_btn.setVisibility(View.GONE);
        }
        if (mOnItemClickListener != null) {
            callBtn.setOnClickListener((View v) -> {
                // The phone comes from the item captured when this row was bound, not from a view.
                mOnItemClickListener.onItemClick(callBtn, item.getJobResVo().getPhone());
            });
            more_btn.setOnClickListener((View v) -> {
                // Read at click time so the position follows later changes to the list.
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemMoreClick(more_btn, pos);
            });
        }
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        BaseRecycleAdapter sub_adapter;
        // A new inner adapter is built on every bind, so the nested list always shows the
        // customers of the item this row now holds.
        sub_adapter = new BaseRecycleAdapter<CarJobUser.CustomerUser>(mContext, item.getCustomVos(), R.layout.item_job_member_detail_sub) {
            @Override
            protected void convert(RecycleViewHolder holder, CarJobUser.CustomerUser item) {

                TextView name_tv = (TextView) holder.getView(R.id.name_tv);
                name_tv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.shape_vertical_line), null, null, null);
                TextView time_tv = (TextView) holder.getView(R.id.time_tv);
                TextView phone_tv = (TextView) holder.getView(R.id.phone_tv);
                TextView content_tv = (TextView) holder.getView(R.id.content_tv);

                name_tv.setText("客户：" + item.getCustomName());
                time_tv.setText(item.getCreateTime());
                // A null or empty customer phone hides the label. A hidden view takes no taps, so
                // the handler set below never fires for that row.
                if (!TextUtils.isEmpty(item.getCustomPhone())) {
                    phone_tv.setText("电话：" + item.getCustomPhone());
                } else {
                    phone_tv.setVisibility(View.GONE);
                }
                content_tv.setText(item.getContent());

                // Checked as each inner row binds; the qualified this reaches the outer adapter's
                // listener from inside the anonymous adapter.
                if (JobCarDetailAdapter.this.mOnItemClickListener != null) {
                    phone_tv.setOnClickListener((View v) -> {
                        JobCarDetailAdapter.this.mOnItemClickListener.onItemClick(phone_tv, item.getCustomPhone());
                    });
                }
            }
        };
        recyclerView.setAdapter(sub_adapter);
    }


    public interface OnItemClickPhoneListener {
        void onItemClick(View v, String phoneNum);

        void onItemMoreClick(View v, int pos);
    }

    public void setOnItemClickPhoneListener(OnItemClickPhoneListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
