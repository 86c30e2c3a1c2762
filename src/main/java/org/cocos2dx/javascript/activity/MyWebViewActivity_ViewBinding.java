/*
 * Wires MyWebViewActivity's annotated fields and its back-button click to views from the layout,
 * and undoes that wiring on unbind. The constructor looks up each id in the source view and fails
 * if one is missing or has the wrong type. unbind clears the fields and the listener, and may run
 * only once.
 */
package org.cocos2dx.javascript.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.cocos2dx.javascript.R;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  private MyWebViewActivity target;

  private View backView;

  @UiThread
  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    // Uses the window's decor view as the lookup root, so it works only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType( source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType( source, R.id.webView, "field 'webView'", WebView.class);
    target.progress = Utils.findRequiredViewAsType( source, R.id.progress_bar_rl, "field 'progress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to onViewClicked
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWebViewActivity target = this.target;
    // target is cleared just below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.webView = null;
    target.progress = null;

    // Removing the listener stops the back view from keeping a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
