/*
 * Pairs one part name with the list of condition levels offered for it. Each level is an int code
 * with its message text.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 一组车况选项:part为appearance(外观)、interior(内饰)或workCondition(工况)
 */
public class CarConditionsBean {

    private String part;
    /**
     * This list is null until set. The order of levels is kept exactly as given.
     */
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
         * level is a primitive int, so it reads 0 when never set. msg holds the text shown for
         * that level.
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
