/*
 * Runs at launch. If the stored agreement flag is unset it shows a consent dialog; otherwise it
 * waits two seconds and opens the login screen. The dialog text marks two phrases as links that
 * open MainActivity with a matching type extra. Confirm stores the flag through UserPrefs and then
 * takes the same delayed route to login, while cancel closes the splash. That stored flag is what
 * skips the dialog on later launches.
 */
package com.pritetro.znsbxt;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import net.brimeza.AuthAfterView;
import net.telbelix.BasePresenter;
import app.util.UserPrefs;
import app.common.core.dialog.AgreementDialog;

import com.pritetro.znsbxt.base.BaseActivity;
import com.pritetro.znsbxt.login.LoginActivity;

public class SplashActivity extends BaseActivity<BasePresenter<AuthAfterView>> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        boolean agreementAccepted = UserPrefs.isAgreementAccepted(this);
        if (!agreementAccepted) {
            showAgreementDialog();
        } else {
            redirectToLoginDelayed();
        }
    }

    public final void showAgreementDialog() {
        final AgreementDialog dialog = new AgreementDialog(this);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        TextView btnConfirm = dialog.findViewById(R.id.btn_confirm);

        dialog.show();
        // The full text and the two link phrases are looked up by raw resource ids. Each phrase
        // must occur in the full text, because indexOf returns -1 otherwise and setSpan throws on
        // a negative start. Only the first occurrence of each phrase is styled.
        String agreementText = getResources().getString(2131755122);
        String userAgreement = getResources().getString(2131755123);
        String privacyPolicy = getResources().getString(2131755124);
        int userStartIndex = agreementText.indexOf(userAgreement);
        int privacyStartIndex = agreementText.indexOf(privacyPolicy);

        SpannableString styledText = new SpannableString(agreementText);
        styledText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_blue_no)),
                userStartIndex, userStartIndex + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_blue_no)),
                privacyStartIndex, privacyStartIndex + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // A size of 16 with dip set to true means 16 density-independent pixels, so the phrases
        // scale with screen density.
        styledText.setSpan(new AbsoluteSizeSpan(16, true),
                userStartIndex, userStartIndex + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        styledText.setSpan(new AbsoluteSizeSpan(16, true),
                privacyStartIndex, privacyStartIndex + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Overriding updateDrawState without calling super skips the default link colour and
        // underline, so the blue ForegroundColorSpan stays visible and no underline is drawn.
        ClickableSpan userClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                intent.putExtra("type", "用户协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                intent.putExtra("type", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a span's end would join that span; the
        // text is never edited here, so each range stays exactly the phrase bounds.
        styledText.setSpan(userClickableSpan, userStartIndex, userStartIndex + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        styledText.setSpan(privacyClickableSpan, privacyStartIndex, privacyStartIndex + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod routes touches to the ClickableSpans, and the transparent highlight
        // hides the tint painted on a pressed link.
        tvContent.setHighlightColor(Color.TRANSPARENT);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(styledText);

        // 弹窗宽度
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // For example, a display 1080 pixels wide gives a dialog 864 pixels wide; the cast drops
        // any fraction.
        lp.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(lp);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves the flag unset, so the dialog appears again on the next launch.
                dialog.dismiss();
                finish();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The flag is stored before the redirect, so later launches go straight to the
                // delayed login route.
                UserPrefs.setAgreementAccepted(SplashActivity.this, true);
                redirectToLoginDelayed();
            }
        });
    }

    public final void redirectToLoginDelayed() {
        // A no-argument Handler binds to the calling thread's looper, here the main thread, so the
        // Runnable runs on the UI thread after 2000 ms. Calling finish() removes the splash, so
        // Back from login does not return here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }, 2000); // 2秒延迟
    }
}
