/*
 * Describes one page of warehouse goods: a total page count and a list of items. Each item carries
 * a car's listing fields, its owner's contact and verification fields, and a selected flag. The
 * classes are plain getter/setter holders without Parcelable support. The only logic is in three
 * getters that scale the stored amounts or mileage down by 10000 and round to two decimals.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

//仓库列表商品信息实体类
public class WarehouseGoods {

    private int totalPages;

    /**
     * Returned by reference and null until set; nothing relates its size to totalPages.
     */
    private List<WarehouseGoodsListVosBean> warehouseGoodsListVos;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<WarehouseGoodsListVosBean> getWarehouseGoodsListVos() {
        return warehouseGoodsListVos;
    }

    public void setWarehouseGoodsListVos(List<WarehouseGoodsListVosBean> warehouseGoodsListVos) {
        this.warehouseGoodsListVos = warehouseGoodsListVos;
    }

    /**
     * selected is a mutable flag held beside the listing data. No code in this class sets it, so
     * it is false until setSelected is called.
     */
    public static class WarehouseGoodsListVosBean {

        private int goodsId;
        private int showType;
        private String carFirstImgUrl;
        private String carModelName;
        private double wholesalePrice;
        private double retailPrice;
        private String carCityName;
        private String registerTime;
        private double mileage;
        private String dischargeLevel;
        private int isConsignment;
        private String accidentType;
        private String updateTime;
        private boolean selected;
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
         * Returns a scaled view, never the raw amount: a stored 158000 gives 15.8, times 100 is
         * 1580, which rounds to 1580, giving 15.8. Because the setter stores its argument
         * unchanged, setWholesalePrice(getWholesalePrice()) shrinks the stored amount by 10000.
         */
        public double getWholesalePrice() {
            return Math.round((wholesalePrice / 10000) * 100) / 100.0;
        }

        public void setWholesalePrice(double wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }

        /**
         * Same divide-by-10000, two-decimal rounding: 99999 gives 9.9999, then 999.99, which
         * rounds to 1000, giving 10.0.
         */
        public double getRetailPrice() {
            return Math.round((retailPrice / 10000) * 100) / 100.0;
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

        /**
         * Mileage is scaled the same way: a stored 125000 gives 12.5, and 87654 gives 8.7654, then
         * 876.54, which rounds to 877, giving 8.77.
         */
        public double getMileage() {
            return Math.round((mileage / 10000) * 100) / 100.0;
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

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
