/*
 * Gathers static helpers that link the Cocos2d-x game to Android: device and app details,
 * clipboard, permissions, toasts, dialogs, analytics events and a path back into script.
 * callJavaScript queues a script string onto the GL thread through Cocos2dxJavascriptJavaBridge,
 * and setLoginfo runs its argument through escapeForJsString before placing it in a single-quoted
 * literal. UI work is posted to AppActivity.appActivity's UI thread, while many getters read the
 * static context captured when the class is first initialized. Global.isShow equal to 0 marks the
 * audit state, in which getLocationInfo and getMac return empty strings.
 */
package org.cocos2dx.javascript;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class Utility
{
    /**
     * Read once, at class initialization, and reused afterwards; a context set later on
     * Cocos2dxActivity is not picked up here.
     */
    static private Context context = Cocos2dxActivity.getContext();

    public static void callJavaScript(final String script)
    {
        // The cast assumes the current Cocos2dx context is an AppActivity; any other type throws
        // ClassCastException before anything is queued.
        AppActivity activity = (AppActivity)Cocos2dxActivity.getContext();
        // runOnGLThread only queues the Runnable, so this method returns before the script runs.
        // The string is evaluated as-is, so callers must escape any quoted arguments themselves.
        activity.runOnGLThread(new Runnable()
        {
            @Override
            public void run()
            {
                Log.d("======callJavaScript=", "" + script);
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

    /**
     * Returns true for an empty array. Otherwise it stops at the first permission not granted; for
     * example, with the second of three denied it returns false without checking the third.
     */
    static boolean checkPermissionAllGranted(String[] permissions)
    {
        for (String permission : permissions)
        {
            if (ContextCompat.checkSelfPermission(AppActivity.appActivity, permission) != PackageManager.PERMISSION_GRANTED)
            {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }

        return true;
    }

    public static void copyToClipboard(String str)
    {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // newPlainText with the label "Label" replaces whatever clip was primary before.
        ClipData clip = ClipData.newPlainText("Label", str);
        clipboard.setPrimaryClip(clip);
    }

    public static String getAndroidId() { return Util.getAndroidID(context); }

    public static void getAuthorization(String authstr)
    {
        Log.i("===getToken=", authstr);
        // Stored under the key "wechat_token" through Util.saveLocalDataS, using the activity as
        // context.
        Util.saveLocalDataS(AppActivity.appActivity, "wechat_token", authstr); // 保存当前权限标识
    }

    public static String getChannel() {
        Log.i("==getChannel=", ChannelSDK.channel);
        return ChannelSDK.channel;
    }
    public static String getClipboardContent() {
        String clipboardContent = Util.getClipboardContent(context);
        Log.i("==Clipboard", "==" + clipboardContent);
        return clipboardContent;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getIMEI() {
        return Util.getIMEI(context);
    }

    public static boolean getIsAudit()
    {
        // True only in the audit state; the same Global.isShow test gates getLocationInfo and
        // getMac.
        return Global.isShow == 0;
    }

    public static String getLocationInfo()
    {
        // 提审状态不返回任何信息
        if (Global.isShow == 0)
        {
            // An empty string rather than an empty JSON object, so callers must handle both
            // shapes.
            return "";
        }

        Map<String, String> locationInfoMap = new HashMap<>();
        locationInfoMap.put("province", GaodeManager.province);
        locationInfoMap.put("city", GaodeManager.city);
        locationInfoMap.put("district", GaodeManager.district);

        // The three keys take the current static GaodeManager values, so the result reflects
        // whatever the last location update stored there.
        JSONObject jsonObject = new JSONObject(locationInfoMap);
        Log.d("==getLocationInfo", jsonObject.toString());

        return jsonObject.toString();
    }

    public static String getMD5Code(String inStr)
    {
        String result = "";

        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            // getBytes() uses the platform default charset, so the same text always hashes the
            // same way on a given device.
            byte[] bytes = messageDigest.digest(inStr.getBytes());

            StringBuilder builder = new StringBuilder();

            // Each digest byte becomes two lowercase hex digits, so the 16-byte MD5 gives 32
            // characters. A negative byte formats as unsigned: -1 gives "ff", and 10 gives "0a".
            for (byte data : bytes)
            {
                // 将二进制数据编码为 16进制数据
                builder.append(String.format("%02x", data));
            }

            result = builder.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            // Turns the checked exception into an unchecked one, so callers need no try block.
            throw new RuntimeException("MD5 algorithm not found", e);
        }

        return result;
    }

    public static String getMac()
    {
        if (Global.isShow == 0)
        {
            // The audit state hides the WLAN MAC address behind an empty string.
            return "";
        }

        return Util.getWLANMACAddress(context);
    }

    public static String getOAID() {
        // Returns DuoyouManager's stored value directly, without a fallback.
        return DuoyouManager.oaidStr;
    }

    public static String getPackageName() { return context.getPackageName(); }

    public static String getPhoneModel() { return Build.MODEL; }

    public static String getPlatform() {
        Log.i("==getPlatform=", "platCH3");
        // A fixed tag; nothing about the device is read.
        return "platCH3";
    }

    public static String getSystemVersion() { return Build.VERSION.RELEASE; }

    public static String getVersionName() { return Util.getVersionName(context); }

    public static void csj_setUserId(String userId) {   }

    public static void csj_register() { }

    public static void csj_purchase() { }

    /**
     * Returns two elements: the IMEI only below Android 10 (API 29), and an OAID slot that is
     * always "". On API 28 the result is [IMEI, ""]; on API 29 or later it is ["", ""].
     */
    public static String[] getXianWanDeviceIdAndOAID()
    {
        String deviceId = "";
        String oaid = "";

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            deviceId = Util.getIMEI(context);
        }

        return new String[] { deviceId, oaid };
    }

    public static void openKefu(String title, String url, String openParams)
    {
        AppActivity.appActivity
        .runOnUiThread(
                new Runnable()
                {
                    public void run()
                    {
                        // The static fields are set on the UI thread just before startActivity, so
                        // a second call overwrites the first call's values.
                        TuXiaoChaoFeedbackActivity.url = url;
                        TuXiaoChaoFeedbackActivity.title = title;
                        TuXiaoChaoFeedbackActivity.openParams = openParams;

                        context.startActivity(new Intent(context, TuXiaoChaoFeedbackActivity.class));
                    }
                });
    }

    public static void setLoginfo(final String authString)
    {
        // Escaping keeps the single-quoted literal intact; for example, x'y\z is sent as x\'y\\z.
        Utility.callJavaScript(String.format("UtilityG.setLog('%s')", escapeForJsString(authString)));
    }

    private static String escapeForJsString(String value)
    {
        // String.valueOf turns a null argument into the text "null" instead of throwing.
        String s = String.valueOf(value);
        // Sixteen extra slots of capacity leave room for a few escapes; the builder grows if more
        // are needed.
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\'') {
                sb.append("\\'");
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c == 0x2028) {
                sb.append("\\u2028");
            } else if (c == 0x2029) {
                sb.append("\\u2029");
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // 初始化高德定位SDK
    public static void initGaoDeSDK()
    {
        String[] permissions = SplashActivity.NEED_PERMISSIONS;
        boolean allGranted = checkPermissionAllGranted(permissions);
        Log.i("===why=", "allGranted" + allGranted);

        // Only the "oppo" and "vivo" channels reach any of this; for every other channel the
        // method just logs.
        if (ChannelSDK.channel.equals("oppo") || ChannelSDK.channel.equals("vivo"))
        {
            if (!allGranted)
            {
                // The answer arrives in the activity's permission-result callback with request
                // code 77700, and location is not started on this path.
                ActivityCompat.requestPermissions(AppActivity.appActivity,
                        permissions,
                        77700);
            }
            else
            {
                GaodeManager.getInstance().init(AppActivity.appActivity);
                // Starts the location manager first, then notifies the script with an empty
                // argument.
                Utility.callJavaScript(String.format("GameScene.submitLocation('%s')", ""));
            }
        }
    }

    public static void sendEventInfo(final String eventId, final String eventObject)
    {
        AppActivity.appActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Posted to the UI thread, so the event is sent after this method returns.
                UMengTongji.getInstance().sendEventObject(eventId, eventObject);
            }
        });
    }

    public static void setOpenAdState(boolean val)
    {
        // Stored as a boolean under the key "OPENSCREENAD".
        Util.saveLocalDataB(context, "OPENSCREENAD", val);
    }

    public static void showChangZhuNoti() { Util.showChangZhuNotify(context); }

    public static void showHaoPingDialog()
    {
        AppActivity.appActivity.runOnUiThread( new Runnable() {
            public void run() {
                Util.showAppStoreEvaluateDialog(context);
            }
        });
    }

    public static void showNativeToast(final String str)
    {
        AppActivity.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the application object as the toast context, with LENGTH_LONG; showToast
                // differs only in using LENGTH_SHORT.
                Toast.makeText(MyApplication.myApp, str, Toast.LENGTH_LONG).show();
            }
        });
    }

    public static void showToast(final String str)
    {
        AppActivity.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MyApplication.myApp, str, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showUpdateDialog(final String versionName, final String downloadUrl, final String multiLanguage)
    {
        AppActivity.appActivity
        .runOnUiThread(
                new Runnable()
                {
                    public void run()
                    {
                        Util.showUpdateDialog(context, versionName, downloadUrl, multiLanguage);
                    }
                });
    }
}
