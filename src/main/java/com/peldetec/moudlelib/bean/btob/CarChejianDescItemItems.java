/*
 * Pairs an Integer id with a title string through plain accessors; the id reads null until
 * setItemsId is called.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

public class CarChejianDescItemItems implements Serializable{

    private String itemsTitle;
    private Integer itemsId;

    public Integer getItemsId() {
        return itemsId;
    }

    public void setItemsId(Integer itemsId) {
        this.itemsId = itemsId;
    }

    public String getItemsTitle() {
        return itemsTitle;
    }

    public void setItemsTitle(String itemsTitle) {
        this.itemsTitle = itemsTitle;
    }
}
