/*
 * Turns car-brand data into the flat, sectioned list of BrandsBean rows that the brand picker
 * shows. A prefecture id of 0 loads the full catalogue through CarBrandsModel. Any other id loads
 * that prefecture's brands through SpecificCarBrandsModel. Rows use type 1 for section headers, 2
 * for hot brands and 3 for ordinary brands, and type 3 also covers the optional no-limit row filed
 * under "#". Each callback checks isRef() first, so nothing is delivered to a detached view.
 */
package com.welnora.youcar.btob.car_bands;

import android.text.TextUtils;

import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.btob.car_bands.model.CarBrandsModel;
import com.welnora.youcar.btob.car_bands.model.SpecificCarBrandsModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CarBrands;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CarBrandsPresenter extends BasePresenter<CarBrandsContract.ICarBrandsView> implements CarBrandsContract.ICarBrandsPresenter {

  @Override
  public void initCarBandsFilter(int prefectureId, boolean hiddenNoLimit) {
    if (prefectureId == 0){
      loadAllCarBrands(false, hiddenNoLimit);
    }else{
      loadSpecificCarBrands(prefectureId, false, hiddenNoLimit);
    }
  }

  private void loadSpecificCarBrands(int prefectureId, boolean refresh, boolean hiddenNoLimit) {
    // The prefecture's brands come back as one flat list, with no section headers of their own, so
    // formatData2 builds the letter sections locally.
    IModel<List<CarBrands.CarBrandsBeanX.CarBrandsBean>> model = MVPFactory.createModel(SpecificCarBrandsModel.class, prefectureId);
    model.load(new IModel.OnCompleteListener<List<CarBrands.CarBrandsBeanX.CarBrandsBean>>() {
      @Override
      public void onSuccess(List<CarBrands.CarBrandsBeanX.CarBrandsBean> carBrandsBeanList) {
        if (isRef()) {
          // This path calls loadCarBrands even when refreshCarBands reached it. A refresh with a
          // nonzero prefecture id therefore rebuilds the view's list the same way as a first load.
          mViewRef.get().loadCarBrands(formatData2(carBrandsBeanList, hiddenNoLimit));
        }
      }

      @Override
      public void onFail(String errorMsg) {
        if (isRef()) {
          mViewRef.get().loadFail("加载品牌出错");
          LogUtil.e("加载品牌出错");
        }
      }
    });
  }

  private void loadAllCarBrands(boolean refresh, boolean hiddenNoLimit) {
    IModel<CarBrands> model = MVPFactory.createModel(CarBrandsModel.class);
    model.load(new IModel.OnCompleteListener<CarBrands>() {
      @Override
      public void onSuccess(CarBrands carBrands) {
        if (isRef()) {
          if (refresh) {
            mViewRef.get().refreshCarBrands(formatData(carBrands, hiddenNoLimit));
          }else{
            mViewRef.get().loadCarBrands(formatData(carBrands, hiddenNoLimit));
          }
        }
      }

      @Override
      public void onFail(String errorMsg) {
        if (isRef()) {
          mViewRef.get().loadFail("加载品牌出错");
          LogUtil.e("加载品牌出错");
        }
      }
    });
  }

  @Override
  public void refreshCarBands(int prefectureId, boolean hiddenNoLimit) {
    if (prefectureId == 0){
      loadAllCarBrands(true, hiddenNoLimit);
    }else{
      loadSpecificCarBrands(prefectureId, true, hiddenNoLimit);
    }
  }

  /**
   * Builds rows in a fixed order. First comes a hot-brand header followed by the hot brands as
   * type 2. Then, unless hiddenNoLimit is set, the "#" header and the no-limit row. Last, each
   * server group becomes a header with the group's title, followed by its brands as type 3. A null
   * carBrands yields an empty list, and null entries at either level are skipped.
   */
  private List<BrandsBean> formatData(CarBrands carBrands, boolean hiddenNoLimit) {
    final List<BrandsBean> result = new ArrayList<>();
    if (carBrands != null) {
      List<CarBrands.CarBrandsBeanX.CarBrandsBean> hotBands = carBrands.getHotCarBrands();
      List<CarBrands.CarBrandsBeanX> carBandsBeanXList = carBrands.getCarBrands();
      if (hotBands != null && !hotBands.isEmpty()) {
        BrandsBean hotBean = new BrandsBean();
        hotBean.setType(1);
        hotBean.setTitle("热门品牌");
        result.add(hotBean);
        BrandsBean data;
        for (CarBrands.CarBrandsBeanX.CarBrandsBean val : hotBands) {
          if (val == null) continue;
          data = new BrandsBean(2, null,
            val.getBrandId(), val.getBrandName(),
            val.getFirstLetter(), val.getLogoUrl(), val.getIsHot());
          result.add(data);
        }
      }

      if (!hiddenNoLimit) {
        BrandsBean noLimitBLock = new BrandsBean();
        noLimitBLock.setType(1);
        noLimitBLock.setTitle("#");
        result.add(noLimitBLock);
        // The no-limit row has a null brand id, so the activity's id matching against preselected
        // brands never marks it.
        BrandsBean noLimitBean = new BrandsBean(3, null, null, "不限品牌", "#", null,0);
        result.add(noLimitBean);
      }

      if (carBandsBeanXList != null && !carBandsBeanXList.isEmpty()) {
        for (CarBrands.CarBrandsBeanX carBandsBeanX : carBandsBeanXList) {
          if (carBandsBeanX == null) continue;
          BrandsBean title = new BrandsBean();
          title.setType(1);
          title.setTitle(carBandsBeanX.getTitle());
          result.add(title);
          BrandsBean data;
          for (CarBrands.CarBrandsBeanX.CarBrandsBean val : carBandsBeanX.getCarBrands()) {
            if (val == null) {
              continue;
            }
            data = new BrandsBean(
              3, null, val.getBrandId(),
              val.getBrandName(),
              val.getFirstLetter(), val.getLogoUrl(), val.getIsHot());
            result.add(data);
          }
        }
      }
    }
    return result;
  }

  /**
   * Sorts the beans by first letter, then starts a new type 1 header whenever a row's letter
   * differs from the previous row's. For letters B, A, B the sorted order is A, B, B. The output
   * is then the optional "#" header and no-limit row, header A, the A brand, header B, and both B
   * brands. A null list returns an empty list with no no-limit row, while an empty list still gets
   * it.
   */
  private List<BrandsBean> formatData2(List<CarBrands.CarBrandsBeanX.CarBrandsBean>beanList, boolean hiddenNoLimit){
    final List<BrandsBean> result = new ArrayList<>();
    if (beanList == null) {
      return result;
    }
    if (!hiddenNoLimit) {
      BrandsBean noLimitBLock = new BrandsBean();
      noLimitBLock.setType(1);
      noLimitBLock.setTitle("#");
      result.add(noLimitBLock);
      BrandsBean noLimitBean = new BrandsBean(3, null, null, "不限品牌", "#", null,0);
      result.add(noLimitBean);
    }
    if (!beanList.isEmpty()) {
      // The sort runs in place, so the list handed over by the model is reordered as well.
      Collections.sort(beanList, new CarBrandSort());
      String preFirstLetter = null;
      for (CarBrands.CarBrandsBeanX.CarBrandsBean val : beanList) {
        if (val == null) continue;
        if (!TextUtils.equals(preFirstLetter, val.getFirstLetter())){
          preFirstLetter = val.getFirstLetter();
          BrandsBean title = new BrandsBean();
          title.setType(1);
          title.setTitle(preFirstLetter);
          result.add(title);
        }
        BrandsBean data = new BrandsBean(3, null, val.getBrandId(), val.getBrandName(),
          val.getFirstLetter(), val.getLogoUrl(), val.getIsHot());
        result.add(data);
      }
    }
    return result;
  }

  class CarBrandSort implements Comparator<CarBrands.CarBrandsBeanX.CarBrandsBean>{

    @Override
    public int compare(CarBrands.CarBrandsBeanX.CarBrandsBean o1, CarBrands.CarBrandsBeanX.CarBrandsBean o2) {
      // This is plain String.compareTo order, so "#" sorts before uppercase letters and uppercase
      // sorts before lowercase.
      return o1.getFirstLetter().compareTo(o2.getFirstLetter());
    }
  }
}
