/*
 * Connects TakePhotoActivity to its layout: the constructor finds three views in source, stores
 * them in the activity's fields, and routes clicks on the icon and the back layout to
 * onViewClicked. unbind reverses all of it; it must be called at most once, because a second call
 * throws.
 */
package com.pritetro.znsbxt.takephoto;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritetro.znsbxt.R;

public class TakePhotoActivity_ViewBinding implements Unbinder {
  public TakePhotoActivity target;

  public View ivIconView;

  public View llTakePhotoBackView;

  @UiThread
  public TakePhotoActivity_ViewBinding(final TakePhotoActivity target, View source) {
    this.target = target;

    View view;
    // The button is only looked up and given no click listener, unlike the other two views.
    target.btnTakePhoto = Utils.findRequiredViewAsType(source, R.id.btn_take_photo, "field 'btnTakePhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    ivIconView = view;
    // The debouncing listener filters out rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_take_photo_back, "field 'llTakePhotoBack' and method 'onViewClicked'");
    target.llTakePhotoBack = Utils.castView(view, R.id.ll_take_photo_back, "field 'llTakePhotoBack'", LinearLayout.class);
    llTakePhotoBackView = view;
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
    TakePhotoActivity target = this.target;
    // target is set to null on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTakePhoto = null;
    target.ivIcon = null;
    target.llTakePhotoBack = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    llTakePhotoBackView.setOnClickListener(null);
    llTakePhotoBackView = null;
  }
}
