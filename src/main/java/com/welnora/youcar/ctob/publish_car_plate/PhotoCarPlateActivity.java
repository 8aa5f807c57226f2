/*
 * Shows a list of plate cities loaded through the presenter, with the city passed in as the
 * "plateCity" extra drawn in red. Tapping a non-empty row opens a PlateCityPopWindow that loads a
 * second list for that row's text. Picking an entry there sends it back as "selectPlateCity" with
 * RESULT_OK and closes the screen. init has to build the adapter before it starts the query,
 * because showPlates refreshes that adapter. The recyclerView and topLayout fields are
 * package-private so that PhotoCarPlateActivity_ViewBinding can assign them.
 */
package com.welnora.youcar.ctob.publish_car_plate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoCarPlateActivity extends BaseBackActivity<PhotoCarPlatePresenter, PhotoCarPlateContract.IView> implements PhotoCarPlateContract.IView {
    //车辆牌照所属地列表
    RecyclerView recyclerView;
    //车牌城市选择的popupWindow
    private PlateCityPopWindow plateCityPopWindow;
    /**
     * Wraps mList directly, so every data change is made to mList in place and then followed by
     * notifyDataSetChanged.
     */
    private BaseRecycleAdapter<String> mAdapter;
    //车辆牌照所属地的数据集合
    private List<String> mList;
    RelativeLayout topLayout;
    //上一个界面的车辆牌照所属地
    private String plateCity;

    @Override
    protected String getCenterStr() {
        return "选择车牌所属地";
    }

    @Override
    protected PhotoCarPlatePresenter createPresenter() {
        return MVPFactory.createPresenter(PhotoCarPlatePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_photo_single_choose;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected void init() {
        super.init();
        // Created before setAdapter because the adapter keeps this exact list; showPlates refills
        // it rather than replacing it.
        mList = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        // Without extras or the "plateCity" key, plateCity stays null, item.equals(null) is false
        // for every row, and no row is highlighted.
        if (extras != null) {
            if (extras.containsKey("plateCity")) {
                plateCity = extras.getString("plateCity");
            }
        }
        setAdapter();
        // Runs after setAdapter, so mAdapter is already assigned when showPlates delivers data.
        mPresenter.queryPalteList();
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new BaseRecycleAdapter<String>(this, mList, R.layout.item_car_plate_item) {
            @Override
            protected void convert(RecycleViewHolder holder, String item) {
                TextView tvTxt = (TextView) holder.getView(R.id.tvTxt);
                // Both branches set a color because row views are reused, and a red color left
                // over from an earlier row would otherwise stay on a new row.
                if (item.equals(plateCity)) {
                    tvTxt.setTextColor(mContext.getResources().getColor(R.color.red));
                } else {
                    tvTxt.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                holder.setText(R.id.tvTxt, item);
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((itemView, mDatas, position) -> {
            String item = mDatas.get(position);
            // TextUtils.isEmpty covers both null and "", so such rows open no popup.
            if (!TextUtils.isEmpty(item)) {
                showPopWindow(item);
            }
        });
    }

    @Override
    public void showToastMsg(String msg) {
        ToastUtil.longToast(msg);
    }

    @Override
    public void showPlates(List<String> paltes) {
        // Clears first, so a null or empty result leaves the list empty on screen instead of
        // showing stale cities.
        if (!mList.isEmpty()) {
            mList.clear();
        }
        if (paltes != null && !paltes.isEmpty() && paltes.size() > 0) {
            mList.addAll(paltes);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void showPopWindow(String params) {
        // The popup and its listeners are built once; later taps only reuse it through setParams
        // and showPopupWindow.
        if (plateCityPopWindow == null) {
            plateCityPopWindow = new PlateCityPopWindow(this);
            plateCityPopWindow.setShowAtDown(true);
            // Before showing, shifts the popup down by the anchor's height so it sits below
            // topLayout; with no anchor it sets no offset and returns false.
            plateCityPopWindow.setOnBeforeShowCallback((view, anchor, withinScreenWhenUnSet) -> {
                if (anchor != null) {
                    plateCityPopWindow.setOffsetY(anchor.getHeight());
                    return true;
                }
                return false;
            });
            plateCityPopWindow.setOnSelectItemListener(new PlateCityPopWindow.OnSelectItemListener() {
                @Override
                public void onSelectItem(String item) {
                    // Dismisses the popup before finishing, then returns the chosen item to the
                    // caller under "selectPlateCity".
                    if (plateCityPopWindow != null && plateCityPopWindow.isShowing()) {
                        plateCityPopWindow.dismiss();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("selectPlateCity", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onCloseSlideMenu() {
                    if (plateCityPopWindow != null && plateCityPopWindow.isShowing()) {
                        plateCityPopWindow.dismiss();
                    }
                }
            });
        }
        // setParams must come before showing: it stores the tapped text as the keyword and starts
        // loading the popup's list.
        plateCityPopWindow.setParams(params);
        plateCityPopWindow.showPopupWindow(topLayout);
    }
}
