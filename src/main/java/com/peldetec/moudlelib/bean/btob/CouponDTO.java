/*
 * Holds one coupon's id, amount, type, end time and expiry state. Numbers are kept as wrapper
 * types and the time as a string, with no conversion.
 */
package com.peldetec.moudlelib.bean.btob;

public class CouponDTO {
    /**
     * Every numeric field is a wrapper, so an absent value is null, and unboxing it (as in price +
     * 1) throws NullPointerException.
     */
    private Integer id;
    private Integer price;
    private Integer type;
    /**
     * Kept as raw text, so any date comparison needs parsing by the caller.
     */
    private String endTime;
    private Integer expireState;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getExpireState() {
        return expireState;
    }

    public void setExpireState(Integer expireState) {
        this.expireState = expireState;
    }
}
