/*
 * Wires a GatherActivity to its inflated layout. The constructor looks up each required view in
 * source, stores it in the matching target field, and gives two views debounced click listeners
 * that forward to target.onViewClicked. unbind undoes this by clearing the fields and listeners,
 * and it may be called only once per binding.
 */
package com.pritetro.znsbxt.gather;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritetro.znsbxt.R;

public class GatherActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which makes any second unbind call fail.
   */
  public GatherActivity target;

  /**
   * Kept apart from target.tvUserAdress so unbind can still detach its listener after it has
   * cleared the target's fields.
   */
  public View viewTvUserAdress;

  /**
   * This view is bound only for its click, so no target field holds it; this reference is the only
   * way unbind can reach it.
   */
  public View viewClickOnly;

  @UiThread
  public GatherActivity_ViewBinding(final GatherActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an exception naming the field if the id is absent
    // from source or the view has another type. A layout change therefore fails here instead of
    // showing up later as a null.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", AppCompatEditText.class);
    target.etUserIdcard = Utils.findRequiredViewAsType(source, R.id.et_user_idcard, "field 'etUserIdcard'", AppCompatEditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", AppCompatEditText.class);
    // Found as a plain View first because the same object both fills a field and gets a listener;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_user_adress, "field 'tvUserAdress' and method 'onViewClicked'");
    target.tvUserAdress = Utils.castView(view, R.id.tv_user_adress, "field 'tvUserAdress'", TextView.class);
    viewTvUserAdress = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still pending, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAdressDetail = Utils.findRequiredViewAsType(source, R.id.et_adress_detail, "field 'etAdressDetail'", AppCompatEditText.class);
    target.etContactPeopleName = Utils.findRequiredViewAsType(source, R.id.et_contact_people_name, "field 'etContactPeopleName'", AppCompatEditText.class);
    target.etContactPeoplePhone = Utils.findRequiredViewAsType(source, R.id.et_contact_people_phone, "field 'etContactPeoplePhone'", AppCompatEditText.class);
    target.isChild = Utils.findRequiredViewAsType(source, R.id.is_child, "field 'isChild'", LinearLayout.class);
    target.llIdcardLose = Utils.findRequiredViewAsType(source, R.id.ll_idcard_lose, "field 'llIdcardLose'", LinearLayout.class);
    target.idCardIsLose = Utils.findRequiredViewAsType(source, R.id.idcard_is_lose, "field 'idCardIsLose'", RadioGroup.class);
    target.radioBtnLoseTrue = Utils.findRequiredViewAsType(source, R.id.radio_btn_lose_true, "field 'radioBtnLoseTrue'", RadioButton.class);
    target.radioBtnLoseFalse = Utils.findRequiredViewAsType(source, R.id.radio_btn_lose_false, "field 'radioBtnLoseFalse'", RadioButton.class);
    target.isOwnerIdCard = Utils.findRequiredViewAsType(source, R.id.is_owner_idcard, "field 'isOwnerIdCard'", RadioGroup.class);
    target.radioBtnIsOwnerTrue = Utils.findRequiredViewAsType(source, R.id.radio_btn_is_owner_true, "field 'radioBtnIsOwnerTrue'", RadioButton.class);
    target.radioBtnIsOwnerFalse = Utils.findRequiredViewAsType(source, R.id.radio_btn_is_owner_false, "field 'radioBtnIsOwnerFalse'", RadioButton.class);
    target.radiobtnCounty = Utils.findRequiredViewAsType(source, R.id.radiobtn_county, "field 'radiobtnCounty'", RadioButton.class);
    target.radiobtnCity = Utils.findRequiredViewAsType(source, R.id.radiobtn_city, "field 'radiobtnCity'", RadioButton.class);
    target.groupPalceType = Utils.findRequiredViewAsType(source, R.id.palce_type, "field 'groupPalceType'", RadioGroup.class);
    // The description names no field because this view is looked up only to receive clicks.
    view = Utils.findRequiredView(source, 2131230830, "method 'onViewClicked'");
    viewClickOnly = view;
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
    GatherActivity target = this.target;
    // Bindings are single-use: target is cleared before the fields, so a second unbind call
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etUserIdcard = null;
    target.etUserPhone = null;
    target.tvUserAdress = null;
    target.etAdressDetail = null;
    target.etContactPeopleName = null;
    target.etContactPeoplePhone = null;
    target.isChild = null;
    target.llIdcardLose = null;
    target.idCardIsLose = null;
    target.radioBtnLoseTrue = null;
    target.radioBtnLoseFalse = null;
    target.isOwnerIdCard = null;
    target.radioBtnIsOwnerTrue = null;
    target.radioBtnIsOwnerFalse = null;
    target.radiobtnCounty = null;
    target.radiobtnCity = null;
    target.groupPalceType = null;

    // Each anonymous listener captures target, so it is detached here to stop the view from
    // keeping the activity reachable.
    viewTvUserAdress.setOnClickListener(null);
    viewTvUserAdress = null;
    viewClickOnly.setOnClickListener(null);
    viewClickOnly = null;
  }
}
