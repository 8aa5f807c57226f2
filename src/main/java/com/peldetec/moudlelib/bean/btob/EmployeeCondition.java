/*
 * Holds one page of employee entries and the total page count, with plain getters and setters and
 * no checks. Each entry holds profile strings, int codes and three goods counts, plus a selected
 * flag that lets a caller mark entries. Nothing here derives one count from another.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class EmployeeCondition {

    /**
     * A primitive int, so an absent value reads as 0 rather than null, and a caller cannot tell
     * zero pages apart from a value that was never set.
     */
    private int totalPage;
    private List<EmployeeConditionListBean> employeeConditionList;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the stored list reference, which is null until set; the setter keeps the caller's
     * list rather than copying it.
     */
    public List<EmployeeConditionListBean> getEmployeeConditionList() {
        return employeeConditionList;
    }

    public void setEmployeeConditionList(List<EmployeeConditionListBean> employeeConditionList) {
        this.employeeConditionList = employeeConditionList;
    }

    /**
     * Static nested, so instances can be built without an EmployeeCondition; this class does not
     * implement Serializable.
     */
    public static class EmployeeConditionListBean {

        private int storeUserId;
        private String nickName;
        private String headImgUrl;
        private int isProve;
        private String proveUserName;
        private String phoneNum;
        private int storeUserLevel;
        private int inStoreGoodsNum;
        private int soldGoodsNum;
        //车辆数量
        private int warehouseGoodsNum;

        /**
         * Not part of the profile data: it defaults to false and changes only when setSelected is
         * called, so a caller can record a choice for an entry without touching any other field.
         */
        private boolean selected;

        public int getStoreUserId() {
            return storeUserId;
        }

        public void setStoreUserId(int storeUserId) {
            this.storeUserId = storeUserId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        /**
         * isProve and storeUserLevel are raw int codes; this class gives them no meaning and
         * checks no range.
         */
        public int getIsProve() {
            return isProve;
        }

        public void setIsProve(int isProve) {
            this.isProve = isProve;
        }

        public String getProveUserName() {
            return proveUserName;
        }

        public void setProveUserName(String proveUserName) {
            this.proveUserName = proveUserName;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public int getStoreUserLevel() {
            return storeUserLevel;
        }

        public void setStoreUserLevel(int storeUserLevel) {
            this.storeUserLevel = storeUserLevel;
        }

        public int getInStoreGoodsNum() {
            return inStoreGoodsNum;
        }

        public void setInStoreGoodsNum(int inStoreGoodsNum) {
            this.inStoreGoodsNum = inStoreGoodsNum;
        }

        public int getSoldGoodsNum() {
            return soldGoodsNum;
        }

        public void setSoldGoodsNum(int soldGoodsNum) {
            this.soldGoodsNum = soldGoodsNum;
        }

        public int getWarehouseGoodsNum() {
            return warehouseGoodsNum;
        }

        public void setWarehouseGoodsNum(int warehouseGoodsNum) {
            this.warehouseGoodsNum = warehouseGoodsNum;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
