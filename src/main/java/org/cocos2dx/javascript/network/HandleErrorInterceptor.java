/*
 * Inspects each response body as JSON and, when its success field is not true, applies two text
 * replacements to the body and passes a rebuilt response on. Other responses, including bodies
 * that are not JSON objects, pass through untouched.
 */
package org.cocos2dx.javascript.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class HandleErrorInterceptor extends ResponseBodyInterceptor {
    @Override
    Response intercept(@NotNull Response originalResponse, String requestUrl, String body) {
        Log.i("Constraints", "Intercept_Body:" + body);

        String intercept = requestUrl + "=====" + body;
        Log.e("拦截返回结果", "" + intercept);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != jsonObject) {
            // optBoolean gives false when the key is missing or not a boolean, so a JSON body
            // without success also takes the rewrite path.
            boolean success = jsonObject.optBoolean("success");

            if (!success) {
                Log.w("Constraints", "返回失败=============");
                if (originalResponse.body() != null) {
                    try {
                        //数组内元素为空时修正为空数组，单纯元素为空时，设置为空字符串
                        String replace = originalResponse.body().string().replaceAll("\\\"list\\\":\\\"1\\\"", "\\\"list\\\":[]").replaceAll("\"pay\":\"[\"\"]\"", "\"pay\":\"\"");

                        // string() consumes the original body, so a new body with the same content
                        // type must replace it for anything that reads the response later.
                        ResponseBody responseBody = ResponseBody.create(originalResponse.body().contentType(), replace);
                        Response.Builder builder = originalResponse.newBuilder().body(responseBody);
                        originalResponse = builder.build();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return originalResponse;
    }
}
