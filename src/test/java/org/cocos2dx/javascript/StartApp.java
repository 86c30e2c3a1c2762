/*
 * Runs the whole start path once and prints results instead of asserting them. It serves a data
 * directory over HTTP on a free port, points the app's host properties at it and accepts the
 * consent dialog. It then builds whichever screen the splash started, using that screen's own
 * Intent, dumps every visible text and renders the window to a PNG. printTexts walks the view tree
 * depth first, in child order.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The README's start, not a test: the app started as a user starts it, under Robolectric, against
 * the stand-in server serving -Dstub.data (default stubs/data). It agrees in the privacy dialog,
 * follows the server's answer and prints what the screen shows, saving a picture in target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; the address below is built from the port
        // actually bound.
        HttpServer server = StubServer.start(0, new File(System.getProperty("stub.data", "stubs/data")));
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // All three properties are set before SplashActivity is built.
        System.setProperty("app.host", address);
        System.setProperty("app.newhost", address);
        System.setProperty("stub.duoyou.tasks", address + "duoyou/tasks");
        try {
            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
            DialogUtils consent = (DialogUtils) ShadowDialog.getLatestDialog();
            printTexts("privacy dialog", consent.getWindow().getDecorView());
            consent.findChildViewById(R.id.confirm).performClick();

            Intent next = TestSupport.nextStartedActivity(splash);
            System.out.println("statistics (UMeng) started: " + UMConfigure.getInitStatus());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screenClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
            // Lets the images load.
            long end = System.currentTimeMillis() + 1000;
            // A one-second wait during which waitFor keeps running the main looper, so posted work
            // can finish.
            TestSupport.waitFor(() -> System.currentTimeMillis() > end);
            printTexts(screenClass.getSimpleName() + " (Global.isShow = " + Global.isShow + ")", screen.getWindow().getDecorView());

            View root = screen.getWindow().getDecorView();
            // Sized from the laid-out decor view; a zero width or height would make createBitmap
            // throw.
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // The images fade in from their first drawing on: draw, let the fade run out, draw again.
            root.draw(new Canvas(picture));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            root.draw(new Canvas(picture));
            // The target directory must already exist, or opening the stream throws.
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: target/start-screen.png");
        } finally {
            // Stopped in finally, so the port is released even when a step above fails.
            server.stop(0);
        }
    }

    private static void printTexts(String screen, View root) {
        System.out.println("== " + screen);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with all its children, so hidden parts of a
        // layout print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
