/*
 * Holds a login result: a token, a first-login flag, a UserRongCloudVo, and ints for having a
 * store, being proven, finishing the store base, and store level.
 */
package com.peldetec.moudlelib.bean.btob;

public class LoginBean {

    /**
     * The only boxed field, so it can be null when absent, while the int fields below read 0 by
     * default.
     */
    private Integer isFirstLogin;
    private String token;
    /**
     * Null until set; the getter returns this same object.
     */
    private UserRongCloudVo userRongCloudVo;
    private int isHaveStore;
    private int isProve;
    private int isFinishStoreBase;
    /**
     * Plain int stored as given; no range is checked.
     */
    private int storeLevel;

    public Integer getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(Integer isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserRongCloudVo getUserRongCloudVo() {
        return userRongCloudVo;
    }

    public void setUserRongCloudVo(UserRongCloudVo userRongCloudVo) {
        this.userRongCloudVo = userRongCloudVo;
    }

    public int getIsHaveStore() {
        return isHaveStore;
    }

    public void setIsHaveStore(int isHaveStore) {
        this.isHaveStore = isHaveStore;
    }

    public int getIsProve() {
        return isProve;
    }

    public void setIsProve(int isProve) {
        this.isProve = isProve;
    }

    public int getIsFinishStoreBase() {
        return isFinishStoreBase;
    }

    public int getStoreLevel() {
        return storeLevel;
    }

    public void setStoreLevel(int storeLevel) {
        this.storeLevel = storeLevel;
    }

    public void setIsFinishStoreBase(int isFinishStoreBase) {
        this.isFinishStoreBase = isFinishStoreBase;
    }
}
