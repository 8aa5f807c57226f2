/*
 * Shows one store's cars as a paged list that can be sorted and filtered. init reads storeId and
 * storeName from the intent, builds one StoreCarCondition, and asks the presenter for page 1 and
 * the brand list; results come back through showList, refreshList, showMoreList, loadCarBrands or
 * showMessage. The drop-down menu reports sort and filter picks through the listener methods. Each
 * one edits the shared condition and calls autoRefresh, so the refresh listener reloads page 1.
 * Active filters appear as tags in filterArray; removing a tag or pressing reset also clears the
 * matching condition fields and reloads.
 */
package com.welnora.youcar.btob.store_car;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.FilterTagAdapter;
import com.welnora.youcar.adapter.StoreSellAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.StoreCarCondition;
import com.welnora.youcar.btob.detail.CarDetailActivity;
import com.welnora.youcar.btob.store_car.view.DropDownStoreCarMenuPupups;
import com.welnora.youcar.btob.wholesale.view.FilterTagTextView;
import com.welnora.youcar.widget.DropDownMenu;
import com.welnora.youcar.widget.MaxLineTagFlowLayout;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.StoreDetailInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class StoreCarListActivity extends BaseBackActivity<StoreCarPresenter, StoreCarContract.IStoreCarView>
        implements StoreCarContract.IStoreCarView, DropDownStoreCarMenuPupups.OnDropDownStoreCarMenuListener {

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.flowlayout)
    MaxLineTagFlowLayout flowLayout;
    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;

    private StateView mStateView;

    /**
     * Backing list for the adapter, which is built on this same list; showList, refreshList and
     * showMoreList change it in place and then notify.
     */
    private List<StoreDetailInfo.GoodsVoBean> mList = new ArrayList<>();
    private StoreSellAdapter mAdapter;

    //筛选条
    private FilterTagAdapter tagAdapter;
    /**
     * Tags shown in the filter bar. Entries are only added in updateFilterTags, which also creates
     * tagAdapter, so whenever this list is non-empty tagAdapter is non-null.
     */
    private List<FilterTagTextView.FilterParams> filterArray;

    private DropDownStoreCarMenuPupups dropDownMenuPupups;

    /**
     * The single condition object used for every request; the presenter writes its page number,
     * while the menu callbacks and tag removal write its filters.
     */
    private StoreCarCondition conditions;

    /**
     * 传递过来的参数
     */
    private int storeId;
    private String storeName;

    @Override
    protected StoreCarPresenter createPresenter() {
        return MVPFactory.createPresenter(StoreCarPresenter.class);
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_car_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(storeName)) {
            centerTextView.setText(storeName);
        }
    }

    @Override
    protected void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("storeId")) {
                storeId = extras.getInt("storeId", 0);
            }

            if (extras.containsKey("storeName")) {
                storeName = extras.getString("storeName");
            }
        }

        //设置Tag 显示最大行数
        flowLayout.setMaxLine(2);
        filterArray = new ArrayList<>();

        // Built after the extras are read so the store id is already set; defaults are 10 items
        // per page and sort type 1, the same value selectOrderType falls back to.
        conditions = new StoreCarCondition();
        conditions.setStoreId(storeId);
        conditions.setPageSize(10);
        conditions.setSortType(1);

        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        // Pull-to-refresh and every autoRefresh call end here and reload from page 1; load-more
        // asks for the next page of the same condition.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshList(conditions));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList(conditions));

        //初始化状态页面
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        // showRetry is called so the retry layout exists and its button can be wired to reload
        // page 1; showLoading then covers it until the first result or failure.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> mPresenter.loadList(conditions));
        mStateView.showLoading();

        mPresenter.loadList(conditions);

        //菜单
        dropDownMenuPupups = new DropDownStoreCarMenuPupups(this, mDropDownMenu);
        dropDownMenuPupups.setOnDropDownStoreCarMenuListener(this);
        dropDownMenuPupups.setFilterConditions(conditions);

        mPresenter.initCarBandsFilter();
    }

    /**
     * Failure path shared by all three list loads: it shows the message, ends a running
     * pull-to-refresh and switches to the retry page, whose button reloads page 1.
     */
    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);

        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();

        mStateView.showRetry();
    }

    /**
     * Handles the first page. The adapter and layout manager are created on the first call; later
     * calls append to mList and notify. refreshList and showMoreList use mAdapter directly, so
     * they rely on this having run once.
     */
    @Override
    public void showList(List<StoreDetailInfo.GoodsVoBean> carList) {
        if (carList != null && !carList.isEmpty()) {
            mList.addAll(carList);
        }

        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
            mAdapter = new StoreSellAdapter(this, mList, R.layout.item_sell_store_layout);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(listListener);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        if (mStateView != null)
            mStateView.showContent();
    }

    /**
     * Replaces the whole list with page 1 for the current condition; a null or empty result leaves
     * the list empty.
     */
    @Override
    public void refreshList(List<StoreDetailInfo.GoodsVoBean> carList) {
        if (!mList.isEmpty())
            mList.clear();

        if (carList != null && !carList.isEmpty())
            mList.addAll(carList);

        mAdapter.notifyDataSetChanged();

        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
    }

    @Override
    public void showMoreList(List<StoreDetailInfo.GoodsVoBean> carList) {
        if (carList != null && !carList.isEmpty()) {
            mList.addAll(carList);

            mAdapter.notifyDataSetChanged();
        }

        if (refreshLayout.isLoading())
            refreshLayout.finishLoadMore();
    }

    @Override
    public void loadCarBrands(List<BrandsBean> brandsList) {
        if (dropDownMenuPupups != null)
            dropDownMenuPupups.updateCarBrands(brandsList);
    }

    /**
     * clear filter
     */
    public void onResetClicked(View view) {
        // Bound to the reset button by the generated binding. conditions.reset() runs before
        // autoRefresh so the reload already uses the cleared filters.
        switch (view.getId()) {
            case R.id.btn_reset:
                //清空筛选
                filterArray.clear();

                if (tagAdapter != null)
                    tagAdapter.notifyDataChanged();

                filterLayout.setVisibility(View.GONE);

                conditions.reset();

                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }

                if (dropDownMenuPupups != null)
                    dropDownMenuPupups.clearAllFilters();

                break;
        }
    }


    @Override
    public void selectOrderType(String type) {
        // An empty type means default sort 1. Otherwise the string is parsed as an int, e.g. "3"
        // gives sort type 3, and a non-numeric value throws NumberFormatException.
        if (TextUtils.isEmpty(type)) {
            conditions.setSortType(1);
        } else {
            conditions.setSortType(Integer.parseInt(type));
        }

        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectCarBrand(BrandsBean brand) {
        conditions.setBrandId(brand.getBrandId());

        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectCarSeries(BrandsBean brand, List<Integer> seriesIds) {
        conditions.setBrandId(brand.getBrandId());

        // Series ids are sent comma-joined, e.g. [12, 34] becomes "12,34"; null or empty clears
        // the field.
        if (seriesIds != null && !seriesIds.isEmpty()) {
            conditions.setSeriesIds(TextUtils.join(",", seriesIds.toArray()));
        } else {
            conditions.setSeriesIds(null);
        }

        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }

    }

    @Override
    public void selectCarYear(Integer startPostion, Integer endPosition) {
        conditions.setMinCarYear(startPostion);
        conditions.setMaxCarYear(endPosition);

        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }

    }

    @Override
    public void selectCarPrice(Integer startPostion, Integer endPosition) {
        conditions.setMinPrice(startPostion);
        conditions.setMaxPrice(endPosition);

        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void changeFilterTags(List<FilterTagTextView.FilterParams> filters) {
        updateFilterTags(filters);
    }

    @Override
    public void removeFilterTags(int tagType) {
        removeTags(tagType);
    }

    /**
     * Replaces every tag whose type equals the first new tag's type with the new tags, which are
     * appended at the end. Example: filterArray [brand(1), year(3)] with filters [brand(1)'] gives
     * [year(3), brand(1)']. A null or empty list only hides the bar and leaves filterArray as it
     * is.
     */
    private void updateFilterTags(List<FilterTagTextView.FilterParams> filters) {
        if (filters != null && !filters.isEmpty()) {
            filterLayout.setVisibility(View.VISIBLE);

            if (tagAdapter == null) {
                tagAdapter = new FilterTagAdapter(this, filterArray);
                flowLayout.setAdapter(tagAdapter);
                // Clicking a tag removes that one entry, tells the menu to drop it, hides the bar
                // when nothing is left and reloads; returning true marks the click as handled.
                flowLayout.setOnTagClickListener((view, position, parent) -> {
                    if (view instanceof TagView) {
                        TagView tagLayout = (TagView) view;
                        if (tagLayout.getTagView() instanceof FilterTagTextView) {
                            FilterTagTextView tagView = (FilterTagTextView) tagLayout.getTagView();

                            filterArray.remove(tagView.getParams());

                            tagAdapter.notifyDataChanged();

                            if (dropDownMenuPupups != null)
                                dropDownMenuPupups.removeFilter(tagView.getParams());

                            if (filterArray.size() == 0) {
                                filterLayout.setVisibility(View.GONE);
                            }

                            if (refreshLayout != null) {
                                refreshLayout.autoRefresh();
                            }
                        }
                    }

                    return true;
                });
            }

            boolean exist = false;
            for (FilterTagTextView.FilterParams param :
                    filterArray) {
                // The whole batch is keyed on the tag type of its first element only.
                if (param.getTagType() == filters.get(0).getTagType()) {
                    exist = true;
                    break;
                }
            }

            // Removal iterates over a copy so filterArray can be changed without a
            // ConcurrentModificationException.
            List<FilterTagTextView.FilterParams> orgArray = new ArrayList<>(filterArray);
            if (exist) {//如果是已经存在得
                for (FilterTagTextView.FilterParams param :
                        orgArray) {
                    if (param.getTagType() == filters.get(0).getTagType()) {
                        filterArray.remove(param);
                    }
                }
            }

            filterArray.addAll(filters);

            tagAdapter.notifyDataChanged();
        } else {
            filterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Drops every tag of the given type, clears the condition fields each one covers and reloads.
     * When there are no tags at all it returns early and does not reload.
     */
    private void removeTags(int tagType) {
        if (filterArray.isEmpty())
            return;

        // Here the loop walks filterArray and removes from the copy; filterArray is then rebuilt
        // from the copy.
        List<FilterTagTextView.FilterParams> orgArray = new ArrayList<>(filterArray);
        for (FilterTagTextView.FilterParams param :
                filterArray) {
            if (param.getTagType() == tagType) {
                orgArray.remove(param);

                clearFilterCondition(param);
            }
        }

        filterArray.clear();

        if (!orgArray.isEmpty())
            filterArray.addAll(orgArray);

        // tagAdapter is non-null here because filterArray was non-empty, and that only happens
        // after updateFilterTags has created it.
        tagAdapter.notifyDataChanged();

        if (filterArray.isEmpty())
            filterLayout.setVisibility(View.GONE);

        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Maps a tag type to the condition fields it controls: 1 brand, 2 series, 3 or 4 both year
     * bounds, 5 or 6 both price bounds; other types and null change nothing.
     */
    private void clearFilterCondition(FilterTagTextView.FilterParams params) {
        if (params != null) {
            switch (params.getTagType()) {
                case 1:
                    conditions.setBrandId(null);
                    break;
                case 2:
                    conditions.setSeriesIds(null);
                    break;
                case 3:
                case 4:
                    conditions.setMinCarYear(null);
                    conditions.setMaxCarYear(null);
                    break;
                case 5:
                case 6:
                    conditions.setMinPrice(null);
                    conditions.setMaxPrice(null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the car detail screen for the tapped row, passing its goods id under the "orderId"
     * key.
     */
    private BaseRecycleAdapter.OnItemClickListener<StoreDetailInfo.GoodsVoBean> listListener = (view, items, position) -> {
        StoreDetailInfo.GoodsVoBean bean = items.get(position);

        Bundle bundle = new Bundle();
        bundle.putInt("orderId", bean.getGoodsId());
        skipWithExtra(CarDetailActivity.class, bundle);
    };
}
