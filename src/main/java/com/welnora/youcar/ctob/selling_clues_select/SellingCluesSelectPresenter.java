/*
 * Fetches apply-sell clues for a car owner phone in pages of ten and sends each answer to the
 * matching view callback. All three loads share the pageNum field: loadList and loadRefreshList
 * reset it to 1, and loadMoreList advances it before building its request. Each request passes the
 * token read from SpUtil at call time, then the page, the page size and the phone. This order
 * matches the @Param numbering of SellCluesSelectModel.
 */
package com.welnora.youcar.ctob.selling_clues_select;

import com.welnora.youcar.ctob.selling_clues_select.model.SellCluesSelectModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.StoreApplySell;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class SellingCluesSelectPresenter extends BasePresenter<SellingCluesSelectContract.ISellingCluesSelectView>
        implements SellingCluesSelectContract.ISellingCluesSelectPresenter {

    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void loadList(String carOwnerPhone) {
        pageNum = 1;
        MVPFactory.<SellCluesSelectModel>createModel(SellCluesSelectModel.class, SpUtil.getToken(), pageNum, pageSize,carOwnerPhone)
                .load(new IModel.OnCompleteListener<StoreApplySell>() {
                    @Override
                    public void onSuccess(StoreApplySell storeApplySell) {
                        // The view is called only when isRef() is true. A null result is forwarded
                        // as null, which the view treats as an empty list.
                        if (isRef()) {
                            if (null != storeApplySell) {
                                mViewRef.get().showList(storeApplySell.getBuyStoreApplySellVos());
                            } else {
                                mViewRef.get().showList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("获取列表数据失败");
                        if (isRef()) {
                            mViewRef.get().fail();
                        }
                    }
                });
    }

    @Override
    public void loadRefreshList(String carOwnerPhone) {
        pageNum = 1;
        MVPFactory.<SellCluesSelectModel>createModel(SellCluesSelectModel.class, SpUtil.getToken(), pageNum, pageSize,carOwnerPhone)
                .load(new IModel.OnCompleteListener<StoreApplySell>() {
                    @Override
                    public void onSuccess(StoreApplySell storeApplySell) {
                        if (isRef()) {
                            if (null != storeApplySell) {
                                mViewRef.get().showRefreshList(storeApplySell.getBuyStoreApplySellVos());
                            } else {
                                mViewRef.get().showRefreshList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("获取列表数据失败");
                    }
                });
    }

    @Override
    public void loadMoreList(String carOwnerPhone) {
        // The page is incremented before the request. After loadList sets page 1, two load-mores
        // ask for pages 2 and 3, and a refresh then goes back to 1.
        pageNum++;
        MVPFactory.<SellCluesSelectModel>createModel(SellCluesSelectModel.class, SpUtil.getToken(), pageNum, pageSize,carOwnerPhone)
                .load(new IModel.OnCompleteListener<StoreApplySell>() {
                    @Override
                    public void onSuccess(StoreApplySell storeApplySell) {
                        if (isRef()) {
                            if (null != storeApplySell) {
                                mViewRef.get().showMoreList(storeApplySell.getBuyStoreApplySellVos());
                            } else {
                                mViewRef.get().showMoreList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("获取列表数据失败");
                    }
                });
    }
}
