package cn.rendanix.app.data.net;

import java.util.regex.Matcher;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.LazyKt;

public final class RetrofitClient {

    private static final String TAG = "卡片记忆";

    public static final String BASE_URL_V4 = "https://api.memo.example/v1/";

    public static final String BASE_URL_V6 = "https://apiv6.memo.example/v1/";

    public static final Companion Companion = new Companion(null);

    private static final Lazy serviceApiDelegate = LazyKt.lazy(
            RetrofitClient$Companion$serviceApi$2.INSTANCE
    );

    /**
     * The setting that points the app at another API host, e.g. -Drendanix.api.url=http://127.0.0.1:8765/ (the
     * stand-in in stubs/); unset, the given hosts stay. It is read for every request and upload.
     */
    public static final String API_URL = "rendanix.api.url";

    // Kotlin callers read RetrofitClient.serviceApi and RetrofitClient.getServiceApi().
    public static final ServiceApi serviceApi = Companion.getServiceApi();

    public static ServiceApi getServiceApi() {
        return serviceApi;
    }

    /** The given URL with its scheme, host and port taken from the setting API_URL when that is set. */
    public static String url(String given) {
        String api = System.getProperty(API_URL, "");
        if (api.isEmpty()) {
            return given;
        }
        return given.replaceFirst("^https?://[^/]+/", Matcher.quoteReplacement(api.endsWith("/") ? api : api + "/"));
    }

    public static final class Companion {

        private Companion() {}

        public final ServiceApi getServiceApi() {
            Object value = RetrofitClient.serviceApiDelegate.getValue();
            return (ServiceApi) value;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
