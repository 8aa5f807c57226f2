/*
 * Supplies fixed code-and-label tables for car listing fields, such as fuel, body type, gearbox,
 * emission standard, price, age, mileage, colour, accident, store type and grade. Each table is a
 * JSON array constant that Gson parses into a new List of Microcode on every call. Full getters
 * return a table as written, for pickers. The getOnly methods drop the entry whose code is empty.
 * Lookup methods map an int or string code to its label, its entry or its list position. No state
 * is shared between calls, so the methods can be called in any order.
 */
package com.welnora.youcar.util;

import android.text.TextUtils;

import com.welnora.youcar.bean.Microcode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static constants and static methods. Every table is a JSON array of objects with a
 * code, which the lookups match on, and a codeName, which they return as the label.
 */
public class MicrocodeUtil {

    /**
     * 国系
     */
    private static final String  country="[" +
            "{\"code\":\"1\",\"codeName\":\"国产\"}," +
            "{\"code\":\"2\",\"codeName\":\"德系\"}," +
            "{\"code\":\"3\",\"codeName\":\"日系\"}," +
            "{\"code\":\"4\",\"codeName\":\"韩系\"}," +
            "{\"code\":\"5\",\"codeName\":\"美系\"}," +
            "{\"code\":\"6\",\"codeName\":\"欧系\"}," +
            "{\"code\":\"\",\"codeName\":\"不限\"}" +
            "]";

    /**
     * 国系
     */
    public static List<Microcode> getCountry(){
        // Gson needs the anonymous TypeToken subclass to learn the element type; parsing into a
        // raw List would produce generic maps instead of Microcode objects.
        List<Microcode> list=new Gson().fromJson(country,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        // The list keeps the JSON order, so the empty-code no-limit entry comes last here. A new
        // list is parsed on each call, so changing it does not affect later calls.
        return list;
    }


    /**
     * 国别
     */
    private static final String  manuFacturer="[" +
            "{\"code\":\"1\",\"codeName\":\"国产\"}," +
            "{\"code\":\"2\",\"codeName\":\"进口\"}," +
            "{\"code\":\"\",\"codeName\":\"不限\"}" +
            "]";
    /**
     * 国别
     */
    public static List<Microcode> getManuFacturer(){
        // Same parsing pattern as getCountry, over a table with codes 1 and 2 plus the empty-code
        // entry last.
        List<Microcode> list=new Gson().fromJson(manuFacturer,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }


    /**
     * 燃料类型
     */
    private static final String fuel="[" +
            "{\"code\":\"1\",\"codeName\":\"汽油\"}," +
            "{\"code\":\"2\",\"codeName\":\"柴油\"}," +
            "{\"code\":\"3\",\"codeName\":\"新能源电动\"}," +
            "{\"code\":\"4\",\"codeName\":\"油电混合\"}," +
            "{\"code\":\"\",\"codeName\":\"不限\"}" +
            "]";


    /**
     * 燃料类型
     */
    public static List<Microcode> getFuelType() {

        // Returns all five fuel entries, including the trailing empty-code one, for pickers that
        // offer a no-limit choice.
        List<Microcode> list = new Gson().fromJson(fuel,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }
    /**
     * Variant of getFuelType that keeps only entries with a non-empty code, which leaves the four
     * concrete fuel kinds with codes 1 to 4.
     */
    public static List<Microcode> getOnlyFuelType(){
        List<Microcode> list = new Gson().fromJson(fuel,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        List<Microcode> microcodes=new ArrayList<>();
        for (Microcode code : list) {
            // TextUtils.isEmpty treats both null and the empty string as empty, so an entry with
            // no code in the JSON is dropped too.
            if(!TextUtils.isEmpty(code.getCode())){
                microcodes.add(code);
            }
        }
        // A new ArrayList is returned even if no entry passes the filter, so this method never
        // returns null.
        return microcodes;
    }
    /**
     * 燃料类型
     */
    public static String getFuelTypeName(int value) {
        // The empty string is the not-found result. String.valueOf never yields an empty string,
        // so the no-limit entry can never match here.
        String fuelTypeStr="";
        List<Microcode> list = new Gson().fromJson(fuel,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        for (Microcode microcode : list) {
            // The int is compared as text: value 3 becomes the string 3 and matches the third
            // entry, while 0, negative values and anything above 4 match nothing.
            if(TextUtils.equals(microcode.getCode(),String.valueOf(value))){
                fuelTypeStr= microcode.getCodeName();
                // Codes in this table are unique, so stopping at the first match only saves time.
                break;
            }
        }

        return fuelTypeStr;
    }
    /**
     * Returns the whole Microcode for a fuel code, or null when none matches, so the result must
     * be checked for null before it is read.
     */
    public static Microcode getFuelTypeByValue(int value) {
        Microcode microcode=null;
        List<Microcode> list = new Gson().fromJson(fuel,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        for (Microcode code : list) {
            if(TextUtils.equals(code.getCode(),String.valueOf(value))){
                microcode=code;
                break;
            }
        }

        return microcode;
    }
    /**
     * 车型分类
     */
    private static final String carType="[" +
            "{\"code\":\"1\",\"codeName\":\"两厢车\"}," +
            "{\"code\":\"2\",\"codeName\":\"三厢车\"}," +
            "{\"code\":\"3\",\"codeName\":\"suv(越野车)\"}," +
            "{\"code\":\"4\",\"codeName\":\"MPV(商务车)\"}," +
            "{\"code\":\"5\",\"codeName\":\"掀背车\"}," +
            "{\"code\":\"6\",\"codeName\":\"跑车\"}," +
            "{\"code\":\"7\",\"codeName\":\"敞篷车\"}," +
            "{\"code\":\"8\",\"codeName\":\"客车\"}," +
            "{\"code\":\"9\",\"codeName\":\"皮卡\"}," +
            "{\"code\":\"10\",\"codeName\":\"房车\"}," +
            "{\"code\":\"11\",\"codeName\":\"货车\"}," +
            "{\"code\":\"99\",\"codeName\":\"其他车型\"}," +
            "{\"code\":\"\",\"codeName\":\"不限\"}" +
            "]";

    /**
     * 车型分类，不含“不限”
     */
    public static List<Microcode> getOnlyCarType(){
        // Drops the trailing empty-code entry, which leaves the twelve concrete body types with
        // codes 1 to 11 and 99.
        List<Microcode> list=new Gson().fromJson(carType,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        List<Microcode> microcodes=new ArrayList<>();
        for (Microcode code : list) {
            if(!TextUtils.isEmpty(code.getCode())){
                microcodes.add(code);
            }
        }
        return microcodes;
    }

    /**
     * 车型分类
     */
    public static List<Microcode> getCarType(){
        // Full table of thirteen entries, with the empty-code one last.
        List<Microcode> list=new Gson().fromJson(carType,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }

    /**
     * Maps an int code to its label. Code 99 yields the catch-all type, and codes 12 to 98 yield
     * an empty string because no entry carries them.
     */
    public static String getCarTypeName(int value){
        String carTypeName="";
        List<Microcode> list=new Gson().fromJson(carType,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        for (Microcode microcode : list) {
            if(TextUtils.equals(microcode.getCode(),String.valueOf(value))){
                carTypeName=microcode.getCodeName();
                break;
            }
        }
        return carTypeName;
    }

    /**
     * Same match as getCarTypeName, but it returns the entry itself, or null on a miss.
     */
    public static Microcode getCarTypeByValue(int value){
        Microcode microcode=null;
        List<Microcode> list=new Gson().fromJson(carType,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        for (Microcode code : list) {
            if(TextUtils.equals(code.getCode(),String.valueOf(value))){
                microcode=code;
                break;
            }
        }
        return microcode;
    }

    /**
     * 变速箱
     */
    private static final String gearBox="[" +
            "{\"code\":\"1\",\"codeName\":\"自动\"}," +
            "{\"code\":\"2\",\"codeName\":\"手动\"}," +
            "{\"code\":\"\",\"codeName\":\"不限\"}" +
            "]";

    /**
     * 变速箱
     */
    public static List<Microcode> getGearBox(){
        // Three entries: codes 1 and 2, then the empty-code no-limit choice.
        List<Microcode> list=new Gson().fromJson(gearBox,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }


    /**
     * 变速箱
     */
    public static String getGearBoxName(int value){
        // Stays empty when value is neither 1 nor 2.
        String gearBoxName="";
        List<Microcode> list=new Gson().fromJson(gearBox,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        for (Microcode microcode : list) {
            if(TextUtils.equals(microcode.getCode(),String.valueOf(value))){
                gearBoxName=microcode.getCodeName();
                break;
            }
        }
        return gearBoxName;
    }

    /**
     * 排放标准
     */
    private static final String  dischargeLevel="[" +
            "{\"code\":\"1\",\"codeName\":\"国六\"}," +
            "{\"code\":\"2\",\"codeName\":\"国五\"}," +
            "{\"code\":\"3\",\"codeName\":\"国四\"}," +
            "{\"code\":\"4\",\"codeName\":\"国三及以下\"},"+
            "{\"code\":\"5\",\"codeName\":\"新能源电动\"},"+
            "{\"code\":\"\",\"codeName\":\"不限\"}" +
            "]";
    /**
     * 排放标准
     */
    private static final String  dischargeLevel2="[" +
            "{\"code\":\"1\",\"codeName\":\"国六\"}," +
            "{\"code\":\"2\",\"codeName\":\"国五\"}," +
            "{\"code\":\"3\",\"codeName\":\"国四\"}," +
            "{\"code\":\"4\",\"codeName\":\"国三及以下\"},"+
            "{\"code\":\"5\",\"codeName\":\"新能源\"},"+
            "{\"code\":\"\",\"codeName\":\"不限\"}" +
            "]";

    /**
     * 排放标准
     */
    private static final String  dischargeLevel3="[" +
            "{\"code\":\"\",\"codeName\":\"不限\"}," +
            "{\"code\":\"1\",\"codeName\":\"国六\"}," +
            "{\"code\":\"2\",\"codeName\":\"国五\"}," +
            "{\"code\":\"3\",\"codeName\":\"国四\"}," +
            "{\"code\":\"4\",\"codeName\":\"国三及以下\"},"+
            "{\"code\":\"5\",\"codeName\":\"新能源\"}" +
            "]";

    /**
     * 排放标准
     */
    public static List<Microcode> getDischargeLevel(){
        // Uses the first emission table, whose label for code 5 differs from the one in the second
        // table. The empty-code entry is last.
        List<Microcode> list=new Gson().fromJson(dischargeLevel,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }


    /**
     * Looks up by a code string instead of an int, and falls back to a fixed placeholder label
     * instead of an empty string.
     */
    public static String getDischargeLevelName(String dischargeLevelStr){
        String dischargeLevelName="其它";
        List<Microcode> list=new Gson().fromJson(dischargeLevel,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        for (Microcode microcode : list) {
            // TextUtils.equals is true for two nulls but false for null against a string. So a
            // null argument matches nothing and returns the fallback, while an empty string
            // matches the no-limit entry; for example, the string 4 returns the fourth label.
            if(TextUtils.equals(dischargeLevelStr,microcode.getCode())){
                dischargeLevelName=microcode.getCodeName();
                break;
            }
        }
        return dischargeLevelName;
    }

    /**
     * Works like getDischargeLevelName but reads the second table, so code 5 returns the shorter
     * label found there.
     */
    public static String getDischargeLevelName2(String dischargeLevelStr){
        String dischargeLevelName="其它";
        List<Microcode> list=new Gson().fromJson(dischargeLevel2,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        for (Microcode microcode : list) {
            if(TextUtils.equals(dischargeLevelStr,microcode.getCode())){
                dischargeLevelName=microcode.getCodeName();
                break;
            }
        }
        return dischargeLevelName;
    }



    /**
     * 排放标准
     */
    public static List<Microcode> getDischargeLevelPop(){
        // Reads the third emission table, which has the same codes and labels as the second but
        // puts the empty-code entry first, at index 0 of the returned list.
        List<Microcode> list=new Gson().fromJson(dischargeLevel3,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }





    /**
     * 排放标准
     */
    public static List<Microcode> getOnlyDischargeLevel(){
        // Filters out the first table's empty-code entry, which gives the five codes 1 to 5 in
        // order.
        List<Microcode> list=new Gson().fromJson(dischargeLevel,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        List<Microcode> microcodes=new ArrayList<>();
        for (Microcode code : list) {
            if(!TextUtils.isEmpty(code.getCode())){
                microcodes.add(code);
            }
        }

        return microcodes;
    }



    /**
     * Int lookup in the first table; returns null for any value outside 1 to 5.
     */
    public static Microcode getDischargeLevelByValue(int value){
        Microcode microcode=null;
        List<Microcode> list=new Gson().fromJson(dischargeLevel,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        for (Microcode code : list) {
            if(TextUtils.equals(code.getCode(),String.valueOf(value))){
                microcode=code;
                break;
            }
        }

        return microcode;
    }



    /**
     * 车辆价格
     */
    private static final String  carPrice="[" +
            "{\"code\":\"\",\"codeName\":\"不限\"}," +
            "{\"code\":\"0-30000\",\"codeName\":\"3万以下\"}," +
            "{\"code\":\"30000-50000\",\"codeName\":\"3-5万\"}," +
            "{\"code\":\"50000-70000\",\"codeName\":\"5-7万\"}," +
            "{\"code\":\"70000-100000\",\"codeName\":\"7-10万\"}," +
            "{\"code\":\"100000-150000\",\"codeName\":\"10-15万\"}," +
            "{\"code\":\"150000-200000\",\"codeName\":\"15-20万\"}," +
            "{\"code\":\"200000-\",\"codeName\":\"20万以上\"}" +
            "]";
    /**
     * 车辆年限
     */
    private static final String  carYear="[" +
            "{\"code\":\"\",\"codeName\":\"不限\"}," +
            "{\"code\":\"0-1\",\"codeName\":\"1年以下\"}," +
            "{\"code\":\"1-3\",\"codeName\":\"1-3年\"}," +
            "{\"code\":\"3-5\",\"codeName\":\"3-5年\"}," +
            "{\"code\":\"5-8\",\"codeName\":\"5-8年\"}," +
            "{\"code\":\"8-10\",\"codeName\":\"8-10年\"}," +
            "{\"code\":\"10-\",\"codeName\":\"10年以上\"}" +
            "]";

    /**
     * 行驶里程，单位：公里
     */
    private static final String mileage="[" +
            "{\"code\":\"0-10000\",\"codeName\":\"1万公里以下\"}," +
            "{\"code\":\"10000-30000\",\"codeName\":\"1-3万公里\"}," +
            "{\"code\":\"30000-50000\",\"codeName\":\"3-5万公里\"}," +
            "{\"code\":\"50000-80000\",\"codeName\":\"5-8万公里\"}," +
            "{\"code\":\"80000-100000\",\"codeName\":\"8-10万公里\"}," +
            "{\"code\":\"100000-\",\"codeName\":\"10万公里以上\"}" +
            "]";


    /**
     * Range codes in kilometres, as the table's own comment states. Unlike the price and age
     * tables, this one has no empty-code entry, so every choice returned is a real range.
     */
    public static List<Microcode> getMileage(){
        List<Microcode> list=new Gson().fromJson(mileage,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }


    /**
     * 代售或已收购
     */
    private static final String consignment="[" +
            "{\"code\":\"2\",\"codeName\":\"寄售代卖\"}," +
            "{\"code\":\"1\",\"codeName\":\"已收购\"}," +
            "{\"code\":\"\",\"codeName\":\"不限\"}" +
            "]";

    /**
     * Code 2 is listed before code 1, so list position does not follow code order. The empty-code
     * entry is last.
     */
    public static List<Microcode> getConsignment(){
        List<Microcode> list=new Gson().fromJson(consignment,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }



    /**
     * 排序
     */
    private static final String sort="[" +
            "{\"code\":\"1\",\"codeName\":\"默认排序\"}," +
            "{\"code\":\"2\",\"codeName\":\"车龄由低到高\"}," +
            "{\"code\":\"3\",\"codeName\":\"价格由低到高\"}," +
            "{\"code\":\"4\",\"codeName\":\"表显里程由低到高\"}" +
            "]";


    /**
     * Four sort choices with codes 1 to 4 and no empty-code entry.
     */
    public static List<Microcode> getSort(){
        List<Microcode> list=new Gson().fromJson(sort,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }

    /**
     * Range codes in years, joined by a hyphen: 0-1 up to 8-10, then the open-ended 10- with no
     * upper part. The empty-code entry comes first.
     */
    public static List<Microcode> getCarYear() {
        List<Microcode> list=new Gson().fromJson(carYear,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }


    /**
     * Codes are lower and upper bounds joined by a hyphen, matching their labels, so 30000-50000
     * is shown as 3-5万. An empty upper part, as in 200000-, marks an open-ended range, and the
     * leading empty code means no limit.
     */
    public static List<Microcode> getCarPrice() {
        List<Microcode> list=new Gson().fromJson(carPrice,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }



    /**
     * 车辆售价
     */
    private static final String  luxuryCarPrice="[" +
            "{\"code\":\"\",\"codeName\":\"不限\"}," +
            "{\"code\":\"800000-1000000\",\"codeName\":\"80-100万\"}," +
            "{\"code\":\"1000000-1200000\",\"codeName\":\"100-120万\"}," +
            "{\"code\":\"1500000-2000000\",\"codeName\":\"150-200万\"}," +
            "{\"code\":\"2000000-3000000\",\"codeName\":\"200-300万\"}," +
            "{\"code\":\"3000000-5000000\",\"codeName\":\"300-500万\"}," +
            "{\"code\":\"5000000-\",\"codeName\":\"500万以上\"}" +
            "]";



    /**
     * 车辆售价
     */
    private static final String  lowCostPrice="[" +
            "{\"code\":\"\",\"codeName\":\"不限\"}," +
            "{\"code\":\"0-30000\",\"codeName\":\"3万以下\"}," +
            "{\"code\":\"30000-50000\",\"codeName\":\"3-5万\"}," +
            "{\"code\":\"50000-70000\",\"codeName\":\"5-7万\"}," +
            "{\"code\":\"70000-100000\",\"codeName\":\"7-10万\"}" +

            "]";

    /**
     * Uses the same range format as getCarPrice but starts at 800000, with the empty-code entry
     * first.
     */
    public static List<Microcode> getLuxuryCarPrice() {
        List<Microcode> list=new Gson().fromJson(luxuryCarPrice,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }


    /**
     * Returns the leading empty-code entry plus the first four ranges of the carPrice table, from
     * 0-30000 to 70000-100000.
     */
    public static List<Microcode> getLowCostPrice() {
        List<Microcode> list=new Gson().fromJson(lowCostPrice,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }



    /**
     * 车身颜色
     */
    private static final String bodyColor="[" +
            "{\"code\":\"\",\"codeName\":\"不限\"}," +
            "{\"code\":\"1\",\"codeName\":\"白色\"}," +
            "{\"code\":\"2\",\"codeName\":\"银色\"}," +
            "{\"code\":\"3\",\"codeName\":\"灰色\"}," +
            "{\"code\":\"4\",\"codeName\":\"黑色\"}," +
            "{\"code\":\"5\",\"codeName\":\"红色\"}," +
            "{\"code\":\"6\",\"codeName\":\"蓝色\"}," +
            "{\"code\":\"7\",\"codeName\":\"咖啡色\"}," +
            "{\"code\":\"8\",\"codeName\":\"黄色\"}," +
            "{\"code\":\"9\",\"codeName\":\"橙色\"}," +
            "{\"code\":\"10\",\"codeName\":\"绿色\"}," +
            "{\"code\":\"11\",\"codeName\":\"香槟色\"}," +
            "{\"code\":\"99\",\"codeName\":\"其他色系\"}" +
            "]";





    /**
     * 车身颜色
     */
    private static final String filterBodyColor="[" +
            "{\"code\":\"1\",\"codeName\":\"白色\"}," +
            "{\"code\":\"2\",\"codeName\":\"银色\"}," +
            "{\"code\":\"3\",\"codeName\":\"灰色\"}," +
            "{\"code\":\"4\",\"codeName\":\"黑色\"}," +
            "{\"code\":\"5\",\"codeName\":\"红色\"}," +
            "{\"code\":\"6\",\"codeName\":\"蓝色\"}," +
            "{\"code\":\"7\",\"codeName\":\"咖啡色\"}," +
            "{\"code\":\"8\",\"codeName\":\"黄色\"}," +
            "{\"code\":\"9\",\"codeName\":\"橙色\"}," +
            "{\"code\":\"10\",\"codeName\":\"绿色\"}," +
            "{\"code\":\"11\",\"codeName\":\"香槟色\"}," +
            "{\"code\":\"99\",\"codeName\":\"其他色系\"}," +
            "{\"code\":\"\",\"codeName\":\"不限\"}" +
            "]";




    /**
     * 车身颜色
     */
    public static List<Microcode> getBodyColor(){
        // Colour table with the empty-code entry first, so index 0 is the no-limit choice.
        List<Microcode> list=new Gson().fromJson(bodyColor,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }


    /**
     * 车身颜色
     */
    public static List<Microcode> getFilterBodyColor(){
        // Same colours as getBodyColor, but with the empty-code entry moved last. The colour
        // lookups below all read the other table, so their results do not depend on this order.
        List<Microcode> list=new Gson().fromJson(filterBodyColor,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }



    /**
     * Returns an empty string on a miss; code 99 gives the catch-all colour label.
     */
    public static String getBodyColorName(int value) {
        String bodyColorName="";
        List<Microcode> list=new Gson().fromJson(bodyColor,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        for (Microcode microcode : list) {
            if(TextUtils.equals(microcode.getCode(),String.valueOf(value))){
                bodyColorName=microcode.getCodeName();
                break;
            }
        }

        return bodyColorName;
    }

    /**
     * Returns the colour entry from the bodyColor table, or null when no code matches.
     */
    public static Microcode getBodyColorByValue(int value) {
        Microcode microcode=null;
        List<Microcode> list=new Gson().fromJson(bodyColor,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        for (Microcode code : list) {
            if(TextUtils.equals(code.getCode(),String.valueOf(value))){
                microcode=code;
                break;
            }
        }

        return microcode;
    }

    /**
     * Removing the leading empty-code entry moves each colour down one place, so index 0 holds
     * code 1 here but the no-limit entry in getBodyColor.
     */
    public static List<Microcode> getOnlyBodyColor(){
        List<Microcode> list=new Gson().fromJson(bodyColor,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        List<Microcode> microcodes=new ArrayList<>();
        for (Microcode code : list) {
            if(!TextUtils.isEmpty(code.getCode())){
                microcodes.add(code);
            }
        }

        return microcodes;
    }



    /**
     * 事故类型
     */
    private static final String accidentGrade="[" +

            "{\"code\":\"1\",\"codeName\":\"结构性损伤已修复\"}," +
            "{\"code\":\"2\",\"codeName\":\"结构性损伤未修复\"}," +
            "{\"code\":\"3\",\"codeName\":\"事故残值\"}," +
            "{\"code\":\"4\",\"codeName\":\"涉水\"}," +
            "{\"code\":\"5\",\"codeName\":\"泡水\"}," +
            "{\"code\":\"6\",\"codeName\":\"火烧\"}," +
            "{\"code\":\"\",\"codeName\":\"不限\"}" +
            "]";


    /**
     * Seven entries, with the empty-code one last.
     */
    public static List<Microcode> getAccidentGrade(){
        List<Microcode> list=new Gson().fromJson(accidentGrade,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }

    /**
     * String lookup with the same fallback label as getDischargeLevelName: null input gives the
     * fallback, and an empty string gives the no-limit label.
     */
    public static String getAccidentType(String type) {
        String accidentTypeName="其它";
        List<Microcode> list=new Gson().fromJson(accidentGrade,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        for (Microcode code : list) {
            if(TextUtils.equals(type,code.getCode())){
                accidentTypeName=code.getCodeName();
                break;
            }
        }
        return accidentTypeName;
    }


    /**
     * Same codes and matching as getAccidentType, but the second table has shorter labels for
     * codes 1 and 2.
     */
    public static String getAccidentType2(String type) {
        String accidentTypeName="其它";
        // Reads accidentGrade2, which is declared further down. As a static final field it is set
        // when the class is initialised, before any static method can run.
        List<Microcode> list=new Gson().fromJson(accidentGrade2,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        for (Microcode code : list) {
            if(TextUtils.equals(type,code.getCode())){
                accidentTypeName=code.getCodeName();
                break;
            }
        }
        return accidentTypeName;
    }

    /**
     * Returns the six concrete accident codes, with the trailing empty-code entry removed.
     */
    public static List<Microcode> getOnlyAccidentGrade(){
        List<Microcode> list=new Gson().fromJson(accidentGrade,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        List<Microcode> microcodes=new ArrayList<>();
        for (Microcode code : list) {
            if(!TextUtils.isEmpty(code.getCode())){
                microcodes.add(code);
            }
        }
        return microcodes;
    }
    /**
     * 事故类型
     */
    private static final String accidentGrade2="[" +

            "{\"code\":\"1\",\"codeName\":\"已修复\"}," +
            "{\"code\":\"2\",\"codeName\":\"未修复\"}," +
            "{\"code\":\"3\",\"codeName\":\"事故残值\"}," +
            "{\"code\":\"4\",\"codeName\":\"涉水\"}," +
            "{\"code\":\"5\",\"codeName\":\"泡水\"}," +
            "{\"code\":\"6\",\"codeName\":\"火烧\"}," +
            "{\"code\":\"\",\"codeName\":\"不限\"}" +
            "]";

    /**
     * 门店类型
     */
    private static final String storeType="[" +
            "{\"code\":\"1\",\"codeName\":\"二手车经销商\"}," +
            "{\"code\":\"2\",\"codeName\":\"4S店\"}," +
            "{\"code\":\"3\",\"codeName\":\"经纪公司\"}," +
            "{\"code\":\"4\",\"codeName\":\"个人中介\"}" +
            "]";


    /**
     * Four store types with codes 1 to 4 and no empty-code entry.
     */
    public static List<Microcode> getStoreType(){
        List<Microcode> list=new Gson().fromJson(storeType,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }


    /**
     * Returns the store type entry, or null when id is outside 1 to 4.
     */
    public static Microcode getStoreTypeById(int id){
        Microcode microcode= null;
        List<Microcode> list=new Gson().fromJson(storeType,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        for (Microcode code : list) {
            if(TextUtils.equals(code.getCode(),String.valueOf(id))){
                microcode=code;
                break;
            }
        }
        return microcode;
    }

    /**
     * Finds the list index of a store type id; for example, id 3 gives index 2.
     */
    public static int getStoreTypePositionById(int id){
        // Zero is both the miss result and the index of code 1, so an unknown id is reported as if
        // it were id 1.
        int position=0;
        List<Microcode> list=new Gson().fromJson(storeType,
                new TypeToken<List<Microcode>>() {
                }.getType() );

        // An indexed loop is used because the result is the position, not the entry.
        for (int i = 0; i < list.size(); i++) {
            Microcode code=list.get(i);
            if(TextUtils.equals(code.getCode(),String.valueOf(id))){
                position=i;
                break;
            }
        }

        return position;
    }



    /**
     * 主营车型
     */
    private static final String mainCarTypes="[" +
            "{\"code\":\"1\",\"codeName\":\"正规精品二手车\"}," +
            "{\"code\":\"2\",\"codeName\":\"事故缺陷残值车\"}" +
            "]";



    /**
     * Two entries, codes 1 and 2, with no empty-code choice.
     */
    public static List<Microcode> getMainCarTypes(){
        List<Microcode> list=new Gson().fromJson(mainCarTypes,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }

    /**
     * 主营车辆档次
     */
    private static final String mainCarGrade="[" +
            "{\"code\":\"1\",\"codeName\":\"低档车\\n1-5万\"}," +
            "{\"code\":\"2\",\"codeName\":\"中低档车\\n5-15万\"}," +
            "{\"code\":\"3\",\"codeName\":\"中档车\\n15-25万\"}," +
            "{\"code\":\"4\",\"codeName\":\"中高档车\\n25-50万\"}," +
            "{\"code\":\"5\",\"codeName\":\"高档车\\n50-80万\"}," +
            "{\"code\":\"6\",\"codeName\":\"豪车超跑\\n80万以上\"}" +
            "]";
    /**
     * Each codeName contains a JSON newline escape, written with a doubled backslash in the Java
     * source. Gson turns it into a real line break, so every label shows a grade name above its
     * price band.
     */
    public static List<Microcode> getMainCarGrade(){
        List<Microcode> list=new Gson().fromJson(mainCarGrade,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }

    /**
     * 是否标价
     */
    private static final String markPrice="[" +
            "{\"code\":\"0\",\"codeName\":\"全部\"}," +
            "{\"code\":\"1\",\"codeName\":\"有标价\"}," +
            "{\"code\":\"2\",\"codeName\":\"无标价\"}" +
            "]";
    /**
     * Here the all choice has code 0 instead of an empty code, so a filter based on
     * TextUtils.isEmpty, like the one in the getOnly methods, would keep it.
     */
    public static List<Microcode> getMarkPrice(){
        List<Microcode> list=new Gson().fromJson(markPrice,
                new TypeToken<List<Microcode>>() {
                }.getType() );
        return list;
    }





}
