/*
 * Binds each member bound to a job: avatar, nickname, bind time, phone and submit count, with a
 * call button, an unbind button and an optional selection checkbox. The source string given to the
 * constructor picks one of three looks for every row. deleteFlag, set through setDeleteFlag,
 * decides whether checkboxes show. Clicks on call, unbind and checkbox all go to one
 * OnItemClickPhoneListener, which must be set before rows bind. The unbind and checkbox events
 * carry the member's job id, so the caller can track which members were chosen.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.JobMember;

import java.util.List;

public class JobMemberAdapter extends BaseRecycleAdapter<JobMember.JobUserBase> {

    /**
     * Read only in convert, so a change reaches only rows bound after it.
     */
    private boolean deleteFlag;

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    private OnItemClickPhoneListener mOnItemClickListener = null;

    private String source;   //1 显示解绑按钮 2 已解绑状态 其它: 均不展示


    public JobMemberAdapter(Context context, List<JobMember.JobUserBase> list, int item_id,String source) {
        super(context, list, item_id);
        this.source = source;
    }

    @Override
    protected void convert(final RecycleViewHolder holder, final JobMember.JobUserBase item) {
        CheckBox checkBox = (CheckBox) holder.getView(R.id.check_box);
        TextView bindTimeTv = (TextView) holder.getView(R.id.time_tv);
        TextView nickTv = (TextView) holder.getView(R.id.nick_tv);
        TextView phoneTv = (TextView) holder.getView(R.id.phone_tv);
        TextView numRightTv = (TextView) holder.getView(R.id.num_right_tv);
        TextView numLeftTv = (TextView) holder.getView(R.id.num_left_tv);
        final Button callBtn = (Button) holder.getView(R.id.btn_call);
        final Button unBoundBtn = (Button) holder.getView(R.id.btn_unbind);
        ImageView tv_comany_unbind = (ImageView) holder.getView(R.id.company_unbing_iv);

        // Both start hidden on every bind; the branches below show only what source calls for.
        tv_comany_unbind.setVisibility(View.GONE);
        unBoundBtn.setVisibility(View.GONE);
        if ("1".equals(source)) {  //显示 解绑 按钮
            unBoundBtn.setVisibility(View.VISIBLE);
        } else if ("2".equals(source)) {  //显示 无效人员标签
            // Source 2 greys all five text views with the image_overlay_false color to mark the
            // member as unbound.
            nickTv.setTextColor(mContext.getResources().getColor(R.color.image_overlay_false));
            bindTimeTv.setTextColor(mContext.getResources().getColor(R.color.image_overlay_false));
            phoneTv.setTextColor(mContext.getResources().getColor(R.color.image_overlay_false));
            numRightTv.setTextColor(mContext.getResources().getColor(R.color.image_overlay_false));
            numLeftTv.setTextColor(mContext.getResources().getColor(R.color.image_overlay_false));
            unBoundBtn.setVisibility(View.GONE);
            // Unbind type 1 and unbind type 0 each pick their own badge drawable; any other value
            // sets no background, yet the badge view is still shown.
            if (item.getUnbindType() == 1) {
                tv_comany_unbind.setBackgroundResource(R.drawable.partuser_company_unbind);
            } else if (item.getUnbindType() == 0) {
                tv_comany_unbind.setBackgroundResource(R.drawable.partuser_me_unbind);
            }
            tv_comany_unbind.setVisibility(View.VISIBLE);
        }

        bindTimeTv.setText(item.getBindTime());
        nickTv.setText(item.getNickName());
        phoneTv.setText("联系电话：" + item.getPhone());
        numRightTv.setText(String.valueOf(item.getSubmitNum()));
        holder.setImgUrlHeader(R.id.head_iv, item.getHeadUrl());
        if (mOnItemClickListener != null) {
            callBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the phone label at click time, so the listener gets that label's whole
                    // text as displayed.
                    mOnItemClickListener.onItemClick(callBtn, phoneTv.getText().toString());
                }
            });
            unBoundBtn.setOnClickListener((View v) -> {
                mOnItemClickListener.onUnBindClick(unBoundBtn, item.getJobId());
            });
            checkBox.setOnClickListener((View v) -> {
                // isChecked already reflects this tap, because a CheckBox toggles its state before
                // its click listener runs.
                mOnItemClickListener.onCheckBoxClick(checkBox, checkBox.isChecked(), item.getJobId());
            });
        }
        // Every bind clears the tick, so checks are not kept across rebinding; the caller has to
        // keep the job ids it gets from onCheckBoxClick.
        checkBox.setChecked(false);
        checkBox.setVisibility(deleteFlag ? View.VISIBLE : View.GONE);
    }


    public interface OnItemClickPhoneListener {
        void onItemClick(View v, String phoneNum);

        void onUnBindClick(View v, long jobId);

        void onCheckBoxClick(View v, boolean isChecked, long jobId);
    }

    public void setOnItemClickPhoneListener(OnItemClickPhoneListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
