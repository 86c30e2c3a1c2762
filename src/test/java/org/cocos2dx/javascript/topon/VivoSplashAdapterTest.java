/*
 * Tests VivoSplashAdapter, whose load also settles vivo's bid: at price 150 vivo logs a win at
 * 101, and at 80 a loss with reason 1 at 100. show makes the caller's container visible and adds
 * one view, whose click and skip label drive the listener. A shown splash ends with dismiss
 * whether its time runs out or skip is pressed. Each failed load reports its own error and leaves
 * the adapter not ready.
 */
package org.cocos2dx.javascript.topon;

import static org.cocos2dx.javascript.topon.AdapterSupport.extras;
import static org.cocos2dx.javascript.topon.AdapterSupport.idle;
import static org.cocos2dx.javascript.topon.AdapterSupport.sdkLogged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VivoSplashAdapterTest {
    private final VivoSplashAdapter adapter = new VivoSplashAdapter();
    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity and
     * adapter.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Each load creates a fresh AdapterSupport, resetting vivo's init and price, and returns it so
     * its heard list covers only this load and what follows.
     */
    private AdapterSupport load(int price, String unitId, String appId) throws Exception {
        AdapterSupport sdk = new AdapterSupport(price);
        adapter.setLoadListener(sdk.loadListener);
        adapter.setImpressionListener(sdk.splashListener);
        adapter.loadCustomNetworkAd(activity, extras(unitId, appId), new HashMap<>());
        idle();
        return sdk;
    }

    @Test
    public void loadsWinsTheBidAndShowsInTheContainer() throws Exception {
        AdapterSupport sdk = load(150, "unit-1", "app-1");
        assertTrue(adapter.isAdReady());
        assertTrue(sdkLogged("splash win price=101"));
        FrameLayout container = new FrameLayout(activity);
        // Starting from GONE checks that show itself makes the container visible.
        container.setVisibility(View.GONE);
        activity.setContentView(container);
        adapter.show(activity, container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(Arrays.asList("loaded", "show", "clicked"), sdk.heard);
        adapter.destory();
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void aShownSplashEndsByTimeOverOrSkip() throws Exception {
        AdapterSupport sdk = load(150, "unit-1", "app-1");
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        adapter.show(activity, container);
        // Ten seconds of looper time run past the splash's countdown, so it dismisses on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Arrays.asList("loaded", "show", "dismiss"), sdk.heard);

        // Adapter and container are reused, and load swaps in a fresh set of listeners.
        sdk = load(150, "unit-1", "app-1");
        adapter.show(activity, container);
        // The skip label is the second child of the splash view added to the container.
        TextView skip = (TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(1);
        assertEquals("跳过", skip.getText().toString());
        skip.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Skipping gives the same three callbacks, with no second dismiss once the timer's time
        // has passed.
        assertEquals(Arrays.asList("loaded", "show", "dismiss"), sdk.heard);
    }

    @Test
    public void lowerPriceLosesTheBid() throws Exception {
        load(80, "unit-1", "app-1");
        // At 80 vivo logs a loss with reason 1 at price 100.
        assertTrue(sdkLogged("splash loss reason=1 price=100"));
    }

    @Test
    public void missingIdsAndFailedLoadsAreReported() throws Exception {
        // Missing unit id, missing app id and empty unit id each fail with their own message; the
        // last two match the rewarded adapter's.
        assertEquals(Arrays.asList("error  app_id or slot_id is empty!"), load(150, null, "app-1").heard);
        assertEquals(Arrays.asList("error  vivosdk init faild"), load(150, "unit-1", null).heard);
        assertEquals(Arrays.asList("error 401 position id is empty"), load(150, "", "app-1").heard);
        // After the last failed load the adapter is not ready.
        assertFalse(adapter.isAdReady());
    }
}
