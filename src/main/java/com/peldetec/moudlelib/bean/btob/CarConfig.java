/*
 * Serializable bean for one configuration choice: int type, count and star values with their
 * display names, plus a list of CarCongfigItem entries, all read and written through plain
 * accessors.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

public class CarConfig implements Serializable {

    private int izStar;
    private int choiceType;
    private String choiceTypeName;
    private int choiceNum;
    private int configType;
    private String choiceNumName;
    private List<CarCongfigItem> itemList;

    /**
     * Leaves every int at 0 and every reference null, for code that fills the bean through
     * setters.
     */
    public CarConfig() {

    }
    /**
     * The argument order (configType, choiceNum, choiceType, choiceTypeName, izStar) differs from
     * the field order, so callers passing ints by position must follow it. choiceNumName and
     * itemList stay null.
     */
    public CarConfig(int configType, int choiceNum, int choiceType, String choiceTypeName,int izStar) {
      this.configType=configType;
      this.choiceNum=choiceNum;
      this.choiceType=choiceType;
      this.choiceTypeName=choiceTypeName;
      this.izStar=izStar;

    }
    public int getConfigType() {
        return configType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public int getChoiceNum() {
        return choiceNum;
    }

    public void setChoiceNum(int choiceNum) {
        this.choiceNum = choiceNum;
    }

    public int getChoiceType() {
        return choiceType;
    }

    public void setChoiceType(int choiceType) {
        this.choiceType = choiceType;
    }

    public String getChoiceTypeName() {
        return choiceTypeName;
    }

    public void setChoiceTypeName(String choiceTypeName) {
        this.choiceTypeName = choiceTypeName;
    }

    public int getIzStar() {
        return izStar;
    }

    public void setIzStar(int izStar) {
        this.izStar = izStar;
    }

    public List<CarCongfigItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<CarCongfigItem> itemList) {
        this.itemList = itemList;
    }

    public String getChoiceNumName() {
        return choiceNumName;
    }

    public void setChoiceNumName(String choiceNumName) {
        this.choiceNumName = choiceNumName;
    }
}
