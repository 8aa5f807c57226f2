/*
 * Holds the bid information for a goods listing together with a page count: the listing details,
 * one grouped entry of bids with its own list of individual bids, a list of other bid entries, a
 * price summary, and order, commission and delivery amounts kept as text. Each of the five nested
 * types is an inner (non-static) class, so every nested instance keeps a reference to the MineBid
 * that created it and has to be built through an existing MineBid object. Only the listing type
 * does work beyond storing values: its price and mileage getters rescale the raw numbers they
 * hold. Nothing here validates the parts or keeps them consistent with each other.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

public class MineBid implements Serializable {
    /**
     * Boxed Integer, like the other Integer fields in this file, so it stays null when never set;
     * unboxing such a value straight into an int throws NullPointerException.
     */
    private Integer totalPage;
    private BuyUserGoods buyUserGoodsVo;
    /**
     * Despite the plural name this holds a single MyBuyGoodsBidInfoVo; the individual bids sit one
     * level down in its userBuyGoodsBidVos list.
     */
    private MyBuyGoodsBidInfoVo myBuyGoodsBidInfoVos;
    /**
     * Despite the singular name this is a list; it is null, not empty, until the setter is called.
     */
    private List<OthersBuyGoodsBidInfoVo> othersBuyGoodsBidInfoVo;
    /**
     * This amount, commissionFee and deliveryFee are all plain strings, so any arithmetic needs
     * the caller to parse them, and a null or non-numeric value is passed through unchanged.
     */
    private String userBidOrderMoney;
    /**
     * Stored independently of the isOtherBid flag on each OthersBuyGoodsBidInfoVo and of
     * circleIsOtherBid; no code here keeps them in step.
     */
    private Integer isOtherBid;
    private UserGoodsBidInfoResVo userGoodsBidInfoResVo;
    private String commissionFee;
    private String deliveryFee;

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getCommissionFee() {
        return commissionFee;
    }

    public void setCommissionFee(String commissionFee) {
        this.commissionFee = commissionFee;
    }

    public UserGoodsBidInfoResVo getUserGoodsBidInfoResVo() {
        return userGoodsBidInfoResVo;
    }

    public void setUserGoodsBidInfoResVo(UserGoodsBidInfoResVo userGoodsBidInfoResVo) {
        this.userGoodsBidInfoResVo = userGoodsBidInfoResVo;
    }

    public Integer getIsOtherBid() {
        return isOtherBid;
    }

    public void setIsOtherBid(Integer isOtherBid) {
        this.isOtherBid = isOtherBid;
    }

    public String getUserBidOrderMoney() {
        return userBidOrderMoney;
    }

    public void setUserBidOrderMoney(String userBidOrderMoney) {
        this.userBidOrderMoney = userBidOrderMoney;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public BuyUserGoods getBuyUserGoodsVo() {
        return buyUserGoodsVo;
    }

    public void setBuyUserGoodsVo(BuyUserGoods buyUserGoodsVo) {
        this.buyUserGoodsVo = buyUserGoodsVo;
    }

    public MyBuyGoodsBidInfoVo getMyBuyGoodsBidInfoVos() {
        return myBuyGoodsBidInfoVos;
    }

    public void setMyBuyGoodsBidInfoVos(MyBuyGoodsBidInfoVo myBuyGoodsBidInfoVos) {
        this.myBuyGoodsBidInfoVos = myBuyGoodsBidInfoVos;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing through the result
     * changes this object.
     */
    public List<OthersBuyGoodsBidInfoVo> getOthersBuyGoodsBidInfoVo() {
        return othersBuyGoodsBidInfoVo;
    }

    public void setOthersBuyGoodsBidInfoVo(List<OthersBuyGoodsBidInfoVo> othersBuyGoodsBidInfoVo) {
        this.othersBuyGoodsBidInfoVo = othersBuyGoodsBidInfoVo;
    }

    /**
     * Listing details for the goods. Price and mileage are kept as raw doubles, and only their
     * getters scale them, so the value read back differs from the value set.
     */
    public class BuyUserGoods {

        private String carCityName;
        /**
         * Raw figure exactly as set; read it through getMileage, which returns it divided by
         * 10000.
         */
        private double mileage;

        private double price;
        private String inSellTime;
        private String imgUrl;
        private String carModelName;
        private String platecity;
        private String registerTime;
        private String goodsUserName;
        private Integer dischargeLevel;
        private Integer goodsType;
        private Integer bidCount;
        private Integer storeLevel;
        private Integer goodsId;
        private String sellEndTime;
        private Integer goodsStatus;
        /**
         * Kept as an unscaled Integer, unlike price, which getPrice divides by 10000.
         */
        private Integer shootPrice;
        /**
         * Primitive long, so it reads 0 when never set and an unset value cannot be told apart
         * from a real zero.
         */
        private long surplusTime;

        public String getPlatecity() {
            return platecity;
        }

        public void setPlatecity(String platecity) {
            this.platecity = platecity;
        }

        public String getSellEndTime() {
            return sellEndTime;
        }

        public void setSellEndTime(String sellEndTime) {
            this.sellEndTime = sellEndTime;
        }

        public Integer getShootPrice() {
            return shootPrice;
        }

        public void setShootPrice(Integer shootPrice) {
            this.shootPrice = shootPrice;
        }

        public long getSurplusTime() {
            return surplusTime;
        }

        public void setSurplusTime(long surplusTime) {
            this.surplusTime = surplusTime;
        }

        public Integer getStoreLevel() {
            return storeLevel;
        }

        public void setStoreLevel(Integer storeLevel) {
            this.storeLevel = storeLevel;
        }

        public Integer getBidCount() {
            return bidCount;
        }

        public void setBidCount(Integer bidCount) {
            this.bidCount = bidCount;
        }

        public String getCarCityName() {
            return carCityName;
        }

        public void setCarCityName(String carCityName) {
            this.carCityName = carCityName;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        public Integer getDischargeLevel() {
            return dischargeLevel;
        }

        public void setDischargeLevel(Integer dischargeLevel) {
            this.dischargeLevel = dischargeLevel;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public Integer getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(Integer goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public Integer getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(Integer goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsUserName() {
            return goodsUserName;
        }

        public void setGoodsUserName(String goodsUserName) {
            this.goodsUserName = goodsUserName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getInSellTime() {
            return inSellTime;
        }

        public void setInSellTime(String inSellTime) {
            this.inSellTime = inSellTime;
        }

        public double getMileage() {
            // Divides by 10000, then rounds to two decimals by scaling up by 100, rounding to a
            // long and dividing back by 100. Example: a stored 85432 becomes 8.5432, then 854.32,
            // rounds to 854 and is returned as 8.54.
            double value = ((double) (Math.round(mileage / 10000 * 100))) / 100;
            return value;
        }

        /**
         * Stores the raw figure; passing getMileage's result back in would store a value 10000
         * times smaller, so copy the raw field rather than the getter's output.
         */
        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public double getPrice() {
            // Same scaling as getMileage: a stored 156800 gives 15.68, then 1568 after scaling,
            // which rounds to 1568 and returns 15.68. Any stored price below 50 returns 0.0, since
            // 49 becomes 0.49 after scaling and rounds to 0.
            double value = ((double) (Math.round(price / 10000 * 100))) / 100;
            return value;
        }

        /**
         * Stores the raw price; the same round-trip rule as setMileage applies.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }
    }

    /**
     * Groups one bidder's display details with that bidder's list of individual bids. The counters
     * and flags are stored as given and are not derived from the list, so userBidCount need not
     * equal the list's size.
     */
    public class MyBuyGoodsBidInfoVo {
        private Integer buyBidId;
        private String userNickName;
        private String storeHeadUrl;
        private String storeName;
        private String userHeadUrl;
        private Integer circleId;
        /**
         * Null until set; each element is an inner UserBuyGoodsBid and needs an enclosing MineBid
         * to be created.
         */
        private List<UserBuyGoodsBid> userBuyGoodsBidVos;
        private Integer circleIsOtherBid;
        private Integer bidType;
        private Integer userBidCount;
        private Integer samePrice;

        public Integer getSamePrice() {
            return samePrice;
        }

        public void setSamePrice(Integer samePrice) {
            this.samePrice = samePrice;
        }

        public Integer getCircleIsOtherBid() {
            return circleIsOtherBid;
        }

        public void setCircleIsOtherBid(Integer circleIsOtherBid) {
            this.circleIsOtherBid = circleIsOtherBid;
        }


        public Integer getBidType() {
            return bidType;
        }

        public void setBidType(Integer bidType) {
            this.bidType = bidType;
        }

        public Integer getBuyBidId() {
            return buyBidId;
        }

        public void setBuyBidId(Integer buyBidId) {
            this.buyBidId = buyBidId;
        }

        public Integer getCircleId() {
            return circleId;
        }

        public void setCircleId(Integer circleId) {
            this.circleId = circleId;
        }

        public String getStoreHeadUrl() {
            return storeHeadUrl;
        }

        public void setStoreHeadUrl(String storeHeadUrl) {
            this.storeHeadUrl = storeHeadUrl;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public Integer getUserBidCount() {
            return userBidCount;
        }

        public void setUserBidCount(Integer userBidCount) {
            this.userBidCount = userBidCount;
        }

        public List<UserBuyGoodsBid> getUserBuyGoodsBidVos() {
            return userBuyGoodsBidVos;
        }

        public void setUserBuyGoodsBidVos(List<UserBuyGoodsBid> userBuyGoodsBidVos) {
            this.userBuyGoodsBidVos = userBuyGoodsBidVos;
        }
    }


    /**
     * One bid entry. bidPrice is an Integer here, while OthersBuyGoodsBidInfoVo keeps its bidPrice
     * as a string, so comparing the two needs a conversion first.
     */
    public class UserBuyGoodsBid {

        private String bidBak;
        private String bidTime;
        private Integer bidPrice;

        public String getBidBak() {
            return bidBak;
        }

        public void setBidBak(String bidBak) {
            this.bidBak = bidBak;
        }

        public String getBidTime() {
            return bidTime;
        }

        public void setBidTime(String bidTime) {
            this.bidTime = bidTime;
        }

        public Integer getBidPrice() {
            return bidPrice;
        }

        public void setBidPrice(Integer bidPrice) {
            this.bidPrice = bidPrice;
        }
    }

    /**
     * Entry for another bid: every field is text except the isOtherBid flag, so prices and times
     * reach the caller unparsed.
     */
    public class OthersBuyGoodsBidInfoVo {
        private String bidPrice;
        private String bidTime;
        private String userHeadUrl;
        private String userPhoneNum;
        private Integer isOtherBid;

        public Integer getIsOtherBid() {
            return isOtherBid;
        }

        public void setIsOtherBid(Integer isOtherBid) {
            this.isOtherBid = isOtherBid;
        }

        public String getBidPrice() {
            return bidPrice;
        }

        public void setBidPrice(String bidPrice) {
            this.bidPrice = bidPrice;
        }

        public String getBidTime() {
            return bidTime;
        }

        public void setBidTime(String bidTime) {
            this.bidTime = bidTime;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
        }

        public String getUserPhoneNum() {
            return userPhoneNum;
        }

        public void setUserPhoneNum(String userPhoneNum) {
            this.userPhoneNum = userPhoneNum;
        }
    }

    /**
     * Price summary held as Integers. No relation between topBidPrice and userTopBidPrice is
     * enforced here, so either may be null or the larger of the two.
     */
    public class UserGoodsBidInfoResVo {
        private Integer bidPriceLevel;
        private Integer topBidPrice;
        private Integer userTopBidPrice;
        private Integer markUp;

        public Integer getBidPriceLevel() {
            return bidPriceLevel;
        }

        public void setBidPriceLevel(Integer bidPriceLevel) {
            this.bidPriceLevel = bidPriceLevel;
        }

        public Integer getTopBidPrice() {
            return topBidPrice;
        }

        public void setTopBidPrice(Integer topBidPrice) {
            this.topBidPrice = topBidPrice;
        }

        public Integer getUserTopBidPrice() {
            return userTopBidPrice;
        }

        public void setUserTopBidPrice(Integer userTopBidPrice) {
            this.userTopBidPrice = userTopBidPrice;
        }

        public Integer getMarkUp() {
            return markUp;
        }

        public void setMarkUp(Integer markUp) {
            this.markUp = markUp;
        }
    }


}
