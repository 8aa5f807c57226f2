/*
 * Pairs a list of coupons with a total count, as plain getter/setter state.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class CouponBase {
    private List<CouponDTO> list;
    /**
     * Set independently of list, so nothing here ties it to list.size(). As a Long it may be null.
     */
    private Long totalNum;

    public List<CouponDTO> getList() {
        return list;
    }

    public void setList(List<CouponDTO> list) {
        this.list = list;
    }

    public Long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }
}
