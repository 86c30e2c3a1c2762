/*
 * Keeps one shared helper that, once privacy consent and the location grant are in, sets AMap's
 * privacy flags and key and then starts a client asking for a single fix with an address. The
 * listener callback copies province, city and district into static fields that other code reads.
 * If starting fails, the failure is only logged and the fields stay empty.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Starts AMap's location client and keeps the province, city and district of the location it
 * reports, which Utility.getLocationInfo hands to the script.
 */
public class GaodeManager implements AMapLocationListener {
    /**
     * Created lazily by getInstance; every caller shares this one instance and its client.
     */
    private static GaodeManager gaodeManager;
    /**
     * Empty strings until a fix with error code 0 arrives; each such fix overwrites all three.
     */
    public static String province = "";
    public static String city = "";
    public static String district = "";

    private AMapLocationClient locationClient;

    public static GaodeManager getInstance() {
        if (gaodeManager == null) {
            gaodeManager = new GaodeManager();
        }
        return gaodeManager;
    }

    /** Called once the user has agreed to the privacy policy and granted the location permission. */
    public void init(Activity activity) {
        try {
            // The privacy flags and key are set before the client is built, inside the try, so any
            // failure while building or starting is only logged.
            AMapLocationClient.updatePrivacyShow(activity, true, true);
            AMapLocationClient.updatePrivacyAgree(activity, true);
            AMapLocationClient.setApiKey(Constants.GaodeKey);
            // The application context lets the client outlive the activity that started it.
            locationClient = new AMapLocationClient(activity.getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setNeedAddress(true);
            // The client reports one fix per start instead of repeating.
            option.setOnceLocation(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        } catch (Exception e) {
            Log.e(Constants.appTag, "location client failed to start", e);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location or a non-zero error code leaves the earlier values in place.
        if (location == null || location.getErrorCode() != 0) {
            Log.e(Constants.appTag, "location failed: " + (location == null ? "none" : location.getErrorInfo()));
            return;
        }
        province = location.getProvince();
        city = location.getCity();
        district = location.getDistrict();
    }
}
