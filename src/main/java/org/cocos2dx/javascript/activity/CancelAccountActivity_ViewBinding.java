/*
 * Connects CancelAccountActivity to its layout by id: it fills four view fields and attaches
 * debouncing click listeners to three views that forward to onViewClicked. Two of those views, the
 * checkbox row and the apply text, are both stored in a field and clicked, so one lookup serves
 * both. unbind reverses this once, clearing the fields and the listeners.
 */
package org.cocos2dx.javascript.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.cocos2dx.javascript.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  private View checkboxllView;

  private View applyView;

  private View backView;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves the field and the click: the view is cast to LinearLayout for the field,
    // and the same uncast reference keeps the listener so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.checkboxll, "field 'checkboxll' and method 'onViewClicked'");
    target.checkboxll = Utils.castView(view, R.id.checkboxll, "field 'checkboxll'", LinearLayout.class);
    checkboxllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.cheboxtv = Utils.findRequiredViewAsType(source, R.id.cheboxtv, "field 'cheboxtv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_tv, "field 'applytv' and method 'onViewClicked'");
    // castView throws if apply_tv is not a TextView, so a mismatched layout fails at bind time
    // rather than later.
    target.applytv = Utils.castView(view, R.id.apply_tv, "field 'applytv'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    CancelAccountActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxll = null;
    target.checkbox = null;
    target.cheboxtv = null;
    target.applytv = null;

    // Listeners are removed before the references are dropped, so a view that outlives this
    // binding no longer forwards clicks to the activity.
    checkboxllView.setOnClickListener(null);
    checkboxllView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
