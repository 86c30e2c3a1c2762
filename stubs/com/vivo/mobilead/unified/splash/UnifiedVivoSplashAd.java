// Stand-in for the vivo ad SDK: a splash ad whose view is a plain "AD" label, ready when it has a
// position id and priced by setting "stub.vivo.price".
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private static final String TAG = "VivoAdSdk";

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams adParams;
    private View adView;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
    }

    public void loadAd() {
        String positionId = adParams.getPositionId();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (positionId == null || positionId.isEmpty()) {
                listener.onAdFailed(new VivoAdError(401, "position id is empty"));
                return;
            }
            TextView view = new TextView(activity);
            view.setText("AD");
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.DKGRAY);
            view.setTextColor(Color.WHITE);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view.setOnClickListener(v -> listener.onAdClick());
            adView = view;
            listener.onAdReady(view);
        });
    }

    public int getPrice() {
        return Integer.getInteger("stub.vivo.price", 0);
    }

    public void sendWinNotification(int price) {
        Log.i(TAG, "splash win price=" + price);
    }

    public void sendLossNotification(int reason, int price) {
        Log.i(TAG, "splash loss reason=" + reason + " price=" + price);
    }

    public void destroy() {
        Log.i(TAG, "splash destroy");
        adView = null;
    }
}
