/*
 * Stores search keywords in a one-table SQLite database behind a process-wide singleton.
 * addKeyWord deletes any row with the same word and inserts it again, so each word appears once
 * and its new id marks it as the latest. getKeyWordArray reads the words back by id descending,
 * newest first, and deleteAllKeyWord empties the table.
 */
package com.peldetec.moudlelib.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史关键字的本地数据库
 */
public class DBManagerUtil {

    private static final String DB_NAME = "search_history.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "keyword";
    /**
     * AUTOINCREMENT keeps ids strictly rising and never reuses a deleted id, which is what lets
     * ordering by id stand for recency.
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_WORD = "word";

    private static DBManagerUtil instance;

    private final SQLiteOpenHelper helper;

    private DBManagerUtil(Context context) {
        // Only the application context is kept, so an Activity passed to getInstance is not held
        // by the singleton.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + COLUMN_WORD + " TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; the context passed in
     * later calls is ignored.
     */
    public static synchronized DBManagerUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DBManagerUtil(context);
        }
        return instance;
    }

    /**
     * 保存关键字,已有的同一关键字移到最新
     */
    public void addKeyWord(String keyWord) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // The comparison is exact and case-sensitive, so "Car" and "car" are kept as separate
        // entries.
        db.delete(TABLE, COLUMN_WORD + " = ?", new String[]{keyWord});
        ContentValues values = new ContentValues();
        values.put(COLUMN_WORD, keyWord);
        db.insert(TABLE, null, values);
    }

    public void deleteAllKeyWord() {
        helper.getWritableDatabase().delete(TABLE, null, null);
    }

    /**
     * 全部关键字,最新的在前
     */
    public List<String> getKeyWordArray() {
        List<String> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{COLUMN_WORD},
                null, null, null, null, COLUMN_ID + " DESC");
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
