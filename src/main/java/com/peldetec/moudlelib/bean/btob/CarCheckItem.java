/*
 * Holds a check item's id and its list of CarCheckItemDesc entries. The list has a getter but no
 * setter, so this class never assigns it.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

/**
 * 检测子项及其可选描述
 */
public class CarCheckItem implements Serializable {
    private Integer id;
    private List<CarCheckItemDesc> descList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<CarCheckItemDesc> getDescList() {
        return descList;
    }
}
