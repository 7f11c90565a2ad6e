/*
 * Connects an InfoActivity to its layout. The constructor finds each required view and assigns it
 * to the matching activity field. It gives the back row, the address text and the submit button
 * debounced listeners that call onViewClicked. unbind clears those fields, detaches the three
 * listeners and leaves the binding unusable.
 */
package com.pritetro.znsbxt.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritetro.znsbxt.R;

public class InfoActivity_ViewBinding implements Unbinder {

  public InfoActivity target;

  /**
   * These three view fields keep the clickable views after unbind nulls the activity fields, so
   * their listeners can still be removed.
   */
  public View viewLlInfoBack;

  public View viewTvPCASadress;

  public View viewBtnSubmit;

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View because it is both stored in llInfoBack and given a listener;
    // castView throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_info_back, "field 'llInfoBack' and method 'onViewClicked'");
    target.llInfoBack = Utils.castView(view, R.id.ll_info_back, "field 'llInfoBack'", LinearLayout.class);
    viewLlInfoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A missing id or a view of another type throws here with the field name in the message, so
    // the screen fails at bind time instead of on first use.
    target.middleTitleTv = Utils.findRequiredViewAsType(source, R.id.middle_title_tv, "field 'middleTitleTv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_p_c_a_sadress, "field 'tvPCASadress' and method 'onViewClicked'");
    target.tvPCASadress = Utils.castView(view, R.id.tv_p_c_a_sadress, "field 'tvPCASadress'", TextView.class);
    viewTvPCASadress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four inputs are bound as EditText, so InfoActivity can read their getText values when
    // submitting.
    target.etAdressDetail = Utils.findRequiredViewAsType(source, R.id.et_adress_detail, "field 'etAdressDetail'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.et_family_name, "field 'etFamilyName'", EditText.class);
    target.etFamilyPhone = Utils.findRequiredViewAsType(source, R.id.et_family_phone, "field 'etFamilyPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.radiobtnCounty = Utils.findRequiredViewAsType(source, R.id.radiobtn_county, "field 'radiobtnCounty'", RadioButton.class);
    target.radiobtnCity = Utils.findRequiredViewAsType(source, R.id.radiobtn_city, "field 'radiobtnCity'", RadioButton.class);
    // groupPalceType gets no click listener here; InfoActivity attaches its own checked-change
    // listener when the user record is shown.
    target.groupPalceType = Utils.findRequiredViewAsType(source, R.id.group_palceType, "field 'groupPalceType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    // unbind is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInfoBack = null;
    target.middleTitleTv = null;
    target.tvName = null;
    target.tvIdcard = null;
    target.tvPCASadress = null;
    target.etAdressDetail = null;
    target.etContacts = null;
    target.etFamilyName = null;
    target.etFamilyPhone = null;
    target.btnSubmit = null;
    target.radiobtnCounty = null;
    target.radiobtnCity = null;
    target.groupPalceType = null;

    // Each listener is an anonymous class holding target, so it is removed before the view
    // reference is dropped, which keeps the view from retaining the activity.
    viewLlInfoBack.setOnClickListener(null);
    viewLlInfoBack = null;
    viewTvPCASadress.setOnClickListener(null);
    viewTvPCASadress = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
