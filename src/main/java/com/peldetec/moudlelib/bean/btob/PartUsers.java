/*
 * Holds one page of customer entries for a car, reusing PartUserCarCotent.PartUser as the element
 * type, with totalPage beside the list.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 兼职人员为一辆车提交的意向客户(分页)
 */
public class PartUsers {

    private int totalPage;
    /**
     * Null until set, and stored by reference.
     */
    private List<PartUserCarCotent.PartUser> dataList;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<PartUserCarCotent.PartUser> getDataList() {
        return dataList;
    }

    public void setDataList(List<PartUserCarCotent.PartUser> dataList) {
        this.dataList = dataList;
    }
}
