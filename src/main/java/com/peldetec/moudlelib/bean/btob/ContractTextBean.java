/*
 * Holds one contract's text: two signature URLs, a goods-info object, an editable content part and
 * the transaction price. Every field is plain state behind a getter/setter pair, and nothing is
 * computed or validated here. Reference fields start null until set.
 */
package com.peldetec.moudlelib.bean.btob;

public class ContractTextBean {

    private String buyerSignatureUrl;
    private String sellerSignatureUrl;
    private SignCompactGoodsInfoVoBean signCompactGoodsInfoVo;
    /**
     * Null until set, so callers reading isLocked or the texts through it must check it first.
     */
    private ContractContentBean contract;

    public String getBuyerSignatureUrl() {
        return buyerSignatureUrl;
    }

    public void setBuyerSignatureUrl(String buyerSignatureUrl) {
        this.buyerSignatureUrl = buyerSignatureUrl;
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

    public ContractContentBean getContract() {
        return contract;
    }

    public void setContract(ContractContentBean contract) {
        this.contract = contract;
    }

    /**
     * 成交价（万元）
     */
    public double transPrice;

    /**
     * transPrice is public as well as reachable through this pair, so direct writes bypass the
     * setter. An unset value reads 0.0. In the unit given above, 12.5 means 125,000 yuan.
     */
    public double getTransPrice() {
        return transPrice;
    }

    public void setTransPrice(double transPrice) {
        this.transPrice = transPrice;
    }

    /**
     * 合同内容：车牌、补充约定，锁定后卖方不可修改
     */
    public static class ContractContentBean {

        /**
         * Nothing in this class reads locked, and the setters below accept changes whether or not
         * it is true. The lock only holds if callers check it before writing.
         */
        private boolean locked;
        private String carLicense;
        private String attachContent;

        public boolean isLocked() {
            return locked;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }

        public String getCarLicense() {
            return carLicense;
        }

        public void setCarLicense(String carLicense) {
            this.carLicense = carLicense;
        }

        public String getAttachContent() {
            return attachContent;
        }

        public void setAttachContent(String attachContent) {
            this.attachContent = attachContent;
        }
    }
}
