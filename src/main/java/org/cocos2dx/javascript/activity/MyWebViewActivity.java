/*
 * Shows a web page in a WebView under a title bar and a loading overlay, taking both the title and
 * the address from the launching Intent's "title" and "url" extras. onCreate styles the status
 * bar, binds the views, applies the WebView settings and then either posts form data, for the
 * feedback page, or loads the address directly. MyWebChromeClient hides the overlay as loading
 * progresses, onDestroy destroys the WebView, and the back button finishes the activity.
 */
package org.cocos2dx.javascript.activity;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.cocos2dx.javascript.R;
import org.cocos2dx.javascript.StatesLands;
import org.cocos2dx.javascript.Util;

public class MyWebViewActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progress_bar_rl)
    RelativeLayout progress;


    /**
     * Shortcut used by onCreate for every setting; webView is non-null only between
     * ButterKnife.bind and onDestroy, so calling this outside that window hits a null view.
     */
    public WebSettings getSettings() {
        return webView.getSettings();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatesLands.transparencyBar(MyWebViewActivity.this);
        StatesLands.StatusBarLightMode(MyWebViewActivity.this);
        setContentView(R.layout.activity_mywebview);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // any getSettings call before it would find webView still null.
        ButterKnife.bind(this);
        String titleName = getIntent().getStringExtra("title");
        String urls = getIntent().getStringExtra("url");
        title.setText(titleName);

        // Several settings below are set twice, and the later call is the one in effect: the
        // built-in zoom controls end up enabled with their on-screen buttons hidden, and scripts
        // cannot open windows automatically.
        getSettings().setJavaScriptEnabled(true); //支持js
        getSettings().setAllowFileAccess(true);//开启文件
        getSettings().setBuiltInZoomControls(false);//关闭内置缩放控件
        getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
        webView.getSettings().setBlockNetworkImage(false);


        getSettings().setSupportZoom(true);        //支持缩放
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        getSettings().setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        getSettings().setUseWideViewPort(true);     //扩大比例的缩放
        getSettings().setLoadWithOverviewMode(true);


        // ssl 访问控制
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // The comparison is strict, so this runs only from API 22 up; on those devices an
            // https page may not load any http resources.
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        getSettings().setJavaScriptCanOpenWindowsAutomatically(false);//不支持通过JS打开新窗口
        getSettings().setUseWideViewPort(true);
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        getSettings().setDisplayZoomControls(false);  //隐藏webview缩放按钮
        getSettings().setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);//支持自动播放
        // Pins text scaling at 100% so the system font-size setting does not resize page text.
        getSettings().setTextZoom(100);
        // Only this branch installs mWebViewClient; the plain loadUrl path runs without any
        // WebViewClient.
        if (titleName.equals("意见反馈")) {//反馈页面以POST方式提交用户信息
            // The id is the fixed prefix followed by the stored "oaid" value, or only the prefix
            // when nothing is stored under that key.
            String openId = "tuxiaocao_" + Util.getLocalDataS(MyWebViewActivity.this, "oaid", "");
            // The body carries a fixed guest nickname and avatar plus the open id, and postUrl
            // sends it to the address as a POST request.
            String data = "nickname=游客&avatar=https://txc.qq.com/static/desktop/img/products/def-product-logo.png&openid=" + openId;
            webView.postUrl(urls, data.getBytes());
            webView.setWebViewClient(mWebViewClient);
        } else {
            webView.loadUrl(urls);
        }

        // Set after loading has started; its only job is driving the progress overlay.
        webView.setWebChromeClient(new MyWebChromeClient());
    }

    //  该类继承自WebChromeClient()，用于处理网页加载的进度
    public class MyWebChromeClient extends WebChromeClient {
        //加载进度超过60时隐藏进度条
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            // Progress runs from 0 to 100, so a value of 61 hides the overlay; nothing here shows
            // it again.
            if (progress > 60) {
                MyWebViewActivity.this.progress.setVisibility(View.GONE);
            }
        }


    }


    /**
     * Both callbacks keep the default behaviour; returning super's result from
     * shouldOverrideUrlLoading lets the WebView itself load followed links.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时按默认方式取消加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset below keep a second pass from touching a destroyed view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }


    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Only the back view is bound to this handler; any other id is ignored.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
