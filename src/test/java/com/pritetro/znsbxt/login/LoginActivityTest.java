/*
 * Tests LoginActivity: the startup permission request, the field checks, the login request and the
 * screen that onLoginSuccess opens for each state. open() grants the four permissions before
 * building the activity so that no request gets in the way. type() fills both fields and taps
 * login, and next() waits for the next started activity and pops it. route(activity, states) calls
 * onLoginSuccess directly with a reply built from a JSON fragment, so states that no seeded person
 * has can still be routed.
 */
package com.pritetro.znsbxt.login;

import static com.pritetro.znsbxt.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.pritetro.znsbxt.AppTestSupport;
import com.pritetro.znsbxt.R;
import com.pritetro.znsbxt.authinfo.AuthAfterActivity;
import com.pritetro.znsbxt.bean.LoginBean;
import com.pritetro.znsbxt.face.FaceFristActivity;
import com.pritetro.znsbxt.gather.GatherActivity;
import com.pritetro.znsbxt.ocr.OcrInfoActivity;
import com.pritetro.znsbxt.takephoto.TakePhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import app.address.dialog.ConfirmDialog;
import app.util.UserPrefs;

/** Login checks, the login itself and the routes onLoginSuccess takes. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The order matters, because assertArrayEquals compares this array with the one the activity
     * requests.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE};

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetBackend() throws IOException {
        // backend() is called only for its effect, so every test starts from the backend's seeded
        // data.
        AppTestSupport.backend();
    }

    private LoginActivity open() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(LoginActivity activity, String name, String idCard) {
        waitUntil(() -> true);  // ButterKnife's debouncing lets the next tap through
        activity.etName.setText(name);
        activity.etIdcard.setText(idCard);
        activity.btnLoginCommit.performClick();
    }

    /** The screen opened once the reply is handled. */
    private static Intent next(LoginActivity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent route(LoginActivity activity, String name, String idCard) {
        type(activity, name, idCard);
        return next(activity);
    }

    private static Intent route(LoginActivity activity, String states) {
        // Gson's lenient parsing accepts the bare keys and single quotes. Token, timeEt and an
        // empty data object are fixed, and states adds the fields that pick the route.
        activity.onLoginSuccess(new Gson().fromJson("{Token:stale,timeEt:'2024-01-02',data:{}," + states + "}", LoginBean.class));
        return next(activity);
    }

    private static void assertOpens(Intent intent, Class<?> screen, String type, String picState) {
        // The three values are compared as one list, so a mismatch reports all of them at once. A
        // null type or picState means that extra is absent.
        assertEquals(Arrays.asList(screen.getName(), type, picState),
                Arrays.asList(intent.getComponent().getClassName(), intent.getStringExtra("type"), intent.getStringExtra("picstate")));
    }

    @Test
    public void asksPermissionsChecksFieldsAndSendsAFirstTimerToSelfRegistration() {
        // The activity is built without open(), so no permission is granted yet and it asks for
        // all four.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        var asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, asked.requestedPermissions);
        // The permission screen's intent is popped so that later pops see only the app's own
        // starts.
        shadowOf(activity).getNextStartedActivity();  // the system's permission screen
        shadowOf(app).grantPermissions(PERMISSIONS);
        // new int[4] holds four zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // permission reads as granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[4]);
        waitUntil(() -> true);
        assertNull(ShadowToast.getTextOfLatestToast());  // all granted: no refusal, the upgrade check runs

        type(activity, "", "130102196204120026");
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, "王芳", "");
        assertEquals("身份证不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());  // no loading dialog: nothing was sent
        // This number differs from the seeded one only in its last digit, so the request is sent
        // and the server's not-found message comes back as a toast.
        type(activity, "王芳", "130102196204120027");
        waitUntil(() -> "未查询到该身份证号的登记信息".equals(ShadowToast.getTextOfLatestToast()));

        type(activity, "王芳", "130102196204120026");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        // The session is saved before the confirm dialog shows: user id, ID number, name and a
        // 32-character token.
        assertEquals(Arrays.asList("10001", "130102196204120026", "王芳"),
                Arrays.asList(UserPrefs.getSysUserId(app), UserPrefs.getUserIdCard(app), UserPrefs.getUserName(app)));
        assertEquals(32, UserPrefs.getToken(app).length());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirming sends a first-time person to self-registration with neither a type nor a
        // picstate extra.
        assertOpens(shadowOf(activity).getNextStartedActivity(), GatherActivity.class, null, null);
    }

    @Test
    public void seededPeopleReachOcrPhotoLivenessAndLatestAuthentication() {
        LoginActivity activity = open();
        // All routes reuse one activity. next() pops each intent, so the following route waits for
        // a new one.
        assertOpens(route(activity, "张伟", "130104198807190017"), OcrInfoActivity.class, null, "1");
        assertOpens(route(activity, "孙丽", "130102199009300068"), TakePhotoActivity.class, "ownertrue", "0");

        Intent face = route(activity, "吴敏", "130102199203150024");  // the token check hands out the actions
        assertOpens(face, FaceFristActivity.class, null, null);
        // The actions are the server's list for this person, in its order.
        assertEquals(Arrays.asList("4", "2", "0", "1"), face.getStringArrayListExtra("action"));
        // The liveness result's msg is shown as a toast.
        shadowOf(activity).receiveResult(face, Activity.RESULT_OK, new Intent().putExtra("msg", "请线下认证"));
        assertEquals("请线下认证", ShadowToast.getTextOfLatestToast());

        assertOpens(route(activity, "周杰", "130602201112010058"), AuthAfterActivity.class, null, null);
        // Opening the latest authentication also finishes the login screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void statesNoSeededFirstLoginHasRouteTheSameWay() {
        // a lost card already photographed: only the latest authentication opens
        LoginActivity adult = open();
        assertOpens(route(adult, "isChild:adult,timeLose:'2023-11-02',picState:1"), AuthAfterActivity.class, null, null);
        assertTrue(adult.isFinishing());
        // Nothing else is started after the latest authentication.
        assertNull(shadowOf(adult).getNextStartedActivity());
        // a child with no own ID-card photo takes one
        assertOpens(route(open(), "isChild:child,ownerIdcard:0,picState:0"), TakePhotoActivity.class, "ownerfalse", "0");
        // a token the check refuses: the face-the-screen action alone
        Intent face = route(open(), "idCardState:1,picState:0");
        assertOpens(face, FaceFristActivity.class, null, null);
        // The stale token in the built reply fails the check, so liveness gets only the default
        // action "0".
        assertEquals(List.of("0"), face.getStringArrayListExtra("action"));
    }
}
