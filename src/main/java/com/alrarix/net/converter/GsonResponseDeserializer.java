/*
 * Gson deserializer for BaseHttpResult that passes the element to a new default Gson along with
 * the requested type.
 */
package com.alrarix.net.converter;

import com.alrarix.net.BaseHttpResult;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GsonResponseDeserializer implements JsonDeserializer<BaseHttpResult> {
    @Override
    public BaseHttpResult deserialize(JsonElement element, Type type, JsonDeserializationContext
            context) throws JsonParseException {
        // A separate Gson is used because context.deserialize on the same type would call this
        // deserializer again.
        Gson gson = new Gson();
       //这里定义自己的解析数据json
        return gson.fromJson(element, type);
    }
}
