/*
 * Holds brand data in two shapes: a flat list of brand entries and a list of groups, each group
 * pairing a title with its own brand list. The same CarBrandsBean type fills both, so entries from
 * either list can be handled by the same code. Both nested classes are static, so they can be
 * created without an enclosing object.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class CarBrands {

    private List<CarBrandsBeanX.CarBrandsBean> hotCarBrands;
    private List<CarBrandsBeanX> carBrands;

    public List<CarBrandsBeanX.CarBrandsBean> getHotCarBrands() {
        return hotCarBrands;
    }

    public void setHotCarBrands(List<CarBrandsBeanX.CarBrandsBean> hotCarBrands) {
        this.hotCarBrands = hotCarBrands;
    }

    public List<CarBrandsBeanX> getCarBrands() {
        return carBrands;
    }

    public void setCarBrands(List<CarBrandsBeanX> carBrands) {
        this.carBrands = carBrands;
    }

    public static class CarBrandsBeanX {
        private String title;
        private List<CarBrandsBean> carBrands;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<CarBrandsBean> getCarBrands() {
            return carBrands;
        }

        public void setCarBrands(List<CarBrandsBean> carBrands) {
            this.carBrands = carBrands;
        }

        public static class CarBrandsBean {

            /**
             * brandId and isHot are primitive int, so an unset value reads as 0 rather than null.
             */
            private int brandId;
            private String brandName;
            /**
             * Kept as a String with no length check; nothing here ensures it is one character or
             * matches brandName.
             */
            private String firstLetter;
            private String logoUrl;
            private int isHot;

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getFirstLetter() {
                return firstLetter;
            }

            public void setFirstLetter(String firstLetter) {
                this.firstLetter = firstLetter;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public int getIsHot() {
                return isHot;
            }

            public void setIsHot(int isHot) {
                this.isHot = isHot;
            }
        }
    }
}
