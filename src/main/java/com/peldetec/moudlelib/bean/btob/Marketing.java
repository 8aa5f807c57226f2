/*
 * Holds the data of a marketing home screen: one image URL and three lists, of modules, festival
 * templates and selected templates. FestivalTemplate and ChoicenessTemplate have identical fields
 * but are separate classes. A list of one cannot be stored in the other's field, and shared
 * rendering code has to handle both types. All state is plain getter/setter fields with no logic,
 * and the lists are null until set.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 营销首页:营销板块、节日模板、精选模板和营销秘籍图片
 */
public class Marketing {

    /**
     * A single image URL, null until set.
     */
    private String marketingCheatsUrl;
    private List<MarketingModule> marketingModuleVos;
    /**
     * This list and choicenessTemplateVos hold types with the same three fields. A field added to
     * one class is not present in the other.
     */
    private List<FestivalTemplate> festivalTemplateVos;
    private List<ChoicenessTemplate> choicenessTemplateVos;

    public String getMarketingCheatsUrl() {
        return marketingCheatsUrl;
    }

    public void setMarketingCheatsUrl(String marketingCheatsUrl) {
        this.marketingCheatsUrl = marketingCheatsUrl;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show in this
     * object.
     */
    public List<MarketingModule> getMarketingModuleVos() {
        return marketingModuleVos;
    }

    public void setMarketingModuleVos(List<MarketingModule> marketingModuleVos) {
        this.marketingModuleVos = marketingModuleVos;
    }

    public List<FestivalTemplate> getFestivalTemplateVos() {
        return festivalTemplateVos;
    }

    public void setFestivalTemplateVos(List<FestivalTemplate> festivalTemplateVos) {
        this.festivalTemplateVos = festivalTemplateVos;
    }

    public List<ChoicenessTemplate> getChoicenessTemplateVos() {
        return choicenessTemplateVos;
    }

    public void setChoicenessTemplateVos(List<ChoicenessTemplate> choicenessTemplateVos) {
        this.choicenessTemplateVos = choicenessTemplateVos;
    }

    /**
     * 营销板块:moduleId 2、3 海报分类,4 批发车,5 零售车
     */
    public static class MarketingModule {

        /**
         * A primitive int, so an unset moduleId reads 0, which matches none of the listed ids.
         * Code that branches on it needs a default case.
         */
        private int moduleId;
        private String moduleName;
        private String moduleImgUrl;

        public int getModuleId() {
            return moduleId;
        }

        public void setModuleId(int moduleId) {
            this.moduleId = moduleId;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getModuleImgUrl() {
            return moduleImgUrl;
        }

        public void setModuleImgUrl(String moduleImgUrl) {
            this.moduleImgUrl = moduleImgUrl;
        }
    }

    /**
     * 节日模板
     */
    public static class FestivalTemplate {

        /**
         * An int, so an unset id reads 0.
         */
        private int templateId;
        private String templateName;
        private String exampleUrl;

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

        public String getExampleUrl() {
            return exampleUrl;
        }

        public void setExampleUrl(String exampleUrl) {
            this.exampleUrl = exampleUrl;
        }
    }

    /**
     * 精选模板
     */
    public static class ChoicenessTemplate {

        /**
         * An int, so an unset id reads 0.
         */
        private int templateId;
        private String templateName;
        private String exampleUrl;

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

        public String getExampleUrl() {
            return exampleUrl;
        }

        public void setExampleUrl(String exampleUrl) {
            this.exampleUrl = exampleUrl;
        }
    }
}
