/*
 * Keeps a tip text and per-order tip flags in one preferences store through SpUtils. saveTip
 * stores a non-empty tip and getTip returns it or a built-in default. changeTipStatus adds or
 * removes a flag keyed by the MD5 of token joined to orderId, and showTipStatus reports whether
 * that key exists.
 */
package com.welnora.youcar.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.peldetec.moudlelib.util.MD5Util;
import com.peldetec.moudlelib.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 管理tip状态的帮助类
 */

public class TipStatusUtils {

    private static final String YGC_TIP = "ygcTipContent";

    private static final String YGCSP = "ygcCar";

    //保存提示
    public static void saveTip(String tip) {
        // Null or empty tips are ignored, so the earlier tip or the default stays in effect.
        if (!TextUtils.isEmpty(tip)) {
            new SpUtils(YGCSP).put(YGC_TIP, tip);
        }
    }
    //读取提示
    public static String getTip() {
        SpUtils spUtils = new SpUtils(YGCSP);
        String string = "亲，出价已刷新，请加油哦！";
        if(spUtils.contains(YGC_TIP)){
            string = spUtils.getString(YGC_TIP, string);
        }
        return string;
    }

    public static void changeTipStatus(boolean b, String token, String orderId) {
        // Joining without a separator means pairs such as "ab"+"c" and "a"+"bc" map to the same
        // key.
        String tipStatus = MD5Util.getMD5(token + orderId);
        Gson gson = new Gson();
        SpUtils spUtils = new SpUtils(YGCSP);
        if (b) {
            Map<String, String> map = new HashMap<>();
            map.put("token", token);
            map.put("orderId", orderId);

            String s = gson.toJson(map);
            // Only the key's presence is read back; the JSON value is not read in this class.
            spUtils.put(tipStatus, s);
        } else {
            //是否包含key
            if (spUtils.contains(tipStatus)) {
                spUtils.remove(tipStatus);
            }
        }
    }

    public static boolean showTipStatus(String token, String orderId) {
        String tipStatus = MD5Util.getMD5(token + orderId);
        SpUtils spUtils = new SpUtils(YGCSP);
        if (spUtils.contains(tipStatus)) {
            return true;
        } else {
            return false;
        }
    }
}
