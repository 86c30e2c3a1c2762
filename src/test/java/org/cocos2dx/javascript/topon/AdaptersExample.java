/*
 * Runs the rewarded adapter through load, a client-side bid, an auction settled against a fixed
 * rival price, and show. It then runs the splash adapter through load, show in a container, a
 * click and its timeout. Both adapters are used only through the CustomRewardVideoAdapter and
 * CustomSplashAdapter types. heard is cleared between the two, so each printout holds only its own
 * adapter's callbacks.
 */
package org.cocos2dx.javascript.topon;

import static org.cocos2dx.javascript.topon.AdapterSupport.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's example, not a test: does the ad mediation SDK's part for the two vivo adapters
 * (created by class name, given listeners and server extras, loaded, bid, shown) and prints what
 * each listener and vivo heard. The vivo price is -Dstub.vivo.price.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersExample {
    /**
     * The rival network's bid, in the same units as the vivo price.
     */
    private static final double OTHER_PRICE = 100;

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Map<String, Object> serverExtras = AdapterSupport.extras("unit-1", "app-1");
        // Without the property the vivo price is 0, which loses to OTHER_PRICE.
        AdapterSupport sdk = new AdapterSupport(Integer.getInteger("stub.vivo.price", 0));

        CustomRewardVideoAdapter rewarded = (CustomRewardVideoAdapter) Class.forName("org.cocos2dx.javascript.topon.VivoRewardedVideoAdapter").getDeclaredConstructor().newInstance();
        rewarded.setLoadListener(sdk.loadListener);
        rewarded.setImpressionListener(sdk.rewardedListener);
        rewarded.loadCustomNetworkAd(activity, serverExtras, new HashMap<>());
        // Loading finishes only when the main looper runs, so before this idle there is no ad
        // ready to bid on or show.
        idle();
        // One-element array so the lambda can store the result it is handed.
        ATBiddingResult[] bid = new ATBiddingResult[1];
        rewarded.startBiddingRequest(activity, serverExtras, new HashMap<>(), (result, ad) -> {
            bid[0] = result;
            System.out.println("rewarded bidding listener heard: success=" + result.isSuccess + " price=" + result.price + " " + result.currency);
        });
        idle();
        // Another network bids OTHER_PRICE: the higher price wins, and the bid's notice hears the outcome.
        if (bid[0].isSuccess && bid[0].price > OTHER_PRICE) {
            bid[0].biddingNotice.notifyBidWin(bid[0].price, OTHER_PRICE, null);
        } else if (bid[0].isSuccess) {
            bid[0].biddingNotice.notifyBidLoss("2", OTHER_PRICE, null);
        }
        // A failed load leaves nothing to play, so show is called only when ready.
        if (rewarded.isAdReady()) {
            rewarded.show(activity);
        }
        System.out.println("rewarded listeners heard: " + sdk.heard);

        sdk.heard.clear();
        CustomSplashAdapter splash = (CustomSplashAdapter) Class.forName("org.cocos2dx.javascript.topon.VivoSplashAdapter").getDeclaredConstructor().newInstance();
        splash.setLoadListener(sdk.loadListener);
        splash.setImpressionListener(sdk.splashListener);
        splash.loadCustomNetworkAd(activity, serverExtras, new HashMap<>());
        idle();
        FrameLayout container = new FrameLayout(activity);
        // The container is attached to the activity before show, as in the splash test.
        activity.setContentView(container);
        splash.show(activity, container);
        // The splash view is the container's first child; clicking it records "clicked".
        container.getChildAt(0).performClick();
        // The splash runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        System.out.println("splash listeners heard: " + sdk.heard);
        // vivo's log lists the win or loss notice with the reason code and price the adapter
        // passed on.
        ShadowLog.getLogsForTag("VivoAdSdk").forEach(item -> System.out.println("vivo heard: " + item.msg));
    }
}
