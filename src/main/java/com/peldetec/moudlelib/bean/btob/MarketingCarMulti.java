/*
 * Holds the data for sharing several wholesale cars at once: the chosen cars, the store's info
 * with its main brands, and a list of copy versions. This class holds the car list, one
 * StoreInfoVo and the CopyWriter list. StoreInfoVo in turn holds StoreMainBrandVo entries. Every
 * field is plain state behind a getter/setter pair, and no parsing, selection or validation
 * happens here.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 多车分享(批发车):所选车辆、店铺信息和文案
 */
public class MarketingCarMulti {

    /**
     * Null until set. Its elements are this file's WholesaleGoodsVo, not MarketingCar's.
     */
    private List<WholesaleGoodsVo> wholesaleGoodsVos;
    private StoreInfoVo storeInfoVo;
    /**
     * Each version records its own hasSelect flag. Nothing here keeps at most one version
     * selected.
     */
    private List<CopyWriter> copyWriter;

    public List<WholesaleGoodsVo> getWholesaleGoodsVos() {
        return wholesaleGoodsVos;
    }

    public void setWholesaleGoodsVos(List<WholesaleGoodsVo> wholesaleGoodsVos) {
        this.wholesaleGoodsVos = wholesaleGoodsVos;
    }

    public StoreInfoVo getStoreInfoVo() {
        return storeInfoVo;
    }

    public void setStoreInfoVo(StoreInfoVo storeInfoVo) {
        this.storeInfoVo = storeInfoVo;
    }

    public List<CopyWriter> getCopyWriter() {
        return copyWriter;
    }

    public void setCopyWriter(List<CopyWriter> copyWriter) {
        this.copyWriter = copyWriter;
    }

    /**
     * 一辆车;price 为显示用的价格文字
     */
    public static class WholesaleGoodsVo {

        private int goodsId;
        private String carModelName;
        private String imgUrl;
        /**
         * A string, unlike the double in MarketingCar's class of the same simple name. It cannot
         * be summed or compared without parsing.
         */
        private String price;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * 店铺:storeLevel 2 个人店铺,3 CEO 店铺
     */
    public static class StoreInfoVo {

        /**
         * Store name, photo, phone and address are stored as given, with no checks.
         */
        private String storeName;
        private String storeHeadImg;
        /**
         * A primitive int, so an unset storeLevel reads 0, which is neither listed level. Branches
         * on it need a fallback.
         */
        private int storeLevel;
        private String storePhone;
        private String storeAddress;
        private String miniStoreQrCodeUrl;
        /**
         * Each entry carries only a brand name. The list may be null or empty.
         */
        private List<StoreMainBrandVo> storeMainBrandVo;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreHeadImg() {
            return storeHeadImg;
        }

        public void setStoreHeadImg(String storeHeadImg) {
            this.storeHeadImg = storeHeadImg;
        }

        public int getStoreLevel() {
            return storeLevel;
        }

        public void setStoreLevel(int storeLevel) {
            this.storeLevel = storeLevel;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getMiniStoreQrCodeUrl() {
            return miniStoreQrCodeUrl;
        }

        public void setMiniStoreQrCodeUrl(String miniStoreQrCodeUrl) {
            this.miniStoreQrCodeUrl = miniStoreQrCodeUrl;
        }

        public List<StoreMainBrandVo> getStoreMainBrandVo() {
            return storeMainBrandVo;
        }

        public void setStoreMainBrandVo(List<StoreMainBrandVo> storeMainBrandVo) {
            this.storeMainBrandVo = storeMainBrandVo;
        }
    }

    /**
     * 店铺主营品牌
     */
    public static class StoreMainBrandVo {

        private String brandName;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }

    /**
     * 文案:content 为 JSON(见 CopyWriterContent),hasSelect 只在客户端使用
     */
    public static class CopyWriter {

        private String versionName;
        /**
         * Stays raw text; parsing happens outside this class, so a malformed string only shows up
         * when it is parsed.
         */
        private String content;
        /**
         * Starts false on every new object, so no version begins selected.
         */
        private boolean hasSelect;

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isHasSelect() {
            return hasSelect;
        }

        public void setHasSelect(boolean hasSelect) {
            this.hasSelect = hasSelect;
        }
    }
}
