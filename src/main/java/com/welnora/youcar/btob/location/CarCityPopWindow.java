/*
 * Shows a popup list of the cities in one province and reports the tapped city to a listener. The
 * popup view is inflated in onCreatePopupView, and the constructor then wires a RecyclerView whose
 * adapter is built over cityArray. setProvinceId stores the province and starts a network request,
 * and the response refills cityArray on the main thread before the adapter is notified. A row
 * click hands the current provinceId and the clicked CityInfo to the registered
 * OnSelectItemListener.
 */
package com.welnora.youcar.btob.location;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CityInfo;
import com.peldetec.moudlelib.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CarCityPopWindow extends BasePopupWindow {

    private View popupView;
    private BaseRecycleAdapter<CityInfo> mAdapter;
    private OnSelectItemListener mListener;
    /**
     * Filled in place by loadCars, which then calls notifyDataSetChanged on the adapter built over
     * this list.
     */
    private List<CityInfo> cityArray = new ArrayList<>();
    /**
     * Null until setProvinceId runs. It is read at click time, so a selection reports the latest
     * value.
     */
    private Integer provinceId;

    public CarCityPopWindow(Activity context) {
        super(context);
        // popupView is assigned only in onCreatePopupView, so this line relies on that having run
        // during super(context); otherwise it would be null here.
        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        mAdapter = new BaseRecycleAdapter<CityInfo>(context, cityArray, R.layout.item_car_series_layout) {
            @Override
            protected void convert(RecycleViewHolder holder, CityInfo item) {
                holder
                        .setText(R.id.tv_name, item.getCityName());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, mDatas, position) -> {
            if (mListener != null) {
                // Uses the provinceId field as it stands at the moment of the click, not as it
                // stood at construction.
                mListener.onSelectItem(provinceId, mDatas.get(position));
            }
        });
        Button button = popupView.findViewById(R.id.ok_btn);
        // Selection happens on a row tap, so the layout's confirm button is hidden.
        button.setVisibility(View.GONE);
    }

    @Override
    protected Animation initShowAnimation() {
        return getScaleAnimation(0, 1, 1, 1, 1, 1, 1, 0);
    }

    @Override
    public Animation initExitAnimation() {
        // Takes the same arguments as initShowAnimation with the first two swapped, so the exit
        // plays the show scale in reverse.
        return getScaleAnimation(1, 0, 1, 1, 1, 1, 1, 0);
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

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        this.mListener = listener;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
        // Each call sends a fresh request, and the list changes only when a response with errcode
        // 0 arrives, so until then the previous rows stay visible.
        loadCars();
    }

    private void loadCars() {
        // The request runs on the io scheduler and the observer runs on the main thread, which the
        // adapter updates below require.
        Api.getInstance().getApi().getAllCitysByProvinceId(provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<CityInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result<List<CityInfo>> result) {
                        // A nonzero errcode leaves the current list untouched and only toasts the
                        // server message.
                        if (result.getErrcode() == 0) {
                            List<CityInfo> carSeries = result.getContent();
                            // Example: a response with three cities replaces whatever was shown
                            // with those three rows, while a null or empty content list goes to
                            // the else branch.
                            if (carSeries != null && !carSeries.isEmpty()) {
                                if (!cityArray.isEmpty()) {
                                    cityArray.clear();
                                }
                                if (!carSeries.isEmpty()) {
                                    cityArray.addAll(carSeries);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                if (!cityArray.isEmpty()) {
                                    cityArray.clear();
                                }
                                // No sub-cities: offer a single entry with no city id
                                CityInfo cityInfo = new CityInfo(null, "全部");
                                cityArray.add(cityInfo);
                                mAdapter.notifyDataSetChanged();
                                ToastUtil.shortToast("没有下级城市");
                            }
                        } else {
                            ToastUtil.shortToast(result.getMessage());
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

    /**
     * Called on a row tap. The cityId of cityInfo is null when the placeholder entry was chosen.
     */
    public interface OnSelectItemListener {
        void onSelectItem(Integer provinceId, CityInfo cityInfo);
    }
}
