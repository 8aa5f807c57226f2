/*
 * Lets the user pick selection items for the rows of one check type and returns either isGood 1
 * with no items or isGood 2 with the chosen items to the caller. init reads the type and any
 * earlier selections from the intent, sets the title, summary text and radio labels, and asks the
 * presenter for the type's list of CarCheck rows. showList then fills mList and puts the earlier
 * selections back onto the matching rows. Tapping a row opens one of two pop-up windows whose
 * callbacks replace that row's selections, and save flattens all selections into the result.
 */
package com.welnora.youcar.ctob.publish_car_chejian_itemms;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarJianceProAdapter;
import com.welnora.youcar.ctob.describe_item.DescriptionItemItemsPopWindow;
import com.welnora.youcar.ctob.describe_item.DescriptionItemPopWindow;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CarCheck;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItem;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class PublishCarChejianDescActivity extends BaseBackActivity<PublishCarChejianDescPresenter, PublishCarChejianDescContract.IView> implements PublishCarChejianDescContract.IView {


    @BindView(R.id.rv_publish_car_chejian_desc)
    RecyclerView recyclerView;
    @BindView(R.id.activity_publish_car_chejian_desc)
    RelativeLayout topLayout;
    @BindView(R.id.tv_car_chejian_desc)
    TextView tvMiaoshu;
    @BindView(R.id.tvSelect1)
    RadioButton radioButton1;
    @BindView(R.id.tvSelect2)
    RadioButton radioButton2;
    @BindView(R.id.radioGroupSelect)
    RadioGroup radioGroup;
    /**
     * Rows shown by mAdapter. The adapter was given this same list, so it is cleared and refilled
     * in place rather than replaced.
     */
    private List<CarCheck> mList = new ArrayList<>();
    private String title;
    /**
     * Type code from the intent. Only 10, 20, 30, 40 and 50 are handled; any other value keeps the
     * title from the extras, leaves kind at 0 and loads nothing.
     */
    private int cjType;
    private StateView mStateView;
    private DescriptionItemItemsPopWindow popWindow;
    private CarJianceProAdapter mAdapter;
    /**
     * isGood starts at 1 and is sent back as 1 or 2 by onClick. kind is derived from cjType in
     * init and is passed to loadList and to the description pop-up.
     */
    private int isGood = 1, kind;

    /**
     * Selections passed in by the caller, which showList uses to restore each row's items. onClick
     * replaces this list with the flattened current selections.
     */
    private ArrayList<CarCheckSelectItem> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_car_chejian_desc;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected String getCenterStr() {
        return title;
    }

    @Override
    protected void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        // Each extra is read only when present, so missing keys keep the defaults: title null,
        // cjType 0, isGood 1 and list null.
        if (extras != null && extras.containsKey("title")) {
            title = extras.getString("title");
        }
        if (extras != null && extras.containsKey("chejian_type")) {
            cjType = extras.getInt("chejian_type");
        }
        if (extras != null && extras.containsKey("isGood")) {
            isGood = extras.getInt("isGood");
        }
        if (extras != null && extras.containsKey("chejian_miaoshus")) {
            list = (ArrayList) extras.getSerializable("chejian_miaoshus");
        }
        // The type sets the title, the summary text in tvMiaoshu and kind, which works out as
        // cjType / 10 + 1; for example, 30 gives 4 and 50 gives 6.
        if (cjType == 10) {
            title = "编辑骨架检测描述";
            tvMiaoshu.setText("全车骨架完好，无钣金，无整形，原版，骨架检测报告显示为：骨架A级（骨架完好）");
            kind = 2;
        } else if (cjType == 20) {
            title = "编辑外观检测描述";
            tvMiaoshu.setText("全车车身外观原版原漆，无补漆，无钣金，无更换，外观检测报告显示：外观A级（外观完好）");
            kind = 3;
        } else if (cjType == 30) {
            title = "编辑内饰检测描述";
            tvMiaoshu.setText("内饰崭新，无任何磨损，无污渍，无需选择损伤项，内饰检测报告显示：内饰A级（内饰完好）");
            kind = 4;
        } else if (cjType == 40) {
            title = "编辑工况检测描述";
            tvMiaoshu.setText("工况优秀，发动机，变速箱均工作正常，无需选择损伤项，工况检测报告显示：工况A级（工况优秀）");
            kind = 5;
        } else if (cjType == 50) {
            title = "编辑机电检测描述";
            tvMiaoshu.setText("车辆机电完好，空调，气囊，车窗，按键开关等功能正常，机电检测报告显示：机电A级（机电完好）");
            kind = 6;
        }

        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_datafind_stream);
        mStateView.setLoadingResource(R.layout.view_loading);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new CarJianceProAdapter(this, mList, R.layout.item_car_chejian_pro);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // Rows with izLast equal to 1 open the single-item window, and all other rows open
                // the multi-item window. In both cases the choice switches to radioButton2, which
                // is the option that onClick saves together with the item list.
                if (mList.get(position).getIzLast() == 1) {
                    showNextLastItemItems(mList.get(position));
                } else {
                    showNextDescItems(mList.get(position));
                }

                radioButton2.setChecked(true);
                radioButton1.setChecked(false);
            }
        });
        mAdapter.setOnItemItemsClickListener(new CarJianceProAdapter.OnItemItemsClickListener() {
            @Override
            public void onDelClick(View view, CarCheckSelectItem itemsBean, int position, List<CarCheckSelectItem> list) {
                // Removes the item from the list that the adapter passed in. Any row that holds an
                // item whose id equals the removed item's parentId then gets that list as its
                // selections.
                list.remove(position);
                for (CarCheck bean : mList) {
                    List<CarCheckSelectItem> carCheckSelectItemList = bean.getCarCheckSelectItemList();
                    if (carCheckSelectItemList != null && !carCheckSelectItemList.isEmpty()) {
                        for (CarCheckSelectItem carCheckSelectItem : carCheckSelectItemList) {
                            if (carCheckSelectItem.getId() == itemsBean.getParentId()) {
                                bean.getCarCheckSelectItemList().clear();
                                bean.setCarCheckSelectItemList(list);
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setNestedScrollingEnabled(false);

        // loadList(0, kind) runs only for the five known types. For any other cjType nothing
        // loads, and the loading view stays up because only showList calls showContent.
        mStateView.showLoading();
        if (cjType == 10) {
            mPresenter.loadList(0, kind);
            radioButton1.setText("确认骨架完好");
            radioButton2.setText("骨架有损伤");
        } else if (cjType == 20) {
            radioButton1.setText("确认原版原漆");
            radioButton2.setText("外观有损伤");
            mPresenter.loadList(0, kind);
        } else if (cjType == 30) {
            radioButton1.setText("确认内饰完好");
            radioButton2.setText("内饰有损伤");
            mPresenter.loadList(0, kind);
        } else if (cjType == 40) {
            radioButton1.setText("确认工况完好");
            radioButton2.setText("工况有损伤");
            mPresenter.loadList(0, kind);
        } else if (cjType == 50) {
            radioButton1.setText("确认电器完好");
            radioButton2.setText("电器有损伤");
            mPresenter.loadList(0, kind);
        }
        // Preselects radioButton2 when the caller passed earlier selections and radioButton1
        // otherwise; a missing or empty list counts as none.
        if (list != null && list.size() > 0) {
            radioButton1.setChecked(false);
            radioButton2.setChecked(true);
        } else {
            radioButton1.setChecked(true);
            radioButton2.setChecked(false);
        }
    }

    @Override
    protected PublishCarChejianDescPresenter createPresenter() {
        return MVPFactory.createPresenter(PublishCarChejianDescPresenter.class);
    }

    @OnClick({R.id.saveBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.saveBtn) {

            // Collects every row's selections into a fresh list, in row order.
            list = new ArrayList<>();
            if (mList != null && mList.size() > 0) {
                for (CarCheck bean : mList) {
                    List<CarCheckSelectItem> carCheckSelectItemList = bean.getCarCheckSelectItemList();
                    if (carCheckSelectItemList != null && carCheckSelectItemList.size() > 0) {
                        for (CarCheckSelectItem item : carCheckSelectItemList) {
                            list.add(item);
                        }
                    }
                }
            }

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // radioButton1 saves only when nothing is selected and returns isGood 1 without the
            // list. radioButton2 needs at least one selection and returns isGood 2 with the list
            // under chejian_miaoshus. If either rule fails, a toast is shown and the screen stays
            // open.
            if (radioButton1.isChecked()) {
                if (list.size() > 0) {
                    ToastUtil.longToast("您已选择了损伤项，请选择有损伤按键");
                    return;
                }
                isGood = 1;
            } else {
                if (list.size() == 0) {
                    ToastUtil.longToast("请选择损伤项");
                    return;
                }
                bundle.putSerializable("chejian_miaoshus", list);
                isGood = 2;
            }
            bundle.putInt("isGood", isGood);

            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private DescriptionItemPopWindow descriptionItemPopWindow;
    private CarCheck selectCarCheck;

    /**
     * Builds the multi-item window once and reuses it on later taps. Its before-show callback
     * offsets the window by relyView's height and returns true, or returns false when relyView is
     * null.
     */
    private void showNextDescItems(CarCheck carCheck) {
        selectCarCheck = carCheck;
        if (carCheck != null) {
            if (descriptionItemPopWindow == null) {
                descriptionItemPopWindow = new DescriptionItemPopWindow(this);
                descriptionItemPopWindow.setShowAtDown(true);
                descriptionItemPopWindow.setOnBeforeShowCallback((popupWindow, relyView, anchorView) -> {
                    if (relyView != null) {
                        descriptionItemPopWindow.setOffsetY(relyView.getHeight());
                        return true;
                    }
                    return false;
                });
                // On selection, closes the window. For the row whose id equals parentId, it stores
                // isGood in izSelect and a new copy of selectItems as the row's selections, so
                // later changes to selectItems do not reach that row.
                descriptionItemPopWindow.setOnSelectItemListener((parentId, selectItems, isGood) -> {
                    if (descriptionItemPopWindow != null && descriptionItemPopWindow.isShowing()) {
                        descriptionItemPopWindow.dismiss();
                    }
                    for (int i = 0; i < mList.size(); i++) {
                        CarCheck bean = mList.get(i);
                        if (bean.getId() == parentId) {
                            bean.setIzSelect(isGood);
                            List<CarCheckSelectItem> list = new ArrayList<>();
                            list.addAll(selectItems);
                            bean.setCarCheckSelectItemList(list);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                });
            }

            // Copies the tapped row's current selections into a new list so the window starts from
            // what is already chosen. addAll needs a non-null list, which showList gives every
            // row.
            List<CarCheckSelectItem> carCheckSelectItemList = new ArrayList<>();
            for (CarCheck bean : mList) {
                if (bean.getId() == carCheck.getId()) {
                    carCheckSelectItemList.addAll(bean.getCarCheckSelectItemList());
                }
            }

            descriptionItemPopWindow.setParentIdKind(carCheck.getId(), kind, topLayout, carCheckSelectItemList);
            descriptionItemPopWindow.showPopupWindow(topLayout);
        }
    }

    @Override
    public void showList(List<CarCheck> checkList) {
        // Refills mList in place so the adapter keeps the same list object. A null or empty
        // checkList leaves mList empty.
        if (mList != null && !mList.isEmpty()) {
            mList.clear();
        }
        if (checkList != null && !checkList.isEmpty()) {
            mList.addAll(checkList);
        }

        // Puts the caller's earlier selections back on their rows. An item with a non-zero
        // parentId goes to the row whose id equals that parentId, and an item whose parentId is
        // null or 0 goes to the row with its own id. For example, an item with id 7 and parentId 3
        // lands on row 3, and one with id 5 and parentId 0 lands on row 5. Every row gets a new
        // list, which is empty if nothing matches.
        for (int i = 0; i < mList.size(); i++) {
            CarCheck bean = mList.get(i);
            List<CarCheckSelectItem> list1 = new ArrayList<>();
            if (list != null) {
                for (CarCheckSelectItem selectItem : list) {
                    if (selectItem.getParentId() != null && selectItem.getParentId() != 0) {
                        if (selectItem.getParentId().equals(bean.getId())) {
                            list1.add(selectItem);
                        }
                    } else {
                        if (selectItem.getId().equals(bean.getId())) {
                            list1.add(selectItem);
                        }
                    }
                }
            }
            bean.setCarCheckSelectItemList(list1);
        }

        mAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
        mStateView.showContent();
    }

    /**
     * Works like showNextDescItems but with a window built once for single-item rows. Its callback
     * stores isGood and makes the returned item the row's only selection, or gives the row an
     * empty list when that item is null.
     */
    private void showNextLastItemItems(CarCheck carCheck) {
        if (carCheck != null) {
            if (popWindow == null) {
                popWindow = new DescriptionItemItemsPopWindow(this);
                popWindow.setShowAtDown(true);
                popWindow.setOnBeforeShowCallback((popupWindow, relyView, anchorView) -> {
                    if (relyView != null) {
                        popWindow.setOffsetY(relyView.getHeight());
                        return true;
                    }
                    return false;
                });
                popWindow.setOnSelectItemListener((checkId, util, isGood) -> {
                    if (popWindow != null && popWindow.isShowing()) {
                        popWindow.dismiss();
                    }
                    for (CarCheck bean : mList) {
                        if (bean.getId() == checkId) {
                            bean.setIzSelect(isGood);
                            List<CarCheckSelectItem> list = new ArrayList<>();
                            if (util != null) {
                                list.add(util);
                            }
                            bean.setCarCheckSelectItemList(list);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                });
            }

            List<CarCheckSelectItem> carCheckSelectItemList = new ArrayList<>();
            for (CarCheck bean : mList) {
                if (bean.getId() == carCheck.getId()) {
                    carCheckSelectItemList.addAll(bean.getCarCheckSelectItemList());
                }
            }
            popWindow.setCheckIdAndName(carCheck.getId(), carCheck.getCheckName(), 0, carCheckSelectItemList);
            popWindow.showPopupWindow(topLayout);
        }
    }

}
