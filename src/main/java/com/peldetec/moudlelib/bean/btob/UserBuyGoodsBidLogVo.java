/*
 * Groups one bidder's bids on a car: the bidder's id and name, a bid count, a model text and a
 * list of UserBuyGoodsBidVo entries. The class is marked Serializable, and its accessors only
 * store and return what the setters receive.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

public class UserBuyGoodsBidLogVo implements Serializable {
    private Integer bidUserId;
    private String bidUserName;
    /**
     * totalBidNum is a separate field, not computed from buyGoodsBidLogVoList. The two can differ
     * unless the caller keeps them in step.
     */
    private Integer totalBidNum;
    private String goodsCarModel;
    private List<UserBuyGoodsBidVo> buyGoodsBidLogVoList;

    public Integer getBidUserId() {
        return bidUserId;
    }

    public void setBidUserId(Integer bidUserId) {
        this.bidUserId = bidUserId;
    }

    public String getBidUserName() {
        return bidUserName;
    }

    public void setBidUserName(String bidUserName) {
        this.bidUserName = bidUserName;
    }

    public Integer getTotalBidNum() {
        return totalBidNum;
    }

    public void setTotalBidNum(Integer totalBidNum) {
        this.totalBidNum = totalBidNum;
    }

    public String getGoodsCarModel() {
        return goodsCarModel;
    }

    public void setGoodsCarModel(String goodsCarModel) {
        this.goodsCarModel = goodsCarModel;
    }

    public List<UserBuyGoodsBidVo> getBuyGoodsBidLogVoList() {
        return buyGoodsBidLogVoList;
    }

    public void setBuyGoodsBidLogVoList(List<UserBuyGoodsBidVo> buyGoodsBidLogVoList) {
        this.buyGoodsBidLogVoList = buyGoodsBidLogVoList;
    }


}
