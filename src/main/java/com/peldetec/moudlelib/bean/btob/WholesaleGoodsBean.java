/*
 * Holds one wholesale car's purchase details. These are an info object with price, VIN,
 * consignment flag, condition texts, repair details and defect images, plus a qnurl string and a
 * list of car condition entries. All members are plain getters and setters except
 * getWholesalePrice, which returns a scaled, rounded amount or null.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.ArrayList;
import java.util.List;

//批发购车车辆信息
public class WholesaleGoodsBean {

    private WholesaleGoodsInfoVoBean wholesaleGoodsInfoVo;
    private String qnurl;
    private List<CarConditionsBean> carConditions;

    public WholesaleGoodsInfoVoBean getWholesaleGoodsInfoVo() {
        return wholesaleGoodsInfoVo;
    }

    public void setWholesaleGoodsInfoVo(WholesaleGoodsInfoVoBean wholesaleGoodsInfoVo) {
        this.wholesaleGoodsInfoVo = wholesaleGoodsInfoVo;
    }

    public String getQnurl() {
        return qnurl;
    }

    public void setQnurl(String qnurl) {
        this.qnurl = qnurl;
    }

    public List<CarConditionsBean> getCarConditions() {
        return carConditions;
    }

    public void setCarConditions(List<CarConditionsBean> carConditions) {
        this.carConditions = carConditions;
    }

    public static class WholesaleGoodsInfoVoBean {
        /**
         * Boxed Double rather than double, so a price that was never set stays null instead of
         * defaulting to 0.
         */
        private Double wholesalePrice;
        private String vin;
        private int isConsignment;
        private String appearance;
        private String interior;
        private String workCondition;
        private String repairPrice;
        private String repairContent;
        private ArrayList<DefectImgsBean> defectImgs;

        /**
         * A null price is returned as null before any arithmetic, because unboxing null in the
         * division would throw NullPointerException. Otherwise the amount is divided by 10000 and
         * rounded to two decimals, for example 235000.0 gives 23.5, and 12345.0 gives 1.2345, then
         * 123.45, which rounds to 123, giving 1.23. The long from Math.round divided by 100.0 is a
         * double, which is autoboxed into the returned Double.
         */
        public Double  getWholesalePrice() {
            if (wholesalePrice != null) {
                return Math.round((wholesalePrice / 10000) * 100) / 100.0;
            }
            return null;
        }

        public void setWholesalePrice(Double wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }
        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public int getIsConsignment() {
            return isConsignment;
        }

        public void setIsConsignment(int isConsignment) {
            this.isConsignment = isConsignment;
        }

        public String getAppearance() {
            return appearance;
        }

        public void setAppearance(String appearance) {
            this.appearance = appearance;
        }

        public String getInterior() {
            return interior;
        }

        public void setInterior(String interior) {
            this.interior = interior;
        }

        public String getWorkCondition() {
            return workCondition;
        }

        public void setWorkCondition(String workCondition) {
            this.workCondition = workCondition;
        }

        public String getRepairPrice() {
            return repairPrice;
        }

        public void setRepairPrice(String repairPrice) {
            this.repairPrice = repairPrice;
        }

        public String getRepairContent() {
            return repairContent;
        }

        public void setRepairContent(String repairContent) {
            this.repairContent = repairContent;
        }

        /**
         * Returns the stored ArrayList itself, or null if setDefectImgs was never called.
         */
        public ArrayList<DefectImgsBean> getDefectImgs() {
            return defectImgs;
        }

        public void setDefectImgs(ArrayList<DefectImgsBean> defectImgs) {
            this.defectImgs = defectImgs;
        }
    }

}
