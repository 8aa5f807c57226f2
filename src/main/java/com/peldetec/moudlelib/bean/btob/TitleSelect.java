/*
 * Pairs a title string with a selected flag. The only constructor takes both, so every instance
 * starts with an explicit state; setSelect can change it later.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 分享模板的标题,select 为当前选中
 */
public class TitleSelect {

    private String title;
    private boolean select;

    public TitleSelect(String title, boolean select) {
        this.title = title;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
