/*
 * A subclass that passes min and max straight to the base library's filter of the same name and
 * adds no behavior.
 */
package com.welnora.youcar.util;

/**
 * 价格输入限制:最多两位小数,且在[min, max]之间(同基础库的同名过滤器)
 */
public class InputFilterPriceMinMax extends com.peldetec.moudlelib.util.InputFilterPriceMinMax {

    public InputFilterPriceMinMax(float min, float max) {
        super(min, max);
    }
}
