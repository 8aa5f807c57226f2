/*
 * Forms a tree of check nodes: each node carries an id, a parentId and child nodes in
 * subCarCheckList, plus a second CarCheck list, selectItemList, and lists of item and select-item
 * objects. No method links parentId to the child lists, so callers building or walking the tree
 * must keep them consistent. Serializing a node writes everything reachable from it, and any
 * non-null field whose object is not Serializable makes Java serialization throw
 * NotSerializableException.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

public class CarCheck implements Serializable{
    /**
     * id and parentId are Integer and can be null, so a node may have no parent value; kind, state
     * and izLast are int and read 0 when unset.
     */
    private Integer id;
    private Integer parentId;
    private String checkName;
    private int kind;
    private int state;
    private int izLast;
    /**
     * Defaults to false for a new node; only the setter changes it.
     */
    private boolean izSelect;
    private CarCheckSelectItem carCheckSelectItem;
    private List<CarCheckItem> carCheckItemList;
    private List<CarCheckSelectItem> carCheckSelectItemList;
    /**
     * Typed as CarCheck, kept separate from carCheckSelectItemList, and not kept in step with it
     * or with subCarCheckList.
     */
    private List<CarCheck> selectItemList;
    private List<CarCheck> subCarCheckList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIzLast() {
        return izLast;
    }

    public void setIzLast(int izLast) {
        this.izLast = izLast;
    }

    public List<CarCheck> getSelectItemList() {
        return selectItemList;
    }

    public void setSelectItemList(List<CarCheck> selectItemList) {
        this.selectItemList = selectItemList;
    }

    public boolean isIzSelect() {
        return izSelect;
    }

    public void setIzSelect(boolean izSelect) {
        this.izSelect = izSelect;
    }

    public List<CarCheckItem> getCarCheckItemList() {
        return carCheckItemList;
    }

    public void setCarCheckItemList(List<CarCheckItem> carCheckItemList) {
        this.carCheckItemList = carCheckItemList;
    }

    public List<CarCheck> getSubCarCheckList() {
        return subCarCheckList;
    }

    public void setSubCarCheckList(List<CarCheck> subCarCheckList) {
        this.subCarCheckList = subCarCheckList;
    }

    public CarCheckSelectItem getCarCheckSelectItem() {
        return carCheckSelectItem;
    }

    public void setCarCheckSelectItem(CarCheckSelectItem carCheckSelectItem) {
        this.carCheckSelectItem = carCheckSelectItem;
    }

    public List<CarCheckSelectItem> getCarCheckSelectItemList() {
        return carCheckSelectItemList;
    }

    public void setCarCheckSelectItemList(List<CarCheckSelectItem> carCheckSelectItemList) {
        this.carCheckSelectItemList = carCheckSelectItemList;
    }

}
