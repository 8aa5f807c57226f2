/*
 * Holds a preview response made of an exchange record with an id and a transaction price, a seller
 * signature URL, and a SignCompactGoodsInfoVoBean object. The nested ExchangeBean is static, so it
 * can be built without an outer instance.
 */
package com.peldetec.moudlelib.bean.btob;

public class PreviewExchangeResponseDTO {

    /**
     * Null until set, and returned as stored, so callers must null-check it before reading the id
     * or the price.
     */
    private ExchangeBean exchange;
    private String sellerSignatureUrl;
    private SignCompactGoodsInfoVoBean signCompactGoodsInfoVo;

    public ExchangeBean getExchange() {
        return exchange;
    }

    public void setExchange(ExchangeBean exchange) {
        this.exchange = exchange;
    }

    public String getSellerSignatureUrl() {
        return sellerSignatureUrl;
    }

    public void setSellerSignatureUrl(String sellerSignatureUrl) {
        this.sellerSignatureUrl = sellerSignatureUrl;
    }

    public SignCompactGoodsInfoVoBean getSignCompactGoodsInfoVo() {
        return signCompactGoodsInfoVo;
    }

    public void setSignCompactGoodsInfoVo(SignCompactGoodsInfoVoBean signCompactGoodsInfoVo) {
        this.signCompactGoodsInfoVo = signCompactGoodsInfoVo;
    }

    public static class ExchangeBean {

        private String id;
        /**
         * Stored as a binary double with no rounding or scale applied here.
         */
        private double transPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getTransPrice() {
            return transPrice;
        }

        public void setTransPrice(double transPrice) {
            this.transPrice = transPrice;
        }
    }
}
