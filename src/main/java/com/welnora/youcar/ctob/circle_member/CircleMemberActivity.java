/*
 * Screen that lists the members of one circle, chosen by the circleId extra. init sets up the
 * StateView states, pull-to-refresh and load-more on the SmartRefreshLayout, and a row adapter
 * with delete and call buttons, then starts the first loadList. The presenter calls back showList,
 * showRefreshList or showMoreList with member pages, fail on an initial-load error, and delMsg
 * after a delete, which reloads from page one. Every show method updates mData, the list the
 * adapter renders.
 */
package com.welnora.youcar.ctob.circle_member;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CircleMember;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleMemberActivity extends BaseBackActivity<CircleMemberPresenter, CircleMemberContract.ICircleMemberView> implements CircleMemberContract.ICircleMemberView {

    /**
     * Both views are assigned by CircleMemberActivity_ViewBinding from the refresh_layout and
     * recycler_view ids.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    private BaseRecycleAdapter<CircleMember.MemberBean> mAdapter;
    private StateView mStateView;
    private List<CircleMember.MemberBean> mData = new ArrayList<>();
    /**
     * Stays null when the extra is missing, and that null is then passed to every presenter call.
     */
    private Integer circleId;
    @Override
    protected int getStrRes() {
        // No string resource is returned; getCenterStr supplies literal title text instead.
        return 0;
    }
    @Override
    protected String getCenterStr() {
        return "全部成员";
    }
    @Override
    protected CircleMemberPresenter createPresenter() {
        return MVPFactory.createPresenter(CircleMemberPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_member;
    }


    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("circleId")) {
            // Because containsKey is checked first, the default 0 is used only when the value
            // stored under the key is not an int.
            circleId = bundle.getInt("circleId", 0);
        }
        mStateView = StateView.inject(refreshLayout);
        //重新设置 retryLayout，不调用将使用默认资源
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_user);
        mStateView.setLoadingResource(R.layout.view_loading);
        //重新加载事件
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadList(circleId));
        //空界面点击事件
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadList(circleId));
        // Pulling down restarts from page one and replaces the rows; pulling up asks for the next
        // page and appends it.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshList(circleId));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList(circleId));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a divider between the rows of the vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new BaseRecycleAdapter<CircleMember.MemberBean>(this, mData,
                R.layout.item_circle_member) {
            @Override
            protected void convert(RecycleViewHolder holder,CircleMember.MemberBean memberBean) {
                ImageView imageView = holder.getView(R.id.ivHead);
                GlideUtil.loadImg(CircleMemberActivity.this,memberBean.getStoreHeadUrl(),imageView);
                holder.setText(R.id.tvName, memberBean.getStoreName());
                holder.setText(R.id.tvPhone, memberBean.getStorePhone());
                Button btn_del = holder.getView(R.id.view_btn);
                Button btnPhone = holder.getView(R.id.btnPhone);
                btn_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EnterDialog dialog = new EnterDialog();
                        dialog.setTitle("提示");
                        dialog.setMsg("确认删除该成员？");
                        dialog.setPositiveLabel("确定");
                        dialog.setNegativeLabel("暂不");
                        dialog.setPositiveListener((di, i) -> {
                            di.dismiss();
                            // A delete needs the member's buyCircleUserId. If it is null, the user
                            // only gets a toast and no request is sent.
                            if(memberBean.getBuyCircleUserId()!=null){
                                mPresenter.delMember(circleId,memberBean.getBuyCircleUserId());
                            }else{
                                ToastUtil.shortToast("该成员暂无法删除");
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "CircleMemberActivity");
                    }
                });
                btnPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null or empty phone number is ignored, so no call is attempted.
                        if(!TextUtils.isEmpty(memberBean.getStorePhone())){
                            callPhoneAndPremission(memberBean.getStorePhone());
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        // The loading view is shown after the showRetry and showEmpty calls above, which were only
        // needed to reach their buttons; the first page request follows.
        mStateView.showLoading();
        mPresenter.loadList(circleId);
    }

    @Override
    public void showList(List<CircleMember.MemberBean> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        // The whole list is replaced, so a null or empty page ends in the empty view.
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
    public void showRefreshList(List<CircleMember.MemberBean> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // The refresh indicator is finished only while it is still running.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mData.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void showMoreList(List<CircleMember.MemberBean> list) {
        // Appends one page. A null or empty page leaves the rows as they are, but the load-more
        // indicator below still stops.
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void fail(String msg) {
        // Existing rows stay visible after an error; only when there is no data does the screen
        // fall back to the empty view, whose button retries.
        if (mData.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        ToastUtil.shortToast("出错啦");

    }

    @Override
    public void delMsg(String t) {
        // After a successful delete, the list reloads from page one so the removed member
        // disappears and paging starts over.
        ToastUtil.shortToast("删除成功");
        //重新加载
        mPresenter.loadList(circleId);
    }
}
