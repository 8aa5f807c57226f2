/*
 * Serves the alliance car list screen: fetches paged car lists, stamps each car with a
 * remaining-time countdown, and hands results to the view held in mViewRef. It also builds the
 * brand and province filters as flat lists, where type 1 rows are section headers and the other
 * types are selectable entries. Further calls load notice strings, read and save a user's bid on a
 * car, and fetch a description of circle charges. Each request builds a model through MVPFactory
 * and handles its result in an asynchronous callback. Most callbacks check isRef() before touching
 * the view. Paging state lives in the FilterConditions object the caller passes in, not in this
 * presenter.
 */
package com.welnora.youcar.ctob.alliance_car;

import android.text.TextUtils;

import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.FilterConditions;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.location.model.CarLocationModel;
import com.welnora.youcar.btob.wholesale.model.FilterCarBrandsModel;
import com.welnora.youcar.btob.wholesale.model.FilterSpecificCarBrandsModel;
import com.welnora.youcar.ctob.alliance_car.model.AllianceCarModel;
import com.welnora.youcar.ctob.bidcar_detail.model.BidCarModel;
import com.welnora.youcar.ctob.circle_detail_invite.model.CircleChargesDesModel;
import com.welnora.youcar.ctob.displacecar.model.DisNoticeModel;
import com.welnora.youcar.ctob.has_bid_cars.model.GoodsBidInfoModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidSaveResult;
import com.peldetec.moudlelib.bean.btob.CarBrands;
import com.peldetec.moudlelib.bean.btob.CircleCar;
import com.peldetec.moudlelib.bean.btob.CircleCarDetail;
import com.peldetec.moudlelib.bean.btob.CircleChargesdes;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;
import com.peldetec.moudlelib.bean.btob.Province;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllianceCarPresenter extends BasePresenter<AllianceCarContract.IView> implements AllianceCarContract.IPresenter {

    private int pageNum = 1;
    /**
     * Page size written into every list request, so each page asks for 10 cars.
     */
    private int pageSize = 10;


    /**
     * Zero takes the grouped brand list that includes hot brands; any other value is passed as an
     * id to the specific-brands model, which returns no hot section.
     */
    @Override
    public void initCarBandsFilter(int vocationType) {
        //品牌类型 0-全部
        if(vocationType == 0){
            loadAllCarBrands();

        }else {
            loadSpecificCarBrands(vocationType);
        }
    }

    /**
     * Starts a list from page 1. Unlike a refresh, it also passes the whole CircleCar to the view
     * for the VIP info, and on failure it shows the error text as a toast.
     */
    @Override
    public void loadOrderList(FilterConditions bean) {
        //加载第一页
        bean.setPageNum(1);
        bean.setPageSize(pageSize);
        bean.setToken(SpUtil.getToken());
        // The model is created from the same bean after its page, size and token have just been
        // set, so these setters must stay before this call.
        MVPFactory.createModel(AllianceCarModel.class, bean).load(new IModel.OnCompleteListener<CircleCar>() {
            @Override
            public void onSuccess(CircleCar circleCar) {
               //格式化剩余时间
                List<CircleCarDetail> circleCarDetails = formatSurplusTime(circleCar.getBuyUserGoodsListResVo().getUserGoodsVos());
                // Formatting runs before this check, so the countdowns are computed even if the
                // view has already gone.
                if(isRef()){
                    mViewRef.get().loadOrderList(circleCarDetails);
                    //联盟vip信息更新
                    mViewRef.get().showCircleCar(circleCar);
                }
            }

            @Override
            public void onFail(String error) {
                if(isRef()){
                    ToastUtil.shortToast(error);
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });

    }

    /**
     * Same request as the first load, but the view receives only the car list, and a failure only
     * calls fail() without a toast.
     */
    @Override
    public void refreshOrderList(FilterConditions bean) {
        //刷新
        bean.setPageNum(1);
        bean.setPageSize(pageSize);
        bean.setToken(SpUtil.getToken());
        MVPFactory.createModel(AllianceCarModel.class, bean).load(new IModel.OnCompleteListener<CircleCar>() {

            @Override
            public void onSuccess(CircleCar circleCar) {
               //格式化剩余时间
                List<CircleCarDetail> circleCarDetails = formatSurplusTime(circleCar.getBuyUserGoodsListResVo().getUserGoodsVos());
                if(isRef()){
                    mViewRef.get().refreshOrderList(circleCarDetails);
                }
            }

            @Override
            public void onFail(String error) {
                if(isRef()){
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    /**
     * Paging depends on the caller reusing one bean: after a first load sets page 1, this call
     * asks for page 2, then 3. The incremented number stays in the bean whether the request
     * succeeds or fails.
     */
    @Override
    public void loadMoreOrderList(FilterConditions bean) {
        //加载更多
        bean.setPageNum(bean.getPageNum() + 1);
        bean.setPageSize(pageSize);
        bean.setToken(SpUtil.getToken());
        MVPFactory.createModel(AllianceCarModel.class, bean).load(new IModel.OnCompleteListener<CircleCar>() {
            @Override
            public void onSuccess(CircleCar circleCar) {
               //格式化剩余时间
                List<CircleCarDetail> circleCarDetails = formatSurplusTime(circleCar.getBuyUserGoodsListResVo().getUserGoodsVos());
                if(isRef()){
                    mViewRef.get().loadMoreOrderList(circleCarDetails);
                }
            }

            @Override
            public void onFail(String error) {
                if(isRef()){
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }


    //计算订单结束倒计时
    public static List<CircleCarDetail> formatSurplusTime(List<CircleCarDetail> circleCarDetails) {
        // A null or empty list is returned unchanged.
        if(circleCarDetails!=null && !circleCarDetails.isEmpty() && circleCarDetails.size() > 0){
            // Items are updated in place, and the same list object is returned.
            for(CircleCarDetail c : circleCarDetails) {
                //计数每种类型的结束时间
                int limitTime = 0;
                // Maps the goods type to a length in hours: 1 gives 24, 5 gives 72, 10 gives 240
                // and 20 gives 3. Any other type leaves limitTime at 0, so its surplus time is
                // left untouched.
                if(c.getGoodsType() == 1){
                    limitTime = 24;
                }else if(c.getGoodsType() == 5){
                    limitTime = 72;
                }else if(c.getGoodsType() == 10){
                    limitTime = 240;
                }else if(c.getGoodsType() == 20){
                    limitTime = 3;
                }
                // Items with no in-sell time are skipped too, because the deadline is counted from
                // that time.
                if(limitTime != 0 && !TextUtils.isEmpty(c.getInSellTime())){
                    // The deadline is the in-sell time moved forward by limitTime hours, and the
                    // remaining time up to it is stored on the item. For example, a type 5 car put
                    // on sale at 10:00 gets a deadline 72 hours later.
                    c.setSurplusTime(DateUtils.getSurplusTime(DateUtils.getHourOffset(c.getInSellTime(), limitTime)));
                }
            }
        }
        return circleCarDetails;
    }

    //加载所有的品牌
    private void loadAllCarBrands() {
        // Builds a flat list in this order: an optional hot section (a header, then type 2 rows),
        // then a "#" header with the unrestricted row, then one header and its type 3 rows for
        // each server group.
        MVPFactory.createModel(FilterCarBrandsModel.class)
                .load(new IModel.OnCompleteListener<CarBrands>() {
                    @Override
                    public void onSuccess(CarBrands carBrands) {
                        if (isRef()) {
                            // If carBrands is null, this list stays empty and the view still
                            // receives it.
                            List<BrandsBean> brandsBeans = new ArrayList<>();
                            if (carBrands != null) {
                                List<CarBrands.CarBrandsBeanX.CarBrandsBean> hotCarBrands = carBrands.getHotCarBrands();
                                List<CarBrands.CarBrandsBeanX> carBrandsBeans = carBrands.getCarBrands();
                                //热门品牌
                                if (hotCarBrands != null && !hotCarBrands.isEmpty()) {
                                    //添加标题
                                    BrandsBean brandsBean = new BrandsBean();
                                    // Header rows carry only a type and a title; the brand fields
                                    // stay unset.
                                    brandsBean.setType(1);
                                    brandsBean.setTitle("热门品牌");
                                    brandsBeans.add(brandsBean);
                                    for (CarBrands.CarBrandsBeanX.CarBrandsBean carBrandsBean : hotCarBrands) {
                                        // Null brand entries are skipped, so one bad entry does
                                        // not stop the rest of the list.
                                        if (carBrandsBean == null) {
                                            continue;
                                        }
                                        brandsBeans.add(new BrandsBean(2, null, carBrandsBean.getBrandId(), carBrandsBean.getBrandName(), carBrandsBean.getFirstLetter(), carBrandsBean.getLogoUrl(), carBrandsBean.getIsHot()));
                                    }
                                }
                                //全部品牌
                                //添加标题
                                BrandsBean brandBean = new BrandsBean();
                                brandBean.setType(1);
                                brandBean.setTitle("#");
                                brandsBeans.add(brandBean);
                                // The unrestricted row has a null brand id, the letter "#" and
                                // isHot 0. This lets the view tell it apart from a real brand.
                                brandsBeans.add(new BrandsBean(3, null, null, "不限品牌", "#", null, 0));

                                if (carBrandsBeans != null && !carBrandsBeans.isEmpty()) {
                                    for (CarBrands.CarBrandsBeanX carBrandsBeanX : carBrandsBeans) {
                                        // A null group is skipped along with its header. Its inner
                                        // brand list is read without a null check.
                                        if (carBrandsBeanX == null) {
                                            continue;
                                        }
                                        String title = carBrandsBeanX.getTitle();
                                        BrandsBean bean = new BrandsBean();
                                        bean.setType(1);
                                        bean.setTitle(title);
                                        brandsBeans.add(bean);
                                        for (CarBrands.CarBrandsBeanX.CarBrandsBean carBrandsBean : carBrandsBeanX.getCarBrands()) {
                                            if (carBrandsBean == null) {
                                                continue;
                                            }
                                            brandsBeans.add(new BrandsBean(3, null, carBrandsBean.getBrandId(), carBrandsBean.getBrandName(), carBrandsBean.getFirstLetter(), carBrandsBean.getLogoUrl(), carBrandsBean.getIsHot()));
                                        }
                                    }

                                }
                            }
                            // Delivered even when empty, so the view always gets a list on
                            // success.
                            mViewRef.get().loadCarBrands(brandsBeans);
                        }
                    }

                    // A failure is only logged, and the view gets no callback.
                    @Override
                    public void onFail(String error) {
                        if (isRef()) {
                            LogUtil.e("加载品牌出错");
                        }
                    }
                });
    }

    //加载具体的品牌
    private void loadSpecificCarBrands(int vocationTypeId) {
        // Unlike the full list, the server sends a flat brand list here, and the section headers
        // are made on the client by first letter.
        MVPFactory.createModel(FilterSpecificCarBrandsModel.class, vocationTypeId)
                .load(new IModel.OnCompleteListener<List<CarBrands.CarBrandsBeanX.CarBrandsBean>>() {
                    @Override
                    public void onSuccess(List<CarBrands.CarBrandsBeanX.CarBrandsBean> carBrandsBeans) {
                        if (isRef()) {
                            List<BrandsBean> items = new ArrayList<>();
                            // A null result gives an empty list. An empty but non-null result
                            // gives just the "#" header and the unrestricted row.
                            if (carBrandsBeans != null) {
                                //添加不限品牌
                                BrandsBean letter = new BrandsBean();
                                letter.setType(1);
                                letter.setTitle("#");
                                items.add(letter);
                                items.add(new BrandsBean(3, null, null, "不限品牌", "#", null, 0));
                                if(!carBrandsBeans.isEmpty()){
                                    // The sort changes the received list in place. It groups equal
                                    // first letters together, so the header check below emits one
                                    // header per letter.
                                    Collections.sort(carBrandsBeans, new CarBrandSort());
                                    // Holds the letter of the last header emitted. It starts as
                                    // null, so the first brand opens a header unless its own
                                    // letter is also null.
                                    String dw = null;
                                    for (CarBrands.CarBrandsBeanX.CarBrandsBean carBrandsBean : carBrandsBeans) {
                                        if (carBrandsBean == null) {
                                            continue;
                                        }
                                        // For example, sorted letters A, A, B produce: header A,
                                        // two A rows, header B, one B row.
                                        if (!TextUtils.equals(dw, carBrandsBean.getFirstLetter())) {
                                            dw = carBrandsBean.getFirstLetter();
                                            BrandsBean bean = new BrandsBean();
                                            bean.setType(1);
                                            bean.setTitle(dw);
                                            items.add(bean);
                                        }
                                        // All rows here are type 3; this path never produces type
                                        // 2 hot rows.
                                        items.add(new BrandsBean(3, null, carBrandsBean.getBrandId(), carBrandsBean.getBrandName(), carBrandsBean.getFirstLetter(), carBrandsBean.getLogoUrl(), carBrandsBean.getIsHot()));
                                    }
                                }
                            }
                            mViewRef.get().loadCarBrands(items);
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

    /**
     * Orders brands by first letter with String.compareTo, which is case-sensitive and compares
     * character codes. It is an inner class and is used only by the sort above.
     */
    class CarBrandSort implements Comparator<CarBrands.CarBrandsBeanX.CarBrandsBean> {

        @Override
        public int compare(CarBrands.CarBrandsBeanX.CarBrandsBean o1, CarBrands.CarBrandsBeanX.CarBrandsBean o2) {
            return o1.getFirstLetter().compareTo(o2.getFirstLetter());
        }
    }

    @Override
    public void initProvinceFilter() {
        //初始化省份
        MVPFactory.createModel(CarLocationModel.class)
                .load(new IModel.OnCompleteListener<List<Province>>() {
                    @Override
                    public void onSuccess(List<Province> bean) {
                        if (isRef()) {
                            // The raw province groups are turned into header and item rows before
                            // the view sees them.
                            mViewRef.get().loadProvince(formatData(bean));
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        if (isRef()) {
                            // Unlike the brand filters, a failure here is reported to the view
                            // with a message as well as logged.
                            mViewRef.get().loadFail("获取省份失败");
                            LogUtil.e("获取省份失败");
                        }
                    }
                });
    }

    @Override
    public void loadNoticeAd() {
        // The notice strings are passed to the view as received, and a failure is only logged.
        MVPFactory.createModel(DisNoticeModel.class)
                .load(new IModel.OnCompleteListener<List<String>>() {
                    @Override
                    public void onSuccess(List<String> bean) {
                        if (isRef()) {
                            mViewRef.get().showNoticeAd(bean);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        if (isRef()) {
                            LogUtil.e("获取广告失败");
                        }
                    }
                });
    }

    /**
     * Output always starts with a "#" header and a "全国" row that has a null id and letter "Q".
     * Each group then adds a header with its letter, followed by one type 2 row for each province,
     * carrying that group's letter. For example, a group with two provinces adds three rows.
     */
    private List<ProvinceGroup> formatData(List<Province> bean) {
        List<ProvinceGroup> group = new ArrayList<>();
        group.add(new ProvinceGroup(1, "#", null, null, null));
        group.add(new ProvinceGroup(2, null, null, "全国", "Q"));
        for (Province b : bean) {
            group.add(new ProvinceGroup(1, b.getFirstLetter(), null, null, null));
            for (Province.ProvincesBean p : b.getProvinces()) {
                group.add(new ProvinceGroup(2, null, p.getProvinceId(), p.getProvinceName(), b.getFirstLetter()));
            }
        }
        return group;
    }

    @Override
    public void getUserGoodsBidInfo(Integer goodsId, Integer bidId) {
        // The token is read from SpUtil at call time and sent with the goods and bid ids.
        MVPFactory.createModel(GoodsBidInfoModel.class, SpUtil.getToken(), goodsId, bidId)
                .load(new IModel.OnCompleteListener<GoodsBidInfo>() {
                    @Override
                    public void onSuccess(GoodsBidInfo goodsBidInfo) {
                        if (isRef()) {
                            mViewRef.get().showUserGoodsBidInfo(goodsBidInfo);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        // The toast is shown without the isRef() check, so it appears even after
                        // the view has detached.
                        ToastUtil.shortToast(error);
                    }
                });
    }

    @Override
    public void saveGoodsBidInfo(Integer buyGoodsId, Integer buyGoodsBidId, Integer bidPrice, Integer isInStore, String bidRemark) {
        // The stored token and all bid fields are passed to the model in the order the constructor
        // receives them.
        MVPFactory.createModel(BidCarModel.class, SpUtil.getToken(), buyGoodsId, buyGoodsBidId, bidPrice, isInStore, bidRemark)
                .load(new IModel.OnCompleteListener<BidSaveResult>() {
                    @Override
                    public void onSuccess(BidSaveResult bidSaveResult) {
                        if (isRef()) {
                            // Only the bid id from the save result reaches the view.
                            mViewRef.get().showSaveBid(bidSaveResult.getBuyGoodsBidId());
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        // As with reading bid info, the error is shown as a toast whatever the
                        // state of the view.
                        ToastUtil.shortToast(error);
                    }
                });
    }

    @Override
    public void getCircleChargesdes(Integer circleVipId) {
        MVPFactory.createModel(CircleChargesDesModel.class, circleVipId)
                .load(new IModel.OnCompleteListener<CircleChargesdes>() {
                    @Override
                    public void onSuccess(CircleChargesdes circleChargesdes) {
                        if (isRef()) {
                            // A null result is dropped silently, so the view gets no callback in
                            // that case.
                            if (circleChargesdes != null) {
                                mViewRef.get().showCircleChargedes(circleChargesdes);
                            }
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        ToastUtil.shortToast(error);
                    }
                });
    }
}
