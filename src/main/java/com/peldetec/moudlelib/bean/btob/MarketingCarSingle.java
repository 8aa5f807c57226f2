/*
 * Carries what is needed to build a single-car share: up to three vehicle records of one shared
 * type, a list of poster templates whose content is layout JSON described by ViewPositon, a list
 * of copywriting options, and two QR strings. The class and every nested type are plain fields
 * with paired getters and setters and no logic, so any rule about which fields get filled lies
 * with whoever builds or reads the object. Every nested class implements Serializable, so a whole
 * instance can go through Java object serialization as long as the list implementations it holds
 * are serializable too.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

/**
 * 单车分享:车辆信息(批发 / 零售 / 发布的车,取其一)、可选的拼图模板和文案、二维码
 */
public class MarketingCarSingle implements Serializable {

    /**
     * The wholesale, retail and release slots all use ShareWholesaleGoodsVo, so the type alone
     * does not say which slot a record came from; only which field is non-null does, and unset
     * slots stay null.
     */
    private ShareWholesaleGoodsVo shareWholesaleGoodsVo;
    /**
     * Because this is the same type as the wholesale slot, a retail record also has
     * wholesalePrice, retailPrice and price fields; nothing here picks one of them based on the
     * slot.
     */
    private ShareWholesaleGoodsVo shareRetailGoodsVo;
    /**
     * Also ShareWholesaleGoodsVo, so code that renders any of the three slots can share one path
     * for the vehicle.
     */
    private ShareWholesaleGoodsVo shareReleaseGoodsVo;
    /**
     * Each TemplateInfoVo keeps its layout as a JSON string, not a parsed ViewPositon, so
     * positions are only available after parsing; an absent list stays null rather than empty.
     */
    private List<TemplateInfoVo> templateInfoVos;
    /**
     * Holds MarketingCarSingle.CopyWriter, a type distinct from the same-named classes in
     * MarketingRetailCarMulti and MarketingShare, so objects of one cannot be put in lists of
     * another.
     */
    private List<CopyWriter> copyWriter;
    /**
     * Both QR values are kept as raw strings; this class neither checks nor decodes them, and
     * either is null when unset.
     */
    private String downloadAppQrCode;
    private String goodsQrCodeUrl;

    public ShareWholesaleGoodsVo getShareWholesaleGoodsVo() {
        return shareWholesaleGoodsVo;
    }

    public void setShareWholesaleGoodsVo(ShareWholesaleGoodsVo shareWholesaleGoodsVo) {
        this.shareWholesaleGoodsVo = shareWholesaleGoodsVo;
    }

    public ShareWholesaleGoodsVo getShareRetailGoodsVo() {
        return shareRetailGoodsVo;
    }

    public void setShareRetailGoodsVo(ShareWholesaleGoodsVo shareRetailGoodsVo) {
        this.shareRetailGoodsVo = shareRetailGoodsVo;
    }

    public ShareWholesaleGoodsVo getShareReleaseGoodsVo() {
        return shareReleaseGoodsVo;
    }

    public void setShareReleaseGoodsVo(ShareWholesaleGoodsVo shareReleaseGoodsVo) {
        this.shareReleaseGoodsVo = shareReleaseGoodsVo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this object.
     */
    public List<TemplateInfoVo> getTemplateInfoVos() {
        return templateInfoVos;
    }

    public void setTemplateInfoVos(List<TemplateInfoVo> templateInfoVos) {
        this.templateInfoVos = templateInfoVos;
    }

    public List<CopyWriter> getCopyWriter() {
        return copyWriter;
    }

    public void setCopyWriter(List<CopyWriter> copyWriter) {
        this.copyWriter = copyWriter;
    }

    public String getDownloadAppQrCode() {
        return downloadAppQrCode;
    }

    public void setDownloadAppQrCode(String downloadAppQrCode) {
        this.downloadAppQrCode = downloadAppQrCode;
    }

    public String getGoodsQrCodeUrl() {
        return goodsQrCodeUrl;
    }

    public void setGoodsQrCodeUrl(String goodsQrCodeUrl) {
        this.goodsQrCodeUrl = goodsQrCodeUrl;
    }

    /**
     * 分享的车辆:dischargeLevel 1 国六 2 国五 3 国四 4 国三及以下 5 新能源电动,fuelType 1 汽油 2 柴油 3 新能源电动 4 油电混合,transmission 1 自动 2 手动;price 为空时不显示
     */
    public static class ShareWholesaleGoodsVo implements Serializable {

        /**
         * Primitive int, so a missing id reads as 0 and cannot be told apart from a real id of 0.
         */
        private int goodsId;
        private String carModelName;
        private String carCityName;
        /**
         * Kept as text; no date parsing happens in this class.
         */
        private String registerTime;
        /**
         * mileage and the two prices below are primitive doubles that default to 0.0 when never
         * set, so a zero cannot be told apart from an absent value; only price can be null.
         */
        private double mileage;
        private double wholesalePrice;
        private double retailPrice;
        /**
         * Boxed Double so it can hold null; auto-unboxing it into a double while null throws
         * NullPointerException, so test for null before arithmetic or formatting.
         */
        private Double price;
        /**
         * Coded int; an unset value reads as 0, which is outside the listed codes 1 to 5.
         */
        private int dischargeLevel;
        /**
         * Text rather than a number, so whatever unit or formatting the value has travels inside
         * the string.
         */
        private String displacement;
        /**
         * An unset value reads as 0, outside the listed codes 1 to 4.
         */
        private int fuelType;
        /**
         * An unset value reads as 0, outside the listed codes 1 and 2.
         */
        private int transmission;
        private String carDescribe;
        private String storeName;
        private String userPhone;
        /**
         * Vehicle images; each StandardImg wraps a single fileUrl string, and the list stays null
         * when absent.
         */
        private List<StandardImg> standardImgs;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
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
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public double getWholesalePrice() {
            return wholesalePrice;
        }

        public void setWholesalePrice(double wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }

        public double getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(double retailPrice) {
            this.retailPrice = retailPrice;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public int getDischargeLevel() {
            return dischargeLevel;
        }

        public void setDischargeLevel(int dischargeLevel) {
            this.dischargeLevel = dischargeLevel;
        }

        public String getDisplacement() {
            return displacement;
        }

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        public int getFuelType() {
            return fuelType;
        }

        public void setFuelType(int fuelType) {
            this.fuelType = fuelType;
        }

        public int getTransmission() {
            return transmission;
        }

        public void setTransmission(int transmission) {
            this.transmission = transmission;
        }

        public String getCarDescribe() {
            return carDescribe;
        }

        public void setCarDescribe(String carDescribe) {
            this.carDescribe = carDescribe;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public List<StandardImg> getStandardImgs() {
            return standardImgs;
        }

        public void setStandardImgs(List<StandardImg> standardImgs) {
            this.standardImgs = standardImgs;
        }
    }

    /**
     * 车辆标准图
     */
    public static class StandardImg implements Serializable {

        /**
         * Sole field, stored exactly as set with no check on its form.
         */
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }

    /**
     * 拼图模板:content 为版式 JSON(见 ViewPositon)
     */
    public static class TemplateInfoVo implements Serializable {

        /**
         * Primitive int; reads as 0 when unset.
         */
        private int templateId;
        private String templateName;
        private String templateUrl;
        private String exampleUrl;
        /**
         * Raw layout JSON; nothing here parses it, so a null or invalid string only shows up where
         * it is parsed into ViewPositon.
         */
        private String content;

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public String getTemplateUrl() {
            return templateUrl;
        }

        public void setTemplateUrl(String templateUrl) {
            this.templateUrl = templateUrl;
        }

        public String getExampleUrl() {
            return exampleUrl;
        }

        public void setExampleUrl(String exampleUrl) {
            this.exampleUrl = exampleUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * 文案:content 为 JSON(见 CopyWriterContent),select 只在客户端使用
     */
    public static class CopyWriter implements Serializable {

        private String versionName;
        /**
         * JSON text kept as a string; it has to be parsed before its parts can be used.
         */
        private String content;
        /**
         * Primitive boolean, so each new object starts as false until set.
         */
        private boolean select;

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * 模板版式(模板坐标):车型、价格、城市里程、二维码和车辆图片的位置
     */
    public static class ViewPositon implements Serializable {

        /**
         * Each text element and the QR code get one Positon; any element the layout leaves out
         * stays null, so check before placing it.
         */
        private Positon carModelName;
        private Positon price;
        private Positon cityMille;
        private Positon qrCode;
        /**
         * Images get a list of ImgPositon, one per picture slot, so a single layout can place
         * several pictures.
         */
        private List<ImgPositon> img;

        public Positon getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(Positon carModelName) {
            this.carModelName = carModelName;
        }

        public Positon getPrice() {
            return price;
        }

        public void setPrice(Positon price) {
            this.price = price;
        }

        public Positon getCityMille() {
            return cityMille;
        }

        public void setCityMille(Positon cityMille) {
            this.cityMille = cityMille;
        }

        public Positon getQrCode() {
            return qrCode;
        }

        public void setQrCode(Positon qrCode) {
            this.qrCode = qrCode;
        }

        public List<ImgPositon> getImg() {
            return img;
        }

        public void setImg(List<ImgPositon> img) {
            this.img = img;
        }
    }

    /**
     * 一段文字或二维码的位置;color 为不带 # 的十六进制
     */
    public static class Positon implements Serializable {

        /**
         * Box as ints: left and top place it, width and height size it; each defaults to 0 when
         * unset.
         */
        private int left;
        private int top;
        private int width;
        private int height;
        /**
         * font and color style the text; a stored color such as 333333 becomes #333333 wherever a
         * leading hash is required.
         */
        private int font;
        private String color;

        public int getLeft() {
            return left;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getFont() {
            return font;
        }

        public void setFont(int font) {
            this.font = font;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * 一张车辆图片的位置;circle 1 显示为圆形
     */
    public static class ImgPositon implements Serializable {

        /**
         * The same four box fields as Positon, with a circle flag in place of font and color.
         */
        private int left;
        private int top;
        private int width;
        private int height;
        /**
         * An int flag rather than a boolean; an unset value reads as 0.
         */
        private int circle;

        public int getLeft() {
            return left;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getCircle() {
            return circle;
        }

        public void setCircle(int circle) {
            this.circle = circle;
        }
    }
}
