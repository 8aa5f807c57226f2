/*
 * Shows a pull-to-refresh list of purchase requests, filtered by area and by car brand, with call,
 * chat and share actions on each row. Filter choices come back from two picker activities through
 * onActivityResult and are written as keys into the shared params map, and then the list is
 * reloaded. The presenter adds paging keys to that same map and answers through showAsks,
 * showRefreshAsks, showMoreAsks or showMessage. The first showAsks builds the adapter and its
 * listener, and later calls only refresh it. StateView switches the list area between loading,
 * content, empty and retry views.
 */
package com.welnora.youcar.btob.buy_item;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.PeerBuyAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.CarSeriesInfo;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.car_bands.CarBrandsFilterActivity;
import com.welnora.youcar.btob.province.ProvinceListActivity;
import com.welnora.youcar.dialog.MultipleSharePeerBuyDialog;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.AskVos;
import com.peldetec.moudlelib.bean.btob.CityInfo;
import com.peldetec.moudlelib.bean.btob.UserRongCloudVo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The six view fields are assigned by the generated binding class, so they must stay non-private
 * and must not be used before the view is bound or after unbind.
 */
public class PeerBuyLeftFragment extends BaseFragment<PeerBuyLeftContract.IPeerBuyLeftView, PeerBuyLeftPresenter> implements PeerBuyLeftContract.IPeerBuyLeftView {
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    private static final int BRAND_FILTER_REQUEST = 10;
    private static final int PROVINCE_FILTER_REQUEST = 11;
    TextView cityTv;
    TextView cityNumTv;
    TextView brandTv;
    TextView brandNumTv;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    /**
     * Last value passed to setUserVisibleHint; onResume reloads only while it is true.
     */
    private boolean isVisibleToUser;
    /**
     * Number from the latest call request, kept so callPhone can dial it after the permission
     * callback returns.
     */
    private String mPhoneNum;

    private StateView mStateView;
    private List<AskVos.AskListVosBean> mList;
    private PeerBuyAdapter mAdapter;
    private BrandsBean filterBrands;
    private ArrayList<CarSeriesInfo> filterSeries;
    private ProvinceGroup filterProvince;
    private ArrayList<CityInfo> filterCityInfo;
    /**
     * Query sent on every load. The filter methods write provinceId, cityIds, brandId and
     * seriesIds here, and the presenter adds pageNum and pageSize to the same map, so it holds
     * both filter and paging state between requests.
     */
    private Map<String, String> params = new HashMap<>();


    @Override
    protected PeerBuyLeftPresenter createPresenter() {
        return MVPFactory.createPresenter(PeerBuyLeftPresenter.class);
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View rootView) {
        super.initOnCreateView(inflater, rootView);

        mList = new ArrayList<>();
        // StateView wraps the refresh layout, so its loading, empty and retry views replace the
        // whole list area.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_ask);
        // showRetry and showEmpty are called here only to get their views and wire their buttons;
        // both buttons run a first-page load with the current filters.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadAsks(params));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadAsks(params));
        // Called last so the screen starts in the loading state rather than the empty view shown
        // just above.
        mStateView.showLoading();

        // Pulling down reloads page one through showRefreshAsks, and pulling up fetches the next
        // page through showMoreAsks.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshAsks(params));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreAsks(params));

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // The isAdded check skips a load when the hint arrives before the fragment is attached;
        // onResume loads later in that case.
        if (isVisibleToUser && isAdded())
            mPresenter.loadAsks(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with setUserVisibleHint, each resume of the visible fragment restarts from page
        // one with the current filters.
        if (isVisibleToUser)
            mPresenter.loadAsks(params);
    }


    /**
     * Bound to both filter rows by the binding class. Current selections, when set, are sent as
     * extras to the picker, and the request code tells onActivityResult which result it is
     * reading.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.brand_layout:
                Intent intent = new Intent(getActivity(), CarBrandsFilterActivity.class);
                if (filterBrands != null)
                    intent.putExtra("brands", filterBrands);
                if (filterSeries != null)
                    intent.putExtra("seriesIds", filterSeries);
                startActivityForResult(intent, BRAND_FILTER_REQUEST);
                break;
            case R.id.city_layout:
                intent = new Intent(getActivity(), ProvinceListActivity.class);
                if (filterProvince != null)
                    intent.putExtra("province", filterProvince);
                if (filterCityInfo != null)
                    intent.putExtra("cityInfo", filterCityInfo);
                startActivityForResult(intent, PROVINCE_FILTER_REQUEST);
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);

        // Stops a running pull-to-refresh. Any failure, including a failed next-page load, also
        // switches the area to the retry view below.
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();

        if (mStateView != null)
            mStateView.showRetry();
    }

    @Override
    public void showAsks(List<AskVos.AskListVosBean> list) {
        // mList is the same list object handed to the adapter when it is created; it is only
        // cleared and refilled, never reassigned.
        if (!mList.isEmpty())
            mList.clear();
        // A null or empty result leaves mList empty, which leads to the empty view below.
        if (list != null && !list.isEmpty())
            mList.addAll(list);
        // The layout manager, spacing decoration, adapter and click listener are set up only on
        // the first call for this fragment instance; later calls just notify the adapter.
        if (mAdapter == null) {
            HashMap<String, Integer> map = new HashMap<>();
            map.put("top_decoration", 0);
            // Only the bottom gap is non-zero, so rows are separated by the separation_line_top
            // dimension alone.
            map.put("bottom_decoration", (int) getResources().getDimension(R.dimen.separation_line_top));
            map.put("left_decoration", 0);
            map.put("right_decoration", 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
            mAdapter = new PeerBuyAdapter(getContext(), mList, R.layout.item_peer_buy);
            mAdapter.setCanDelete(false);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            // onDeleteAsk is left empty since deletion is turned off just above; call and chat go
            // to the helpers below.
            mAdapter.setOnPerrBuyClickListener(new PeerBuyAdapter.OnPerrBuyClickListener() {
                @Override
                public void onDeleteAsk(int position) {

                }

                @Override
                public void onPhoneCall(String phoneNum) {
                    callPhoneAndPremission(phoneNum);
                }

                @Override
                public void onChat(UserRongCloudVo userRongCloudVo) {
                    chatMessage(userRongCloudVo);
                }

                @Override
                public void onShare(int i) {
                    // Builds the share title and summary from the row at the tapped position.
                    AskVos.AskListVosBean askListVosBean = mAdapter.getItem(i);

                    String brandName;
                    // Prefixes the series name unless the model name already starts with it, then
                    // the brand name the same way; for brand "B", series "S" and model "S 2.0" the
                    // title text is "BS 2.0".
                    if (!askListVosBean.getModelName().startsWith(askListVosBean.getSeriesName()))
                        brandName = askListVosBean.getSeriesName() + askListVosBean.getModelName();
                    else
                        brandName = askListVosBean.getModelName();

                    if (!brandName.startsWith(askListVosBean.getBrandName()))
                        brandName = askListVosBean.getBrandName() + brandName;

                    final StringBuffer msg = new StringBuffer();
                    // Equal years give a single year, otherwise a begin-end range; for 2015 and
                    // 2018 this appends "2015-2018年;".
                    if (askListVosBean.getYearBegin() == askListVosBean.getYearEnd())
                        msg.append(askListVosBean.getYearEnd() + "年");
                    else
                        msg.append(askListVosBean.getYearBegin() + "-" + askListVosBean.getYearEnd() + "年;");

                    // Prices are added only when both bounds are positive; differing bounds give a
                    // min-max range.
                    if (askListVosBean.getMinPrice() > 0 && askListVosBean.getMaxPrice() > 0) {
                        if (askListVosBean.getMinPrice() == askListVosBean.getMaxPrice()) {
                            if (askListVosBean.getMinPrice() == 0)
                                msg.append(askListVosBean.getMinPrice() + "万元;");
                            else if (askListVosBean.getMaxPrice() == 0)
                                msg.append(askListVosBean.getMaxPrice() + "万元;");
                        } else
                            msg.append(askListVosBean.getMinPrice() + "-" + askListVosBean.getMaxPrice() + "万元;");
                    }

                    // Each list field that is present is joined with slashes and ended with a
                    // semicolon, so colors A and B give "A/B;".
                    if (askListVosBean.getColorNames() != null && !askListVosBean.getColorNames().isEmpty()) {
                        final String colors = TextUtils.join("/", askListVosBean.getColorNames());
                        if (!TextUtils.isEmpty(colors))
                            msg.append(colors + ";");
                    }

                    if (askListVosBean.getTransmissionNames() != null && !askListVosBean.getTransmissionNames().isEmpty()) {
                        final String gearbox = TextUtils.join("/", askListVosBean.getTransmissionNames());
                        if (!TextUtils.isEmpty(gearbox))
                            msg.append(gearbox + ";");
                    }
                    // Unlike the other lists, an absent or empty city list falls back to the
                    // nationwide label.
                    if (askListVosBean.getCityNames() != null && !askListVosBean.getCityNames().isEmpty()) {
                        final String provinceBuy = TextUtils.join("/", askListVosBean.getCityNames());
                        if (!TextUtils.isEmpty(provinceBuy))
                            msg.append(provinceBuy + ";");
                    } else
                        msg.append("全国" + ";");

                    if (askListVosBean.getDischargeLevelNames() != null && !askListVosBean.getDischargeLevelNames().isEmpty()) {
                        final String level = TextUtils.join("/", askListVosBean.getDischargeLevelNames());
                        if (!TextUtils.isEmpty(level))
                            msg.append(level + ";");
                    }
                    String tips = msg.toString();

                    String other = askListVosBean.getBak();
                    String callPhone = "联系电话：" + askListVosBean.getPhoneNum();

                    MultipleSharePeerBuyDialog multipleSharePeerBuyDialog = new MultipleSharePeerBuyDialog();
                    // The title, summary, remark, phone line and share URL all come from the same
                    // row; the dialog is shown as a child of this fragment.
                    multipleSharePeerBuyDialog.setShareInfo("求购：" + brandName, tips, other, callPhone,askListVosBean.getAskInfoShareUrl());
                    multipleSharePeerBuyDialog.show(getChildFragmentManager(), "PeerBuyLeftFragment");
                }
            });

        } else
            mAdapter.notifyDataSetChanged();

        // Content is shown when rows exist, otherwise the empty view with its refresh button.
        if (mStateView != null) {
            if (!mList.isEmpty())
                mStateView.showContent();
            else
                mStateView.showEmpty();
        }
    }


    @Override
    public void showRefreshAsks(List<AskVos.AskListVosBean> list) {
        if (!mList.isEmpty())
            mList.clear();
        if (list != null && !list.isEmpty())
            mList.addAll(list);
        // Relies on showAsks having created mAdapter earlier.
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();

        if (mStateView != null) {
            if (!mList.isEmpty())
                mStateView.showContent();
            else
                mStateView.showEmpty();
        }
    }

    @Override
    public void showMoreAsks(List<AskVos.AskListVosBean> list) {
        // A null or empty page adds nothing and leaves the state view as it is; only the load-more
        // spinner stops.
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading())
            refreshLayout.finishLoadMore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need RESULT_OK, so a cancelled picker keeps the old filters.
        if (requestCode == BRAND_FILTER_REQUEST && resultCode == Activity.RESULT_OK) {
            // Either extra may be missing; a null brand or series list clears that part of the
            // filter in setCarBrandShowLable.
            BrandsBean brandsBean = data.getParcelableExtra("carBrand");
            ArrayList<CarSeriesInfo> carSeriesInfoArrayList = data.getParcelableArrayListExtra("carSeries");
            filterBrands = brandsBean;
            filterSeries = carSeriesInfoArrayList;
            setCarBrandShowLable();
        } else if (requestCode == PROVINCE_FILTER_REQUEST && resultCode == Activity.RESULT_OK) {
            filterProvince = data.getParcelableExtra("province");
            filterCityInfo = data.getParcelableArrayListExtra("city");
            setCarArea();
        }
        // Runs for every result, cancelled ones included, and triggers the refresh listener, so
        // the list reloads page one with params as they now stand.
        refreshLayout.autoRefresh();
    }

    private void setCarArea() {
        // A province without an id counts as no province: the key is removed and the label resets
        // to the nationwide text.
        if (filterProvince != null && filterProvince.getProvinceId() != null) {
            cityTv.setText(filterProvince.getProvinceName());
            params.put("provinceId", String.valueOf(filterProvince.getProvinceId()));
        } else {
            params.remove("provinceId");
            cityTv.setText("全国");
        }

        // Three chosen cities with ids 101, 102 and 105 show a badge of "3" and set cityIds to
        // "101,102,105"; no cities hides the badge and drops the key.
        if (filterCityInfo != null && !filterCityInfo.isEmpty()) {
            cityNumTv.setText(String.valueOf(filterCityInfo.size()));
            cityNumTv.setVisibility(View.VISIBLE);

            List<Integer> tempList = new ArrayList<>();
            for (CityInfo info : filterCityInfo) {
                tempList.add(info.getCityId());
            }

            params.put("cityIds", TextUtils.join(",", tempList.toArray()));
        } else {
            cityNumTv.setText("0");
            cityNumTv.setVisibility(View.GONE);
            params.remove("cityIds");
        }
    }

    private void setCarBrandShowLable() {

        // Same pattern as setCarArea: a brand with an id sets brandId and its label, otherwise the
        // key is removed and the default label returns.
        if (filterBrands != null && filterBrands.getBrandId() != null) {
            brandTv.setText(filterBrands.getBrandName());
            params.put("brandId", String.valueOf(filterBrands.getBrandId()));
        } else {
            params.remove("brandId");
            brandTv.setText("品牌");
        }

        if (filterSeries != null && !filterSeries.isEmpty()) {
            brandNumTv.setText(String.valueOf(filterSeries.size()));
            brandNumTv.setVisibility(View.VISIBLE);

            List<Integer> tempList = new ArrayList<>();
            for (CarSeriesInfo info : filterSeries) {
                tempList.add(info.getSeriesId());
            }

            // Series ids are joined the same way as city ids, so series 7 and 9 give "7,9" and a
            // badge of 2.
            params.put("seriesIds", TextUtils.join(",", tempList.toArray()));
        } else {
            brandNumTv.setText("0");
            brandNumTv.setVisibility(View.GONE);
            params.remove("seriesIds");
        }
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_peer_buy_left;
    }

    private void chatMessage(UserRongCloudVo userRongCloudVo) {
        // uid stays null when the chat info or its id is missing, which leads to the failure toast
        // instead of opening a private conversation.
        String uid = null;
        if (userRongCloudVo != null && !TextUtils.isEmpty(userRongCloudVo.getRongCloudUserId()))
            uid = userRongCloudVo.getRongCloudUserId();
        if (TextUtils.isEmpty(uid))
            ToastUtil.shortToast("聊天对象获取失败");
        else
            RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, uid, userRongCloudVo.getUserNickName());
    }

    private void callPhoneAndPremission(String phoneNum) {
        // Stored before the permission check because the dial may happen later in
        // onRequestPermissionsResult, which receives no number.
        this.mPhoneNum = phoneNum;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale should be shown, only a toast appears and no request is made, so
            // nothing is dialed on this tap.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this.getActivity(), Manifest.permission.CALL_PHONE))
                ToastUtil.longToast("请授权！");
            else
                ActivityCompat.requestPermissions(this.getActivity(), new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else
            callPhone();
    }

    private void callPhone() {
        // A null or empty number does nothing.
        if (!TextUtils.isEmpty(mPhoneNum)) {
            Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mPhoneNum));
            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(phoneIntent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Dials the stored mPhoneNum only when the first grant result is granted; an empty
            // result array counts as a refusal.
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    callPhone();
                else
                    ToastUtil.longToast("授权失败！");
                break;
            }
        }
    }
}
