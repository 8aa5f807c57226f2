/*
 * Carries the figures for a user's personal center: identity and store fields, counters for cars
 * on sale, sold, bought and offered, money and deposit values, a help link, and a list of
 * advertisements in the nested AdvertisementsBean. It is a plain holder: every getter returns the
 * stored value as is, and no method derives one field from another. The fields fall into two
 * groups with different defaults, which matters when a value was never set.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class UserCenter {


    /**
     * isProve : 0
     * storeLevel : 0
     * storeLastDays : 0
     * storeId : 179
     * storeUserLevel : 0
     * securityDeposit : 0
     * totalMoney : 0.00
     * couponsNum : 0
     * inSaleCarsNum : 0
     * offerNum : 0
     * soldNum : 0
     * soldOutNum : 0
     * mySellCarNum : 1
     * myBuyCarNum : 4
     * dateTime : 1558150179654
     * myJobNum : 0
     * myJobCustomNum : 0
     * myEnquiryNum : 0
     */

    private String userName;
    /**
     * Fields declared as int or long start at 0 when never set, so a missing count cannot be told
     * apart from a real zero. String fields start at null.
     */
    private String userHeadUrl;
    private int isProve;
    private int storeLevel;
    private int storeLastDays;
    private int storeId;
    private String storeName;
    private int storeUserLevel;
    private int securityDeposit;
    /**
     * totalMoney is a String, and the sample above shows two decimals, so it keeps its text form
     * and needs parsing before any arithmetic. marginTotal below is an Integer instead.
     */
    private String totalMoney;
    private int couponsNum;
    private int inSaleCarsNum;
    private int offerNum;
    private int soldNum;
    private int soldOutNum;
    private int mySellCarNum;
    private int myBuyCarNum;
    private String helpCenterUrl;
    /**
     * dateTime is a long because values like the sample in the comment above exceed
     * Integer.MAX_VALUE (2147483647) and would not fit in an int.
     */
    private long dateTime;
    private int myJobNum;
    private int myJobCustomNum;
    private int myEnquiryNum;

    /**
     * The fields from here down are boxed Integer, so they read as null when not set. Unboxing one
     * into an int, for example int n = getBuyCircleNum(), then throws NullPointerException.
     */
    private Integer marginTotal;
    private String miniPathDomain;
    private Integer noReadBuyCircleGoods, buyStoreUserLevel;
    private Integer buyCircleNum, buy4SApplyOpen, buyBidOrderPayNum, buyHHApplyOpen, buyStoreApplyStatus,
            buyStoreLevel, userIsFinishCity;

    /**
     * userIsFinishCity is declared with the Integer group above, so it reads as null rather than 0
     * when absent.
     */
    public Integer getUserIsFinishCity() {
        return userIsFinishCity;
    }

    public void setUserIsFinishCity(Integer userIsFinishCity) {
        this.userIsFinishCity = userIsFinishCity;
    }


    public Integer getMarginTotal() {
        return marginTotal;
    }

    public void setMarginTotal(Integer marginTotal) {
        this.marginTotal = marginTotal;
    }

    /**
     * miniPathDomain is returned exactly as stored; nothing in this class joins it with any other
     * path.
     */
    public String getMiniPathDomain() {
        return miniPathDomain;
    }

    public void setMiniPathDomain(String miniPathDomain) {
        this.miniPathDomain = miniPathDomain;
    }

    public Integer getNoReadBuyCircleGoods() {
        return noReadBuyCircleGoods;
    }

    public void setNoReadBuyCircleGoods(Integer noReadBuyCircleGoods) {
        this.noReadBuyCircleGoods = noReadBuyCircleGoods;
    }

    public Integer getBuyStoreUserLevel() {
        return buyStoreUserLevel;
    }

    public void setBuyStoreUserLevel(Integer buyStoreUserLevel) {
        this.buyStoreUserLevel = buyStoreUserLevel;
    }

    public Integer getBuyCircleNum() {
        return buyCircleNum;
    }

    public void setBuyCircleNum(Integer buyCircleNum) {
        this.buyCircleNum = buyCircleNum;
    }

    public Integer getBuy4SApplyOpen() {
        return buy4SApplyOpen;
    }

    public void setBuy4SApplyOpen(Integer buy4SApplyOpen) {
        this.buy4SApplyOpen = buy4SApplyOpen;
    }

    public Integer getBuyBidOrderPayNum() {
        return buyBidOrderPayNum;
    }

    public void setBuyBidOrderPayNum(Integer buyBidOrderPayNum) {
        this.buyBidOrderPayNum = buyBidOrderPayNum;
    }

    public Integer getBuyHHApplyOpen() {
        return buyHHApplyOpen;
    }

    public void setBuyHHApplyOpen(Integer buyHHApplyOpen) {
        this.buyHHApplyOpen = buyHHApplyOpen;
    }

    public Integer getBuyStoreApplyStatus() {
        return buyStoreApplyStatus;
    }

    public void setBuyStoreApplyStatus(Integer buyStoreApplyStatus) {
        this.buyStoreApplyStatus = buyStoreApplyStatus;
    }

    public Integer getBuyStoreLevel() {
        return buyStoreLevel;
    }

    public void setBuyStoreLevel(Integer buyStoreLevel) {
        this.buyStoreLevel = buyStoreLevel;
    }

    public int getMyEnquiryNum() {
        return myEnquiryNum;
    }

    public void setMyEnquiryNum(int myEnquiryNum) {
        this.myEnquiryNum = myEnquiryNum;
    }

    public int getMyJobNum() {
        return myJobNum;
    }

    public void setMyJobNum(int myJobNum) {
        this.myJobNum = myJobNum;
    }

    public int getMyJobCustomNum() {
        return myJobCustomNum;
    }

    public void setMyJobCustomNum(int myJobCustomNum) {
        this.myJobCustomNum = myJobCustomNum;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getHelpCenterUrl() {
        return helpCenterUrl;
    }

    public void setHelpCenterUrl(String helpCenterUrl) {
        this.helpCenterUrl = helpCenterUrl;
    }

    public int getMyBuyCarNum() {
        return myBuyCarNum;
    }

    public void setMyBuyCarNum(int myBuyCarNum) {
        this.myBuyCarNum = myBuyCarNum;
    }

    public int getMySellCarNum() {
        return mySellCarNum;
    }

    public void setMySellCarNum(int mySellCarNum) {
        this.mySellCarNum = mySellCarNum;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public int getIsProve() {
        return isProve;
    }

    public void setIsProve(int isProve) {
        this.isProve = isProve;
    }

    public int getStoreLevel() {
        return storeLevel;
    }

    public void setStoreLevel(int storeLevel) {
        this.storeLevel = storeLevel;
    }

    public int getStoreLastDays() {
        return storeLastDays;
    }

    public void setStoreLastDays(int storeLastDays) {
        this.storeLastDays = storeLastDays;
    }

    public int getStoreUserLevel() {
        return storeUserLevel;
    }

    public void setStoreUserLevel(int storeUserLevel) {
        this.storeUserLevel = storeUserLevel;
    }

    public int getSecurityDeposit() {
        return securityDeposit;
    }

    public void setSecurityDeposit(int securityDeposit) {
        this.securityDeposit = securityDeposit;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getCouponsNum() {
        return couponsNum;
    }

    public void setCouponsNum(int couponsNum) {
        this.couponsNum = couponsNum;
    }

    public int getInSaleCarsNum() {
        return inSaleCarsNum;
    }

    public void setInSaleCarsNum(int inSaleCarsNum) {
        this.inSaleCarsNum = inSaleCarsNum;
    }

    public int getOfferNum() {
        return offerNum;
    }

    public void setOfferNum(int offerNum) {
        this.offerNum = offerNum;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public int getSoldOutNum() {
        return soldOutNum;
    }

    public void setSoldOutNum(int soldOutNum) {
        this.soldOutNum = soldOutNum;
    }

    /**
     * The advertisements field is declared below its accessors, which Java allows. The setter
     * keeps the caller's list itself, so the field is null until set, and later changes to the
     * passed list show through the getter.
     */
    public List<AdvertisementsBean> getAdvertisements() {
        return advertisements;
    }

    public void setAdvertisements(List<AdvertisementsBean> advertisements) {
        this.advertisements = advertisements;
    }

    private List<AdvertisementsBean> advertisements;

    /**
     * A static nested type, so entries are built without a UserCenter instance. Each holds an int
     * type value, which is 0 when never set, plus a text and an address string.
     */
    public static class AdvertisementsBean {
        /**
         * adevertiseType : 2
         */

        private int adevertiseType;
        private String advertisement;
        private String advertiseUrl;

        public int getAdevertiseType() {
            return adevertiseType;
        }

        public void setAdevertiseType(int adevertiseType) {
            this.adevertiseType = adevertiseType;
        }

        public String getAdvertisement() {
            return advertisement;
        }

        public void setAdvertisement(String advertisement) {
            this.advertisement = advertisement;
        }

        public String getAdvertiseUrl() {
            return advertiseUrl;
        }

        public void setAdvertiseUrl(String advertiseUrl) {
            this.advertiseUrl = advertiseUrl;
        }
    }
}
