/*
 * Nests bid records in two levels: the outer object holds a list of goods entries, and each goods
 * entry holds its own list of bid entries with price, time, type and store data. Both nested types
 * are inner (non-static) classes, so an instance can only be created through an existing enclosing
 * CarBidHistory. Every accessor passes values straight through except getBidPrice, which rescales
 * the stored number.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class CarBidHistory {

    private List<BuyGoodsHistoryInSellVo> buyGoodsHistoryInSellVos;

    public List<BuyGoodsHistoryInSellVo> getBuyGoodsHistoryInSellVos() {
        return buyGoodsHistoryInSellVos;
    }

    public void setBuyGoodsHistoryInSellVos(List<BuyGoodsHistoryInSellVo> buyGoodsHistoryInSellVos) {
        this.buyGoodsHistoryInSellVos = buyGoodsHistoryInSellVos;
    }
    public class BuyGoodsHistoryInSellVo {
        private Integer goodsId;
        private String inSellTime;

        private List<BuyGoodsHistoryBidInfoVo> buyGoodsHistoryBidInfoVos;
        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public String getInSellTime() {
            return inSellTime;
        }

        public void setInSellTime(String inSellTime) {
            this.inSellTime = inSellTime;
        }

        public List<BuyGoodsHistoryBidInfoVo> getBuyGoodsHistoryBidInfoVos() {
            return buyGoodsHistoryBidInfoVos;
        }

        public void setBuyGoodsHistoryBidInfoVos(List<BuyGoodsHistoryBidInfoVo> buyGoodsHistoryBidInfoVos) {
            this.buyGoodsHistoryBidInfoVos = buyGoodsHistoryBidInfoVos;
        }

    }
    public class BuyGoodsHistoryBidInfoVo{
        private String bidAddress;
        /**
         * Holds the raw value given to setBidPrice; only the getter rescales it.
         */
        private double bidPrice;
        private String bidTime;
        private Integer bidType;
        private String bidUserPhoneNum;
        private String storeName;

        public String getBidAddress() {
            return bidAddress;
        }

        public void setBidAddress(String bidAddress) {
            this.bidAddress = bidAddress;
        }

        /**
         * Divides the stored price by 10000 and rounds to two decimals: 123456 becomes 12.3456,
         * times 100 is 1234.56, Math.round gives 1235, and the result is 12.35. Passing this
         * result back to setBidPrice would divide it again, so set and get are not inverses.
         */
        public double getBidPrice() {
            long value = Math.round(bidPrice / 10000 * 100);
            return value * 1.0 / 100;
        }

        public void setBidPrice(double bidPrice) {
            this.bidPrice = bidPrice;
        }

        public String getBidTime() {
            return bidTime;
        }

        public void setBidTime(String bidTime) {
            this.bidTime = bidTime;
        }

        public Integer getBidType() {
            return bidType;
        }

        public void setBidType(Integer bidType) {
            this.bidType = bidType;
        }

        public String getBidUserPhoneNum() {
            return bidUserPhoneNum;
        }

        public void setBidUserPhoneNum(String bidUserPhoneNum) {
            this.bidUserPhoneNum = bidUserPhoneNum;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
