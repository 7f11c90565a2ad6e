/*
 * A GridView that measures itself at the full height of all its rows rather than a scrollable
 * window, for example when placed inside another scrolling container.
 */
package com.pritetro.znsbxt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * @description: 按全部内容高度测量的GridView
 */
public class ScrollGridView extends GridView {
    public ScrollGridView(Context context) {
        super(context);
    }

    public ScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's size bits; with
        // AT_MOST, GridView adds up every row's height instead of limiting itself to one row.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
