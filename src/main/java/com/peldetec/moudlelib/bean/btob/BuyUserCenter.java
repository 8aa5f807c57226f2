/*
 * Gathers a store user's center page data into one bean: store identity and profile strings,
 * several URLs, goods counts split into plain, lobby and coopera-prefixed groups, and a nested
 * BuyStoreUserInfoVo of Integer flags. All methods are plain accessors with no checks or derived
 * values, so counts and flags stay exactly as set; the nested object is reached only through
 * getBuyStoreUserInfoVo and setBuyStoreUserInfoVo and is null until set.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * Fields are spread through the class body, with the lobby counts, storeId and buyStoreUserInfoVo
 * placed after accessors that use them; Java lets methods refer to fields declared later, so their
 * position has no effect.
 */
public class BuyUserCenter {
    private String storeHeadUrl;
    private String buyStoreApplySellUrl;
    private String buyUserRecommendUrl;
    private Integer isPartner;// 1是合伙人 2不是
    private Integer storeLevel;
    private String storeAddress;
    /**
     * One declaration creates three separate String fields, each null until set through its own
     * setter.
     */
    private String storeName,userNickName,employeeName;
    /**
     * Boxed like every count here, so null means not set rather than zero; unboxing a null count
     * into an int throws NullPointerException.
     */
    private Integer outSellGoodsNum;//外部商品数量
    private Integer warehouseGoodsNum;//仓库数量
    private Integer bidingGoodsNum;//竞价中商品数量
    private Integer buyStoreApplySellNum;

    /**
     * The coopera-prefixed counts mirror the outSell, warehouse, lobby in-sell, lobby bid and
     * biding counts without the prefix; the two groups are stored independently, so filling one
     * leaves the other null.
     */
    private Integer cooperaoutSellGoodsNum;//外部商品数量
    private Integer cooperawarehouseGoodsNum;//仓库数量
    private Integer cooperalobbyInSellGoodsNum;
    private Integer cooperalobbyBidGoodsNum;//竞价中商品数量
    private Integer cooperaBidingGoodsNum;//竞价中商品数量

    public Integer getBidingGoodsNum() {
        return bidingGoodsNum;
    }

    public void setBidingGoodsNum(Integer bidingGoodsNum) {
        this.bidingGoodsNum = bidingGoodsNum;
    }

    public Integer getCooperaBidingGoodsNum() {
        return cooperaBidingGoodsNum;
    }

    public void setCooperaBidingGoodsNum(Integer cooperaBidingGoodsNum) {
        this.cooperaBidingGoodsNum = cooperaBidingGoodsNum;
    }

    public Integer getCooperalobbyInSellGoodsNum() {
        return cooperalobbyInSellGoodsNum;
    }

    public void setCooperalobbyInSellGoodsNum(Integer cooperalobbyInSellGoodsNum) {
        this.cooperalobbyInSellGoodsNum = cooperalobbyInSellGoodsNum;
    }

    public Integer getCooperaoutSellGoodsNum() {
        return cooperaoutSellGoodsNum;
    }

    public void setCooperaoutSellGoodsNum(Integer cooperaoutSellGoodsNum) {
        this.cooperaoutSellGoodsNum = cooperaoutSellGoodsNum;
    }

    public Integer getCooperalobbyBidGoodsNum() {
        return cooperalobbyBidGoodsNum;
    }

    public void setCooperalobbyBidGoodsNum(Integer cooperalobbyBidGoodsNum) {
        this.cooperalobbyBidGoodsNum = cooperalobbyBidGoodsNum;
    }

    public Integer getCooperawarehouseGoodsNum() {
        return cooperawarehouseGoodsNum;
    }

    public void setCooperawarehouseGoodsNum(Integer cooperawarehouseGoodsNum) {
        this.cooperawarehouseGoodsNum = cooperawarehouseGoodsNum;
    }

    public Integer getBuyStoreApplySellNum() {
        return buyStoreApplySellNum;
    }

    public void setBuyStoreApplySellNum(Integer buyStoreApplySellNum) {
        this.buyStoreApplySellNum = buyStoreApplySellNum;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public Integer getIsPartner() {
        return isPartner;
    }

    public void setIsPartner(Integer isPartner) {
        this.isPartner = isPartner;
    }

    public String getBuyStoreApplySellUrl() {
        return buyStoreApplySellUrl;
    }

    public void setBuyStoreApplySellUrl(String buyStoreApplySellUrl) {
        this.buyStoreApplySellUrl = buyStoreApplySellUrl;
    }

    public String getBuyUserRecommendUrl() {
        return buyUserRecommendUrl;
    }

    public void setBuyUserRecommendUrl(String buyUserRecommendUrl) {
        this.buyUserRecommendUrl = buyUserRecommendUrl;
    }

    /**
     * Declared in the middle of the accessors, but still ordinary instance fields with the same
     * null default.
     */
    private Integer lobbyBidGoodsNum;//车圈竞价中商品数量
    private Integer lobbyInSellGoodsNum;//车圈销售中商品数量

    public Integer getLobbyBidGoodsNum() {
        return lobbyBidGoodsNum;
    }

    public void setLobbyBidGoodsNum(Integer lobbyBidGoodsNum) {
        this.lobbyBidGoodsNum = lobbyBidGoodsNum;
    }

    public Integer getLobbyInSellGoodsNum() {
        return lobbyInSellGoodsNum;
    }

    public void setLobbyInSellGoodsNum(Integer lobbyInSellGoodsNum) {
        this.lobbyInSellGoodsNum = lobbyInSellGoodsNum;
    }

    public Integer getOutSellGoodsNum() {
        return outSellGoodsNum;
    }

    public void setOutSellGoodsNum(Integer outSellGoodsNum) {
        this.outSellGoodsNum = outSellGoodsNum;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreHeadUrl() {
        return storeHeadUrl;
    }

    public void setStoreHeadUrl(String storeHeadUrl) {
        this.storeHeadUrl = storeHeadUrl;
    }

    /**
     * storeId is declared further down; referring to it here is legal because field order does not
     * matter inside method bodies.
     */
    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public Integer getStoreLevel() {
        return storeLevel;
    }

    public void setStoreLevel(Integer storeLevel) {
        this.storeLevel = storeLevel;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public Integer getWarehouseGoodsNum() {
        return warehouseGoodsNum;
    }

    public void setWarehouseGoodsNum(Integer warehouseGoodsNum) {
        this.warehouseGoodsNum = warehouseGoodsNum;
    }

    private Integer storeId;


    /**
     * Returns the nested flags object by reference, or null if the setter was never called, so
     * check for null before reading a flag from it.
     */
    public BuyStoreUserInfoVo getBuyStoreUserInfoVo() {
        return buyStoreUserInfoVo;
    }

    public void setBuyStoreUserInfoVo(BuyStoreUserInfoVo buyStoreUserInfoVo) {
        this.buyStoreUserInfoVo = buyStoreUserInfoVo;
    }

    private BuyStoreUserInfoVo buyStoreUserInfoVo;

    /**
     * A non-static inner class, so each instance is tied to an enclosing BuyUserCenter; plain code
     * must create it as outer.new BuyStoreUserInfoVo(), and it keeps a hidden reference to that
     * outer object.
     */
    public class BuyStoreUserInfoVo {

        /**
         * All fourteen fields, userLevel included, are boxed Integers with no codes defined in
         * this class; each reads null until set, and comparing a null one with an int literal
         * throws NullPointerException.
         */
        private Integer isStore;
        private Integer isGoods;
        private Integer isWarehouse;
        private Integer isInSell;
        private Integer isOutSell;
        private Integer isBidInfo;
        private Integer isSellInfo;
        private Integer userLevel;
        private Integer isCircle;
        private Integer isCircleTrade;
        private Integer isLobbyTrade;
        private Integer isCircleCreate;
        private Integer isSysSellInfo;
        private Integer isSellPhone;

        /**
         * No setter in this class checks its argument, so any Integer, including null, is stored
         * and returned unchanged.
         */
        public Integer getIsSellPhone() {
            return isSellPhone;
        }

        public void setIsSellPhone(Integer isSellPhone) {
            this.isSellPhone = isSellPhone;
        }

        public Integer getIsSysSellInfo() {
            return isSysSellInfo;
        }

        public void setIsSysSellInfo(Integer isSysSellInfo) {
            this.isSysSellInfo = isSysSellInfo;
        }

        public Integer getIsCircleCreate() {
            return isCircleCreate;
        }

        public void setIsCircleCreate(Integer isCircleCreate) {
            this.isCircleCreate = isCircleCreate;
        }

        public Integer getIsLobbyTrade() {
            return isLobbyTrade;
        }

        public void setIsLobbyTrade(Integer isLobbyTrade) {
            this.isLobbyTrade = isLobbyTrade;
        }

        public Integer getIsCircleTrade() {
            return isCircleTrade;
        }

        public void setIsCircleTrade(Integer isCircleTrade) {
            this.isCircleTrade = isCircleTrade;
        }

        public Integer getIsBidInfo() {
            return isBidInfo;
        }

        public void setIsBidInfo(Integer isBidInfo) {
            this.isBidInfo = isBidInfo;
        }

        public Integer getIsCircle() {
            return isCircle;
        }

        public void setIsCircle(Integer isCircle) {
            this.isCircle = isCircle;
        }

        public Integer getIsGoods() {
            return isGoods;
        }

        public void setIsGoods(Integer isGoods) {
            this.isGoods = isGoods;
        }

        public Integer getIsInSell() {
            return isInSell;
        }

        public void setIsInSell(Integer isInSell) {
            this.isInSell = isInSell;
        }

        public Integer getIsOutSell() {
            return isOutSell;
        }

        public void setIsOutSell(Integer isOutSell) {
            this.isOutSell = isOutSell;
        }

        public Integer getIsSellInfo() {
            return isSellInfo;
        }

        public void setIsSellInfo(Integer isSellInfo) {
            this.isSellInfo = isSellInfo;
        }

        public Integer getIsStore() {
            return isStore;
        }

        public void setIsStore(Integer isStore) {
            this.isStore = isStore;
        }

        public Integer getIsWarehouse() {
            return isWarehouse;
        }

        public void setIsWarehouse(Integer isWarehouse) {
            this.isWarehouse = isWarehouse;
        }

        /**
         * Returns the level as set; this class gives it no range.
         */
        public Integer getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(Integer userLevel) {
            this.userLevel = userLevel;
        }
    }

}
