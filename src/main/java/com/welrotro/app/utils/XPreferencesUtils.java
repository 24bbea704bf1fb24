/*
 * Wraps one private preferences file. put and get pick the typed SharedPreferences accessor from
 * the runtime type of the value or default, while setObject and getObject store objects as Gson
 * JSON. put and get use the static sPreferences, so init must run first. The object methods open
 * the same file from the context they are given instead.
 */
package com.welrotro.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * SharedPreferences helper: primitives stored by type, objects as JSON.
 */
public class XPreferencesUtils {

    private static final String FILE_NAME = "welrotro_prefs";
    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Types other than Boolean, Integer, Long and Float, Double included, are stored as their
     * toString() text. A null value stores a null string, which removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the new value.
        editor.apply();
    }

    /**
     * The default's type chooses the reader, so it must match how the key was put: reading an
     * Integer-stored key with a Long default throws ClassCastException.
     */
    public static Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sPreferences.getFloat(key, (Float) defaultValue);
        }
        // With a null default, an absent key returns null.
        return sPreferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void setObject(Context context, String key, Object object) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(key, object == null ? null : new Gson().toJson(object)).apply();
    }

    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        String json = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, null);
        // A missing key gives null, not an empty object.
        return json == null ? null : new Gson().fromJson(json, clazz);
    }
}
