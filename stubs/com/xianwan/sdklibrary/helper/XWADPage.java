// Stand-in for the XianWan task-wall SDK: logs the page it would open.
package com.xianwan.sdklibrary.helper;

import android.util.Log;

public class XWADPage {
    public static void jumpToAD(XWADPageConfig config) {
        Log.i(XWAdSdk.TAG, "open page value=" + config.value
                + " pageType=" + config.pageType
                + " msaOAID=" + config.msaOAID
                + " advertID=" + config.advertID
                + " appId=" + XWAdSdk.appId);
    }
}
