package cn.rendanix.app.data.net;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import app.data.dao.DictionaryDao;

public final class IPv6Interceptor implements Interceptor {

    // Points requests for the IPv4 API host at the IPv6 one
    private final String modifyUrl(String url) {
        return url.replace(
                RetrofitClient.BASE_URL_V4,
                RetrofitClient.BASE_URL_V6
        );
    }

    @Override
    public Response intercept(Chain chain) {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        DictionaryDao request = realInterceptorChain.request;
        HttpUrl url = (HttpUrl) request.url;
        String string = url.url;
        String modified = modifyUrl(string);
        Request.Builder builder = new Request.Builder(request);
        builder.url(modified);
        DictionaryDao build = new DictionaryDao(builder);
        return realInterceptorChain.proceed(build);
    }
}
