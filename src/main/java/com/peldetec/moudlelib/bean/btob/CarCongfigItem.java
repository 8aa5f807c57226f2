/*
 * Holds a fixed option pair built once through the constructor. itemNum has no getter, so only
 * itemName can be read back from outside.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

/**
 * 车辆配置的一个选项：选项值（1 为无）和名称
 */
public class CarCongfigItem implements Serializable {
    private int itemNum;
    private String itemName;

    public CarCongfigItem(int itemNum, String itemName) {
        this.itemNum = itemNum;
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }
}
