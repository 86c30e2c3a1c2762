// Stand-in for the Duoyou task-wall SDK: fetches the task list from the address in setting
// "stub.duoyou.tasks" and logs the pages it would open.
package com.duoyou.task.openapi;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class DyAdApi {
    private static final String TAG = "DyAdApi";
    private static final DyAdApi INSTANCE = new DyAdApi();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DyAdApi getDyAdApi() {
        return INSTANCE;
    }

    /**
     * Only logs in this stub: the application and appSecret are ignored and nothing is set up,
     * whereas the Duoyou SDK initialises itself with these values.
     */
    public void init(Application application, String appId, String appSecret, String channel) {
        Log.i(TAG, "init appId=" + appId + " channel=" + channel);
    }

    public void init(Application application, String appId, String appSecret, String channel, boolean flag) {
        Log.i(TAG, "init appId=" + appId + " channel=" + channel + " flag=" + flag);
    }

    public void setTitle(String title) {
        Log.i(TAG, "setTitle " + title);
    }

    public void setOAID(String oaid) {
        Log.i(TAG, "setOAID " + oaid);
    }

    public void getTaskList(String userId, TaskListParams params, OnHttpCallback callback) {
        String address = System.getProperty("stub.duoyou.tasks");
        if (address == null || address.isEmpty()) {
            mainHandler.post(() -> callback.onFailure("-1", "no task list address set"));
            return;
        }
        String url = address + (address.contains("?") ? "&" : "?")
                + "user_id=" + encode(userId)
                + "&type=" + encode(params.type)
                + "&page=" + params.page
                + "&size=" + params.size;
        new Thread(() -> fetch(url, callback), "DyAdApi-tasks").start();
    }

    public void jumpAdDetail(Activity activity, String advertId, String jumpPage) {
        Log.i(TAG, "open ad detail advertId=" + advertId + " jumpPage=" + jumpPage);
    }

    public void jumpAdList(Activity activity, String jumpPage, int index) {
        Log.i(TAG, "open ad list jumpPage=" + jumpPage + " index=" + index);
    }

    private void fetch(String url, OnHttpCallback callback) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    mainHandler.post(() -> callback.onFailure(String.valueOf(status), "HTTP " + status));
                    return;
                }
                String body;
                try (InputStream in = connection.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JSONArray tasks = new JSONArray(body);
                mainHandler.post(() -> callback.onSuccess(tasks));
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            mainHandler.post(() -> callback.onFailure("-1", e.toString()));
        }
    }

    private static String encode(String value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }
}
