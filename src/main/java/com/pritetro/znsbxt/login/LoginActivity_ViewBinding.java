/*
 * Connects LoginActivity's layout to its fields: the constructor looks up the two text fields and
 * the submit button in the source view, assigns them to the target, and routes button clicks to
 * onViewClicked. unbind reverses this once by clearing the fields and the click listener; a second
 * call throws IllegalStateException.
 */
package com.pritetro.znsbxt.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritetro.znsbxt.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  public View viewBtnLoginCommit;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout, so
    // the layout must contain all three ids.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login_commit, "field 'btnLoginCommit' and method 'onViewClicked'");
    target.btnLoginCommit = Utils.castView(view, R.id.btn_login_commit, "field 'btnLoginCommit'", Button.class);
    viewBtnLoginCommit = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so one quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIdcard = null;
    target.btnLoginCommit = null;

    viewBtnLoginCommit.setOnClickListener(null);
    viewBtnLoginCommit = null;
  }
}
