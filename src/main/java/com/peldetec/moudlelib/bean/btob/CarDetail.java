/*
 * Holds the full detail of one car as a mutable bean: int-coded specification fields, dates as
 * strings, repair data, media lists, condition entries, dealer store info in the nested
 * CarDealerStoreBean, recommended cars and a UserRongCloudVo. Most accessors store and return
 * values unchanged. getMileage, getWholesalePrice and getRetailPrice instead divide the stored
 * number by 10000 and round to two decimals, so they return a different unit from the one their
 * setters take. Neither this class nor its nested store class implements Serializable.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.ArrayList;
import java.util.List;

public class CarDetail {

    /**
     * Raw mileage as set; only getMileage scales it, and nothing here rejects negative values.
     */
    private double mileage;
    /**
     * Coded as int like the other spec fields below, so a value that was never set reads as 0 and
     * cannot be told apart from a real 0.
     */
    private int vehicleType;
    private int dischargeLevel;

    private int fuelType;
    private int color;
    private int transmission;
    private int transferCount;
    private String displacement;
    private String registerTime;
    private String insuranceTime;
    private int repairPrice;
    private String repairContent;
    private CarDealerStoreBean carDealerStore;
    private String userPhone;
    private int isCollect;
    /**
     * Declared as ArrayList rather than List, so its setter accepts only an ArrayList, while the
     * other media fields accept any List.
     */
    private ArrayList<StandardImgsBean> standardImgs;
    private List<DefectImgsBean> defectImgs;
    private List<VideosBean> videos;
    private List<ConditionsBean> carConditions;
    private int goodsIsUser;
    private String vin;
    private String carCityName;

    /**
     * These carDescribe accessors sit above the field's declaration, which Java allows for fields.
     */
    public String getCarDescribe() {
        return carDescribe;
    }

    public void setCarDescribe(String carDescribe) {
        this.carDescribe = carDescribe;
    }

    private String carDescribe;
    private String orderNo;
    /**
     * Public, so code that reads the field directly gets the raw stored number, not the scaled
     * value getWholesalePrice returns.
     */
    public double wholesalePrice;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Divides by 10000, multiplies by 100, rounds with Math.round and divides by 100.0. For
     * example, 123456 becomes 12.3456, then 1234.56, then 1235, then 12.35. Halves round up, so
     * 1250 gives 0.125, 12.5, 13 and finally 0.13. Passing this result into another bean's setter
     * stores the scaled value, which that bean's getter then divides by 10000 again.
     */
    public double getWholesalePrice() {
        return Math.round((wholesalePrice / 10000) * 100) / 100.0;
    }

    /**
     * Stores the number as given with no scaling, unlike what the getter returns.
     */
    public void setWholesalePrice(double wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    /**
     * Same divide-by-10000, two-decimal rounding as getWholesalePrice: 98000 yields 9.8, while 5
     * yields 0.0005, which rounds to 0.0.
     */
    public double getRetailPrice() {
        return Math.round((retailPrice / 10000) * 100) / 100.0;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    /**
     * Private, unlike wholesalePrice, so getRetailPrice's scaled value is the only way to read it
     * from outside.
     */
    private double retailPrice;
    private String exchangeImgUrl;
    private List<String> exchangeDes;
    private int showType;

    private List<RecommendCarInfo> recommendGoods;
    private String manufacturerName;
    private String carModelName;
    private UserRongCloudVo userRongCloudVo;
    private String carDetailsShareUrl;
    private int orderType;
    public String getCarDetailsShareUrl() {
        return carDetailsShareUrl;
    }

    public void setCarDetailsShareUrl(String carDetailsShareUrl) {
        this.carDetailsShareUrl = carDetailsShareUrl;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public UserRongCloudVo getUserRongCloudVo() {
        return userRongCloudVo;
    }

    public void setUserRongCloudVo(UserRongCloudVo userRongCloudVo) {
        this.userRongCloudVo = userRongCloudVo;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    /**
     * Returns the stored list itself; the matching setter sits further down, after the showType
     * accessors.
     */
    public List<RecommendCarInfo> getRecommendGoods() {
        return recommendGoods;
    }



    public String getExchangeImgUrl() {
        return exchangeImgUrl;
    }

    public void setExchangeImgUrl(String exchangeImgUrl) {
        this.exchangeImgUrl = exchangeImgUrl;
    }
    public List<String> getExchangeDes() {
        return exchangeDes;
    }

    public void setExchangeDes(List<String> exchangeDes) {
        this.exchangeDes = exchangeDes;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setRecommendGoods(List<RecommendCarInfo> recommendGoods) {
        this.recommendGoods = recommendGoods;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public int getDischargeLevel() {
        return dischargeLevel;
    }

    public void setDischargeLevel(int dischargeLevel) {
        this.dischargeLevel = dischargeLevel;
    }

    public int getFuelType() {
        return fuelType;
    }

    public void setFuelType(int fuelType) {
        this.fuelType = fuelType;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getTransmission() {
        return transmission;
    }

    public void setTransmission(int transmission) {
        this.transmission = transmission;
    }

    public int getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(int transferCount) {
        this.transferCount = transferCount;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getInsuranceTime() {
        return insuranceTime;
    }

    public void setInsuranceTime(String insuranceTime) {
        this.insuranceTime = insuranceTime;
    }

    public int getRepairPrice() {
        return repairPrice;
    }

    public void setRepairPrice(int repairPrice) {
        this.repairPrice = repairPrice;
    }

    public String getRepairContent() {
        return repairContent;
    }

    public void setRepairContent(String repairContent) {
        this.repairContent = repairContent;
    }

    public CarDealerStoreBean getCarDealerStore() {
        return carDealerStore;
    }

    public void setCarDealerStore(CarDealerStoreBean carDealerStore) {
        this.carDealerStore = carDealerStore;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }



    /**
     * Static nested class, so it can be created without a CarDetail instance, unlike the inner
     * classes in CarCircle and CarSubscrptionHistory.
     */
    public static class CarDealerStoreBean {

        private String storeHeadUrl;
        /**
         * storeId and onSaleCarNum are primitive ints that default to 0, while the Integer fields
         * here default to null, and reading one of those into an int without a null check throws
         * NullPointerException.
         */
        private int storeId;
        private String storeName;
        private String storeAddress;
        private int onSaleCarNum;
        private Integer isProve;
        private Integer storeLevel;
        private Integer storeLastDays;

        public Integer getStoreLastDays() {
            return storeLastDays;
        }

        public void setStoreLastDays(Integer storeLastDays) {
            this.storeLastDays = storeLastDays;
        }

        public Integer getStoreLevel() {
            return storeLevel;
        }

        public void setStoreLevel(Integer storeLevel) {
            this.storeLevel = storeLevel;
        }

        public Integer getIsProve() {
            return isProve;
        }

        public void setIsProve(Integer isProve) {
            this.isProve = isProve;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getStoreHeadUrl() {
            return storeHeadUrl;
        }

        public void setStoreHeadUrl(String storeHeadUrl) {
            this.storeHeadUrl = storeHeadUrl;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public int getOnSaleCarNum() {
            return onSaleCarNum;
        }

        public void setOnSaleCarNum(int onSaleCarNum) {
            this.onSaleCarNum = onSaleCarNum;
        }
    }

    public ArrayList<StandardImgsBean> getStandardImgs() {
        return standardImgs;
    }

    public void setStandardImgs(ArrayList<StandardImgsBean> standardImgs) {
        this.standardImgs = standardImgs;
    }


    public List<DefectImgsBean> getDefectImgs() {
        return defectImgs;
    }

    public void setDefectImgs(List<DefectImgsBean> defectImgs) {
        this.defectImgs = defectImgs;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }

    public List<ConditionsBean> getCarConditions() {
        return carConditions;
    }

    public void setCarConditions(List<ConditionsBean> carConditions) {
        this.carConditions = carConditions;
    }

    public int getGoodsIsUser() {
        return goodsIsUser;
    }

    public void setGoodsIsUser(int goodsIsUser) {
        this.goodsIsUser = goodsIsUser;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Uses the same scaling as the prices: a stored 56789 becomes 5.6789, times 100 gives 567.89,
     * which rounds to 568, so 5.68 is returned.
     */
    public double getMileage() {
        return Math.round((mileage / 10000) * 100) / 100.0;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public String getCarCityName() {
        return carCityName;
    }

    public void setCarCityName(String carCityName) {
        this.carCityName = carCityName;
    }


}
