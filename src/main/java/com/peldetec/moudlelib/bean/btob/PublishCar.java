/*
 * Holds publish-form data: a list of car-condition groups, each naming a part with its graded
 * levels, plus the store's city id and name, two nullable Integer values and an image URL.
 * CarConditionsBean and ConditionLevelsBean nest two levels deep, so a reader walks carConditions
 * first and then each group's conditionLevels.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class PublishCar {

    /**
     * 车况选项:外观(appearance)、内饰(interior)、工况(workCondition)各一组
     */
    private List<CarConditionsBean> carConditions;
    /**
     * 发布人门店所在城市,用作车辆所在地的默认值
     */
    private int storeCityId;
    /**
     * Set independently of storeCityId; nothing keeps the id and the name in step.
     */
    private String storeCityName;
    /**
     * Integer rather than int, so null marks a value that was never set, distinct from 0.
     */
    private Integer userIsCircle;
    private Integer storeLevel;
    /**
     * Image URL held as a plain string; nothing here loads or checks it.
     */
    private String indexDescImg;

    public List<CarConditionsBean> getCarConditions() {
        return carConditions;
    }

    public void setCarConditions(List<CarConditionsBean> carConditions) {
        this.carConditions = carConditions;
    }

    public int getStoreCityId() {
        return storeCityId;
    }

    public void setStoreCityId(int storeCityId) {
        this.storeCityId = storeCityId;
    }

    public String getStoreCityName() {
        return storeCityName;
    }

    public void setStoreCityName(String storeCityName) {
        this.storeCityName = storeCityName;
    }

    public Integer getUserIsCircle() {
        return userIsCircle;
    }

    public void setUserIsCircle(Integer userIsCircle) {
        this.userIsCircle = userIsCircle;
    }

    public Integer getStoreLevel() {
        return storeLevel;
    }

    public void setStoreLevel(Integer storeLevel) {
        this.storeLevel = storeLevel;
    }

    public String getIndexDescImg() {
        return indexDescImg;
    }

    public void setIndexDescImg(String indexDescImg) {
        this.indexDescImg = indexDescImg;
    }

    public static class CarConditionsBean {
        /**
         * Part key held as a string; nothing here restricts it to the values named above.
         */
        private String part;
        private List<ConditionLevelsBean> conditionLevels;

        public String getPart() {
            return part;
        }

        public void setPart(String part) {
            this.part = part;
        }

        public List<ConditionLevelsBean> getConditionLevels() {
            return conditionLevels;
        }

        public void setConditionLevels(List<ConditionLevelsBean> conditionLevels) {
            this.conditionLevels = conditionLevels;
        }

        public static class ConditionLevelsBean {
            /**
             * Defaults to 0 when never set. No range is enforced, and list order is kept as
             * stored.
             */
            private int level;
            private String msg;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }
}
