/*
 * Sets the title from the static title and posts openParams' bytes to the static url in a WebView
 * with script and DOM storage on; all three fields must be set before the activity starts. The
 * loading view hides when a page finishes, and back closes the screen.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/** The customer-service page Utility.openKefu opens: title and page from the static fields, the parameters posted. */
public class TuXiaoChaoFeedbackActivity extends AppCompatActivity {
    /**
     * Static, so they hold the last values assigned and every instance reads the same ones.
     */
    public static String url;
    public static String title;
    public static String openParams;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatesLands.transparencyBar(this);
        StatesLands.StatusBarLightMode(this);
        setContentView(R.layout.activity_mywebview);
        ((TextView) findViewById(R.id.title)).setText(title);
        final View progress = findViewById(R.id.progress_bar_rl);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page, including pages reached inside the view, and
                // hides the loading view.
                progress.setVisibility(View.GONE);
            }
        });
        // postUrl sends the bytes as the POST body; getBytes encodes with the platform default
        // charset, UTF-8 on Android, and a null openParams throws here.
        webView.postUrl(url, openParams.getBytes());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
