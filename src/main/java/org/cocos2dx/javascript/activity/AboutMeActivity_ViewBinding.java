/*
 * Connects AboutMeActivity to its layout: the constructor looks up each view by id, fills the
 * activity's versionCodeTv field, and attaches a debouncing click listener to five views that
 * forwards to onViewClicked. It keeps each clicked view so unbind can later detach the listeners
 * and null every reference, after which this object cannot be used again.
 */
package org.cocos2dx.javascript.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.cocos2dx.javascript.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private AboutMeActivity target;

  private View backView;

  private View otherlistView;

  private View apppreView;

  private View backpreView;

  private View exitView;

  @UiThread
  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is missing or the view is not a TextView, the library throws
    // instead of leaving the field null.
    target.versionCodeTv = Utils.findRequiredViewAsType(source, R.id.version_code_tv, "field 'versionCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding, so a double tap does
    // not launch the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherlist_rl, "method 'onViewClicked'");
    otherlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apppre_rl, "method 'onViewClicked'");
    apppreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backpre_rl, "method 'onViewClicked'");
    backpreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_rl, "method 'onViewClicked'");
    exitView = view;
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
    AboutMeActivity target = this.target;
    // Fails fast rather than dereferencing the view fields that the first unbind already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionCodeTv = null;

    backView.setOnClickListener(null);
    backView = null;
    otherlistView.setOnClickListener(null);
    otherlistView = null;
    apppreView.setOnClickListener(null);
    apppreView = null;
    backpreView.setOnClickListener(null);
    backpreView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
