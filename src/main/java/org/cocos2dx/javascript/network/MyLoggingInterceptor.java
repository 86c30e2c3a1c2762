/*
 * Logs each request's headers and body and the successful response body at error level, after the
 * call has gone through the rest of the chain. The response is read from a clone of OkHttp's
 * buffered source, so the body handed back can still be read by later code. The authorization
 * header is masked before logging.
 */
package org.cocos2dx.javascript.network;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class MyLoggingInterceptor implements Interceptor {
    private static final String TAG = "MyLoggingInterceptor";

    private String getRequestHeaders(Request p_request) {
        if (p_request == null) {
            return "";
        } else {
            Headers headers = p_request.headers();
            if (headers == null) {
                return "";
            }
            // keep the token out of the log
            if (headers.get("authorization") != null) {
                headers = headers.newBuilder().set("authorization", "***").build();
            }
            return headers.toString();
        }
    }

    private String getRequestInfo(Request p_request) {
        if (p_request == null) return "";
        RequestBody body = p_request.body();
        // Requests without a body, such as GET, log an empty string.
        if (body == null) return "";
        String content = "";
        try {
            Buffer buffer = new Buffer();
            // writeTo copies the body into a throwaway buffer, which is then read as UTF-8.
            body.writeTo(buffer);
            content = buffer.readString(Charset.forName("utf-8"));
        } catch (IOException p_e) {
            p_e.printStackTrace();
        }
        return content;
    }

    private String getResponseInfo(Response p_response) {
        String str = "";
        // Only successful responses are logged; error statuses give an empty string.
        if (p_response != null && p_response.isSuccessful()) {
            ResponseBody body = p_response.body();
            long contentLength = body.contentLength();
            BufferedSource source = body.source();
            try {
                // Requesting Long.MAX_VALUE bytes pulls the whole body into memory, stopping at
                // end of stream.
                source.request(Long.MAX_VALUE);
            } catch (IOException p_e) {
                p_e.printStackTrace();
            }
            Buffer buffer = source.buffer();
            Charset charset = Charset.forName("utf-8");
            if (contentLength != 0) {
                // Reading the clone leaves the original buffer intact; an unknown length of -1 is
                // still read, and only 0 is skipped.
                str = buffer.clone().readString(charset);
            }
        }
        return str;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // proceed runs first, so nothing is logged until the response arrives, and nothing at all
        // if proceed throws.
        Response response = chain.proceed(request);
        String requestHeaders = getRequestHeaders(request);
        String requestInfo = getRequestInfo(request);
        String responseInfo = getResponseInfo(response);
        Log.e("====net===", "requestHeaders: " + requestHeaders);
        Log.e("====net===", "requestInfo: " + requestInfo);
        Log.e("====net===", "responseInfo: " + responseInfo);
        return response;
    }
}
