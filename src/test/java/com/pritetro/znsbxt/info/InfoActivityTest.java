/*
 * Tests the personal-info form InfoActivity against the backend that AppTestSupport seeds. open()
 * builds the activity and waits until the name is filled, which marks the user query as answered.
 * One test checks the prefill and the contact-phone check, then saves a new address and reads it
 * back from the server. The other checks that a refused save leaves the screen open and that the
 * back row closes it.
 */
package com.pritetro.znsbxt.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.pritetro.znsbxt.AppTestSupport;
import com.pritetro.znsbxt.R;

import net.ellazo.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The personal info form. */
@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    private static InfoActivity open() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> activity.tvName.length() > 0);
        return activity;
    }

    @Test
    public void fillsFormChecksPhoneSavesAddressAndCloses() throws IOException {
        String token = AppTestSupport.logIn("130602201306080011", "刘洋").get("Token").getAsString();
        InfoActivity activity = open();
        assertEquals("130602201306080011", activity.tvIdcard.getText().toString());
        // The seeded child has no contacts entry, so that field stays empty while the family
        // fields are filled.
        assertEquals("", activity.etContacts.getText().toString());
        assertEquals("刘志强", activity.etFamilyName.getText().toString());
        assertEquals("保定市竞秀区先锋街道朝阳社区居委会", activity.tvPCASadress.getText().toString());
        assertEquals("朝阳北大街88号2号楼301", activity.etAdressDetail.getText().toString());
        assertTrue(activity.radiobtnCounty.isChecked());

        activity.etFamilyPhone.setText("");
        // The phone check runs before any request, so the toast is there right after the tap and
        // the screen stays open.
        activity.btnSubmit.performClick();
        assertEquals("联系人电话不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idle();  // the debouncing lets the next tap through
        activity.etFamilyPhone.setText("13731220658");
        activity.etAdressDetail.setText("朝阳北大街90号");
        activity.btnSubmit.performClick();
        // A successful save finishes the activity. The address is then read back from the query
        // endpoint with the same token to prove it was stored.
        AppTestSupport.waitUntil(activity::isFinishing);
        Request query = new Request.Builder().url(ApiConfig.baseUrl + ApiConfig.queryUserUrl)
                .header("token", token).post(new FormBody.Builder().add("userId", "10002").build()).build();
        try (okhttp3.Response reply = new OkHttpClient().newCall(query).execute()) {
            assertEquals("朝阳北大街90号", JsonParser.parseString(reply.body().string())
                    .getAsJsonObject().getAsJsonObject("data").get("address").getAsString());
        }
    }

    @Test
    public void failedSaveShowsServerMessageAndBackRowFinishes() throws IOException {
        AppTestSupport.logIn("130102196204120026", "王芳");
        InfoActivity activity = open();
        // Resetting the backend drops the session token, so the save is refused. Its message is
        // shown as a toast, and the screen stays open.
        AppTestSupport.backend().reset();  // the session ends at the server
        activity.btnSubmit.performClick();
        AppTestSupport.waitUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.ll_info_back).performClick();
        AppTestSupport.waitUntil(activity::isFinishing);  // idles too, so the debouncing lets later taps through
    }
}
