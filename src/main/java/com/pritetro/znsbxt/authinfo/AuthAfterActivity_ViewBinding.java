/*
 * Wires AuthAfterActivity's four view fields and its two button clicks to views in the inflated
 * layout, and releases them in unbind. Both buttons forward to the same onClick, which switches on
 * the view id. The constructor keeps each button so unbind can detach its listener.
 */
package com.pritetro.znsbxt.authinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritetro.znsbxt.R;

public class AuthAfterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; a second call finds it null and throws.
   */
  public AuthAfterActivity target;

  public View viewInfo;

  public View viewClose;

  @UiThread
  public AuthAfterActivity_ViewBinding(final AuthAfterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type.
    target.tvCurrenttime = Utils.findRequiredViewAsType(source, R.id.tv_currenttime, "field 'tvCurrenttime'", TextView.class);
    target.tvNextTime = Utils.findRequiredViewAsType(source, R.id.tv_next_time, "field 'tvNextTime'", TextView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_info, "method 'onClick'");
    viewInfo = view;
    // Debouncing ignores a repeat click until the main thread has handled the first one, so a
    // single tap cannot start InfoActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthAfterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrenttime = null;
    target.tvNextTime = null;
    target.ivAuth = null;
    target.tvUserName = null;

    // Clearing the listeners removes their references to the activity, along with the fields
    // cleared above.
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
