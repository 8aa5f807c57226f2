/*
 * Carries one page of bid entries together with page-level data: a total page count, a list of
 * strings, two further Integer values and one goods object of a type defined in BidCarDetailItem.
 * Each bid entry is an inner (non-static) class, so it can only be created through an enclosing
 * CarBidSee instance. None of the accessors transform or check their values, and no method relates
 * the page-level fields to the contents of the list.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class CarBidSee {


    private List<String> showTypes;
    private List<BuyGoodsBidInfoVo> buyGoodsBidInfoVos;
    /**
     * Integer, not int, so a missing value stays null; code that unboxes it, for example as a loop
     * bound, throws NullPointerException when it was never set.
     */
    private Integer totalPage;
    private BidCarDetailItem.BuyGoodsBean buyUserGoodsVo;
    /**
     * Stored as an Integer, as is isPrepay, so compare with equals or after unboxing; == between
     * two Integer objects compares references and can fail for equal values outside the small
     * cached range.
     */
    private Integer hasHistoryBids;
    private Integer isPrepay;

    public Integer getIsPrepay() {
        return isPrepay;
    }

    public void setIsPrepay(Integer isPrepay) {
        this.isPrepay = isPrepay;
    }

    public Integer getHasHistoryBids() {
        return hasHistoryBids;
    }

    public void setHasHistoryBids(Integer hasHistoryBids) {
        this.hasHistoryBids = hasHistoryBids;
    }

    /**
     * Returns the stored goods object itself, so changes made through it show up in this
     * CarBidSee.
     */
    public BidCarDetailItem.BuyGoodsBean getBuyUserGoodsVo() {
        return buyUserGoodsVo;
    }

    public void setBuyUserGoodsVo(BidCarDetailItem.BuyGoodsBean buyUserGoodsVo) {
        this.buyUserGoodsVo = buyUserGoodsVo;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public List<String> getShowTypes() {
        return showTypes;
    }

    public void setShowTypes(List<String> showTypes) {
        this.showTypes = showTypes;
    }

    /**
     * Returns the list reference as stored, or null if it was never set, so callers iterating it
     * must check for null first.
     */
    public List<BuyGoodsBidInfoVo> getBuyGoodsBidInfoVos() {
        return buyGoodsBidInfoVos;
    }

    public void setBuyGoodsBidInfoVos(List<BuyGoodsBidInfoVo> buyGoodsBidInfoVos) {
        this.buyGoodsBidInfoVos = buyGoodsBidInfoVos;
    }

    /**
     * Flat record for one bid, with fields on the bid, the trade, the goods status and the bidding
     * user and store; every numeric field is Integer and may be null.
     */
    public class BuyGoodsBidInfoVo {
        private String bidBak;
        /**
         * Returned unchanged by getBidPrice, unlike the double price in CarBidHistory, whose
         * getter divides by 10000.
         */
        private Integer bidPrice;
        private String bidAddress;
        private Integer bidType;
        private Integer buyBidId;
        private Integer goodsStatus;
        private String storeHeadUrl;
        private String storeName;
        private Integer tradeId;
        private Integer tradeStatus;
        private String updateTime;
        private String userHeadUrl;
        private String userNickName;
        /**
         * userPhoneNum and userPhoneNumHidden are set independently; nothing in this class derives
         * one from the other, so each must be filled by whoever builds the object.
         */
        private String userPhoneNum;
        private String userPhoneNumHidden;
        private Integer userId;
        /**
         * Per-entry counts and amounts held as Integer; nothing here checks them against each
         * other or against the list size.
         */
        private Integer totalBidNum;
        private Integer prepayMoney;
        private Integer tradePrice;

        public String getUserPhoneNumHidden() {
            return userPhoneNumHidden;
        }

        public void setUserPhoneNumHidden(String userPhoneNumHidden) {
            this.userPhoneNumHidden = userPhoneNumHidden;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public Integer getTotalBidNum() {
            return totalBidNum;
        }

        public void setTotalBidNum(Integer totalBidNum) {
            this.totalBidNum = totalBidNum;
        }

        public Integer getPrepayMoney() {
            return prepayMoney;
        }

        public void setPrepayMoney(Integer prepayMoney) {
            this.prepayMoney = prepayMoney;
        }

        public Integer getTradePrice() {
            return tradePrice;
        }

        public void setTradePrice(Integer tradePrice) {
            this.tradePrice = tradePrice;
        }

        public String getBidBak() {
            return bidBak;
        }

        public void setBidBak(String bidBak) {
            this.bidBak = bidBak;
        }

        public Integer getBuyBidId() {
            return buyBidId;
        }

        public void setBuyBidId(Integer buyBidId) {
            this.buyBidId = buyBidId;
        }

        public Integer getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(Integer goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public Integer getTradeId() {
            return tradeId;
        }

        public void setTradeId(Integer tradeId) {
            this.tradeId = tradeId;
        }

        public Integer getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(Integer tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public String getBidAddress() {
            return bidAddress;
        }

        public void setBidAddress(String bidAddress) {
            this.bidAddress = bidAddress;
        }

        public Integer getBidPrice() {
            return bidPrice;
        }

        public void setBidPrice(Integer bidPrice) {
            this.bidPrice = bidPrice;
        }


        public Integer getBidType() {
            return bidType;
        }

        public void setBidType(Integer bidType) {
            this.bidType = bidType;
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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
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

        public String getUserPhoneNum() {
            return userPhoneNum;
        }

        public void setUserPhoneNum(String userPhoneNum) {
            this.userPhoneNum = userPhoneNum;
        }
    }
}
