/*
 * Holds a poster category page: a list of sub-modules and a list of poster templates for the
 * current module. The two lists are independent fields, and nothing here links a template to a
 * module by id.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 海报分类页:子模块和当前模块的海报模板
 */
public class MarketingSub {

    /**
     * The getter hands back this same list, so flipping select on one item changes this object;
     * nothing clears the other items, so keeping only one module selected is up to the caller.
     */
    private List<StorePosterModuleVos> storePosterModuleVos;
    private List<StorePosterTemplateVos> storePosterTemplateVos;

    public List<StorePosterModuleVos> getStorePosterModuleVos() {
        return storePosterModuleVos;
    }

    public void setStorePosterModuleVos(List<StorePosterModuleVos> storePosterModuleVos) {
        this.storePosterModuleVos = storePosterModuleVos;
    }

    public List<StorePosterTemplateVos> getStorePosterTemplateVos() {
        return storePosterTemplateVos;
    }

    public void setStorePosterTemplateVos(List<StorePosterTemplateVos> storePosterTemplateVos) {
        this.storePosterTemplateVos = storePosterTemplateVos;
    }

    /**
     * 子模块;moduleImgUrl 为 "未选中图标;选中图标",select 只在客户端使用
     */
    public static class StorePosterModuleVos {

        private int moduleId;
        private String moduleName;
        /**
         * Two addresses in one string: for example "a.png;b.png" split at the semicolon gives
         * a.png at index 0 for the unselected icon and b.png at index 1 for the selected one; a
         * string with no semicolon yields a single element, so index 1 would be out of range.
         */
        private String moduleImgUrl;
        /**
         * Defaults to false.
         */
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * 海报模板
     */
    public static class StorePosterTemplateVos {

        /**
         * Primitive int that reads 0 when unset; this entry carries only an example image address,
         * no layout content.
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
