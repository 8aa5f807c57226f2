/*
 * Popup that lists one brand's car series as grouped rows and lets the user select some of them.
 * setBrand clears the adapter selection and fetches the series on an io thread, then rebuilds the
 * shared carArray in place on the main thread. The adapter renders that same list, so the list
 * must be mutated, not replaced. Selection changes flow from the adapter through the listener
 * installed by setOnChangeListenter, which records the selected series ids and toggles OK. OK
 * hands carArray and the selected indices to the OnSelectItemListener, and selectSeries carries
 * chosen ids across reloads.
 */
package com.welnora.youcar.btob.wholesale;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarSeriesAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.CarSeriesInfo;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarSeries;
import com.peldetec.moudlelib.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CarSeriesByBrandWindow extends BasePopupWindow implements View.OnClickListener {

    private View popupView;

    private CarSeriesAdapter mAdapter;

    /**
     * Single list instance shared with mAdapter. Its rows are the two fixed type-2 rows, the
     * type-1 group titles and the type-2 series rows.
     */
    private List<CarSeriesInfo> carArray = new ArrayList<>();

    private BrandsBean brandBean;

    private OnSelectItemListener mListener;

    private OnChangeListener mChangeListenter;

    private Activity mActivity;

    private boolean isActivity;

    private Button okBtn;

    /**
     * Series ids of the current selection. They are rebuilt on each adapter change and used by
     * loadCars to restore the selection; the fixed rows contribute null ids.
     */
    private List<Integer> selectSeries;

    public CarSeriesByBrandWindow(Activity context) {
        // popupView is read right after super(context), so this relies on onCreatePopupView having
        // run inside the base constructor. The field has no initializer of its own, so it keeps
        // that value.
        super(context);
        this.mActivity = context;
        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL));

        // The adapter keeps this carArray reference, which is why loadCars clears and refills the
        // list instead of replacing it.
        mAdapter = new CarSeriesAdapter(context, carArray);
        recyclerView.setAdapter(mAdapter);

        okBtn = popupView.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(this);

    }

    @Override
    protected Animation initShowAnimation() {
        return getScaleAnimation(0, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
    }

    @Override
    public Animation initExitAnimation() {
        // Uses the same pivot as the show animation with the from and to scales swapped, so the
        // exit plays the entrance in reverse.
        return getScaleAnimation(1f, 0, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_car_series_brand, null);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok_btn) {
            // Pressing OK with nothing selected only shows a toast and keeps the popup open.
            if (mAdapter.getSelectedIndex().isEmpty()) {
                ToastUtil.shortToast("请选择车型，再点确定");
                return;
            }
            if (mListener != null) {
                // The indices are positions in carArray, so they count the fixed rows and the
                // title rows too.
                mListener.onClick(carArray, mAdapter.getSelectedIndex());
            }
            if (isShowing()) {
                dismiss();
            }
        }
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        this.mListener = listener;
    }

    public void setOnChangeListenter(OnChangeListener onChangeListenter) {
        this.mChangeListenter = onChangeListenter;
        // The adapter listener is installed only here, so selectSeries and the OK button state
        // follow clicks only after this setter has been called.
        if (mAdapter != null) {
            mAdapter.setOnChangeListener(new CarSeriesAdapter.OnChangeListener() {
                @Override
                public void onChangeItemClick(List<CarSeriesInfo> carArray, List<Integer> selectedIndex) {
                    List<Integer> selectSeries = new ArrayList<>();
                    for (Integer index : selectedIndex) {
                        // Looks up rows in the window's own list, because the parameter carArray
                        // shadows the field. The fixed rows have no series id, so selecting them
                        // adds null.
                        selectSeries.add(CarSeriesByBrandWindow.this.carArray.get(index).getSeriesId());
                    }
                    CarSeriesByBrandWindow.this.selectSeries = selectSeries;
                    if (mChangeListenter != null) {
                        mChangeListenter.onChange(carArray, selectedIndex);
                    }
                    // OK is blue and enabled only while at least one row is selected; otherwise it
                    // is grey and unclickable.
                    if (selectedIndex.isEmpty()) {
                        okBtn.setBackgroundColor(mActivity.getResources().getColor(R.color.text_color999));
                        okBtn.setClickable(false);
                    } else {
                        okBtn.setBackgroundColor(mActivity.getResources().getColor(R.color.filter_btn_blue));
                        okBtn.setClickable(true);
                    }
                }

                @Override
                public void onCloseSlideMenu() {
                    if (isShowing()) {
                        dismiss();
                    }
                    okBtn.setBackgroundColor(mActivity.getResources().getColor(R.color.text_color999));
                    okBtn.setClickable(false);
                }
            });
        }
    }

    public interface OnSelectItemListener {
        void onClick(List<CarSeriesInfo> carArray, List<Integer> selectedIndex);
    }

    public interface OnChangeListener {
        void onChange(List<CarSeriesInfo> carArray, List<Integer> selectedIndex);
    }

    public void setBrand(BrandsBean brandBean) {
        this.brandBean = brandBean;
        // The selection is cleared before the reload so that indices from the previous brand's
        // rows are not carried over.
        this.mAdapter.clearSelectedIndex();
        this.loadCars();
    }

    public BrandsBean getBrandBean() {
        return brandBean;
    }

    private void loadCars() {

        // Requires brandBean to be set, since its id is read here. The request runs on the io
        // scheduler, and results are handled on the main thread.
        Api.getInstance().getApi().getCarSeriesByBrandId(brandBean.getBrandId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<CarSeries>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<List<CarSeries>> carSeriesResult) {
                        // Only errcode 0 rebuilds the list. Any other code shows the server
                        // message and leaves carArray as it was.
                        if (carSeriesResult.getErrcode() == 0) {
                            List<CarSeries> carSeriesList = carSeriesResult.getContent();
                            List<CarSeriesInfo> carSeries = new ArrayList<>();
                            // Every rebuilt list starts with two fixed rows: a preselected reset
                            // row and an "all" row that carries the brand id.
                            CarSeriesInfo cs1 = new CarSeriesInfo(2,
                                    null, null, "取消重选", null);
                            cs1.setSelected(true);
                            carSeries.add(cs1);
                            carSeries.add(new CarSeriesInfo(2,
                                    null, null, "全部", brandBean.getBrandId()));
                            boolean hasSelected = false;
                            if (carSeriesList != null && !carSeriesList.isEmpty()) {
                                for (CarSeries carSeriesData : carSeriesList) {
                                    if (carSeriesData == null) {
                                        continue;
                                    }
                                    // Each non-null group adds a type-1 title row followed by one
                                    // type-2 row per series. For groups of 3 and 2 series, the
                                    // list ends with 2 + 2 + 5 = 9 rows.
                                    CarSeriesInfo cs = new CarSeriesInfo();
                                    cs.setType(1);
                                    cs.setTitle(carSeriesData.getTitle());

                                    carSeries.add(cs);

                                    if (carSeriesData.getCarSeries() != null && !carSeriesData.getCarSeries().isEmpty()) {
                                        for (CarSeries.CarSeriesBean carSeriesBean : carSeriesData.getCarSeries()) {
                                            CarSeriesInfo csiTwo = new CarSeriesInfo(2, null,
                                                    carSeriesBean.getSeriesId(), carSeriesBean.getSeriesName(), carSeriesBean.getBrandId());
                                            // Rows whose id was in the earlier selection come back
                                            // selected, and only these rows set hasSelected.
                                            if (selectSeries != null && !selectSeries.isEmpty() && selectSeries.contains(carSeriesBean.getSeriesId())) {
                                                csiTwo.setSelected(true);
                                                hasSelected = true;
                                            }
                                            carSeries.add(csiTwo);
                                        }
                                    }
                                }
                                // Cleared and refilled rather than reassigned, so the adapter,
                                // which holds this list, sees the new rows.
                                if (!carArray.isEmpty()) {
                                    carArray.clear();
                                }
                                if (!carSeries.isEmpty()) {
                                    carArray.addAll(carSeries);
                                }
                                mAdapter.notifyDataSetChanged();
                                // The preselected reset row does not count, so OK is enabled only
                                // when a previously chosen series appears in the new data.
                                if (hasSelected) {
                                    okBtn.setBackgroundColor(mActivity.getResources().getColor(R.color.filter_btn_blue));
                                    okBtn.setClickable(true);
                                } else {
                                    okBtn.setBackgroundColor(mActivity.getResources().getColor(R.color.text_color999));
                                    okBtn.setClickable(false);
                                }

                            } else {
                                // With no groups the popup still shows the two fixed rows, and the
                                // OK button keeps its previous state.
                                if (!carArray.isEmpty()) {
                                    carArray.clear();
                                }
                                if (!carSeries.isEmpty()) {
                                    carArray.addAll(carSeries);
                                }
                                mAdapter.notifyDataSetChanged();
                                ToastUtil.shortToast("没有更多车系信息");
                            }
                        } else {
                            ToastUtil.shortToast(carSeriesResult.getMessage());
                        }

                    }

                    // Request failures are ignored, leaving the current list and button state
                    // unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void setActivity(boolean isActivity) {
        this.isActivity = isActivity;

        // Only true changes anything: OK is hidden and outside touches no longer dismiss the
        // popup. Passing false does not restore either.
        if (isActivity) {
            okBtn.setVisibility(View.GONE);
            setDismissWhenTouchOuside(false);
        }
    }


    /**
     * Returns the live list the adapter renders, not a copy.
     */
    public List<CarSeriesInfo> getCarArray() {
        return carArray;
    }

    public List<Integer> getSelectSeries() {
        return selectSeries;
    }
    /**
     * Ids set here mark matching rows as selected on the next loadCars, so set them before calling
     * setBrand.
     */
    public void setSelectSeries(List<Integer> selectSeries) {
        this.selectSeries = selectSeries;
    }
}
