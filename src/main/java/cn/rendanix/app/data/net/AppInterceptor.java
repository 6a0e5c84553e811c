/*
 * Sends each request on unchanged and returns its response as is; a 403 status only prints a
 * message to standard output first.
 */
package cn.rendanix.app.data.net;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

public final class AppInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Response proceed = chain.proceed(request);
        if (403 == proceed.code()) {
            System.out.println("HttpManager服务器拒绝访问403");
        }
        return proceed;
    }
}
