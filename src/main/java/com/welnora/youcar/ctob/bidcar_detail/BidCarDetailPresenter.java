/*
 * Loads a bid car's detail data through model classes built by MVPFactory and turns the results
 * into calls on the detail view held in mViewRef. initCarDetail fetches the car record, computes
 * its remaining sale time and sorts its images into banner and gallery lists. It then starts two
 * more loads, one for the basic-info grid and one for the condition list. initCarDetailCheck turns
 * an inspection record into graded sections, and each other method runs one load (collecting,
 * saving a bid, hall trade prices, the user's bid info) and passes on the result or the error
 * message. Most view calls sit behind an isRef() check, but the nested basic-info and condition
 * callbacks do not check it.
 */
package com.welnora.youcar.ctob.bidcar_detail;

import android.text.TextUtils;

import com.welnora.youcar.bean.NamePair;
import com.welnora.youcar.ctob.bidcar_detail.model.BasicInfoModel;
import com.welnora.youcar.ctob.bidcar_detail.model.BidCarModel;
import com.welnora.youcar.ctob.bidcar_detail.model.BidDetailConfigModel;
import com.welnora.youcar.ctob.bidcar_detail.model.BidDetailModel;
import com.welnora.youcar.ctob.bidcar_detail.model.CollectCarModel;
import com.welnora.youcar.ctob.bidcar_detail.model.ConditionsModel;
import com.welnora.youcar.ctob.bidcar_detail.model.LobbyTradePriceModel;
import com.welnora.youcar.ctob.has_bid_cars.model.GoodsBidInfoModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.model.TurnListener;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidCarDetail;
import com.peldetec.moudlelib.bean.btob.BidCarDetailCheck;
import com.peldetec.moudlelib.bean.btob.BidSaveResult;
import com.peldetec.moudlelib.bean.btob.BuyCarDetailJiance;
import com.peldetec.moudlelib.bean.btob.BuyGoodsConfigVo;
import com.peldetec.moudlelib.bean.btob.BuyScoreConfig;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;
import com.peldetec.moudlelib.bean.btob.LobbyTradePrice;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no fields of its own; the view reference comes from BasePresenter, and isRef() checks it
 * before most view calls.
 */
public class BidCarDetailPresenter extends BasePresenter<BidCarDetailContract.IBidCarDetailView> implements
        BidCarDetailContract.IBidCarDetailPresenter {


    /**
     * Nothing reaches the view until the car record loads, and the basic-info and condition loads
     * start only after the banner data has been sent to the view.
     */
    @Override
    public void initCarDetail(final Integer goodsId) {
        //1，加载车辆信息
        MVPFactory.createModel(BidDetailModel.class, goodsId)
                .load(new IModel.OnCompleteListener<BidCarDetail>() {
                    @Override
                    public void onSuccess(BidCarDetail bidCarDetail) {
                        if (isRef()) {
                            // A null record on success is treated as an interface error and shown
                            // as a toast instead of building any UI.
                            if (bidCarDetail != null) {
                                mViewRef.get().showRatingDescImg(bidCarDetail.getRatingDescImg());
                                // canSellHour is the sale window in hours, chosen by goodsType: 1
                                // gives 24, 5 gives 72, 10 gives 240, 20 gives 3, and any other
                                // type stays 0.
                                int canSellHour = 0;
                                if (bidCarDetail.getGoodsType() == 1) {
                                    canSellHour = 1 * 24;
                                } else if (bidCarDetail.getGoodsType() == 5) {
                                    canSellHour = 3 * 24;
                                } else if (bidCarDetail.getGoodsType() == 10) {
                                    canSellHour = 10 * 24;
                                } else if (bidCarDetail.getGoodsType() == 20) {
                                    canSellHour = 3;
                                }
                                //3 获取拍卖车辆剩余时间
                                if (canSellHour != 0 && !TextUtils.isEmpty(bidCarDetail.getInSellTime())) {
                                    bidCarDetail.setSurplusTime(DateUtils.getSurplusTime(
                                            DateUtils.getHourOffset(bidCarDetail.getInSellTime(), canSellHour)));
                                }
                                // The share data receives the record after the surplus time has
                                // been set, so the surplus step must stay above this call.
                                mViewRef.get().loadShareData(bidCarDetail);

                                // Each image kind (1, 4, 5, 6, 7, 8) gets its own URL, description
                                // and kind lists, so the gallery can be assembled kind by kind
                                // whatever order the server returned.
                                List<BidCarDetail.ImgBean> imgBeen = bidCarDetail.getStandardImgVos();
                                List<String> bannerUrls = new ArrayList<>();
                                ArrayList<String> bannerDess = new ArrayList<>();
                                List<String> imgDetailUrls = new ArrayList<>();
                                List<String> imgDetailDes = new ArrayList<>();
                                List<Integer> imgkinds = new ArrayList<>();
                                List<String> bannerUrls1 = new ArrayList<>();
                                List<String> bannerDess1 = new ArrayList<>();
                                List<Integer> imgkinds1 = new ArrayList<>();
                                List<String> bannerUrls4 = new ArrayList<>();
                                List<String> bannerDess4 = new ArrayList<>();
                                List<Integer> imgkinds4 = new ArrayList<>();
                                List<String> bannerUrls5 = new ArrayList<>();
                                List<String> bannerDess5 = new ArrayList<>();
                                List<Integer> imgkinds5 = new ArrayList<>();
                                List<String> bannerUrls6 = new ArrayList<>();
                                List<String> bannerDess6 = new ArrayList<>();
                                List<Integer> imgkinds6 = new ArrayList<>();
                                List<String> bannerUrls7 = new ArrayList<>();
                                List<String> bannerDess7 = new ArrayList<>();
                                List<Integer> imgkinds7 = new ArrayList<>();
                                List<String> bannerUrls8 = new ArrayList<>();
                                List<String> bannerDess8 = new ArrayList<>();
                                List<Integer> imgkinds8 = new ArrayList<>();
                                // 轮播图最多取前 6 张 imgKind 为 1 的图片
                                int position = 0;
                                // Example: eight kind-1 images and two kind-4 images give a
                                // six-image banner and a ten-image gallery with all kind-1 images
                                // first. A non-null kind outside 1 and 4 to 8 is dropped from
                                // every list.
                                for (BidCarDetail.ImgBean i : imgBeen) {
                                    if (i.getImgKind() != null) {
                                        if (i.getImgKind() == 1) {
                                            // position counts only kind-1 images, so the banner
                                            // holds the first six of them in source order, while
                                            // the gallery lists below still receive every kind-1
                                            // image.
                                            if (position < 6) {
                                                position++;
                                                bannerUrls.add(i.getImgUrl());
                                                bannerDess.add(i.getDes());
                                            }
                                            bannerUrls1.add(i.getImgUrl());
                                            bannerDess1.add(i.getDes());
                                            imgkinds1.add(i.getImgKind());
                                        } else if (i.getImgKind() == 4) {
                                            bannerUrls4.add(i.getImgUrl());
                                            bannerDess4.add(i.getDes());
                                            imgkinds4.add(i.getImgKind());
                                        } else if (i.getImgKind() == 5) {
                                            bannerUrls5.add(i.getImgUrl());
                                            bannerDess5.add(i.getDes());
                                            imgkinds5.add(i.getImgKind());
                                        } else if (i.getImgKind() == 6) {
                                            bannerUrls6.add(i.getImgUrl());
                                            bannerDess6.add(i.getDes());
                                            imgkinds6.add(i.getImgKind());
                                        } else if (i.getImgKind() == 7) {
                                            bannerUrls7.add(i.getImgUrl());
                                            bannerDess7.add(i.getDes());
                                            imgkinds7.add(i.getImgKind());
                                        } else if (i.getImgKind() == 8) {
                                            bannerUrls8.add(i.getImgUrl());
                                            bannerDess8.add(i.getDes());
                                            imgkinds8.add(i.getImgKind());
                                        }
                                    } else {
                                        // An image with no kind puts a 1 at the front of the kinds
                                        // list but adds no URL or description.
                                        imgkinds.add(1);//kong li mian moren shi che mao
                                    }
                                }
                                // The concatenation order 1, 4, 5, 6, 7, 8 sets the gallery order,
                                // and URLs, descriptions and kinds are appended in that same kind
                                // sequence.
                                imgDetailUrls.addAll(bannerUrls1);
                                imgDetailUrls.addAll(bannerUrls4);
                                imgDetailUrls.addAll(bannerUrls5);
                                imgDetailUrls.addAll(bannerUrls6);
                                imgDetailUrls.addAll(bannerUrls7);
                                imgDetailUrls.addAll(bannerUrls8);
                                imgDetailDes.addAll(bannerDess1);
                                imgDetailDes.addAll(bannerDess4);
                                imgDetailDes.addAll(bannerDess5);
                                imgDetailDes.addAll(bannerDess6);
                                imgDetailDes.addAll(bannerDess7);
                                imgDetailDes.addAll(bannerDess8);
                                imgkinds.addAll(imgkinds1);
                                imgkinds.addAll(imgkinds4);
                                imgkinds.addAll(imgkinds5);
                                imgkinds.addAll(imgkinds6);
                                imgkinds.addAll(imgkinds7);
                                imgkinds.addAll(imgkinds8);
                                // Argument order matters here: gallery URLs, gallery descriptions,
                                // banner URLs, kinds, then banner descriptions.
                                mViewRef.get().loadBanner(imgDetailUrls, imgDetailDes, bannerUrls, imgkinds, bannerDess);

                                //3，加载 基本信息和车况说明
                                MVPFactory.createModel(BasicInfoModel.class, bidCarDetail)
                                        .load(new TurnListener<List<NamePair>>() {
                                            // Both follow-up models are built from the record
                                            // already in hand rather than from goodsId, so no
                                            // second fetch by id is made.
                                            @Override
                                            public void onSuccess(List<NamePair> nameValues) {
                                                mViewRef.get().loadDetailGrid(nameValues);
                                            }
                                        });
                                MVPFactory.createModel(ConditionsModel.class, bidCarDetail)
                                        .load(new TurnListener<List<NamePair>>() {
                                            @Override
                                            public void onSuccess(List<NamePair> nameValues) {
                                                mViewRef.get().loadCarConditions(nameValues);
                                                // The loading indicator is stopped here, when the
                                                // condition list arrives. It is not stopped when the
                                                // basic-info grid arrives, and not on the failure
                                                // path below.
                                                mViewRef.get().stopLoading();
                                            }
                                        });
                            } else {
                                mViewRef.get().showToastMsg("接口出错啦");
                            }
                        }
                    }

                    @Override
                    public void onFail(String erro) {
                        // Failures show the model's message as a toast; the loading indicator is
                        // left running on this path.
                        if (isRef()) {
                            mViewRef.get().showToastMsg(erro);
                        }
                    }
                });
    }


    /**
     * 收藏车源
     */
    @Override
    public void collectCar(int type, int id, String securitiesCode) {
        // The model takes the securities code first, then type and id, which differs from this
        // method's parameter order. The success message is passed to showCollectMsg rather than a
        // generic toast.
        MVPFactory.createModel(CollectCarModel.class, securitiesCode, type, id)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        if (isRef()) {
                            mViewRef.get().showCollectMsg(msg);
                        }
                    }

                    @Override
                    public void onFail(String erro) {
                        if (isRef()) {
                            mViewRef.get().showToastMsg(erro);
                        }

                    }
                });
    }

    /**
     * 竞价保存
     *
     * @param goodsId
     * @param bidPrice
     * @param bidExpire
     * @param isDeposit
     * @param remarks
     */
    @Override
    public void saveGoodsBidInfo(Integer goodsId, Integer bidPrice, Integer bidExpire, Integer isDeposit, String remarks) {
        // The bid is saved with the token stored in SpUtil plus the form values unchanged. On
        // success, only the new bid record's id from getBuyGoodsBidId goes to the view.
        MVPFactory.createModel(BidCarModel.class, SpUtil.getToken(), goodsId, bidPrice, bidExpire, isDeposit, remarks)
                .load(new IModel.OnCompleteListener<BidSaveResult>() {
                    @Override
                    public void onSuccess(BidSaveResult baseResult) {
                        // Logs the whole result before the view check, so the log line is written
                        // even when the view has gone.
                        LogUtil.d("" + baseResult);
                        if (isRef()) {
                            mViewRef.get().showSaveBid(baseResult.getBuyGoodsBidId());
                        }
                    }

                    @Override
                    public void onFail(String erro) {
                        // Errors are shown through ToastUtil directly, which needs no view
                        // reference, so no isRef() check is made on this path.
                        ToastUtil.shortToast(erro);
                    }
                });
    }

    /**
     * 获取车厅类型价格
     */
    @Override
    public void getLobbyTradePrice(Integer id) {
        // Hands the list of hall trade prices to the view as delivered, without filtering or
        // sorting it.
        MVPFactory.createModel(LobbyTradePriceModel.class, id)
                .load(new IModel.OnCompleteListener<List<LobbyTradePrice>>() {
                    @Override
                    public void onSuccess(List<LobbyTradePrice> lobbyTradePrices) {
                        if (isRef()) {
                            mViewRef.get().showLobbyTradePrice(lobbyTradePrices);
                        }
                    }

                    @Override
                    public void onFail(String erro) {
                        ToastUtil.shortToast(erro);
                    }
                });
    }

    /**
     * 获取竞价详细信息
     */
    @Override
    public void getUserGoodsBidInfo(Integer goodsId, Integer id) {
        // Like saving a bid, this request carries the stored token; the goods id and the second id
        // are passed through untouched.
        MVPFactory.createModel(GoodsBidInfoModel.class, SpUtil.getToken(), goodsId, id)
                .load(new IModel.OnCompleteListener<GoodsBidInfo>() {
                    @Override
                    public void onSuccess(GoodsBidInfo goodsBidInfo) {
                        if (isRef()) {
                            mViewRef.get().showUserGoodsBidInfo(goodsBidInfo);
                        }
                    }

                    @Override
                    public void onFail(String erro) {
                        ToastUtil.shortToast(erro);
                    }
                });
    }

    /**
     * Builds the inspection view. The raw record goes to showCarDetailCheck first, then a list of
     * graded sections derived from it goes to showJiance.
     */
    @Override
    public void initCarDetailCheck(Integer goodsId) {
        MVPFactory.createModel(BidDetailConfigModel.class, goodsId)
                .load(new IModel.OnCompleteListener<BidCarDetailCheck>() {
                    @Override
                    public void onSuccess(BidCarDetailCheck bidCarDetailCheck) {
                        if (isRef()) {
                            if (bidCarDetailCheck != null) {
                                mViewRef.get().showCarDetailCheck(bidCarDetailCheck);
                                BuyGoodsConfigVo goodsConfigVo = bidCarDetailCheck.getBuyGoodsConfigVo();
                                // The list stays empty when the config id is null, and showJiance
                                // is then called with no sections.
                                List<BuyCarDetailJiance> jiances = new ArrayList<>();
                                // Sections are built in the fixed kind order 1 to 5: skeleton,
                                // appearance, interior, working condition and electric. Each takes
                                // its rank, check count, check list and images from its own
                                // BuyScoreConfig, and its remarks from the config object.
                                if (goodsConfigVo.getId() != null) {
                                    BuyScoreConfig skeletonScoreConfig = goodsConfigVo.getSkeletonScoreConfig();
                                    BuyCarDetailJiance jiance1 = new BuyCarDetailJiance();
                                    jiance1.setKind(1);
                                    jiance1.setKindName("骨架");
                                    // The rank name appends the grade suffix to getRank(), so a
                                    // rank of 2 becomes "2级".
                                    jiance1.setRankName(skeletonScoreConfig.getRank() + "级");
                                    jiance1.setSsNum(skeletonScoreConfig.getCheckNum());
                                    // Skeleton and appearance are the two sections with a point
                                    // image URL taken from the config; the other three get an
                                    // empty path.
                                    jiance1.setPointImgPath(goodsConfigVo.getSkeletonImgUrl());
                                    jiance1.setRemakes(goodsConfigVo.getSkeletonRemarks());
                                    jiance1.setScoreConfigCheckVoList(skeletonScoreConfig.getScoreConfigCheckVoList());
                                    jiance1.setImgList(skeletonScoreConfig.getImgList());
                                    jiances.add(jiance1);

                                    BuyScoreConfig appearanceConfig = goodsConfigVo.getAppearanceConfig();
                                    BuyCarDetailJiance jiance2 = new BuyCarDetailJiance();
                                    jiance2.setKind(2);
                                    jiance2.setKindName("外观");
                                    jiance2.setRankName(appearanceConfig.getRank() + "级");
                                    jiance2.setSsNum(appearanceConfig.getCheckNum());
                                    jiance2.setScoreConfigCheckVoList(appearanceConfig.getScoreConfigCheckVoList());
                                    jiance2.setImgList(appearanceConfig.getImgList());
                                    jiance2.setPointImgPath(goodsConfigVo.getOutCarImgUrl());
                                    jiance2.setRemakes(goodsConfigVo.getAppearanceRemarks());
                                    jiances.add(jiance2);

                                    BuyScoreConfig interiorConfig = goodsConfigVo.getInteriorConfig();
                                    BuyCarDetailJiance jiance3 = new BuyCarDetailJiance();
                                    jiance3.setKind(3);
                                    jiance3.setKindName("内饰");
                                    jiance3.setRankName(interiorConfig.getRank() + "级");
                                    jiance3.setSsNum(interiorConfig.getCheckNum());
                                    jiance3.setScoreConfigCheckVoList(interiorConfig.getScoreConfigCheckVoList());
                                    jiance3.setImgList(interiorConfig.getImgList());
                                    // Interior, working condition and electric set an empty string
                                    // here instead of leaving the path unset.
                                    jiance3.setPointImgPath("");
                                    jiance3.setRemakes(goodsConfigVo.getInteriorRemarks());
                                    jiances.add(jiance3);

                                    BuyScoreConfig workingConditionConfig = goodsConfigVo.getWorkingConditionConfig();
                                    BuyCarDetailJiance jiance4 = new BuyCarDetailJiance();
                                    jiance4.setKind(4);
                                    jiance4.setKindName("工况");
                                    jiance4.setRankName(workingConditionConfig.getRank() + "级");
                                    jiance4.setSsNum(workingConditionConfig.getCheckNum());
                                    jiance4.setScoreConfigCheckVoList(workingConditionConfig.getScoreConfigCheckVoList());
                                    jiance4.setImgList(workingConditionConfig.getImgList());
                                    jiance4.setPointImgPath("");
                                    jiance4.setRemakes(goodsConfigVo.getWorkingConditionRemarks());
                                    jiances.add(jiance4);

                                    BuyScoreConfig electricConfig = goodsConfigVo.getElectricConfig();
                                    BuyCarDetailJiance jiance5 = new BuyCarDetailJiance();
                                    jiance5.setKind(5);
                                    jiance5.setKindName("电器");
                                    jiance5.setRankName(electricConfig.getRank() + "级");
                                    jiance5.setSsNum(electricConfig.getCheckNum());
                                    jiance5.setScoreConfigCheckVoList(electricConfig.getScoreConfigCheckVoList());
                                    jiance5.setImgList(electricConfig.getImgList());
                                    jiance5.setPointImgPath("");
                                    jiance5.setRemakes(goodsConfigVo.getElectricRemarks());
                                    jiances.add(jiance5);
                                }
                                // Called for every non-null record, with either zero or five
                                // sections.
                                mViewRef.get().showJiance(jiances);
                            } else {
                                // Null-record handling matches initCarDetail: a toast is shown,
                                // and neither showCarDetailCheck nor showJiance is called.
                                mViewRef.get().showToastMsg("接口出错啦");
                            }
                        }
                    }

                    @Override
                    public void onFail(String erro) {
                        if (isRef()) {
                            mViewRef.get().showToastMsg(erro);
                        }
                    }
                });

    }
}
