/*
 * OkHttp authenticator that answers an authentication challenge by resending the request with an
 * HTTP Basic header built from WebDavClient's current username and password. It gives up when the
 * request already carried that same header.
 */
package app.text2;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okio.ByteString;
import kotlin.text.Charsets;
import com.google.android.material.datepicker.d_2;

import java.nio.charset.Charset;

public final class BasicAuthInterceptor implements Authenticator {

    @Override
    public final Request authenticate(Route chain, Response response) {
        String str = WebDavClient.INSTANCE.getUsername();
        String str2 = WebDavClient.INSTANCE.getPassword();
        Charset charset = Charsets.UTF_8;
        d_2.o(charset, "charset");
        // For username "a" and password "b" this gives "a:b", whose UTF-8 bytes encode in base64
        // to "YTpi", so the header value is "Basic YTpi".
        String credentials = str + ":" + str2;
        ByteString.Companion instance = ByteString.Companion;
        byte[] bytes = credentials.getBytes(charset);
        String authorization = "Basic ".concat(instance.of(bytes, 0, bytes.length).base64());
        Request request = response.request();
        // Returning null makes OkHttp stop and hand the failed response to the caller; without
        // this check, rejected credentials would keep being resent up to OkHttp's follow-up limit.
        if (authorization.equals(request.header("Authorization"))) {
            return null;
        }
        Request.Builder builder = request.newBuilder();
        builder.header("Authorization", authorization);
        return builder.build();
    }
}
