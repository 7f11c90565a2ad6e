/*
 * Drives AuthInfoAdapter in a real RecyclerView, and ScrollGridView inside a FrameLayout, each
 * attached to a bare activity. The first test measures the rendered rows and the second the grid's
 * height. The RecyclerView gets two InfoBean rows, is measured and laid out at 480x800 so that
 * both rows are bound, and then each row's four labels are read. The grid gets 20 items in 2
 * columns under a parent only 100 px tall.
 */
package com.pritetro.znsbxt.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritetro.znsbxt.R;
import com.pritetro.znsbxt.bean.InfoBean;
import com.pritetro.znsbxt.view.ScrollGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The two list components as a screen would use them. */
@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {

    /**
     * Fills only the four fields a row displays.
     */
    private static InfoBean row(String type, String basic, String time, String money) {
        InfoBean bean = new InfoBean();
        bean.userType = type;
        bean.userBasic = basic;
        bean.oldTime = time;
        bean.oldMoney = money;
        return bean;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void recyclerViewShowsBothAuthInfoRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        AuthInfoAdapter adapter = new AuthInfoAdapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setList(Arrays.asList(row("高龄补贴", "100元/月", "2024-05-01", "100"),
                row("残疾人补贴", "80元/月", "2024-04-01", "80")));
        // Measuring and laying out by hand creates and binds the row views, so they can be read at
        // once without idling the looper.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        // The type label uses an ASCII colon and the other three a full-width colon. The expected
        // strings keep each exactly as shown.
        assertEquals("补贴类型:残疾人补贴", text(second, R.id.content));
        assertEquals("补贴标准：80元/月", text(second, R.id.tv_content1));
        assertEquals("上次发放时间：2024-04-01", text(second, R.id.time));
        assertEquals("上次发放金额：80", text(second, R.id.tvOrderNo));
        // Rows appear in list order, so the first item is child 0.
        assertEquals("补贴类型:高龄补贴", text(list.getChildAt(0), R.id.content));
    }

    @Test
    public void scrollGridViewMeasuresTallerThanAShortParent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        ScrollGridView grid = new ScrollGridView(activity);
        grid.setNumColumns(2);
        grid.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Collections.nCopies(20, "格")));
        parent.addView(grid);
        activity.setContentView(parent);
        parent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));

        // 20 items in 2 columns make 10 rows. A height above the parent's 100 px limit shows that
        // the grid measured all rows instead of fitting the space offered.
        assertTrue(grid.getMeasuredHeight() > 100);
    }
}
