package cn.rendanix.app.data.net;

import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import t9.r0_2;

final class RetrofitClient$Companion$serviceApi$2 extends Lambda implements Function0<ServiceApi> {

    public static final RetrofitClient$Companion$serviceApi$2 INSTANCE = 
            new RetrofitClient$Companion$serviceApi$2();

    static final void logMessage(String str) {
        Log.i("卡片记忆", str);
    }

    public RetrofitClient$Companion$serviceApi$2() {
        super(0);
    }

    @Override
    public ServiceApi invoke() {
        Platform platform;
        OkHttpClient okHttpClient;
        ArrayList converters;
        ArrayList callAdapters;
        platform = Platform.PLATFORM;
        converters = new ArrayList();
        callAdapters = new ArrayList();
        HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
        httpUrlBuilder.parse(null, "https://api.memo.example/v1/");
        HttpUrl baseUrl = httpUrlBuilder.build();
        List segments = baseUrl.pathSegments;
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException(
                    "baseUrl must end in /: " + baseUrl
            );
        } else {
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new LogAdapter());
            loggingInterceptor.level = 4;
            okHttpClientBuilder.interceptors.add(loggingInterceptor);
            okHttpClientBuilder.interceptors.add(new TokenInterceptor());
            okHttpClient = new OkHttpClient(
                    okHttpClientBuilder
            );
            Gson gson = new Gson();
            converters.add(
                    new GsonConverterFactory(gson)
            );
            Executor defaultCallbackExecutor = platform.defaultCallbackExecutor();
            List callAdapterFactories = new ArrayList(callAdapters);
            DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(defaultCallbackExecutor);
            List defaultCallAdapterFactories = platform.hasJava8Types ?
                    Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory}) :
                    Collections.singletonList(defaultCallAdapterFactory);
            callAdapterFactories.addAll(defaultCallAdapterFactories);
            ArrayList converterFactories = new ArrayList(
                    1 + converters.size() + (platform.hasJava8Types ? 1 : 0)
            );
            converterFactories.add(new BuiltInConverters());
            converterFactories.addAll(converters);
            List allConverterFactories = converterFactories;
            if (platform.hasJava8Types) {
                List optionalFactories = Collections.singletonList(OptionalConverterFactory.INSTANCE);
                allConverterFactories.addAll(optionalFactories);
            }
            List unmodifiableList = Collections.unmodifiableList(allConverterFactories);
            Retrofit retrofit = new Retrofit(
                    okHttpClient, baseUrl, unmodifiableList,
                    Collections.unmodifiableList(callAdapterFactories),
                    defaultCallbackExecutor, false
            );

            Class serviceClass = ServiceApi.class;
            if (!serviceClass.isInterface()) {
                throw new  IllegalArgumentException("API declarations must be interfaces.");
            } else {
                ArrayDeque arrayDeque = new ArrayDeque(1);
                arrayDeque.add(serviceClass);
                while (true) {
                    while (true) {
                        if (arrayDeque.isEmpty()) {
                            // Eager validation loads every non-default, non-static service method up front
                            if (retrofit.validateEagerly) {
                                Platform validationPlatform = Platform.PLATFORM;
                                for (Method method : serviceClass.getDeclaredMethods()) {
                                    if (!(validationPlatform.hasJava8Types && method.isDefault())
                                            && !Modifier.isStatic(method.getModifiers())) {
                                        retrofit.loadServiceMethod(method);
                                    }
                                }
                            }
                            Object proxy = Proxy.newProxyInstance(
                                    serviceClass.getClassLoader(),
                                    new Class[]{serviceClass},
                                    new r0_2(retrofit)
                            );
                            return (ServiceApi) proxy;
                        }

                        Class service = (Class) arrayDeque.removeFirst();
                        if (service.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder();
                            builder.append("Type parameters are unsupported on ");
                            builder.append(service.getName());
                            if (service != serviceClass) {
                                builder.append(" which is an interface of ");
                                builder.append(serviceClass.getName());
                            }
                            throw new IllegalArgumentException(builder.toString());
                        }
                        Collections.addAll(arrayDeque, service.getInterfaces());
                    }
                }
            }
        }
    }
}
