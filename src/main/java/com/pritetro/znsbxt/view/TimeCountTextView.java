/*
 * A text view with no behavior of its own: each constructor only forwards to AppCompatTextView.
 */
package com.pritetro.znsbxt.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 计时
 *
 */

public class TimeCountTextView extends AppCompatTextView {
    public TimeCountTextView(Context context) {
        super(context);
    }

    public TimeCountTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeCountTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
