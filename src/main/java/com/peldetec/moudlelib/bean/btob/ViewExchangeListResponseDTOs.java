/*
 * Models one page of an exchange-list response: a page count plus a list of DtosBean entries. Each
 * entry bundles an exchange record, car details, seller and buyer contacts, an evaluation and
 * contract fields. DtosBean and its four nested bean types implement Parcelable, so one entry can
 * travel in an Intent or Bundle and be rebuilt elsewhere; the outer class is not Parcelable. Each
 * writeToParcel emits fields in a fixed order, and the matching Parcel constructor reads them back
 * in that same order. Some getters return a scaled, rounded view of the stored number rather than
 * the number itself.
 */
package com.peldetec.moudlelib.bean.btob;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Nothing here ties the size of dtos to totalPage or checks either value, and getDtos returns null
 * until setDtos is called, so callers must handle a null list.
 */
public class ViewExchangeListResponseDTOs {
    private int totalPage;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * The getter hands back the stored list reference itself, so a caller that adds or removes
     * items changes this object's contents.
     */
    private List<DtosBean> dtos;

    public List<DtosBean> getDtos() {
        return dtos;
    }

    public void setDtos(List<DtosBean> dtos) {
        this.dtos = dtos;
    }

    /**
     * The Parcel layout is the field order in writeToParcel: exchange, carInfo, maxTradeDuration,
     * sellerInfo, buyerInfo, disputeType, evaluate, autoAllowTime, h5ContractUrl, contractLocked,
     * breaker. A new field must go in at the same position in both writeToParcel and the Parcel
     * constructor; otherwise every later read takes the wrong bytes and yields wrong values or
     * fails.
     */
    public static class DtosBean implements Parcelable {
        private ExchangeBean exchange;
        private CarInfoBean carInfo;
        private int maxTradeDuration;
        private SellerInfoBean sellerInfo;
        /**
         * Buyer details reuse the SellerInfoBean type, so they hold the same three strings and
         * parcel the same way as the seller's.
         */
        private SellerInfoBean buyerInfo;
        private String disputeType;
        private EvaluateBean evaluate;
        private long autoAllowTime;
        private String h5ContractUrl;
        private boolean contractLocked;
        private String breaker;

        public ExchangeBean getExchange() {
            return exchange;
        }

        public void setExchange(ExchangeBean exchange) {
            this.exchange = exchange;
        }

        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(CarInfoBean carInfo) {
            this.carInfo = carInfo;
        }

        public int getMaxTradeDuration() {
            return maxTradeDuration;
        }

        public void setMaxTradeDuration(int maxTradeDuration) {
            this.maxTradeDuration = maxTradeDuration;
        }

        public SellerInfoBean getSellerInfo() {
            return sellerInfo;
        }

        public void setSellerInfo(SellerInfoBean sellerInfo) {
            this.sellerInfo = sellerInfo;
        }

        public SellerInfoBean getBuyerInfo() {
            return buyerInfo;
        }

        public void setBuyerInfo(SellerInfoBean buyerInfo) {
            this.buyerInfo = buyerInfo;
        }

        public String getDisputeType() {
            return disputeType;
        }

        public void setDisputeType(String disputeType) {
            this.disputeType = disputeType;
        }

        public EvaluateBean getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(EvaluateBean evaluate) {
            this.evaluate = evaluate;
        }

        public long getAutoAllowTime() {
            return autoAllowTime;
        }

        public void setAutoAllowTime(long autoAllowTime) {
            this.autoAllowTime = autoAllowTime;
        }

        public String getH5ContractUrl() {
            return h5ContractUrl;
        }

        public void setH5ContractUrl(String h5ContractUrl) {
            this.h5ContractUrl = h5ContractUrl;
        }

        public boolean isContractLocked() {
            return contractLocked;
        }

        public void setContractLocked(boolean contractLocked) {
            this.contractLocked = contractLocked;
        }

        public String getBreaker() {
            return breaker;
        }

        public void setBreaker(String breaker) {
            this.breaker = breaker;
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that no field holds a file descriptor, which is true here since
            // every field is a primitive, a String or another bean of this file.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nested beans go through writeParcelable, which records the bean's class name before
            // its content. A null nested bean is therefore written as a null marker and comes back
            // as null rather than failing.
            dest.writeParcelable(this.exchange, flags);
            dest.writeParcelable(this.carInfo, flags);
            dest.writeInt(this.maxTradeDuration);
            dest.writeParcelable(this.sellerInfo, flags);
            dest.writeParcelable(this.buyerInfo, flags);
            dest.writeString(this.disputeType);
            dest.writeParcelable(this.evaluate, flags);
            dest.writeLong(this.autoAllowTime);
            dest.writeString(this.h5ContractUrl);
            // The boolean is stored as a single byte, 1 for true and 0 for false. The Parcel
            // constructor treats any non-zero byte as true.
            dest.writeByte(this.contractLocked ? (byte) 1 : (byte) 0);
            dest.writeString(this.breaker);
        }

        public DtosBean() {
        }

        /**
         * This constructor must read in exactly the order writeToParcel wrote. Each readParcelable
         * is given the nested class's own class loader so the platform can resolve the class name
         * written alongside the data and find that class's CREATOR.
         */
        protected DtosBean(Parcel in) {
            this.exchange = in.readParcelable(ExchangeBean.class.getClassLoader());
            this.carInfo = in.readParcelable(CarInfoBean.class.getClassLoader());
            this.maxTradeDuration = in.readInt();
            this.sellerInfo = in.readParcelable(SellerInfoBean.class.getClassLoader());
            this.buyerInfo = in.readParcelable(SellerInfoBean.class.getClassLoader());
            this.disputeType = in.readString();
            this.evaluate = in.readParcelable(EvaluateBean.class.getClassLoader());
            this.autoAllowTime = in.readLong();
            this.h5ContractUrl = in.readString();
            this.contractLocked = in.readByte() != 0;
            this.breaker = in.readString();
        }

        /**
         * Android requires a public static final field named CREATOR and finds it by reflection
         * when it rebuilds a DtosBean from a Parcel. newArray is used when a typed array of
         * entries is read back.
         */
        public static final Parcelable.Creator<DtosBean> CREATOR = new Parcelable.Creator<DtosBean>() {
            @Override
            public DtosBean createFromParcel(Parcel source) {
                return new DtosBean(source);
            }

            @Override
            public DtosBean[] newArray(int size) {
                return new DtosBean[size];
            }
        };

        /**
         * Exchange record parceled in the order id, quotationId, sellerId, buyerId, transPrice,
         * carId, startTime, phases, subPhases; the Parcel constructor below mirrors that order
         * field for field.
         */
        public static class ExchangeBean implements Parcelable {
            private String id;
            private String quotationId;
            private String sellerId;
            private String buyerId;
            private double transPrice;
            private int carId;
            private long startTime;
            private String phases;
            private String subPhases;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getQuotationId() {
                return quotationId;
            }

            public void setQuotationId(String quotationId) {
                this.quotationId = quotationId;
            }

            public String getSellerId() {
                return sellerId;
            }

            public void setSellerId(String sellerId) {
                this.sellerId = sellerId;
            }

            public String getBuyerId() {
                return buyerId;
            }

            public void setBuyerId(String buyerId) {
                this.buyerId = buyerId;
            }

            /**
             * Returns the stored price divided by 10000 and rounded to two decimals, not the
             * stored value. For example, 123456 gives 12.3456; times 100 that is 1234.56, which
             * Math.round turns into 1235, and dividing by 100.0 gives 12.35. Math.round rounds
             * halves upward, so -1250 gives -12.5, then -12, then -0.12. Because the setter stores
             * its argument unchanged, passing this result back into setTransPrice divides the
             * amount by a further 10000.
             */
            public double getTransPrice() {
                return Math.round((transPrice / 10000) * 100) / 100.0;
            }

            public void setTransPrice(double transPrice) {
                this.transPrice = transPrice;
            }

            public int getCarId() {
                return carId;
            }

            public void setCarId(int carId) {
                this.carId = carId;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public String getPhases() {
                return phases;
            }

            public void setPhases(String phases) {
                this.phases = phases;
            }

            public String getSubPhases() {
                return subPhases;
            }

            public void setSubPhases(String subPhases) {
                this.subPhases = subPhases;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.quotationId);
                dest.writeString(this.sellerId);
                dest.writeString(this.buyerId);
                // The raw field is written, not getTransPrice, so a parceled copy keeps the
                // unscaled amount and its own getter scales it the same way.
                dest.writeDouble(this.transPrice);
                dest.writeInt(this.carId);
                dest.writeLong(this.startTime);
                dest.writeString(this.phases);
                dest.writeString(this.subPhases);
            }

            public ExchangeBean() {
            }

            protected ExchangeBean(Parcel in) {
                this.id = in.readString();
                this.quotationId = in.readString();
                this.sellerId = in.readString();
                this.buyerId = in.readString();
                this.transPrice = in.readDouble();
                this.carId = in.readInt();
                this.startTime = in.readLong();
                this.phases = in.readString();
                this.subPhases = in.readString();
            }

            public static final Parcelable.Creator<ExchangeBean> CREATOR = new Parcelable.Creator<ExchangeBean>() {
                @Override
                public ExchangeBean createFromParcel(Parcel source) {
                    return new ExchangeBean(source);
                }

                @Override
                public ExchangeBean[] newArray(int size) {
                    return new ExchangeBean[size];
                }
            };
        }

        /**
         * Car summary parceled in the order goodsId, imgUrl, carModelName, wholesalePrice,
         * carCityName, registerTime, mileage, dischargeLevel, isConsignment, accidentType. The
         * Parcel constructor reads the same sequence.
         */
        public static class CarInfoBean implements Parcelable {
            private int goodsId;
            private String imgUrl;
            private String carModelName;
            private double wholesalePrice;
            private String carCityName;
            private String registerTime;
            private double mileage;
            private String dischargeLevel;
            private int isConsignment;
            private String accidentType;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getCarModelName() {
                return carModelName;
            }

            public void setCarModelName(String carModelName) {
                this.carModelName = carModelName;
            }

            /**
             * Unlike getMileage and ExchangeBean's getTransPrice, this returns wholesalePrice
             * exactly as stored, with no division or rounding.
             */
            public double getWholesalePrice() {
                return wholesalePrice;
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
             * Same scaling as getTransPrice: a stored 56789 becomes 5.6789, times 100 is 567.89,
             * which rounds to 568, giving 5.68. The raw value is what writeToParcel carries.
             */
            public double getMileage() {
                return Math.round((mileage / 10000) * 100) / 100.0;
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

            /**
             * Kept and parceled as a plain int; no range of values is enforced by this class.
             */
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.goodsId);
                dest.writeString(this.imgUrl);
                dest.writeString(this.carModelName);
                dest.writeDouble(this.wholesalePrice);
                dest.writeString(this.carCityName);
                dest.writeString(this.registerTime);
                dest.writeDouble(this.mileage);
                dest.writeString(this.dischargeLevel);
                dest.writeInt(this.isConsignment);
                dest.writeString(this.accidentType);
            }

            public CarInfoBean() {
            }

            protected CarInfoBean(Parcel in) {
                this.goodsId = in.readInt();
                this.imgUrl = in.readString();
                this.carModelName = in.readString();
                this.wholesalePrice = in.readDouble();
                this.carCityName = in.readString();
                this.registerTime = in.readString();
                this.mileage = in.readDouble();
                this.dischargeLevel = in.readString();
                this.isConsignment = in.readInt();
                this.accidentType = in.readString();
            }

            public static final Parcelable.Creator<CarInfoBean> CREATOR = new Parcelable.Creator<CarInfoBean>() {
                @Override
                public CarInfoBean createFromParcel(Parcel source) {
                    return new CarInfoBean(source);
                }

                @Override
                public CarInfoBean[] newArray(int size) {
                    return new CarInfoBean[size];
                }
            };
        }

        /**
         * Contact details of one party, parceled as three strings in the order userProveName,
         * userPhoneNum, storeName. writeString and readString carry null through, so any of them
         * may come back null.
         */
        public static class SellerInfoBean implements Parcelable {
            private String userProveName;
            private String userPhoneNum;
            private String storeName;

            public String getUserProveName() {
                return userProveName;
            }

            public void setUserProveName(String userProveName) {
                this.userProveName = userProveName;
            }

            public String getUserPhoneNum() {
                return userPhoneNum;
            }

            public void setUserPhoneNum(String userPhoneNum) {
                this.userPhoneNum = userPhoneNum;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.userProveName);
                dest.writeString(this.userPhoneNum);
                dest.writeString(this.storeName);
            }

            public SellerInfoBean() {
            }

            protected SellerInfoBean(Parcel in) {
                this.userProveName = in.readString();
                this.userPhoneNum = in.readString();
                this.storeName = in.readString();
            }

            public static final Parcelable.Creator<SellerInfoBean> CREATOR = new Parcelable.Creator<SellerInfoBean>() {
                @Override
                public SellerInfoBean createFromParcel(Parcel source) {
                    return new SellerInfoBean(source);
                }

                @Override
                public SellerInfoBean[] newArray(int size) {
                    return new SellerInfoBean[size];
                }
            };
        }

        /**
         * Evaluation parceled in the order buyerId, content, id, sellerId, star, submissionTime.
         * star is stored as given with no range check.
         */
        public static class EvaluateBean implements Parcelable {
            private String buyerId;
            private String content;
            private String id;
            private String sellerId;
            private int star;
            private long submissionTime;

            public String getBuyerId() {
                return buyerId;
            }

            public void setBuyerId(String buyerId) {
                this.buyerId = buyerId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSellerId() {
                return sellerId;
            }

            public void setSellerId(String sellerId) {
                this.sellerId = sellerId;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public long getSubmissionTime() {
                return submissionTime;
            }

            public void setSubmissionTime(long submissionTime) {
                this.submissionTime = submissionTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.buyerId);
                dest.writeString(this.content);
                dest.writeString(this.id);
                dest.writeString(this.sellerId);
                dest.writeInt(this.star);
                dest.writeLong(this.submissionTime);
            }

            public EvaluateBean() {
            }

            protected EvaluateBean(Parcel in) {
                this.buyerId = in.readString();
                this.content = in.readString();
                this.id = in.readString();
                this.sellerId = in.readString();
                this.star = in.readInt();
                this.submissionTime = in.readLong();
            }

            /**
             * As with the other nested beans, this CREATOR is what readParcelable uses when
             * rebuilding the evaluate field of a DtosBean.
             */
            public static final Parcelable.Creator<EvaluateBean> CREATOR = new Parcelable.Creator<EvaluateBean>() {
                @Override
                public EvaluateBean createFromParcel(Parcel source) {
                    return new EvaluateBean(source);
                }

                @Override
                public EvaluateBean[] newArray(int size) {
                    return new EvaluateBean[size];
                }
            };
        }
    }
}
