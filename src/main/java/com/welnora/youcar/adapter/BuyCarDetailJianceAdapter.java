/*
 * Binds each inspection group of a car detail into a recycler row, collapsed or expanded according
 * to the bean's isShow flag and its damage count. Expanded rows with damage fill two nested lists,
 * which are rebuilt on every bind: one of check descriptions and one three-column photo grid. Such
 * rows may also show a zoomable point image downloaded through Glide. Tapping the expand label
 * flips isShow on the bean and rebinds the row, so the state lives in the data and survives
 * recycling. Tapping a photo, or long-pressing the point image, opens a viewer activity.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.picture.ShowLongPictureActivity;
import com.welnora.youcar.ui.video.PhotoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.gson.Gson;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.BuyCarDetailJiance;
import com.peldetec.moudlelib.bean.btob.BuyScoreConfigCheckVo;
import com.peldetec.moudlelib.bean.btob.CheckImgVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The caller supplies the row layout, which must contain every view id looked up in convert.
 */
public class BuyCarDetailJianceAdapter extends BaseRecycleAdapter<BuyCarDetailJiance> {


    public BuyCarDetailJianceAdapter(Context context, List<BuyCarDetailJiance> recycleBeanList, int layoutId) {
        super(context, recycleBeanList, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, final BuyCarDetailJiance bean) {
        // These views are looked up on every bind because the holder may have shown a different
        // bean before.
        TextView tvExpand = holder.getView(R.id.tvtvskeletonShow);
        RecyclerView recyclerViewDesc = holder.getView(R.id.recyclerViewSkeletonDesc);

        LinearLayout llMuban = holder.getView(R.id.llSkeletonMuban);
        TextView tvGreen = holder.getView(R.id.tvGreen);
        TextView tvBlue = holder.getView(R.id.tvBlue);
        TextView tvRed = holder.getView(R.id.tvRed);
        SubsamplingScaleImageView ivSkeletonModule = holder.getView(R.id.ivSkeletonModule);

        RecyclerView recyclerViewImg = holder.getView(R.id.recyclerViewImg);
        LinearLayout llRemark = holder.getView(R.id.llRemark);

        holder.setText(R.id.tvskeletonName, bean.getKindName());
        holder.setText(R.id.tvskeletonRank, bean.getRankName());
        // The header shows the damage count in red, e.g. an ssNum of 3 gives "3项损伤". The no-damage
        // branch below replaces both this text and its colour.
        holder.setText(R.id.tvskeletonNum, bean.getSsNum() + "项损伤");

        holder.setTextColor(R.id.tvskeletonNum, mContext.getResources().getColor(R.color.red));
        // An isShow of 2 means collapsed: the label offers to expand and every detail section is
        // hidden. Null or any other value falls to the expanded branch.
        if (bean.getIsShow() != null && bean.getIsShow() == 2) {
            tvExpand.setBackground(mContext.getResources().getDrawable(R.drawable.grey_circle_btn_shape));
            tvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_arrow_down), null);
            tvExpand.setText("展开");
            recyclerViewDesc.setVisibility(View.GONE);

            llMuban.setVisibility(View.GONE);
            ivSkeletonModule.setVisibility(View.GONE);

            recyclerViewImg.setVisibility(View.GONE);
            llRemark.setVisibility(View.GONE);
        } else {
            //是否展开默认
            holder.setText(R.id.tvRemark, bean.getRemakes());

            // A null or zero damage count skips the detail lists entirely and marks the group
            // intact instead.
            if (bean.getSsNum() != null && bean.getSsNum() != 0) {
                tvExpand.setText("收起");
                tvExpand.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_circle_shape));
                tvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_arrow_up), null);
                tvExpand.setVisibility(View.VISIBLE);

                recyclerViewDesc.setVisibility(View.VISIBLE);
                recyclerViewImg.setVisibility(View.VISIBLE);
                // Kinds 3, 4 and 5 never show the point-image template. Other kinds show it only
                // when a point image path is present.
                if (bean.getKind() == 3 || bean.getKind() == 4 || bean.getKind() == 5) {
                    llMuban.setVisibility(View.GONE);
                    ivSkeletonModule.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(bean.getPointImgPath())) {
                        llMuban.setVisibility(View.GONE);
                        ivSkeletonModule.setVisibility(View.GONE);
                    } else {
                        llMuban.setVisibility(View.VISIBLE);
                        ivSkeletonModule.setVisibility(View.VISIBLE);
                        // Kind 1 uses a two-entry legend: it hides the green entry and relabels
                        // blue and red. Other kinds show all three entries.
                        if (bean.getKind() == 1) {
                            tvGreen.setVisibility(View.GONE);
                            tvBlue.setText("钣金整形");
                            tvRed.setText("切割整形");
                        } else {
                            tvGreen.setVisibility(View.VISIBLE);
                            tvBlue.setText("钣金修复");
                            tvRed.setText("更换修复");
                        }
                        // Zoom is limited to between 1x and 10x, with centre-inside as the
                        // smallest scale.
                        ivSkeletonModule.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
                        ivSkeletonModule.setMinScale(1);
                        ivSkeletonModule.setMaxScale(10);
                        // downloadOnly fetches the image to a local file so the view can decode it
                        // from a file URI. The initial state is scale 1, centred at (0,0), with
                        // orientation 0.
                        Glide.with(mContext)
                                .load(bean.getPointImgPath())
                                .downloadOnly(new SimpleTarget<File>() {

                                    @Override
                                    public void onResourceReady(File resource, Transition<? super File> transition) {
                                        ivSkeletonModule.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(1, new PointF(0, 0), 0));
                                    }
                                });
                    }
                }

                // Both nested adapters are created fresh on each bind, so they always reflect the
                // current bean's lists.
                List<BuyScoreConfigCheckVo> descList = bean.getScoreConfigCheckVoList();
                List<CheckImgVo> imgList = bean.getImgList();

                BaseRecycleAdapter adapterDesc = new BaseRecycleAdapter<BuyScoreConfigCheckVo>(mContext, descList, R.layout.item_car_detail_desc) {
                    @Override
                    protected void convert(RecycleViewHolder holder, BuyScoreConfigCheckVo bean) {
                        // Rows are numbered from the layout position, so the third row reads 3. An
                        // empty first check name is shown as 无.
                        holder.setText(R.id.tvSort, String.valueOf(holder.getLayoutPosition() + 1));
                        holder.setText(R.id.tvTitle, String.format("%s", TextUtils.isEmpty(bean.getFirstCheckName()) ? "无" : bean.getFirstCheckName()));
                        holder.setText(R.id.tvDesc, bean.getCheckDescNames());
                    }
                };
                recyclerViewDesc.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                recyclerViewDesc.setAdapter(adapterDesc);

                recyclerViewImg.setPadding(2, 4, 2, 4);
                // A three-column vertical staggered grid holds the check photos.
                recyclerViewImg.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                final BaseRecycleAdapter adapter = new BaseRecycleAdapter<CheckImgVo>(mContext, imgList, R.layout.item_photo_grid_layout_jiance) {
                    @Override
                    protected void convert(RecycleViewHolder holder, CheckImgVo bean) {
                        ImageButton ibDelete = holder.getView(R.id.ib_delete);
                        ImageView ivPhoto = holder.getView(R.id.iv_photo);
                        holder.setImgUrlWi(R.id.iv_photo, bean.getImgUrl());
                        // Photos here are view-only, so the delete button in the item layout is
                        // hidden.
                        ibDelete.setVisibility(View.GONE);
                        holder.setText(R.id.tvDesc,bean.getImgDesc());
                        // Pins the photo view's height to its current measured height.
                        ViewGroup.LayoutParams layoutParams =  holder.getView(R.id.iv_photo).getLayoutParams();
                        layoutParams.height =  holder.getView(R.id.iv_photo).getMeasuredHeight();
                        holder.getView(R.id.iv_photo).setLayoutParams(layoutParams);
                    }
                };
                recyclerViewImg.setAdapter(adapter);
                // These parallel lists are built in imgList order, so a tapped grid index lines up
                // with the viewer's lists. Each description is imgDesc, a space, then
                // imgDescDetail; for example, "Door" and "scratch" give "Door scratch".
                List<String> imgUrlList = new ArrayList<>();
                List<String> imgDescList = new ArrayList<>();
                if (null != imgList && !imgList.isEmpty()) {
                    for (CheckImgVo vo : imgList) {
                        imgUrlList.add(vo.getImgUrl());
                        imgDescList.add(vo.getImgDesc()+" "+vo.getImgDescDetail());
                    }
                }
                // Passes both lists as JSON, plus the tapped position, so PhotoActivity starts at
                // that photo under the title 车辆检测图片.
                adapter.setOnItemClickListener((view, item, position) -> {
                    Gson gson = new Gson();
                    String urlJson = gson.toJson(imgUrlList);
                    String carJson = gson.toJson(imgDescList);
                    Bundle bundle = new Bundle();
                    bundle.putString("urlJson", urlJson);
                    bundle.putString("carJson", carJson);
                    bundle.putInt("position", position);
                    bundle.putString("title", "车辆检测图片");
                    Intent intent = new Intent(mContext, PhotoActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                });

                // The nested lists leave scrolling to the outer list and do not take focus in
                // touch mode.
                recyclerViewDesc.setNestedScrollingEnabled(false);
                recyclerViewImg.setNestedScrollingEnabled(false);
                recyclerViewDesc.setFocusableInTouchMode(false);
                recyclerViewImg.setFocusableInTouchMode(false);
            } else {
                //没有损伤
                holder.setText(R.id.tvskeletonNum, "完好");
                holder.setTextColor(R.id.tvskeletonNum, mContext.getResources().getColor(R.color.share_blue));
                tvExpand.setVisibility(View.GONE);
                recyclerViewDesc.setVisibility(View.GONE);
                llMuban.setVisibility(View.GONE);
                ivSkeletonModule.setVisibility(View.GONE);
                recyclerViewImg.setVisibility(View.GONE);
            }
            // The remark row shows only when remarks are non-empty. It is checked after both
            // damage branches, so intact groups can still show a remark.
            if (TextUtils.isEmpty(bean.getRemakes())) {
                llRemark.setVisibility(View.GONE);
            } else {
                llRemark.setVisibility(View.VISIBLE);
            }
        }

        // Toggle rule: null or 1 becomes 2 (collapsed), and any other value becomes 1 (expanded).
        // Since null renders expanded, the first tap always collapses.
        tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getIsShow() != null && bean.getIsShow() != 1) {
                    bean.setIsShow(1);
                } else {
                    bean.setIsShow(2);
                }
                // Uses the current layout position rather than a captured one, then reruns convert
                // for that row with the new flag.
                int layoutPosition = holder.getLayoutPosition();
                notifyItemChanged(layoutPosition);
            }
        });
        // A long press opens the point image in full. Returning false reports the long press as
        // not consumed.
        ivSkeletonModule.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("imgUrl", bean.getPointImgPath());
                Intent intent = new Intent(mContext, ShowLongPictureActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                return false;
            }
        });

    }
}
