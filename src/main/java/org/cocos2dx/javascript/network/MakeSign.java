package org.cocos2dx.javascript.network;

import org.cocos2dx.javascript.MyApplication;
import org.cocos2dx.javascript.Util;

public class MakeSign {
    /** The device code sent with every request as device_code: the device's Android id. */
    public static String getSimi() {
        return Util.getAndroidID(MyApplication.myApp);
    }
}
