package org.cocos2dx.javascript;

import android.os.Bundle;

import androidx.annotation.NonNull;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The game's screen: the engine draws it; every script call reaches Java through it. */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity appActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appActivity = this;
    }

    /** The answer to Utility.initGaoDeSDK's request 77700: the location starts once it is granted. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 77700 && Utility.checkPermissionAllGranted(SplashActivity.NEED_PERMISSIONS)) {
            GaodeManager.getInstance().init(this);
        }
    }
}
