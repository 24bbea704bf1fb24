/*
 * Lazily builds a single ApiService shared through a static field. The OkHttp client adds a token
 * header read from preferences to each request. A Gson instance with GsonResponseDeserializer
 * registered for BaseHttpResult and its subclasses parses reply bodies, and Retrofit combines
 * these with RxJava2 call adapters.
 */
package com.welrotro.app.data.repository;

import android.text.TextUtils;

import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.converter.GsonResponseDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.data.api.ApiService;
import com.welrotro.app.utils.XPreferencesUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit singleton: base URL from the setting R.string.api_base_url; each request carries the saved TOKEN.
 */
public class RetrofitUtils {

    private static ApiService sApiService;

    /**
     * synchronized, so two threads calling at the same time cannot build two instances; later
     * calls return the cached service.
     */
    public static synchronized ApiService getHttpService() {
        if (sApiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The token is read per request rather than at build time, so a token
                        // saved after login applies to the next call without rebuilding the
                        // client.
                        String token = (String) XPreferencesUtils.get("TOKEN", "");
                        Request.Builder builder = chain.request().newBuilder();
                        // With no saved token, the request goes out without the header.
                        if (!TextUtils.isEmpty(token)) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            Gson gson = new GsonBuilder()
                    .registerTypeHierarchyAdapter(BaseHttpResult.class, new GsonResponseDeserializer())
                    .create();
            sApiService = new Retrofit.Builder()
                    .baseUrl(MApplication.getInstance().getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return sApiService;
    }
}
