/*
 * Title and text pair; both are plain strings, set once in the constructor and never changed.
 */
package com.welnora.youcar.bean;

public class CardItem {

    private String mTitleResource;
    private String mTextResource;

    public CardItem(String mTitleResource, String mTextResource) {
        this.mTitleResource = mTitleResource;
        this.mTextResource = mTextResource;
    }

    public String getText() {
        return mTextResource;
    }

    public String getTitle() {
        return mTitleResource;
    }
}
