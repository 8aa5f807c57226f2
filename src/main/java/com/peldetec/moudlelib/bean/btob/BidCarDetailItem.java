/*
 * Holds one page of cars up for bidding: totals for pages and cars plus a list of BuyGoodsBean
 * rows. Each row is a flat set of status codes, times, bid figures and car basics. Accessors store
 * and return values unchanged, except that getUserBidPrice and getMileage divide the raw number by
 * 10000 and round to two decimals. BuyGoodsBean is a non-static inner class, so Java code builds
 * rows through an item instance, as in item.new BuyGoodsBean(), and BidBuyGoods reuses it for its
 * own list.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class BidCarDetailItem {



    /** 总页数 */
    private Integer totalPage;
    /**
     * totalPage and totalGoodsNum are reported values; nothing here checks them against the size
     * of buyGoodsVos.
     */
    public Integer getTotalPage() {
        return totalPage;
    }
    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    /** 车辆总数量 */
    private Integer totalGoodsNum;
    public Integer getTotalGoodsNum() {
        return totalGoodsNum;
    }
    public void setTotalGoodsNum(Integer totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }



    /** 拍卖车辆的列表 */
    private List<BuyGoodsBean> buyGoodsVos;
    /**
     * Returns the stored list itself, not a copy, and an unset list reads null rather than empty.
     */
    public List<BuyGoodsBean> getBuyGoodsVos() {
        return buyGoodsVos;
    }
    public void setBuyGoodsVos(List<BuyGoodsBean> buyGoodsVos) {
        this.buyGoodsVos = buyGoodsVos;
    }


    public class BuyGoodsBean {



        private Integer izCanBid;
        /**
         * As in BidCarDetail, Integer fields here read null until set and throw
         * NullPointerException if unboxed into int.
         */
        public Integer getIzCanBid() {
            return izCanBid;
        }
        public void setIzCanBid(Integer izCanBid) {
            this.izCanBid = izCanBid;
        }


        private String platecity;

        public String getPlatecity() {
            return platecity;
        }

        public void setPlatecity(String platecity) {
            this.platecity = platecity;
        }


        private Integer inPreview;
        public Integer getInPreview() {
            return inPreview;
        }
        public void setInPreview(Integer inPreview) {
            this.inPreview = inPreview;
        }



        /** 车辆售卖截止时间 */
        private String sellEndTime;

        public String getSellEndTime() {
            return sellEndTime;
        }

        public void setSellEndTime(String sellEndTime) {
            this.sellEndTime = sellEndTime;
        }







        /** 出价次数 */
        private Integer shootPrice;
        public Integer getShootPrice() {
            return shootPrice;
        }
        public void setShootPrice(Integer shootPrice) {
            this.shootPrice = shootPrice;
        }


        /** 分享类型 1多条分享2多条竞价分享 */
        private Integer showType;
        public Integer getShowType() {
            return showType;
        }
        public void setShowType(Integer showType) {
            this.showType = showType;
        }




        /**
         * 0  抢购未开始90041
         * 1  抢购开始且未结束90043
         * 2  抢购结束90042
         */
        private Integer bidType;
        /**
         * Only the setter assigns bidType. It accepts any value, and nothing derives it from
         * surplusTime, sellEndTime or systemTime.
         */
        public Integer getBidType() {
            return bidType;
        }
        public void setBidType(Integer bidType) {
            this.bidType = bidType;
        }




        /** 圈子ID */
        private Integer circleId;
        public Integer getCircleId() {
            return circleId;
        }
        public void setCircleId(Integer circleId) {
            this.circleId = circleId;
        }




        /** 竞价记录ID */
        private Integer goodsBidId;
        public Integer getGoodsBidId() {
            return goodsBidId;
        }
        public void setGoodsBidId(Integer goodsBidId) {
            this.goodsBidId = goodsBidId;
        }




        /**  用户报价次数 */
        private Integer userBidCount;
        public Integer getUserBidCount() {
            return userBidCount;
        }
        public void setUserBidCount(Integer userBidCount) {
            this.userBidCount = userBidCount;
        }





        /** 用户报价 (如果用户还没有报价，那么就用默认车源的起价) */
        private double userBidPrice;
        /**
         * Scales the raw bid into units of 10,000 with two decimals: 35555 gives 3.5555, times 100
         * is 355.55, Math.round makes 356, so 3.56 returns. The setter stores the value unscaled.
         */
        public double getUserBidPrice() {
            double f = (double)Math.round(userBidPrice / 10000 * 100) / 100;
            return f;
        }
        public void setUserBidPrice(double userBidPrice) {
            this.userBidPrice = userBidPrice;
        }


        /** 用户最后出价时间 */
        private String userBidTime;
        public String getUserBidTime() {
            return userBidTime;
        }
        public void setUserBidTime(String userBidTime) {
            this.userBidTime = userBidTime;
        }






        /** 用户名 */
        private String goodsUserName;
        public String getGoodsUserName() {
            return goodsUserName;
        }
        public void setGoodsUserName(String goodsUserName) {
            this.goodsUserName = goodsUserName;
        }




        /**
         * 上架   600
         * 下架  601
         */
        private Integer goodsStatus;


        public Integer getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(Integer goodsStatus) {
            this.goodsStatus = goodsStatus;
        }


        /** 剩余时间*/
        private long surplusTime;

        /**
         * surplusTime is a primitive long, so an unset row reads 0, which callers cannot tell
         * apart from an explicit 0.
         */
        public long getSurplusTime() {
            return surplusTime;
        }

        public void setSurplusTime(long surplusTime) {
            this.surplusTime = surplusTime;
        }


        /** 车辆id*/
        private Integer goodsId;

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }


        /** 拍卖类型 1普通竞价  2上门车辆 3搜车*/
        private Integer goodsType;

        public Integer getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(Integer goodsType) {
            this.goodsType = goodsType;
        }


        /** 商家等级*/
        private Integer storeLevel;

        public Integer getStoreLevel() {
            return storeLevel;
        }

        public void setStoreLevel(Integer storeLevel) {
            this.storeLevel = storeLevel;
        }


        private String imgUrl;


        /**
         * imgUrl is a single picture address per row, unlike the image lists in BidCarDetail.
         */
        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }


        private String carModelName;
        public String getCarModelName() {
            return carModelName;
        }
        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }


        private String carCityName;
        public String getCarCityName() {
            return carCityName;
        }
        public void setCarCityName(String carCityName) {
            this.carCityName = carCityName;
        }


        /** 注册时间*/
        private String registerTime;

        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }


        private double mileage;

        /**
         * Same scaling as getUserBidPrice: a stored 123456 reads back as 12.35.
         */
        public double getMileage() {
            double f = (double)Math.round(mileage / 10000 * 100) / 100;
            return f;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }


        /** 售价*/
        private Integer price;

        /**
         * Unlike BidCarDetail.getPrice, this price is an Integer returned exactly as set, with no
         * division by 10000 or rounding.
         */
        public Integer getPrice() {
            return price;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        /** 排放级别*/
        private Integer dischargeLevel;
        public Integer getDischargeLevel() {
            return dischargeLevel;
        }

        public void setDischargeLevel(Integer dischargeLevel) {
            this.dischargeLevel = dischargeLevel;
        }


        /** 报价次数*/
        private Integer bidCount;
        /**
         * bidCount is separate from userBidCount and shootPrice; the class keeps all three counts
         * and relates none of them.
         */
        public Integer getBidCount() {
            return bidCount;
        }

        public void setBidCount(Integer bidCount) {
            this.bidCount = bidCount;
        }

        /** 上架时间 */
        private String inSellTime;

        public String getInSellTime() {
            return inSellTime;
        }

        public void setInSellTime(String inSellTime) {
            this.inSellTime = inSellTime;
        }




        /** 当前时间 */
        private String systemTime;

        /**
         * Times such as inSellTime, sellEndTime, userBidTime, registerTime and systemTime are
         * Strings, stored and returned without parsing.
         */
        public String getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(String systemTime) {
            this.systemTime = systemTime;
        }

    }
}
