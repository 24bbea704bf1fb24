/*
 * Retrofit converter that reads the whole response body as an org.json JSONObject, cast unchecked
 * to T.
 */
package com.alrarix.net.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        try {
            // Malformed JSON is swallowed, so the caller gets null instead of an exception.
            return (T) new JSONObject(responseBody.string());
        } catch (JSONException e) {
        }
        return null;
    }
}
