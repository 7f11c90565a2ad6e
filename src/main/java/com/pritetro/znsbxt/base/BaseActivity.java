/*
 * Template for onCreate: set the layout, bind views, style the status bar, then run initView.
 * Subclasses supply the layout id and initView, and may override initStatusBar.
 */
package com.pritetro.znsbxt.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import net.telbelix.BasePresenter;

import butterknife.ButterKnife;

/**
 * Sets the layout, binds the views, styles the status bar, then sets up the views.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks the views up in the
        // content.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initStatusBar();
        // Runs last, so bound fields and the status bar are ready when subclasses set up their
        // views.
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * Does nothing by default; subclasses override it to style the status bar.
     */
    public void initStatusBar() {
    }
}
