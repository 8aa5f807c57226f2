/*
 * Reads and writes one private-mode SharedPreferences file whose name is fixed when the instance
 * is built. It fetches the file from the application context on every call instead of caching it.
 * put picks the typed editor method from the value's runtime class and saves with apply. The
 * getters read synchronously and return the caller's default for absent keys.
 */
package com.peldetec.moudlelib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.peldetec.moudlelib.base.BaseApp;

/**
 * 一个SharedPreferences文件的读写
 */
public class SpUtils {

    private final String name;

    public SpUtils(String name) {
        this.name = name;
    }

    private SharedPreferences getSp() {
        // Needs BaseApp.context to be set before any read or write.
        return BaseApp.context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存,null 等同于删除该key
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is saved as its toString text, so it can only be read back through
            // getString.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after put already sees the new value.
        editor.apply();
    }

    public String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public boolean contains(String key) {
        return getSp().contains(key);
    }

    public void remove(String key) {
        // Clears one key; the other keys in the file are untouched.
        getSp().edit().remove(key).apply();
    }
}
