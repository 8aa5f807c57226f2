/*
 * Holds the data for sharing one marketing poster: a single template whose content is layout JSON,
 * a store record, and copywriting options. All three nested classes are plain holders, none
 * implements Serializable, and each is distinct from the same-named classes in
 * MarketingRetailCarMulti and MarketingCarSingle.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 一张营销海报的分享信息:模板、店铺信息和配套文案
 */
public class MarketingShare {

    /**
     * Exactly one template here, unlike MarketingCarSingle, which holds a list.
     */
    private TemplateInfoVo templateInfoVo;
    private StoreInfoVo storeInfoVo;
    private List<CopyWriter> copyWriter;

    public TemplateInfoVo getTemplateInfoVo() {
        return templateInfoVo;
    }

    public void setTemplateInfoVo(TemplateInfoVo templateInfoVo) {
        this.templateInfoVo = templateInfoVo;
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
     * 海报模板:content 为版式 JSON(见 TempContent),showStoreInfo 1 在海报上显示店铺信息
     */
    public static class TemplateInfoVo {

        private int templateId;
        private String templateName;
        private String templateUrl;
        /**
         * Unparsed layout JSON; a null or invalid string is only noticed where it is parsed.
         */
        private String content;
        /**
         * Int flag; an unset value reads as 0, not 1.
         */
        private int showStoreInfo;

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public String getTemplateUrl() {
            return templateUrl;
        }

        public void setTemplateUrl(String templateUrl) {
            this.templateUrl = templateUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getShowStoreInfo() {
            return showStoreInfo;
        }

        public void setShowStoreInfo(int showStoreInfo) {
            this.showStoreInfo = showStoreInfo;
        }
    }

    public static class StoreInfoVo {

        /**
         * A trimmed store record of name, phone, address and miniStoreQrCodeUrl; it lacks the head
         * image, level and brand list that MarketingRetailCarMulti.StoreInfoVo holds.
         */
        private String storeName;
        private String storePhone;
        private String storeAddress;
        private String miniStoreQrCodeUrl;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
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
    }

    /**
     * 文案:content 为 JSON(见 CopyWriterContent)
     */
    public static class CopyWriter {

        /**
         * Only content is kept; there is no version name or selection flag as in the other
         * CopyWriter classes, so any selection state has to live outside this object.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
