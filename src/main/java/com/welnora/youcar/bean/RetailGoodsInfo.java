/*
 * Plain holder for a goods id, retail price, total price, buy type and down payment, each a boxed
 * Integer, so any may be null. Prices are whole numbers here; the class has only the default
 * constructor and sets nothing itself, so every field starts null.
 */
package com.welnora.youcar.bean;

public class RetailGoodsInfo {
    private Integer goodsId;
    private Integer retailPrice;
    private Integer totalPrice;
    private Integer buyType;
    private Integer downPayment;

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(Integer retailPrice) {
        this.retailPrice = retailPrice;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Integer getBuyType() {
        return buyType;
    }

    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }

    public Integer getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(Integer downPayment) {
        this.downPayment = downPayment;
    }
}
