/*
 * Untitled one-button dialog whose text is set once in the constructor, so showing another message
 * means building a new dialog.
 */
package app.address.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pritetro.znsbxt.R;

/**
 * Shows one message; its button closes the dialog.
 */
public class MessageDialog extends Dialog {

    public MessageDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.tv_content)).setText(message);
        // The button only dismisses, and nothing is reported back, so a button press cannot be
        // told apart from other ways of closing.
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
