/*
 * Both strings have getters only, so this class never assigns them itself.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 检测项：一级检测项名称和描述（多个描述已拼接）
 */
public class BuyScoreConfigCheckVo {
    private String firstCheckName;
    private String checkDescNames;

    public String getFirstCheckName() {
        return firstCheckName;
    }

    public String getCheckDescNames() {
        return checkDescNames;
    }
}
