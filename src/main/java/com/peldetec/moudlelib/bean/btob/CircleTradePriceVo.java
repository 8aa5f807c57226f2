/*
 * Wraps a list of trade price entries, each pairing a level with a serve money amount as boxed
 * Integers that stay null until set.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class CircleTradePriceVo {

    private List<CircleTradePrice> buyCircleTradePriceVos;

    public List<CircleTradePrice> getBuyCircleTradePriceVos() {
        return buyCircleTradePriceVos;
    }

    public void setBuyCircleTradePriceVos(List<CircleTradePrice> buyCircleTradePriceVos) {
        this.buyCircleTradePriceVos = buyCircleTradePriceVos;
    }

    /**
     * Declared non-static, so each CircleTradePrice holds a hidden reference to its enclosing
     * CircleTradePriceVo and cannot be constructed without one.
     */
    public class CircleTradePrice {
        private Integer tradePriceLevel;
        private Integer tradeServeMoney;

        public Integer getTradePriceLevel() {
            return tradePriceLevel;
        }

        public void setTradePriceLevel(Integer tradePriceLevel) {
            this.tradePriceLevel = tradePriceLevel;
        }

        public Integer getTradeServeMoney() {
            return tradeServeMoney;
        }

        public void setTradeServeMoney(Integer tradeServeMoney) {
            this.tradeServeMoney = tradeServeMoney;
        }
    }
}
