/*
 * Opens MyWebViewActivity with the title and url extras and checks what its WebView got. An
 * ordinary page is loaded by URL under the given title, and the back view finishes the activity.
 * With the feedback title, no URL is recorded as loaded, yet a WebViewClient is set.
 */
package org.cocos2dx.javascript.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.cocos2dx.javascript.TestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.cocos2dx.javascript.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {

    /**
     * Builds the activity through its full setup lifecycle with the two extras it reads.
     */
    private MyWebViewActivity open(String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra("title", title).putExtra("url", url);
        return Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void pageIsLoadedByGetUnderItsTitle() {
        MyWebViewActivity page = open("苹果", "file:///android_asset/files/study_pg.html");
        assertEquals("苹果", ((TextView) page.findViewById(R.id.title)).getText().toString());
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("file:///android_asset/files/study_pg.html", shadowOf(webView).getLastLoadedUrl());
        click(page.findViewById(R.id.back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void feedbackPageIsPosted() {
        MyWebViewActivity page = open("意见反馈", "http://localhost/feedback");
        WebView webView = page.findViewById(R.id.webView);
        // For the feedback title nothing is loaded by GET; the test reads that, together with a
        // client being set, as the post path.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }
}
