/*
 * Pairs a city with its province, holding an id and a name for each. All four fields are null
 * until set.
 */
package com.peldetec.moudlelib.bean.btob;

public class CitySubInfo {

    /**
     * The ids are boxed Integer, so compare them with equals, not ==. The == comparison only holds
     * for cached values from -128 to 127, so 200 == 200 on two boxed values can be false.
     */
    private Integer provinceId;
    private String provinceName;
    private Integer cityId;
    private String cityName;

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
