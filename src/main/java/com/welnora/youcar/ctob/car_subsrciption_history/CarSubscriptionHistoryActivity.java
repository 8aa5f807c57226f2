/*
 * Shows the user's subscription history as a list, with a confirm-then-delete action on each row
 * and a button that opens the add-subscription screen. Each time the screen resumes, it shows a
 * loading view and asks the presenter for the list. The presenter answers through showList, fail
 * or showSuccess. mData is the one list shared with the adapter, so every result replaces its
 * contents in place before the adapter is notified. A successful delete triggers another full
 * load, and the StateView switches between loading, content and empty layouts over the list.
 */
package com.welnora.youcar.ctob.car_subsrciption_history;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarSubscriptionHistoryAdapter;
import com.welnora.youcar.ctob.CarSubscriptionAdd.CarSubscriptionAddActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CarSubscrptionHistory;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarSubscriptionHistoryActivity
        extends BaseBackActivity<CarSubscriptionHistoryPresenter, CarSubscriptionHistoryContract.IView>
        implements CarSubscriptionHistoryContract.IView {

    /**
     * Set by the generated view binding, and init dereferences it, so the binding must have run
     * before init.
     */
    RecyclerView recyclerView;
    private StateView mStateView;
    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<CarSubscrptionHistory> mData = new ArrayList<>();
    private CarSubscriptionHistoryAdapter mAdapter;
    private String TAG = CarSubscriptionHistoryActivity.class.getSimpleName();


    @Override
    protected CarSubscriptionHistoryPresenter createPresenter() {
        return MVPFactory.createPresenter(CarSubscriptionHistoryPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        mStateView = StateView.inject(recyclerView);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_record);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty return their inflated layouts, which is how the retry and
        // refresh buttons are found. The last call leaves the empty view showing until onResume
        // switches to loading.
        mStateView.showRetry().findViewById(R.id.bt_retry)
                .setOnClickListener(v -> {
                    mPresenter.loadList();
                });
        mStateView.showEmpty().findViewById(R.id.bt_refresh)
                .setOnClickListener(v -> {
                    mPresenter.loadList();
                });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Spacing values keyed by side for the item decoration: 10 on top and 20 on the bottom,
        // left and right.
        Map<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 10);
        map.put("bottom_decoration", 20);
        map.put("left_decoration", 20);
        map.put("right_decoration", 20);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        mAdapter = new CarSubscriptionHistoryAdapter(this, mData, R.layout.item_car_subscription_history_layout);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickBtnListener(new CarSubscriptionHistoryAdapter.OnDelClickListener() {
            @Override
            public void onDelClick(View view, int position) {
                // The position comes from the adapter's delete click. An item that cannot be
                // resolved gets a toast instead of the confirm dialog.
                CarSubscrptionHistory item = mAdapter.getItem(position);
                if (item == null) {
                    ToastUtil.shortToast("该条数据无法删除");
                    return;
                }
                EnterDialog dialog = new EnterDialog();
                dialog.setTitle("提示");
                dialog.setMsg("确认要删除这条订阅吗？");
                dialog.setPositiveLabel("确认");
                dialog.setNegativeLabel("取消");
                // The dialog is dismissed first, and the delete request goes out only with a
                // non-null subscribe id. With a null id the dialog just closes.
                dialog.setPositiveListener((dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    if (item != null && item.getSubscribeId() != null) {
                        mPresenter.deleteSubscribe(item.getSubscribeId());
                    }
                });
                dialog.show(getSupportFragmentManager(), TAG);
            }
        });
    }

    //添加订阅事件
    public void onClick(View view) {
        if (view.getId() == R.id.btnAdd) {
            // When the add screen closes, onResume reloads the list, so a newly added subscription
            // shows up without extra code here.
            skipTo(CarSubscriptionAddActivity.class);
        }
    }

    @Override
    protected String getCenterStr() {
        return "历史订阅";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_subscription_history;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    public void fail() {
        // Also reached when a delete fails, because the presenter calls fail for both requests.
        // Rows already loaded stay visible, and with none the empty view and its refresh button
        // appear.
        ToastUtil.shortToast("获取数据失败");
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showList(List<CarSubscrptionHistory> list) {
        // Replaces rather than appends. For example, 3 existing rows followed by a null or empty
        // result leave 0 rows, and the empty view appears.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty() && list.size() > 0) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showMoreList(List<CarSubscrptionHistory> list) {

    }

    @Override
    public void showRefreshList(List<CarSubscrptionHistory> list) {

    }

    @Override
    public void showSuccess(String s) {
        // The toast is followed by a full reload, so the deleted row disappears when the next
        // showList arrives.
        ToastUtil.shortToast(s);
        mPresenter.loadList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so the list is refetched each
        // time.
        mStateView.showLoading();
        mPresenter.loadList();
    }
}
