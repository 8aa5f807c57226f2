/*
 * Holds a page of order push messages. Each PushesBean keeps a template code plus its arguments as
 * one comma-joined string, so "A,B" splits into two arguments, and an argument that itself
 * contains a comma would split apart too. Title, content and display time are separate stored
 * strings; nothing in the class derives them from templateCode, args or pushTime.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 订单消息分页
 */
public class OrderMsgBean {

    private List<PushesBean> pushes;

    public List<PushesBean> getPushes() {
        return pushes;
    }

    public void setPushes(List<PushesBean> pushes) {
        this.pushes = pushes;
    }

    public static class PushesBean {
        /**
         * 模板编码,决定标题和内容的格式
         */
        private String templateCode;
        /**
         * 填入模板的参数,多个以逗号分隔
         */
        private String args;
        /**
         * Primitive long that reads 0 when absent; changing it does not update time.
         */
        private long pushTime;
        private String title;
        private String content;
        /**
         * 显示用的时间,由pushTime格式化得到
         */
        private String time;

        public String getTemplateCode() {
            return templateCode;
        }

        public void setTemplateCode(String templateCode) {
            this.templateCode = templateCode;
        }

        public String getArgs() {
            return args;
        }

        public void setArgs(String args) {
            this.args = args;
        }

        public long getPushTime() {
            return pushTime;
        }

        public void setPushTime(long pushTime) {
            this.pushTime = pushTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
