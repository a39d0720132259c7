package com.jalrorio.vphone.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalrorio.vphone.dao.CallRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The staged calls, in SQLite.
 */
public class ZDBhelper extends SQLiteOpenHelper {
    private static final String TABLE = "call_record";
    /**
     * One helper for the process, so all callers share one database connection.
     */
    private static ZDBhelper instance;

    private ZDBhelper(Context context) {
        // Raising the version runs onUpgrade on existing installs; onCreate runs only when the
        // file is new.
        super(context, "vphone.db", null, 1);
    }

    public static synchronized ZDBhelper getInstance(Context context) {
        if (instance == null) {
            // The application context, so no activity is held by the singleton.
            instance = new ZDBhelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT never reuses a deleted row's id, so the alarm request codes stay distinct.
        // The column names here, in AddCallRecord and in getCallRecords must agree, spellings
        // included.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                + " number TEXT, city TEXT, triggertime INTEGER, state INTEGER, callCount INTEGER,"
                + " callDuration INTEGER, fileName TEXT, fileDisplayName TEXT, virbrate INTEGER,"
                + " incallring TEXT, incalldisplayring TEXT, isMessage INTEGER, themeName TEXT,"
                + " themePath TEXT, wallpaper TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the record and gives it its new id. */
    public void AddCallRecord(CallRecordBean bean) {
        ContentValues values = new ContentValues();
        values.put("name", bean.getName());
        values.put("number", bean.getNumber());
        values.put("city", bean.getCity());
        values.put("triggertime", bean.getTriggertime());
        values.put("state", bean.getState());
        values.put("callCount", bean.getCallCount());
        values.put("callDuration", bean.getCallDuration());
        values.put("fileName", bean.getFileName());
        values.put("fileDisplayName", bean.getFileDisplayName());
        values.put("virbrate", bean.getVirbrate());
        values.put("incallring", bean.getIncallring());
        values.put("incalldisplayring", bean.getIncalldisplayring());
        values.put("isMessage", bean.getIsMessage());
        values.put("themeName", bean.getThemeName());
        values.put("themePath", bean.getThemePath());
        values.put("wallpaper", bean.getWallpaper());
        // insert returns -1 on failure, so the bean's id is then -1. The row id is narrowed to
        // int.
        bean.setId((int) getWritableDatabase().insert(TABLE, null, values));
    }

    /** All records, the latest trigger time first. */
    public List<CallRecordBean> getCallRecords() {
        List<CallRecordBean> records = new ArrayList<>();
        // Records with equal trigger times come in no fixed order.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "triggertime DESC")) {
            while (c.moveToNext()) {
                CallRecordBean bean = new CallRecordBean();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
                bean.setId(c.getInt(c.getColumnIndexOrThrow("id")));
                bean.setName(c.getString(c.getColumnIndexOrThrow("name")));
                bean.setNumber(c.getString(c.getColumnIndexOrThrow("number")));
                bean.setCity(c.getString(c.getColumnIndexOrThrow("city")));
                bean.setTriggertime(c.getLong(c.getColumnIndexOrThrow("triggertime")));
                bean.setState(c.getInt(c.getColumnIndexOrThrow("state")));
                bean.setCallCount(c.getInt(c.getColumnIndexOrThrow("callCount")));
                bean.setCallDuration(c.getInt(c.getColumnIndexOrThrow("callDuration")));
                bean.setFileName(c.getString(c.getColumnIndexOrThrow("fileName")));
                bean.setFileDisplayName(c.getString(c.getColumnIndexOrThrow("fileDisplayName")));
                bean.setVirbrate(c.getInt(c.getColumnIndexOrThrow("virbrate")));
                bean.setIncallring(c.getString(c.getColumnIndexOrThrow("incallring")));
                bean.setIncalldisplayring(c.getString(c.getColumnIndexOrThrow("incalldisplayring")));
                bean.setIsMessage(c.getInt(c.getColumnIndexOrThrow("isMessage")));
                bean.setThemeName(c.getString(c.getColumnIndexOrThrow("themeName")));
                bean.setThemePath(c.getString(c.getColumnIndexOrThrow("themePath")));
                bean.setWallpaper(c.getString(c.getColumnIndexOrThrow("wallpaper")));
                records.add(bean);
            }
        }
        return records;
    }
}
