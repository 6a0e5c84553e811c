/*
 * Adds an Authorization header holding the value stored under "jwt" to every request, then sends
 * the request on.
 */
package cn.rendanix.app.data.net;

import cache.AppGlobals;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

import app.support.KeyValueStore;

public final class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws java.io.IOException {
        KeyValueStore keyValueStore = AppGlobals.keyValueStore;
        String token = String.valueOf(keyValueStore.getString("jwt", ""));
        Request dictionaryDao = chain.request();
        Request.Builder builder = dictionaryDao.newBuilder();
        // The stored value is the whole header value, with no scheme prefix; addHeader appends, so
        // any Authorization header already present stays as well.
        builder.addHeader("Authorization", token);
        Request build = builder.build();
        return chain.proceed(build);
    }
}
