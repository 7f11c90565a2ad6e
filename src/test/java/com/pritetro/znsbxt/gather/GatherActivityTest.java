/*
 * Drives the self-registration screen with Robolectric against the backend that
 * AppTestSupport.logIn seeds and logs into. Each test logs a person in and opens GatherActivity
 * through form(), which waits for the prefilled name before any field is touched. submitMessage
 * reads the toast left by a refused submit. submitAndWait instead waits for the screen started
 * after a save and pops it. The tests cover the field checks, the four-level address dialog, which
 * sections each person sees and where a saved form goes next.
 */
package com.pritetro.znsbxt.gather;

import static com.pritetro.znsbxt.AppTestSupport.logIn;
import static com.pritetro.znsbxt.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pritetro.znsbxt.R;
import com.pritetro.znsbxt.authinfo.AuthAfterActivity;
import com.pritetro.znsbxt.face.FaceFristActivity;
import com.pritetro.znsbxt.ocr.OcrInfoActivity;
import com.pritetro.znsbxt.takephoto.TakePhotoActivity;

import net.ellazo.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Self-registration form, the four-level address dialog, the section rules and the routes after saving. */
@RunWith(RobolectricTestRunner.class)
public class GatherActivityTest {

    @Test
    public void adultFillsInPicksAddressAndSaves() throws IOException {
        // logIn returns the login reply as JSON, and its Token is reused further down to post
        // straight to the save endpoint.
        JsonObject me = logIn("130102196204120026", "王芳");
        GatherActivity a = form();
        assertEquals("王芳", a.etUserName.getText().toString());
        assertEquals("130102196204120026", a.etUserIdcard.getText().toString());
        assertEquals("13903111872", a.etContactPeoplePhone.getText().toString());
        // These values come from the stored record, so the asserts prove the user query reached
        // the fields before form() returned.
        assertEquals("石家庄市长安区建北街道建北社区居委会", a.tvUserAdress.getText().toString());

        // Each check is tried alone by emptying one field and restoring it afterwards, so the
        // toast can only name that field.
        a.etUserName.setText("");
        assertEquals("姓名不能为空", submitMessage(a));
        a.etUserName.setText("王芳");
        a.etContactPeoplePhone.setText("");
        assertEquals("联系人电话不能为空", submitMessage(a));
        a.etContactPeoplePhone.setText("13903111872");

        // The dialog may not be showing right after the tap, so the test waits until it exists and
        // shows instead of checking at once.
        a.tvUserAdress.performClick();
        waitUntil(() -> a.addressDialog != null && a.addressDialog.isShowing());
        ListView list = a.addressDialog.findViewById(R.id.lv_address);
        // Each pick refills the same list with the next level: city, district, street, then
        // community. After the fourth pick the dialog closes and the line shows the four names
        // joined with no separator.
        for (String name : new String[]{"保定市", "竞秀区", "新市场街道", "东风社区居委会"}) {
            pick(list, name);
        }
        assertFalse(a.addressDialog.isShowing());
        assertEquals("保定市竞秀区新市场街道东风社区居委会", a.tvUserAdress.getText().toString());

        // For this adult, answering no to the lost-card question makes the save route to the OCR
        // screen.
        a.radioBtnLoseFalse.performClick();
        assertEquals(OcrInfoActivity.class.getName(), submitAndWait(a).getComponent().getClassName());
        // A freshly opened form shows the chosen address, which proves that submit saved it on the
        // server before routing.
        assertEquals("保定市竞秀区新市场街道东风社区居委会", form().tvUserAdress.getText().toString());

        // a record without a village: the line shows three levels and submit asks for the village
        String body = "{\"userId\":\"10001\",\"village\":\"\",\"villageName\":\"\"}";
        // Empty village fields are posted directly to the save endpoint with the session token,
        // skipping the form, so the stored record keeps only three address levels.
        new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.baseUrl + ApiConfig.saveUserUrl)
                .header("token", me.get("Token").getAsString())
                .post(RequestBody.create(body, MediaType.get("application/json"))).build()).execute().close();
        GatherActivity noVillage = form();
        assertEquals("保定市竞秀区新市场街道", noVillage.tvUserAdress.getText().toString());
        // Submit is refused until a fourth level is chosen, even though the line already shows the
        // other three.
        assertEquals("请点击选择户籍所在居委会", submitMessage(noVillage));
    }

    @Test
    public void sectionsFollowAgeCardStateAndLostDate() throws IOException {
        logIn("130102196204120026", "王芳");   // adult, card not valid: lost-card question only
        // assertSections takes the expected visibility of the child section first and of the
        // lost-card section second.
        assertSections(form(), View.GONE, View.VISIBLE);
        logIn("130602201306080011", "刘洋");   // child, card not valid: owner question, answered no
        GatherActivity child = form();
        assertSections(child, View.VISIBLE, View.GONE);
        // For a child whose card is not valid, the form preselects no for the owner question,
        // holds ownerIdcard as "0" and checks the county option.
        assertTrue(child.radioBtnIsOwnerFalse.isChecked());
        assertEquals("0", child.ownerIdcard);
        assertTrue(child.radiobtnCounty.isChecked());
        logIn("13010419781123003X", "赵磊");   // adult, valid card
        assertSections(form(), View.GONE, View.GONE);
        logIn("130606201202150041", "陈静");   // child, valid card
        assertSections(form(), View.GONE, View.GONE);
        logIn("130102199009300068", "孙丽");   // lost date already set: the layout's defaults stay
        assertSections(form(), View.GONE, View.GONE);
    }

    @Test
    public void savedFormRoutesByVisibleSections() throws IOException {
        logIn("130602201306080011", "刘洋");
        // With the owner question left at its preselected no, a saved child form goes to the photo
        // screen with type ownerfalse.
        Intent photo = submitAndWait(form());
        assertEquals(TakePhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("ownerfalse", photo.getStringExtra("type"));

        logIn("130602201306080011", "刘洋");
        GatherActivity owner = form();
        // Answering yes reveals the lost-card section, and its answer then decides the route, here
        // ownertrue.
        owner.radioBtnIsOwnerTrue.performClick();
        assertEquals(View.VISIBLE, owner.llIdcardLose.getVisibility());
        owner.radioBtnLoseTrue.performClick();
        photo = submitAndWait(owner);
        assertEquals(TakePhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("ownertrue", photo.getStringExtra("type"));

        logIn("13010419781123003X", "赵磊");   // picState 0: token check, then liveness with the server's actions
        GatherActivity face = form();
        // submitAndWait only waits for the start here; the start for result is read separately
        // because it carries the request code 101.
        submitAndWait(face);
        ShadowActivity.IntentForResult started = shadowOf(face).getNextStartedActivityForResult();
        assertEquals(FaceFristActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(101, started.requestCode);
        // The action list comes from the server's token check, so only that it is not empty is
        // asserted.
        assertFalse(started.intent.getStringArrayListExtra("action").isEmpty());
        // A result carrying msg is shown as a toast.
        shadowOf(face).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("msg", "请线下注册"));
        assertEquals("请线下注册", ShadowToast.getTextOfLatestToast());

        logIn("130606201202150041", "陈静");   // picState 1: already verified
        GatherActivity done = form();
        assertEquals(AuthAfterActivity.class.getName(), submitAndWait(done).getComponent().getClassName());
        // The latest-authentication route also finishes the form.
        assertTrue(done.isFinishing());
    }

    private static GatherActivity form() {
        // setup() runs the activity through create, start and resume; the fields are filled only
        // once the user query returns, which a non-empty name signals.
        GatherActivity a = Robolectric.buildActivity(GatherActivity.class).setup().get();
        waitUntil(() -> a.etUserName.length() > 0);
        return a;
    }

    /** Idles after the tap so the click debouncer lets the next tap through. */
    private static String submitMessage(GatherActivity a) {
        // Idling after the tap runs the posted work, so the toast is in place and the click
        // debouncer lets the next tap through.
        a.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static Intent submitAndWait(GatherActivity a) {
        a.findViewById(R.id.btn_submit).performClick();
        // getNextStartedActivity pops the intent, so a later check sees only activities started
        // after this one.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Taps the list row that shows the name. */
    private static void pick(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row's view is built from the adapter and its text compared; contentEquals
            // accepts the CharSequence the TextView returns.
            if (name.contentEquals(((TextView) list.getAdapter().getView(i, null, list)).getText())) {
                // performItemClick with a null view still calls the list's item click listener,
                // passing i as both position and id.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // A name that never appears fails the test with that name instead of leaving the dialog
        // open.
        fail(name + " is not listed");
    }

    private static void assertSections(GatherActivity a, int child, int lost) {
        assertEquals(child, a.isChild.getVisibility());
        assertEquals(lost, a.llIdcardLose.getVisibility());
    }
}
