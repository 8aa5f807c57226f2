/*
 * Wraps a single BuyGoodsConfigVo behind a getter and setter; the field is null until set.
 */
package com.peldetec.moudlelib.bean.btob;

public class BidCarDetailCheck {

    private BuyGoodsConfigVo buyGoodsConfigVo;

    public BuyGoodsConfigVo getBuyGoodsConfigVo() {
        return buyGoodsConfigVo;
    }

    public void setBuyGoodsConfigVo(BuyGoodsConfigVo buyGoodsConfigVo) {
        this.buyGoodsConfigVo = buyGoodsConfigVo;
    }
}
