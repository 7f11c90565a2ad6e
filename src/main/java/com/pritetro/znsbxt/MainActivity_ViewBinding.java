/*
 * Connects MainActivity's annotated fields and its back-row click handler to views in the inflated
 * layout, and undoes this in unbind. The constructor fills the fields and keeps the clickable view
 * so unbind can remove its listener.
 */
package com.pritetro.znsbxt;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released, so a second unbind
   * throws.
   */
  public MainActivity target;

  public View viewPrivacyBack;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent from source, so a layout missing any of these
    // views fails here rather than later.
    view = Utils.findRequiredView(source, R.id.ll_privacy_back, "field 'llPrivacyBack' and method 'onViewClicked'");
    target.llPrivacyBack = Utils.castView(view, R.id.ll_privacy_back, "field 'llPrivacyBack'", LinearLayout.class);
    viewPrivacyBack = view;
    // The debouncing listener ignores further clicks until the main thread has handled the pending
    // one, so a double tap calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.privacyTitleTv = Utils.findRequiredViewAsType(source, R.id.privacy_title_tv, "field 'privacyTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webViewContainer, "field 'webViewContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPrivacyBack = null;
    target.privacyTitleTv = null;
    target.toolbar = null;
    target.webViewContainer = null;

    // Removing the listener drops its reference to the target activity.
    viewPrivacyBack.setOnClickListener(null);
    viewPrivacyBack = null;
  }
}
