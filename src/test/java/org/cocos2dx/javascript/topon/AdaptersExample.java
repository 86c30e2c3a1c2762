package org.cocos2dx.javascript.topon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example, not a test: does the ad mediation SDK's part for the two vivo adapters
 * (created by class name, given listeners and server extras, loaded, bid, shown) and prints what
 * each listener heard. The vivo price is -Dstub.vivo.price.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersExample {

    private static ATCustomLoadListener loadListener(String adapter) {
        return new ATCustomLoadListener() {
            @Override
            public void onAdCacheLoaded() {
                System.out.println(adapter + " load listener: onAdCacheLoaded");
            }

            @Override
            public void onAdLoadError(String code, String msg) {
                System.out.println(adapter + " load listener: onAdLoadError " + code + " " + msg);
            }
        };
    }

    private static void heard(String what) {
        System.out.println("rewarded impression listener: " + what);
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Map<String, Object> serverExtras = new HashMap<>();
        serverExtras.put("unitid", "unit-1");
        serverExtras.put("app_id", "app-1");

        CustomRewardVideoAdapter rewarded = (CustomRewardVideoAdapter) Class.forName("org.cocos2dx.javascript.topon.VivoRewardedVideoAdapter").getDeclaredConstructor().newInstance();
        rewarded.setLoadListener(loadListener("rewarded"));
        rewarded.setImpressionListener(new CustomRewardedVideoEventListener() {
            @Override
            public void onRewardedVideoAdPlayStart() {
                heard("onRewardedVideoAdPlayStart");
            }

            @Override
            public void onRewardedVideoAdPlayEnd() {
                heard("onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(String code, String msg) {
                heard("onRewardedVideoAdPlayFailed " + code + " " + msg);
            }

            @Override
            public void onRewardedVideoAdClosed() {
                heard("onRewardedVideoAdClosed");
            }

            @Override
            public void onRewardedVideoAdPlayClicked() {
                heard("onRewardedVideoAdPlayClicked");
            }

            @Override
            public void onReward() {
                heard("onReward");
            }
        });
        rewarded.loadCustomNetworkAd(activity, serverExtras, new HashMap<>());
        shadowOf(Looper.getMainLooper()).idle();
        rewarded.startBiddingRequest(activity, serverExtras, new HashMap<>(), (result, ad) ->
                System.out.println("rewarded bidding listener: success=" + result.isSuccess + " price=" + result.price + " " + result.currency + " " + result.errorMsg));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("rewarded isAdReady: " + rewarded.isAdReady());
        rewarded.show(activity);

        CustomSplashAdapter splash = (CustomSplashAdapter) Class.forName("org.cocos2dx.javascript.topon.VivoSplashAdapter").getDeclaredConstructor().newInstance();
        splash.setLoadListener(loadListener("splash"));
        splash.setImpressionListener(new CustomSplashEventListener() {
            @Override
            public void onSplashAdShow() {
                System.out.println("splash impression listener: onSplashAdShow");
            }

            @Override
            public void onSplashAdClicked() {
                System.out.println("splash impression listener: onSplashAdClicked");
            }

            @Override
            public void onSplashAdDismiss() {
                System.out.println("splash impression listener: onSplashAdDismiss");
            }
        });
        splash.loadCustomNetworkAd(activity, serverExtras, new HashMap<>());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("splash isAdReady: " + splash.isAdReady());
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        splash.show(activity, container);
        container.getChildAt(0).performClick();
        splash.destory();
    }
}
