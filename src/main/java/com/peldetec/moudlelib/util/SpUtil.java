/*
 * Keeps the signed-in user's profile and local app settings in one SharedPreferences file named
 * "youCarUser", through the shared SpUtils instance held in spUtils. Each setting has a private
 * key constant and a static getter, a setter, or both. Getters pass a default for keys that were
 * never written, so a fresh install reads empty strings, null place names, false flags and zero
 * levels. Several flags are stored as ints and read back as booleans by comparing with 1. Values
 * under those keys must be written as Integer, because SharedPreferences reads a key back only as
 * the type it was stored with.
 */
package com.peldetec.moudlelib.util;

/**
 * 用户信息及本地设置的保存
 */
public class SpUtil {

    /**
     * Building this instance does not touch BaseApp.context, so loading the class early is fine;
     * the file is only opened when a getter or setter runs. It is public, so other code can read
     * and write the same file directly.
     */
    public static SpUtils spUtils = new SpUtils("youCarUser");

    /**
     * The key strings are what is stored on the device, so changing any of them leaves values
     * saved under the old name unreadable.
     */
    private static final String TOKEN = "TOKEN";
    private static final String HAVE_STORE = "haveStore";
    private static final String PROVE = "prove";
    private static final String FINISH_STORE_BASE = "finishStoreBase";
    private static final String STORE_LEVEL = "storeLevel";
    // MePresenter保存时key带一个空格
    private static final String STORE_USER_LEVEL = "storeUserLevel ";
    private static final String RONG_TOKEN = "rongToken";
    private static final String HEAD_URL = "headUrl";
    private static final String NICK_NAME = "nickName";
    private static final String DEVICE_TOKEN = "deviceToken";
    private static final String WELCOME = "welcome";
    private static final String FIRST_SETUP = "firstSetup";
    private static final String AUTO_CITY_NAME = "autoCityName";
    private static final String AUTO_PRO_NAME = "autoProName";
    private static final String PROVINCE_NAME = "provinceName";
    private static final String CITY_NAME = "cityName";
    private static final String RONGYUN_UNREAD_NUM = "rongyunUnreadNum";
    private static final String CTB_STORE_LEVEL = "ctbStoreLevel";
    private static final String CTB_STORE_USER_LEVEL = "ctbStoreUserLevel";
    private static final String CTB_STORE_USER_SEND_CAR = "ctbStoreUserSendCar";
    private static final String CTB_STAFF_MAX_AUTH = "ctbStaffMaxAuth";
    private static final String CTB_FIRST_TIP_CHANGE_CITY = "ctbFirstTipChangeCity";
    private static final String CTB_HAS_IN_MYBID = "ctbHasInMybid";
    private static final String CIRCLE_CAR_SETUP = "circleCarSetup";
    private static final String UM_MSG_SETUP = "umMsgSetup";
    private static final String FIRST_CIRCLE_DESC = "firstCircleDesc";
    private static final String FIRST_TO_LIANMENG = "firstToLianmeng";
    private static final String BID_ORDER_FIRST = "bidOrderFirst";

    //登录token,未登录为空字符串
    public static String getToken() {
        // A logged-out user reads as an empty string, not null, so a null check alone does not
        // detect it.
        return spUtils.getString(TOKEN, "");
    }

    //是否有店铺
    public static boolean isHaveStore() {
        // True only when the stored int is exactly 1; an absent key reads as 0, which gives false.
        return spUtils.getInt(HAVE_STORE, 0) == 1;
    }

    //是否已实名认证
    public static boolean isProve() {
        // Same rule as isHaveStore: only a stored 1 counts.
        return spUtils.getInt(PROVE, 0) == 1;
    }

    //店铺基础信息是否完善
    public static boolean isFinishStoreBase() {
        // Absent or any value other than 1 means not complete.
        return spUtils.getInt(FINISH_STORE_BASE, 0) == 1;
    }

    //店铺等级 2:个人店铺 3:CEO店铺
    public static int getSotreLevel() {
        // An absent key reads as 0, which is neither of the levels listed above.
        return spUtils.getInt(STORE_LEVEL, 0);
    }

    //店铺中的用户等级 1:店主
    public static int getStoreUserLevel() {
        // Reads the key with its trailing space, so a value written under "storeUserLevel" without
        // the space is not seen here.
        return spUtils.getInt(STORE_USER_LEVEL, 0);
    }

    public static String getRongToken() {
        // Empty string when nothing has been saved.
        return spUtils.getString(RONG_TOKEN, "");
    }

    public static String getHeadUrl() {
        return spUtils.getString(HEAD_URL, "");
    }

    public static String getNickName() {
        return spUtils.getString(NICK_NAME, "");
    }

    //友盟推送的设备token
    public static void saveDeviceToken(String deviceToken) {
        // A null token removes the key, because SpUtils.put treats null as a delete;
        // getDevicetoken then returns an empty string.
        spUtils.put(DEVICE_TOKEN, deviceToken);
    }

    public static String getDevicetoken() {
        return spUtils.getString(DEVICE_TOKEN, "");
    }

    //已看过欢迎页的版本
    public static void saveWelcome(String version) {
        spUtils.put(WELCOME, version);
    }

    public static String getWelcome() {
        // Empty when no version has been recorded yet.
        return spUtils.getString(WELCOME, "");
    }

    //是否已同意隐私条款
    public static void setIsFirstSetup(boolean isFirstSetup) {
        spUtils.put(FIRST_SETUP, isFirstSetup);
    }

    public static boolean getIsFirstSetUp() {
        // An absent key reads as false, meaning not yet agreed.
        return spUtils.getBoolean(FIRST_SETUP, false);
    }

    //定位得到的城市,未定位为null
    public static void saveAutoCityName(String cityName) {
        // Null removes the key, so getAutoCityName goes back to returning null.
        spUtils.put(AUTO_CITY_NAME, cityName);
    }

    public static String getAutoCityName() {
        // The default here is null, unlike the empty-string defaults used for the token and
        // profile fields.
        return spUtils.getString(AUTO_CITY_NAME, null);
    }

    //定位得到的省份,未定位为null
    public static void saveAutoProName(String proName) {
        spUtils.put(AUTO_PRO_NAME, proName);
    }

    public static String getAutoProName() {
        return spUtils.getString(AUTO_PRO_NAME, null);
    }

    //选择的省份和城市(多个城市以逗号分隔),传null即清除
    public static void saveProvinceAndCityName(String provinceName, String cityName) {
        // Each put is a separate edit, so a null argument clears only its own key; passing null
        // for both clears the whole selection.
        spUtils.put(PROVINCE_NAME, provinceName);
        spUtils.put(CITY_NAME, cityName);
    }

    public static String getProvinceName() {
        return spUtils.getString(PROVINCE_NAME, null);
    }

    public static String getCityName() {
        // Returns the raw comma-separated string; callers split it themselves.
        return spUtils.getString(CITY_NAME, null);
    }

    //融云未读消息数
    public static void saveRongyunUnredUnm(int num) {
        // Stored as an Integer, since the int is boxed on its way into put.
        spUtils.put(RONGYUN_UNREAD_NUM, num);
    }

    //C端店铺等级 1:4S店 2:线下体验店
    public static void setCtbSotreLevel(Integer level) {
        // A null level removes the key, after which getCtbSotreLevel reads 0.
        spUtils.put(CTB_STORE_LEVEL, level);
    }

    public static Integer getCtbSotreLevel() {
        // The int that is read is boxed, so this never returns null, even when no level was
        // stored.
        return spUtils.getInt(CTB_STORE_LEVEL, 0);
    }

    //C端店铺中的用户等级,1为店主
    public static void saveCtoBStoreUserLevel(Integer userLevel) {
        spUtils.put(CTB_STORE_USER_LEVEL, userLevel);
    }

    public static boolean getCtoBStoreUserLevel() {
        // Returns a boolean, not the level: true only for a stored 1, the owner, and false for
        // every other level and for an absent key.
        return spUtils.getInt(CTB_STORE_USER_LEVEL, 0) == 1;
    }

    //C端员工是否可以使用车辆仓库
    public static void saveCtoBStoreUserSendCar(Integer isGoods) {
        // Stored as an Integer; null removes the key.
        spUtils.put(CTB_STORE_USER_SEND_CAR, isGoods);
    }

    //C端员工是否有创建圈子的权限
    public static void saveCtoBStaffMaxAuth(Integer isCircleCreate) {
        spUtils.put(CTB_STAFF_MAX_AUTH, isCircleCreate);
    }

    public static boolean getCtoBStaffMaxAuth() {
        // True only when the stored int is 1.
        return spUtils.getInt(CTB_STAFF_MAX_AUTH, 0) == 1;
    }

    //是否已提示过切换城市
    public static void saveCtoBFirstTipChangeCity(boolean tip) {
        spUtils.put(CTB_FIRST_TIP_CHANGE_CITY, tip);
    }

    public static boolean getCtoBFirstTipChangeCity() {
        return spUtils.getBoolean(CTB_FIRST_TIP_CHANGE_CITY, false);
    }

    //是否进入过我的投标
    public static void saveCtoHasInMybid(boolean hasIn) {
        spUtils.put(CTB_HAS_IN_MYBID, hasIn);
    }

    public static boolean getCtoHasInMybid() {
        return spUtils.getBoolean(CTB_HAS_IN_MYBID, false);
    }

    //商圈车源关闭标志,true为关闭
    public static void saveCircleCarSetup(boolean close) {
        spUtils.put(CIRCLE_CAR_SETUP, close);
    }

    public static boolean getCircleCarSetup() {
        // Defaults to false, so the listing stays open until the user closes it.
        return spUtils.getBoolean(CIRCLE_CAR_SETUP, false);
    }

    //推送消息关闭标志,true为关闭
    public static void saveUmMsgSetup(boolean close) {
        spUtils.put(UM_MSG_SETUP, close);
    }

    public static boolean getUmMsgSetup() {
        // Defaults to false, meaning pushes are on until the user turns them off.
        return spUtils.getBoolean(UM_MSG_SETUP, false);
    }

    //是否已看过圈子说明
    public static void setHasFirstCircleDesc() {
        // Always writes true; this class offers no way to set the flag back to false.
        spUtils.put(FIRST_CIRCLE_DESC, true);
    }

    public static boolean getHasFirstCircleDesc() {
        return spUtils.getBoolean(FIRST_CIRCLE_DESC, false);
    }

    //是否已进入过联盟
    public static void setFirstToLianmeng(boolean first) {
        spUtils.put(FIRST_TO_LIANMENG, first);
    }

    public static boolean getFirstToLianmeng() {
        return spUtils.getBoolean(FIRST_TO_LIANMENG, false);
    }

    //是否已进入过报价列表
    public static void saveBidOrderFirst(boolean first) {
        spUtils.put(BID_ORDER_FIRST, first);
    }

    public static boolean getBidOrderFirst() {
        return spUtils.getBoolean(BID_ORDER_FIRST, false);
    }
}
