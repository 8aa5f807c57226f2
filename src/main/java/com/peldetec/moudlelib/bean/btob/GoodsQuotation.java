/*
 * Models one page of a quotation list: a total page count plus the items on the page, each item a
 * vehicle summary with seller details. The outer class is a plain holder, and only the nested item
 * type implements Parcelable, so single items can be written to an Android Parcel without the
 * wrapper. Item serialization is by position: writeToParcel writes the eighteen fields in a fixed
 * order and the Parcel constructor reads them back in that same order, so the two methods must
 * change together. As in the other beans, the price and mileage getters return the stored value
 * divided by 10000 and rounded to two decimals.
 */
package com.peldetec.moudlelib.bean.btob;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 报价列表
 */

public class GoodsQuotation {


    /**
     * Stored as given and 0 until set; nothing here checks it against the size of
     * quotationListVos.
     */
    private int totalPage;

    /**
     * Items on the current page, held by reference; null until set.
     */
    private List<QuotationListVosBean> quotationListVos;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<QuotationListVosBean> getQuotationListVos() {
        return quotationListVos;
    }

    public void setQuotationListVos(List<QuotationListVosBean> quotationListVos) {
        this.quotationListVos = quotationListVos;
    }

    /**
     * One row of the list, holding vehicle summary fields and seller fields in a single flat
     * object that can travel through a Parcel.
     */
    public static class QuotationListVosBean implements Parcelable {
        private int goodsId;
        private String carFirstImgUrl;
        private String carModelName;
        private double wholesalePrice;
        private String carCityName;
        private String registerTime;
        private double mileage;
        private String dischargeLevel;
        private int isConsignment;
        private String accidentType;
        private String updateTime;
        private int quotationNum;
        // 买车人是否是卖车人
        private int goodsIsUser;
        // 老板昵称
        private String nickName;
        // 老板电话号码
        private String phoneNum;
        private int isProve;
        private String proveUserName;
        private int storeUserLevel;

        public int getGoodsIsUser() {
            return goodsIsUser;
        }

        public void setGoodsIsUser(int goodsIsUser) {
            this.goodsIsUser = goodsIsUser;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public int getIsProve() {
            return isProve;
        }

        public void setIsProve(int isProve) {
            this.isProve = isProve;
        }

        public String getProveUserName() {
            return proveUserName;
        }

        public void setProveUserName(String proveUserName) {
            this.proveUserName = proveUserName;
        }

        public int getStoreUserLevel() {
            return storeUserLevel;
        }

        public void setStoreUserLevel(int storeUserLevel) {
            this.storeUserLevel = storeUserLevel;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getCarFirstImgUrl() {
            return carFirstImgUrl;
        }

        public void setCarFirstImgUrl(String carFirstImgUrl) {
            this.carFirstImgUrl = carFirstImgUrl;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        /**
         * Returns wholesalePrice/10000 to two decimals, so 256000 returns 25.6. writeToParcel
         * writes the raw field, so a copy rebuilt from a Parcel scales once on read and also
         * returns 25.6.
         */
        public double getWholesalePrice() {
            double price = (double) Math.round(wholesalePrice/10000 * 100) / 100;
            return price;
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

        /**
         * Same scaling as the price: a stored 85000 returns 8.5, and the raw value is what gets
         * parcelled.
         */
        public double getMileage() {
            double price = (double) Math.round(mileage/10000 * 100) / 100;
            return price;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        /**
         * A String here, whereas GoodsInfo and GoodsDetailBean hold dischargeLevel as an int;
         * accidentType is likewise a String here and an int in GoodsInfo.
         */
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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getQuotationNum() {
            return quotationNum;
        }

        public void setQuotationNum(int quotationNum) {
            this.quotationNum = quotationNum;
        }

        /**
         * Returns 0 because the item writes only ints, doubles and strings, with no file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the raw fields, not the scaled getter values, in a fixed order that the Parcel
         * constructor must mirror exactly. Inserting, removing or reordering a write without the
         * same change to the read shifts every later field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.goodsId);
            // Parcel.writeString accepts null and readString gives null back, so unset String
            // fields survive the round trip.
            dest.writeString(this.carFirstImgUrl);
            dest.writeString(this.carModelName);
            dest.writeDouble(this.wholesalePrice);
            dest.writeString(this.carCityName);
            dest.writeString(this.registerTime);
            dest.writeDouble(this.mileage);
            dest.writeString(this.dischargeLevel);
            dest.writeInt(this.isConsignment);
            dest.writeString(this.accidentType);
            dest.writeString(this.updateTime);
            dest.writeInt(this.quotationNum);
            dest.writeInt(this.goodsIsUser);
            dest.writeString(this.nickName);
            dest.writeString(this.phoneNum);
            dest.writeInt(this.isProve);
            dest.writeString(this.proveUserName);
            dest.writeInt(this.storeUserLevel);
        }

        /**
         * Leaves every field at its default, for building an item through the setters.
         */
        public QuotationListVosBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; a mismatch in type or
         * position would misread all the data that follows.
         */
        protected QuotationListVosBean(Parcel in) {
            this.goodsId = in.readInt();
            this.carFirstImgUrl = in.readString();
            this.carModelName = in.readString();
            this.wholesalePrice = in.readDouble();
            this.carCityName = in.readString();
            this.registerTime = in.readString();
            this.mileage = in.readDouble();
            this.dischargeLevel = in.readString();
            this.isConsignment = in.readInt();
            this.accidentType = in.readString();
            this.updateTime = in.readString();
            this.quotationNum = in.readInt();
            this.goodsIsUser = in.readInt();
            this.nickName = in.readString();
            this.phoneNum = in.readString();
            this.isProve = in.readInt();
            this.proveUserName = in.readString();
            this.storeUserLevel = in.readInt();
        }

        /**
         * Android's Parcelable contract requires this public static CREATOR field.
         * createFromParcel delegates to the protected constructor, and newArray(3) returns an
         * array of three nulls.
         */
        public static final Creator<QuotationListVosBean> CREATOR = new Creator<QuotationListVosBean>() {
            @Override
            public QuotationListVosBean createFromParcel(Parcel source) {
                return new QuotationListVosBean(source);
            }

            @Override
            public QuotationListVosBean[] newArray(int size) {
                return new QuotationListVosBean[size];
            }
        };
    }
}
