/*
 * Holds one page of a store's retail cars: a page count and a list of RetailGoodsVos items.
 * Neither class implements Serializable, and both are plain fields with getters and setters.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 营销:店铺零售车辆分页列表
 */
public class MarketingRetailCar {

    /**
     * Primitive int; stays 0 when absent.
     */
    private int totalPage;
    private List<RetailGoodsVos> retailGoodsVos;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the held list, not a copy, so toggling checked on its items changes this object's
     * data directly.
     */
    public List<RetailGoodsVos> getRetailGoodsVos() {
        return retailGoodsVos;
    }

    public void setRetailGoodsVos(List<RetailGoodsVos> retailGoodsVos) {
        this.retailGoodsVos = retailGoodsVos;
    }

    /**
     * 一辆零售车;miniGoodsDetailPath 为小程序车辆详情页路径;checked 只在客户端使用(多车分享的勾选)
     */
    public static class RetailGoodsVos {

        private int goodsId;
        private String carModelName;
        private String imgUrl;
        /**
         * A primitive double here, whereas MarketingRetailCarMulti.RetailGoodsVo keeps price as
         * display text, so moving a car between the two needs a conversion.
         */
        private double price;
        private String carCityName;
        private String registerTime;
        /**
         * Defaults to 0.0 when unset and cannot be told apart from a true zero.
         */
        private double mileage;
        private String miniGoodsDetailPath;
        /**
         * Defaults to false, so every car on a freshly built page starts unchecked; no other field
         * here reads or updates it.
         */
        private boolean checked;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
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
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public String getMiniGoodsDetailPath() {
            return miniGoodsDetailPath;
        }

        public void setMiniGoodsDetailPath(String miniGoodsDetailPath) {
            this.miniGoodsDetailPath = miniGoodsDetailPath;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
