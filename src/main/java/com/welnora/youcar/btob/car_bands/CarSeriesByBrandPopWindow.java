/*
 * Shows a popup list of car series for one brand. setBrandId stores the id, clears the adapter's
 * selection and fetches the series on an IO thread. The result is rebuilt on the main thread into
 * carArray as title rows, each followed by its series rows. Tapping a row passes the stored
 * brandId and the tapped entry to the listener, and the popup stays open.
 */
package com.welnora.youcar.btob.car_bands;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarSeriesAdapter;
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

/**
 * Description: 根据品牌加载其所有车系信息
 */

public class CarSeriesByBrandPopWindow extends BasePopupWindow {
    /**
     * This is the same list object passed to the adapter, so loadCars clears and refills it rather
     * than replacing it.
     */
    private List<CarSeriesInfo> carArray = new ArrayList<>();
    private View popupView;
    private CarSeriesAdapter mAdapter;
    private OnSelectItemListener mListener;
    private int brandId;

    public CarSeriesByBrandPopWindow(Activity context) {
        super(context);

        // super(context) has already called onCreatePopupView, which is what makes popupView
        // usable here.
        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));

        mAdapter = new CarSeriesAdapter(context, carArray);
        recyclerView.setAdapter(mAdapter);

        Button btnOk = popupView.findViewById(R.id.ok_btn);
        btnOk.setVisibility(View.GONE);
        // The tapped row is reported without dismissing the popup, so the caller decides when it
        // closes.
        mAdapter.setOnItemClickListener((view, list, position) -> {
            if (mListener != null)
                mListener.onSelectItem(brandId, list.get(position));
        });
    }

    @Override
    protected Animation initShowAnimation() {
        // X grows from 0 to 1 around a RELATIVE_TO_SELF pivot at (1.0, 0.0), which is the
        // top-right corner.
        return getScaleAnimation(0f, 1f, 1f, 1f, 1, 1.0f, 1, 0.0f);
    }

    @Override
    public Animation initExitAnimation() {
        // Exit shrinks X back to 0 toward that same corner.
        return getScaleAnimation(1f, 0f, 1f, 1f, 1, 1.0f, 1, 0.0f);
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        // This popup reuses the model popup's layout but keeps the dismiss area's background as
        // the layout defines it.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_car_series_brand, null);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        mListener = listener;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;

        // The selection is reset at once, and the new rows appear only when the asynchronous
        // response lands.
        mAdapter.clearSelectedIndex();

        loadCars();
    }

    private void loadCars() {
        Api.getInstance().getApi()
                .getCarSeriesByBrandId(brandId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<CarSeries>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<List<CarSeries>> carSeriesResult) {
                        // Only errcode 0 rebuilds the list; any other code toasts the server
                        // message and keeps the existing rows.
                        if (carSeriesResult.getErrcode() == 0) {
                            List<CarSeries> carSeriesList = carSeriesResult.getContent();
                            // Null or empty content clears the rows, so the previous brand's
                            // series do not linger, and then shows a toast.
                            if (carSeriesList == null || carSeriesList.isEmpty()) {
                                if (!carArray.isEmpty())
                                    carArray.clear();
                                mAdapter.notifyDataSetChanged();

                                ToastUtil.shortToast("没有更多车系信息");
                                return;
                            }

                            List<CarSeriesInfo> infos = new ArrayList<>();
                            // A group adds a type-1 title row even when it has no series; null
                            // groups add nothing. Example: [X with 3 series, Y with null] gives X,
                            // X1, X2, X3, Y.
                            for (CarSeries carSeries : carSeriesList) {
                                if (carSeries == null)
                                    continue;

                                CarSeriesInfo groupInfo = new CarSeriesInfo();
                                groupInfo.setType(1);
                                groupInfo.setTitle(carSeries.getTitle());
                                infos.add(groupInfo);

                                if (carSeries.getCarSeries() != null && !carSeries.getCarSeries().isEmpty()) {
                                    for (CarSeries.CarSeriesBean child : carSeries.getCarSeries()) {
                                        CarSeriesInfo itemInfo = new CarSeriesInfo(2,
                                                null,
                                                child.getSeriesId(),
                                                child.getSeriesName(),
                                                child.getBrandId());
                                        infos.add(itemInfo);
                                    }
                                }
                            }

                            // carArray is touched only after infos is complete, then the adapter
                            // is told the whole data set changed.
                            if (!carArray.isEmpty())
                                carArray.clear();
                            if (!infos.isEmpty())
                                carArray.addAll(infos);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.shortToast(carSeriesResult.getMessage());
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
        /**
         * brandsId receives the brand id stored by setBrandId, not an id read from the tapped row.
         */
        void onSelectItem(int brandsId, CarSeriesInfo carBrandsInfo);

        void onCloseSlideMenu();
    }
}
