/*
 * Shows a bundled HTML document full-screen in a WebView, choosing the page and the toolbar title
 * from the "type" string extra of the starting intent. initView builds the WebView in code, puts
 * it in the bound container and loads the page. The back row only finishes the activity, and
 * onDestroy detaches the WebView and then destroys it. The view fields are filled by
 * MainActivity_ViewBinding.
 */
package com.pritetro.znsbxt;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import net.brimeza.AuthAfterView;
import net.telbelix.BasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritetro.znsbxt.base.BaseActivity;

public class MainActivity extends BaseActivity<BasePresenter<AuthAfterView>> {

    @BindView(R.id.ll_privacy_back)
    public LinearLayout llPrivacyBack;
    @BindView(R.id.privacy_title_tv)
    public TextView privacyTitleTv;
    @BindView(R.id.webViewContainer)
    public FrameLayout webViewContainer;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Holds the intent's type extra, and stays empty when that extra is missing or empty.
     */
    public String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Created in initView with the application context, not declared in the layout; onDestroy
     * expects it to have been set.
     */
    public WebView webView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the WebView from the view tree before destroy() so it is not destroyed while
        // still attached.
        webViewContainer.removeAllViews();
        webView.destroy();
    }

    @OnClick({R.id.ll_privacy_back})
    public void onViewClicked(){
        finish();
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColorInt(getResources().getColor(R.color.color_blue_no))
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initView() {
        webView = new WebView(getApplicationContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to another app.
        webView.setWebViewClient(new WebViewClient());
        webViewContainer.addView(webView);
        // With no type extra nothing is loaded and the title keeps its layout text. For example,
        // type "隐私政策" sets that title and loads privacy.html, while any other non-empty value
        // loads service.html and leaves the title unchanged.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
            if (type.equals("用户协议")) {
                privacyTitleTv.setText("用户协议");
                webView.loadUrl("file:///android_asset/service.html");
            } else if (type.equals("隐私政策")) {
                privacyTitleTv.setText("隐私政策");
                webView.loadUrl("file:///android_asset/privacy.html");
            } else {
                webView.loadUrl("file:///android_asset/service.html");
            }
        }
    }
}
