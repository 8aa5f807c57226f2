/*
 * Shows a popup list of car models for one brand and series. setBrandId stores both ids, clears
 * the adapter's selection and fetches the models on an IO thread, then rebuilds carArray on the
 * main thread as title rows, each followed by its model rows. Tapping a row passes the stored
 * seriesId and the tapped entry to the listener and closes the popup. The constructor relies on
 * super(context) having already run onCreatePopupView, which assigns popupView.
 */
package com.welnora.youcar.btob.car_bands;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarModelsAdapter;
import com.welnora.youcar.bean.CarModelsInfo;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarModels;
import com.peldetec.moudlelib.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description: 根据车系加载其车的所有车型信息
 */

public class CarModelByBrandAndSeriesPopWindow extends BasePopupWindow {
    /**
     * This is the list object handed to the adapter in the constructor, so loadCars refills it in
     * place rather than assigning a new list.
     */
    private List<CarModelsInfo> carArray = new ArrayList<>();
    private View popupView;
    private CarModelsAdapter mAdapter;
    private OnSelectItemListener mListener;
    /**
     * brandId and seriesId are kept from the last setBrandId call; loadCars sends both, while the
     * click handler reports only seriesId.
     */
    private int brandId;
    private int seriesId;

    public CarModelByBrandAndSeriesPopWindow(Activity context) {
        super(context);

        // popupView is non-null here only because super(context) has already called
        // onCreatePopupView.
        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));

        mAdapter = new CarModelsAdapter(context, carArray);
        recyclerView.setAdapter(mAdapter);

        Button btnOk = popupView.findViewById(R.id.ok_btn);
        btnOk.setVisibility(View.GONE);
        // After reporting the choice the popup closes; the isShowing check skips dismiss when it
        // is already hidden.
        mAdapter.setOnItemClickListener((view, list, position) -> {
            if (mListener != null)
                mListener.onSelectItem(seriesId, list.get(position));
            if (isShowing())
                dismiss();
        });
    }

    @Override
    protected Animation initShowAnimation() {
        // X scales from 0 to 1 while Y stays at 1, pivoting at (1.0, 0.0) with type 1, which is
        // Animation.RELATIVE_TO_SELF, so the panel grows out of its top-right corner.
        return getScaleAnimation(0f, 1f, 1f, 1f, 1, 1.0f, 1, 0.0f);
    }

    @Override
    public Animation initExitAnimation() {
        // Reverses the show animation, shrinking X toward the same top-right corner.
        return getScaleAnimation(1f, 0f, 1f, 1f, 1, 1.0f, 1, 0.0f);
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_car_series_brand, null);
        View clickToDismiss = popupView.findViewById(R.id.click_to_dismiss);
        // The dismiss area, also returned by getClickToDismissView, is made transparent, so
        // nothing visibly covers the screen outside the panel.
        clickToDismiss.setBackgroundColor(Color.TRANSPARENT);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        mListener = listener;
    }

    public void setBrandId(int brandId, int seriesId) {
        this.brandId = brandId;
        this.seriesId = seriesId;

        // The old highlight is cleared before the request goes out, because the rows are only
        // replaced once the response arrives.
        mAdapter.clearSelectedIndex();

        loadCars();
    }

    private void loadCars() {
        Api.getInstance().getApi()
                .getCarModelsByBidAndSerId(brandId, seriesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<CarModels>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<List<CarModels>> carModelsResult) {
                        // An errcode of 0 is treated as success; any other code only toasts the
                        // server message and leaves the current rows as they are.
                        if (carModelsResult.getErrcode() == 0) {
                            List<CarModels> carModelsList = carModelsResult.getContent();
                            // Empty or null content still clears the old rows and refreshes the
                            // adapter, so models from the previous series are not left on screen.
                            if (carModelsList == null || carModelsList.isEmpty()) {
                                if (!carArray.isEmpty())
                                    carArray.clear();
                                mAdapter.notifyDataSetChanged();

                                ToastUtil.shortToast("没有更多车型信息");
                                return;
                            }

                            List<CarModelsInfo> infos = new ArrayList<>();
                            // Null groups are skipped. Each other group adds one type-1 row
                            // holding only its title, then one type-2 row per model. Example: [A
                            // with 2 models, null, B with none] gives A, A1, A2, B.
                            for (CarModels carModels : carModelsList) {
                                if (carModels == null)
                                    continue;

                                CarModelsInfo groupInfo = new CarModelsInfo();
                                groupInfo.setType(1);
                                groupInfo.setTitle(carModels.getTitle());
                                infos.add(groupInfo);

                                if (carModels.getCarModels() != null && !carModels.getCarModels().isEmpty()) {
                                    for (CarModels.CarModelsBean child : carModels.getCarModels()) {
                                        CarModelsInfo itemInfo = new CarModelsInfo(2,
                                                null,
                                                child.getModelId(),
                                                child.getModelName(),
                                                child.getFactoryYear(),
                                                child.getBrandId(),
                                                child.getSeriesId());
                                        // A price of 0 is treated as absent and leaves both price
                                        // fields unset. Otherwise 12.5 becomes "12.50万", and the
                                        // raw number goes to guidancePrice.
                                        if (child.getPrice() != 0) {
                                            String price = String.format(Locale.CHINA, "%.2f万", child.getPrice());
                                            itemInfo.setPrice(price);
                                            itemInfo.setGuidancePrice(child.getPrice());
                                        }
                                        infos.add(itemInfo);
                                    }
                                }
                            }

                            if (!carArray.isEmpty())
                                carArray.clear();
                            if (!infos.isEmpty())
                                carArray.addAll(infos);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.shortToast(carModelsResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public interface OnSelectItemListener {
        void onSelectItem(int seriesId, CarModelsInfo carBrandsInfo);
    }
}
