/*
 * Gathers what a store recharge screen needs: days left, an upgrade price, two lists of store
 * packages and two lists of recommender stores. The outer class and both nested beans are
 * Serializable, so the whole object can go through Java serialization as long as the list
 * instances are serializable too; ArrayList is. The packages and recommender stores carry a
 * mutable boolean each, choiseType and select. The code can flip these flags on the held instances
 * without rebuilding the lists. Every member is a plain field, and an unset primitive reads as 0
 * or false.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;
import java.io.Serializable;

public class StoreRechargeBean implements Serializable {

    /**
     * A primitive int, so an absent value reads as 0 days.
     */
    private int storeLastDays;
    /**
     * A whole-number price; the unit is not set anywhere in this class.
     */
    private int storeUpgradePrice;
    /**
     * This list and the next both hold SysStoreRechargeVosBean. Only the field they come in tells
     * them apart, not their element type.
     */
    private List<SysStoreRechargeVosBean> sysStoreRechargeVos;
    private List<SysStoreRechargeVosBean> experSysStoreRechargeVos;
    /**
     * This list and the next both hold BuyRecommendStore. Their elements look the same and differ
     * only by which field holds them.
     */
    private List<BuyRecommendStore> buyRecommendStores;
    private List<BuyRecommendStore> bindingBuyRecommendStores;

    public int getStoreLastDays() {
        return storeLastDays;
    }

    public void setStoreLastDays(int storeLastDays) {
        this.storeLastDays = storeLastDays;
    }

    public int getStoreUpgradePrice() {
        return storeUpgradePrice;
    }

    public void setStoreUpgradePrice(int storeUpgradePrice) {
        this.storeUpgradePrice = storeUpgradePrice;
    }

    public List<SysStoreRechargeVosBean> getSysStoreRechargeVos() {
        return sysStoreRechargeVos;
    }

    public void setSysStoreRechargeVos(List<SysStoreRechargeVosBean> sysStoreRechargeVos) {
        this.sysStoreRechargeVos = sysStoreRechargeVos;
    }

    public List<SysStoreRechargeVosBean> getExperSysStoreRechargeVos() {
        return experSysStoreRechargeVos;
    }

    public void setExperSysStoreRechargeVos(List<SysStoreRechargeVosBean> experSysStoreRechargeVos) {
        this.experSysStoreRechargeVos = experSysStoreRechargeVos;
    }

    public List<BuyRecommendStore> getBuyRecommendStores() {
        return buyRecommendStores;
    }

    public void setBuyRecommendStores(List<BuyRecommendStore> buyRecommendStores) {
        this.buyRecommendStores = buyRecommendStores;
    }

    public List<BuyRecommendStore> getBindingBuyRecommendStores() {
        return bindingBuyRecommendStores;
    }

    public void setBindingBuyRecommendStores(List<BuyRecommendStore> bindingBuyRecommendStores) {
        this.bindingBuyRecommendStores = bindingBuyRecommendStores;
    }

    /**
     * 店铺套餐：storeLevel 1 个人 2 微店铺 3 CEO 4/5/6 体验（6/3/1个月）
     */
    public static class SysStoreRechargeVosBean implements Serializable {

        private int storeLevel;
        /**
         * newPrice and oldPrice are both plain ints, so a package that omits oldPrice reads as 0.
         */
        private int newPrice;
        private int oldPrice;
        private String bak;
        /**
         * Starts false. The accessor is named getChoiseType, not isChoiseType, so code looking it
         * up by name must use that exact form.
         */
        private boolean choiseType;

        public int getStoreLevel() {
            return storeLevel;
        }

        public void setStoreLevel(int storeLevel) {
            this.storeLevel = storeLevel;
        }

        public int getNewPrice() {
            return newPrice;
        }

        public void setNewPrice(int newPrice) {
            this.newPrice = newPrice;
        }

        public int getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(int oldPrice) {
            this.oldPrice = oldPrice;
        }

        public String getBak() {
            return bak;
        }

        public void setBak(String bak) {
            this.bak = bak;
        }

        public boolean getChoiseType() {
            return choiseType;
        }

        public void setChoiseType(boolean choiseType) {
            this.choiseType = choiseType;
        }
    }

    /**
     * 推荐人店铺
     */
    public static class BuyRecommendStore implements Serializable {

        private int id;
        private int buyStoreId;
        private int userId;
        private String buyStoreName;
        /**
         * Starts false on every new instance until setSelect changes it.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBuyStoreId() {
            return buyStoreId;
        }

        public void setBuyStoreId(int buyStoreId) {
            this.buyStoreId = buyStoreId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getBuyStoreName() {
            return buyStoreName;
        }

        public void setBuyStoreName(String buyStoreName) {
            this.buyStoreName = buyStoreName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
