/*
 * Holds one vehicle detail record as a plain Serializable data object. At the top level it keeps
 * strings for the plate, three maintenance record texts and two mileage figures, plus two nested
 * beans that group presentation facts and care statistics. Nothing is computed: every getter
 * returns the stored value unchanged and every setter overwrites it, so readers get whatever the
 * producer wrote, including null or free text. The nested classes are static and Serializable, so
 * the whole object graph can go through Java serialization without an enclosing instance.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

/**
 *
 * 车辆信息、外表内容
 */
public class DataFindDetailWb implements Serializable {
    //车牌号
    private String carNo;

    //承载的信息
    private PresentationBean presentationBean;

    //关怀度
    private DegreeCareBean degreeCareBean;


    //结构保养记录
    private String structureMaintenanceRecord;
    //重要保养记录
    private String  importMaintenanceRecord;
    //全覆盖保养记录
    private String coverMaintenanceRecord;

    //已跑公里数
    private String alreadyRunMili;
    //可预估跑的公里数
    private String estimateRunMili;

    /**
     * Returns the plate string exactly as set, with no format check or trimming. It stays null
     * until setCarNo runs.
     */
    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    /**
     * The three maintenance record fields are independent strings. None is derived from another or
     * from the nested beans, so updating one leaves the others as they were.
     */
    public String getStructureMaintenanceRecord() {
        return structureMaintenanceRecord;
    }

    public void setStructureMaintenanceRecord(String structureMaintenanceRecord) {
        this.structureMaintenanceRecord = structureMaintenanceRecord;
    }

    public String getImportMaintenanceRecord() {
        return importMaintenanceRecord;
    }

    public void setImportMaintenanceRecord(String importMaintenanceRecord) {
        this.importMaintenanceRecord = importMaintenanceRecord;
    }

    public String getCoverMaintenanceRecord() {
        return coverMaintenanceRecord;
    }

    public void setCoverMaintenanceRecord(String coverMaintenanceRecord) {
        this.coverMaintenanceRecord = coverMaintenanceRecord;
    }

    /**
     * Mileage values are kept as strings, not numbers, so any arithmetic or comparison needs the
     * caller to parse them and handle null or non-numeric text.
     */
    public String getAlreadyRunMili() {
        return alreadyRunMili;
    }

    public void setAlreadyRunMili(String alreadyRunMili) {
        this.alreadyRunMili = alreadyRunMili;
    }

    public String getEstimateRunMili() {
        return estimateRunMili;
    }

    public void setEstimateRunMili(String estimateRunMili) {
        this.estimateRunMili = estimateRunMili;
    }

    /**
     * The no-argument constructor leaves every field null, including both nested beans, so check
     * getPresentationBean and getDegreeCareBean for null before reading through them.
     */
    public DataFindDetailWb() {
    }

    public PresentationBean getPresentationBean() {
        return presentationBean;
    }

    /**
     * Stores the passed reference itself rather than a copy. Later changes made through that bean
     * are visible through this record, because both share the same nested object.
     */
    public void setPresentationBean(PresentationBean presentationBean) {
        this.presentationBean = presentationBean;
    }

    public DegreeCareBean getDegreeCareBean() {
        return degreeCareBean;
    }

    public void setDegreeCareBean(DegreeCareBean degreeCareBean) {
        this.degreeCareBean = degreeCareBean;
    }


    /**
     * Groups the care statistics: two averages and two time values, all held as strings, so units
     * and date formats depend entirely on whoever fills them in. Because it is a static nested
     * class, it can be created and serialized on its own.
     */
    public static class DegreeCareBean implements Serializable{
        //平均每次的行驶公里
        private String averageMileage;
        //平均维修次数
        private String averageMaintenanceTimes;
        //最终维护时间
        private String finalMaintenanceTime;
        //最后一次入厂
        private String lastShopEntryTime;

        public String getAverageMileage() {
            return averageMileage;
        }

        public void setAverageMileage(String averageMileage) {
            this.averageMileage = averageMileage;
        }

        public String getAverageMaintenanceTimes() {
            return averageMaintenanceTimes;
        }

        public void setAverageMaintenanceTimes(String averageMaintenanceTimes) {
            this.averageMaintenanceTimes = averageMaintenanceTimes;
        }

        public String getFinalMaintenanceTime() {
            return finalMaintenanceTime;
        }

        public void setFinalMaintenanceTime(String finalMaintenanceTime) {
            this.finalMaintenanceTime = finalMaintenanceTime;
        }

        public String getLastShopEntryTime() {
            return lastShopEntryTime;
        }

        public void setLastShopEntryTime(String lastShopEntryTime) {
            this.lastShopEntryTime = lastShopEntryTime;
        }
    }

    /**
     * Groups the presentation facts about the car. Every field is a String except the odometer
     * record, which is a boxed Integer and therefore null when never set.
     */
    public static class PresentationBean implements Serializable {
        //车品牌
        private String carBrand;
        //车款
        private String carStyle;
        //重要部件维修
        private String importantMaintenanceComponents;
        //记录保养外观
        private String recordMaintenanceAppearance;
        //疑似气泡
        private String suspectedBubble;
        //车身结构维修
        private String maintenanceBodyStructure;
        //里程表记录
        private Integer odometerRecord;
        //疑似火烧维修
        private String suspectedFireMaintenance;

        public String getCarBrand() {
            return carBrand;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public String getCarStyle() {
            return carStyle;
        }

        public void setCarStyle(String carStyle) {
            this.carStyle = carStyle;
        }

        public String getMaintenanceBodyStructure() {
            return maintenanceBodyStructure;
        }

        public void setMaintenanceBodyStructure(String maintenanceBodyStructure) {
            this.maintenanceBodyStructure = maintenanceBodyStructure;
        }


        public String getSuspectedFireMaintenance() {
            return suspectedFireMaintenance;
        }

        public void setSuspectedFireMaintenance(String suspectedFireMaintenance) {
            this.suspectedFireMaintenance = suspectedFireMaintenance;
        }



        public String getImportantMaintenanceComponents() {
            return importantMaintenanceComponents;
        }

        public void setImportantMaintenanceComponents(String importantMaintenanceComponents) {
            this.importantMaintenanceComponents = importantMaintenanceComponents;
        }

        public String getSuspectedBubble() {
            return suspectedBubble;
        }

        public void setSuspectedBubble(String suspectedBubble) {
            this.suspectedBubble = suspectedBubble;
        }

        public String getRecordMaintenanceAppearance() {
            return recordMaintenanceAppearance;
        }

        public void setRecordMaintenanceAppearance(String recordMaintenanceAppearance) {
            this.recordMaintenanceAppearance = recordMaintenanceAppearance;
        }

        /**
         * Returns the boxed value; unboxing it into an int while it is null throws
         * NullPointerException.
         */
        public Integer getOdometerRecord() {
            return odometerRecord;
        }

        public void setOdometerRecord(Integer odometerRecord) {
            this.odometerRecord = odometerRecord;
        }
    }
}
