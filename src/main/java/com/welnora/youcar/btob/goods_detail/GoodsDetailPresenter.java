/*
 * Loads one goods item through GoodsDetailModel and pushes the result into the attached view in a
 * fixed order: share data, banner, base info, video and share grid. After that, two further model
 * loads build the detail grid and the condition list. The outer result reaches the view only when
 * isRef() reports true, and a failure or a null result becomes a toast message. stopLoading() is
 * called only from the conditions callback.
 */
package com.welnora.youcar.btob.goods_detail;

import com.welnora.youcar.bean.NamePair;
import com.welnora.youcar.btob.goods_detail.model.BasicInfoModel;
import com.welnora.youcar.btob.goods_detail.model.ConditionsModel;
import com.welnora.youcar.btob.goods_detail.model.GoodsDetailModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.model.TurnListener;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.GoodsDetailBean;
import com.peldetec.moudlelib.bean.btob.StandardImgsBean;
import com.peldetec.moudlelib.bean.btob.VideosBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.IGoodsDetailView> implements GoodsDetailContract.IGoodsDetailPresenter {

    @Override
    public void initCarDetail(int goodsId) {
        // The model receives the id together with the token from SpUtil.getToken(); the listener
        // below handles both outcomes.
        MVPFactory.createModel(GoodsDetailModel.class, goodsId, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<GoodsDetailBean>() {
            @Override
            public void onSuccess(GoodsDetailBean bean) {
                // When isRef() reports false, the whole result is ignored, including a null bean.
                if (isRef()) {
                    if (bean != null) {
                        mViewRef.get().loadShareData(bean);

                        //轮播图
                        List<StandardImgsBean> standardImgs = bean.getStandardImgs();
                        List<String> imgUrls = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        // Builds two parallel lists with one entry per image, so URLs and names
                        // stay index-aligned for the banner.
                        for (StandardImgsBean imgBean : standardImgs) {
                            imgUrls.add(imgBean.getFileUrl());
                            names.add(imgBean.getDes());
                        }
                        mViewRef.get().loadBanner(imgUrls, names);

                        //基础信息
                        mViewRef.get().loadBaseInfo(bean.getCarModelName(),bean.getShowType(),
                                String.format(Locale.CHINA, "%.2f万", bean.getWholesalePrice()),
                                String.format(Locale.CHINA, "%.2f万", bean.getRetailPrice()),
                                bean.getCarCityName(), bean.getGoodsNo(), bean.getCarDescribe(),
                                bean.getRepairPrice(), bean.getRepairContent(), bean.getIsConsignment(),bean.getTotalPrice(),
                                bean.getDownPayment(), bean.getVin(), bean.getDefectImgs(),bean.getGoodsStatus(),
                                String.format(Locale.CHINA, "%.2f万", bean.getExchangePrice()));

                        //视频
                        String videoUrl = null;
                        String thumb = null;
                        List<VideosBean> videos = bean.getVideos();
                        // Only the first video is used; with no videos, both values stay null and
                        // loadVideo still runs, leaving the view to handle the empty case.
                        if (videos != null && !videos.isEmpty()) {
                            videoUrl = videos.get(0).getFileUrl();
                            thumb = videos.get(0).getThumbnailUrl();
                        }
                        mViewRef.get().loadVideo(thumb, videoUrl);

                        // The cast to long truncates rather than rounds, so 12.9 gives "12.xx万元"
                        // and the decimals are hidden in the share text.
                        String wholesale = String.format(Locale.CHINA, "%d.xx万元", (long) bean.getWholesalePrice());
                        mViewRef.get().loadDetailGridForShare(bean, wholesale);

                        //基础信息表格
                        MVPFactory.createModel(BasicInfoModel.class, bean).load(new TurnListener<List<NamePair>>() {
                            @Override
                            public void onSuccess(List<NamePair> list) {
                                mViewRef.get().loadDetailGrid(list);
                            }
                        });

                        //汽车成色
                        MVPFactory.createModel(ConditionsModel.class, bean).load(new TurnListener<List<NamePair>>() {
                            @Override
                            public void onSuccess(List<NamePair> list) {
                                mViewRef.get().loadCarConditions(list);
                                // stopLoading() sits after the conditions list is delivered, so
                                // the loading state ends only when this last load succeeds; if it
                                // never succeeds, this presenter never calls stopLoading().
                                mViewRef.get().stopLoading();
                            }

                        });

                    } else mViewRef.get().showToastMsg("接口出错啦");
                }
            }

            @Override
            public void onFail(String msg) {
                // The model's error message is shown as-is, and only while isRef() reports true.
                if (isRef()) mViewRef.get().showToastMsg(msg);
            }
        });
    }
}
