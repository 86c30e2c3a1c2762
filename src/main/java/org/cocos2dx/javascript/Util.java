/*
 * Static helpers whose only state is a shared-preferences file for local data and a notification
 * channel id. The dialog helpers build a DialogBean, show it through DialogUtils and act only in
 * the confirm listener. The update path continues into downloadAndInstall, which ties a progress
 * dialog to DownloadManager's callbacks and ends at the package installer.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.net.NetworkInterface;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.cocos2dx.javascript.network.DownloadManager;

/**
 * Device facts, the app's local data, sizes, and the update, rating and resident-notification
 * helpers the script calls reach through Utility.
 */
public class Util {
    /**
     * Every local-data getter and setter uses this one file, so all keys, such as randomid,
     * privacy_agreed and oaid, share one namespace.
     */
    private static final String LOCAL_DATA = "local_data";
    /**
     * Channel id for the resident notification; creating a channel again with an existing id does
     * not add a second one.
     */
    private static final String RESIDENT_CHANNEL = "resident";

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float px2dip(Context context, float pxValue) {
        // No rounding here: 28 px at density 2.75 gives about 10.18 dp.
        return pxValue / context.getResources().getDisplayMetrics().density;
    }

    /** The system status bar's height in px, 0 where the system names none. */
    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's own dimension by name; getIdentifier returns 0 when there is
        // none.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static String getLocalDataS(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(LOCAL_DATA, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void saveLocalDataS(Context context, String key, String value) {
        // apply writes to disk in the background, while a read right after still sees the new
        // value from the in-memory copy.
        context.getSharedPreferences(LOCAL_DATA, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void saveLocalDataB(Context context, String key, boolean value) {
        // Booleans share the file with strings; getLocalDataS on a key saved here would throw
        // ClassCastException.
        context.getSharedPreferences(LOCAL_DATA, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static String getAndroidID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null becomes "", so callers can send or concatenate the result.
        return androidId == null ? "" : androidId;
    }

    /** Empty where the system refuses the IMEI, as it does to apps from Android 10 on. */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId needs the phone-state permission and otherwise throws SecurityException;
            // the catch turns that and any other failure into "".
            String imei = telephonyManager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /** The WLAN interface's MAC as "aa:bb:cc:dd:ee:ff", empty when there is none. */
    public static String getWLANMACAddress(Context context) {
        try {
            // Only the interface named wlan0 is read; getHardwareAddress gives null when the
            // address cannot be read.
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (byte part : mac) {
                // Each byte becomes two lowercase hex digits, with a colon before every byte but
                // the first; a negative byte prints as its unsigned value, so -1 becomes ff.
                builder.append(builder.length() == 0 ? "" : ":").append(String.format("%02x", part));
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        try {
            // A failed package lookup gives "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The primary clip's text, empty when the clipboard holds none. */
    public static String getClipboardContent(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // Only the first item of the primary clip is read.
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns a URI or intent item into text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /** The body of a GET; throws when the request fails or the server answers with an error. */
    public static String sendGet(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        // Try-with-resources closes the response and frees its connection on every path, including
        // the thrown error; each call builds a new client.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // Reads the whole body into memory and decodes it as text.
            return response.body().string();
        }
    }

    /**
     * Offers the new version; confirm downloads the APK at the URL, showing its progress, and
     * hands it to the system's installer. The context must be an Activity.
     */
    public static void showUpdateDialog(final Context context, final String versionName, final String downloadUrl, String multiLanguage) {
        DialogBean dialogBean = new DialogBean();
        // Only confirm has a listener; the cast to Activity inside it runs on confirm, so a wrong
        // context fails then, not when the dialog shows.
        dialogBean.showCommonDialog(context, DialogBean.DialogType.NONE, "发现新版本 V" + versionName, multiLanguage,
                "立即更新", "取消", new DialogUtils.DialogClickListener() {
                    @Override
                    public void onDialogClick(String content) {
                        downloadAndInstall((Activity) context, versionName, downloadUrl);
                    }
                }, null);
        new DialogUtils(dialogBean).show();
    }

    private static void downloadAndInstall(final Activity activity, String versionName, String url) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("正在下载 V" + versionName);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Max 100, so the value onDownloading passes is read as a percentage.
        progressDialog.setMax(100);
        // Back and outside touches do not close it, so it ends only through its Cancel button or a
        // download callback.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Asks DownloadManager to stop; the button also closes the dialog, as dialog
                // buttons do.
                DownloadManager.cancelDown();
            }
        });
        progressDialog.show();
        DownloadManager.get().download(activity, url, "download", new DownloadManager.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                progressDialog.dismiss();
                // The authority is the package name plus .fileprovider and must match the provider
                // declared in the manifest; a file outside that provider's paths throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // The read grant lets the installer open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }

            @Override
            public void onDownloadCancel() {
                progressDialog.dismiss();
            }

            @Override
            public void onDownloading(int progress) {
                progressDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed(String msg) {
                progressDialog.dismiss();
                // The failure message from DownloadManager is shown in the toast.
                Toast.makeText(activity, "下载失败：" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Asks for a rating; confirm opens the app's page in the app store. */
    public static void showAppStoreEvaluateDialog(final Context context) {
        DialogBean dialogBean = new DialogBean();
        dialogBean.showCommonDialog(context, DialogBean.DialogType.NONE, "给个好评吧", "喜欢" + Constants.appName + "的话，请到应用商店给我们评分。",
                "去评分", "以后再说", new DialogUtils.DialogClickListener() {
                    @Override
                    public void onDialogClick(String content) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                        // NEW_TASK lets a context that is not an Activity start it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "没有找到应用商店", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, null);
        new DialogUtils(dialogBean).show();
    }

    /** A resident notification with the app's name that opens the app when tapped. */
    public static void showChangZhuNotify(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Low importance shows the notification without sound.
        manager.createNotificationChannel(new NotificationChannel(RESIDENT_CHANNEL, Constants.appName, NotificationManager.IMPORTANCE_LOW));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Request code 0 and the immutable flag; from Android 12 a PendingIntent must state its
        // mutability.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE);
        // setOngoing keeps the user from swiping the notification away.
        Notification notification = new NotificationCompat.Builder(context, RESIDENT_CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(Constants.appName)
                .setContentText("点击打开" + Constants.appName)
                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .build();
        // The fixed id 1 makes each call replace the earlier notification instead of adding
        // another.
        manager.notify(1, notification);
    }
}
