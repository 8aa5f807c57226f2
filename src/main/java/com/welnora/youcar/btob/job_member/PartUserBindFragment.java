/*
 * Shows a store's part-time members in a pull-to-refresh list, with phone calls, single unbind and
 * batch hiding of checked members. The source string passed to newInstance decides the behaviour.
 * "1" requests list source 0 and opens a detail screen on tap; "2" requests source 1 and shows the
 * batch manage bar. The fragment drives JobMemberPresenter and gets results back through the
 * IJobMemberView callbacks. These callbacks fill the shared mData list behind the adapter and
 * switch the StateView between content and empty. Checked apply ids collect in applyidList until
 * the manage button joins them for the hide request. EventBus messages also trigger reloads.
 */
package com.welnora.youcar.btob.job_member;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.JobMemberAdapter;
import com.welnora.youcar.btob.job_member_detail.JobMemberDetailActivity;
import com.welnora.youcar.util.MessageEvent;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.JobMember;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartUserBindFragment extends BaseFragment<JobMemberView.IJobMemberView, JobMemberPresenter> implements JobMemberView.IJobMemberView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.manage_btn)
    Button manageBtn;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.manage_linear)
    LinearLayout manageLinear;

    private static final String TAG = "PartUserBindFragment";
    /**
     * Request code passed to requestPermissions when asking for CALL_PHONE.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    private static final String ARG_PARAM2 = "param2";
    private static final String SOURCE_PAR = "source";

    /**
     * Set only by newInstance and compared with equals, so it must not be null. Values other than
     * "1" or "2" leave refresh and load-more unwired and start no load.
     */
    private String source;
    private String mParam2;

    private JobMemberAdapter mAdapter;

    /**
     * Backing list handed to the adapter's constructor. The show methods mutate this same instance
     * and then notify the adapter, so the field is never reassigned.
     */
    private List<JobMember.JobUserBase> mData = new ArrayList<>();
    private StateView mStateView;

    /**
     * Comma-joined ids of the checked rows, for example "12,7". It is rebuilt from applyidList
     * when a batch hide is submitted.
     */
    private String applyIds;

    /**
     * Ids of the currently checked rows, kept by getAllApplyIds. initApplyIds replaces it with a
     * new empty list.
     */
    List<Long> applyidList = new ArrayList<>();


    /**
     * param1 becomes source and param2 becomes mParam2. Both are assigned directly on the new
     * instance rather than passed through a Bundle.
     */
    public static PartUserBindFragment newInstance(String param1, String param2) {
        PartUserBindFragment fragment = new PartUserBindFragment();
        fragment.source = param1;
        fragment.mParam2 = param2;
        return fragment;
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_part_user_bind;
    }
    @Override
    protected JobMemberPresenter createPresenter() {
        return MVPFactory.createPresenter(JobMemberPresenter.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //接收事件订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        String msg = event.getMessage();
        Log.d(TAG, "Event: " + msg);
        if (msg.equals("0")) {
            mPresenter.loadJob(0);
        }else{
            //更新数据
            mPresenter.loadJob(1);
        }
    }

    @Override

    protected void initOnCreateView(LayoutInflater inflater, View view) {
        super.initOnCreateView(inflater,view);
        // Registration is paired with the isRegistered check in onDestroy. The @Subscribe method
        // above is what lets EventBus accept this subscriber.
        EventBus.getDefault().register(this);

        // Refresh clears the selection and reloads page 1; load-more appends the next page. Source
        // "1" uses list source 0.
        if (source.equals("1")){
            //刷新回调
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                initApplyIds();
                mPresenter.loadRefreshJob(0);
            });
            //加载回调
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                mPresenter.loadMoreJob(0);
            });
        }else if (source.equals("2")){
            // Only source "2" shows the bar holding the manage and cancel buttons.
            manageLinear.setVisibility(View.VISIBLE);
            //刷新回调
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                initApplyIds();
                mPresenter.loadRefreshJob(1);
            });
            //加载回调
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                mPresenter.loadMoreJob(1);
            });
        }

        // The StateView wraps refreshLayout so that loading, retry and empty layouts can take its
        // place.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_partuser);

        // showRetry and showEmpty are called here only to inflate those layouts and reach their
        // buttons. The showLoading call further down replaces whichever one was shown last.
        if (source.equals("1")){
            //监听刷新按钮的点击
            mStateView.showRetry().findViewById(R.id.bt_retry)
                    .setOnClickListener(view1 -> mPresenter.loadJob(0));
            mStateView.showEmpty().findViewById(R.id.bt_refresh)
                    .setOnClickListener(view1 -> mPresenter.loadJob(0));
        }else if (source.equals("2")){
            //监听刷新按钮的点击
            mStateView.showRetry().findViewById(R.id.bt_retry)
                    .setOnClickListener(view1 -> mPresenter.loadJob(1));
            mStateView.showEmpty().findViewById(R.id.bt_refresh)
                    .setOnClickListener(view1 -> mPresenter.loadJob(1));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置间隔
        HashMap<String, Integer> spaceValues = new HashMap<>();
        spaceValues.put("top_decoration", 0);
        spaceValues.put("bottom_decoration", 20);
        spaceValues.put("left_decoration", 0);
        spaceValues.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceValues));
        // The adapter also receives source, and the selection mode is switched later with
        // setDeleteFlag.
        mAdapter = new JobMemberAdapter(getContext(), mData, R.layout.item_job_member,source);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemListener);
        // Routes the adapter's row events: the phone number goes to the permission check, the
        // unbind button to a confirmation dialog, and each checkbox toggle to applyidList.
        mAdapter.setOnItemClickPhoneListener(new JobMemberAdapter.OnItemClickPhoneListener() {
            @Override
            public void onItemClick(View itemView, String num) {
                callPhoneAndPremission(num);
            }

            @Override
            public void onUnBindClick(View itemView, long applyid) {
                unbindStoreJob(applyid);
            }

            @Override
            public void onCheckBoxClick(View itemView, boolean isCheck, long applyid) {
                getAllApplyIds(isCheck,applyid);
            }
        });

        // Loading stays visible until showJob switches to content or empty. The presenter's list
        // failure path only logs, so a failed first load does not change it.
        mStateView.showLoading();
        if (source.equals("1")){
            mPresenter.loadJob(0);
        }else if (source.equals("2")){
            mPresenter.loadJob(1);
        }

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check makes unregister run only when this fragment is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Clears the selection both as a list and as the joined string. Refresh, entering selection
     * mode and a successful hide all call it.
     */
    private void initApplyIds() {
        applyIds = "";
        applyidList = new ArrayList<>();
    }

    /**
     * A check adds the id and an uncheck removes the matching entries. applyidList.get(i) ==
     * applyid unboxes the Long, so ids compare by value: a stored 42L matches 42.
     */
    private void getAllApplyIds(boolean isCheck, long applyid) {
        if (isCheck) {
            applyidList.add(applyid);
        } else {
            for (int i = 0; i < applyidList.size(); i++) {
                if (applyidList.get(i) == applyid) {
                    applyidList.remove(i);
                }
            }
        }
    }

    /**
     * Shows a confirmation dialog first. Only its positive button dismisses the dialog and sends
     * the single-id unbind; success then reloads the list through showUnbindStoreJob.
     */
    private void unbindStoreJob(long applyId){
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle(getString(R.string.part_user_unbind_tips));
        dialog.setMsg(getString(R.string.part_user_unbind_tips_content));
        dialog.setPositiveLabel(getString(R.string.part_user_unbind_tips_ok));
        dialog.setNegativeLabel(getString(R.string.personal_account_manager_clear_cancel));
        dialog.setPositiveListener((di, i) -> {
            di.dismiss();
            mPresenter.loadUnbindStoreJob(applyId);
        });
        dialog.show(getFragmentManager(), TAG);
    }

    /**
     * If CALL_PHONE is already granted, it dials at once. Otherwise it shows a toast when the
     * system says a rationale should be shown, or else requests the permission; in either case
     * this tap does not dial.
     */
    private void callPhoneAndPremission(String num) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {

                ToastUtil.longToast("请授权！");
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            callPhone(num);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in. An empty or null number is ignored.
     */
    private void callPhone(String num) {
        if (!TextUtils.isEmpty(num)) {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + num));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * A row tap opens the member detail only for source "1" and only while the adapter is not in
     * delete mode. position indexes mData, the list the adapter displays.
     */
    private BaseRecycleAdapter.OnItemClickListener itemListener = (itemView, viewGroup, position) -> {
        if (!mAdapter.isDeleteFlag() && source.equals("1")) {
            Intent intent = new Intent(getActivity(), JobMemberDetailActivity.class);
            // putExtra stores the tapped JobUserBase in the Intent, so the type must be Parcelable
            // or Serializable.
            intent.putExtra("jobUserBase", mData.get(position));
            startActivity(intent);
        }
    };


    /**
     * manage_btn acts as a two-state toggle read from cancelBtn's visibility. While cancel is
     * hidden, a press clears the selection and enters selection mode; while cancel is visible, a
     * press submits the checked ids.
     */
    @OnClick({R.id.manage_btn, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.manage_btn:
                if (cancelBtn.getVisibility() == View.GONE) {
                    initApplyIds();
                    mAdapter.setDeleteFlag(true);
                    mAdapter.notifyDataSetChanged();
                    manageBtn.setText("删除所选");
                    cancelBtn.setVisibility(View.VISIBLE);
                } else {
                    // Submitting with nothing checked only shows a hint and stays in selection
                    // mode.
                    if (applyidList == null || applyidList.size() <= 0) {
                        ToastUtil.shortToast(getString(R.string.part_user_unbind_select_tips));
                        return ;
                    }
                    // rebuild the id list from the current selection
                    applyIds = "";
                    // Joins the ids with commas in the order they were checked; checking 12 and
                    // then 7 gives "12,7".
                    for (Long i : applyidList) {
                        if (TextUtils.isEmpty(applyIds)) {
                            applyIds = String.valueOf(i);
                        } else {
                            applyIds = applyIds + "," + i;
                        }
                    }
                    loadHideStoreJob(applyIds);
                }
                break;
            // Leaves selection mode but keeps applyidList; the next manage press clears it.
            case R.id.cancel_btn:
                mAdapter.setDeleteFlag(false);
                mAdapter.notifyDataSetChanged();
                manageBtn.setText(R.string.batch_management);
                cancelBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * On confirmation, the batch hide is sent and selection mode is left immediately, before the
     * server answers. applyidList is cleared only in showHideStoreJob, after a successful hide.
     */
    private void loadHideStoreJob(String applyIds) {
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle(getString(R.string.app_tip));
        dialog.setMsg(getString(R.string.part_user_batDel_tips_content));
        dialog.setPositiveLabel(getString(R.string.part_user_batDel_tips_ok));
        dialog.setNegativeLabel(getString(R.string.personal_account_manager_clear_cancel));
        dialog.setPositiveListener((di, i) -> {
            di.dismiss();
            mPresenter.loadHideStoreJob(applyIds);

            mAdapter.setDeleteFlag(false);
            mAdapter.notifyDataSetChanged();
            manageBtn.setText(R.string.batch_management);
            cancelBtn.setVisibility(View.GONE);
        });
        dialog.show(getFragmentManager(), TAG);
    }


    /**
     * Replaces mData with the first page. If mAdapter is still null, it builds the adapter with a
     * divider decoration instead of the spacing one; otherwise it notifies the existing adapter.
     * It does not end a running refresh.
     */
    @Override
    public void showJob(List<JobMember.JobUserBase> data) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }

        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
            mAdapter = new JobMemberAdapter(getContext(), mData, R.layout.item_job_member, source);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(itemListener);
            mAdapter.setOnItemClickPhoneListener(new JobMemberAdapter.OnItemClickPhoneListener() {
                @Override
                public void onItemClick(View itemView, String num) {
                    callPhoneAndPremission(num);
                }

                @Override
                public void onUnBindClick(View itemView, long applyid) {
                    unbindStoreJob(applyid);
                }

                @Override
                public void onCheckBoxClick(View itemView, boolean isCheck, long applyid) {
                    getAllApplyIds(isCheck,applyid);
                }
            });
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // Empty data, including a null list, shows the empty layout, whose button reloads the
        // list.
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }

    }

    /**
     * Does the same replacement as showJob and also ends the pull-to-refresh animation. It calls
     * mAdapter without a null check, so the adapter must already exist.
     */
    @Override
    public void showRefreshJob(List<JobMember.JobUserBase> data) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    /**
     * Appends the next page. A null or empty page leaves mData unchanged but still ends the
     * load-more animation, and the StateView is not changed.
     */
    @Override
    public void showMoreJob(List<JobMember.JobUserBase> data) {
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showHideStoreJob(String data) {
        ToastUtil.shortToast("删除成功");
        // A successful hide clears the selection, then page 1 is reloaded for this fragment's
        // source.
        initApplyIds();
        if (source.equals("1")){
            mPresenter.loadJob(0);
        }else if (source.equals("2")){
            mPresenter.loadJob(1);
        }


    }

    @Override
    public void showUnbindStoreJob(String data) {
        ToastUtil.shortToast("解绑成功");
        //更新数据
        if (source.equals("1")){
            mPresenter.loadJob(0);
        }else if (source.equals("2")){
            mPresenter.loadJob(1);
        }
    }


}
