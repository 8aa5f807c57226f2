/*
 * Wraps one nullable Integer count that has a getter but no setter.
 */
package com.peldetec.moudlelib.bean.btob;

public class NeedPayBean {

    /**
     * Boxed, so it is null until filled; unboxing a null count into int throws
     * NullPointerException.
     */
    private Integer count;

    public Integer getCount() {
        return count;
    }
}
