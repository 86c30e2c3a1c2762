// Stand-in for the vivo ad SDK: initialisation, which succeeds whenever an app id is given.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdSdk {
    public static final String SDK_VERSION = "stand-in";

    private static final String TAG = "VivoAdSdk";

    public static void init(Context context, String appId, InitCallback callback) {
        Log.i(TAG, "init appId=" + appId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.isEmpty()) {
                callback.onFailed(new VivoAdError(402, "app id is empty"));
            } else {
                callback.onSuccess();
            }
        });
    }
}
