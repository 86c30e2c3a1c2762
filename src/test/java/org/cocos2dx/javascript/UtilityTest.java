/*
 * Exercises Utility's static calls against a live AppActivity under Robolectric. setUp builds the
 * activity, writes it into Utility's private static context by reflection and sets Global.isShow
 * to 1. As a result, each test runs outside audit mode with its own activity. Results are read
 * back through shadows: toasts, started activities and services, notifications, stored
 * preferences, dialog views found by id, and the JSBridge script log that TestSupport searches.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.TestSupport.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.lang.reflect.Field;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import okio.Buffer;

import org.cocos2dx.javascript.network.DownloadManager;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
    private final MockWebServer server = new MockWebServer();
    private AppActivity game;

    @Before
    public void setUp() throws Exception {
        game = Robolectric.setupActivity(AppActivity.class);
        // Utility keeps the context of the game screen that existed when it was first used.
        Field context = Utility.class.getDeclaredField("context");
        context.setAccessible(true);
        // The null target sets the static field, and each test's new activity overwrites it.
        context.set(null, game);
        // 1 keeps the app out of audit mode; auditHidesLocationAndMac sets 0 to reach the other
        // branch.
        Global.isShow = 1;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String text(DialogUtils dialog, int id) {
        return ((TextView) dialog.findChildViewById(id)).getText().toString();
    }

    @Test
    public void deviceAndAppFacts() {
        // Fixed facts as this build reports them: channel, version name, package name and platform
        // code.
        assertEquals("vivo", Utility.getChannel());
        assertEquals(Build.BRAND, Utility.getDeviceBrand());
        assertEquals(Build.MODEL, Utility.getPhoneModel());
        assertEquals(Build.VERSION.RELEASE, Utility.getSystemVersion());
        assertEquals("1.2.9", Utility.getVersionName());
        assertEquals("org.cocos2dx.javascript", Utility.getPackageName());
        assertEquals("platCH3", Utility.getPlatform());
        // The id is written through the settings provider first, so the returned ANDROID_ID is
        // known.
        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", Utility.getAndroidId());
        assertEquals("", Utility.getIMEI());
        DuoyouManager.oaidStr = "oaid-9";
        assertEquals("oaid-9", Utility.getOAID());
        // Both entries of the XianWan pair come back empty even though an OAID was just set.
        assertArrayEquals(new String[] {"", ""}, Utility.getXianWanDeviceIdAndOAID());
        assertFalse(Utility.getIsAudit());
    }

    @Test
    public void auditHidesLocationAndMac() {
        Global.isShow = 0;
        // With isShow at 0 the app counts as in audit, and location and MAC both come back empty.
        assertTrue(Utility.getIsAudit());
        assertEquals("", Utility.getLocationInfo());
        assertEquals("", Utility.getMac());
    }

    @Test
    public void clipboardCopiesAndReads() {
        // An empty clipboard reads as an empty string, not null.
        assertEquals("", Utility.getClipboardContent());
        Utility.copyToClipboard("邀请码123");
        assertEquals("邀请码123", Utility.getClipboardContent());
    }

    @Test
    public void tokenIsKeptForTheServerHeaders() {
        Utility.getAuthorization("token-1");
        assertEquals("token-1", Util.getLocalDataS(game, "wechat_token", ""));
    }

    @Test
    public void locationAsksPermissionThenReportsThePlace() throws Exception {
        Utility.initGaoDeSDK();
        // Without location permissions the first call only asks for them, using the request code
        // asserted here.
        assertEquals(77700, shadowOf(game).getLastRequestedPermission().requestCode);
        shadowOf(game.getApplication()).grantPermissions(SplashActivity.NEED_PERMISSIONS);
        // Called again once the permissions in SplashActivity.NEED_PERMISSIONS are granted; before
        // any fix it sends an empty location to the script.
        Utility.initGaoDeSDK();
        assertEquals("GameScene.submitLocation('')", TestSupport.waitForScript("GameScene.submitLocation"));
        Intent[] service = new Intent[1];
        TestSupport.waitFor(() -> (service[0] = shadowOf(game.getApplication()).getNextStartedService()) != null);
        // The started service Intent must match a service declared in the manifest.
        assertNotNull("AMap's service is declared", game.getPackageManager().resolveService(service[0], 0));

        AMapLocation location = new AMapLocation("gps");
        location.setProvince("广东省");
        location.setCity("深圳市");
        location.setDistrict("南山区");
        // A fix is fed straight to GaodeManager's listener; getLocationInfo then returns its
        // province, city and district as JSON.
        GaodeManager.getInstance().onLocationChanged(location);
        JSONObject info = new JSONObject(Utility.getLocationInfo());
        assertEquals("广东省", info.getString("province"));
        assertEquals("深圳市", info.getString("city"));
        assertEquals("南山区", info.getString("district"));
    }

    @Test
    public void toastsShowTheText() {
        Utility.showToast("短提示");
        assertEquals("短提示", ShadowToast.getTextOfLatestToast());
        // The second toast replaces the first as the latest toast.
        Utility.showNativeToast("长提示");
        assertEquals("长提示", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void residentNotificationOpensTheApp() {
        Utility.showChangZhuNoti();
        NotificationManager manager = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification is ongoing, is titled with the app name, and its content intent opens
        // SplashActivity.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(Constants.appName, shadowOf(notification).getContentTitle());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void rateUsDialogOpensTheStorePage() {
        Utility.showHaoPingDialog();
        DialogUtils dialog = (DialogUtils) ShadowDialog.getLatestDialog();
        assertEquals("给个好评吧", text(dialog, R.id.title_view));
        click(dialog.findChildViewById(R.id.confirm_btn));
        // Confirm opens the store page for this package and dismisses the dialog.
        assertEquals("market://details?id=org.cocos2dx.javascript", shadowOf(game).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateDownloadsAndHandsTheApkToTheInstaller() throws Exception {
        // The body is 5000 zero bytes, checked later as the saved file's length.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[5000])));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A download cancelled before must not stop this one.
        DownloadManager.cancelDown();
        Utility.showUpdateDialog("2.0.0", server.url("/files/app.apk").toString(), "修复了一些问题");
        DialogUtils dialog = (DialogUtils) ShadowDialog.getLatestDialog();
        // The title shows the version after a V, and the notes become the message.
        assertEquals("发现新版本 V2.0.0", text(dialog, R.id.title_view));
        assertEquals("修复了一些问题", text(dialog, R.id.message));
        click(dialog.findChildViewById(R.id.confirm_btn));

        // Waits for the download to finish and the installer Intent to start: ACTION_VIEW on the
        // saved file with the apk MIME type.
        Intent install = TestSupport.nextStartedActivity(game);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getDataString().endsWith("/app.apk"));
        // The file takes its name from the last URL segment, app.apk, in the download folder of
        // external storage.
        assertEquals(5000, new File(Environment.getExternalStorageDirectory(), "download/app.apk").length());
    }

    @Test
    public void updateFromAMissingFileFailsAndInstallsNothing() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not found"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Utility.showUpdateDialog("2.0.0", server.url("/files/gone.apk").toString(), "");
        click(((DialogUtils) ShadowDialog.getLatestDialog()).findChildViewById(R.id.confirm_btn));
        // Waits for the failure toast, which carries the HTTP status.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("下载失败：HTTP 404", ShadowToast.getTextOfLatestToast());
        // No installer is started and no file is left behind.
        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "download/gone.apk").exists());
    }

    @Test
    public void customerServicePageShowsTheTitle() {
        Utility.openKefu("在线客服", "http://localhost/kefu", "openid=1");
        Intent kefu = shadowOf(game).getNextStartedActivity();
        // The customer-service screen is built from the Intent Utility started, so it receives the
        // title passed to openKefu.
        TuXiaoChaoFeedbackActivity page = Robolectric.buildActivity(TuXiaoChaoFeedbackActivity.class, kefu).setup().get();
        assertEquals("在线客服", ((TextView) page.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void logLinesReachTheScriptEscaped() {
        Utility.setLoginfo("it's\nok");
        // Inside the quoted argument an apostrophe becomes a backslash-quote and a newline becomes
        // backslash-n.
        assertEquals("UtilityG.setLog('it\\'s\\nok')", TestSupport.waitForScript("UtilityG.setLog"));
    }

    @Test
    public void md5AndOpenScreenAdFlag() {
        // Lowercase hex MD5 of abc, 32 characters long.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Utility.getMD5Code("abc"));
        Utility.setOpenAdState(true);
        // The flag is stored as a boolean under OPENSCREENAD in the local_data preferences.
        assertTrue(game.getSharedPreferences("local_data", Context.MODE_PRIVATE).getBoolean("OPENSCREENAD", false));
    }

    @Test
    public void statisticsEventsReachTheAnalytics() {
        // A 24-character key is set before init; waitFor then runs the looper until UMeng reports
        // that it has started.
        Constants.UMengKey = "0123456789abcdef01234567";
        UMConfigure.setLogEnabled(true);
        UMengTongji.getInstance().init(game);
        TestSupport.waitFor(UMConfigure::getInitStatus);
        Utility.sendEventInfo("level_up", "{\"level\":3}");
        Utility.sendEventInfo("broken", "no json");
        // An event whose value is not JSON is still logged under the app tag as event broken.
        assertTrue(TestSupport.logged(Constants.appTag, "event broken"));
        // UMeng logs each event it refuses in a box headed "问题".
        assertFalse(TestSupport.logged("UMLog", "─问题─"));
    }
}
