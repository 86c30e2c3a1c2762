/*
 * Builds the app's single Retrofit instance: an OkHttpClient with 5-second timeouts, a 100 MB
 * cache and three interceptors, plus Gson conversion, RxJava2 call adapters and Constants.NEWHOST
 * as the base URL. The first interceptor adds device_code and timestamp query parameters and a
 * fixed set of headers filled from the map given to getRetrofit. HandleErrorInterceptor and
 * MyLoggingInterceptor then see every response. Because getRetrofit caches its result, the header
 * values come only from the map passed on the first call.
 */
package org.cocos2dx.javascript.network;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.cocos2dx.javascript.ChannelSDK;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.MyApplication;
import org.cocos2dx.javascript.Util;

import retrofit2.Retrofit;

public class ZHApiRetrofit {
    private Retrofit retrofit;
    public static ZHApiRetrofit zhApiRetrofit;
    /**
     * Seconds, shared by the connect, write and read timeouts.
     */
    private static long DEFAULT_TIME_OUT = 5;
    public static String BASE64_IMG = "wat_base64_img";
    private static String COMMONPARAM_UID = "uid";
    private static String COMMONPARAM_TIMESTAMP = "timestamp";
    private static String COMMONPARAM_SIGN = "sign";
    private static String COMMONPARAM_DEVICE_CODE = "device_code";


    public static ZHApiRetrofit getInstance() {
        if (zhApiRetrofit == null) {
            zhApiRetrofit = new ZHApiRetrofit();
        }
        return zhApiRetrofit;
    }

    private FormBody formBody;

    private String getUserAgent() {
        String userAgent = "";
        try {
            // WebSettings.getDefaultUserAgent needs API 17; older devices, or a failure there,
            // fall back to the JVM http.agent property.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                try {
                    userAgent = WebSettings.getDefaultUserAgent(MyApplication.myApp);
                } catch (Exception e) {
                    userAgent = System.getProperty("http.agent");
                }
            } else {
                userAgent = System.getProperty("http.agent");
            }
            StringBuffer sb = new StringBuffer();
            // If userAgent is null the loop throws, and the outer catch returns an empty string.
            for (int i = 0, length = userAgent.length(); i < length; i++) {
                char c = userAgent.charAt(i);
                // OkHttp rejects header values that hold control or non-ASCII characters, so each
                // one is written as a backslash-u escape with four hex digits, e.g. é (code 233)
                // ends in 00e9.
                if (c <= '\u001f' || c >= '\u007f') {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }


    public OkHttpClient getOkHttpClient(@Nullable HashMap<String, String> map) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //1.设置超时时间
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);//连接超时
        builder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);//写入超时
        builder.readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);//读取超时
        //2.错误重连
        builder.retryOnConnectionFailure(true);
        //3.设置缓存上限
        File cacheDirectory = new File(MyApplication.myApp.getCacheDir(), "cache");
        // The cache sits in a cache subfolder of the app cache directory, capped at 100 * 1024 *
        // 1024 = 104857600 bytes.
        builder.cache(new Cache(cacheDirectory, 100 * 1024 * 1024));//100MB
        //4.添加自定义头部拦截器
        if (map == null) {
            map = new HashMap<>();
        }
        // These values are read once, when the client is built; a missing key becomes an empty
        // header value below.
        final String models = map.get("models");
        final String imei = map.get("originalimei");
        final String oaid = map.get("oaid");
        final String mac = map.get("originalmac");
        final String ip = map.get("x-forwarded-for");
        final String token = map.get("authorization");
        // Added first, so it is the outermost interceptor, and the error and logging interceptors
        // see the request with these parameters and headers.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                HashMap<String, String> params = new HashMap<>();
                String post = new String();
                String device_code = MakeSign.getSimi();
                Request oldRequest = chain.request();
                HttpUrl.Builder authorizedUrlBuilder = oldRequest.url().newBuilder();
                String method = oldRequest.method();
                try {
                    // The cast runs before the parameters are added: a non-form body throws
                    // ClassCastException, the catch only logs, and that request is sent without
                    // device_code and timestamp. A null body, as on GET, casts without error.
                    FormBody requestBody = (FormBody) oldRequest.body();
                    // post is empty here, so this branch runs for each request.
                    if (post.isEmpty()) {
                        authorizedUrlBuilder.addQueryParameter(COMMONPARAM_DEVICE_CODE, device_code);
                        // The first 10 digits of the 13-digit millisecond string are the Unix time
                        // in whole seconds.
                        String time = TimeUtil.getTimeStamp().substring(0,10);
                        authorizedUrlBuilder.addQueryParameter(COMMONPARAM_TIMESTAMP, time);
                    } else {
                        FormBody.Builder bodyBuilder = new FormBody.Builder();
                        bodyBuilder.addEncoded("", post);
                        formBody = bodyBuilder.build();
                    }
                } catch (Exception e) {
                    Log.e("wat", "请在对应的AipInterface接口中添加FormUrlEncoded注解");
                }
                // The original method and body are kept, and only the URL and headers change;
                // User-Agent is removed first so that addHeader leaves a single value.
                Request.Builder requestBuilder = oldRequest.newBuilder()
                        .method(method, oldRequest.body())//替换前面拿到的method和Body
                        .url(authorizedUrlBuilder.build().url().toString())//使用新的url
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", getUserAgent())
                        .addHeader("channel", ChannelSDK.channel)
                        .addHeader("models", models == null ? "" : models)
                        .addHeader("originalimei", imei == null ? "" : imei)
                        .addHeader("oaid", oaid == null ? "" : oaid)
                        .addHeader("originalmac", mac == null ? "" : mac)
                        .addHeader("x-forwarded-for", ip == null ? "" : ip)
                        .addHeader("v", Util.getVersionName(MyApplication.myApp))
                        .addHeader("authorization", token == null ? "" : token);
                if (!post.isEmpty()) {
                    requestBuilder.post(formBody).build();
                }
                return chain.proceed(requestBuilder.build());
            }
        });
        // Interceptors run in the order added, so MyLoggingInterceptor, added last, sees the
        // network response before HandleErrorInterceptor rewrites it.
        builder.addInterceptor(new HandleErrorInterceptor());
        builder.addInterceptor(new MyLoggingInterceptor());
        return builder.build();
    }

    public Retrofit getRetrofit(HashMap<String, String> map) {
        // Locking on the class makes concurrent first calls build one Retrofit, and map is ignored
        // once it exists.
        synchronized (ZHApiRetrofit.class) {
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        //设置OKHttpClient
                        .client(getOkHttpClient(map))
                        //设置使用Gson解析
                        .addConverterFactory(MyGsonConverterFactory.create())
                        //RxJava和Retrofit整合使用
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        //设置baseUrl
                        .baseUrl(Constants.NEWHOST)
                        .build();
            }

        }
        return retrofit;
    }

}
