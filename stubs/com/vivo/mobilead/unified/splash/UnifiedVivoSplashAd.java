// Stand-in for the vivo ad SDK: a splash ad whose view is a plain "AD" label with a "跳过" (skip)
// control, ready when it has a position id and priced by setting "stub.vivo.price". Once shown it
// ends by the skip or after SHOW_MILLIS (time-over).
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private static final String TAG = "VivoAdSdk";
    private static final long SHOW_MILLIS = 5000;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams adParams;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver = () -> end(false);
    private boolean ended;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
    }

    public void loadAd() {
        String positionId = adParams.getPositionId();
        handler.post(() -> {
            if (positionId == null || positionId.isEmpty()) {
                listener.onAdFailed(new VivoAdError(401, "position id is empty"));
                return;
            }
            FrameLayout view = new FrameLayout(activity);
            view.setBackgroundColor(Color.DKGRAY);
            TextView label = new TextView(activity);
            label.setText("AD");
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            TextView skip = new TextView(activity);
            skip.setText("跳过");
            skip.setTextColor(Color.WHITE);
            skip.setBackgroundColor(Color.BLACK);
            skip.setPadding(24, 12, 24, 12);
            skip.setOnClickListener(v -> end(true));
            view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow();
                    handler.postDelayed(timeOver, SHOW_MILLIS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view.setOnClickListener(v -> listener.onAdClick());
            listener.onAdReady(view);
        });
    }

    /** Ends a shown splash once, by the skip or by the time-over. */
    private void end(boolean skipped) {
        if (ended) {
            return;
        }
        ended = true;
        handler.removeCallbacks(timeOver);
        if (skipped) {
            listener.onAdSkip();
        } else {
            listener.onAdTimeOver();
        }
    }

    public int getPrice() {
        return Integer.getInteger("stub.vivo.price", 0);
    }

    /**
     * Win and loss notices are only logged in this stub, whereas the vivo SDK passes them on to
     * its ad server.
     */
    public void sendWinNotification(int price) {
        Log.i(TAG, "splash win price=" + price);
    }

    public void sendLossNotification(int reason, int price) {
        Log.i(TAG, "splash loss reason=" + reason + " price=" + price);
    }

    public void destroy() {
        Log.i(TAG, "splash destroy");
        handler.removeCallbacks(timeOver);
    }
}
