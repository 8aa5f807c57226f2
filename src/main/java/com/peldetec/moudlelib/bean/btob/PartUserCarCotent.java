/*
 * Holds one page of cars, each with its own list of customer entries, as nested plain beans: the
 * outer object carries totalPage and a list of PartUserCar, and each PartUserCar carries a list of
 * PartUser. No method validates or derives anything. Setters store the references they are given,
 * so a list passed in is the same list the getter later returns.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 一个兼职人员提交过意向客户的车辆(分页),每辆车带它的客户
 */
public class PartUserCarCotent {

    /**
     * Stays 0 if never set; nothing ties it to the size of dataList.
     */
    private int totalPage;
    /**
     * Null until setDataList is called, so callers iterating it must check for null first.
     */
    private List<PartUserCar> dataList;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<PartUserCar> getDataList() {
        return dataList;
    }

    public void setDataList(List<PartUserCar> dataList) {
        this.dataList = dataList;
    }

    /**
     * isCustom 1:客户不止列表里这些,可查看更多
     */
    public static class PartUserCar {

        private int goodsId;
        private String carModelName;
        /**
         * Defaults to 0 when never set; the code does not compare it with the size of
         * carCustomVos.
         */
        private int isCustom;
        private List<PartUser> carCustomVos;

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

        public int getIsCustom() {
            return isCustom;
        }

        public void setIsCustom(int isCustom) {
            this.isCustom = isCustom;
        }

        public List<PartUser> getCarCustomVos() {
            return carCustomVos;
        }

        public void setCarCustomVos(List<PartUser> carCustomVos) {
            this.carCustomVos = carCustomVos;
        }
    }

    /**
     * 兼职人员提交的一个意向客户
     */
    public static class PartUser {

        /**
         * All four fields are Strings stored as given, and createTime is not parsed into a date
         * here. PartUser is also the element type in PartUsers, so a field change here affects
         * both holders.
         */
        private String customName;
        private String customPhone;
        private String content;
        private String createTime;

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getCustomPhone() {
            return customPhone;
        }

        public void setCustomPhone(String customPhone) {
            this.customPhone = customPhone;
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
