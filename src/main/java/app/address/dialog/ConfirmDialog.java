/*
 * Untitled two-button dialog built from a layout. Cancel only dismisses it. Confirm dismisses it
 * and then runs the single callback given to the constructor.
 */
package app.address.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.pritetro.znsbxt.R;

/**
 * Tells an unregistered user to collect the data himself (自行采集). Confirm calls the listener,
 * both buttons close the dialog.
 */
public class ConfirmDialog extends Dialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmDialog(Context context, final ConfirmListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the callback runs, so it is already gone even if
                // onConfirm opens another screen or throws.
                dismiss();
                listener.onConfirm();
            }
        });
    }
}
