/*
 * Kept at run time so reflection can read it, allowed only on fields, and has value as its single
 * required element.
 */
package com.peldetec.moudlelib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记Model中由MVPFactory.createModel注入的字段
 * value为createModel不定参数的序号,从1开始
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Param {
    int value();
}
