/*
 * Holds two Integer ids and a name behind plain getters and setters; the ids read as null until
 * set, and nothing ties msItemId to msId.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

public class CarCheckSelectItemMiaoshu implements Serializable {

    private Integer msId;
    private Integer msItemId;
    private String msItemName;


    public Integer getMsId() {
        return msId;
    }

    public void setMsId(Integer msId) {
        this.msId = msId;
    }

    public Integer getMsItemId() {
        return msItemId;
    }

    public void setMsItemId(Integer msItemId) {
        this.msItemId = msItemId;
    }

    public String getMsItemName() {
        return msItemName;
    }

    public void setMsItemName(String msItemName) {
        this.msItemName = msItemName;
    }
}
