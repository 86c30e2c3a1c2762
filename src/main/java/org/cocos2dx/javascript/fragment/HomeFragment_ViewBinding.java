/*
 * The constructor finds the list and header in the source view by id and writes them into the
 * fragment's fields; unbind clears the link, then the fields, so the fragment no longer holds the
 * views.
 */
package org.cocos2dx.javascript.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.cocos2dx.javascript.R;

/**
 * Binds the list and header. unbind nulls both fields and may be called only once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType( source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.hometoprl = Utils.findRequiredViewAsType( source, R.id.home_top_rl, "field 'hometoprl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.hometoprl = null;
  }
}
