/*
 * Collects and submits a user's registration details, then routes to the next verification step.
 * On start, the presenter loads the saved record. showUserInfo writes it into the form and address
 * fields and uses it to show or hide the child and lost-ID sections; those visibilities later
 * decide the route. The address comes from a dialog built from a tree loaded on tap. submit checks
 * required fields and sends everything through saveUserInfo. The answer arrives in
 * showGatherResult, which opens photo capture, OCR, the liveness screen or AuthAfterActivity; the
 * liveness screen's failure message comes back in onActivityResult.
 */
package com.pritetro.znsbxt.gather;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import app.address.dialog.AddressDialog;
import app.common.core.address.AddressSelector;
import app.address.dialog.DismissListener;
import app.util.UserPrefs;

import com.gyf.immersionbar.ImmersionBar;

import net.pelrivio.UserPresenter;
import net.pelrivio.UserView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritetro.znsbxt.R;
import com.pritetro.znsbxt.authinfo.AuthAfterActivity;
import com.pritetro.znsbxt.base.BaseMvpActivity;
import com.pritetro.znsbxt.bean.City;
import com.pritetro.znsbxt.bean.County;
import com.pritetro.znsbxt.bean.NewAdressBean;
import com.pritetro.znsbxt.bean.Province;
import com.pritetro.znsbxt.bean.QueryUserBean;
import com.pritetro.znsbxt.bean.Street;
import com.pritetro.znsbxt.face.FaceFristActivity;
import com.pritetro.znsbxt.ocr.OcrInfoActivity;
import com.pritetro.znsbxt.takephoto.TakePhotoActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GatherActivity extends BaseMvpActivity<UserPresenter> implements UserView, DismissListener,
        AddressSelector.AddressSelectedListener {

    @BindView(R.id.idcard_is_lose)
    public RadioGroup idCardIsLose;
    @BindView(R.id.is_owner_idcard)
    public RadioGroup isOwnerIdCard;
    @BindView(R.id.palce_type)
    public RadioGroup groupPalceType;
    @BindView(R.id.radio_btn_lose_true)
    public RadioButton radioBtnLoseTrue;
    @BindView(R.id.radio_btn_lose_false)
    public RadioButton radioBtnLoseFalse;
    @BindView(R.id.radio_btn_is_owner_true)
    public RadioButton radioBtnIsOwnerTrue;
    @BindView(R.id.radio_btn_is_owner_false)
    public RadioButton radioBtnIsOwnerFalse;
    @BindView(R.id.ll_idcard_lose)
    public LinearLayout llIdcardLose;
    @BindView(R.id.is_child)
    public LinearLayout isChild;
    @BindView(R.id.et_user_name)
    public AppCompatEditText etUserName;
    @BindView(R.id.et_user_idcard)
    public AppCompatEditText etUserIdcard;
    @BindView(R.id.et_user_phone)
    public AppCompatEditText etUserPhone;
    @BindView(R.id.et_contact_people_name)
    public AppCompatEditText etContactPeopleName;
    @BindView(R.id.et_contact_people_phone)
    public AppCompatEditText etContactPeoplePhone;
    @BindView(R.id.tv_user_adress)
    public TextView tvUserAdress;
    @BindView(R.id.et_adress_detail)
    public AppCompatEditText etAdressDetail;
    @BindView(R.id.radiobtn_city)
    public RadioButton radiobtnCity;
    @BindView(R.id.radiobtn_county)
    public RadioButton radiobtnCounty;
    public AddressDialog addressDialog;
    /**
     * The province is fixed here; only the lower levels are set, either from the dialog or from
     * the loaded record.
     */
    public String provinceCode = "130000";
    public String cityCode = "";
    public String countyCode = "";
    public String streetCode = "";
    public String villageCode = "";
    //这些要在提交的时候选传出去
    public String provinceName = "河北省";
    public String cityName = "";
    public String countyName = "";
    public String streetName = "";
    public String villageName = "";
    public String isChildValue;//成人adult,孩子child
    /**
     * States from the loaded record. An idCardState of "1" hides the lost-ID section, and a
     * picState of "1" lets showGatherResult skip the liveness step.
     */
    public String idCardState = "";
    public String picState = "";
    /**
     * Passed to saveUserInfo unchanged from the loaded record.
     */
    public String timeEt = "";
    public String ownerIdcard = "1";// 本人是否持身份证上传0：否，1：是
    public String timeLose = "";//丢失时间
    /**
     * Place type: "1" for the city radio and "2" for the county radio. Set by the group listener
     * or by the loaded record.
     */
    public String palceType = "1";

    @Override
    public void initPresenter() {
        // Loads the stored record; the presenter answers through showUserInfo.
        presenter.loadUserInfo(UserPrefs.getToken(this), UserPrefs.getSysUserId(this));
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }


    public final void submit() {

        // Checks run in this order and stop at the first empty field; the user's own phone is not
        // checked. The four names from city to village must all be set. For example, a dialog
        // selection that stops at its third level leaves villageName empty and is refused with the
        // last address message.
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            showError("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(etUserIdcard.getText().toString())) {
            showError("身份证不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvUserAdress.getText().toString())) {
            showError("户籍所在地不能为空");
            return;
        }
        if (TextUtils.isEmpty(cityName)) {
            showError("请点击选择户籍所在城市");
            return;
        }
        if (TextUtils.isEmpty(countyName)) {
            showError("请点击选择户籍所在区县");
            return;
        }
        if (TextUtils.isEmpty(streetName)) {
            showError("请点击选择户籍所在街道");
            return;
        }
        if (TextUtils.isEmpty(villageName)) {
            showError("请点击选择户籍所在居委会");
            return;
        }
        if (TextUtils.isEmpty(etAdressDetail.getText().toString())) {
            showError("详细地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(etContactPeopleName.getText().toString())) {
            showError("紧急联系人不能为空");
            return;
        }
        if (TextUtils.isEmpty(etContactPeoplePhone.getText().toString())) {
            showError("联系人电话不能为空");
            return;
        }
        // Sends all fields in the order the presenter takes them. The province values are the
        // fixed defaults, and the state values come from showUserInfo or the radio listeners. The
        // reply arrives in showGatherResult.
        presenter.saveUserInfo(UserPrefs.getToken(this), UserPrefs.getSysUserId(this), etUserIdcard
                .getText().toString(), etUserName.getText().toString(), etUserPhone.getText().toString(), etContactPeopleName
                .getText().toString(), etContactPeoplePhone.getText().toString(), provinceCode, provinceName, cityCode,
                cityName, countyCode, countyName, streetCode, streetName, villageCode, villageName,
                etAdressDetail.getText().toString(), idCardState, picState, timeEt, ownerIdcard, timeLose, palceType);

    }

    /**
     * Last intent built for navigation, reused by every route below.
     */
    public Intent intent;

    @Override
    public void showEmpty() {
        // Opens the liveness screen with the single action code "0", under request 101 like
        // showLiveActions.
        ArrayList<String> liveAction = new ArrayList<String>();
        liveAction.add("0");
        intent = new Intent(GatherActivity.this, FaceFristActivity.class);
        intent.putStringArrayListExtra("action", liveAction);
        startActivityForResult(intent, 101);
    }

    @Override
    public void showLiveActions(ArrayList<String> actionList) {
        // Passes the presenter's action codes in order; FaceFristActivity records one clip per
        // code.
        intent = new Intent(GatherActivity.this, FaceFristActivity.class);
        intent.putStringArrayListExtra("action", actionList);
        startActivityForResult(intent, 101);
    }

    @Override
    public void showUserInfo(QueryUserBean userBean) {
        // Copies text fields, codes and states straight from the loaded record.
        etUserName.setText(userBean.getData().getName());
        etUserIdcard.setText(userBean.getData().getIdCard());
        etUserPhone.setText(userBean.getData().getTel());
        etContactPeopleName.setText(userBean.getData().getFamilyName());
        etContactPeoplePhone.setText(userBean.getData().getFamilyTel());
        etAdressDetail.setText(userBean.getData().getAddress());

        // The address label is the four level names joined with no separator, the same form
        // onAddressSelected shows.
        tvUserAdress.setText(userBean.getData().getCityName() + userBean.getData().getCountryName() + userBean
                .getData().getStreetName() + userBean.getData().getVillageName());

        cityCode = userBean.getData().getCity();
        countyCode = userBean.getData().getCountry();
        streetCode = userBean.getData().getStreet();
        villageCode = userBean.getData().getVillage();
        cityName = userBean.getData().getCityName();
        countyName = userBean.getData().getCountryName();
        streetName = userBean.getData().getStreetName();
        villageName = userBean.getData().getVillageName();
        idCardState = userBean.getData().getIdCardState();
        picState = userBean.getData().getPicState();
        timeEt = userBean.getData().getTimeEt();
        ownerIdcard = userBean.getData().getOwnerIdcard();// 本人是否持身份证上传0：否，1：是
        timeLose = userBean.getData().getTimeLose();//丢失时间
        palceType = userBean.getData().getPalceType();
        // Any other palceType leaves both radios as they are, while the field still holds the
        // loaded value.
        if ("2".equals(palceType)) {
            radiobtnCounty.setChecked(true);
            radiobtnCity.setChecked(false);
        } else if ("1".equals(palceType)) {
            radiobtnCounty.setChecked(false);
            radiobtnCity.setChecked(true);
        }
        // With no isChild value, no section visibility changes. For an adult, the child section is
        // hidden, and the lost-ID section shows only when idCardState is not "1" and no loss date
        // is stored. For a child with idCardState "1", both sections are hidden. Otherwise, when
        // no loss date is stored, the child section shows with the not-owner button preselected.
        // In any other case, both sections keep their current visibility.
        if (!TextUtils.isEmpty(userBean.getData().getIsChild())) {
            isChildValue = userBean.getData().getIsChild();//成人adult,孩子child
            if (isChildValue.equals("adult")) {//是成人
                isChild.setVisibility(View.GONE);//童线隐藏
                if ("1".equals(idCardState)) {//隐藏丢失线
                    llIdcardLose.setVisibility(View.GONE);
                } else if (!"1".equals(idCardState)) {
                    if (TextUtils.isEmpty(timeLose)) {//显示证件是否遗失
                        llIdcardLose.setVisibility(View.VISIBLE);
                    }
                }
            } else if (isChildValue.equals("child")) {//是儿童
                if ("1".equals(idCardState)) {//隐藏丢失线
                    isChild.setVisibility(View.GONE);
                    llIdcardLose.setVisibility(View.GONE);
                } else if (!"1".equals(idCardState)) {
                    if (TextUtils.isEmpty(timeLose)) {
                        isChild.setVisibility(View.VISIBLE);
                        llIdcardLose.setVisibility(View.GONE);
                        radioBtnIsOwnerTrue.setChecked(false);
                        radioBtnIsOwnerFalse.setChecked(true);
                    }
                }
            }
        }
    }

    @Override
    public void showGatherResult(String name, String idcard, String childState, String loseState) {
        // Saves the returned name and ID number to prefs before choosing the next screen.
        UserPrefs.setUserName(this, name);
        UserPrefs.setUserIdCard(this, idcard);

        // The route is chosen by which of the child and lost-ID sections are visible at this
        // point.
        if (isChild.getVisibility() == View.VISIBLE) {//孩子
            // A child who is not uploading their own ID goes to photo capture with type
            // "ownerfalse".
            if (radioBtnIsOwnerFalse.isChecked()) {//选中孩子非自己本人拍照
                intent = new Intent(this, TakePhotoActivity.class);
                intent.putExtra("type", "ownerfalse");
                intent.putExtra("picstate", picState);
                startActivity(intent);
            } else if (radioBtnIsOwnerTrue.isChecked()) {//选中孩子是自己本人上传身份证
                // A lost ID goes to photo capture and an ID that is not lost goes to OCR; with
                // neither button checked, nothing opens.
                switch (idCardIsLose.getCheckedRadioButtonId()) {
                    case R.id.radio_btn_lose_true://遗失跳转照相
                        intent = new Intent(this, TakePhotoActivity.class);
                        intent.putExtra("type", "ownertrue");
                        intent.putExtra("picstate", picState);
                        startActivity(intent);
                        break;
                    case R.id.radio_btn_lose_false://跳转OCR
                        intent = new Intent(this, OcrInfoActivity.class);
                        intent.putExtra("picstate", picState);
                        startActivity(intent);
                        break;
                }
            }
        } else if (isChild.getVisibility() == View.GONE && llIdcardLose.getVisibility() == View.VISIBLE) {//成人
            // An adult with the lost-ID section shown follows the same lost / not-lost split.
            switch (idCardIsLose.getCheckedRadioButtonId()) {
                case R.id.radio_btn_lose_true://遗失跳转照相
                    intent = new Intent(this, TakePhotoActivity.class);
                    intent.putExtra("type", "ownertrue");
                    intent.putExtra("picstate", picState);
                    startActivity(intent);
                    break;
                case R.id.radio_btn_lose_false://跳转OCR
                    intent = new Intent(this, OcrInfoActivity.class);
                    intent.putExtra("picstate", picState);
                    startActivity(intent);
                    break;
            }
        } else if (isChild.getVisibility() == View.GONE && llIdcardLose.getVisibility() == View.GONE) {//成人
            // Both sections hidden: unless picState is "1", the presenter is asked for live
            // actions, and showLiveActions and showEmpty both open the liveness screen. With "1",
            // the user goes straight to AuthAfterActivity with the task cleared.
            if (!"1".equals(picState)) {
                presenter.loadLiveActions(UserPrefs.getToken(this));
            } else {
                intent = new Intent(this, AuthAfterActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }
    }


    @Override
    public void dismissDialog() {
        // Called through the dismiss listener that showAddressTree registers on the dialog.
        addressDialog.dismiss();
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {

        //地址选择从市级开始，四级依次对应市、区县、街道、居委会
        cityCode = (province == null ? "" : province.id);
        countyCode = (city == null ? "" : city.id);
        streetCode = (county == null ? "" : county.id);
        villageCode = (street == null ? "" : street.id);

        cityName = province == null ? "" : province.name;
        countyName = city == null ? "" : city.name;
        streetName = county == null ? "" : county.name;
        villageName = street == null ? "" : street.name;

        // The same names as above joined with no separator, for the label.
        String addressName = (province == null ? "" : province.name)
                + (city == null ? "" : city.name)
                + (county == null ? "" : county.name)
                + (street == null ? "" : street.name);

        tvUserAdress.setText(addressName);
        // The dialog stays null until showAddressTree first builds it.
        if (addressDialog != null) {
            addressDialog.dismiss();
        }

    }

    @OnClick({R.id.tv_user_adress, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_adress:
                // Each tap reloads the address tree; the reply arrives in showAddressTree.
                presenter.loadAddressTree(UserPrefs.getToken(this));
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    @Override
    public void showAddressTree(NewAdressBean newAdressBean) {
        // The dialog is built once from the first tree; later replies reopen that dialog without
        // using the newly passed tree.
        if (addressDialog != null) {
            addressDialog.show();
        } else {
            addressDialog = new AddressDialog(this, newAdressBean);
            addressDialog.setOnAddressSelectedListener(this);
            addressDialog.setDialogDismisListener(this);
            addressDialog.setTextSize(16);
            addressDialog.setIndicatorColor(R.color.colorPrimary);
            addressDialog.setTextSelectedColor(R.color.colorPrimary);
            addressDialog.setTextUnSelectedColor(R.color.color_323232);
            addressDialog.show();
        }
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Colors the status bar with the primary color.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColorInt(getResources().getColor(R.color.colorPrimary))
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initView() {

        // Lost: timeLose becomes today's date as yyyy-MM-dd, in the device's default locale and
        // time zone. Not lost: timeLose is cleared, so submit sends an empty loss date.
        idCardIsLose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_btn_lose_true:
                        radioBtnLoseTrue.setChecked(true);
                        radioBtnLoseFalse.setChecked(false);
                        timeLose = new SimpleDateFormat("yyyy-MM-dd")
                                .format(new Date());
                        break;
                    case R.id.radio_btn_lose_false:
                        radioBtnLoseTrue.setChecked(false);
                        radioBtnLoseFalse.setChecked(true);
                        timeLose = "";
                        break;
                }
            }
        });
        // Owner uploading: shows the lost-ID choice and sets ownerIdcard to "1". Not owner: hides
        // it, sets "0" and clears any loss date. The lost-ID section's visibility then steers
        // showGatherResult.
        isOwnerIdCard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_btn_is_owner_true:
                        radioBtnIsOwnerTrue.setChecked(true);
                        radioBtnIsOwnerFalse.setChecked(false);
                        llIdcardLose.setVisibility(View.VISIBLE);
                        ownerIdcard = "1";
                        break;
                    case R.id.radio_btn_is_owner_false:
                        radioBtnIsOwnerTrue.setChecked(false);
                        radioBtnIsOwnerFalse.setChecked(true);
                        llIdcardLose.setVisibility(View.GONE);
                        ownerIdcard = "0";
                        timeLose = "";
                        break;
                }
            }
        });
        // Maps the two radios to the palceType codes that submit sends.
        groupPalceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiobtn_city:
                        palceType = "1";
                        break;
                    case R.id.radiobtn_county:
                        palceType = "2";
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gather;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 101, the liveness screen, is handled. Its failure exit puts a message under
        // "msg"; leaving that screen by pausing returns no data and shows nothing.
        if (requestCode == 101 && data != null) {
            Toast.makeText(this, data.getStringExtra("msg"), Toast.LENGTH_LONG).show();
        }
    }
}
