/*
 * Wraps a list of MessageUser entries, each pairing unparsed JSON content with a long creation
 * time.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 兼职用户消息分页
 */
public class MsgPartUser {

    private List<MessageUser> dataList;

    public List<MessageUser> getDataList() {
        return dataList;
    }

    public void setDataList(List<MessageUser> dataList) {
        this.dataList = dataList;
    }

    public static class MessageUser {
        /**
         * JSON文本,包含title、body、goodId、type
         */
        private String content;
        /**
         * Primitive long, so an absent time reads as 0; this class does no formatting of it.
         */
        private long createTime;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
