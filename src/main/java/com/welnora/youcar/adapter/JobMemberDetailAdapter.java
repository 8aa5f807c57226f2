/*
 * Lists the cars handled by one member, each with its model name, an optional more button and a
 * nested list of customer follow-ups for that car. convert fills the car row, then builds a fresh
 * vertical inner adapter over getCarCustomVos with the item_job_member_detail_sub layout. Two
 * listeners are kept apart: OnItemClickMoreListener gets the car row's position from the more
 * button, and OnItemClickPhoneListener gets a customer's phone from the inner phone label. Both
 * are checked at bind time, so they must be registered before rows bind.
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
import com.peldetec.moudlelib.bean.btob.PartUserCarCotent;

import java.util.List;

public class JobMemberDetailAdapter extends BaseRecycleAdapter<PartUserCarCotent.PartUserCar> {


    private OnItemClickPhoneListener mOnItemClickListener = null;

    /**
     * While null, the more button gets no click handler.
     */
    private OnItemClickMoreListener mOnItemMoreClickListener = null;

    public JobMemberDetailAdapter(Context context, List<PartUserCarCotent.PartUserCar> list, int item_id) {
        super(context, list, item_id);
    }

    @Override
    protected void convert(final RecycleViewHolder holder, PartUserCarCotent.PartUserCar item) {
        Button more_btn = (Button) holder.getView(R.id.more_btn);
        // Only getIsCustom equal to 1 shows the more button.
        if (item.getIsCustom() == 1) {
            more_btn.setVisibility(View.VISIBLE);
        } else {
            more_btn.setVisibility(View.GONE);
        }
        if (mOnItemMoreClickListener != null) {
            more_btn.setOnClickListener((View v) -> {
                // Taken at click time so the position follows later inserts and removals.
                int pos = holder.getLayoutPosition();
                mOnItemMoreClickListener.onItemClick(more_btn, pos);
            });
        }
        TextView carName_tv = (TextView) holder.getView(R.id.carName_tv);
        carName_tv.setText(item.getCarModelName());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        List<PartUserCarCotent.PartUser> vos = item.getCarCustomVos();
        BaseRecycleAdapter sub_adapter;
        // Built anew on each bind so the nested list matches the car this row now shows.
        sub_adapter = new BaseRecycleAdapter<PartUserCarCotent.PartUser>(mContext, vos, R.layout.item_job_member_detail_sub) {
            @Override
            protected void convert(RecycleViewHolder holder, PartUserCarCotent.PartUser item) {
                TextView name_tv = (TextView) holder.getView(R.id.name_tv);
                TextView time_tv = (TextView) holder.getView(R.id.time_tv);
                TextView phone_tv = (TextView) holder.getView(R.id.phone_tv);
                TextView content_tv = (TextView) holder.getView(R.id.content_tv);

                name_tv.setText("客户：" + item.getCustomName());
                time_tv.setText(item.getCreateTime());
                // A null or empty phone hides the label, and a hidden label cannot be tapped.
                if (!TextUtils.isEmpty(item.getCustomPhone())) {
                    phone_tv.setText("电话：" + item.getCustomPhone());
                } else {
                    phone_tv.setVisibility(View.GONE);
                }
                content_tv.setText(item.getContent());

                // Checked as each inner row binds; the qualified this reaches the outer adapter's
                // field.
                if (JobMemberDetailAdapter.this.mOnItemClickListener != null) {
                    phone_tv.setOnClickListener((View v) -> {
                        JobMemberDetailAdapter.this.mOnItemClickListener.onItemClick(phone_tv, item.getCustomPhone());
                    });
                }
            }
        };
        recyclerView.setAdapter(sub_adapter);
    }


    public interface OnItemClickPhoneListener {
        void onItemClick(View v, String phoneNum);
    }

    public void setOnItemClickPhoneListener(OnItemClickPhoneListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickMoreListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickMoreListener(OnItemClickMoreListener mOnItemMoreClickListener) {
        this.mOnItemMoreClickListener = mOnItemMoreClickListener;
    }

}
