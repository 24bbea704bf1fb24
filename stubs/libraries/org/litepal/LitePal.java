package org.litepal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for LitePal 2.x (org.litepal).
 * Keeps saved objects as JSON rows in SharedPreferences, one list per class, in save order (no
 * SQLite database).
 */
public class LitePal {

    private static final Gson GSON = new Gson();
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The first saved object of this class, or null when none was saved. */
    public static <T> T findFirst(Class<T> modelClass) {
        JsonArray rows = rows(modelClass);
        return rows.size() == 0 ? null : GSON.fromJson(rows.get(0), modelClass);
    }

    /** The saved rows of a class (used by LitePalSupport.save). */
    public static JsonArray rows(Class<?> modelClass) {
        String json = preferences().getString(modelClass.getName(), null);
        return json == null ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    public static void storeRows(Class<?> modelClass, JsonArray rows) {
        preferences().edit().putString(modelClass.getName(), rows.toString()).apply();
    }

    public static JsonObject toJson(Object model) {
        return GSON.toJsonTree(model).getAsJsonObject();
    }

    private static SharedPreferences preferences() {
        return sContext.getSharedPreferences("litepal", Context.MODE_PRIVATE);
    }
}
