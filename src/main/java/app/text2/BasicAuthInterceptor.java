package app.text2;

import app.data.dao.DictionaryDao;
import app.http.Chain;
import app.http.Interceptor;
import app.http.RequestBuilder;
import app.http.Response;
import app.io.ByteString;
import app.strings.Charsets;
import com.google.android.material.datepicker.d_2;

import java.nio.charset.Charset;

public final class BasicAuthInterceptor implements Interceptor {

    /**
     * Reads WebDavClient's credentials on every request, so changes apply to the next call. E.g.
     * user u, password p: "u:p" in UTF-8 gives "Basic dTpw".
     */
    @Override
    public final DictionaryDao intercept(Chain chain, Response response) {
        String str = WebDavClient.username;
        String str2 = WebDavClient.password;
        Charset charset = Charsets.UTF_8;
        d_2.o(charset, "charset");
        String credentials = str + ":" + str2;
        ByteString instance = ByteString.INSTANCE;
        byte[] bytes = credentials.getBytes(charset);
        String authorization = "Basic ".concat(new ByteString(bytes).base64());
        DictionaryDao request = response.request;
        RequestBuilder builder = new RequestBuilder(request);
        builder.header("Authorization", authorization);
        return new DictionaryDao(builder);
    }
}
