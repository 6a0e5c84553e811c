package cn.rendanix.app.data.net;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import app.data.dao.DictionaryDao;

public final class AppInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        DictionaryDao request = realInterceptorChain.request;
        Response proceed = realInterceptorChain.proceed(request);
        if (403 == proceed.code) {
            System.out.println("HttpManager服务器拒绝访问403");
        }
        return proceed;
    }
}
