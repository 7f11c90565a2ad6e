/*
 * Adds a presenter lifecycle around BaseActivity and implements the view callbacks for loading and
 * errors. The presenter is created and attached before the layout and views are set up,
 * initPresenter runs once the views exist, and the presenter is detached on destroy.
 */
package com.pritetro.znsbxt.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import net.telbelix.BasePresenter;
import net.telbelix.BaseView;

/**
 * Creates and attaches the presenter before the views are set up, and detaches it on destroy.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity<P> implements BaseView {

    public P presenter;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Done before super.onCreate, because that call runs initView, which may already use the
        // presenter.
        presenter = createPresenter();
        presenter.attachView(this);
        super.onCreate(savedInstanceState);
        // Runs after the views are bound and set up, so presenter work started here can update
        // them.
        initPresenter();
    }

    public abstract P createPresenter();

    public abstract void initPresenter();

    @Override
    public void showLoading() {
        // One progress dialog is created lazily and reused on every show.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if loading was never shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }
}
