package com.welnora.youcar.btob.goods_wholesale;

import android.text.TextUtils;

import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.WholesaleGoodsInfo;
import com.welnora.youcar.btob.goods_wholesale.model.SaveWholesaleGoodsModel;
import com.welnora.youcar.btob.goods_wholesale.model.WholesaleGoodsModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CarConditionsBean;
import com.peldetec.moudlelib.bean.btob.WholesaleGoodsBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one wholesale goods record and hands its pieces to the view, and sends edited goods info
 * to be saved. Each request is built by MVPFactory from a model class, its input and the stored
 * token. Results come back through an OnCompleteListener. Every view call is checked first with
 * isRef(), so a screen that is already gone receives nothing. formatData turns the server's
 * condition levels into Microcode lists for the three condition RecyclerViews.
 */
public class GoodsWholesalePresenter extends BasePresenter<GoodsWholesaleContract.IGoodsWholesaleView> implements GoodsWholesaleContract.IGoodsWholesalePresenter {

    @Override
    public void initWholesaleGoods(int id) {
        MVPFactory.createModel(WholesaleGoodsModel.class,id,SpUtil.getToken()).load(new IModel.OnCompleteListener<WholesaleGoodsBean>() {
            @Override
            public void onSuccess(WholesaleGoodsBean wholesaleGoodsBean) {
                if (isRef()) {
                    // A record with no conditions returns here, so loadQnUrl and
                    // loadWholesaleGoodsInfo are skipped as well, not just the condition lists.
                    if (wholesaleGoodsBean.getCarConditions() == null || wholesaleGoodsBean.getCarConditions().isEmpty()) {
                        return;
                    }
                    // Each entry is routed by its part string. Parts other than "appearance",
                    // "interior" and "workCondition" are ignored. A repeated part calls the same
                    // view method again.
                    for (CarConditionsBean carConditionsBean : wholesaleGoodsBean.getCarConditions()) {
                        if (TextUtils.equals(carConditionsBean.getPart(), "appearance")) {
                            // isRef() is checked again before every view call instead of once for
                            // the whole loop.
                            if (isRef()){
                                mViewRef.get().loadAppearance(formatData(carConditionsBean.getConditionLevels()));
                            }

                        } else if (TextUtils.equals(carConditionsBean.getPart(), "interior")) {
                            if (isRef()){
                                mViewRef.get().loadInteriorDecoration(formatData(carConditionsBean.getConditionLevels()));
                            }
                        } else if (TextUtils.equals(carConditionsBean.getPart(), "workCondition")) {
                            if (isRef()){
                                mViewRef.get().loadWorkingCondition(formatData(carConditionsBean.getConditionLevels()));
                            }
                        }
                    }
                    if (isRef()){
                        mViewRef.get().loadQnUrl(wholesaleGoodsBean.getQnurl());
                    }
                    if (isRef()){
                        mViewRef.get().loadWholesaleGoodsInfo(wholesaleGoodsBean.getWholesaleGoodsInfoVo());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                // A load failure is only logged. The view gets no callback, so the screen keeps
                // whatever it already shows.
                LogUtil.e("加载出错");
            }
        });
    }

    @Override
    public void saveWholesaleGoods(WholesaleGoodsInfo wholesaleGoodsInfo) {

        // The success string goes to showSuccessToastMsg unchanged, and a failure message goes to
        // showToastMsg.
        MVPFactory.createModel(SaveWholesaleGoodsModel.class,wholesaleGoodsInfo,SpUtil.getToken()).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String str) {
                if (isRef()){
                    mViewRef.get().showSuccessToastMsg(str);
                }

            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    mViewRef.get().showToastMsg(msg);
                }
            }
        });
    }

    /**
     * Always returns a new list, which is empty when the input is null or empty. This lets the
     * view load it without a null check.
     */
    private List<Microcode> formatData(List<CarConditionsBean.ConditionLevelsBean> conditionLevels){
        List<Microcode> list = new ArrayList<>();
        if (conditionLevels==null || conditionLevels.isEmpty()){
            return list;
        }
        for (CarConditionsBean.ConditionLevelsBean conditionLevel : conditionLevels) {
            // Concatenating with "" turns the level into text. For example, level 3 with msg
            // "good" becomes Microcode("3", "good").
            Microcode microcode = new Microcode(conditionLevel.getLevel()+"",conditionLevel.getMsg());
            list.add(microcode);
        }
        return list;
    }
}
