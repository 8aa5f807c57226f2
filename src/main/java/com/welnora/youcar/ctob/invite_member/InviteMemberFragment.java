/*
 * Shows one tab's invited members for a circle in a three-column grid with loading, empty and
 * retry states. newInstance sets the circle id and source, initOnCreateView prepares the state
 * view, grid and adapter and starts the first load through InviteMemberListPresenter. Results
 * return to showList, which replaces the shared mData list that the adapter draws from and picks
 * content or empty state.
 */
package com.welnora.youcar.ctob.invite_member;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welnora.youcar.R;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.InviteBean;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

public class InviteMemberFragment extends BaseFragment<InviteMemberListContract.IInviteMemberListContractView, InviteMemberListPresenter>
        implements InviteMemberListContract.IInviteMemberListContractView {
    private static final String TAG = "InviteMemberFragment";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    BaseRecycleAdapter<InviteBean> mAdapter;
    private List<InviteBean> mData = new ArrayList<>();
    private Integer circleId;
    /**
     * 1 or 2 as assigned by the activity; passed unchanged to every load.
     */
    private Integer source;
    private StateView mStateView;


    public static InviteMemberFragment newInstance(Integer source, Integer circleId) {
        InviteMemberFragment fragment = new InviteMemberFragment();
        fragment.source = source;
        fragment.circleId = circleId;
        return fragment;
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_invite_member;
    }

    @Override
    protected InviteMemberListPresenter createPresenter() {
        return MVPFactory.createPresenter(InviteMemberListPresenter.class);
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View view) {
        // Wraps the RecyclerView so the state view can swap it for loading, empty or retry
        // layouts.
        mStateView = StateView.inject(recyclerView);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_invite);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty are called here only to inflate those layouts and reach their
        // buttons; showLoading later replaces what is displayed. Both buttons repeat the same
        // load.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> {
            mPresenter.loadList(circleId, source);
        });
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> {
            mPresenter.loadList(circleId, source);
        });
        // The same manager is read in convert to size images, so it is kept final for the adapter.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new BaseRecycleAdapter<InviteBean>(getActivity(), mData, R.layout.item_invite_member) {
            @Override
            protected void convert(RecycleViewHolder holder, InviteBean item) {
                ImageView head = (ImageView) holder.getView(R.id.ivHead);
                holder.setImgUrl(R.id.ivHead, item.getStoreHeadUrl());
                holder.setText(R.id.tvCircleName, item.getStoreName());
                ViewGroup.LayoutParams layoutParams = head.getLayoutParams();
                // Makes each image as tall as one column minus its left padding, for example a
                // 900-pixel list over 3 spans with 10 pixels of padding gives 290.
                layoutParams.height =  gridLayoutManager.getWidth() / gridLayoutManager.getSpanCount() - head.getPaddingLeft();
            }
        };
        recyclerView.setAdapter(mAdapter);
        // Loading is shown before the request so the first result moves the view to content or
        // empty.
        mStateView.showLoading();
        mPresenter.loadList(circleId, source);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showList(List<InviteBean> data) {
        // The list is replaced, not appended: null or empty data leaves mData empty and the empty
        // state shown.
        if (!mData.isEmpty()){
            mData.clear();
        }
        if (data != null && !data.isEmpty()){
            mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // Guarded because the state view exists only after initOnCreateView has run.
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }
}
