/*
 * Lets the user pick car configuration values across a standard list and a luxury list, then
 * returns all entries to the caller. init reads an optional carConfigList extra. If that extra has
 * entries, setData splits it between the two adapters; otherwise the presenter loads each list
 * from the server and calls back showList, showHaohuaList or fail. The StateView shows loading
 * until one of these paths calls showContent or showEmpty. Pressing the confirm button fills each
 * entry's choice name from its chosen item, sets the result and finishes the activity.
 */
package com.welnora.youcar.ctob.publish_car_config;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarConfigAdapter;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CarConfig;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishCarConfigActivity extends BaseBackActivity<PublishCarConfigPresenter, PublishCarConfigContract.IView> implements PublishCarConfigContract.IView {
    /**
     * Result extra key under which rightClick returns the combined list of standard and luxury
     * entries.
     */
    public static final String CARCONFIGALL = "carConfigAll";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewHaohua)
    RecyclerView recyclerViewHaohua;
    @BindView(R.id.title_back_tv_center)
    TextView title_back_tv_center;

    /**
     * Preselected entries passed in by the caller. When this is set and not empty, they replace
     * both server loads.
     */
    private ArrayList<CarConfig> carConfigList;
    private StateView mStateView;
    /**
     * mData backs the standard list's adapter and mData2 backs the luxury list's adapter. These
     * list instances are mutated in place and never replaced, because the adapters keep references
     * to them.
     */
    private List<CarConfig> mData = new ArrayList<>();
    private List<CarConfig> mData2 = new ArrayList<>();
    private CarConfigAdapter mAdapter;
    private CarConfigAdapter mAdapter2;
    private String titlebar = "选择车辆配置";

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_car_config;
    }

    @Override
    protected PublishCarConfigPresenter createPresenter() {
        return MVPFactory.createPresenter(PublishCarConfigPresenter.class);
    }

    @Override
    protected String getRightStr() {
        return "确定";
    }

    @Override
    protected String getCenterStr() {
        return titlebar;
    }

    @Override
    protected void init() {
        super.init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("carConfigList")) {
            carConfigList = (ArrayList<CarConfig>) bundle.getSerializable("carConfigList");
        }

        // The state view is injected before either data path runs, so the showLoading call below
        // and the later show calls always have a target.
        this.mStateView = StateView.inject(this, true);
        this.mStateView.setRetryResource(R.layout.view_no_net);
        this.mStateView.setEmptyResource(R.layout.view_no_datafind_stream);
        this.mStateView.setLoadingResource(R.layout.view_loading);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new CarConfigAdapter(this, mData, R.layout.item_car_config);
        recyclerView.setAdapter(mAdapter);

        recyclerViewHaohua.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewHaohua.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter2 = new CarConfigAdapter(this, mData2, R.layout.item_car_config);
        recyclerViewHaohua.setAdapter(mAdapter2);

        // Nested scrolling is turned off on both lists, so two RecyclerViews stacked in one screen
        // scroll together with their parent instead of each on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerViewHaohua.setNestedScrollingEnabled(false);

        this.mStateView.showLoading();

        // The two server loads run independently, and whichever callback arrives last decides the
        // final state view.
        if (carConfigList != null && !carConfigList.isEmpty()) {
            setData();
        } else {
            mPresenter.loadList();
            mPresenter.loadHaohuaList();
        }

    }

    /**
     * Appends to the lists without clearing them first, so it relies on init being its only
     * caller. For example, 30 incoming entries put indexes 0–16 into mData and indexes 17–29 into
     * mData2.
     */
    private void setData() {

        // The first 17 entries go to the standard list, the rest to the luxury list
        for (int i = 0; i < carConfigList.size(); i++) {
            if (i <= 16) {
                mData.add(carConfigList.get(i));
            } else {
                mData2.add(carConfigList.get(i));
            }
        }

        mAdapter.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
        this.mStateView.showContent();

    }

    /**
     * Both loads report here. Whether content or the empty view is shown depends only on the
     * standard list.
     */
    @Override
    public void fail() {
        ToastUtil.shortToast("获取数据失败");
        if (this.mStateView != null) {
            if (!mData.isEmpty()) {
                this.mStateView.showContent();
            } else {
                this.mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showHaohuaList(List<CarConfig> data) {
        // Replaces the luxury list's contents in place. A null or empty result leaves the list
        // empty, so the screen shows the empty view even if the standard list has entries.
        if (!this.mData2.isEmpty()) {
            this.mData2.clear();
        }
        if (data != null && !data.isEmpty() && data.size() > 0)
            this.mData2.addAll(data);
        this.mAdapter2.notifyDataSetChanged();
        if (this.mStateView != null) {
            if (!mData2.isEmpty()) {
                this.mStateView.showContent();
            } else {
                this.mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showList(List<CarConfig> data) {
        // Replaces the standard list's contents in place. A null or empty result leaves it empty
        // and switches the state view to empty.
        if (!this.mData.isEmpty()) {
            this.mData.clear();
        }
        if (data != null && !data.isEmpty() && data.size() > 0)
            this.mData.addAll(data);
        this.mAdapter.notifyDataSetChanged();
        if (this.mStateView != null) {
            if (!mData.isEmpty()) {
                this.mStateView.showContent();
            } else {
                this.mStateView.showEmpty();
            }
        }

    }

    /**
     * For each entry, choiceNum values 1, 2 and 3 select item 0, 1 or 2 of its itemList as the
     * choice name; for example, choiceNum 2 uses getItemList().get(1).getItemName(). Any other
     * value leaves the existing name unchanged. A choice needs at least that many items in
     * itemList.
     */
    @Override
    protected void rightClick(View v) {
        super.rightClick(v);
        List<CarConfig> carConfigs = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getChoiceNum() == 1) {
                mData.get(i).setChoiceNumName(mData.get(i).getItemList().get(0).getItemName());
            }
            if (mData.get(i).getChoiceNum() == 2) {
                mData.get(i).setChoiceNumName(mData.get(i).getItemList().get(1).getItemName());
            }
            if (mData.get(i).getChoiceNum() == 3) {
                mData.get(i).setChoiceNumName(mData.get(i).getItemList().get(2).getItemName());
            }
            LogUtil.e("data1-->"+i+":"+mData.get(i).getChoiceNum()+"："+mData.get(i).getChoiceNumName());
            carConfigs.add(mData.get(i));
        }

        for (int i = 0; i < mData2.size(); i++) {
            if (mData2.get(i).getChoiceNum() == 1) {
                mData2.get(i).setChoiceNumName(mData2.get(i).getItemList().get(0).getItemName());
            }
            if (mData2.get(i).getChoiceNum() == 2) {
                mData2.get(i).setChoiceNumName(mData2.get(i).getItemList().get(1).getItemName());
            }
            if (mData2.get(i).getChoiceNum() == 3) {
                mData2.get(i).setChoiceNumName(mData2.get(i).getItemList().get(2).getItemName());
            }
            LogUtil.e("data2-->"+i+":"+mData2.get(i).getChoiceNum()+"："+mData2.get(i).getChoiceNumName());
            carConfigs.add(mData2.get(i));
        }

        // The result holds the standard entries first and then the luxury ones, cast to ArrayList
        // so the intent extra can carry the list.
        Intent intent = new Intent();
        intent.putExtra(CARCONFIGALL,(ArrayList) carConfigs);
        setResult(RESULT_OK,intent);
        finish();
    }
}
