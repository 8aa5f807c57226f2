/*
 * Holds a count and a list of item beans, where each item carries listing fields plus its own list
 * of quote entries, giving a three-level tree from the outer object down to the quotes. Only the
 * innermost quote entries implement Parcelable, so only they can be flattened into a Parcel; the
 * outer and item beans cannot. As in the other beans, setters store raw numbers, and the price,
 * mileage and quote-price getters divide by 10000 and round to two decimals.
 */
package com.peldetec.moudlelib.bean.btob;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UserQuotationLogs {

    private int totalPage;
    private List<UserQuotationLogsVosBean> userQuotationLogsVos;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<UserQuotationLogsVosBean> getUserQuotationLogsVos() {
        return userQuotationLogsVos;
    }

    public void setUserQuotationLogsVos(List<UserQuotationLogsVosBean> userQuotationLogsVos) {
        this.userQuotationLogsVos = userQuotationLogsVos;
    }

    /**
     * Static nested, so items can be created without an enclosing UserQuotationLogs.
     */
    public static class UserQuotationLogsVosBean {

        private int goodsId;
        private String firstImgUrl;
        private int goodsStatus;
        private String carModelName;
        private double wholesalePrice;
        private String carCityName;
        private String registerTime;
        private double mileage;
        private String dischargeLevel;
        private int isConsignment;
        private String accidentType;
        /**
         * Boxed, so null means not set, and callers that unbox storeId or storeLevel must check
         * first.
         */
        private Integer storeId;
        private Integer storeLevel;
        private String updateTime;
        /**
         * Declared as the concrete ArrayList of a Parcelable type, which is the form
         * Bundle.putParcelableArrayList accepts; the getter returns this same reference.
         */
        private ArrayList<QuotationLogsVosBean> quotationLogsVos;

        public Integer getStoreId() {
            return storeId;
        }

        public void setStoreId(Integer storeId) {
            this.storeId = storeId;
        }

        public Integer getStoreLevel() {
            return storeLevel;
        }

        public void setStoreLevel(Integer storeLevel) {
            this.storeLevel = storeLevel;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getFirstImgUrl() {
            return firstImgUrl;
        }

        public void setFirstImgUrl(String firstImgUrl) {
            this.firstImgUrl = firstImgUrl;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        /**
         * Same scaling as the other beans, e.g. a stored 250000 gives 25.0, then 2500, then 25.0.
         * This bean has no raw getter, so the unscaled wholesalePrice cannot be read back.
         */
        public double getWholesalePrice() {
            double value = wholesalePrice / 10000d;
            double v = Math.round(value * 100);
            return v / 100;
        }

        public void setWholesalePrice(double wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }

        public String getCarCityName() {
            return carCityName;
        }

        public void setCarCityName(String carCityName) {
            this.carCityName = carCityName;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public double getMileage() {
            // Floating division because the field is a double, e.g. a stored 123400 gives 12.34,
            // then 1234, then 12.34.
            double value = mileage / 10000;
            double v = Math.round(value * 100);
            return v / 100;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public String getDischargeLevel() {
            return dischargeLevel;
        }

        public void setDischargeLevel(String dischargeLevel) {
            this.dischargeLevel = dischargeLevel;
        }

        public int getIsConsignment() {
            return isConsignment;
        }

        public void setIsConsignment(int isConsignment) {
            this.isConsignment = isConsignment;
        }

        public String getAccidentType() {
            return accidentType;
        }

        public void setAccidentType(String accidentType) {
            this.accidentType = accidentType;
        }

        public ArrayList<QuotationLogsVosBean> getQuotationLogsVos() {
            return quotationLogsVos;
        }

        public void setQuotationLogsVos(ArrayList<QuotationLogsVosBean> quotationLogsVos) {
            this.quotationLogsVos = quotationLogsVos;
        }

        /**
         * Implements Parcelable so that entries, or an ArrayList of them, can travel inside a
         * Parcel or Bundle.
         */
        public static class QuotationLogsVosBean implements Parcelable {

            private String quoteTime;
            private int quoteType;
            private double quotePrice;

            public String getQuoteTime() {
                return quoteTime;
            }

            public void setQuoteTime(String quoteTime) {
                this.quoteTime = quoteTime;
            }

            public int getQuoteType() {
                return quoteType;
            }

            public void setQuoteType(int quoteType) {
                this.quoteType = quoteType;
            }

            /**
             * Scales on every read, e.g. a stored 15000 gives 1.5, then 150, then 1.5.
             */
            public double getQuotePrice() {
                double value = quotePrice / 10000d;
                double v = Math.round(value * 100);
                return v / 100;
            }

            public void setQuotePrice(double quotePrice) {
                this.quotePrice = quotePrice;
            }

            @Override
            public int describeContents() {
                // Zero signals that the flattened form holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the raw quotePrice rather than the scaled getter value, so a round trip
                // keeps the exact stored figure and scaling happens only once, on read. The
                // string, int, double order here must match the Parcel constructor.
                dest.writeString(this.quoteTime);
                dest.writeInt(this.quoteType);
                dest.writeDouble(this.quotePrice);
            }

            /**
             * No-arg constructor for code that builds entries through the setters.
             */
            public QuotationLogsVosBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them; reordering either side
             * would load bytes into the wrong fields.
             */
            protected QuotationLogsVosBean(Parcel in) {
                this.quoteTime = in.readString();
                this.quoteType = in.readInt();
                this.quotePrice = in.readDouble();
            }

            /**
             * Android finds this public static CREATOR field by name when rebuilding instances
             * from a Parcel, so renaming or removing it breaks unparceling.
             */
            public static final Parcelable.Creator<QuotationLogsVosBean> CREATOR = new Parcelable.Creator<QuotationLogsVosBean>() {
                @Override
                public QuotationLogsVosBean createFromParcel(Parcel source) {
                    return new QuotationLogsVosBean(source);
                }

                @Override
                public QuotationLogsVosBean[] newArray(int size) {
                    return new QuotationLogsVosBean[size];
                }
            };
        }
    }
}
