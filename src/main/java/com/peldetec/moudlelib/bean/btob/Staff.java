/*
 * Holds one page of employee records plus the page count and a URL. Both it and its nested
 * StaffBean implement Serializable, so a Staff together with its list can be written with Java
 * serialization. StaffBean pairs an employee's name, phone, id and head image with a set of
 * nullable Integer switches whose field comments mark each one as whether a given section is
 * shown. All accessors store and return values unchanged.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

public class Staff implements Serializable{

    private String scanBindingEmployeeUrl;
    /**
     * Plain int, so a missing value reads as 0, unlike totalPage in StoreApplySell, which is a
     * nullable Integer.
     */
    private int totalPage;
    /**
     * For Java serialization of a Staff to succeed, the List implementation and each element must
     * be serializable; StaffBean implements Serializable, which covers the elements.
     */
    private List<StaffBean> employeeVos;

    public String getScanBindingEmployeeUrl() {
        return scanBindingEmployeeUrl;
    }

    public void setScanBindingEmployeeUrl(String scanBindingEmployeeUrl) {
        this.scanBindingEmployeeUrl = scanBindingEmployeeUrl;
    }

    public List<StaffBean> getEmployeeVos() {
        return employeeVos;
    }

    public void setEmployeeVos(List<StaffBean> employeeVos) {
        this.employeeVos = employeeVos;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static nested class, so instances can be created without an enclosing Staff.
     */
    public static class StaffBean implements Serializable{

        private String employeeName;
        private String employeePhone;
        /**
         * A boxed Integer that may be null, unlike the int ids used in the other beans.
         */
        private Integer employeeId;
        private String employeeHeadUrl;
        /**
         * The is* switches are boxed Integer and stay null until set; assigning one to an int or
         * comparing it with == 1 auto-unboxes and throws NullPointerException when null, so check
         * for null first or use Integer.valueOf(1).equals(value).
         */
        private Integer isBidInfo;  //是否显示竞拍信息
        private Integer isOutSell;  //是否显示收车待处理
        private Integer isInSell;   //是否显示售车待处理
        private Integer isWarehouse;  //是否显示仓库
        private Integer isStore;    //是否显示店铺
        private Integer isCircle;   //是否显示圈子
        private Integer isSellInfo;   //是否显示售车信息
        private Integer isGoods;      //是否显示商品信息
        private Integer isSellPhone;    //是否显示个人手机号
        private String buyStoreApplySellUrl;

        public Integer getIsSellPhone() {
            return isSellPhone;
        }

        public void setIsSellPhone(Integer isSellPhone) {
            this.isSellPhone = isSellPhone;
        }

        public String getBuyStoreApplySellUrl() {
            return buyStoreApplySellUrl;
        }

        public void setBuyStoreApplySellUrl(String buyStoreApplySellUrl) {
            this.buyStoreApplySellUrl = buyStoreApplySellUrl;
        }

        public Integer getIsGoods() {
            return isGoods;
        }

        public void setIsGoods(Integer isGoods) {
            this.isGoods = isGoods;
        }

        public Integer getIsSellInfo() {
            return isSellInfo;
        }

        public void setIsSellInfo(Integer isSellInfo) {
            this.isSellInfo = isSellInfo;
        }

        public Integer getIsCircle() {
            return isCircle;
        }

        public void setIsCircle(Integer isCircle) {
            this.isCircle = isCircle;
        }

        public Integer getIsStore() {
            return isStore;
        }

        public void setIsStore(Integer isStore) {
            this.isStore = isStore;
        }

        public Integer getIsWarehouse() {
            return isWarehouse;
        }

        public void setIsWarehouse(Integer isWarehouse) {
            this.isWarehouse = isWarehouse;
        }

        public Integer getIsInSell() {
            return isInSell;
        }

        public void setIsInSell(Integer isInSell) {
            this.isInSell = isInSell;
        }

        public Integer getIsOutSell() {
            return isOutSell;
        }

        public void setIsOutSell(Integer isOutSell) {
            this.isOutSell = isOutSell;
        }

        public Integer getIsBidInfo() {
            return isBidInfo;
        }

        public void setIsBidInfo(Integer isBidInfo) {
            this.isBidInfo = isBidInfo;
        }

        public String getEmployeeHeadUrl() {
            return employeeHeadUrl;
        }

        public void setEmployeeHeadUrl(String employeeHeadUrl) {
            this.employeeHeadUrl = employeeHeadUrl;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getEmployeePhone() {
            return employeePhone;
        }

        public void setEmployeePhone(String employeePhone) {
            this.employeePhone = employeePhone;
        }

        public Integer getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(Integer employeeId) {
            this.employeeId = employeeId;
        }
    }
}
