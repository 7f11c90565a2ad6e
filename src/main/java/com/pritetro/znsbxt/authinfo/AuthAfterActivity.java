/*
 * Shows the result of an authentication. On start it asks AuthAfterPresenter to load data for the
 * user id and token stored in UserPrefs, and the AuthAfterView callback showAuthAfter fills in the
 * user name, the authentication time and the captured image. Two buttons either open InfoActivity
 * or close the screen.
 */
package com.pritetro.znsbxt.authinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import net.brimeza.AuthAfterView;
import net.brimeza.AuthAfterPresenter;
import app.util.UserPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritetro.znsbxt.R;
import com.pritetro.znsbxt.base.BaseMvpActivity;
import com.pritetro.znsbxt.bean.AuthAfterBean;
import com.pritetro.znsbxt.info.InfoActivity;

public class AuthAfterActivity extends BaseMvpActivity<AuthAfterPresenter> implements AuthAfterView {
    @BindView(R.id.tv_currenttime)
    public TextView tvCurrenttime;
    @BindView(R.id.tv_next_time)
    public TextView tvNextTime;
    @BindView(R.id.iv_auth)
    public ImageView ivAuth;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    /**
     * Keeps the last non-empty camera type received; an empty value in a later response leaves the
     * earlier one in effect.
     */
    public String cameraType = "";


    @Override
    public void initPresenter() {
        // The user id and token come from UserPrefs, and the second argument is always the literal
        // "3".
        presenter.loadAuthAfter(UserPrefs.getSysUserId(this), "3", UserPrefs.getToken(this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_after;
    }

    @Override
    public AuthAfterPresenter createPresenter() {
        return new AuthAfterPresenter();
    }

    @OnClick({R.id.btn_info, R.id.btn_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_info:
                startActivity(new Intent(this, InfoActivity.class));
                break;
            case R.id.btn_close:
                finish();
                break;
            default:
                // Only the two bound button ids reach this method; any other id throws.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }
    @Override
    public void initView() {
    }
    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColorInt(getResources().getColor(R.color.color_blue_no))
                .init();
    }

    @Override
    public void showAuthAfter(AuthAfterBean.DataDTO authAfterBean) {
        // Each text view is updated only when its source value is non-empty; otherwise it keeps
        // its current text.
        if (!TextUtils.isEmpty(UserPrefs.getUserName(this))){
            tvUserName.setText(UserPrefs.getUserName(this));
        }
        if (!TextUtils.isEmpty(authAfterBean.getTimeEt())) {
            tvCurrenttime.setText("本次认证时间:" + "\n" + authAfterBean.getTimeEt());
        }
        if (!TextUtils.isEmpty(authAfterBean.getSysCameraType())) {
            cameraType = authAfterBean.getSysCameraType();
        }
        // Type "1" rotates the image view to 270 degrees and type "2" to 90 degrees, and any other
        // value leaves its rotation unchanged. The rotation applies to the view, so it also covers
        // the image Glide loads next.
        if ("1".equals(cameraType)) {
            ivAuth.animate().rotation(270);
        } else if ("2".equals(cameraType)) {
            ivAuth.animate().rotation(90);
        }
        if(ivAuth != null) {
            // Both the memory and disk caches are skipped, so the image is fetched from the URL
            // again on every call, even when it has not changed.
            Glide.with(this).load(authAfterBean.getSysUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivAuth);
        }
    }
}
