/*
 * Runs the launch sequence. A stored "1" under privacy_agreed skips the consent dialog; otherwise
 * only the dialog's agree button continues. goOn registers the OAID listener and then starts the
 * OAID lookup and the statistics. The OAID callback saves the OAID and sends checkShowFace, whose
 * answer picks the next screen. open starts that screen and closes the splash.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import org.cocos2dx.javascript.activity.MyWebViewActivity;
import org.cocos2dx.javascript.network.ApiInterface;
import org.cocos2dx.javascript.network.ZHApiRetrofit;
import org.cocos2dx.javascript.network.ZHRequestManager;

/**
 * The launcher: the privacy consent on the first run, then the OAID, the statistics and the
 * server's answer whether the game (AppActivity) or the plain shell (MainActivity) is shown.
 */
public class SplashActivity extends AppCompatActivity {
    /** The location permissions Utility.initGaoDeSDK asks for. */
    public static final String[] NEED_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact string "1" counts as consent; anything else, including the default "",
        // shows the dialog again.
        if (Util.getLocalDataS(this, "privacy_agreed", "").equals("1")) {
            goOn();
            return;
        }
        DialogBean dialogBean = new DialogBean();
        // The dialog reports its buttons as the strings "0" to "3"; any other string does nothing.
        dialogBean.showCustomerServiceDialog(this, DialogBean.DialogType.CUSTOMER_SERVICE, new DialogUtils.DialogClickListener() {
            @Override
            public void onDialogClick(String content) {
                switch (content) {
                    case "0":
                        // The agreement and privacy pages open on top, leaving the dialog in place
                        // so the user can come back and decide.
                        openPage(getString(R.string.mine_item3), Constants.AGREEMENT);
                        break;
                    case "1":
                        openPage(getString(R.string.mine_item4), Constants.PRIVACY);
                        break;
                    case "2":
                        // Consent is saved before goOn, so the next start skips the dialog.
                        Util.saveLocalDataS(SplashActivity.this, "privacy_agreed", "1");
                        goOn();
                        break;
                    case "3":
                        // Declining closes the splash without starting anything else.
                        finish();
                        break;
                }
            }
        });
        new DialogUtils(dialogBean).show();
    }

    private void openPage(String title, String url) {
        Intent intent = new Intent(this, MyWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void goOn() {
        // The listener is registered before init starts the lookup; checkShowFace runs only from
        // this callback, which is what orders the request after the OAID is known.
        DuoyouManager.getInstance().setGetOaidListener(new DuoyouManager.GetOaidListener() {
            @Override
            public void getOaid(String oaid) {
                DuoyouManager.oaidStr = oaid;
                Util.saveLocalDataS(SplashActivity.this, "oaid", oaid);
                checkShowFace();
            }
        });
        DuoyouManager.getInstance().init(getApplication());
        // Statistics start at once, without waiting for the OAID.
        UMengTongji.getInstance().init(this);
    }

    /** Asks the server whether the game is shown, once the OAID for its header is known. */
    private void checkShowFace() {
        HashMap<String, String> headers = new HashMap<>();
        // The server receives model, IMEI, OAID, WLAN MAC and any stored login token as headers;
        // IMEI, MAC and token fall back to "" when unavailable.
        headers.put("models", Build.MODEL);
        headers.put("originalimei", Util.getIMEI(this));
        headers.put("oaid", DuoyouManager.oaidStr);
        headers.put("originalmac", Util.getWLANMACAddress(this));
        headers.put("authorization", Util.getLocalDataS(this, "wechat_token", ""));
        HashMap<String, String> params = new HashMap<>();
        // The channel lets the server answer per store build.
        params.put("channel", ChannelSDK.channel);
        ZHRequestManager.request(ZHApiRetrofit.getInstance().getRetrofit(headers).create(ApiInterface.class).checkShowFace(params),
                new ZHRequestManager.NetListener<CheckShowFaceBean>() {
                    @Override
                    public void onSuccess(CheckShowFaceBean data) {
                        // Any non-zero answer opens the game and 0 opens the shell; for example,
                        // isShow 1 opens AppActivity.
                        Global.isShow = data.getIsShow();
                        open(Global.isShow == 0 ? MainActivity.class : AppActivity.class);
                    }

                    @Override
                    public void onError(int code, String msg, CheckShowFaceBean data) {
                        // Any error opens the shell, and Global.isShow keeps its 0.
                        open(MainActivity.class);
                    }
                });
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        // Finishing the splash means back from the next screen leaves the app instead of returning
        // here.
        finish();
    }
}
