/*
 * Maps numeric body-colour codes to display names and a sort key. Codes run from 1 to 11, plus 99,
 * and C_10 and C_11 share sort value 45.
 */
package com.welnora.youcar.adapter;

/**
 * 车身颜色
 */

public enum CarColor {
    C_1(1, "白色", 1),
    C_2(2, "银色", 5),
    C_3(3, "灰色", 10),
    C_4(4, "黑色", 15),
    C_5(5, "红色", 20),
    C_6(6, "蓝色", 25),
    C_7(7, "咖啡色", 30),
    C_8(8, "黄色", 35),
    C_9(9, "橙色", 40),
    C_10(10, "绿色", 45),
    C_11(11, "香槟色", 45),
    C_99(99, "其他色系", 99);
    private int code;
    private String name;
    private int sort;

    CarColor(int code, String name,int sort) {
        this.code = code;
        this.name = name;
        this.sort = sort;
    }

    public int getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances. These setters therefore change the value for
     * every user of the constant, including later getColorName lookups.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Scans all constants in declaration order. An unknown code, such as 12, returns an empty
     * string rather than null.
     */
    public static String getColorName(int code) {
        for (CarColor carColor : CarColor.values()) {
            if (carColor.getCode() == code) {
                return carColor.getName();
            }
        }
        return "";
    }
}
