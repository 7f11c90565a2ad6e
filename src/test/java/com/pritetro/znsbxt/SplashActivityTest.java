/*
 * Covers first launch. SplashActivity shows an agreement dialog whose text carries two clickable
 * links; the second link opens MainActivity with the privacy type. Confirming starts LoginActivity
 * after exactly 2000 ms of looper time. A second launch in the same test skips the dialog and goes
 * straight to the same delayed LoginActivity start.
 */
package com.pritetro.znsbxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.pritetro.znsbxt.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;

import java.time.Duration;

/** First launch, the agreement dialog and its two pages. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchShowsAgreementAndConfirmOpensLoginLater() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // Exactly two spans are expected. Only the second, the privacy link, is followed here.
        assertEquals(2, links.length);

        // Calls the span's onClick with the text view, which is the call a tap on the link makes.
        links[1].onClick(content);
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("type"));

        dialog.findViewById(R.id.btn_confirm).performClick();
        // Waiting 1999 ms and then 1 ms brackets the delay. Nothing has started at 1999 ms and
        // LoginActivity has started at 2000 ms, so any change to the delay breaks this test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // a later launch skips the dialog
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(again);
        // The second launch gets the full 2 s before its start is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
