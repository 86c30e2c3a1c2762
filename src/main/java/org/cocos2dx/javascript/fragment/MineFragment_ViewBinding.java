/*
 * Wires MineFragment's user-ID field and its four clickable rows to views from the fragment's
 * layout, and undoes that on unbind. Each row gets a listener that forwards to onViewClicked,
 * which picks the action by view id. A missing id or a wrong view type fails in the constructor,
 * and a second unbind throws IllegalStateException.
 */
package org.cocos2dx.javascript.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.cocos2dx.javascript.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View suggessView;

  private View aboutView;

  private View userView;

  private View personView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.userId = Utils.findRequiredViewAsType( source, R.id.user_id, "field 'userId'", TextView.class);
    // Each row is found, kept in its own field so unbind can detach it, and given a debouncing
    // listener that drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.suggess_rl, "method 'onViewClicked'");
    suggessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_rl, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_rl, "method 'onViewClicked'");
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_rl, "method 'onViewClicked'");
    personView = view;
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
    MineFragment target = this.target;
    // target is cleared below, so this check makes a repeated unbind fail instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userId = null;

    // Detaching every listener stops the row views from holding a reference to the fragment after
    // its view is gone.
    suggessView.setOnClickListener(null);
    suggessView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    userView.setOnClickListener(null);
    userView = null;
    personView.setOnClickListener(null);
    personView = null;
  }
}
