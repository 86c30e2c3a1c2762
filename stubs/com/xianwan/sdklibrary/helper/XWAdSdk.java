// Stand-in for the XianWan task-wall SDK: keeps the app id given to init.
package com.xianwan.sdklibrary.helper;

import android.app.Application;
import android.util.Log;

public class XWAdSdk {
    static final String TAG = "XWAdSdk";

    static String appId;

    public static void init(Application application, String appId, String appSecret) {
        XWAdSdk.appId = appId;
        Log.i(TAG, "init appId=" + appId);
    }

    public static void showLOG(boolean show) {
        // The stand-in always logs.
    }
}
