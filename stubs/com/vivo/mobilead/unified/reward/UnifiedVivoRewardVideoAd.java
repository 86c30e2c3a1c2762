// Stand-in for the vivo ad SDK: a rewarded video ad that is ready when it has a position id,
// priced by setting "stub.vivo.price", and played out at once when shown.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private static final String TAG = "VivoAdSdk";

    private final AdParams adParams;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Context context, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        String positionId = adParams.getPositionId();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (positionId == null || positionId.isEmpty()) {
                listener.onAdFailed(new VivoAdError(401, "position id is empty"));
            } else {
                listener.onAdReady();
            }
        });
    }

    /**
     * The Activity goes unused and every callback fires at once on the caller's thread, whereas
     * the vivo SDK plays the video on its own screen and reports each event as it occurs.
     */
    public void showAd(Activity activity) {
        listener.onAdShow();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoCompletion();
        }
        listener.onRewardVerify();
        listener.onAdClose();
    }

    public int getPrice() {
        return Integer.getInteger("stub.vivo.price", 0);
    }

    public void sendWinNotification(int price) {
        Log.i(TAG, "reward video win price=" + price);
    }

    public void sendLossNotification(int reason, int price) {
        Log.i(TAG, "reward video loss reason=" + reason + " price=" + price);
    }
}
