/*
 * Connects a vivo rewarded video ad to the AnyThink mediation framework as a custom adapter that
 * serves both plain loads and client-side bidding. Both entry points store the unit id, initialise
 * the vivo SDK through VivoInitManager, and on success call startLoad, which builds AdParams and a
 * new vivo ad object carrying the two listeners below. The isBid flag and m_biddingListener are
 * set before loading, and they decide whether onAdReady and onAdFailed report to the bidding
 * listener or to mLoadListener. Playback, click, close and reward events go to
 * mImpressionListener. After a bid, AnyThink calls notifyBidWin or notifyBidLoss, which relay the
 * outcome to the vivo ad object.
 */
package org.cocos2dx.javascript.topon;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import java.util.Map;
import java.util.UUID;

public class VivoRewardedVideoAdapter extends CustomRewardVideoAdapter implements ATBiddingNotice {
    private static final String TAG = "==VivoVideo";

    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private AdParams adParams;
    String unitid;

    int otherAdPrice = 100;
    /**
     * Set true by onAdReady and cleared only by destory, so isAdReady() also checks that the ad
     * object still exists.
     */
    boolean isAdReady= false;
    /**
     * Routes the load outcome: true after startBid, reset to false by loadCustomNetworkAd so a
     * plain load reports through mLoadListener.
     */
    boolean isBid = false;

    /**
     * Held from startBid so the asynchronous vivo callbacks can deliver the bid result later.
     */
    ATBiddingListener m_biddingListener;
    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        return null;
    }

    @Override
    public void notifyBidDisplay(boolean b, double v) {

    }

    @Override
    public void notifyBidLoss(String s, double v, Map<String, Object> map) {
        Log.d(TAG,"===notifyBidLoss="+s);
        // Map the loss code to the vivo loss reason
        int reason = 1;
        // Worked cases: "102" or "103" give reason 1, "2" gives 3, and any other code such as "5"
        // gives 10001; the price v is truncated, so 12.9 is sent as 12.
        switch (s) {
            case "102":
            case "103":
                reason = 1;break;
            case "2":
                reason = 3;break;
            default:
                reason = 10001;break;
        }
        // Needs the ad object created by startLoad; destory sets it to null.
        vivoRewardVideoAd.sendLossNotification(reason,(int)v);
    }

    @Override
    public void notifyBidWin(double v, double v1, Map<String, Object> map) {
        Log.d(TAG,"===notifyBidWin="+v);
        // The win notice sends the winning price, truncated to an int as in the loss notice.
        vivoRewardVideoAd.sendWinNotification((int) v);
    }

    /**
     * The first two callbacks decide how the load ends, and the rest forward on-screen events to
     * the impression listener when one is attached.
     */
    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");

            isAdReady= true;
            // The bid path needs both the flag and a listener; if either is missing, the ready
            // state is reported as an ordinary cache load.
            if (isBid&&m_biddingListener!=null){
                handlerBidding();
            }else {
                if (mLoadListener!=null){
                    mLoadListener.onAdCacheLoaded();
                }
            }
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayClicked();
            }
        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            if (mImpressionListener != null) {
                mImpressionListener.onReward();
            }
        }

        @Override
        public void onAdFailed(VivoAdError ad) {
            Log.d(TAG, "onAdFailed: " + ad.toString());
            if (isBid&&m_biddingListener!=null){
                // A failed bid is reported with the vivo message and no cache object.
                m_biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(ad.getMsg()),null);
            }else {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("" + ad.getCode(), ad.getMsg());
                }
            }

        }
    };

    /**
     * Forwards video start, completion and error to the impression listener; play, pause and
     * cached are only logged.
     */
    private MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayStart();
            }
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayEnd();
            }
        }

        @Override
        public void onVideoError(VivoAdError ad) {
            Log.d(TAG, "onVideoError: " + ad.toString());
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayFailed("" + ad.getCode(), ad.getMsg());
            }
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtras) {
        // Without a unitid entry the error is reported at once and the SDK is not initialised.
        if(serverExtra.containsKey("unitid")){
            unitid = (String) serverExtra.get("unitid");
            isBid = false;
            // Loading starts only from the success callback, so the ad is never requested before
            // the SDK is ready.
            VivoInitManager.getInstance().initSDK(context, serverExtra, new MediationInitCallback() {
                @Override
                public void onSuccess() {
                    startLoad(context);
                }

                @Override
                public void onFail(String s) {
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError("", "vivosdk init faild");
                    }
                }
            });
        }else {
            if(mLoadListener!=null){
                mLoadListener.onAdLoadError("","oppo sdkkey is empty.");
            }
            return;
        }
    }

    /**
     * Reads the current unitid, so it must run after an entry point has stored it.
     */
    void initAdParams(){
        AdParams.Builder builder = new AdParams.Builder(unitid);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adParams=builder.build();
    }

    private void startLoad(Context context) {
        initAdParams();
        // Each load makes a new ad object and replaces the previous reference, so later win/loss
        // notices go to the newest ad.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(context,adParams,rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }

    /**
     * The flag and listener are stored before startLoad, so onAdReady already sees bidding mode
     * when the ad arrives.
     */
    private void startBid(Context context,ATBiddingListener biddingListener){
        Log.d(TAG,"===startBid=");
        isBid = true;
        m_biddingListener = biddingListener;
        startLoad(context);
    }

    /**
     * Reports vivo's price as the bid in RMB cents, with a fresh random UUID as the token; for
     * example, getPrice() of 150 becomes a successful bid of 150 cents.
     */
    private void handlerBidding(){
        if(vivoRewardVideoAd!=null){
            int bidPrice = vivoRewardVideoAd.getPrice();
            Log.d(TAG, "onAdReady=bidPrice=" + bidPrice);
            ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB_CENT;
            String token = UUID.randomUUID().toString();
            if (m_biddingListener!=null){
                m_biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(bidPrice, token,this,currency), null);
            }
        }
    }


    /**
     * Returns true in both branches; a missing unitid or an init failure is reported only through
     * the listener's fail result.
     */
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serviceExtra,Map<String, Object> localExtras, ATBiddingListener atBiddingListener) {
        Log.d(TAG, "===startBiddingRequest=" + serviceExtra.toString());
        if (serviceExtra.containsKey("unitid")) {
            unitid = (String) serviceExtra.get("unitid");
            VivoInitManager.getInstance().initSDK(context, serviceExtra, new MediationInitCallback() {

                @Override
                public void onFail(String s) {
                    if (atBiddingListener != null) {
                        // An SDK init failure is reported with the same fail text as the
                        // missing-unitid branch.
                        ATBiddingResult biddingResult = ATBiddingResult.fail("vivo unitid is empty");
                        atBiddingListener.onC2SBiddingResultWithCache(biddingResult, null);
                    }
                }

                @Override
                public void onSuccess() {
                    startBid(context, atBiddingListener);
                }
            });

        } else {
            if (atBiddingListener != null) {
                ATBiddingResult biddingResult = ATBiddingResult.fail("vivo unitid is empty");
                atBiddingListener.onC2SBiddingResultWithCache(biddingResult, null);
            }
            return true;
        }

        return true;
    }

    @Override
    public boolean isAdReady() {
        if (vivoRewardVideoAd==null){
            return false;
        }
        return isAdReady;
    }

    @Override
    public void show(Activity activity) {
        if (vivoRewardVideoAd != null) {
            vivoRewardVideoAd.showAd(activity);
        }
    }

    /**
     * Drops the ad reference without calling anything on the vivo object, so isAdReady() returns
     * false afterwards.
     */
    @Override
    public void destory() {
        vivoRewardVideoAd = null;
        isAdReady = false;
    }

    @Override
    public String getNetworkPlacementId() {
        return unitid;
    }

    @Override
    public String getNetworkSDKVersion() {
        return VivoInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public String getNetworkName() {
        return VivoInitManager.getInstance().getNetworkName();
    }
}
