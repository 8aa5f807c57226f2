/*
 * Holds one page of a store's wholesale cars: a total page count and the cars on this page. Each
 * car carries its price and mileage as doubles, display strings, a share URL and a checked flag
 * for selection. The nested WholesaleGoodsVo shares its simple name with
 * MarketingCarMulti.WholesaleGoodsVo, but it is a different type whose price is a double, not a
 * string. Code using both classes must qualify the names.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 营销:店铺批发车辆分页列表
 */
public class MarketingCar {

    /**
     * Only the page count is stored here; there is no current page number.
     */
    private int totalPage;
    private List<WholesaleGoodsVo> wholesaleGoodsVos;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the stored list itself, so toggling checked on its entries changes this object's
     * cars.
     */
    public List<WholesaleGoodsVo> getWholesaleGoodsVos() {
        return wholesaleGoodsVos;
    }

    public void setWholesaleGoodsVos(List<WholesaleGoodsVo> wholesaleGoodsVos) {
        this.wholesaleGoodsVos = wholesaleGoodsVos;
    }

    /**
     * 一辆批发车;checked 只在客户端使用(多车分享的勾选)
     */
    public static class WholesaleGoodsVo {

        private int goodsId;
        private String carModelName;
        private String imgUrl;
        /**
         * A double, so an unset price reads 0.0. Its unit is not stated here.
         */
        private double price;
        private String carCityName;
        private String registerTime;
        /**
         * Also a double, reading 0.0 when unset.
         */
        private double mileage;
        private String carDetailsShareUrl;
        /**
         * Starts false on each new object, so a freshly loaded page has no car selected.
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

        public String getCarDetailsShareUrl() {
            return carDetailsShareUrl;
        }

        public void setCarDetailsShareUrl(String carDetailsShareUrl) {
            this.carDetailsShareUrl = carDetailsShareUrl;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
