package cn.rendanix.app.data.net;

import cache.AppGlobals;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import app.data.dao.DictionaryDao;

import app.support.KeyValueStore;

public final class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        KeyValueStore keyValueStore = AppGlobals.keyValueStore;
        String token = String.valueOf(keyValueStore.getString("jwt", ""));
        DictionaryDao dictionaryDao = realInterceptorChain.request;
        Request.Builder builder = new Request.Builder(dictionaryDao);
        builder.headers.add("Authorization", token);
        DictionaryDao build = new DictionaryDao(builder);
        return realInterceptorChain.proceed(build);
    }
}
