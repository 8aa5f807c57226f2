/*
 * Carries the wholesale details of one vehicle listing in the shape of the sample JSON in the
 * field block: goods id, wholesale and repair prices, VIN, consignment flag, condition ratings,
 * repair text and a list of defect images. DefectImgBean describes each image in that list. Plain
 * getters and setters are its only behavior.
 */
package com.welnora.youcar.bean;

import java.util.List;

public class WholesaleGoodsInfo {


    /**
     * goodsId : 0
     * defectImg : [{"des":"这里是缺陷图描述","fileUrl":"photo/sgsfnkxw.jpeg","id":0,"kind":1}]
     * wholesalePrice : 0
     * vin : mewqeffsd7ewr
     * isConsignment : 1
     * appearance : 1
     * interior : 1
     * workCondition : 1
     * repairPrice : 0
     * repairContent : 未返修
     */

    private Integer goodsId;
    /**
     * The numeric fields are boxed Integers, so a value that was never set stays null rather than
     * 0.
     */
    private Integer wholesalePrice;
    private String vin;
    private Integer isConsignment;
    private Integer appearance;
    private Integer interior;
    private Integer workCondition;
    private Integer repairPrice;
    private String repairContent;
    /**
     * Null until setDefectImg is called, because nothing here creates an empty list.
     */
    private List<DefectImgBean> defectImg;

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this object.
     */
    public List<DefectImgBean> getDefectImg() {
        return defectImg;
    }

    /**
     * Keeps a reference to the caller's list.
     */
    public void setDefectImg(List<DefectImgBean> defectImg) {
        this.defectImg = defectImg;
    }

    public Integer getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(Integer wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Integer getIsConsignment() {
        return isConsignment;
    }

    public void setIsConsignment(Integer isConsignment) {
        this.isConsignment = isConsignment;
    }

    public Integer getAppearance() {
        return appearance;
    }

    public void setAppearance(Integer appearance) {
        this.appearance = appearance;
    }

    public Integer getInterior() {
        return interior;
    }

    public void setInterior(Integer interior) {
        this.interior = interior;
    }

    public Integer getWorkCondition() {
        return workCondition;
    }

    public void setWorkCondition(Integer workCondition) {
        this.workCondition = workCondition;
    }

    public Integer getRepairPrice() {
        return repairPrice;
    }

    public void setRepairPrice(Integer repairPrice) {
        this.repairPrice = repairPrice;
    }

    public String getRepairContent() {
        return repairContent;
    }

    public void setRepairContent(String repairContent) {
        this.repairContent = repairContent;
    }

    /**
     * One defect image, made of a description, a file location, an optional id and a kind code.
     */
    public static class DefectImgBean {
        /**
         * des : 这里是缺陷图描述
         * fileUrl : photo/sgsfnkxw.jpeg
         * id : 0
         * kind : 1
         */

        private String des;
        private String fileUrl; //  缺陷图 (发布中是本地路径 ， 保存后是网络路径)
        private Integer id;
        /**
         * Unlike id, kind is a primitive int, so it reads as 0 when it was never set.
         */
        private int kind;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }
    }
}
