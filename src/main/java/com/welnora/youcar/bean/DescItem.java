/*
 * Plain holder for a check description id, a check description item id and that item's name; the
 * ids are boxed Integers, so any of them may be null when unset. It has only the default
 * constructor.
 */
package com.welnora.youcar.bean;

public class DescItem {
    private Integer checkDescId;
    private Integer checkDescItemId;
    private String checkDescItemName;

    public Integer getCheckDescId() {
        return checkDescId;
    }

    public void setCheckDescId(Integer checkDescId) {
        this.checkDescId = checkDescId;
    }

    public Integer getCheckDescItemId() {
        return checkDescItemId;
    }

    public void setCheckDescItemId(Integer checkDescItemId) {
        this.checkDescItemId = checkDescItemId;
    }

    public String getCheckDescItemName() {
        return checkDescItemName;
    }

    public void setCheckDescItemName(String checkDescItemName) {
        this.checkDescItemName = checkDescItemName;
    }
}
