/*
 * Opens MainActivity with each type extra. Checks that the type chooses the local asset page
 * loaded in the web view, that it also becomes the title, and that the back row closes the page.
 */
package com.pritetro.znsbxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agreement and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup runs create, start and resume, so the web view has already been given its URL by the
     * time the activity is returned.
     */
    private static MainActivity open(String type) {
        Intent intent = new Intent().putExtra("type", type);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void typePicksPageAndTitleAndBackRowFinishes() {
        MainActivity service = open("用户协议");
        assertEquals("file:///android_asset/service.html", shadowOf(service.webView).getLastLoadedUrl());
        assertEquals("用户协议", service.privacyTitleTv.getText().toString());

        MainActivity privacy = open("隐私政策");
        assertEquals("file:///android_asset/privacy.html", shadowOf(privacy.webView).getLastLoadedUrl());
        assertEquals("隐私政策", privacy.privacyTitleTv.getText().toString());
        // The back row finishes the activity rather than starting another one.
        privacy.findViewById(R.id.ll_privacy_back).performClick();
        assertTrue(privacy.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();  // ButterKnife's debouncing re-enables taps for later tests
    }
}
