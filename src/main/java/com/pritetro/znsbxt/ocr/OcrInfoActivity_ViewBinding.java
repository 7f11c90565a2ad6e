/*
 * Connects OcrInfoActivity's layout to its fields: the constructor assigns the preview image and
 * the caption, and sends clicks on both the preview and the back view to onViewClicked, which
 * tells them apart by id. The back view is held only here, for unbinding, and not as a field of
 * the activity. unbind may run once; it clears the activity's fields and both click listeners, and
 * a second call throws IllegalStateException.
 */
package com.pritetro.znsbxt.ocr;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritetro.znsbxt.R;

public class OcrInfoActivity_ViewBinding implements Unbinder {
  public OcrInfoActivity target;

  public View viewIvOrcidcard;

  public View viewBack;

  @UiThread
  public OcrInfoActivity_ViewBinding(final OcrInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so iv_orcidcard,
    // tv_orcidcard_content and back must all be present.
    view = Utils.findRequiredView(source, R.id.iv_orcidcard, "field 'ivOrcidcard' and method 'onViewClicked'");
    target.ivOrcidcard = Utils.castView(view, R.id.iv_orcidcard, "field 'ivOrcidcard'", AppCompatImageView.class);
    viewIvOrcidcard = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a double tap does not open the camera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrcidcardContent = Utils.findRequiredViewAsType(source, R.id.tv_orcidcard_content, "field 'tvOrcidcardContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    OcrInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the null check above and throws.
    this.target = null;

    target.ivOrcidcard = null;
    target.tvOrcidcardContent = null;

    viewIvOrcidcard.setOnClickListener(null);
    viewIvOrcidcard = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
