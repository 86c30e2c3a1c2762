/*
 * Plays the mediation SDK's side for the vivo adapter tests. The three listeners record each
 * callback as a short string in one shared heard list. The constructor resets VivoInitManager's
 * static instance and sets the vivo price property. The static helpers build server extras, run
 * the main looper and search vivo's log. heard is only ever cleared by callers, so it grows across
 * loads on the same instance.
 */
package org.cocos2dx.javascript.topon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowLog;

/** Does the mediation SDK's part for the adapters: extras in, what the listeners heard out. */
class AdapterSupport {
    /**
     * Tests compare the whole list, so a callback firing twice or out of turn fails them.
     */
    final List<String> heard = new ArrayList<>();

    final ATCustomLoadListener loadListener = new ATCustomLoadListener() {
        @Override
        public void onAdCacheLoaded() {
            heard.add("loaded");
        }

        @Override
        public void onAdLoadError(String code, String msg) {
            // With an empty code the entry holds two spaces, as in "error  vivosdk init faild".
            heard.add("error " + code + " " + msg);
        }
    };

    final CustomRewardedVideoEventListener rewardedListener = new CustomRewardedVideoEventListener() {
        @Override
        public void onRewardedVideoAdPlayStart() {
            heard.add("start");
        }

        @Override
        public void onRewardedVideoAdPlayEnd() {
            heard.add("end");
        }

        @Override
        public void onRewardedVideoAdPlayFailed(String code, String msg) {
            heard.add("failed " + code + " " + msg);
        }

        @Override
        public void onRewardedVideoAdClosed() {
            heard.add("closed");
        }

        @Override
        public void onRewardedVideoAdPlayClicked() {
            heard.add("clicked");
        }

        @Override
        public void onReward() {
            heard.add("reward");
        }
    };

    final CustomSplashEventListener splashListener = new CustomSplashEventListener() {
        @Override
        public void onSplashAdShow() {
            heard.add("show");
        }

        @Override
        public void onSplashAdClicked() {
            // The rewarded listener records the same "clicked" text, so the list alone doesn't say
            // which listener heard it.
            heard.add("clicked");
        }

        @Override
        public void onSplashAdDismiss() {
            heard.add("dismiss");
        }
    };

    /** Each test starts with the vivo SDK not yet initialised. */
    AdapterSupport(int price) throws Exception {
        // The static field is cleared by reflection, so renaming it breaks every test at setup.
        Field instance = VivoInitManager.class.getDeclaredField("vivoInitManager");
        instance.setAccessible(true);
        instance.set(null, null);
        // A system property is global to the JVM, so the most recently created AdapterSupport sets
        // the price for everything after it.
        System.setProperty("stub.vivo.price", String.valueOf(price));
    }

    static Map<String, Object> extras(String unitId, String appId) {
        Map<String, Object> extras = new HashMap<>();
        // A null id leaves its key out of the map, while an empty string puts it in empty; the
        // tests expect different errors for the two.
        if (unitId != null) {
            extras.put("unitid", unitId);
        }
        if (appId != null) {
            extras.put("app_id", appId);
        }
        return extras;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean sdkLogged(String text) {
        // Matches whole messages exactly, not substrings.
        return ShadowLog.getLogsForTag("VivoAdSdk").stream().anyMatch(item -> item.msg.equals(text));
    }
}
