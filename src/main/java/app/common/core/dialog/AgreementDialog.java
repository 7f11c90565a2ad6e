package app.common.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.pritetro.znsbxt.R;

/**
 * 用户协议和隐私政策弹窗. The layout is set in the constructor because SplashActivity looks up
 * tv_content, btn_cancel and btn_confirm before show(). Only the two buttons close it.
 */
public class AgreementDialog extends Dialog {

    public AgreementDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agreement);
        setCancelable(false);
    }
}
