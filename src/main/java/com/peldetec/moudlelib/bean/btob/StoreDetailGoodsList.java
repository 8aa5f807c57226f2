/*
 * Holds one page of store goods: page number, page size, total count and a list whose element type
 * is StoreDetailInfo.GoodsVoBean, so both classes share the same car entry fields.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 店铺车源列表的一页
 */
public class StoreDetailGoodsList {
    private int pageNum;
    private int pageSize;
    /**
     * Stored as given; nothing here checks it against pageNum, pageSize or the list size.
     */
    private int total;
    private List<StoreDetailInfo.GoodsVoBean> goodsVo;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<StoreDetailInfo.GoodsVoBean> getGoodsVo() {
        return goodsVo;
    }

    public void setGoodsVo(List<StoreDetailInfo.GoodsVoBean> goodsVo) {
        this.goodsVo = goodsVo;
    }
}
