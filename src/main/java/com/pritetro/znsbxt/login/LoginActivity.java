/*
 * Login screen that checks the name and ID number fields are filled, sends them to LoginPresenter,
 * and on success stores the returned user data in UserPrefs and routes to the next step. The route
 * depends on string flags in LoginBean: an empty timeEt opens a collection dialog, and otherwise
 * the ID card state, the adult or child flag, timeLose and picState choose between
 * AuthAfterActivity, TakePhotoActivity, OcrInfoActivity or a request for face live actions. The
 * presenter calls back into this activity through the LoginView methods. Face checks start with
 * request code 100 so that onActivityResult can show the message they return. Storage, camera and
 * audio permissions are requested when the view is set up.
 */
package com.pritetro.znsbxt.login;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.util.UserPrefs;
import app.address.dialog.ConfirmDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.bugly.beta.Beta;
import com.pritetro.znsbxt.R;
import com.pritetro.znsbxt.authinfo.AuthAfterActivity;
import com.pritetro.znsbxt.base.BaseMvpActivity;
import com.pritetro.znsbxt.bean.LoginBean;
import com.pritetro.znsbxt.face.FaceFristActivity;
import com.pritetro.znsbxt.gather.GatherActivity;
import com.pritetro.znsbxt.ocr.OcrInfoActivity;
import com.pritetro.znsbxt.takephoto.TakePhotoActivity;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_idcard)
    public EditText etIdcard;
    @BindView(R.id.btn_login_commit)
    public Button btnLoginCommit;

    /**
     * Shared by every navigation method; each one overwrites it with a new Intent before starting,
     * so it holds only the most recent target.
     */
    public Intent intent;

    /**
     * Sent unchanged as the third argument of presenter.login on every submit; nothing in this
     * class changes it.
     */
    public String loginType = "3";

    /**
     * 自行采集
     */
    public final void showGatherDialog() {
        // The dialog acts only on confirm, and then opens GatherActivity without finishing this
        // screen, so back returns here.
        ConfirmDialog confirmDialog = new ConfirmDialog(LoginActivity.this, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                intent = new Intent(LoginActivity.this, GatherActivity.class);
                startActivity(intent);
            }
        });
        confirmDialog.show();
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onLoginEmpty() {
        // With no actions supplied, the face screen still gets a one-element list holding "0".
        ArrayList<String> action = new ArrayList<>();
        action.add("0");
        intent = new Intent(LoginActivity.this, FaceFristActivity.class);
        intent.putStringArrayListExtra("action", action);
        // Request code 100 is the one onActivityResult checks before showing the returned message.
        startActivityForResult(intent, 100);
    }

    @Override
    public void showLiveActions(ArrayList<String> liveActions) {
        intent = new Intent(LoginActivity.this, FaceFristActivity.class);
        intent.putStringArrayListExtra("action", liveActions);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onLoginSuccess(LoginBean bean) {
        // Clearing runs before the writes so it cannot wipe the values this login has just stored.
        UserPrefs.clear(LoginActivity.this);
        UserPrefs.setSysUserId(LoginActivity.this, bean.getUserId());
        UserPrefs.setToken(LoginActivity.this, bean.getToken());
        UserPrefs.setUserIdCard(LoginActivity.this, bean.getData().getIdCard());
        UserPrefs.setUserName(LoginActivity.this, bean.getData().getUserName());
        UserPrefs.setIdCardState(LoginActivity.this, bean.getIdCardState());
        UserPrefs.setPicState(LoginActivity.this, bean.getPicState());
        // An empty or null timeEt skips every other check and only offers the collection dialog;
        // the activity stays open.
        if (TextUtils.isEmpty(bean.getTimeEt())) {
            showGatherDialog();
        } else {
            // An idCardState other than "1", null included, goes through the adult or child
            // routing; "1" jumps to the picState check in the last else.
            if (!"1".equals(bean.getIdCardState())) {
                if ("adult".equals(bean.getIsChild())) {//成年
                    // Example: timeEt set, idCardState "0", isChild "adult", timeLose non-empty
                    // and picState "0" passes the check below and opens TakePhotoActivity with
                    // type "ownertrue"; an empty timeLose opens OcrInfoActivity instead.
                    if (!TextUtils.isEmpty(bean.getTimeLose())) {
                        if ("1".equals(bean.getPicState())) {
                            intent = new Intent(this, AuthAfterActivity.class);
                            startActivity(intent);
                            finish();
                            // Returning here keeps the TakePhotoActivity launch below from also
                            // running after finish().
                            return;
                        }
                        intent = new Intent(this, TakePhotoActivity.class);
                        intent.putExtra("type", "ownertrue");
                        intent.putExtra("picstate", bean.getPicState());
                        startActivity(intent);
                    } else {
                        intent = new Intent(LoginActivity.this, OcrInfoActivity.class);
                        intent.putExtra("picstate", bean.getPicState());
                        startActivity(intent);
                    }
                } else if ("child".equals(bean.getIsChild())) {//未成年
                    // An ownerIdcard other than "0" or "1" also matches no branch and opens
                    // nothing.
                    if ("0".equals(bean.getOwnerIdcard())) {//未上传本人身份证照片
                        intent = new Intent(this, TakePhotoActivity.class);
                        intent.putExtra("type", "ownerfalse");
                        intent.putExtra("picstate", bean.getPicState());
                        startActivity(intent);
                    } else if ("1".equals(bean.getOwnerIdcard())) {//上传过本人身份证照片
                        // From here the child path repeats the adult routing, using if/else in
                        // place of an early return.
                        if (!TextUtils.isEmpty(bean.getTimeLose())) {
                            if ("1".equals(bean.getPicState())) {
                                intent = new Intent(this, AuthAfterActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                intent = new Intent(this, TakePhotoActivity.class);
                                intent.putExtra("type", "ownertrue");
                                intent.putExtra("picstate", bean.getPicState());
                                startActivity(intent);
                            }
                        } else {
                            intent = new Intent(LoginActivity.this, OcrInfoActivity.class);
                            intent.putExtra("picstate", bean.getPicState());
                            startActivity(intent);
                        }
                    }
                }
            } else {
                // With idCardState "1", a picState other than "1" asks the presenter for live
                // actions using the token just stored; "1" ends at AuthAfterActivity and finishes
                // this screen.
                if (!"1".equals(bean.getPicState())) {
                    presenter.loadLiveActions(UserPrefs.getToken(LoginActivity.this));
                } else {
                    intent = new Intent(this, AuthAfterActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled and the result code is not checked, so a toast appears
        // whenever the face screen returns data.
        if (requestCode == 100 && data != null) {
            Toast.makeText(LoginActivity.this, data.getStringExtra("msg"), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.btn_login_commit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_login_commit) {//登录
            // The fields are checked in order and the first empty one stops the submit with its
            // own error; text is not trimmed, so spaces count as content.
            if (TextUtils.isEmpty(etName.getText().toString())) {
                showError("姓名不能为空");
                return;
            }

            if (TextUtils.isEmpty(etIdcard.getText().toString())) {
                showError("身份证不能为空");
                return;
            }

            // The ID number is passed before the name.
            presenter.login(etIdcard.getText().toString(), etName.getText().toString(), loginType);
        }
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // keyboardEnable lets the layout adjust for the soft keyboard, and fitsSystemWindows keeps
        // content from sitting under the white status bar.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColorInt(getResources().getColor(R.color.bg_white_color))
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initView() {
        // The request starts from initView, so the permissions are asked for each time this screen
        // is set up.
        PermissionBuilder request = PermissionX.init(LoginActivity.this)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
        // A dialog explains why the permissions are needed before they are asked for again; the
        // boolean parameter is not used.
        request.onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(@NonNull ExplainScope delegate, @NonNull List<String> permissions, boolean never) {
                delegate.showRequestReasonDialog(permissions, "即将申请的权限是程序必须依赖的权限", "我已知晓");
            }
        });
        // Permissions denied permanently lead to a dialog pointing the user to the app settings.
        request.onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull ForwardScope delegate, @NonNull List<String> permissions) {
                delegate.showForwardToSettingsDialog(permissions, "您需要去应用程序设置当中手动开启权限", "我已知晓");
            }
        });
        request.request(new RequestCallback() {
            @Override
            public void onResult(boolean all, @NonNull List<String> granted, @NonNull List<String> denied) {
                // The update check runs only when all four permissions are granted; otherwise the
                // denied list is shown in a short toast.
                if (all) {
                    Beta.checkUpgrade();
                } else {
                    Toast.makeText(LoginActivity.this, "您拒绝了如下权限：" + denied, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
}
