package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends the script's statistics events to UMeng's analytics. */
public class UMengTongji {
    private static UMengTongji uMengTongji;

    public static UMengTongji getInstance() {
        if (uMengTongji == null) {
            uMengTongji = new UMengTongji();
        }
        return uMengTongji;
    }

    /** Starts the analytics, once the user has agreed to the privacy policy. */
    public void init(Context context) {
        UMConfigure.init(context, Constants.UMengKey, ChannelSDK.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /** The event with the keys and values of the JSON object text; text that is no JSON object sends the event alone. */
    public void sendEventObject(String eventId, String eventObject) {
        Map<String, Object> values = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(eventObject);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, jsonObject.get(key));
            }
        } catch (JSONException e) {
            Log.e(Constants.appTag, "event " + eventId + " has no JSON object: " + eventObject);
            MobclickAgent.onEvent(MyApplication.myApp, eventId);
            return;
        }
        MobclickAgent.onEventObject(MyApplication.myApp, eventId, values);
    }
}
