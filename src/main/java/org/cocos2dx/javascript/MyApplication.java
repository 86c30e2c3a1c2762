/*
 * Keeps the running Application in a static field at start, for code that has no context of its
 * own.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class MyApplication extends Application {
    public static MyApplication myApp;

    @Override
    public void onCreate() {
        super.onCreate();
        myApp = this;
    }
}
