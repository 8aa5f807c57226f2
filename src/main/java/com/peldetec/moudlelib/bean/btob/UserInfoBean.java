/*
 * Holds a user's name, phone, avatar URL and image domain, plus province and city as id and name
 * pairs. The avatar URL and the image domain are meant to be read together, as the field comments
 * describe.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 用户详情
 */
public class UserInfoBean {

    private String userName;
    private String phoneNum;
    /**
     * 完整的头像地址,去掉qnurl即为七牛的key
     */
    private String userHeadUrl;
    /**
     * 七牛图片域名
     */
    private String qnurl;
    /**
     * The ids are Integer and may be null, separately from their names. Set an id and its name
     * together so they do not disagree.
     */
    private Integer provinceId;
    private String provinceName;
    private Integer cityId;
    private String cityName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getQnurl() {
        return qnurl;
    }

    public void setQnurl(String qnurl) {
        this.qnurl = qnurl;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
