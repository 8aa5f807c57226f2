/*
 * Carries one page of sold goods: a totalPage count plus a list of SoldGoodsListVosBean rows. Each
 * row implements Android Parcelable. writeToParcel writes all 22 fields, and the Parcel
 * constructor reads them back in the same order. Android rebuilds rows through CREATOR. Price and
 * mileage getters scale the stored raw number by 1/10000 to two decimals. The parcel code copies
 * the raw fields instead, so values cross a Parcel unscaled and are scaled only when a getter
 * reads them.
 */
package com.peldetec.moudlelib.bean.btob;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only the row type implements Parcelable; this outer holder does not.
 */
public class GoodsSoldBean {

    private int totalPage;
    /**
     * Null until set; the getter returns this same list reference.
     */
    private List<SoldGoodsListVosBean> soldGoodsListVos;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<SoldGoodsListVosBean> getSoldGoodsListVos() {
        return soldGoodsListVos;
    }

    public void setSoldGoodsListVos(List<SoldGoodsListVosBean> soldGoodsListVos) {
        this.soldGoodsListVos = soldGoodsListVos;
    }

    /**
     * Static nested, so a row parcels without any enclosing GoodsSoldBean.
     */
    public static class SoldGoodsListVosBean implements Parcelable {

        private int goodsId;
        private String carFirstImgUrl;
        private String carModelName;
        private String carCityName;
        private String registerTime;
        private double mileage;
        private String dischargeLevel;
        private int isConsignment;
        private String accidentType;
        private String updateTime;
        private int soldStatus;
        private double exchangePrice;
        /**
         * Selection flag stored as given, not derived from other fields, and sent through a Parcel
         * as one byte.
         */
        private boolean selected;
        private double wholesalePrice;
        /**
         * Public, so code that reads this field directly gets the raw value, not the scaled one
         * getRetailPrice returns.
         */
        public double retailPrice;
        private int showType;
        private int goodsIsUser;
        private String nickName;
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

        public double getRetailPrice() {
            // Divides by 10000 to two decimals: 158000 gives 15.8, times 100 is 1580, which rounds
            // to 1580 and returns 15.8.
            return Math.round(retailPrice/ 10000d * 100) / 100d;
        }

        public void setRetailPrice(double retailPrice) {
            // Stores the raw number; passing getRetailPrice's result back in would divide by 10000
            // again.
            this.retailPrice = retailPrice;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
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
            // Rounds at the second decimal: 12345 gives 1.2345, times 100 is about 123.45,
            // Math.round makes 123, and the result is 1.23.
            return Math.round(mileage/ 10000d * 100) / 100d;
        }

        public void setMileage(double mileage) {
            // Raw mileage; writeToParcel sends this value, not the scaled one.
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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getSoldStatus() {
            return soldStatus;
        }

        public void setSoldStatus(int soldStatus) {
            this.soldStatus = soldStatus;
        }

        public double getExchangePrice() {
            // Same scaling: 65000 gives 6.5.
            return Math.round(exchangePrice/ 10000d * 100) / 100d;
        }

        public void setExchangePrice(double exchangePrice) {
            // Raw number, scaled only by getExchangePrice.
            this.exchangePrice = exchangePrice;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public double getWholesalePrice() {
            // Same 1/10000 scaling to two decimals as the other price getters.
            return Math.round(wholesalePrice/ 10000d * 100) / 100d;
        }

        public void setWholesalePrice(double wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.goodsId);
            dest.writeString(this.carFirstImgUrl);
            dest.writeString(this.carModelName);
            dest.writeString(this.carCityName);
            dest.writeString(this.registerTime);
            dest.writeDouble(this.mileage);
            dest.writeString(this.dischargeLevel);
            dest.writeInt(this.isConsignment);
            dest.writeString(this.accidentType);
            dest.writeString(this.updateTime);
            dest.writeInt(this.soldStatus);
            dest.writeDouble(this.exchangePrice);
            // The boolean goes out as byte 1 or 0; the constructor reads any nonzero byte as true.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.wholesalePrice);
            // Writes the raw public field, so the receiving side gets the unscaled retail price.
            dest.writeDouble(this.retailPrice);
            dest.writeInt(this.showType);
            dest.writeInt(this.goodsIsUser);
            dest.writeString(this.nickName);
            dest.writeString(this.phoneNum);
            dest.writeInt(this.isProve);
            dest.writeString(this.proveUserName);
            dest.writeInt(this.storeUserLevel);
        }

        /**
         * Leaves every field at its default (0, false or null) so a row can be filled through the
         * setters.
         */
        public SoldGoodsListVosBean() {
        }

        /**
         * Reads in exactly the order writeToParcel wrote, and only CREATOR calls it.
         */
        protected SoldGoodsListVosBean(Parcel in) {
            this.goodsId = in.readInt();
            this.carFirstImgUrl = in.readString();
            this.carModelName = in.readString();
            this.carCityName = in.readString();
            this.registerTime = in.readString();
            this.mileage = in.readDouble();
            this.dischargeLevel = in.readString();
            this.isConsignment = in.readInt();
            this.accidentType = in.readString();
            this.updateTime = in.readString();
            this.soldStatus = in.readInt();
            this.exchangePrice = in.readDouble();
            // Any nonzero byte becomes true, matching the 1/0 written above.
            this.selected = in.readByte() != 0;
            this.wholesalePrice = in.readDouble();
            this.retailPrice = in.readDouble();
            this.showType = in.readInt();
            this.goodsIsUser = in.readInt();
            this.nickName = in.readString();
            this.phoneNum = in.readString();
            this.isProve = in.readInt();
            this.proveUserName = in.readString();
            this.storeUserLevel = in.readInt();
        }

        /**
         * Android finds this field by name when unparcelling, so it must stay public, static,
         * final and named CREATOR.
         */
        public static final Creator<SoldGoodsListVosBean> CREATOR = new Creator<SoldGoodsListVosBean>() {
            @Override
            public SoldGoodsListVosBean createFromParcel(Parcel source) {
                return new SoldGoodsListVosBean(source);
            }

            @Override
            public SoldGoodsListVosBean[] newArray(int size) {
                // Returns an array of the given size whose slots are all null; Parcel fills them.
                return new SoldGoodsListVosBean[size];
            }
        };
    }
}
