/*
 * Wraps one nullable remaining-count value.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 剩余次数;没有限制时为null
 */
public class CountBean {

    /**
     * Integer rather than int, so "no limit" (null) stays distinct from zero. Unboxing a null
     * count throws NullPointerException.
     */
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
