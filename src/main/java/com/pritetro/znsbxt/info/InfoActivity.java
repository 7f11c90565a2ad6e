/*
 * Shows the signed-in user's record, lets the user edit the address and emergency contact, and
 * sends the whole record back through the presenter. initPresenter starts the user query with the
 * stored token and user id, and showUserInfo fills the views and copies the address ids, names and
 * status strings into fields. onAddressSelected can replace the address fields, and the radio
 * group updates palceType. submitInfo validates the form and passes every field to gatherUp,
 * edited or not.
 */
package com.pritetro.znsbxt.info;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import app.address.dialog.AddressDialog;
import app.address.dialog.DismissListener;
import app.common.core.address.AddressSelector;
import app.user.QueryUserPresenter;
import app.user.QueryUserView;
import app.util.UserPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritetro.znsbxt.R;
import com.pritetro.znsbxt.base.BaseMvpActivity;
import com.pritetro.znsbxt.bean.City;
import com.pritetro.znsbxt.bean.County;
import com.pritetro.znsbxt.bean.Province;
import com.pritetro.znsbxt.bean.QueryUserBean;
import com.pritetro.znsbxt.bean.Street;

public class InfoActivity extends BaseMvpActivity<QueryUserPresenter> implements QueryUserView, AddressSelector.AddressSelectedListener, DismissListener {

    //定义变量
    //省/自治区/直辖市/特别行政区
    public String provinceId = "130000";                         //省id
    public String cityId = "";                   //市id
    public String countyId = "";               //县/县级区id
    public String streetId = "";                  //乡镇id
    public String villageId = "";                           //村id
    public String provinceName = "河北省";                       //省
    public String cityName = "";                 //市
    public String countyName = "";             //县/县级区
    public String streetName = "";                //乡镇
    public String villageName = "";                         //村

    /**
     * idCardState, picState and timeEt have no default; only showUserInfo fills them, and gatherUp
     * receives them as they are.
     */
    public String idCardState;
    public String picState;
    public String timeEt;
    /**
     * ownerIdcard and palceType default to "1" until showUserInfo replaces them with the stored
     * values.
     */
    public String ownerIdcard = "1";
    public String timeLose = "";
    public String palceType = "1";//城市或农村
    @BindView(R.id.ll_info_back)
    public LinearLayout llInfoBack;           //返回键
    @BindView(R.id.middle_title_tv)
    public TextView middleTitleTv;            //标题
    @BindView(R.id.tv_name)
    public TextView tvName;                   //姓名
    @BindView(R.id.tv_idcard)
    public TextView tvIdcard;                 //身份证号
    @BindView(R.id.tv_p_c_a_sadress)
    public TextView tvPCASadress;             //所在地
    @BindView(R.id.et_adress_detail)
    public EditText etAdressDetail;           //详细地址
    @BindView(R.id.et_contacts)
    public EditText etContacts;
    @BindView(R.id.et_family_name)
    public EditText etFamilyName;             //紧急联系人
    @BindView(R.id.et_family_phone)
    public EditText etFamilyPhone;            //联系人电话
    @BindView(R.id.btn_submit)
    public Button btnSubmit;                  //提交button
    @BindView(R.id.radiobtn_city)
    public RadioButton radiobtnCity;         //城市
    @BindView(R.id.radiobtn_county)
    public RadioButton radiobtnCounty;        //农村
    @BindView(R.id.group_palceType)
    public RadioGroup groupPalceType;
    /**
     * dismissDialog and onAddressSelected close this dialog only when it is non-null.
     */
    public AddressDialog dialog;

    @Override
    public void initPresenter() {
        // Asks the presenter for the current user's record with the token and user id kept in
        // UserPrefs; showUserInfo is the QueryUserView callback that fills the form from it.
        presenter.queryUser(UserPrefs.getToken(this), UserPrefs.getSysUserId(this));
    }

    @Override
    public QueryUserPresenter createPresenter() {
        return new QueryUserPresenter();
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // keyboardEnable lets the layout adjust when the soft keyboard opens, so the lower input
        // fields stay reachable while typing.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColorInt(getResources().getColor(R.color.colorBlue))
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    public void initView() {
    }

    //提交信息
    public final void submitInfo() {
        // Checks run top to bottom and stop at the first empty value, so the user sees one error
        // at a time. Only emptiness is tested, so names and phone numbers are sent in whatever
        // form they were typed.
        if (TextUtils.isEmpty(tvPCASadress.getText().toString())) {
            showError("户籍所在地不能为空");
            return;
        }
        // The displayed address text can be non-empty while one level name is missing, so each
        // level name is checked on its own.
        if (TextUtils.isEmpty(cityName)) {
            showError("请点击选择户籍所在城市");
            return;
        }
        //县/县级区判定为空
        if (TextUtils.isEmpty(countyName)) {
            showError("请点击选择户籍所在区县");
            return;
        }
        //街道/社区判定为空
        if (TextUtils.isEmpty(streetName)) {
            showError("请点击选择户籍所在街道");
            return;
        }
        if (TextUtils.isEmpty(villageName)) {
            showError("请点击选择户籍所在居委会");
            return;
        }
        //详细地址判定为空
        if (TextUtils.isEmpty(etAdressDetail.getText().toString())) {
            showError("详细地址不能为空");
            return;
        }
        //紧急联系人判定为空
        if (TextUtils.isEmpty(etFamilyName.getText().toString())) {
            showError("紧急联系人不能为空");
            return;
        }
        //联系人电话判定为空
        if (TextUtils.isEmpty(etFamilyPhone.getText().toString())) {
            showError("联系人电话不能为空");
            return;
        }

        // Name, ID number and contact values come from the views. The address ids and names and
        // the status strings come from fields set by showUserInfo or onAddressSelected.
        presenter.gatherUp(UserPrefs.getToken(this), UserPrefs.getSysUserId(this),
                tvIdcard.getText().toString(), tvName.getText().toString(),
                etContacts.getText().toString(), etFamilyName.getText().toString(),
                etFamilyPhone.getText().toString(), provinceId, provinceName, cityId, cityName,
                countyId, countyName, streetId, streetName, villageId, villageName,
                etAdressDetail.getText().toString(), idCardState, picState, timeEt, ownerIdcard, timeLose,
                palceType);

    }

    /* 加载个人信息 */
    @Override
    public void showUserInfo(QueryUserBean bean) {
        // Every value is read through bean.getData(), so a null data object fails on this first
        // line.
        tvName.setText(bean.getData().getName());
        tvIdcard.setText(bean.getData().getIdCard());
        etContacts.setText(bean.getData().getTel());
        etFamilyName.setText(bean.getData().getFamilyName());
        etFamilyPhone.setText(bean.getData().getFamilyTel());
        etAdressDetail.setText(bean.getData().getAddress());
        // Joins the four names from city down to village with no separator and leaves out the
        // province name stored below. This matches the text onAddressSelected builds from the four
        // names it stores.
        tvPCASadress.setText(bean.getData().getCityName() + bean.getData().getCountryName() + bean.getData().getStreetName() + bean.getData().getVillageName());

        //地址
        provinceId = bean.getData().getProvince();
        cityId = bean.getData().getCity();
        countyId = bean.getData().getCountry();
        streetId = bean.getData().getStreet();
        villageId = bean.getData().getVillage();
        provinceName = bean.getData().getProvinceName();
        cityName = bean.getData().getCityName();
        countyName = bean.getData().getCountryName();
        streetName = bean.getData().getStreetName();
        villageName = bean.getData().getVillageName();

        idCardState = bean.getData().getIdCardState();
        picState = bean.getData().getPicState();
        timeEt = bean.getData().getTimeEt();
        ownerIdcard = bean.getData().getOwnerIdcard();
        timeLose = bean.getData().getTimeLose();
        palceType = bean.getData().getPalceType();
        // Only "1" and "2" move the selection. Any other value, or null, leaves the group as the
        // layout set it, while palceType keeps that value.
        if ("2".equals(palceType)) {
            groupPalceType.check(radiobtnCounty.getId());
        } else if ("1".equals(palceType)) {
            groupPalceType.check(radiobtnCity.getId());
        }
        //监听radio的改变
        //通过RadioGroup.setOnCheckedChangeListener方法，设置此方法，便可监听radioGroup的选择的改变时的事件
        ///继承这个接口的实现类，必须实现当前类的OnCheckedChanged(RadioGroup group, @IdRes int checkedId)
        //用来获取当前选中的RadioButton的id
        groupPalceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.e("checkedId:", checkedId + "");
                // Ids other than the two place-type buttons leave palceType unchanged.
                switch (checkedId) {
                    case R.id.radiobtn_city://城市
                        palceType = "1";
                        Log.e("城市", palceType);
                        break;
                    case R.id.radiobtn_county://农村
                        palceType = "2";
                        Log.e("农村", palceType);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onGatherUpSuccess(String name, String idCard) {
        // Success only closes the screen.
        finish();
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // The selector's four levels are stored one level down: its province fills the city
        // fields, its city the county fields, its county the street fields and its street the
        // village fields. provinceId and provinceName keep their loaded or default values. A null
        // level becomes an empty string. Example: choosing only a province and a city leaves
        // streetName and villageName empty, so submitInfo stops at the street check.
        cityId = province == null ? "" : province.id;
        countyId = city == null ? "" : city.id;
        streetId = county == null ? "" : county.id;
        villageId = street == null ? "" : street.id;
        cityName = province == null ? "" : province.name;
        countyName = city == null ? "" : city.name;
        streetName = county == null ? "" : county.name;
        villageName = street == null ? "" : street.name;

        String address = (province == null ? "" : province.name) + (city == null ? "" : city.name)
                + (county == null ? "" : county.name) + (street == null ? "" : street.name);
        tvPCASadress.setText(address);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.ll_info_back, R.id.btn_submit, R.id.tv_p_c_a_sadress})
    public void onViewClicked(View view) {
        // Dispatches by view id; the ids match the three views whose clicks
        // InfoActivity_ViewBinding forwards here.
        switch (view.getId()) {
            case R.id.btn_submit:
                submitInfo();
                break;
            case R.id.ll_info_back:
                finish();
                break;
            case R.id.tv_p_c_a_sadress:
                break;
            default:
        }
    }
}
