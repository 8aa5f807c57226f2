/*
 * Lets the user pick car circles and returns their ids and names to the calling screen. init reads
 * the ids chosen earlier from the CARCIRCLRIDS extra, sets up the loading, retry and empty views
 * and the list, then starts loading. showList marks every circle whose id appears in that comma
 * list, then shows either the content or the empty view. onClickBtn, wired to the select button,
 * gathers the checked circles into comma-joined ids and slash-joined names and finishes with
 * RESULT_OK, or shows a toast when none is checked.
 */
package com.welnora.youcar.ctob.select_circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarCircleLinearSelectAdapter;
import com.welnora.youcar.ctob.car_circle.CarCircleContract;
import com.welnora.youcar.ctob.car_circle.CarCirclePresenter;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择车友圈
 */
public class SelectCircleActivity extends BaseBackActivity<CarCirclePresenter, CarCircleContract.ICarCircleView> implements CarCircleContract.ICarCircleView {

    //数据
    private List<CarCircle> mData = new ArrayList<>();
    private StateView mStateView;
    private CarCircleLinearSelectAdapter mAdapter;
    //传过来的已选车友圈id列表
    private String selectCircleIds;
    /**
     * 用于存选择好后的
     */
    private List<CarCircle> selectDataList = new ArrayList<>();
    /**
     * 传出去的车友圈ids
     */
    public final static String CARCIRCLRIDS = "car_circle_ids";
    /**
     * 传出去的车友圈名称
     */
    public final static String CARCIRCLRNAMES = "car_circle_names";
    /**
     * 已选车友圈列表
     */
    public final static String CARCIRCLR_SELECT_LIST = "car_circle_select_list";


    RecyclerView recyclerView;

    @Override
    protected CarCirclePresenter createPresenter() {
        return MVPFactory.createPresenter(CarCirclePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_circle_select;
    }

    @Override
    protected int getStrRes() {
        return R.string.text_select_circle;
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(CARCIRCLRIDS)) {
                selectCircleIds = bundle.getString(CARCIRCLRIDS);
            }
        }
        mStateView = StateView.inject(recyclerView);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_datafind_stream);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty are called here only to get their inflated views, so the retry
        // and refresh buttons can trigger a reload; showLoading below replaces them before the
        // request starts.
        View retryView = mStateView.showRetry();
        retryView.findViewById(R.id.bt_retry).setOnClickListener(view -> {
            mPresenter.loadList();
        });
        View noDataView = mStateView.showEmpty();
        noDataView.findViewById(R.id.bt_refresh).setOnClickListener(view -> {
            mPresenter.loadList();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Map<String, Integer> spaceDecorationMap = new HashMap<>();
        spaceDecorationMap.put("top_decoration", 10);
        spaceDecorationMap.put("bottom_decoration", 20);
        spaceDecorationMap.put("left_decoration", 10);
        spaceDecorationMap.put("right_decoration", 10);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceDecorationMap));
        mAdapter = new CarCircleLinearSelectAdapter(this, mData, R.layout.item_car_circle_layout);
        recyclerView.setAdapter(mAdapter);
        // The loading view stays up until showList switches to the content or the empty view.
        mStateView.showLoading();
        mPresenter.loadList();
    }

    public void onClickBtn() {
        // These start empty, and the first checked circle is detected by the ids still being
        // empty.
        String selectIds = "";
        String selectsNames = "";
        List<CarCircle> dataList = mAdapter.getDataList();
        for (CarCircle circle : dataList) {
            if (circle.isHasSelect()) {
                selectDataList.add(circle);
                if (TextUtils.isEmpty(selectIds)) {
                    selectIds = circle.getCircleId() + "";
                    selectsNames = circle.getCircleName();
                } else {
                    // Each later selection is put in front. For example, if circles 3 (A) and then
                    // 7 (B) are checked in list order, the results are "7,3" and "B/A".
                    selectIds = circle.getCircleId() + "," + selectIds;
                    selectsNames = circle.getCircleName() + "/" + selectsNames;
                }
            }
        }
        // The result is sent only when at least one circle was collected; otherwise the screen
        // stays open with a prompt.
        if (selectDataList != null && !selectDataList.isEmpty() && selectDataList.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra(CARCIRCLRIDS, selectIds);
            intent.putExtra(CARCIRCLRNAMES, selectsNames);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtil.shortToast("请选择车友圈");
        }
    }

    @Override
    public void showList(List<CarCircle> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty() && list.size() > 0) {
            if (!TextUtils.isEmpty(selectCircleIds)) {
                for (CarCircle carCircle : list) {
                    // The stored id string is split again for each circle. Empty pieces such as
                    // the middle of "3,,7" are skipped, so circles 3 and 7 are marked. A
                    // non-numeric piece makes parseInt throw NumberFormatException.
                    String[] s = selectCircleIds.split(",");
                    for (String ids : s) {
                        if (!TextUtils.isEmpty(ids)) {
                            int d = Integer.parseInt(ids);
                            if (d == carCircle.getCircleId()) {
                                carCircle.setHasSelect(true);
                            }
                        }
                    }
                }
            }
            // Circles not named in the id list keep whatever selection flag they arrived with.
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // Chooses between the content and the empty view based on the list after the update, so a
        // null or empty result shows the empty view with its refresh button.
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showRefreshList(List<CarCircle> list) {

    }

    @Override
    public void showMoreList(List<CarCircle> list) {

    }

    @Override
    public void showBidNum(Integer t) {

    }

    @Override
    public void showFail() {

    }
}
