/*
 * Holds a parsed recognition response; one field's text is read as
 * getWords_result().get(fieldName).get("words"), which gives null for an absent key or before the
 * map is set.
 */
package com.welnora.youcar.bean;

import java.util.Map;

/**
 * 行驶证识别结果:words_result 以字段名(如"车辆识别代号")为键,值里 "words" 是识别出的文字
 */
public class OCRBean {
    private Map<String, Map<String, String>> words_result;

    public Map<String, Map<String, String>> getWords_result() {
        return words_result;
    }

    public void setWords_result(Map<String, Map<String, String>> words_result) {
        this.words_result = words_result;
    }
}
