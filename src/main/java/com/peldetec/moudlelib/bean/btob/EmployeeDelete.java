/*
 * Wraps a single boolean, false by default, read through isHasInStoreGoods.
 */
package com.peldetec.moudlelib.bean.btob;

public class EmployeeDelete {

    private boolean hasInStoreGoods;

    public boolean isHasInStoreGoods() {
        return hasInStoreGoods;
    }

    public void setHasInStoreGoods(boolean hasInStoreGoods) {
        this.hasInStoreGoods = hasInStoreGoods;
    }
}
