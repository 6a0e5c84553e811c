/*
 * Builds the single ServiceApi when RetrofitClient's lazy delegate first runs invoke. Each request
 * goes through three interceptors in order: the host rewrite of RetrofitClient.url, logging at
 * BODY level through LogAdapter, then TokenInterceptor. Gson turns JSON into objects, and relative
 * endpoint paths resolve against BASE_URL_V4 before any rewrite.
 */
package cn.rendanix.app.data.net;

import android.util.Log;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class RetrofitClient$Companion$serviceApi$2 extends Lambda<ServiceApi> implements Function0<ServiceApi> {

    public static final RetrofitClient$Companion$serviceApi$2 INSTANCE = 
            new RetrofitClient$Companion$serviceApi$2();

    static final void logMessage(String str) {
        Log.i("卡片记忆", str);
    }

    public RetrofitClient$Companion$serviceApi$2() {
        // Arity 0, matching Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    public ServiceApi invoke() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new LogAdapter());
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        // Because logging runs before TokenInterceptor, the logged request headers lack the
        // Authorization header it adds, while the logged URL already shows the rewritten host.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                // Points each request at the host of the setting RetrofitClient.API_URL when it is set.
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(RetrofitClient.url(chain.request().url().toString())).build()))
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new TokenInterceptor())
                .build();
        Gson gson = new Gson();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitClient.BASE_URL_V4)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(ServiceApi.class);
    }
}
