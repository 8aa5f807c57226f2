/*
 * Drives the recommended-order screen: it fetches the recommended order list, the system goods
 * images and the brand filter through models built by MVPFactory, and passes the results to the
 * view held in mViewRef. All order requests take one FilterConditions object from the caller.
 * loadOrderList and refreshOrderList reset its page to 1 and loadMoreOrderList advances it, so
 * paging only continues correctly when the same object is passed each time. Brand responses are
 * flattened into one BrandsBean list of heading rows (type 1) and brand rows before they reach the
 * view. Each view call is made only after isRef() returns true.
 */
package com.welnora.youcar.btob.recommend_order;

import android.text.TextUtils;

import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.FilterConditions;
import com.welnora.youcar.btob.recommend_order.model.RecommendModel;
import com.welnora.youcar.btob.wholesale.WholesaleContract;
import com.welnora.youcar.btob.wholesale.model.FilterCarBrandsModel;
import com.welnora.youcar.btob.wholesale.model.FilterSpecificCarBrandsModel;
import com.welnora.youcar.btob.wholesale.model.SysGoodsImgModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CarBrands;
import com.peldetec.moudlelib.bean.btob.SysGoodsImgBean;
import com.peldetec.moudlelib.bean.btob.WholesaleCar;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecommendPresenter extends BasePresenter<WholesaleContract.IWholesaleView> implements WholesaleContract.IWholesalePresenter {

    @Override
    public void loadUserHomePageDate() {

    }

    @Override
    public void loadSysGoodsImg() {
        // A failure here is only logged and the view is not notified.
        MVPFactory.createModel(SysGoodsImgModel.class)
                .load(new IModel.OnCompleteListener<List<SysGoodsImgBean>>() {
                    @Override
                    public void onSuccess(List<SysGoodsImgBean> data) {
                        if (isRef()) {
                            mViewRef.get().showSysGoodsImg(data);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        LogUtil.e("加载出错");
                    }
                });
    }

    @Override
    public void initCarBandsFilter(int filterType) {
        // A value of 0 selects the full brand list with a hot section and server-grouped sections.
        // Any other value is passed on as the car type, which gives a single list grouped by first
        // letter.
        if (filterType == 0) {
            loadAllCarBrands();
        } else loadSpecificCarBrands(filterType);
    }

    //获取推荐订单列表
    @Override
    public void loadOrderList(FilterConditions conditions) {
        // Writes into the caller's object, so a later loadMoreOrderList call on the same object
        // continues from page 2.
        conditions.setPageNum(1);
        //推荐界面，进入时,无车型
        conditions.setIsNeedCarsCount(0);
        MVPFactory.createModel(RecommendModel.class, conditions)
                .load(new IModel.OnCompleteListener<WholesaleCar>() {
                    @Override
                    public void onSuccess(WholesaleCar data) {
                        // With null data the view still gets loadOrderList(null), and
                        // loadTipTotalCount is skipped.
                        if (data != null) {
                            if (isRef()) {
                                mViewRef.get().loadOrderList(data.getOrderList());
                            }
                            if (isRef()) {
                                mViewRef.get().loadTipTotalCount(data.getOrderListSize());
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().loadOrderList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        // fail() is the only signal the view gets on error, and the message is
                        // logged only when isRef() is true.
                        if (isRef()) {
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }


    @Override
    public void refreshOrderList(FilterConditions conditions) {
        // Resets to page 1 like loadOrderList, but leaves isNeedCarsCount as the caller set it.
        // Results go to the view's refreshOrderList instead of loadOrderList.
        conditions.setPageNum(1);
        MVPFactory.createModel(RecommendModel.class, conditions)
                .load(new IModel.OnCompleteListener<WholesaleCar>() {
                    @Override
                    public void onSuccess(WholesaleCar data) {
                        if (data != null) {
                            if (isRef()) {
                                mViewRef.get().refreshOrderList(data.getOrderList());
                            }
                            if (isRef()) {
                                mViewRef.get().loadTipTotalCount(data.getOrderListSize());
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().refreshOrderList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        if (isRef()) {
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void loadMoreOrderList(FilterConditions conditions) {
        // Increments the page on the caller's object before the request is sent. After
        // loadOrderList sets page 1, two calls here request pages 2 and 3.
        conditions.setPageNum(conditions.getPageNum() + 1);
        //推荐界面，加载更多时,无车型
        conditions.setIsNeedCarsCount(0);
        MVPFactory.createModel(RecommendModel.class, conditions)
                .load(new IModel.OnCompleteListener<WholesaleCar>() {
                    @Override
                    public void onSuccess(WholesaleCar data) {
                        // Only the list is passed on, and loadTipTotalCount is not called for
                        // later pages.
                        if (data != null) {
                            if (isRef()) {
                                mViewRef.get().loadMoreOrderList(data.getOrderList());
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().loadMoreOrderList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        if (isRef()) {
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    /**
     * Builds the rows in a fixed order. An optional hot heading comes first, followed by its type
     * 2 entries. Next come the '#' heading and the unrestricted-brand entry. Last, each group gets
     * a heading with its title, followed by that group's type 3 entries.
     */
    private void loadAllCarBrands() {
        MVPFactory.createModel(FilterCarBrandsModel.class)
                .load(new IModel.OnCompleteListener<CarBrands>() {
                    @Override
                    public void onSuccess(CarBrands data) {
                        if (isRef()) {
                            List<BrandsBean> dataList = new ArrayList<>();
                            // A null response gives the view an empty list, without even the '#'
                            // heading.
                            if (data != null) {
                                List<CarBrands.CarBrandsBeanX.CarBrandsBean> hotCarBrands = data.getHotCarBrands();
                                List<CarBrands.CarBrandsBeanX> carBrands = data.getCarBrands();
                                // The hot section is left out entirely when its list is null or
                                // empty, so no heading appears without entries.
                                if (hotCarBrands != null && !hotCarBrands.isEmpty()) {
                                    BrandsBean tileBrands = new BrandsBean();
                                    tileBrands.setType(1);
                                    tileBrands.setTitle("热门品牌");
                                    dataList.add(tileBrands);
                                    for (CarBrands.CarBrandsBeanX.CarBrandsBean temp : hotCarBrands) {
                                        // Null entries are skipped here and in the group loops
                                        // below, so they never produce rows.
                                        if (temp == null) continue;
                                        dataList.add(new BrandsBean(2, null, temp.getBrandId(), temp.getBrandName(), temp.getFirstLetter(), temp.getLogoUrl(), temp.getIsHot()));
                                    }
                                }

                                // The '#' heading and the placeholder are added whenever data is
                                // non-null, even if no groups follow. The placeholder has a null
                                // brand id, a null logo and '#' as its first letter.
                                BrandsBean universalTyep = new BrandsBean();
                                universalTyep.setType(1);
                                universalTyep.setTitle("#");
                                dataList.add(universalTyep);
                                dataList.add(new BrandsBean(3, null, null, "不限品牌", "#", null, 0));
                                if (carBrands != null && !carBrands.isEmpty()) {
                                    for (CarBrands.CarBrandsBeanX temp : carBrands) {
                                        if (temp == null) continue;
                                        BrandsBean tileBrands = new BrandsBean();
                                        tileBrands.setType(1);
                                        // Group headings use the title from the response, not the
                                        // letters of their brands, so the groups keep the
                                        // response's order.
                                        tileBrands.setTitle(temp.getTitle());
                                        dataList.add(tileBrands);
                                        List<CarBrands.CarBrandsBeanX.CarBrandsBean> carBrandsBeans = temp.getCarBrands();
                                        for (CarBrands.CarBrandsBeanX.CarBrandsBean ctemp :
                                                carBrandsBeans) {
                                            if (ctemp == null) continue;
                                            dataList.add(new BrandsBean(3, null,
                                                    ctemp.getBrandId(), ctemp.getBrandName(),
                                                    ctemp.getFirstLetter(), ctemp.getLogoUrl(),
                                                    ctemp.getIsHot()));
                                        }
                                    }
                                }
                            }
                            mViewRef.get().loadCarBrands(dataList);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        // Only logged; loadCarBrands is not called on failure, so the view
                        // receives no brand list.
                        if (isRef()) {
                            LogUtil.e("加载品牌出错");
                        }
                    }
                });
    }

    /**
     * Orders brands by firstLetter using String.compareTo. That comparison is case-sensitive and
     * goes by UTF-16 char values, so 'B' sorts before 'a'.
     */
    class CarBrandSort implements Comparator<CarBrands.CarBrandsBeanX.CarBrandsBean> {
        @Override
        public int compare(CarBrands.CarBrandsBeanX.CarBrandsBean o1, CarBrands.CarBrandsBeanX.CarBrandsBean o2) {
            return o1.getFirstLetter().compareTo(o2.getFirstLetter());
        }
    }


    /**
     * carType is the nonzero filterType from initCarBandsFilter. The model returns a flat brand
     * list, which is grouped here by first letter.
     */
    private void loadSpecificCarBrands(int carType) {
        MVPFactory.createModel(FilterSpecificCarBrandsModel.class, carType)
                .load(new IModel.OnCompleteListener<List<CarBrands.CarBrandsBeanX.CarBrandsBean>>() {
                    @Override
                    public void onSuccess(List<CarBrands.CarBrandsBeanX.CarBrandsBean> data) {
                        if (isRef()) {
                            List<BrandsBean> dataList = new ArrayList<>();
                            // A null response yields an empty list. An empty response yields just
                            // the '#' heading and the unrestricted-brand entry.
                            if (data != null) {
                                BrandsBean universalTyep = new BrandsBean();
                                universalTyep.setType(1);
                                universalTyep.setTitle("#");
                                dataList.add(universalTyep);
                                dataList.add(new BrandsBean(3, null, null, "不限品牌", "#", null, 0));
                                if (!data.isEmpty()) {
                                    // Sorting first puts equal letters next to each other, so one
                                    // pass can add a heading each time the letter changes. For
                                    // example, letters B, A, B sort to A, B, B and produce:
                                    // heading A, brand, heading B, brand, brand.
                                    Collections.sort(data, new CarBrandSort());
                                    // Starts as null so the first brand always gets a heading,
                                    // because TextUtils.equals(null, letter) is false for any
                                    // non-null letter.
                                    String temp = null;
                                    for (CarBrands.CarBrandsBeanX.CarBrandsBean ctemp : data) {
                                        if (ctemp == null) continue;
                                        if (!TextUtils.equals(temp, ctemp.getFirstLetter())) {
                                            temp = ctemp.getFirstLetter();
                                            BrandsBean tileBrands = new BrandsBean();
                                            tileBrands.setType(1);
                                            tileBrands.setTitle(temp);
                                            dataList.add(tileBrands);
                                        }
                                        dataList.add(new BrandsBean(3, null,
                                                ctemp.getBrandId(), ctemp.getBrandName(),
                                                ctemp.getFirstLetter(), ctemp.getLogoUrl(),
                                                ctemp.getIsHot()));
                                    }
                                }
                            }
                            mViewRef.get().loadCarBrands(dataList);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        if (isRef()) {
                            LogUtil.e("加载品牌出错");
                        }
                    }
                });
    }
}
