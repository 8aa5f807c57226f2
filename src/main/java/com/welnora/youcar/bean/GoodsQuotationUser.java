/*
 * Wraps either a vehicle or a quoting user as one list row. type says which one, and the reader
 * must cast model to the matching class, so a type and model that don't match fail only at that
 * cast.
 */
package com.welnora.youcar.bean;

/**
 * 报价用户列表的一行:车辆行(GoodsVoBean)或报价用户行(UserListVosBean)
 */
public class GoodsQuotationUser {

    public enum ITEM_TYPE {
        ITEM_TYPE_GOOD,
        ITEM_TYPE_USER
    }

    private ITEM_TYPE type;
    private Object model;

    public ITEM_TYPE getType() {
        return type;
    }

    public void setType(ITEM_TYPE type) {
        this.type = type;
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }
}
