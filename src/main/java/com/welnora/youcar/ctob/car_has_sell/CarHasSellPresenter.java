/*
 * Loads pages of the user's goods with CarHasSellModel, using the saved token with pageNum and
 * pageSize, and forwards them to the view. loadList and refreshList both reset to page one and
 * differ only in which view method gets the result, while loadMoreList advances pageNum before
 * asking. Each non-empty result goes through DisplaceCarPresenter.formatSurplusTime first; a
 * missing or empty list reaches the view as null. Deletion uses CarHasSellDelModel and reports
 * success through delSuccess.
 */
package com.welnora.youcar.ctob.car_has_sell;

import com.welnora.youcar.ctob.car_has_sell.model.CarHasSellDelModel;
import com.welnora.youcar.ctob.car_has_sell.model.CarHasSellModel;
import com.welnora.youcar.ctob.displacecar.DisplaceCarPresenter;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidBuyGoods;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class CarHasSellPresenter extends BasePresenter<CarHasSellContract.ICarHasSellView> implements CarHasSellContract.ICarHasSellPresenter {

    /**
     * Page state shared by the three load methods; for example after loadList and two loadMoreList
     * calls pageNum is 3.
     */
    private int pageSize = 10;
    private int pageNum = 1;

    @Override
    public void loadList() {
        // Resetting here makes a later loadMoreList ask for page 2 after this fresh first page.
        pageNum = 1;
        MVPFactory.createModel(CarHasSellModel.class, SpUtil.getToken(),pageNum,pageSize).load(new IModel.OnCompleteListener<BidBuyGoods>() {
            @Override
            public void onSuccess(BidBuyGoods data) {
                // Null data, a null list and an empty list all become showList(null), which the
                // view turns into its empty placeholder.
                if (data != null && data.getUserGoodsVos() != null && !data.getUserGoodsVos().isEmpty()){
                    List<BidCarDetailItem.BuyGoodsBean> list = DisplaceCarPresenter.formatSurplusTime(data.getUserGoodsVos());
                    // The view is called only while isRef() is true, as in every callback in this
                    // class.
                    if (isRef()){
                        mViewRef.get().showList(list);
                    }
                }else {
                    if (isRef()) mViewRef.get().showList(null);
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }

            }
        });

    }

    @Override
    public void refreshList() {
        pageNum = 1;
        MVPFactory.createModel(CarHasSellModel.class, SpUtil.getToken(),pageNum,pageSize).load(new IModel.OnCompleteListener<BidBuyGoods>() {
            @Override
            public void onSuccess(BidBuyGoods data) {
                if (data != null && data.getUserGoodsVos() != null && !data.getUserGoodsVos().isEmpty()){
                    List<BidCarDetailItem.BuyGoodsBean> list = DisplaceCarPresenter.formatSurplusTime(data.getUserGoodsVos());
                    if (isRef()){
                        mViewRef.get().showRefreshList(list);
                    }
                }else {
                    if (isRef()) mViewRef.get().showRefreshList(null);
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    LogUtil.e("加载出错");
                }

            }
        });
    }

    @Override
    public void loadMoreList() {
        // Incremented before the request, so after loadList fetched page 1 the first loadMoreList
        // asks for page 2.
        pageNum++;
        MVPFactory.createModel(CarHasSellModel.class, SpUtil.getToken(),pageNum,pageSize).load(new IModel.OnCompleteListener<BidBuyGoods>() {
            @Override
            public void onSuccess(BidBuyGoods data) {
                if (data != null && data.getUserGoodsVos() != null && !data.getUserGoodsVos().isEmpty()){
                    List<BidCarDetailItem.BuyGoodsBean> list = DisplaceCarPresenter.formatSurplusTime(data.getUserGoodsVos());
                    if (isRef()){
                        mViewRef.get().showMoreList(list);
                    }
                }else {
                    // An empty page is still passed on, as null, so the view can stop its
                    // load-more spinner.
                    if (isRef()) mViewRef.get().showMoreList(null);
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    LogUtil.e("加载出错");
                }

            }
        });
    }

    @Override
    public void delteBuyGoods(Integer id) {
        // Built from the token and the goods id; success goes to the view's delSuccess, while a
        // failure message is toasted directly without calling the view.
        MVPFactory.createModel(CarHasSellDelModel.class,SpUtil.getToken(),id).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String data) {
               if (isRef()){
                   mViewRef.get().delSuccess();
               }
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.shortToast(msg);
            }
        });
    }
}
