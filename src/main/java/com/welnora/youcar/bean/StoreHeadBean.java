/*
 * Holds one store header image as an optional id, an image URL and an image path, filled by one of
 * the constructors or by the setters.
 */
package com.welnora.youcar.bean;

public class StoreHeadBean {

    public StoreHeadBean() {
    }

    /**
     * Delegates with a null id, for an image that has no id yet.
     */
    public StoreHeadBean(String imgUrl, String imgPath) {
        this(null, imgUrl, imgPath);
    }

    public StoreHeadBean(Integer id, String imgUrl, String imgPath) {
        this.id = id;
        // The imgUrl argument is stored in storeImgUrl.
        this.storeImgUrl = imgUrl;
        this.imgPath = imgPath;
    }

    private Integer id;
    private String storeImgUrl;
    private String imgPath;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStoreImgUrl() {
        return storeImgUrl;
    }

    public void setStoreImgUrl(String storeImgUrl) {
        this.storeImgUrl = storeImgUrl;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
