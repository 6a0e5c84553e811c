/*
 * Rewrites each outgoing request's URL, turning the IPv4 API base into the IPv6 one, and sends the
 * rebuilt request on. URLs without that base pass through with the same address.
 */
package cn.rendanix.app.data.net;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

public final class IPv6Interceptor implements Interceptor {

    // Points requests for the IPv4 API host at the IPv6 one
    private final String modifyUrl(String url) {
        return url.replace(
                RetrofitClient.BASE_URL_V4,
                RetrofitClient.BASE_URL_V6
        );
    }

    @Override
    public Response intercept(Chain chain) throws java.io.IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        String string = url.toString();
        String modified = modifyUrl(string);
        Request.Builder builder = request.newBuilder();
        // newBuilder keeps the method, headers and body, so only the address changes.
        builder.url(modified);
        Request build = builder.build();
        return chain.proceed(build);
    }
}
