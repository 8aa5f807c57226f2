/*
 * Fetches the user's collected goods one page at a time. Each call builds a CollectGoodsModel from
 * pageNum, pageSize and the stored token, then sends the result to the matching view method.
 * pageNum is state shared by the three loads: the first-page and refresh loads reset it to 1, and
 * load-more increments it before requesting. A null result is still forwarded as null, so the view
 * can show its empty state or stop its spinner. Failures from any of the three loads go to
 * showMessage.
 */
package com.welnora.youcar.btob.collect;

import com.welnora.youcar.btob.collect.model.CollectGoodsModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.UserCollectGoods;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class MyCollectGoodsPresenter extends BasePresenter<MyCollectGoodsContract.IMyCollectGoodsView>
    implements MyCollectGoodsContract.IMyCollectGoodsPresenter {

    /**
     * The next page to request, starting at 1; only the three load methods change it.
     */
    private int pageNum = 1;
    /**
     * Fixed at 10 items per request.
     */
    private int pageSize = 10;

  @Override public void loadCollectGoods() {
      // Reset before building the model, so a reload always asks for page 1 whatever load-more
      // reached.
      pageNum = 1;
      MVPFactory.createModel(CollectGoodsModel.class,pageNum,pageSize,SpUtil.getToken())
        .load(new IModel.OnCompleteListener<UserCollectGoods>() {
          @Override
          public void onSuccess(UserCollectGoods userCollectGoods) {
            if (userCollectGoods != null){
              if (isRef()){
                  mViewRef.get().showCollectGoods(userCollectGoods.getGoodListVos());
              }
            }else {
              if (isRef()){
                mViewRef.get().showCollectGoods(null);
              }
            }
          }

          @Override
          public void onFail(String error) {
            if (isRef()){
              mViewRef.get().showMessage(error);
            }
          }
        });
  }

  @Override public void loadRefreshCollectGoods() {
      pageNum = 1;
    MVPFactory.createModel(CollectGoodsModel.class,pageNum,pageSize,SpUtil.getToken())
        .load(new IModel.OnCompleteListener<UserCollectGoods>() {
          @Override
          public void onSuccess(UserCollectGoods userCollectGoods) {
            if (userCollectGoods != null){
              if (isRef()){
                mViewRef.get().showRefreshCollectGoods(userCollectGoods.getGoodListVos());
              }
            }else {
              if (isRef()){
                mViewRef.get().showRefreshCollectGoods(null);
              }
            }
          }

          @Override
          public void onFail(String error) {
            if (isRef()){
              mViewRef.get().showMessage(error);
            }
          }
        });
  }

  @Override public void loadMoreCollectGoods() {
      // Incremented before the request. After a first load the next load-more asks for page 2 and
      // the one after for page 3, until a first-page or refresh load sets it back to 1.
      pageNum ++;
    MVPFactory.createModel(CollectGoodsModel.class,pageNum,pageSize,SpUtil.getToken())
        .load(new IModel.OnCompleteListener<UserCollectGoods>() {
          @Override
          public void onSuccess(UserCollectGoods userCollectGoods) {
              if (userCollectGoods != null){
                  if (isRef()){
                      mViewRef.get().showMoreCollectGoods(userCollectGoods.getGoodListVos());
                  }
              }else {
                  if (isRef()){
                      mViewRef.get().showMoreCollectGoods(null);
                  }
              }
          }

          @Override
          public void onFail(String error) {
              if (isRef()){
                  mViewRef.get().showMessage(error);
              }
          }
        });
  }
}
