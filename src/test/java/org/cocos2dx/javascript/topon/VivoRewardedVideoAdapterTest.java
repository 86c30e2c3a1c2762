/*
 * Tests VivoRewardedVideoAdapter against AdapterSupport with a vivo price of 150. A load completes
 * only after the main looper runs, and show plays the ad straight through to reward and close.
 * Bidding returns 150 in RMB cents without firing any listener. Win and loss notices reach vivo's
 * log with the loss codes mapped to vivo's reasons. A missing unit id, a missing app id and an
 * empty unit id each produce their own load or bid error message.
 */
package org.cocos2dx.javascript.topon;

import static org.cocos2dx.javascript.topon.AdapterSupport.extras;
import static org.cocos2dx.javascript.topon.AdapterSupport.idle;
import static org.cocos2dx.javascript.topon.AdapterSupport.sdkLogged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingResult;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VivoRewardedVideoAdapterTest {
    private final VivoRewardedVideoAdapter adapter = new VivoRewardedVideoAdapter();
    /**
     * Single slot for the bid callback's result; each startBid overwrites it.
     */
    private final ATBiddingResult[] bid = new ATBiddingResult[1];
    private AdapterSupport sdk;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        sdk = new AdapterSupport(150);
        activity = Robolectric.setupActivity(Activity.class);
        adapter.setLoadListener(sdk.loadListener);
        adapter.setImpressionListener(sdk.rewardedListener);
    }

    private boolean startBid(String unitId, String appId) {
        // Returns the adapter's own answer to whether it took the request, separate from the
        // result later handed to the callback.
        return adapter.startBiddingRequest(activity, extras(unitId, appId), new HashMap<>(), (result, ad) -> bid[0] = result);
    }

    @Test
    public void loadsThenPlaysOutAndRewards() {
        adapter.loadCustomNetworkAd(activity, extras("unit-1", "app-1"), new HashMap<>());
        assertFalse(adapter.isAdReady());
        idle();
        assertTrue(adapter.isAdReady());
        adapter.show(activity);
        // All five callbacks come from the one show call, in this order.
        assertEquals(Arrays.asList("loaded", "start", "end", "reward", "closed"), sdk.heard);
        assertEquals("unit-1", adapter.getNetworkPlacementId());
        assertEquals("vivo", adapter.getNetworkName());
        adapter.destory();
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void bidsTheVivoPriceAndPassesOnWinAndLoss() {
        assertTrue(startBid("unit-1", "app-1"));
        idle();
        assertTrue(bid[0].isSuccess);
        assertEquals(150, bid[0].price, 0);
        assertEquals(ATAdConst.CURRENCY.RMB_CENT, bid[0].currency);
        // A bid alone fires neither the load listener nor the impression listener.
        assertTrue(sdk.heard.isEmpty());

        // The SDK sends the bid's outcome through the notice the bid result hands it.
        bid[0].biddingNotice.notifyBidWin(150, 120, null);
        // Loss codes are mapped: "2" gives reason 3, "103" reason 1 and anything else 10001; the
        // price is cut to a whole number, so 120.7 logs as 120.
        bid[0].biddingNotice.notifyBidLoss("2", 120.7, null);
        bid[0].biddingNotice.notifyBidLoss("103", 99, null);
        bid[0].biddingNotice.notifyBidLoss("other", 1, null);
        // A win logs the cost price, 150, not the second price of 120.
        assertTrue(sdkLogged("reward video win price=150"));
        assertTrue(sdkLogged("reward video loss reason=3 price=120"));
        assertTrue(sdkLogged("reward video loss reason=1 price=99"));
        assertTrue(sdkLogged("reward video loss reason=10001 price=1"));
    }

    @Test
    public void missingIdsAndFailedLoadsAreReported() {
        adapter.loadCustomNetworkAd(activity, extras(null, "app-1"), new HashMap<>());
        adapter.loadCustomNetworkAd(activity, extras("unit-1", null), new HashMap<>());
        idle();
        adapter.loadCustomNetworkAd(activity, extras("", "app-1"), new HashMap<>());
        idle();
        // A missing unit id and a missing app id fail with different messages. An empty unit id
        // passes both checks and fails with code 401 once the looper runs.
        assertEquals(Arrays.asList("error  oppo sdkkey is empty.", "error  vivosdk init faild", "error 401 position id is empty"), sdk.heard);

        // With no unit id the bid is still accepted, and its error result is already there without
        // idling.
        assertTrue(startBid(null, "app-1"));
        assertEquals("vivo unitid is empty", bid[0].errorMsg);
        // An empty unit id fails only once the looper runs, with isSuccess false.
        startBid("", "app-1");
        idle();
        assertFalse(bid[0].isSuccess);
        assertEquals("position id is empty", bid[0].errorMsg);
    }
}
