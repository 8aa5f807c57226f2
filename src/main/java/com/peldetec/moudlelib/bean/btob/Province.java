/*
 * Groups provinces under one first-letter key: each Province holds the letter string and a list of
 * ProvincesBean entries, each with an id and a name. Nothing here sorts the list or checks that
 * the names start with the letter.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 按首字母分组的省份
 */
public class Province {
    private String firstLetter;
    private List<ProvincesBean> provinces;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public List<ProvincesBean> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<ProvincesBean> provinces) {
        this.provinces = provinces;
    }

    public static class ProvincesBean {
        /**
         * Boxed Integer, so it is null when never set and must be checked before unboxing.
         */
        private Integer provinceId;
        private String provinceName;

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

    }
}
