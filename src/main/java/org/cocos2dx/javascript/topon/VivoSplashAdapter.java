/*
 * Connects a vivo splash ad to AnyThink as a custom splash adapter. loadCustomNetworkAd stores the
 * unit id and initialises the SDK through VivoInitManager; on success, startLoad builds the ad
 * parameters and a vivo splash ad, and the context passed in must be an Activity. When vivo
 * reports ready, the returned View is kept, a win or loss notice is sent by comparing vivo's price
 * with otherAdPrice, and the load is reported as cached. show later places that View in the host
 * container. Show and click events go to mImpressionListener, and both skip and time-over are
 * reported as dismiss.
 */
package org.cocos2dx.javascript.topon;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import java.util.Map;

public class VivoSplashAdapter extends CustomSplashAdapter {
    private final String TAG = "==VivoSplashAdapter";
    private UnifiedVivoSplashAd splashAd;
    private View adView;
    private AdParams adParams;
    private static final String APP_TITLE = "vivo广告";
    private static final String APP_DESC = "让天下没有难做的广告";
    /**
     * Passed to the builder as the fetch timeout for each splash request.
     */
    private static final int FETCH_TIME_OUT = 3000;

    /**
     * Fixed reference price that handlerBidding compares with vivo's price; nothing here changes
     * it.
     */
    int otherAdPrice = 100;
    String unitid = "";


    /**
     * The cast throws ClassCastException unless the context is an Activity.
     */
    private void startLoad(Context context, Map<String, Object> serverExtras) {
        initPortraitParams();
        splashAd = new UnifiedVivoSplashAd((Activity) context,unifiedVivoSplashAdListener,adParams);
        splashAd.loadAd();
    }

    private void handlerBidding() {
        if (splashAd != null) {
            Log.d(TAG, "vivo ad price: " + splashAd.getPrice());
            int bidPrice = splashAd.getPrice();

            // Worked cases with otherAdPrice 100: a price of 150 wins at 101, a price of 100 wins
            // at 100 because 101 is capped to the bid, and a price of 80 sends a loss with reason
            // 1 and price 100.
            if (bidPrice >= otherAdPrice) {
                int leftPrice = otherAdPrice + 1;
                if (leftPrice > bidPrice) {
                    leftPrice = bidPrice;
                }
                splashAd.sendWinNotification(leftPrice);
            } else {
                splashAd.sendLossNotification(1, otherAdPrice);
            }
        }
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        // Without a unitid entry the error is reported at once and the SDK is not initialised.
        if (serviceExtras.containsKey("unitid")) {
            unitid = (String) serviceExtras.get("unitid");
            VivoInitManager.getInstance().initSDK(context, serviceExtras, new MediationInitCallback() {
                @Override
                public void onSuccess() {
                    startLoad(context, serviceExtras);
                }

                @Override
                public void onFail(String s) {
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError("", "vivosdk init faild");
                    }
                }
            });
        } else {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "app_id or slot_id is empty!");
            }
            return;
        }
    }

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {

        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG, "onAdReady");
            // The view is stored before the bid notice and the cached report, so isAdReady() is
            // already true when AnyThink reacts.
            adView = view;
            handlerBidding();
            if (mLoadListener != null) {
                mLoadListener.onAdCacheLoaded();
            }
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError ad) {
            Log.d(TAG, "onAdFailed: " + ad.getMsg());
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("" + ad.getCode(), ad.getMsg());
            }
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdShow();
            }
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdClicked();
            }
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdDismiss();
            }
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdDismiss();
            }
        }
    };

    /**
     * Builds the parameters from the current unitid, so it runs only after loadCustomNetworkAd has
     * stored it; the orientation value passed is 1.
     */
    private void initPortraitParams() {
        AdParams.Builder builder = new AdParams.Builder(unitid);
        builder.setFetchTimeout(FETCH_TIME_OUT);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    @Override
    public String getNetworkName() {
        return VivoInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return unitid;
    }

    @Override
    public String getNetworkSDKVersion() {
        return VivoInitManager.getInstance().getNetworkVersion();
    }

    /**
     * Readiness depends only on the stored view, which is set by onAdReady and cleared by destory.
     */
    @Override
    public boolean isAdReady() {
        return adView != null;
    }

    /**
     * Empties the container before adding the ad view so that only the ad shows; if no view is
     * ready, the container is left untouched.
     */
    @Override
    public void show(Activity activity, ViewGroup parentContainer) {
        if (adView != null) {
            parentContainer.setVisibility(View.VISIBLE);
            parentContainer.removeAllViews();
            parentContainer.addView(adView);
        }
    }

    /**
     * The view is cleared only when a splash ad exists, and the splashAd reference itself is kept
     * after destroy().
     */
    @Override
    public void destory() {
        if (splashAd != null) {
            splashAd.destroy();
            adView = null;
        }
    }
}
