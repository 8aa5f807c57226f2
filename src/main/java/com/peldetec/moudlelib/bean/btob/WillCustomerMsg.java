/*
 * Wraps one page of notices pushed when someone scans the store's mini-program code, as a list of
 * StoreMiniScanPushVo items.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 意向客户(扫描店铺小程序码)消息分页
 */
public class WillCustomerMsg {

    private List<StoreMiniScanPushVo> storeMiniScanPushVos;

    public List<StoreMiniScanPushVo> getStoreMiniScanPushVos() {
        return storeMiniScanPushVos;
    }

    public void setStoreMiniScanPushVos(List<StoreMiniScanPushVo> storeMiniScanPushVos) {
        this.storeMiniScanPushVos = storeMiniScanPushVos;
    }

    /**
     * One scan notice: the scanner's phone number, the message content and the creation time, all
     * kept as raw strings with no parsing or checks. It is static, so it can be built without an
     * outer WillCustomerMsg.
     */
    public static class StoreMiniScanPushVo {
        private String phoneNum;
        private String content;
        private String createTime;

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
