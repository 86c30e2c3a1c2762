// Stand-in for the ad mediation SDK: hears whether a custom adapter loaded its ad.
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdCacheLoaded();

    void onAdLoadError(String code, String msg);
}
