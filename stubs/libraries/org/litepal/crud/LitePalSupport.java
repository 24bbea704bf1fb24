package org.litepal.crud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Stand-in for LitePal 2.x (org.litepal).
 * Base of the stored models. save() gives a new object the next free id (in its "id" field) and
 * adds it; an object with an id replaces the row that has it.
 */
public class LitePalSupport {

    public boolean save() {
        synchronized (LitePalSupport.class) {
            try {
                Field idField = idField(getClass());
                JsonArray rows = LitePal.rows(getClass());
                long id = ((Number) idField.get(this)).longValue();
                int index = -1;
                long maxId = 0;
                for (int i = 0; i < rows.size(); i++) {
                    long rowId = rows.get(i).getAsJsonObject().get("id").getAsLong();
                    maxId = Math.max(maxId, rowId);
                    if (rowId == id) {
                        index = i;
                    }
                }
                if (id <= 0) {
                    id = maxId + 1;
                    if (idField.getType() == int.class) {
                        idField.setInt(this, (int) id);
                    } else {
                        idField.setLong(this, id);
                    }
                }
                JsonObject row = LitePal.toJson(this);
                if (index >= 0) {
                    rows.set(index, row);
                } else {
                    rows.add(row);
                }
                LitePal.storeRows(getClass(), rows);
                return true;
            } catch (ReflectiveOperationException e) {
                return false;
            }
        }
    }

    private static Field idField(Class<?> type) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException("id");
    }
}
