/*
 * Tests TakePhotoActivity end to end. A tap on the icon with the permissions granted opens the
 * photo picker; the picked JPEG is shown, compressed and uploaded through the call the screen's
 * type selects, and then routed by picState. open() wraps the presenter's PictureApi in a dynamic
 * proxy that records each call in calls before passing it on, so the tests assert which uploads
 * ran and in what order. storedPictureBounds() reads the stored picture back from the backend to
 * check the size it was compressed to. The refused-upload case checks that the flow stops and the
 * icon starts over.
 */
package com.pritetro.znsbxt.takephoto;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;

import app.picture.PictureApi;
import app.util.UserPrefs;

import com.google.gson.JsonParser;
import com.lidong.photopicker.PhotoPickerActivity;
import com.pritetro.znsbxt.AppTestSupport;
import com.pritetro.znsbxt.authinfo.AuthAfterActivity;
import com.pritetro.znsbxt.face.FaceFristActivity;

import net.ellazo.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Photo upload: tap, permissions, pick, compress, upload by type, route by picState. */
@RunWith(RobolectricTestRunner.class)
public class TakePhotoActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * open() clears this list, so it holds only the calls of the screen opened last.
     */
    private final List<String> calls = new ArrayList<>();  // the presenter's calls on its model (uploads with their type)

    @Test
    public void pickedPhotoIsCompressedUploadedThenLivenessStarts() throws Exception {
        // picState is taken from the login reply, so the screen routes exactly as it would after
        // this login.
        String picState = AppTestSupport.logIn("130102199009300068", "孙丽").get("picState").getAsString();
        TakePhotoActivity activity = open("ownertrue", picState);
        pickPhoto(activity);
        AppTestSupport.waitUntil(() -> activity.ivIcon.getDrawable() instanceof BitmapDrawable);  // Glide shows it
        AppTestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // Type 1 belongs to ownertrue. It is followed by the token check that supplies the
        // liveness actions.
        assertEquals(Arrays.asList("uploadPicture 1", "checkToken"), calls);
        // The compressed copy's name is built from the user id and the upload type.
        assertTrue(compressed("1").exists());
        // The 1200x1600 pick is stored as 720x960, so both sides were scaled by 0.6 and the aspect
        // ratio was kept.
        assertEquals("720x960", storedPictureBounds());
        ShadowActivity.IntentForResult face = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FaceFristActivity.class.getName(), face.intent.getComponent().getClassName());
        // Liveness after an upload uses request code 102, the same as after the OCR emblem side.
        assertEquals(102, face.requestCode);
        // the person's actions from getFaceFiveState, not the default ["0"]
        assertEquals(Arrays.asList("3", "1"), face.intent.getStringArrayListExtra("action"));

        shadowOf(activity).receiveResult(face.intent, Activity.RESULT_OK,
                new Intent().putExtra("msg", "请联系乡镇/街道民政工作人员进行线下注册/认证"));
        assertEquals("请联系乡镇/街道民政工作人员进行线下注册/认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void retakeAndOtherPersonTypesUseTheirUploadsAndPicStateRoutes() throws Exception {
        // retakephone: uploadObjectGM type "3"; picState "1" ends at the latest authentication, the task cleared
        AppTestSupport.logIn("130102196204120026", "王芳");
        // picState "1" skips liveness and goes straight to the latest authentication.
        TakePhotoActivity retake = open("retakephone", "1");
        pickPhoto(retake);
        AppTestSupport.waitUntil(retake::isFinishing);
        // Only the upload ran: this route makes no token check.
        assertEquals(Arrays.asList("uploadPicture 3"), calls);
        assertTrue(compressed("3").exists());
        assertEquals("720x960", storedPictureBounds());
        Intent next = shadowOf(retake).getNextStartedActivity();
        assertEquals(AuthAfterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());

        // ownerfalse: paperHeadNoPaper; no picState leaves the screen as it is after the upload
        AppTestSupport.logIn("130602201306080011", "刘洋");
        // A null picstate extra means nothing is started after the upload.
        TakePhotoActivity other = open("ownerfalse", null);
        pickPhoto(other);
        // No activity starts on this route, so the loading dialog closing is what marks the
        // upload's end.
        AppTestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // ownerfalse uploads through uploadSysUserPicture rather than uploadPicture, so no type is
        // recorded.
        assertEquals(Arrays.asList("uploadSysUserPicture"), calls);
        assertEquals("720x960", storedPictureBounds());
        assertNull(shadowOf(other).getNextStartedActivity());
        assertFalse(other.isFinishing());
    }

    @Test
    public void refusedUploadShowsItsMessageAndAsksForAnotherPhoto() throws Exception {
        AppTestSupport.logIn("130102199009300068", "孙丽");
        TakePhotoActivity activity = open("ownertrue", "0");
        // Resetting the backend after the screen opens makes the upload's token unknown to it.
        AppTestSupport.backend();  // the stand-in restarts its data: the session's token is no longer known
        pickPhoto(activity);
        // A refused upload relabels the button to ask for another photo and shows the server's
        // message as a toast.
        AppTestSupport.waitUntil(() -> "请重新选择照片".contentEquals(activity.btnTakePhoto.getText()));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The failed upload stops the flow before the token check.
        assertEquals(Arrays.asList("uploadPicture 1"), calls);
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.ivIcon.performClick();  // another tap starts over with the picker
        // Idling runs the work that the tap posts, so the picker has been started before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PhotoPickerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the screen as its callers do; the presenter's model is wrapped to record which calls it gets. */
    private TakePhotoActivity open(String type, String picState) {
        calls.clear();
        Intent intent = new Intent(app, TakePhotoActivity.class).putExtra("type", type).putExtra("picstate", picState);
        TakePhotoActivity activity = Robolectric.buildActivity(TakePhotoActivity.class, intent).setup().get();
        // The real model is kept, and every proxied call is passed on to it, so the screen behaves
        // as before apart from the recording.
        PictureApi model = activity.presenter.api;
        activity.presenter.api = (PictureApi) Proxy.newProxyInstance(PictureApi.class.getClassLoader(),
                new Class<?>[]{PictureApi.class}, (proxy, method, args) -> {
                    // args[5] is uploadPicture's type, which the tests expect to be 1 for
                    // ownertrue and 3 for retakephone. Other calls are recorded by name alone.
                    calls.add(method.getName() + (method.getName().equals("uploadPicture") ? " " + args[5] : ""));
                    return method.invoke(model, args);
                });
        return activity;
    }

    /** Taps the icon with the permissions granted; the picker's reply carries a 1200x1600 JPEG the test wrote. */
    private void pickPhoto(TakePhotoActivity activity) throws IOException {
        // The file is rewritten on every pick, so each upload starts from a fresh 1200x1600 image.
        File photo = new File(app.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, CAMERA, READ_EXTERNAL_STORAGE);
        activity.ivIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), started.intent.getComponent().getClassName());
        // The picker is started for result with request code 10.
        assertEquals(10, started.requestCode);
        // Robolectric records a start for result in both lists, so it is popped from the plain
        // list as well. That way later getNextStartedActivity checks see only later starts.
        assertEquals(started.intent, shadowOf(activity).getNextStartedActivity());  // off the plain list too
        // The picker stand-in reads MediaStore, whose Robolectric rows need native SQLite (no Linux Arm build),
        // so its reply is handed back as it makes it.
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(photo.getPath()));
        // select_result carries the list of picked paths, here a single one.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", picked));
    }

    /** The compressed copy in the public Pictures folder: user id plus the type's suffix. */
    private File compressed(String suffix) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                UserPrefs.getSysUserId(app) + suffix + ".jpg");
    }

    /** Width x height of the picture the stand-in stored, fetched by the URL queryPicsByUserId returns. */
    private String storedPictureBounds() throws IOException {
        OkHttpClient http = new OkHttpClient();
        // queryPicsByUserId takes sysUserId as a form field with the token header. Its data.sysUrl
        // is where the stored picture is served.
        Request query = new Request.Builder().url(ApiConfig.baseUrl + ApiConfig.queryPicsUrl)
                .header("token", UserPrefs.getToken(app))
                .post(new FormBody.Builder().add("sysUserId", UserPrefs.getSysUserId(app)).build()).build();
        String url;
        try (Response reply = http.newCall(query).execute()) {
            url = JsonParser.parseString(reply.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("sysUrl").getAsString();
        }
        // A second request fetches the picture itself from that URL.
        try (Response reply = http.newCall(new Request.Builder().url(url).build()).execute()) {
            byte[] jpeg = reply.body().bytes();
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only the size is read into the options and no bitmap is
            // built.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
            return bounds.outWidth + "x" + bounds.outHeight;
        }
    }
}
