package org.cocos2dx.javascript;

import android.content.Context;

import com.oaid.service.OaidCallback;
import com.oaid.service.OaidService;

/** Asks the device's OAID service for the OAID. */
public class DemoHelper {
    private final Callback callback;

    public DemoHelper(Callback callback) {
        this.callback = callback;
    }

    /** Calls back with the OAID, or with "" where the device does not support it. */
    public void getDeviceIds(Context context) {
        OaidService.requestOaid(context, new OaidCallback() {
            @Override
            public void onResult(boolean supported, String oaid) {
                callback.onResult(supported ? oaid : "");
            }
        });
    }

    public interface Callback {
        void onResult(String oaid);
    }
}
