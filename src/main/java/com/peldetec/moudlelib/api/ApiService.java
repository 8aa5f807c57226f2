/*
 * Declares the HTTP API of the app's back end as a Retrofit interface. Each abstract method binds
 * one endpoint's verb, path and parameters to an RxJava Observable, and Retrofit generates the
 * implementation at run time. The interface keeps no state. The session token is passed in on
 * every call, as a query parameter or a form field, so the caller must supply it each time. With
 * Retrofit's RxJava adapter, a request is sent only when the returned Observable is subscribed to.
 * Paths that start with "/" resolve against the host root and skip any path in the base URL; the
 * others resolve relative to the base URL.
 */
package com.peldetec.moudlelib.api;

import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.AllianceBean;
import com.peldetec.moudlelib.bean.btob.AppVersion;
import com.peldetec.moudlelib.bean.btob.AskVos;
import com.peldetec.moudlelib.bean.btob.BankInfo;
import com.peldetec.moudlelib.bean.btob.BannerAndNewBean;
import com.peldetec.moudlelib.bean.btob.BidBuyGoods;
import com.peldetec.moudlelib.bean.btob.BidCarDetail;
import com.peldetec.moudlelib.bean.btob.BidCarDetailCheck;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.BidGoodsInfo;
import com.peldetec.moudlelib.bean.btob.BidOrder;
import com.peldetec.moudlelib.bean.btob.BidPayOrder;
import com.peldetec.moudlelib.bean.btob.BidSaveResult;
import com.peldetec.moudlelib.bean.btob.BusinessCard;
import com.peldetec.moudlelib.bean.btob.BuyStoreInfo;
import com.peldetec.moudlelib.bean.btob.BuyUserCenter;
import com.peldetec.moudlelib.bean.btob.BuyUserSetup;
import com.peldetec.moudlelib.bean.btob.CarBidHistory;
import com.peldetec.moudlelib.bean.btob.CarBidNum;
import com.peldetec.moudlelib.bean.btob.CarBidSee;
import com.peldetec.moudlelib.bean.btob.CarBrands;
import com.peldetec.moudlelib.bean.btob.CarCheck;
import com.peldetec.moudlelib.bean.btob.CarCheckItem;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.bean.btob.CarCondition;
import com.peldetec.moudlelib.bean.btob.CarDetail;
import com.peldetec.moudlelib.bean.btob.CarFactory;
import com.peldetec.moudlelib.bean.btob.CarJobUser;
import com.peldetec.moudlelib.bean.btob.CarModels;
import com.peldetec.moudlelib.bean.btob.CarSeries;
import com.peldetec.moudlelib.bean.btob.CarSubscrptionHistory;
import com.peldetec.moudlelib.bean.btob.CarType;
import com.peldetec.moudlelib.bean.btob.CashAccount;
import com.peldetec.moudlelib.bean.btob.CashStream;
import com.peldetec.moudlelib.bean.btob.CheckMemberBean;
import com.peldetec.moudlelib.bean.btob.CircleCar;
import com.peldetec.moudlelib.bean.btob.CircleChargesdes;
import com.peldetec.moudlelib.bean.btob.CircleMember;
import com.peldetec.moudlelib.bean.btob.CircleTempBean;
import com.peldetec.moudlelib.bean.btob.CircleTradePriceVo;
import com.peldetec.moudlelib.bean.btob.CityInfo;
import com.peldetec.moudlelib.bean.btob.CompanyPhone;
import com.peldetec.moudlelib.bean.btob.ContractBean;
import com.peldetec.moudlelib.bean.btob.ContractTextBean;
import com.peldetec.moudlelib.bean.btob.CountBean;
import com.peldetec.moudlelib.bean.btob.CouponBase;
import com.peldetec.moudlelib.bean.btob.CouponDTO;
import com.peldetec.moudlelib.bean.btob.DataFindDetailData;
import com.peldetec.moudlelib.bean.btob.DataFindStream;
import com.peldetec.moudlelib.bean.btob.DataFindWbDetail;
import com.peldetec.moudlelib.bean.btob.DepositMy;
import com.peldetec.moudlelib.bean.btob.DepositPriceVo;
import com.peldetec.moudlelib.bean.btob.Dispute;
import com.peldetec.moudlelib.bean.btob.EmployeeCondition;
import com.peldetec.moudlelib.bean.btob.EmployeeDelete;
import com.peldetec.moudlelib.bean.btob.EmployeeGoods;
import com.peldetec.moudlelib.bean.btob.EnquiryCar;
import com.peldetec.moudlelib.bean.btob.EnquiryCarDetail;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;
import com.peldetec.moudlelib.bean.btob.GoodsDetailBean;
import com.peldetec.moudlelib.bean.btob.GoodsInfo;
import com.peldetec.moudlelib.bean.btob.GoodsQuotation;
import com.peldetec.moudlelib.bean.btob.GoodsQuotationUserBean;
import com.peldetec.moudlelib.bean.btob.GoodsSoldBean;
import com.peldetec.moudlelib.bean.btob.GuaranteesOrder;
import com.peldetec.moudlelib.bean.btob.HasBidCars;
import com.peldetec.moudlelib.bean.btob.HomePageDateInfo;
import com.peldetec.moudlelib.bean.btob.InvitationRecordBean;
import com.peldetec.moudlelib.bean.btob.JobCar;
import com.peldetec.moudlelib.bean.btob.JobMember;
import com.peldetec.moudlelib.bean.btob.LobbyTradePrice;
import com.peldetec.moudlelib.bean.btob.LoginBean;
import com.peldetec.moudlelib.bean.btob.MainTainOrder;
import com.peldetec.moudlelib.bean.btob.MainTainOrderInfo;
import com.peldetec.moudlelib.bean.btob.Marketing;
import com.peldetec.moudlelib.bean.btob.MarketingCar;
import com.peldetec.moudlelib.bean.btob.MarketingCarMulti;
import com.peldetec.moudlelib.bean.btob.MarketingCarSingle;
import com.peldetec.moudlelib.bean.btob.MarketingRetailCar;
import com.peldetec.moudlelib.bean.btob.MarketingRetailCarMulti;
import com.peldetec.moudlelib.bean.btob.MarketingShare;
import com.peldetec.moudlelib.bean.btob.MarketingSub;
import com.peldetec.moudlelib.bean.btob.MineBid;
import com.peldetec.moudlelib.bean.btob.MsgCtb;
import com.peldetec.moudlelib.bean.btob.MsgPartUser;
import com.peldetec.moudlelib.bean.btob.NeedPayBean;
import com.peldetec.moudlelib.bean.btob.OppositeUserInfo;
import com.peldetec.moudlelib.bean.btob.OrderMsgBean;
import com.peldetec.moudlelib.bean.btob.PartTimeJobInfo;
import com.peldetec.moudlelib.bean.btob.PartUserCarCotent;
import com.peldetec.moudlelib.bean.btob.PartUsers;
import com.peldetec.moudlelib.bean.btob.Prefecture;
import com.peldetec.moudlelib.bean.btob.PreviewExchangeResponseDTO;
import com.peldetec.moudlelib.bean.btob.Province;
import com.peldetec.moudlelib.bean.btob.PublishCar;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.QrCodeUrl;
import com.peldetec.moudlelib.bean.btob.RecommendCarInfo;
import com.peldetec.moudlelib.bean.btob.RetailGoodsInfoBean;
import com.peldetec.moudlelib.bean.btob.RongCloudUserBean;
import com.peldetec.moudlelib.bean.btob.SaveCarSubscription;
import com.peldetec.moudlelib.bean.btob.Staff;
import com.peldetec.moudlelib.bean.btob.StoreApplySell;
import com.peldetec.moudlelib.bean.btob.StoreApplySellSys;
import com.peldetec.moudlelib.bean.btob.StoreDetailGoodsList;
import com.peldetec.moudlelib.bean.btob.StoreDetailInfo;
import com.peldetec.moudlelib.bean.btob.StoreInfo;
import com.peldetec.moudlelib.bean.btob.StorePayResult;
import com.peldetec.moudlelib.bean.btob.StorePermission;
import com.peldetec.moudlelib.bean.btob.StoreRechargeBean;
import com.peldetec.moudlelib.bean.btob.StoreUserBean;
import com.peldetec.moudlelib.bean.btob.SubscriptionCarDto;
import com.peldetec.moudlelib.bean.btob.SysGoodsImgBean;
import com.peldetec.moudlelib.bean.btob.SysMsgVosInfo;
import com.peldetec.moudlelib.bean.btob.UnReadNumBean;
import com.peldetec.moudlelib.bean.btob.UploadBidCarInfo;
import com.peldetec.moudlelib.bean.btob.UploadCarInfo;
import com.peldetec.moudlelib.bean.btob.UserBuyGoodsBidLogVo;
import com.peldetec.moudlelib.bean.btob.UserCenter;
import com.peldetec.moudlelib.bean.btob.UserCollectGoods;
import com.peldetec.moudlelib.bean.btob.UserInStoreGoods;
import com.peldetec.moudlelib.bean.btob.UserInfoBean;
import com.peldetec.moudlelib.bean.btob.UserPushInfo;
import com.peldetec.moudlelib.bean.btob.UserQuotationLogs;
import com.peldetec.moudlelib.bean.btob.UserRongCloudVo;
import com.peldetec.moudlelib.bean.btob.ViewBillListResponseDTOs;
import com.peldetec.moudlelib.bean.btob.ViewExchangeListResponseDTOs;
import com.peldetec.moudlelib.bean.btob.WXAccessTokenEntity;
import com.peldetec.moudlelib.bean.btob.WXUserInfo;
import com.peldetec.moudlelib.bean.btob.WarehouseGoods;
import com.peldetec.moudlelib.bean.btob.WholesaleCar;
import com.peldetec.moudlelib.bean.btob.WholesaleGoodsBean;
import com.peldetec.moudlelib.bean.btob.WillCustomerMsg;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/*
 * description:接口ApiService
 */
public interface ApiService {

    //app/user/login
    @FormUrlEncoded
    @POST("app/user/login")
    Observable<Result<LoginBean>> doLogin(@FieldMap Map<String, String> params);


    //app/user/checkBindWeChat
    @FormUrlEncoded
    @POST("app/user/checkBindWeChat")
    Observable<Result<LoginBean>> checkBindWeChat(@FieldMap Map<String, String> params);


    //app/user/doBindWeChat
    @FormUrlEncoded
    @POST("app/user/doBindWeChat")
    Observable<Result<LoginBean>> doBindWeChat(@FieldMap Map<String, String> params);

    //微信access_token，完整地址由调用方传入
    @GET
    Observable<WXAccessTokenEntity> getWXAccessToken(@Url String url);

    //微信用户信息，完整地址由调用方传入
    @GET
    Observable<WXUserInfo> getWXUserInfo(@Url String url);

    //app/user/getPhoneVerifyCode
    @GET("app/user/getPhoneVerifyCode")
    Observable<Content> getPhoneVerifyCode(@Query("phoneNum") String phoneNum, @Query("sign") String sign, @Header("version") String version);

    //app/user/getUserInfo
    @GET("app/user/getUserInfo")
    Observable<Result<UserInfoBean>> getUserDetail(@Query("token") String token);

    //app/user/saveUserProve
    @FormUrlEncoded
    @POST("app/user/saveUserProve")
    Observable<Content> saveUserProve(@FieldMap Map<String, String> params, @Field("token") String token);

    //app/user/updateUserInfo
    @FormUrlEncoded
    @POST("app/user/updateUserInfo")
    Observable<Content> updateUserInfo(@FieldMap Map<String, String> params, @Field("token") String token);

    //app/user/getCompanyPhone
    @GET("/app/user/getCompanyPhone")
    Observable<Result<CompanyPhone>> getCompanyPhone();

    //app/user/getUserHomePageDate
    @GET("/app/user/getUserHomePageDate")
    Observable<Result<HomePageDateInfo>> getUserHomePageDate(@Query("token") String token);

    //app/user/feedback
    @FormUrlEncoded
    @POST("app/user/feedback")
    Observable<Content> feedback(@Field("feedbackInfo") String feedbackInfo, @Field("token") String token);

    //app/user/getModifyPhoneNumVerifyCode
    @GET("app/user/getModifyPhoneNumVerifyCode")
    Observable<Content> getModifyPhoneNumVerifyCode(@Query("phoneNum") String phoneNum, @Query("token") String token);

    //app/user/updateUserPhoneNum
    @FormUrlEncoded
    @POST("app/user/updateUserPhoneNum")
    Observable<Content> updateUserPhoneNum(@Field("oldPhoneNum") String oldPhoneNum, @Field("newPhoneNum") String newPhoneNum, @Field("phoneVerifyCode") String phoneVerifyCode, @Field("token") String token);

    //app/user/getUserCenterInfo
    @GET("app/user/getUserCenterInfo")
    Observable<Result<UserCenter>> getUserCenterInfo(@Query("token") String token);


    //app/config/getAllCarBrands
    @GET("app/config/getAllCarBrands")
    Observable<Result<CarBrands>> getCarBrands();

    //app/config/getFormMataData
    @GET("app/config/getFormMataData")
    Observable<Result<PublishCar>> getFormMataData(@Query("token") String token);

    //app/config/getFirstBannerAndVersion(首页banner图及版本更新)
    @GET("app/config/getFirstBannerAndVersion")
    Observable<Result<AppVersion>> getFirstBannerAndVersion(@Query("client") int client);

    //app/config/getBannerAndNews
    @GET("app/config/getBannerAndNews")
    Observable<Result<BannerAndNewBean>> getBannerAndNews(@Query("provinceName") String provinceName,
                                                          @Query("cityName") String cityName);

    //app/config/getOrderFormCondition
    @GET("app/config/getOrderFormCondition")
    Observable<Result<List<CarCondition>>> getOrderFormCondition();

    //app/config/getCarSeriesByBrandId
    @GET("app/config/getCarSeriesByBrandId")
    Observable<Result<List<CarSeries>>> getCarSeriesByBrandId(@Query("brandId") int brandId);

    //app/config/getCarModelsByBidAndSerId
    @GET("app/config/getCarModelsByBidAndSerId")
    Observable<Result<List<CarModels>>> getCarModelsByBidAndSerId(@Query("brandId") int brandId, @Query("seriesId") int seriesId);

    //app/config/getPrefectureName
    @GET("app/config/getPrefectureName")
    Observable<Result<List<Prefecture>>> getPrefecture();

    //app/config/getRongCloudToken
    @GET("app/config/getRongCloudToken")
    Observable<Result<UserRongCloudVo>> getRongCloudToken(@Query("token") String token);


    //获取七牛上传token(api环境)
    @GET("app/config/getQNUpTokenNew")
    Observable<Result<QiNiuToken>> getQNUpTokenNew(@Query("token") String token,
                                                   @Header("sign") String sign,
                                                   @Header("timeStemp") String timeStemp,
                                                   @Header("version") String version);

    //获取七牛上传token(原环境)
    @GET("app/config/getQNUpToken")
    Observable<Result<QiNiuToken>> getQNUpToken(@Query("sign") String sign,
                                                @Query("timeStemp") String timeStemp,
                                                @Header("version") String version);

    //app/order/saveOrderInfo
    @FormUrlEncoded
    @POST("app/order/saveOrderInfo")
    Observable<Result<UploadCarInfo>> saveOrderInfo(@FieldMap Map<String, String> params, @Field("token") String token);

    //app/order/getOrderList
    @FormUrlEncoded
    @POST("app/order/getOrderList")
    Observable<Result<WholesaleCar>> getOrderList(@FieldMap Map<String, String> params);

    //app/order/getOrderDetailByOrderId
    @GET("app/order/getOrderDetailByOrderId")
    Observable<Result<CarDetail>> getOrderDetailByOrderId(@Query("orderId") int orderId, @Query("token") String token);

    //app/order/getRecommendOrder
    @GET("app/order/getRecommendOrder")
    Observable<Result<List<RecommendCarInfo>>> getRecommendOrder();

    //app/order/getRecommendGoodsMore
    @FormUrlEncoded
    @POST("/app/order/getRecommendGoodsMore")
    Observable<Result<WholesaleCar>> getRecommendGoodsMore(@FieldMap Map<String, String> params);

    //app/order/saveUserCollectInfo
    @FormUrlEncoded
    @POST("app/order/saveUserCollectInfo")
    Observable<Content> saveUserCollectInfo(@Field("token") String token,
                                            @Field("orderId") int orderId,
                                            @Field("collectType") int collectType);

    //app/order/saveGoodsCallLog

    /**
     * @param token：
     * @param goodsId:    车辆goodsId
     * @param phoneNum:   拨打电话号码
     * @return 类型  成功，说明, 消息
     */
    @FormUrlEncoded
    @POST("/app/order/saveGoodsCallLog")
    Observable<Result<String>> saveGoodsCallLog(@Field("token") String token,
                                                @Field("goodsId") Integer goodsId,
                                                @Field("phoneNum") String phoneNum);

    //app/order/customerDeal
    @FormUrlEncoded
    @POST("/app/order/customerDeal")
    Observable<Result<String>> customerDeal(@Field("token") String token,
                                            @Field("goodsId") Integer goodsId,
                                            @Field("price") Integer price);


    //创建报价单
    @FormUrlEncoded
    @POST("app/order/saveOfferPriceInfo")
    Observable<Content> saveOfferPriceInfo(
            @Field("token") String token,
            @Field("orderId") int orderId,
            @Field("offerPrice") int offerPrice,
            @Field("offerType") int offerType);


    //app/userGoods/saveRetailGoodsInfo(保存零售车辆)
    @FormUrlEncoded
    @POST("app/userGoods/saveRetailGoodsInfo")
    Observable<Content> saveRetailGoodsInfo(@FieldMap Map<String, String> fields, @Field("token") String token);


    //app/enquiry/queryEnquiryPage(求报价列表)
    @GET("/app/enquiry/queryEnquiryPage")
    Observable<Result<EnquiryCarDetail>> queryEnquiryPage(@Query("goodsId") int goodsId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //app/enquiry/queryEnquiryGoodsPage(求报价车辆)
    @GET("/app/enquiry/queryEnquiryGoodsPage")
    Observable<Result<EnquiryCar>> queryEnquiryGoodsPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //app/userGoods/getGoodsInfo
    @GET("app/userGoods/getGoodsInfo")
    Observable<Result<GoodsDetailBean>> getGoodsInfo(@Query("goodsId") int goodsId, @Query("token") String token);

    //app/userGoods/getSoldGoodsList
    @GET("app/userGoods/getSoldGoodsList")
    Observable<Result<GoodsSoldBean>> getSoldGoodsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //app/userGoods/deleteGoods
    @FormUrlEncoded
    @POST("app/userGoods/deleteGoods")
    Observable<Content> deleteGoods(@Field("goodsIds") String goodsIds, @Field("token") String token);

    //app/userGoods/offlineSoldGoods
    @FormUrlEncoded
    @POST("app/userGoods/offlineSoldGoods")
    Observable<Content> doOfflineSoldGoods(@Field("goodsIds") String goodsIds, @Field("token") String token);

    //app/userGoods/getUserCollectGoods
    @GET("app/userGoods/getUserCollectGoods")
    Observable<Result<UserCollectGoods>> getUserCollectGoods(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //app/userGoods/getWarehouseGoods
    @GET("app/userGoods/getWarehouseGoods")
    Observable<Result<WarehouseGoods>> getWarehouseGoods(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //app/userGoods/modifyGoodsWholesalePrice
    @FormUrlEncoded
    @POST("app/userGoods/modifyGoodsWholesalePrice")
    Observable<Content> modifyGoodsWholesalePrice(@Field("goodsId") int goodsId, @Field("newWholesalePrice") Integer newWholesalePrice, @Field("token") String token, @Field("newRetailPrice") Integer newRetailPrice);

    //app/userGoods/showGoodsQuotationUser
    @GET("app/userGoods/showGoodsQuotationUser")
    Observable<Result<GoodsQuotationUserBean>> showGoodsQuotationUser(@Query("goodsId") int goodsId, @Query("token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //app/api/v1_0/exchange/{quotationId}/{transPrice}
    @PUT("app/api/v1_0/exchange/{quotationId}/{transPrice}")
    Observable<Result<PreviewExchangeResponseDTO>> doTradingPreview(
            @Path("quotationId") String quotationId,
            @Path("transPrice") int transPrice,
            @Query("token") String token);

    //app/api/v1_0/exchange/status/positive/{exchangeId} 成交
    @POST("app/api/v1_0/exchange/status/positive/{exchangeId}")
    Observable<Content> confirmExchange(@Path("exchangeId") String exchangeId,
                                        @Query("token") String token);


    //成交之后的去签订合同的接口
    //app/api/v1_0/exchange/{quotationId}/{transPrice}/{carLicense}/{sign}
    @PUT("app/api/v1_0/exchange/{quotationId}/{transPrice}/{carLicense}/{sign}")
    Observable<Content> doSignContract(@Path("quotationId") String quotationId,
                                       @Path("transPrice") int transPrice,
                                       @Path("carLicense") String carLicense,
                                       @Path("sign") boolean sign,
                                       @Query("newSellerSignatureUrl") String newSellerSignatureUrl,
                                       @Query("attachContent") String attachContent,
                                       @Query("token") String token);

    //app/api/v1_0/exchange/evaluate/{exchangeId}  评论
    @PUT("app/api/v1_0/exchange/evaluate/{exchangeId}")
    Observable<Content> doComment(@Path("exchangeId") String exchangeId,
                                  @Query("star") int star,
                                  @Query("content") String content,
                                  @Query("token") String token);


    //app/api/v1_0/exchange/dispute/{exchangeId}  争议
    @GET("app/api/v1_0/exchange/dispute/{exchangeId}")
    Observable<Result<Dispute>> loadDisputeInfo(@Path("exchangeId") String exchangeId,
                                                @Query("token") String token);

    //app/api/v1_0/exchange/dispute/{exchangeId}  争议
    @PUT("app/api/v1_0/exchange/dispute/{exchangeId}")
    Observable<Content> saveDispute(@Path("exchangeId") String exchangeId,
                                    @QueryMap Map<String, String> params,
                                    @Query("token") String token);

    //app/api/v1_0/exchange/dispute/{exchangeId}  取消争议
    @DELETE("app/api/v1_0/exchange/dispute/{exchangeId}")
    Observable<Content> cancelDispute(@Path("exchangeId") String exchangeId,
                                      @Query("token") String token);

    //app/api/v1_0/exchange/dispute/{exchangeId}/reply  回复争议
    @POST("app/api/v1_0/exchange/dispute/{exchangeId}/reply")
    Observable<Content> replyDispute(@Path("exchangeId") String exchangeId,
                                     @Query("reply") String reply,
                                     @Query("token") String token);

    //app/userGoods/getGoodsQuotationList
    @GET("app/userGoods/getGoodsQuotationList")
    Observable<Result<GoodsQuotation>> getGoodsQuotationList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //app/userGoods/getUserQuotationLogs
    @GET("app/userGoods/getUserQuotationLogs")
    Observable<Result<UserQuotationLogs>> getUserQuotationLogs(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //app/userGoods/getWholesaleGoodsInfo
    @GET("app/userGoods/getWholesaleGoodsInfo")
    Observable<Result<WholesaleGoodsBean>> getWholesaleGoodsInfo(@Query("goodsId") int goodsId, @Query("token") String token);

    //app/userGoods/inStoreGoodsToWarehouse
    @FormUrlEncoded
    @POST("app/userGoods/inStoreGoodsToWarehouse")
    Observable<Content> doStoreGoodsToWarehouse(@Field("goodsId") int goodsId, @Field("token") String token);

    //app/userGoods/saveWholesaleGoodsInfo
    @FormUrlEncoded
    @POST("app/userGoods/saveWholesaleGoodsInfo")
    Observable<Content> saveWholesaleGoodsInfo(@FieldMap Map<String, String> fields, @Field("token") String token);

    //app/userGoods/backOnGoods
    @FormUrlEncoded
    @POST("app/userGoods/backOnGoods")
    Observable<Content> backOnGoods(@Field("goodsId") String goodsId, @Field("token") String token);

    //app/userGoods/getRetailGoodsInfo
    @GET("app/userGoods/getRetailGoodsInfo")
    Observable<Result<RetailGoodsInfoBean>> getRetailGoodsInfo(@Query("goodsId") int goodsId, @Query("token") String token);

    //app/userGoods/getModifyGoodsInfo
    @GET("app/userGoods/getModifyGoodsInfo")
    Observable<Result<GoodsInfo>> getModifyGoodsInfo(@Query("goodsId") int goodsId, @Query("token") String token);

    //app/userGoods/modifyGoodsInfo
    @FormUrlEncoded
    @POST("app/userGoods/modifyGoodsInfo")
    Observable<Content> modifyGoodsInfo(@FieldMap Map<String, String> fields, @Field("token") String token);

    //app/userGoods/getInStoreGoods
    @GET("app/userGoods/getInStoreGoods")
    Observable<Result<UserInStoreGoods>> getInStoreGoods(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //app/config/getAllProvince
    @GET("app/config/getAllProvince")
    Observable<Result<List<Province>>> getAllProvince();

    //app/config/getAllCitysByProvinceId
    @GET("app/config/getAllCitysByProvinceId")
    Observable<Result<List<CityInfo>>> getAllCitysByProvinceId(@Query("provinceId") int provinceId);

    //app/config/getCarBrandsByPrefectureId
    @GET("app/config/getCarBrandsByPrefectureId")
    Observable<Result<List<CarBrands.CarBrandsBeanX.CarBrandsBean>>> getCarBrandsByPrefectureId(@Query("prefectureId") int prefectureId);

    //app/config/getCarFactoryByBrandId
    @GET("/app/config/getCarFactoryByBrandId")
    Observable<Result<List<CarFactory>>> getCarFactoryByBrandId(@Query("brandId") Integer brandId);

    //car/check/getCarCheck
    @GET("/car/check/getCarCheck")
    Observable<Result<List<CarCheck>>> getCarCheck(@Query("parentId") int parentId, @Query("kind") int kind);

    //car/check/getCarCheckItem
    @GET("/car/check/getCarCheckItem")
    Observable<Result<List<CarCheckItem>>> getCarCheckItem(@Query("checkId") int checkId);

    //app/store/saveStoreBaseInfo
    @FormUrlEncoded
    @POST("app/store/saveStoreBaseInfo")
    Observable<Content> saveStoreBaseInfo(@FieldMap Map<String, String> fields, @Field("token") String token);

    //app/store/getStoreBaseInfo
    @GET("app/store/getStoreBaseInfo")
    Observable<Result<StoreInfo>> getStoreBaseInfo(@Query("token") String token);

    //app/store/updateStoreInfo
    @FormUrlEncoded
    @POST("app/store/updateStoreInfo")
    Observable<Content> updateStoreInfo(@FieldMap Map<String, String> fields, @Field("token") String token);

    //app/store/getStoreDetailInfo
    @GET("app/store/getStoreDetailInfo")
    Observable<Result<StoreDetailInfo>> getStoreDetailInfo(@Query("storeId") int storeId);

    //app/store/getStoreDetailGoodsList
    @GET("app/store/getStoreDetailGoodsList")
    Observable<Result<StoreDetailGoodsList>> getStoreDetailGoodsList(@QueryMap Map<String, String> queryMap, @Query("token") String token);

    //app/store/generateStoreQRCode
    @GET("/app/store/generateStoreQRCode")
    Observable<Result<QrCodeUrl>> generateStoreQRCode(@Query("token") String token);

    //app/store/bindingEmployee
    @GET("app/store/bindingEmployee")
    Observable<Content> bindingEmployee(@Query("employeePhoneNum") String employeePhoneNum, @Query("phoneVerifyCode") String sign, @Query("token") String token);

    //app/store/getBindingEmployeePhoneVerifyCode
    @GET("app/store/getBindingEmployeePhoneVerifyCode")
    Observable<Content> getBindingEmployeePhoneVerifyCode(@Query("phoneNum") String employeePhoneNum, @Query("token") String token);

    //app/store/showStoreUser
    @GET("app/store/showStoreUser")
    Observable<Result<StoreUserBean>> showStoreUser(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //app/store/employeeConditionList
    @GET("app/store/employeeConditionList")
    Observable<Result<EmployeeCondition>> employeeConditionList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //app/store/employeeDetail
    @GET("app/store/employeeDetail")
    Observable<Result<EmployeeGoods>> employeeDetail(@Query("storeUserId") int storeUserId, @Query("storeGoodsType") int storeGoodsType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //app/store/distributeEmployeeGoods
    @GET("app/store/distributeEmployeeGoods")
    Observable<Content> distributeEmployeeGoods(@Query("oldStoreUserId") int oldStoreUserId, @Query("newStoreUserId") int newStoreUserId, @Query("token") String token);

    //app/store/deleteStoreEmployee
    @GET("app/store/deleteStoreEmployee")
    Observable<Result<EmployeeDelete>> deleteStoreEmployee(@Query("storeUserId") int storeUserId, @Query("token") String token);


    //订阅接口
    //subscribe/saveSubscribeApp
    @FormUrlEncoded
    @POST("/subscribe/saveSubscribeApp")
    Observable<Result<SaveCarSubscription>> saveSubscribeApp(@FieldMap Map<String, String> fields, @Field("token") String token);

    //subscribe/getSubscribeList
    @GET("/subscribe/getSubscribeList")
    Observable<Result<List<CarSubscrptionHistory>>> getSubscribeList(@Query("token") String token);

    //subscribe/deleteSubscribe
    @FormUrlEncoded
    @POST("/subscribe/deleteSubscribe")
    Observable<Result<CarSubscrptionHistory>> deleteSubscribe(@Field("token") String token, @Field("subscribeId") Integer subscribeId);

    //subscribe/getSubscribeGoodsList
    @GET("/subscribe/getSubscribeGoodsList")
    Observable<Result<SubscriptionCarDto>> getSubscribeGoodsList(@Query("token") String token, @Query("goodsClass") Integer goodsClass, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    //app/rongCloud/getOppositeUserInfo
    @GET("app/rongCloud/getOppositeUserInfo")
    Observable<Result<OppositeUserInfo>> getOppositeUserInfo(@Query("rongCloudUserId") String rongCloudUserId);

    //app/rongCloud/getUserInfoByRongCloudUserId
    @GET("app/rongCloud/getUserInfoByRongCloudUserId")
    Observable<Result<RongCloudUserBean>> getUserInfoByRongCloudUserId(@Query("rongCloudUserId") String rongCloudUserId);

    //app/rongCloud/getPersonBusinessCard
    @GET("app/rongCloud/getPersonBusinessCard")
    Observable<Result<BusinessCard>> getPersonBusinessCard(@Query("token") String token);

    //push/getUserPushMessageInfo
    @GET("/push/getUserPushMessageInfo")
    Observable<Result<UserPushInfo>> getUserPushMessageInfo(@Query("token") String token);

    //push/deleteUserPushInfo
    @FormUrlEncoded
    @POST("/push/deleteUserPushInfo")
    Observable<Result<MsgCtb>> deleteUserPushInfo(@Field("token") String token, @Field("pushId") Integer pushId);

    //push/deleteUserAllPushInfo
    @FormUrlEncoded
    @POST("/push/deleteUserAllPushInfo")
    Observable<Result<MsgCtb>> deleteUserAllPushInfo(@Field("token") String token, @Field("pushType") Integer pushType);

    //push/getUserPushListByPushType
    @GET("/push/getUserPushListByPushType")
    Observable<Result<MsgCtb>> getUserPushListByPushType(@Query("token") String token, @Query("pushType") Integer pushType, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    //app/config/getSystemMessages
    @GET("app/config/getSystemMessages")
    Observable<Result<SysMsgVosInfo>> getSystemMessages(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //app/config/getSysGoodsImg
    @GET("app/config/getSysGoodsImg")
    Observable<Result<List<SysGoodsImgBean>>> getSysGoodsImg();

    //发求购咨询
    @POST("app/ask/saveAskInfo")
    @FormUrlEncoded
    Observable<Content> saveAskInfo(@FieldMap Map<String, String> fieldMap, @Field("token") String token);

    //查看求购咨询列表
    @GET("app/ask/getAsks")
    Observable<Result<AskVos>> getAsks(@QueryMap Map<String, String> hashMap, @Query("token") String token);

    //查看自己的发布的求购咨询列表
    @GET("app/ask/getMySelfAsks")
    Observable<Result<AskVos>> getMySelfAsks(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //删除自己的发布的求购咨询
    @POST("app/ask/deleteMySelfAskInfo")
    Observable<Content> deleteMySelfAskInfo(@Query("askId") int askId, @Query(("token")) String token);

    //app/ask/getHasAskCount
    @GET("app/ask/getHasAskCount")
    Observable<Result<CountBean>> getHasAskCount(@Query("token") String token);

    //查看return列表
    @GET("app/api/v1_0/exchange/s/{position}/{phases}/{pageNum}/{pageCapacity}")
    Observable<Result<ViewExchangeListResponseDTOs>> getExchangeList(@Path("position") String position,
                                                                     @Path("phases") String status,
                                                                     @Path("pageNum") int pageNum,
                                                                     @Path("pageCapacity") int pageSize,
                                                                     @Query("token") String token);

    //app/api/v1_0/exchange/s/{position}/{lastTime}  未读数量
    @GET("app/api/v1_0/exchange/s/{position}/{lastTime}")
    Observable<Result<UnReadNumBean>> getUnReadNum(@Path("position") String position,
                                                   @Path("lastTime") long time,
                                                   @Query("token") String token);


    @GET("/app/coupon/getHasCouponMsg")
    Observable<Result<CouponDTO>> getHasCouponMsg(@Query("token") String token);

    //app/coupon/getMyCouponList
    @GET("/app/coupon/getMyCouponList")
    Observable<Result<CouponBase>> getMyCouponList(@Query("token") String token,
                                                   @Query("pageNum") Integer pageNum,
                                                   @Query("pageSize") Integer pageSize);

    //app/coupon/getMyUnUseCouponList
    @GET("/app/coupon/getMyUnUseCouponList")
    Observable<Result<CouponBase>> getMyUnUseCouponList(@Query("token") String token,
                                                        @Query("type") Integer type);


    //app/api/v1_0/exchange/push/s/{pageNum}/{pageCapacity}
    @GET("app/api/v1_0/exchange/push/s/{pageNum}/{pageCapacity}")
    Observable<Result<OrderMsgBean>> getOrderMsg(@Path("pageNum") int pageNum,
                                                 @Path("pageCapacity") int pageSize,
                                                 @Query("token") String token);

    //app/api/v1_0/exchange/contract_h5/{exchangeId}
    // H5
    @GET("app/api/v1_0/exchange/contract_h5/{exchangeId}")
    Observable<Result<ContractBean>> getContractH5(@Path("exchangeId") String exchangeId,
                                                   @Query("token") String token);

    //Text
    @GET("app/api/v1_0/exchange/contract/{exchangeId}")
    Observable<Result<ContractTextBean>> getContractText(@Path("exchangeId") String exchangeId,
                                                         @Query("token") String token);

    //app/api/v1_0/exchange/guarantees_order/{exchangeId}
    @PUT("app/api/v1_0/exchange/guarantees_order/{exchangeId}")
    Observable<Result<GuaranteesOrder>> getGuaranteesOreder(@Path("exchangeId") String exchangeId,
                                                            @Query("token") String token);

    //app/api/v1_0/exchange/guarantees_order/{orderId}/{slotName}/{refresh}
    @FormUrlEncoded
    @POST("app/api/v1_0/exchange/guarantees_order/{orderId}/{slotName}/{refresh}")
    Observable<Result<String>> doPayGuarantees(@Path("orderId") String orderId,
                                               @Path("slotName") String slotName,
                                               @Path("refresh") boolean refresh,
                                               @Field("token") String token);

    //app/api/v1_0/exchange/contract/{exchangeId}   修改合同，补充约定
    @POST("app/api/v1_0/exchange/contract/{exchangeId}")
    Observable<Content> changeCongtractContent(@Path("exchangeId") String exchangeId,
                                               @Query("attach") String attach,
                                               @Query("token") String token);

    //退货签订合同
    @POST("app/api/v1_0/exchange/contract/status/{exchangeId}")
    Observable<Content> signContract(@Path("exchangeId") String exchangeId,
                                     @Query("newCurrentUserSignatureUrl") String path,
                                     @Query("attachContent") String attachContent,
                                     @Query("token") String token);

    //退货解锁合同
    @POST("app/api/v1_0/exchange/contract/lock/{exchangeId}")
    Observable<Content> unlockContract(@Path("exchangeId") String exchangeId,
                                       @Query("token") String token);


    //app/api/v1_0/exchange/bill/s/{finished}/{pageNum}/{pageCapacity}
    @GET("app/api/v1_0/exchange/bill/s/{finished}/{pageNum}/{pageCapacity}")
    Observable<Result<ViewBillListResponseDTOs>> getGuaranteeMoney(@Path("pageNum") int pageNum,
                                                                   @Path("pageCapacity") int pageSize,
                                                                   @Path("finished") boolean finished,
                                                                   @Query("token") String token);

    //-----------------------商户号钱包
    //account/getBalance
    @GET("/app/account/getBalance")
    Observable<Result<CashAccount>> getBalance(@Query("token") String token);

    //account/getBalanceDetails
    @GET("/app/account/getBalanceDetails")
    Observable<Result<CashStream>> getBalanceDetails(@Query("token") String token, @Query("type") Integer type, @Query("sort") Integer sort, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //account/createAccount
    @FormUrlEncoded
    @POST("/app/account/createAccount")
    Observable<Result<String>> createAccount(@Field("token") String token, @Field("accountPassword") String accountPassword);

    //account/deleteAccountLog
    @FormUrlEncoded
    @POST("/app/account/deleteAccountLog")
    Observable<Result<CashStream>> deleteAccountLog(@Field("token") String token, @Field("accountLogId") Integer accountLogId);

    //account/modifyAccountPwd
    @FormUrlEncoded
    @POST("/app/account/modifyAccountPwd")
    Observable<Result<String>> modifyAccountPwd(@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("code") String code, @Field("newPassword") String newPassword);

    //account/generateAccountOrder
    @FormUrlEncoded
    @POST("/app/account/generateAccountOrder")
    Observable<Result<String>> generateAccountOrder(@Field("payType") Integer payType, @Field("payMoney") String payMoney, @Field("token") String token);

    //account/getPhoneVerifyCode
    @GET("/app/account/getPhoneVerifyCode")
    Observable<Result<String>> getAccountPhoneVerifyCode(@Query("token") String token, @Query("phoneNum") String phoneNum);

    //account/advanceAccount
    @FormUrlEncoded
    @POST("/app/account/advanceAccount")
    Observable<Result<CashAccount>> advanceAccount(@Field("token") String token, @Field("advanceMoney") String advanceMoney, @Field("accountPassword") String accountPassword);

    //account/getBigAdvanceInfo
    @GET("/app/account/getBigAdvanceInfo")
    Observable<Result<BankInfo>> getBigAdvanceInfo(@Query("token") String token);

    //account/bigAdvance
    @FormUrlEncoded
    @POST("/app/account/bigAdvance")
    Observable<Result<BankInfo>> bigAdvance(@Field("token") String token, @Field("money") String money, @Field("userName") String userName, @Field("bankNumber") String bankNumber, @Field("bankName") String bankName, @Field("accountPassword") String accountPassword);

    //-----------------------维保及车况查询
    //maintain/checkVin
    @GET("/maintain/checkVin")
    Observable<Result<MainTainOrderInfo>> checkVin(@Query("token") String token, @Query("brandId") Integer brandId, @Query("carFactoryId") Integer carFactoryId, @Query("vin") String vin, @Query("engineNum") String engineNum, @Query("licensePlate") String licensePlate);

    //maintain/getMaintainOrderInfo
    @GET("/maintain/getMaintainOrderInfo")
    Observable<Result<MainTainOrderInfo>> getMaintainOrderInfo(@Query("token") String token, @Query("maintainId") Integer maintainId, @Query("brandId") Integer brandId, @Query("carFactoryId") Integer carFactoryId, @Query("vin") String vin, @Query("engineNum") String engineNum, @Query("licensePlate") String licensePlate);

    //maintain/generateMaintainOrder
    @FormUrlEncoded
    @POST("/maintain/generateMaintainOrder")
    Observable<Result<MainTainOrder>> generateMaintainOrder(@Field("token") String token, @Field("maintainId") Integer maintainId, @Field("money") String money, @Field("payType") Integer payType, @Field("brandId") Integer brandId, @Field("carFactoryId") Integer carFactoryId, @Field("vin") String vin, @Field("engineNum") String engineNum, @Field("licensePlate") String licensePlate);

    //maintain/payMaintainOrder
    @FormUrlEncoded
    @POST("/maintain/payMaintainOrder")
    Observable<Result<String>> payMaintainOrder(@Field("token") String token, @Field("serveOrderId") String serveOrderId, @Field("accountPassword") String accountPassword, @Field("maintainId") Integer maintainId, @Field("vin") String vin, @Field("engineNum") String engineNum, @Field("licensePlate") String licensePlate);

    //maintain/getMaintainReportByServeOrderId
    @GET("/maintain/getMaintainReportByServeOrderId")
    Observable<Result<DataFindWbDetail>> getMaintainReportByServeOrderId(@Query("serveOrderId") String serveOrderId);

    //info/check/getInfoCheckCarTypes
    @GET("/info/check/getInfoCheckCarTypes")
    Observable<Result<List<CarType>>> getInfoCheckCarTypes(@Query("token") String token);

    //info/check/getInfoCheckOrderInfo
    @GET("/info/check/getInfoCheckOrderInfo")
    Observable<Result<MainTainOrderInfo>> getInfoCheckOrderInfo(@Query("token") String token, @Query("licensePlate") String licensePlate, @Query("carType") String carType, @Query("userName") String userName);

    //info/check/generateCheckInfoOrder
    @FormUrlEncoded
    @POST("/info/check/generateCheckInfoOrder")
    Observable<Result<MainTainOrder>> generateCheckInfoOrder(@Field("token") String token, @Field("money") String money, @Field("payType") Integer payType, @Field("licensePlate") String licensePlate, @Field("carType") String carType, @Field("userName") String userName);

    //info/check/payInfoCheckOrder
    @FormUrlEncoded
    @POST("/info/check/payInfoCheckOrder")
    Observable<Result<String>> payInfoCheckOrder(@Field("token") String token, @Field("serveOrderId") String serveOrderId, @Field("accountPassword") String accountPassword, @Field("licensePlate") String licensePlate, @Field("carType") String carType, @Field("userName") String userName);

    //info/check/getInfoCheckReportByServeOrderId
    @GET("/info/check/getInfoCheckReportByServeOrderId")
    Observable<Result<DataFindDetailData>> getInfoCheckReportByServeOrderId(@Query("serveOrderId") String serveOrderId);

    //serve/getServeRecords
    @GET("/serve/getServeRecords")
    Observable<Result<DataFindStream>> getServeRecords(@Query("token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("serveId") Integer serveId);

    //-----------------------待接单
    //pushMessage/queryPushMessagePage
    @GET("/app/pushMessage/queryPushMessagePage")
    Observable<Result<MsgPartUser>> queryPushMessagePage(@Query("bigType") String bigType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //pushMessage/getStoreMiniScanPushs
    @GET("/app/pushMessage/getStoreMiniScanPushs")
    Observable<Result<WillCustomerMsg>> getStoreMiniScanPushs(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //storeJob/queryCustomerPage
    @GET("/app/storeJob/queryCustomerPage")
    Observable<Result<PartUsers>> queryCustomerPage(@Query("goodsId") Integer goodsId, @Query("jobUserId") Integer jobUserId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //storeJob/queryCarJobCustomerPage
    @GET("/app/storeJob/queryCarJobCustomerPage")
    Observable<Result<CarJobUser>> queryCarJobCustomerPage(@Query("goodsId") int goodsId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //storeJob/queryStoreCarPage
    @GET("/app/storeJob/queryStoreCarPage")
    Observable<Result<JobCar>> queryStoreCarPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //storeJob/queryJobCarCustomerPage
    @GET("/app/storeJob/queryJobCarCustomerPage")
    Observable<Result<PartUserCarCotent>> queryJobCarCustomerPage(@Query("jobUserId") int jobUserId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("token") String token);

    //storeJob/queryJobPage
    @GET("/app/storeJob/queryJobPage")
    Observable<Result<JobMember>> queryJobPage(@Query("token") String token, @Query("bindStatus") int bindStatus, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //storeJob/getJob
    @GET("/app/storeJob/getJob")
    Observable<Result<PartTimeJobInfo>> getStoreJobInfo(@Query("token") String token);

    //storeJob/hideStoreJob
    @FormUrlEncoded
    @POST("/app/storeJob/hideStoreJob")
    Observable<Result<String>> hideStoreJob(@Field("token") String token, @Field("applyIds") String applyIds);

    //storeJob/unbindStoreJob
    @FormUrlEncoded
    @POST("/app/storeJob/unbindStoreJob")
    Observable<Result<String>> unbindStoreJob(@Field("token") String token, @Field("applyId") long applyId);

    //storeJob/modifyJob
    @FormUrlEncoded
    @POST("/app/storeJob/modifyJob")
    Observable<Result<String>> modifyJob(@Field("token") String token, @Field("jobStatus") int jobStatus, @Field("jobContent") String jobContent);

    //storeJob/getJobCarInfo
    @GET("/app/storeJob/getJobCarInfo")
    Observable<Result<JobCar.CarBase>> getJobCarInfo(@Query("goodsId") int goodsId, @Query("token") String token);


    //---------------------------- 零售 ----------------------------

    @GET("/marketing/getWholesaleGoodsInfo")
    Observable<Result<MarketingCar>> getWholesaleGoodsInfo(@Query("token") String token,
                                                           @Query("brandId") String brandId,
                                                           @Query("seriesIds") String seriesIds,
                                                           @Query("type") int type,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize);


    /**
     * This six-argument version overloads the two-argument getRetailGoodsInfo, which hits
     * app/userGoods/getRetailGoodsInfo. Java picks between them by the argument list, so passing
     * (token, brandId, seriesIds, type, pageNum, pageSize) reaches /marketing/getRetailGoodsInfo
     * and parses MarketingRetailCar. type, pageNum and pageSize are primitive ints, so they are
     * always put in the query string, even when they are 0. The three String parameters are left
     * out when they are null. brandId and seriesIds go out exactly as the caller formats them. The
     * marketing getWholesaleGoodsInfo just above takes the same parameters but parses
     * MarketingCar.
     */
    @GET("/marketing/getRetailGoodsInfo")
    Observable<Result<MarketingRetailCar>> getRetailGoodsInfo(@Query("token") String token,
                                                              @Query("brandId") String brandId,
                                                              @Query("seriesIds") String seriesIds,
                                                              @Query("type") int type,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize);

    //-------------活动营销---------------
    //marketing/getMarketingHomePageInfo
    @GET("/marketing/getMarketingHomePageInfo")
    Observable<Result<Marketing>> getMarketingHomePageInfo();

    //marketing/getShareReleaseGoodsInfo
    @GET("/marketing/getShareReleaseGoodsInfo")
    Observable<Result<MarketingCarSingle>> getShareReleaseGoodsInfo(@Query("goodsId") Integer goodsId);

    //marketing/getShareWholesaleGoodsInfo
    @GET("/marketing/getShareWholesaleGoodsInfo")
    Observable<Result<MarketingCarSingle>> getShareWholesaleGoodsInfo(@Query("goodsId") Integer goodsId, @Query("token") String token);

    //marketing/getShareRetailGoodsInfo
    @GET("/marketing/getShareRetailGoodsInfo")
    Observable<Result<MarketingCarSingle>> getShareRetailGoodsInfo(@Query("goodsId") Integer goodsId, @Query("token") String token);

    //marketing/getShareWholesaleGoodsListInfo
    @GET("/marketing/getShareWholesaleGoodsListInfo")
    Observable<Result<MarketingCarMulti>> getShareWholesaleGoodsListInfo(@Query("goodsIds") String goodsIds, @Query("token") String token);

    //marketing/getShareRetailGoodsListInfo
    @GET("/marketing/getShareRetailGoodsListInfo")
    Observable<Result<MarketingRetailCarMulti>> getShareRetailGoodsListInfo(@Query("goodsIds") String goodsIds, @Query("token") String token);

    //marketing/getStorePosterInfoByModuleId
    @GET("/marketing/getStorePosterInfoByModuleId")
    Observable<Result<MarketingSub>> getStorePosterInfoByModuleId(@Query("moduleId") int moduleId);

    //marketing/getStoreTemplatesAndInfo
    @GET("/marketing/getStoreTemplatesAndInfo")
    Observable<Result<MarketingShare>> getStoreTemplatesAndInfo(@Query("templateId") int templateId, @Query("token") String token);

    //获取第一张商品图
    @GET("/buy/goods/getShareGoodsList")
    Observable<Result<List<BidCarDetailItem.BuyGoodsBean>>> getShareGoodsList(@Query("sendId") String sendId);

    //查询车辆分时间配置
    @GET("/buy/goods/queryBidTradeList")
    Observable<Result<List<String>>> queryBidTradeList();

    //查询车牌省份
    @GET("/buy/goods/queryPalteList")
    Observable<Result<List<String>>> queryPalteList(@Query("palteCity") String palteCity);

    //查询车牌城市列表
    @GET("/buy/goods/queryPalteCityList")
    Observable<Result<List<String>>> queryPalteCityList();

    //---------------- 车圈------------

    //获取买车公告
    @GET("/buy/goods/getBuyGoodsNotice")
    Observable<Result<List<String>>> getBuyGoodsNotice();


    //获取车圈列表 /buy/circle/getUserBuyCircles
    @GET("/buy/circle/getUserBuyCircles")
    Observable<Result<List<CarCircle>>> getUserBuyCircles(@Query("token") String token);

    //查看被邀请的车圈 /buy/circle/getCircles
    @GET("/buy/circle/getCircles")
    Observable<Result<List<CarCircle>>> getCircles(@Query("token") String token);

    //查看用户购car我的车圈详情/buy/circle/getUserBuyCircleDetail
    @GET("/buy/circle/getUserBuyCircleDetail")
    Observable<Result<CarCircle>> getUserBuyCircleDetail(@Query("token") String token,
                                                         @Query("circleId") Integer userId,
                                                         @Query("pageNum") Integer pageNum,
                                                         @Query("pageSize") Integer pageSize);

    //按条件查看车圈车辆/buy/circle/getUserBuyCircleDetail
    @FormUrlEncoded
    @POST("/buy/circle/getUserBuyCircleDetail")
    Observable<Result<CircleCar>> getUserBuyCircleDetail(@FieldMap Map<String, String> params);

    //查看车圈详情/buy/circle/getCircleDetail
    @GET("/buy/circle/getCircleDetail")
    Observable<Result<CarCircle>> getCircleDetail(@Query("token") String token,
                                                  @Query("circleId") Integer circleId,
                                                  @Query("pageNum") Integer pageNum,
                                                  @Query("pageSize") Integer pageSize);


    //批量获取竞拍中车圈列表
    @GET("/buy/circle/getCircleBidBuyGoods")
    Observable<Result<CarCircle.BuyUserGoodsListResVo>> getCircleBidBuyGoods(@Query("token") String token,
                                                                             @Query("pageNum") Integer pageNum,
                                                                             @Query("pageSize") Integer pageSize);


    //根据车圈Id获取车圈成员列表
    @GET("/buy/circle/getCirclePersons")
    Observable<Result<CircleMember>> getCirclePersons(@Query("token") String token,
                                                      @Query("circleId") Integer circleId,
                                                      @Query("pageNum") Integer pageNum,
                                                      @Query("pageSize") Integer pageSize);

    //删除车圈成员
    @FormUrlEncoded
    @POST("/buy/circle/deleteCirclePersons")
    Observable<Content> deleteCirclePersons(@Field("token") String token,
                                            @Field("circleId") Integer circleId,
                                            @Field("buyCircleUserId") Integer buyCircleUserId);

    //获取车圈模板信息
    @GET("/buy/circle/getCircleTemplates")
    Observable<Result<List<CircleTempBean>>> getCircleTemplates(@Query("token") String token);


    //邀请客户进入车圈
    @GET("/buy/circle/inviteCirclePerson")
    Observable<Content> inviteCirclePerson(@Query("token") String token,
                                           @Query("circleId") Integer circleId,
                                           @Query("invitePhone") String invitePhone);

    //车圈的邀请记录，inviteStatus 1 已加入 2 未加入
    @GET("/buy/circle/getInviteCirclePersons")
    Observable<Result<List<com.peldetec.moudlelib.bean.btob.InviteBean>>> getInviteCirclePersons(@Query("token") String token,
                                                                                              @Query("circleId") Integer circleId,
                                                                                              @Query("inviteStatus") Integer inviteStatus);

    /**
     * 获取二维码邀请客户
     * @param token
     * @param circleId
     * @return
     */
    @GET("/buy/circle/qrCodeInviteCirclePerson")
    Observable<Content> qrCodeInviteCirclePerson(@Query("token") String token,
                                                 @Query("circleId") Integer circleId);

    //创建车圈接口
    @FormUrlEncoded
    @POST("/buy/circle/createCircle")
    Observable<Content> createCircle(@Field("token") String token,
                                     @Field("circleName") String circleName,
                                     @Field("personNum") Integer personNum,
                                     @Field("templateId") Integer templateId,
                                     @Field("isFee") Integer isFee,
                                     @Field("fee") Integer fee,
                                     @Field("circleBak") String circleBak,
                                     @Field("buyCircleLevel") Integer buyCircleLevel);

    //修改车圈接口
    @FormUrlEncoded
    @POST("/buy/circle/modifyCircle")
    Observable<Content> modifyCircle(@Field("token") String token,
                                     @Field("circleId") Integer circleId,
                                     @Field("circleName") String circleName,
                                     @Field("personNum") Integer personNum,
                                     @Field("templateId") Integer templateId,
                                     @Field("circleBak") String circleBak,
                                     @Field("buyCircleLevel") Integer buyCircleLevel);

    //删除车圈
    @FormUrlEncoded
    @POST("/buy/circle/deleteCircle")
    Observable<Content> deleteCircle(@Field("token") String token,
                                     @Field("circleId") Integer circleId);


    //删除车圈模板
    @FormUrlEncoded
    @POST("/buy/circle/deleteCircleTemplate")
    Observable<Result<List<CircleTempBean>>> deleteCircleTemplate(@Field("token") String token,
                                                                  @Field("templateId") Integer templateId);

    //新建车圈模板
    @FormUrlEncoded
    @POST("/buy/circle/createCircleTemplate")
    Observable<Result<List<CircleTempBean>>> createCircleTemplate(@Field("token") String token,
                                                                  @Field("templateUrl") String templateUrl);

    //查询车圈保证金价格
    @GET("/buy/circle/getCircleTradePrice")
    Observable<Result<CircleTradePriceVo>> getCircleTradePrice(@Query("circleId") Integer circleId);

    //查询一口价价格
    @GET("/buy/goods/getLobbyTradePrice")
    Observable<Result<List<LobbyTradePrice>>> getLobbyTradePrice(@Query("goodsId") Integer goodsId);

    //获取车圈介绍
    @GET("/buy/circle/getCircleIntroduce")
    Observable<Result<String>> getCircleIntroduce();

    //查询车圈未读消息数量
    @GET("/buy/circle/getCirclesListInfo")
    Observable<Result<CarBidNum>> getCirclesListInfo(@Query("token") String token);

    //查询车圈支付费用详情
    @GET("/buy/circle/getCircleChargesdes")
    Observable<Result<CircleChargesdes>> getCircleChargesdes(@Query("circleId") Integer circleId);


    //---------------- 买车分期------------

    //发布车辆
    @FormUrlEncoded
    @POST("/buy/goods/saveBuyGoods")
    Observable<Result<UploadBidCarInfo>> saveBuyGoods(@FieldMap Map<String, String> params, @Field("token") String token);

    //列表接口
    @FormUrlEncoded
    @POST("/buy/goods/getBuyGoodsList")
    Observable<Result<BidCarDetailItem>> getBuyGoodsList(@FieldMap Map<String, String> params);

    /**
     * 获取买车保证金车辆列表
     *
     * @param token
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("/buy/user/goods/getWarehouseBuyGoods")
    Observable<Result<BidBuyGoods>> getWarehouseBuyGoods(@Query("token") String token,
                                                         @Query("pageNum") Integer pageNum,
                                                         @Query("pageSize") Integer pageSize);

    /**
     * 获取买车一部价车辆列表
     *
     * @param token
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("/buy/user/goods/getLobbyInSellBuyGoods")
    Observable<Result<BidBuyGoods>> getLobbyInSellBuyGoods(@Query("token") String token,
                                                           @Query("pageNum") Integer pageNum,
                                                           @Query("pageSize") Integer pageSize);

    /**
     * 获取买车外部价车辆列表
     *
     * @param token
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("/buy/user/goods/getOutSellBuyGoods")
    Observable<Result<BidBuyGoods>> getOutSellBuyGoods(@Query("token") String token,
                                                       @Query("pageNum") Integer pageNum,
                                                       @Query("pageSize") Integer pageSize);

    /**
     * 获取买车合作车辆列表
     *
     * @param token
     * @param pageNum
     * @param pageSize
     * @param cartype
     * @return
     */
    @GET("/buy/user/goods/getCooperationGoods")
    Observable<Result<BidBuyGoods>> getCooperationGoods(@Query("token") String token,
                                                        @Query("pageNum") Integer pageNum,
                                                        @Query("pageSize") Integer pageSize,
                                                        @Query("cartype") int cartype);


    /**
     * 获取买车列表
     *
     * @param token
     * @param pageNum
     * @param pageSize
     * @param goodsStatus
     * @return
     */
    @GET("/buy/user/goods/getLobbyBidBuyGoods")
    Observable<Result<BidBuyGoods>> getLobbyBidBuyGoods(@Query("token") String token,
                                                        @Query("pageNum") Integer pageNum,
                                                        @Query("pageSize") Integer pageSize,
                                                        @Query("goodsStatus") Integer goodsStatus);

    /**
     * 下架买车
     *
     * @param token
     * @param goodsId
     * @return
     */
    @FormUrlEncoded
    @POST("/buy/user/goods/offlineSoldOutBuyGoods")
    Observable<Result<BidBuyGoods>> offlineSoldOutBuyGoods(@Field("token") String token,
                                                           @Field("goodsId") Integer goodsId);

    /**
     * 删除买车
     *
     * @param token
     * @param goodsId
     * @return
     */
    @FormUrlEncoded
    @POST("/buy/user/goods/deleteBuyGoods")
    Observable<Content> deleteBuyGoods(@Field("token") String token,
                                       @Field("goodsId") Integer goodsId);

    /**
     * 售出买车
     *
     * @param token
     * @param goodsId
     * @return
     */
    @FormUrlEncoded
    @POST("/buy/user/goods/soldOutBuyGoods")
    Observable<Result<String>> soldOutBuyGoods(@Field("token") String token,
                                               @Field("goodsId") Integer goodsId);


    /**
     * 获取车辆详情
     *
     * @param goodsId
     * @param token
     * @return
     */
    @GET("/buy/goods/getBuyGoodsDetail")
    Observable<Result<BidCarDetail>> getBuyGoodsDetail(@Query("goodsId") Integer goodsId,
                                                       @Query("token") String token);


    /**
     * 商品详情操作按钮的逻辑
     *
     * @param token
     * @param goodsId
     * @return
     */
    @GET("/buy/goods/getBuyGoodsDetailOperation")
    Observable<Result<BidCarDetailCheck>> getBuyGoodsDetailOperation(@Query("token") String token,
                                                                     @Query("goodsId") Integer goodsId);


    /**
     * 重新上架买车
     *
     * @param params
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("/buy/user/goods/reInSellBuyGoods")
    Observable<Result<UploadBidCarInfo>> reInSellBuyGoods(@FieldMap Map<String, String> params, @Field("token") String token);

    /**
     * 去竞价查询再次进入接口
     *
     * @param token
     * @param goodsId
     * @return
     */
    @GET("/buy/user/goods/getReInSellBuyGoodsInfo")
    Observable<Result<BidGoodsInfo>> getReInSellBuyGoodsInfo(@Query("token") String token,
                                                             @Query("goodsId") Integer goodsId);

    /**
     * 获取车辆基础数据 CarPublish+CartDetail(type123)
     *
     * @return
     */
    @GET("/buy/goods/getBuyGoodsFormatData")
    Observable<Result<PublishCar>> getBuyGoodsFormatData(@Query("token") String token);

    /**
     * 查询车圈详情=查询此次竞价
     *
     * @param token
     * @param goodsId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("/buy/bid/getBuyGoodsBidDetail")
    Observable<Result<CarBidSee>> getBuyGoodsBidDetail(@Query("token") String token,
                                                       @Query("goodsId") Integer goodsId,
                                                       @Query("pageNum") Integer pageNum,
                                                       @Query("pageSize") Integer pageSize);


    /**
     * 获取个人所在车圈的竞拍记录信息接口
     *
     * @param token
     * @param buyGoodsBidId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("/buy/bid/getUserBuyGoodsBidDetail")
    Observable<Result<MineBid>> getUserBuyGoodsBidDetail(@Query("token") String token,
                                                         @Query("buyGoodsBidId") Integer buyGoodsBidId,
                                                         @Query("pageNum") Integer pageNum,
                                                         @Query("pageSize") Integer pageSize);


    /**
     * Pages through the bid buy goods of the token's user. pageNum and pageSize are boxed
     * Integers, so a null for either one is left out of the query string instead of being sent as
     * a number. Paging then falls to whatever the server does when the parameter is absent. For
     * example, getUserBidBuyGoodsList(token, 1, null) sends only token and pageNum. The body is
     * parsed into Result of HasBidCars. The goodsBidId that deleteUserBuyGoodsBid below expects is
     * a separate query parameter, which the caller supplies.
     */
    @GET("/buy/bid/getUserBidBuyGoodsList")
    Observable<Result<HasBidCars>> getUserBidBuyGoodsList(@Query("token") String token,
                                                          @Query("pageNum") Integer pageNum,
                                                          @Query("pageSize") Integer pageSize);

    //删除竞价记录
    @GET("/buy/bid/deleteUserBuyGoodsBid")
    Observable<Content> deleteUserBuyGoodsBid(@Query("token") String token,
                                              @Query("goodsBidId") Integer goodsBidId);

    /**
     * 邀请推荐（邀请车商返利，邀请客户返利）
     *
     * @param token
     * @param pageNum  :页码
     * @param pageSize :每页条数
     * @param isAgenct :类型
     * @return
     */
    @GET("/buy/user/getUserBuyRecommend")
    Observable<Result<InvitationRecordBean>> getUserBuyRecommend(@Query("token") String token,
                                                                 @Query("pageNum") Integer pageNum,
                                                                 @Query("pageSize") Integer pageSize,
                                                                 @Query("type") Integer isAgenct);

    //查询单车情况
    @GET("/buy/bid/getUserGoodsBidInfo")
    Observable<Result<GoodsBidInfo>> getUserGoodsBidInfo(@Query("token") String token,
                                                         @Query("goodsId") Integer goodsId,
                                                         @Query("circleId") Integer circleId);


    /**
     * Fetches the bid history of one buy goods item, keyed by goodsId, for the token's user, and
     * parses it into CarBidHistory. Both parameters are query parameters on a GET. A null goodsId
     * is dropped from the URL, so the request then carries only the token. Unlike the paged bid
     * queries around it, it takes no pageNum or pageSize. Whatever the response holds for this
     * goods item comes back as a single Result object.
     */
    @GET("/buy/bid/getBuyGoodsHistoryBidInfo")
    Observable<Result<CarBidHistory>> getBuyGoodsHistoryBidInfo(@Query("token") String token,
                                                                @Query("goodsId") Integer goodsId);


    /**
     * Unlike its neighbours, this request carries no token. The bid log is chosen only by the
     * userId and goodsId query parameters, so the caller must know the target user's numeric id.
     * Both are boxed Integers, and a null one is left out of the URL rather than sent as zero. The
     * response is parsed into UserBuyGoodsBidLogVo. The leading "/" resolves the path against the
     * host root.
     */
    @GET("/buy/bid/getUserBidLogList")
    Observable<Result<UserBuyGoodsBidLogVo>> getUserBidLogList(@Query("userId") Integer userId,
                                                               @Query("goodsId") Integer goodsId);


    //参与竞价
    @FormUrlEncoded
    @POST("/buy/bid/saveGoodsBidInfo")
    Observable<Result<BidSaveResult>> saveGoodsBidInfo(@Field("token") String token,
                                                       @Field("goodsId") Integer goodsId,
                                                       @Field("circleId") Integer circleId,
                                                       @Field("bidPrice") Integer bidPrice,
                                                       @Field("bidType") Integer bidType,
                                                       @Field("bidBak") String bidBak);

    /**
     * 查询用户的订单信息（包括保证金支付和一口价支付订单）
     *
     * @param token
     * @param type
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("/buy/trade/getBuyUserBidTrades")
    Observable<Result<BidOrder>> getBuyUserBidTrades(@Query("token") String token,
                                                     @Query("type") Integer type,
                                                     @Query("pageNum") Integer pageNum,
                                                     @Query("pageSize") Integer pageSize);


    /**
     * 买家选择车商完成交易
     *
     * @param buyGoodsBidId 买卖车ID
     * @param goodsId       零售车ID
     * @return
     */
    @FormUrlEncoded
    @POST("/buy/trade/chooseBuyUserTrade")
    Observable<Content> chooseBuyUserTrade(@Field("token") String token,
                                           @Field("buyGoodsBidId") Integer buyGoodsBidId,
                                           @Field("goodsId") Integer goodsId,
                                           @Field("tradePrice") Integer tradePrice,
                                           @Field("needPrepay") Integer needPrepay,
                                           @Field("prepayMoney") Integer prepayMoney);

    /**
     * 用户选择订单完成交易
     *
     * @param token
     * @param buyTradeId
     * @return
     */
    @FormUrlEncoded
    @POST("/buy/trade/userAffirmTradeFinish")
    Observable<Content> userAffirmTradeFinish(@Field("token") String token,
                                              @Field("buyTradeId") Integer buyTradeId);


    /**
     * 用户拒绝
     *
     * @param token
     * @param buyTradeId
     * @return
     */
    @FormUrlEncoded
    @POST("/buy/trade/userRefuseTradeOrder")
    Observable<Content> userRefuseTradeOrder(@Field("token") String token,
                                             @Field("buyTradeId") Integer buyTradeId);

    /**
     * 用户G一口价支付保证金
     *
     * @param token
     * @param buyGoodsBidId
     * @param tradePrice
     * @param needPrepay
     * @param prepayMoney
     * @param goodsId
     * @return
     */
    @FormUrlEncoded
    @POST("/buy/trade/payBuyGoodsMargin")
    Observable<Content> payBuyGoodsMargin(@Field("token") String token,
                                          @Field("buyGoodsBidId") Integer buyGoodsBidId,
                                          @Field("goodsId") Integer goodsId,
                                          @Field("tradePrice") Integer tradePrice,
                                          @Field("needPrepay") Integer needPrepay,
                                          @Field("prepayMoney") Integer prepayMoney);

    /**
     * 用户取消一口价支付保证金
     *
     * @param token
     * @param buyTradeId
     * @param goodsId
     * @return
     */
    @FormUrlEncoded
    @POST("/buy/trade/cancelPayBuyGoodsMargin")
    Observable<Content> cancelPayBuyGoodsMargin(@Field("token") String token,
                                                @Field("buyTradeId") Integer buyTradeId,
                                                @Field("goodsId") Integer goodsId);

    /**
     * 退回一口价保证金
     *
     * @param token
     * @param buyTradeId
     * @param goodsId
     * @return
     */
    @FormUrlEncoded
    @POST("/buy/trade/backPayBuyGoodsMargin")
    Observable<Content> backPayBuyGoodsMargin(@Field("token") String token,
                                              @Field("buyTradeId") Integer buyTradeId,
                                              @Field("goodsId") Integer goodsId);

    /**
     * 用户取消商家选择
     *
     * @param token
     * @param buyTradeId
     * @param goodsId
     * @return
     */
    @FormUrlEncoded
    @POST("/buy/trade/cancelChooseBuyUserTrade")
    Observable<Content> cancelChooseBuyUserTrade(@Field("token") String token,
                                                 @Field("buyTradeId") Integer buyTradeId,
                                                 @Field("goodsId") Integer goodsId);

    /**
     * 商品发起争议
     *
     * @param token
     * @param buyTradeId
     * @param disputeDes
     * @return
     */
    @FormUrlEncoded
    @POST("/buy/trade/userStartDispute")
    Observable<Content> userStartDispute(@Field("token") String token,
                                         @Field("buyTradeId") Integer buyTradeId,
                                         @Field("disputeDes") String disputeDes);

    /**
     * 删除订单
     *
     * @param token
     * @param buyTradeId
     * @return
     */
    @FormUrlEncoded
    @POST("/buy/trade/deleteUserTrade")
    Observable<Content> deleteUserTrade(@Field("token") String token,
                                        @Field("buyTradeId") Integer buyTradeId);


    //------------以下支付方式--------------

    @FormUrlEncoded
    @POST("/margin/generateMarginOrder")
    Observable<Result<Object>> generateMarginOrder(@Field("payType") Integer payType, @Field("buyStoreId") Integer buyStoreId,
                                                   @Field("money") Integer money, @Field("token") String token);

    //app/storeRecharge/generateStoreOrder
    @FormUrlEncoded
    @POST("app/storeRecharge/generateStoreOrder")
    Observable<Result<StorePayResult>> generateStoreOrder(@FieldMap Map<String, String> params,
                                                          @Field("token") String token,
                                                          @Header("needNewResult") String needNewResult);

    /**
     * Posts a form-encoded body built from the fields map followed by a separate token field.
     * Retrofit rejects a null map, or a map that holds a null key or value, with an exception at
     * call time, so the caller must fill every entry. If the map also holds a "token" key, the
     * body carries two token entries. Unlike generateStoreOrder above, it sends no needNewResult
     * header, and it parses the reply as Result of String rather than StorePayResult. The relative
     * path resolves under the base URL's path.
     */
    @FormUrlEncoded
    @POST("app/storeRecharge/generateStoreOrderCeoty")
    Observable<Result<String>> generateStoreOrderCeoty(@FieldMap Map<String, String> fields, @Field("token") String token);

    //app/storeRecharge/storeOrder/inquiry
    @FormUrlEncoded
    @POST("app/storeRecharge/storeOrder/inquiry")
    Observable<Result<String>> storeOrderInquiry(@Field("storeOrderId") String storeOrderId);

    //app/storeRecharge/getStoreRecharge
    @GET("app/storeRecharge/getStoreRecharge")
    Observable<Result<StoreRechargeBean>> getStoreRecharge(@Query("token") String token);

    /**
     * 用戶向平台发起支付
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/buy/trade/generateBuyUserTradeOrder")
    Observable<Result<BidPayOrder>> generateBuyUserTradeOrder(@Field("token") String token,
                                                              @Field("payType") Integer payType,
                                                              @Field("payKind") Integer payKind,
                                                              @Field("payMoney") String payMoney,
                                                              @Field("tradeId") Integer tradeId);


    //-----------------------车圈支付--------------------------

    @FormUrlEncoded
    @POST("/buy/circle/generateUserBuyCircleFeeOrder")
    Observable<Result<BidPayOrder>> generateUserBuyCircleFeeOrder(@Field("token") String token, @Field("payType") Integer payType,
                                                                  @Field("circleId") Integer payKind, @Field("money") String payMoney);

    /**
     * Creates the payment order for a bid on one buy goods item. The form body holds token,
     * goodsId, money and payType, in the order of the parameters. money is a String and goes out
     * as the caller formats it, for example "500.00" stays "500.00", while goodsId and payType are
     * boxed and are omitted when null. The result is parsed into the same BidPayOrder type that
     * generateBuyUserTradeOrder and generateUserBuyCircleFeeOrder return. The payment kind is
     * therefore told apart only by the endpoint called.
     */
    @FormUrlEncoded
    @POST("/buy/bid/generateUserBuyGoodsBidOrder")
    Observable<Result<BidPayOrder>> generateUserBuyGoodsBidOrder(@Field("token") String token, @Field("goodsId") Integer goodsId,
                                                                 @Field("money") String money, @Field("payType") Integer payType);

    //查询订单支付结果
    @FormUrlEncoded
    @POST("/buy/order/searchBuyOrderResult")
    Observable<Content> searchBuyOrderResult(@Field("type") String type, @Field("orderId") String orderId);

    /**
     * The Java parameter payTradeId is sent on the wire under the form name "buyTradeOrderId".
     * Only the annotation value reaches the server, so renaming the parameter changes nothing on
     * the wire, but editing the annotation string would. It carries no token, only type and the
     * order id. A null value for either is left out of the body. The reply is parsed into Content,
     * not a Result wrapper, so callers read it the same way as searchBuyOrderResult above.
     */
    @FormUrlEncoded
    @POST("/buy/trade/searchBuyTradeOrderResult")
    Observable<Content> searchBuyTradeOrderResult(@Field("type") String type, @Field("buyTradeOrderId") String payTradeId);

    //--------------------------------

    @FormUrlEncoded
    @POST("/buy/store/applyBuyStore")
    Observable<Content> applyBuyStore(@Field("token") String token,
                                      @Field("storeLevel") Integer storeLevel,
                                      @Field("cityId") Integer cityId,
                                      @Field("mainBrands") String mainBrands,
                                      @Field("storeName") String storeName,
                                      @Field("address") String address,
                                      @Field("director") String director,
                                      @Field("directorPhone") String directorPhone,
                                      @Field("storeHeadUrl") String storeHeadUrl,
                                      @Field("storeDoorHeadUrls") String storeDoorHeadUrls,
                                      @Field("businessImgUrl") String businessImgUrl);


    @FormUrlEncoded
    @POST("/buy/store/applyUpdateBuyStoreInfo")
    Observable<Content> applyUpdateBuyStoreInfo(@Field("token") String token,
                                                @Field("storeLevel") Integer storeLevel,
                                                @Field("cityId") Integer cityId,
                                                @Field("mainBrands") String mainBrands,
                                                @Field("storeName") String storeName,
                                                @Field("address") String address,
                                                @Field("director") String director,
                                                @Field("directorPhone") String directorPhone,
                                                @Field("storeHeadUrl") String storeHeadUrl,
                                                @Field("storeDoorHeadUrls") String storeDoorHeadUrls,
                                                @Field("businessImgUrl") String businessImgUrl);

    //查看用户购车库
    @GET("/buy/store/showStoreInfo")
    Observable<Result<BuyStoreInfo>> showStoreInfo(@Query("token") String token);


    //关联银行的时候的查看用户银行卡信息
    @GET("/buy/user/showUserSetInfo")
    Observable<Result<BuyUserSetup>> showUserSetInfo(@Query("token") String token);

    //获取用户购车首页数据
    @GET("/buy/user/getBuyUserCenter")
    Observable<Result<BuyUserCenter>> getBuyUserCenter(@Query("token") String token);

    //获取用户待支付订单
    @FormUrlEncoded
    @POST("/buy/user/getUserNeedPayBuyTrade")
    Observable<Result<NeedPayBean>> getUserNeedPayBuyTrade(@Field("token") String token);

    //绑定提现账户
    @FormUrlEncoded
    @POST("/buy/user/bindingAdvanceAccount")
    Observable<Result<BuyUserSetup>> bindingAdvanceAccount(@Field("token") String token, @Field("advanceAccount") Integer advanceAccount, @Field("accountCode") String accountCode, @Field("accountHeadUrl") String accountHeadUrl, @Field("accountNickName") String accountNickName);

    //保证金绑定提现账户
    @FormUrlEncoded
    @POST("/margin/bindingAdvanceCount")
    Observable<Result<BuyUserSetup>> bindingAdvanceAccountMargin(@Field("token") String token, @Field("advanceAccount") Integer advanceAccount, @Field("accountCode") String accountCode, @Field("accountHeadUrl") String accountHeadUrl, @Field("accountNickName") String accountNickName);

    //保证金申请退保证金
    @FormUrlEncoded
    @POST("/margin/applyMarginBack")
    Observable<Result<String>> applyMarginBack(@Field("token") String token, @Field("buyStoreId") Integer buyStoreId);

    //获取保证金历史记录
    @GET("/margin/getMarginLog")
    Observable<Result<DepositMy>> getMarginLog(@Query("token") String token, @Query("buyStoreId") Integer buyStoreId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    //获取保证金金额
    @GET("/margin/getMarginOrderInfo")
    Observable<Result<DepositPriceVo>> getMarginOrderInfo(@Query("buyStoreId") Integer buyStoreId, @Query("token") String token);

    //获取保证金详情
    @GET("/margin/getMarginDetail")
    Observable<Result<List<DepositMy>>> getMarginDetail(@Query("token") String token);

    //获取我的联盟
    @GET("/buy/circle/getLeagueCircles")
    Observable<Result<List<AllianceBean>>> getAllianceList(
            @Query("token") String token,
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize);

    //获取我的联盟
    @GET("/buy/circle/getBuyStoreLeagueCircles")
    Observable<Result<List<AllianceBean>>> getBuyStoreLeagueCircles(
            @Query("token") String token,
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize);

    //购车商获取所在车圈
    @GET("/buy/circle/getUserBuyCircles")
    Observable<Result<List<AllianceBean>>> getUserBuyCirclesAlliacne(
            @Query("token") String token);


    //购车商获取所在车圈
    @GET("/buy/circle/getLeagueCirclesByUserId")
    Observable<Result<List<AllianceBean>>> getLeagueCirclesByUserId(@Query("token") String token, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);


    //查看买车二维码推广内容
    @GET("/buy/circle/getUserB2BStoreInfo")
    Observable<Result<CheckMemberBean>> getUserB2BStoreInfo(@Query("token") String token, @Query("phoneNum") String phoneNum);

    //更改查看配送费张数
    @FormUrlEncoded
    @POST("/buy/user/updateDeliveryFee")
    Observable<Content> updateDeliveryFee(@Field("token") String token, @Field("deliveryFee") Integer deliveryFee);

    /**
     * 购车商申请提车
     */
    @GET("/buy/apply/sell/getBuyStoreApplySells")
    Observable<Result<StoreApplySell>> getBuyStoreApplySells(
            @Query("token") String token,
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize);


    /**
     * Has the same path prefix, token and paging as getBuyStoreApplySells, plus a carOwnerPhone
     * query parameter that filters the list. The result type StoreApplySell is the same, so both
     * can feed one list. Passing null for carOwnerPhone leaves that parameter out, and the request
     * then differs from the unfiltered one only in the endpoint path. pageNum and pageSize are
     * boxed and are likewise dropped when null.
     */
    @GET("/buy/apply/sell/getBuyStoreApplySellsBySaveGoods")
    Observable<Result<StoreApplySell>> getBuyStoreApplySellsBySaveGoods(
            @Query("token") String token,
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Query("carOwnerPhone") String carOwnerPhone);

    /**
     * 获取店铺员工
     */
    @GET("/buy/store/getEmployees")
    Observable<Result<Staff>> getEmployees(@Query("token") String token,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize,
                                           @Query("type") int type);

    /**
     * Reads the system-side apply-sell list for the token's store, paged by the boxed pageNum and
     * pageSize. A null for either is left out of the query string. The response is parsed into
     * StoreApplySellSys rather than StoreApplySell. Its results need a separate adapter or mapping
     * from the two apply-sell list calls above, even though the paging parameters are the same.
     */
    @GET("/buy/apply/sell/getBuyStoreSysApplySell")
    Observable<Result<StoreApplySellSys>> getBuyStoreSysApplySell(
            @Query("token") String token,
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize);

    //购车商查询购车权限
    @GET("/buy/store/getBuyStorePermissionInfo")
    Observable<Result<StorePermission>> getBuyStorePermissionInfo(@Query("token") String token);

    //购车商绑定员工
    @FormUrlEncoded
    @POST("/buy/store/bindingEmployee")
    Observable<Result<Staff.StaffBean>> bindingBuyEmployee(@Field("token") String token,
                                                           @Field("employeeName") String employeeName,
                                                           @Field("employeePhone") String employeePhone,
                                                           @Field("verificationCode") String phoneVerifyCode,
                                                           @Field("isCircleCreate") Integer isCircleCreate,
                                                           @Field("isGoods") Integer isGoods,
                                                           @Field("isLobbyTrade") Integer isLobbyTrade,
                                                           @Field("isInSell") Integer isInSell,
                                                           @Field("isWarehouse") Integer isWarehouse,
                                                           @Field("isOutSell") Integer isOutSell,
                                                           @Field("isCircle") Integer isCircle,
                                                           @Field("isCircleTrade") Integer isCircleTrade,
                                                           @Field("isSellInfo") Integer isSellInfo,
                                                           @Field("userLevel") Integer userLevel);

    /**
     * Updates one flag of an already bound employee, chosen by employeeId, for the store that the
     * token belongs to. isSellPhone is sent as the given integer with no check here, so the
     * accepted values are the server's rule. bindingBuyEmployee above sets the employee's other
     * permission flags when binding but takes no isSellPhone field. This call is therefore the
     * only one in this interface that sends that flag. A null employeeId or isSellPhone is omitted
     * from the body. The reply is parsed into Result of String.
     */
    @FormUrlEncoded
    @POST("/buy/store/setEmployeeIsSellPhone")
    Observable<Result<String>> setEmployeeIsSellPhone(@Field("token") String token,
                                                      @Field("employeeId") Integer employeeId,
                                                      @Field("isSellPhone") Integer isSellPhone);


    //删除购买员工
    @FormUrlEncoded
    @POST("/buy/store/deleteEmployee")
    Observable<Result<Staff>> deleteEmployee(@Field("token") String token, @Field("employeeId") Integer employeeId);

    //获取购车员工二维码验证码（绑定购车员工）
    @GET("/buy/store/getBindingEmployeePhoneVerifyCode")
    Observable<Content> getBindingBuyEmployeePhoneVerifyCode(@Query("token") String token, @Query("phoneNum") String employeePhoneNum);

    //扫二维码填写手机号绑定员工
    @GET("/buy/store/getScanBindingEmployeePhoneVerifyCode")
    Observable<Content> getScanBindingEmployeePhoneVerifyCode(@Query("buyStoreId") Integer buyStoreId, @Query("phoneNum") String employeePhoneNum);
}
