/*
 * Converts between JSON and objects, mostly through fastjson's static JSON API, with one
 * Gson-based parser.
 */
package com.peldetec.moudlelib.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * JSON与对象互转
 */
public class JsonUtils {

    public static String objectToJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> jsonToList(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    /**
     * JSON对象转成表单参数,嵌套的数组和对象的值是它们的JSON文本
     */
    public static Map<String, String> jsonToMapString(String json) {
        // The anonymous TypeReference subclass keeps the generic Map<String, String> type
        // available at runtime for fastjson.
        return JSON.parseObject(json, new TypeReference<Map<String, String>>() {
        });
    }

    /**
     * 用Gson按字段名解析
     */
    public static <T> T GsonJSONToObject(String json, Class<T> clazz) {
        // Gson binds private fields by name through reflection, so it works on classes without
        // setters; a new Gson is built on every call.
        return new Gson().fromJson(json, clazz);
    }
}
