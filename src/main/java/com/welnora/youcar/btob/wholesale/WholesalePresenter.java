/*
 * Drives the wholesale listing screen: each public method builds a model through MVPFactory,
 * starts its load and, in the completion listener, passes the result to the view in mViewRef,
 * checking isRef() before each use. The three order-list methods change the caller's
 * FilterConditions object (page number and car-count flag) before the request, so the paging state
 * lives in that shared object. Brand filter data is turned into one flat list of title rows (type
 * 1) and brand rows (types 2 and 3) before it reaches loadCarBrands.
 */
package com.welnora.youcar.btob.wholesale;

import android.text.TextUtils;

import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.FilterConditions;
import com.welnora.youcar.btob.home.model.HomePageDateModel;
import com.welnora.youcar.btob.wholesale.model.FilterCarBrandsModel;
import com.welnora.youcar.btob.wholesale.model.FilterSpecificCarBrandsModel;
import com.welnora.youcar.btob.wholesale.model.SysGoodsImgModel;
import com.welnora.youcar.btob.wholesale.model.WholesaleModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CarBrands;
import com.peldetec.moudlelib.bean.btob.HomePageDateInfo;
import com.peldetec.moudlelib.bean.btob.SysGoodsImgBean;
import com.peldetec.moudlelib.bean.btob.WholesaleCar;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WholesalePresenter extends BasePresenter<WholesaleContract.IWholesaleView> implements WholesaleContract.IWholesalePresenter {

    @Override
    public void loadSysGoodsImg() {
        // A failure is only logged here; no view method is called.
        MVPFactory.createModel(SysGoodsImgModel.class).load(new IModel.OnCompleteListener<List<SysGoodsImgBean>>() {
            @Override
            public void onSuccess(List<SysGoodsImgBean> data) {
                if (isRef()) mViewRef.get().showSysGoodsImg(data);
            }

            @Override
            public void onFail(String errorInfo) {
                LogUtil.e("加载出错");
            }
        });
    }

    @Override
    public void initCarBandsFilter(int prefectureId) {
        // A prefecture id of 0 selects the full catalogue with its hot-brand section; any other
        // value, negatives included, asks for that prefecture's brands only.
        if (prefectureId == 0) {
            loadAllCarBrands();// 所有品牌
        } else {// 特定
            loadSpecificCarBrands(prefectureId);
        }
    }

    @Override
    public void loadOrderList(FilterConditions conditions) {
        // Resetting to page 1 and setting the count flag to 0 are written into the caller's
        // object, so a later loadMoreOrderList continues from page 1.
        conditions.setPageNum(1);
        conditions.setIsNeedCarsCount(0);
        MVPFactory.createModel(WholesaleModel.class, conditions).load(new IModel.OnCompleteListener<WholesaleCar>() {
            @Override
            public void onSuccess(WholesaleCar data) {
                // On a null result the view gets null and loadTipTotalCount is not called, so the
                // tip keeps its previous count.
                if (data != null) {
                    if (isRef()) mViewRef.get().loadOrderList(data.getOrderList());
                    if (isRef()) mViewRef.get().loadTipTotalCount(data.getOrderListSize());
                } else {
                    if (isRef()) mViewRef.get().loadOrderList(null);
                }
            }

            @Override
            public void onFail(String errorInfo) {
                // On failure the view's fail() is called and the error logged, both only while the
                // view is still attached.
                if (isRef()) {
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void refreshOrderList(FilterConditions conditions) {
        // Unlike loadOrderList, only the page is reset; isNeedCarsCount keeps whatever value the
        // caller's object already holds.
        conditions.setPageNum(1);
        MVPFactory.createModel(WholesaleModel.class, conditions).load(new IModel.OnCompleteListener<WholesaleCar>() {
            @Override
            public void onSuccess(WholesaleCar data) {
                if (data != null) {
                    if (isRef()) mViewRef.get().refreshOrderList(data.getOrderList());
                    if (isRef()) mViewRef.get().loadTipTotalCount(data.getOrderListSize());
                } else {
                    if (isRef()) mViewRef.get().refreshOrderList(null);
                }
            }

            @Override
            public void onFail(String errorInfo) {
                if (isRef()) {
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void loadMoreOrderList(FilterConditions conditions) {
        // The page is advanced on the caller's object before the request, e.g. 2 becomes 3, and it
        // stays advanced whether the load succeeds or fails.
        conditions.setPageNum(conditions.getPageNum() + 1);
        conditions.setIsNeedCarsCount(0);
        MVPFactory.createModel(WholesaleModel.class, conditions).load(new IModel.OnCompleteListener<WholesaleCar>() {
            @Override
            public void onSuccess(WholesaleCar data) {
                // Only the new page's orders go to the view; the total-count tip is not updated
                // when loading further pages.
                if (data != null) {
                    if (isRef()) mViewRef.get().loadMoreOrderList(data.getOrderList());
                } else {
                    if (isRef()) mViewRef.get().loadMoreOrderList(null);
                }
            }

            @Override
            public void onFail(String errorInfo) {
                if (isRef()) {
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void loadUserHomePageDate() {
        // A failure is only logged; the view is not told.
        MVPFactory.createModel(HomePageDateModel.class).load(new IModel.OnCompleteListener<HomePageDateInfo>() {
            @Override
            public void onSuccess(HomePageDateInfo data) {
                if (isRef()) mViewRef.get().showUserHomePageDate(data);
            }

            @Override
            public void onFail(String errorInfo) {
                LogUtil.e("加载出错");
            }
        });
    }

    //加载品牌
    private void loadAllCarBrands() {
        // Builds the rows in this order: a hot-brand title with its brands as type 2 rows when the
        // hot list is non-empty, then a '#' title with the no-brand-limit row, then for each group
        // a title from getTitle() followed by its brands as type 3 rows. Null entries are skipped.
        MVPFactory.createModel(FilterCarBrandsModel.class).load(new
                IModel.OnCompleteListener<CarBrands>() {

                    @Override
                    public void onSuccess(CarBrands data) {
                        if (isRef()) {
                            List<BrandsBean> list = new ArrayList<>();
                            if (data != null) {
                                List<CarBrands.CarBrandsBeanX.CarBrandsBean> hotCarBrands = data.getHotCarBrands();//热门品牌
                                List<CarBrands.CarBrandsBeanX> carBrands = data.getCarBrands();

                                //热门品牌
                                if (hotCarBrands != null && !hotCarBrands.isEmpty()) {
                                    //标题 热门品牌
                                    BrandsBean brandsBeanH = new BrandsBean();
                                    brandsBeanH.setType(1);//标题
                                    brandsBeanH.setTitle("热门品牌");
                                    list.add(brandsBeanH);//添加标题
                                    for (CarBrands.CarBrandsBeanX.CarBrandsBean hotCarBrand : hotCarBrands) {
                                        if (hotCarBrand == null) continue;
                                        BrandsBean brandsBean = new BrandsBean(2, null, hotCarBrand.getBrandId()
                                                , hotCarBrand.getBrandName()
                                                , hotCarBrand.getFirstLetter(), hotCarBrand.getLogoUrl()
                                                , hotCarBrand.getIsHot());
                                        list.add(brandsBean);
                                    }
                                }

                                //标题 不限品牌
                                BrandsBean brandsBeanBx = new BrandsBean();
                                brandsBeanBx.setType(1);//标题
                                brandsBeanBx.setTitle("#");
                                list.add(brandsBeanBx);//添加标题

                                // This row has no brand id or logo, uses '#' as its first letter
                                // and 0 as its hot value.
                                BrandsBean brandsBean = new BrandsBean(3, null, null, "不限品牌", "#", null, 0);
                                list.add(brandsBean);

                                //品牌
                                if (carBrands != null && !carBrands.isEmpty()) {
                                    for (CarBrands.CarBrandsBeanX carBrand : carBrands) {
                                        if (carBrand == null)
                                            continue;
                                        BrandsBean brandsBean1 = new BrandsBean();
                                        brandsBean1.setType(1);//标题
                                        brandsBean1.setTitle(carBrand.getTitle());
                                        list.add(brandsBean1);//添加标题

                                        List<CarBrands.CarBrandsBeanX.CarBrandsBean> carBrandsBeans = carBrand.getCarBrands();
                                        for (CarBrands.CarBrandsBeanX.CarBrandsBean carBrandsBean1 : carBrandsBeans) {
                                            if (carBrandsBean1 == null) continue;
                                            BrandsBean brandsBean2 = new BrandsBean(3, null, carBrandsBean1.getBrandId()
                                                    , carBrandsBean1.getBrandName(), carBrandsBean1.getFirstLetter()
                                                    , carBrandsBean1.getLogoUrl(), carBrandsBean1.getIsHot());
                                            list.add(brandsBean2);
                                        }
                                    }
                                }
                            }
                            // Reached even when data is null, so an attached view always receives
                            // a list, empty in that case.
                            mViewRef.get().loadCarBrands(list);
                        }
                    }

                    @Override
                    public void onFail(String errorInfo) {
                        // The view is not notified of the failure, so loadCarBrands is not called.
                        if (isRef()) LogUtil.e("加载品牌出错");
                    }
                });
    }

    //加载特定品牌（某个专区）
    private void loadSpecificCarBrands(int prefectureId) {
        // The prefecture id is passed to createModel with the model class; the response is a flat
        // brand list without groups or a hot section.
        MVPFactory.createModel(FilterSpecificCarBrandsModel.class, prefectureId).load(
                new IModel.OnCompleteListener<List<CarBrands.CarBrandsBeanX.CarBrandsBean>>() {
                    @Override
                    public void onSuccess(List<CarBrands.CarBrandsBeanX.CarBrandsBean> data) {
                        if (isRef()) {
                            List<BrandsBean> list = new ArrayList<>();
                            // A null response yields an empty list, while an empty one still
                            // yields the '#' title and the no-limit row.
                            if (data != null) {

                                //标题 不限品牌
                                BrandsBean brandsBeanBx = new BrandsBean();
                                brandsBeanBx.setType(1);//标题
                                brandsBeanBx.setTitle("#");
                                list.add(brandsBeanBx);//添加标题

                                BrandsBean brandsBean = new BrandsBean(3, null, null, "不限品牌", "#", null, 0);
                                list.add(brandsBean);

                                //品牌
                                if (!data.isEmpty()) {
                                    // Sorts the received list in place by first letter; because
                                    // Collections.sort is stable, brands with the same letter keep
                                    // their server order.
                                    Collections.sort(data, new CarBrandSort());
                                    String title = null;
                                    for (CarBrands.CarBrandsBeanX.CarBrandsBean carBrand : data) {
                                        if (carBrand == null) continue;
                                        // A title row is added whenever the first letter differs
                                        // from the previous brand's, which groups correctly only
                                        // because of the sort above: letters B, A, B sort to A, B,
                                        // B and give the titles A and B, whereas unsorted they
                                        // would give B, A, B.
                                        if (!TextUtils.equals(title, carBrand.getFirstLetter())) {
                                            title = carBrand.getFirstLetter();
                                            BrandsBean brandsBeanZm = new BrandsBean();
                                            brandsBeanZm.setType(1);//标题
                                            brandsBeanZm.setTitle(title);
                                            list.add(brandsBeanZm);
                                        }
                                        BrandsBean brandsBeanPp = new BrandsBean(3, null, carBrand.getBrandId()
                                                , carBrand.getBrandName(), carBrand.getFirstLetter()
                                                , carBrand.getLogoUrl(), carBrand.getIsHot());
                                        list.add(brandsBeanPp);
                                    }
                                }

                            }
                            mViewRef.get().loadCarBrands(list);
                        }
                    }

                    @Override
                    public void onFail(String errorInfo) {
                        if (isRef()) LogUtil.e("加载品牌出错");
                    }
                }
        );
    }

    /**
     * Orders brands by String.compareTo on their first letters, which is case-sensitive, so
     * uppercase letters come before lowercase. As an inner class, each instance holds a reference
     * to the presenter.
     */
    class CarBrandSort implements Comparator<CarBrands.CarBrandsBeanX.CarBrandsBean> {

        @Override
        public int compare(CarBrands.CarBrandsBeanX.CarBrandsBean o1, CarBrands.CarBrandsBeanX.CarBrandsBean o2) {
            return o1.getFirstLetter().compareTo(o2.getFirstLetter());
        }
    }

}
