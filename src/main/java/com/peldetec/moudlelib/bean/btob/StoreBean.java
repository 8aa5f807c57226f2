/*
 * Holds a store's profile: name, location, address, phone and type; lists of main brands, car
 * grades, car types and images; and one video. Each nested type is a static holder with both an
 * empty constructor and one that sets all its fields, so it can be built empty and filled through
 * setters, or built in one call. Setters store lists by reference, so a list that is passed in and
 * later changed shows the change through the getter.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class StoreBean {

    /**
     * Name, location, address and phone are plain strings with no checks.
     */
    private String storeName;
    private String provinceName;
    private String cityName;
    private String storeAddress;
    private String storePhone;
    /**
     * Primitive int that reads 0 when never set; the code gives no meaning to particular values.
     */
    private int storeType;
    /**
     * Null until set; each of these lists is independent and may be empty or null.
     */
    private List<MainBrands> mainBrands;
    private List<MainCarGrades> mainCarGrades;
    private List<MainCarTypes> mainCarTypes;
    private List<StoreImg> storeImg;
    /**
     * A single video object, not a list, unlike the image field.
     */
    private StoreVideo storeVideo;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public List<MainBrands> getMainBrands() {
        return mainBrands;
    }

    public void setMainBrands(List<MainBrands> mainBrands) {
        this.mainBrands = mainBrands;
    }

    public List<MainCarGrades> getMainCarGrades() {
        return mainCarGrades;
    }

    public void setMainCarGrades(List<MainCarGrades> mainCarGrades) {
        this.mainCarGrades = mainCarGrades;
    }

    public List<MainCarTypes> getMainCarTypes() {
        return mainCarTypes;
    }

    public void setMainCarTypes(List<MainCarTypes> mainCarTypes) {
        this.mainCarTypes = mainCarTypes;
    }

    public List<StoreImg> getStoreImg() {
        return storeImg;
    }

    public void setStoreImg(List<StoreImg> storeImg) {
        this.storeImg = storeImg;
    }

    public StoreVideo getStoreVideo() {
        return storeVideo;
    }

    public void setStoreVideo(StoreVideo storeVideo) {
        this.storeVideo = storeVideo;
    }

    public static class MainBrands {

        /**
         * Boxed id, so the no-argument constructor leaves it null, and code that unboxes it must
         * check first.
         */
        private Integer brandId;
        private String brandName;

        /**
         * Leaves both fields null until the setters run.
         */
        public MainBrands() {
        }

        /**
         * Assigns both values as given, with no null or range check.
         */
        public MainBrands(Integer brandId, String brandName) {
            this.brandId = brandId;
            this.brandName = brandName;
        }

        public Integer getBrandId() {
            return brandId;
        }

        public void setBrandId(Integer brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }

    public static class MainCarGrades {

        /**
         * Grade id is a String, unlike the Integer brand id, so comparisons must use equals rather
         * than ==.
         */
        private String carGradeId;
        private String carGradeName;

        /**
         * Leaves both fields null.
         */
        public MainCarGrades() {
        }

        public MainCarGrades(String carGradeId, String carGradeName) {
            this.carGradeId = carGradeId;
            this.carGradeName = carGradeName;
        }

        public String getCarGradeId() {
            return carGradeId;
        }

        public void setCarGradeId(String carGradeId) {
            this.carGradeId = carGradeId;
        }

        public String getCarGradeName() {
            return carGradeName;
        }

        public void setCarGradeName(String carGradeName) {
            this.carGradeName = carGradeName;
        }
    }

    public static class MainCarTypes {

        /**
         * Type id is also a String, so compare it with equals.
         */
        private String carTypeId;
        private String carTypeName;

        /**
         * Leaves carTypeId and carTypeName null.
         */
        public MainCarTypes() {
        }

        public MainCarTypes(String carTypeId, String carTypeName) {
            this.carTypeId = carTypeId;
            this.carTypeName = carTypeName;
        }

        public String getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }
    }

    /**
     * 店铺图片：type 1 头像，2 门头照
     */
    public static class StoreImg {

        private String storeImgUrl;
        /**
         * Primitive int, so an instance built with the no-argument constructor reads 0 until
         * setType runs.
         */
        private int type;

        public StoreImg() {
        }

        /**
         * Stores the URL and the type as given; the type is not checked against the values listed
         * above.
         */
        public StoreImg(String storeImgUrl, int type) {
            this.storeImgUrl = storeImgUrl;
            this.type = type;
        }

        public String getStoreImgUrl() {
            return storeImgUrl;
        }

        public void setStoreImgUrl(String storeImgUrl) {
            this.storeImgUrl = storeImgUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class StoreVideo {

        /**
         * Thumbnail and file URLs are separate strings; nothing ties one to the other.
         */
        private String thumbnailUrl;
        private String fileUrl;

        public StoreVideo() {
        }

        /**
         * Takes the thumbnail first and the file URL second; swapping the arguments compiles but
         * stores them in the wrong fields.
         */
        public StoreVideo(String thumbnailUrl, String fileUrl) {
            this.thumbnailUrl = thumbnailUrl;
            this.fileUrl = fileUrl;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
