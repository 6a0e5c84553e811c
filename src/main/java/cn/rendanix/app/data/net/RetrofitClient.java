package cn.rendanix.app.data.net;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.data.dao.FileUtils;

public final class RetrofitClient {

    private static final String TAG = "卡片记忆";

    public static final String BASE_URL_V4 = "https://api.memo.example/v1/";

    public static final String BASE_URL_V6 = "https://apiv6.memo.example/v1/";

    public static final Companion Companion = new Companion(null);

    private static final Lazy serviceApiDelegate = FileUtils.lazy(
            RetrofitClient$Companion$serviceApi$2.INSTANCE
    );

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
