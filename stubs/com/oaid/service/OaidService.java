// Stand-in for the device's OAID service: answers with the OAID in setting "stub.oaid", or as
// unsupported when none is set.
package com.oaid.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class OaidService {
    private static final String TAG = "OaidService";

    public static void requestOaid(Context context, OaidCallback callback) {
        String oaid = System.getProperty("stub.oaid");
        Log.i(TAG, "requestOaid oaid=" + oaid);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (oaid == null || oaid.isEmpty()) {
                callback.onResult(false, "");
            } else {
                callback.onResult(true, oaid);
            }
        });
    }
}
