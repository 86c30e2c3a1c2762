package org.cocos2dx.javascript.network;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * Hands the response, the request's URL and the body as text to intercept(Response, String,
 * String), and returns what it returns. The body is read from a copy of the buffer, so it stays
 * readable for the subclass and the converter.
 */
public abstract class ResponseBodyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return response;
        }
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE);
        MediaType contentType = responseBody.contentType();
        Charset charset = contentType == null ? StandardCharsets.UTF_8 : contentType.charset(StandardCharsets.UTF_8);
        String body = source.buffer().clone().readString(charset);
        return intercept(response, request.url().toString(), body);
    }

    abstract Response intercept(Response response, String url, String body);
}
