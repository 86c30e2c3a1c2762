/*
 * Starts the vivo ad SDK for the mediation layer: initSDK takes app_id from the server extras and
 * passes the SDK's result to the mediation callback. Only a success sets the flag; a failure
 * leaves it false, so the next call tries again.
 */
package org.cocos2dx.javascript.topon;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.vivo.mobilead.manager.InitCallback;
import com.vivo.mobilead.manager.VivoAdSdk;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.Map;

/**
 * Initialises the vivo ad SDK once, with the app id from the mediation's server extras. Calls after
 * a success answer at once.
 */
public class VivoInitManager {
    private static VivoInitManager vivoInitManager;
    /**
     * Set only in the success callback.
     */
    private boolean isInit = false;

    public static synchronized VivoInitManager getInstance() {
        if (vivoInitManager == null) {
            vivoInitManager = new VivoInitManager();
        }
        return vivoInitManager;
    }

    public void initSDK(Context context, Map<String, Object> serverExtra, final MediationInitCallback callback) {
        if (isInit) {
            callback.onSuccess();
            return;
        }
        // The app_id extra must be a String, or the cast throws ClassCastException; a missing key
        // passes null.
        VivoAdSdk.init(context, (String) serverExtra.get("app_id"), new InitCallback() {
            @Override
            public void onSuccess() {
                isInit = true;
                callback.onSuccess();
            }

            @Override
            public void onFailed(VivoAdError error) {
                // Only the SDK's message goes on to the mediation callback.
                callback.onFail(error.getMsg());
            }
        });
    }

    /**
     * The network name reported to the mediation layer.
     */
    public String getNetworkName() {
        return "vivo";
    }

    /**
     * The SDK's own version constant, reported to the mediation layer.
     */
    public String getNetworkVersion() {
        return VivoAdSdk.SDK_VERSION;
    }
}
