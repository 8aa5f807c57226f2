/*
 * Fetches data for the displaced-car screen and hands it to the view: paged car lists, brand and
 * province filter lists, and notice strings. Each request creates a model through MVPFactory and
 * handles the result in a callback that calls the view only after isRef() passes. Failed list
 * loads call fail() and a failed province load calls loadFail; brand and notice failures are only
 * logged. Paging state lives in the FilterConditions the caller passes in, which these methods
 * modify. Car lists go through formatSurplusTime before delivery, and brand and province lists are
 * flattened into header rows and item rows.
 */
package com.welnora.youcar.ctob.displacecar;

import android.text.TextUtils;

import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.FilterConditions;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.location.model.CarLocationModel;
import com.welnora.youcar.btob.wholesale.model.FilterCarBrandsModel;
import com.welnora.youcar.btob.wholesale.model.FilterSpecificCarBrandsModel;
import com.welnora.youcar.ctob.displacecar.model.DisNoticeModel;
import com.welnora.youcar.ctob.displacecar.model.DisplaceCarModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.CarBrands;
import com.peldetec.moudlelib.bean.btob.Province;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DisplaceCarPresenter extends BasePresenter<DisplaceCarContract.IDisplaceCarView>
        implements DisplaceCarContract.IDisplaceCarPresenter {
    private int pageNum = 1;
    /**
     * Written into every list request's FilterConditions.
     */
    private int pageSize = 10;


    @Override
    public void initCarBandsFilter(int brandId) {
        // A brandId of 0 selects the full catalog; any other value asks for the brands under that
        // id.
        if (brandId == 0) { //拉取所有品牌
            loadAllCarBrands();
        } else { //拉取详细品牌
            loadSpecificCarBrands(brandId);
        }
    }

    @Override
    public void loadOrderList(FilterConditions filterCondition) {
        // Resets the page to 1 on the caller's object, so a later loadMoreOrderList continues from
        // page 2.
        filterCondition.setPageNum(1);
        filterCondition.setPageSize(pageSize);
        MVPFactory.createModel(DisplaceCarModel.class, filterCondition).
                load(new IModel.OnCompleteListener<BidCarDetailItem>() {
                    @Override
                    public void onSuccess(BidCarDetailItem carDetailItem) {
                        // Surplus times are written into the received beans themselves before the
                        // view gets the list.
                        List<BidCarDetailItem.BuyGoodsBean> goodsBeans = formatSurplusTime(carDetailItem.getBuyGoodsVos());
                        if (isRef()) {
                            mViewRef.get().loadOrderList(goodsBeans);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }

                    }
                });


    }

    @Override
    public void refreshOrderList(FilterConditions filterCondition) {
        // Same request as loadOrderList; the two differ only in which view method receives the
        // result.
        filterCondition.setPageNum(1);
        filterCondition.setPageSize(pageSize);
        MVPFactory.createModel(DisplaceCarModel.class, filterCondition).
                load(new IModel.OnCompleteListener<BidCarDetailItem>() {
                    @Override
                    public void onSuccess(BidCarDetailItem carDetailItem) {
                        List<BidCarDetailItem.BuyGoodsBean> goodsBeans = formatSurplusTime(carDetailItem.getBuyGoodsVos());
                        if (isRef()) {
                            mViewRef.get().refreshOrderList(goodsBeans);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }

                    }
                });

    }

    @Override
    public void loadMoreOrderList(FilterConditions filterCondition) {
        // Advances the page held in the caller's FilterConditions, so the same object must be
        // passed on each call. After a load or refresh has set it to 1, this requests page 2, then
        // 3, and so on.
        filterCondition.setPageNum(filterCondition.getPageNum() + 1);
        filterCondition.setPageSize(pageSize);
        MVPFactory.createModel(DisplaceCarModel.class, filterCondition).
                load(new IModel.OnCompleteListener<BidCarDetailItem>() {
                    @Override
                    public void onSuccess(BidCarDetailItem carDetailItem) {
                        List<BidCarDetailItem.BuyGoodsBean> goodsBeans = formatSurplusTime(carDetailItem.getBuyGoodsVos());
                        if (isRef()) {
                            mViewRef.get().loadMoreOrderList(goodsBeans);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }

                    }
                });

    }

    /**
     * 按车源类型计算剩余时间
     */
    public static List<BidCarDetailItem.BuyGoodsBean> formatSurplusTime(List<BidCarDetailItem.BuyGoodsBean> carDetailItem) {
        // Null and empty lists are returned unchanged; otherwise beans are updated in place and
        // the same list is returned.
        if (carDetailItem != null && !carDetailItem.isEmpty()) {
            if (carDetailItem.size() > 0) {
                for (BidCarDetailItem.BuyGoodsBean carDetailBean : carDetailItem) {
                    // Goods type picks a selling window in hours: 1 gives 24, 5 gives 72, 10 gives
                    // 240 and 20 gives 3; any other type keeps 0 and is skipped.
                    int hour = 0;
                    if (carDetailBean.getGoodsType() == 1) {
                        hour = 24;
                    } else if (carDetailBean.getGoodsType() == 5) {
                        hour = 3 * 24;
                    } else if (carDetailBean.getGoodsType() == 10) {
                        hour = 10 * 24;
                    } else if (carDetailBean.getGoodsType() == 20) {
                        hour = 3;
                    }

                    // A type 5 bean with a non-empty in-sell time has that time shifted by 72
                    // hours, and DateUtils.getSurplusTime of the shifted time becomes its surplus
                    // time. Beans with no in-sell time keep whatever surplus time they had.
                    if (hour != 0 && !TextUtils.isEmpty(carDetailBean.getInSellTime())) {
                        carDetailBean.setSurplusTime(DateUtils.getSurplusTime(
                                DateUtils.getHourOffset(carDetailBean.getInSellTime(), hour)));
                    }
                }
            }
        }

        return carDetailItem;
    }

    /**
     * 加载品牌车系
     */
    private void loadAllCarBrands() {
        MVPFactory.createModel(FilterCarBrandsModel.class).load(new IModel.OnCompleteListener<CarBrands>() {
            @Override
            public void onSuccess(CarBrands data) {
                if (isRef()) {
                    // Rows use type 1 for headers, 2 for hot brands and 3 for regular brands; if
                    // data is null the view still receives an empty list.
                    List<BrandsBean> list = new ArrayList<>();

                    if (data != null) {
                        List<CarBrands.CarBrandsBeanX.CarBrandsBean> hotCarBrands = data.getHotCarBrands();
                        List<CarBrands.CarBrandsBeanX> carBrands = data.getCarBrands();

                        // The hot section and its header are added only when the response has hot
                        // brands.
                        if (hotCarBrands != null && !hotCarBrands.isEmpty()) {
                            BrandsBean hotTitle = new BrandsBean();
                            hotTitle.setType(1);
                            hotTitle.setTitle("热门品牌");
                            list.add(hotTitle);

                            for (CarBrands.CarBrandsBeanX.CarBrandsBean carBrand : hotCarBrands) {
                                if (carBrand == null) continue;
                                list.add(new BrandsBean(2, null,
                                        carBrand.getBrandId(),
                                        carBrand.getBrandName(),
                                        carBrand.getFirstLetter(),
                                        carBrand.getLogoUrl(),
                                        carBrand.getIsHot()));
                            }
                        }

                        // A header titled # and a catch-all row with no brand id always come next,
                        // so a non-null response yields at least these two rows.
                        BrandsBean allTitle = new BrandsBean();
                        allTitle.setType(1);
                        allTitle.setTitle("#");
                        list.add(allTitle);
                        list.add(new BrandsBean(3, null, null, "不限品牌", "#", null, 0));
                        if (carBrands != null && !carBrands.isEmpty()) {
                            for (CarBrands.CarBrandsBeanX bean : carBrands) {
                                if (bean == null) continue;
                                // Each group brings its own title, added as a header before that
                                // group's brands; null groups and null brands are skipped.
                                BrandsBean letterTitle = new BrandsBean();
                                letterTitle.setType(1);
                                letterTitle.setTitle(bean.getTitle());
                                list.add(letterTitle);
                                for (CarBrands.CarBrandsBeanX.CarBrandsBean brand : bean.getCarBrands()) {
                                    if (brand == null) continue;
                                    list.add(new BrandsBean(3, null,
                                            brand.getBrandId(),
                                            brand.getBrandName(),
                                            brand.getFirstLetter(),
                                            brand.getLogoUrl(),
                                            brand.getIsHot()));
                                }
                            }
                        }
                    }

                    mViewRef.get().loadCarBrands(list);
                }
            }

            @Override
            public void onFail(String msg) {
                // Brand failures are only logged; no view method is called.
                if (isRef()) {
                    LogUtil.e("加载品牌出错");
                }

            }
        });
    }

    private void loadSpecificCarBrands(int brandId) {
        MVPFactory.createModel(FilterSpecificCarBrandsModel.class, brandId).load(new IModel.OnCompleteListener<List<CarBrands.CarBrandsBeanX.CarBrandsBean>>() {
            @Override
            public void onSuccess(List<CarBrands.CarBrandsBeanX.CarBrandsBean> specificCarBrands) {
                if (isRef()) {
                    List<BrandsBean> carBrands = new ArrayList<>();
                    // A null result yields an empty list; a non-null but empty one yields just the
                    // # header and the catch-all row.
                    if (specificCarBrands != null) {
                        BrandsBean allTitle = new BrandsBean();
                        allTitle.setType(1);
                        allTitle.setTitle("#");
                        carBrands.add(allTitle);
                        carBrands.add(new BrandsBean(3, null, null, "不限品牌", "#", null, 0));
                        if (!specificCarBrands.isEmpty()) {
                            // Sorting the received list by first letter puts equal letters next to
                            // each other, which the header insertion below relies on.
                            Collections.sort(specificCarBrands, new CarBrandSort());
                            // str starts null, so the first brand always opens a header. For
                            // letters B, A, A, sorting gives A, A, B and the rows become header A,
                            // two brands, header B, one brand.
                            String str = null;
                            for (CarBrands.CarBrandsBeanX.CarBrandsBean brand : specificCarBrands) {
                                if (brand == null) continue;
                                // 首字母变化时插入字母标题
                                if (!TextUtils.equals(str, brand.getFirstLetter())) {
                                    str = brand.getFirstLetter();
                                    BrandsBean letterTitle = new BrandsBean();
                                    letterTitle.setType(1);
                                    letterTitle.setTitle(str);
                                    carBrands.add(letterTitle);
                                }
                                carBrands.add(new BrandsBean(3, null,
                                        brand.getBrandId(),
                                        brand.getBrandName(),
                                        brand.getFirstLetter(),
                                        brand.getLogoUrl(),
                                        brand.getIsHot()));
                            }
                        }
                    }
                    mViewRef.get().loadCarBrands(carBrands);
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    LogUtil.e("加载品牌出错");
                }
            }
        });
    }

    /**
     * Orders by first letter with String.compareTo; ties keep their input order because
     * Collections.sort is stable.
     */
    class CarBrandSort implements Comparator<CarBrands.CarBrandsBeanX.CarBrandsBean> {
        @Override
        public int compare(CarBrands.CarBrandsBeanX.CarBrandsBean o1, CarBrands.CarBrandsBeanX.CarBrandsBean o2) {
            return o1.getFirstLetter().compareTo(o2.getFirstLetter());
        }
    }


    @Override
    public void initProvinceFilter() {
        MVPFactory.createModel(CarLocationModel.class).load(new IModel.OnCompleteListener<List<Province>>() {
            @Override
            public void onSuccess(List<Province> province) {

                if (isRef()) {
                    mViewRef.get().loadProvince(formatData(province));
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    // Unlike the brand and notice loads, a province failure is reported to the
                    // view.
                    mViewRef.get().loadFail("获取省份失败");
                    LogUtil.e("获取省份失败");
                }
            }
        });
    }

    @Override
    public void loadNoticeAd() {
        MVPFactory.createModel(DisNoticeModel.class).load(new IModel.OnCompleteListener<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                if (isRef()) {
                    // The notice strings go to the view as received.
                    mViewRef.get().showNoticeAd(data);
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    LogUtil.e("获取广告失败");
                }
            }
        });
    }

    /**
     * Flattens province groups into header rows of type 1 and province rows of type 2, each
     * province row carrying its group's first letter.
     */
    private List<ProvinceGroup> formatData(List<Province> list) {
        List<ProvinceGroup> result = new ArrayList<>();

        // A # header and a nationwide row with no province id and letter Q always lead the list.
        result.add(new ProvinceGroup(1, "#", null, null, null));
        result.add(new ProvinceGroup(2, null, null, "全国", "Q"));

        // For one group A holding two provinces, the result has five entries: the two fixed ones,
        // header A and the two provinces.
        for (Province provinceBeanX : list) {
            result.add(new ProvinceGroup(1, provinceBeanX.getFirstLetter(), null, null, null));
            for (Province.ProvincesBean province : provinceBeanX.getProvinces()) {
                result.add(new ProvinceGroup(2,
                        null, province.getProvinceId(), province.getProvinceName(),
                        provinceBeanX.getFirstLetter()));
            }
        }
        return result;
    }

}
