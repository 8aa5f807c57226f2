/*
 * Shows a popup list of car factories for one brand and reports the tapped factory together with
 * that brand's id. setBrandId stores the id, clears the adapter's selection and fetches factories
 * on an IO thread. The result is delivered on the main thread, where it replaces the contents of
 * carArray, the list the adapter was built on, and the adapter is notified. A tap on a row calls
 * the listener right away, so the OK button stays hidden.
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
import com.welnora.youcar.adapter.CarFactoryAdapter;
import com.welnora.youcar.bean.CarSeriesInfo;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Function: 根据品牌ID获取车厂
 */
public class CarFactoryByBrandPopWindow extends BasePopupWindow {

  private View popupView;
  private CarFactoryAdapter mAdapter;
  private List<CarSeriesInfo> carArray = new ArrayList<>();
  private int brandId;

  private OnSelectItemListener mListener;

  public CarFactoryByBrandPopWindow(Activity activity) {
    super(activity);

    // popupView is read right after super returns, so onCreatePopupView must already have inflated
    // it by this point.
    RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
    mAdapter = new CarFactoryAdapter(activity, carArray);
    recyclerView.setAdapter(mAdapter);
    Button okBtn = popupView.findViewById(R.id.ok_btn);
    okBtn.setVisibility(View.GONE);

    mAdapter.setOnItemClickListener((view, list, position) -> {
      if (mListener != null) {
        // brandId is read at tap time. It therefore holds the id from the latest setBrandId call,
        // even if that call's request has not answered yet.
        mListener.onSelectItem(brandId, list.get(position));
      }
    });

  }

  @Override
  protected Animation initShowAnimation() {
    // Read in ScaleAnimation argument order, the panel grows horizontally from zero to full width
    // with its height fixed, pivoting on its right edge. The exit animation runs the same scale in
    // reverse.
    return getScaleAnimation(0, 1, 1, 1,
      Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
  }

  @Override
  public Animation initExitAnimation() {
    return getScaleAnimation(1, 0, 1, 1,
      Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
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

  public interface OnSelectItemListener {
    void onSelectItem(int brandId, CarSeriesInfo info);
    void onCloseSlideMenu();
  }

  public void setOnSelectItemListener(OnSelectItemListener listener) {
    mListener = listener;
  }

  public void setBrandId(int brandId) {
    this.brandId = brandId;
    mAdapter.clearSelectedIndex();
    loadCars();
  }

  private void loadCars() {
    Api.getInstance().getApi().getCarFactoryByBrandId(brandId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<Result<List<CarFactory>>>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(Result<List<CarFactory>> listResult) {
          // An errcode of 0 means success. Any other value only shows the server message and
          // leaves the current list untouched.
          if (listResult.getErrcode() == 0) {
            List<CarFactory> data = listResult.getContent();
            // A null or empty result clears the previous brand's factories so they do not appear
            // under the new brand, then tells the user there are none.
            if (data == null || data.isEmpty()) {
              if (!carArray.isEmpty()) {
                carArray.clear();
              }
              mAdapter.notifyDataSetChanged();
              ToastUtil.shortToast("没有更多厂商信息");
              return;
            }
            List<CarSeriesInfo> data2 = new ArrayList<>();
            for (CarFactory carFactory : data) {
              // Each factory becomes a type 2 CarSeriesInfo that carries only the factory's id and
              // name.
              data2.add(new CarSeriesInfo(2, null, carFactory.getCarFactoryId(), carFactory.getCarFactoryName(), null));
            }
            if (!carArray.isEmpty()) {
              carArray.clear();
            }
            if (!data2.isEmpty()) {
              carArray.addAll(data2);
            }
            mAdapter.notifyDataSetChanged();
          } else {
            ToastUtil.shortToast(listResult.getMessage());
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
}
