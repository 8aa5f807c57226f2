/*
 * Holds a count field and a list of item beans, each item carrying text, integer-flag and numeric
 * fields that are read and written through plain accessors. Setters store what they are given
 * unchanged. The price and mileage getters instead return a derived figure: the stored number
 * divided by 10000 and rounded to two decimal places. Only the two price fields also have a getter
 * that returns the stored number untouched. Code that needs the exact value, or wants to pass a
 * price back into a setter, must use those raw getters rather than the scaled ones.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class UserInStoreGoods {

    /**
     * Stored as given; nothing here checks it against the size of the list below.
     */
    private int totalPage;
    /**
     * Null until set; the getter hands back this same list reference, so a caller that changes the
     * list changes this object's contents.
     */
    private List<UserInStoreGoodsListVosBean> userInStoreGoodsListVos;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<UserInStoreGoodsListVosBean> getUserInStoreGoodsListVos() {
        return userInStoreGoodsListVos;
    }

    public void setUserInStoreGoodsListVos(List<UserInStoreGoodsListVosBean> userInStoreGoodsListVos) {
        this.userInStoreGoodsListVos = userInStoreGoodsListVos;
    }


    /**
     * Static nested, so instances can be created on their own without an enclosing
     * UserInStoreGoods.
     */
    public static class UserInStoreGoodsListVosBean {
        private int goodsId;
        private String carCityName;
        private String registerTime;
        private double mileage;
        private String dischargeLevel;
        private String accidentType;
        private String carFirstImgUrl;
        private String carModelName;
        /**
         * Public unlike the other fields, so other code can read or write the stored figure
         * directly and skip the scaling done by getWholesalePrice and getRetailPrice.
         */
        public double wholesalePrice;
        public double retailPrice;
        private String updateTime;
        private int showType;
        private int isConsignment;
        private int goodsIsUser;
        private String nickName;
        private String phoneNum;
        private int isProve;
        private String proveUserName;
        private int storeUserLevel;


        public int getGoodsIsUser() {
            return goodsIsUser;
        }

        public void setGoodsIsUser(int goodsIsUser) {
            this.goodsIsUser = goodsIsUser;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public int getIsProve() {
            return isProve;
        }

        public void setIsProve(int isProve) {
            this.isProve = isProve;
        }

        public String getProveUserName() {
            return proveUserName;
        }

        public void setProveUserName(String proveUserName) {
            this.proveUserName = proveUserName;
        }

        public int getStoreUserLevel() {
            return storeUserLevel;
        }

        public void setStoreUserLevel(int storeUserLevel) {
            this.storeUserLevel = storeUserLevel;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getCarFirstImgUrl() {
            return carFirstImgUrl;
        }

        public void setCarFirstImgUrl(String carFirstImgUrl) {
            this.carFirstImgUrl = carFirstImgUrl;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        /**
         * Scales the stored figure, e.g. a stored 123456 gives value 12.3456, value times 100 is
         * 1234.56, Math.round gives 1235, and the result is 12.35; exact halves round toward
         * positive infinity.
         */
        public double getWholesalePrice() {
            double value = wholesalePrice / 10000d;
            double v = Math.round(value * 100);
            // Math.round returns a long that is widened to double here, so this is floating
            // division and yields the nearest double to the two-decimal figure, not an exact
            // decimal.
            return v / 100;
        }

        /**
         * Returns the stored figure without scaling; pair it with setWholesalePrice so that reads
         * and writes use the same units.
         */
        public double getRealWholesalePrice() {
            return wholesalePrice;
        }

        /**
         * Stores the raw figure, so passing getWholesalePrice() back in would shrink the stored
         * value by a factor of 10000.
         */
        public void setWholesalePrice(double wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }

        /**
         * Same scaling and rounding as getWholesalePrice, e.g. a stored 98765 gives 9.8765, then
         * 987.65, then 988, then 9.88.
         */
        public double getRetailPrice() {
            double value = retailPrice / 10000d;
            double v = Math.round(value * 100);
            return v / 100;
        }

        public double getRealRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(double retailPrice) {
            this.retailPrice = retailPrice;
        }

        public String getCarCityName() {
            return carCityName;
        }

        public void setCarCityName(String carCityName) {
            this.carCityName = carCityName;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public double getMileage() {
            // The field is a double, so dividing by the int literal is still floating division,
            // e.g. a stored 45000 gives 4.5, then 450, then 4.5. There is no raw getter for
            // mileage, so the stored figure can only be read through this scaled value.
            double value = mileage / 10000;
            double v = Math.round(value * 100);
            return v / 100;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public String getDischargeLevel() {
            return dischargeLevel;
        }

        public void setDischargeLevel(String dischargeLevel) {
            this.dischargeLevel = dischargeLevel;
        }


        public int getIsConsignment() {
            return isConsignment;
        }

        public void setIsConsignment(int isConsignment) {
            this.isConsignment = isConsignment;
        }

        public String getAccidentType() {
            return accidentType;
        }

        public void setAccidentType(String accidentType) {
            this.accidentType = accidentType;
        }


        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

    }
}
