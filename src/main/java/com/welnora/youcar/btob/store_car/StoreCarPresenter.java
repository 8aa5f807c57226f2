/*
 * Turns the screen's requests into model loads and hands the results back to the view. The three
 * list loads build a StoreCarListModel from the shared condition and the stored token. They differ
 * only in the page they set and the view callback they call: loadList and loadRefreshList reset to
 * page 1, and loadMoreList advances one page. initCarBandsFilter flattens the brand response into
 * one list of headers and entries for the menu. Every callback reaches the view only when isRef()
 * holds, and a null list result calls nothing.
 */
package com.welnora.youcar.btob.store_car;

import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.StoreCarCondition;
import com.welnora.youcar.btob.store_car.model.StoreCarListModel;
import com.welnora.youcar.btob.wholesale.model.FilterCarBrandsModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CarBrands;
import com.peldetec.moudlelib.bean.btob.StoreDetailGoodsList;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreCarPresenter extends BasePresenter<StoreCarContract.IStoreCarView> implements StoreCarContract.IStoreCarPresenter {

    @Override
    public void loadList(StoreCarCondition conditions) {
        // Page 1 is written into the caller's condition object, so later loadMoreList calls count
        // on from here.
        conditions.setPageNum(1);

        MVPFactory.<StoreCarListModel>createModel(StoreCarListModel.class, conditions, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<StoreDetailGoodsList>() {
                    @Override
                    public void onSuccess(StoreDetailGoodsList data) {
                        if (data != null && isRef()) {
                            mViewRef.get().showList(data.getGoodsVo());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()) {
                            mViewRef.get().showMessage(message);
                        }
                    }
                });
    }

    @Override
    public void loadRefreshList(StoreCarCondition conditions) {
        // Same request as loadList, but the result goes to refreshList, which replaces the list
        // instead of appending to it.
        conditions.setPageNum(1);

        MVPFactory.<StoreCarListModel>createModel(StoreCarListModel.class, conditions, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<StoreDetailGoodsList>() {
                    @Override
                    public void onSuccess(StoreDetailGoodsList data) {
                        if (data != null && isRef()) {
                            mViewRef.get().refreshList(data.getGoodsVo());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()) {
                            mViewRef.get().showMessage(message);
                        }
                    }
                });
    }

    @Override
    public void loadMoreList(StoreCarCondition conditions) {
        // The page is advanced before the request, so after page 1 this asks for page 2. The
        // condition keeps the new number whatever the outcome.
        int page = conditions.getPageNum() + 1;
        conditions.setPageNum(page);

        MVPFactory.<StoreCarListModel>createModel(StoreCarListModel.class, conditions, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<StoreDetailGoodsList>() {
                    @Override
                    public void onSuccess(StoreDetailGoodsList data) {
                        if (data != null && isRef()) {
                            mViewRef.get().showMoreList(data.getGoodsVo());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()) {
                            mViewRef.get().showMessage(message);
                        }
                    }
                });
    }

    @Override
    public void initCarBandsFilter() {
        // Builds the brand list in display order: a hot-brand header with type 2 entries when hot
        // brands exist, then a "#" header with a type 3 "any brand" entry whose id is null, then
        // one header per group, titled by getTitle(), followed by that group's type 3 brands. Null
        // items are skipped.
        MVPFactory.<FilterCarBrandsModel>createModel(FilterCarBrandsModel.class)
                .load(new IModel.OnCompleteListener<CarBrands>() {
                    @Override
                    public void onSuccess(CarBrands data) {
                        if (isRef()) {
                            // The view always receives a list; null data yields an empty one.
                            List<BrandsBean> brandsList = new ArrayList<>();

                            if (data != null) {
                                List<CarBrands.CarBrandsBeanX.CarBrandsBean> hotCarBrands = data.getHotCarBrands();
                                List<CarBrands.CarBrandsBeanX> carBrands = data.getCarBrands();

                                if (hotCarBrands != null && !hotCarBrands.isEmpty()) {
                                    BrandsBean title = new BrandsBean();
                                    title.setType(1);
                                    title.setTitle("热门品牌");
                                    brandsList.add(title);

                                    for (CarBrands.CarBrandsBeanX.CarBrandsBean brand :
                                            hotCarBrands) {
                                        if (brand == null)
                                            continue;

                                        brandsList.add(new BrandsBean(2, null, brand.getBrandId(),
                                                brand.getBrandName(), brand.getFirstLetter(), brand.getLogoUrl(), brand.getIsHot()));
                                    }
                                }//加载热门品牌

                                // Example: hot [A] and groups [{title B, brands [B1]}] give hot
                                // header, A(2), header #, any brand(3), header B, B1(3).
                                BrandsBean title = new BrandsBean();
                                title.setType(1);
                                title.setTitle("#");
                                brandsList.add(title);
                                brandsList.add(new BrandsBean(3, null, null, "不限品牌", "#", null, 0));

                                if (carBrands != null && !carBrands.isEmpty()) {
                                    for (CarBrands.CarBrandsBeanX carBrand :
                                            carBrands) {
                                        if (carBrand == null)
                                            continue;

                                        BrandsBean brandTitle = new BrandsBean();
                                        brandTitle.setType(1);
                                        brandTitle.setTitle(carBrand.getTitle());

                                        brandsList.add(brandTitle);

                                        for (CarBrands.CarBrandsBeanX.CarBrandsBean brand :
                                                carBrand.getCarBrands()) {
                                            if (brand == null)
                                                continue;

                                            brandsList.add(new BrandsBean(3, null, brand.getBrandId(),
                                                    brand.getBrandName(), brand.getFirstLetter(), brand.getLogoUrl(), brand.getIsHot()));
                                        }
                                    }
                                }//加载品牌首字排序
                            }

                            mViewRef.get().loadCarBrands(brandsList);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // Failure is only logged; the view gets no callback.
                        if (isRef()) {
                            LogUtil.e("加载品牌出错");
                        }
                    }
                });
    }
}
