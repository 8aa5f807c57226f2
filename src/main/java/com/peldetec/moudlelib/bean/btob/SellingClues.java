/*
 * Serves only as the outer class for the static SellingCluesBean, which holds a phone, an address,
 * a model name and a creation date as four strings.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * Has no fields or methods of its own.
 */
public class SellingClues {

    /**
     * 一条卖车线索:电话、地址、车型、日期
     */
    public static class SellingCluesBean {
        /**
         * All four fields are plain strings stored as given, and createdate is not parsed into a
         * date here.
         */
        private String phone;
        private String address;
        private String modelName;
        private String createdate;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }
    }
}
