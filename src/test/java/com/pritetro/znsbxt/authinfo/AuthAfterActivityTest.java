package com.pritetro.znsbxt.authinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.pritetro.znsbxt.AppTestSupport;
import com.pritetro.znsbxt.R;
import com.pritetro.znsbxt.info.InfoActivity;

import net.ellazo.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The latest authentication screen. */
@RunWith(RobolectricTestRunner.class)
public class AuthAfterActivityTest {

    /** Posts a multipart request with sysUserId, the extra field and a file part, as the upload screens do. */
    private static void post(String path, String token, String field, String value, byte[] file) throws IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("sysUserId", "10006")
                .addFormDataPart(field, value).addFormDataPart("file", "f.jpg", RequestBody.create(file, MediaType.get("image/jpeg"))).build();
        Request request = new Request.Builder().url(ApiConfig.baseUrl + path).header("token", token).post(body).build();
        // The reply is closed without being read; the effect is checked through the screen.
        new OkHttpClient().newCall(request).execute().close();
    }

    private static AuthAfterActivity open() {
        AuthAfterActivity activity = Robolectric.buildActivity(AuthAfterActivity.class).setup().get();
        // Waits until the downloaded picture has been set as a BitmapDrawable, which happens once
        // the reply reaches the main thread.
        AppTestSupport.waitUntil(() -> activity.ivAuth.getDrawable() instanceof BitmapDrawable);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the rotation animation
        return activity;
    }

    @Test
    public void showsNameTimeAndStoredPictureRotatedByCameraType() throws IOException {
        String token = AppTestSupport.logIn("130602201112010058", "周杰").get("Token").getAsString();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        post(ApiConfig.uploadObjectUrl, token, "type", "1", jpeg.toByteArray());

        AuthAfterActivity activity = open();
        assertEquals("周杰", activity.tvUserName.getText().toString());
        assertEquals("本次认证时间:\n2024-05-06 15:02:11", activity.tvCurrenttime.getText().toString());
        assertEquals(0f, activity.ivAuth.getRotation(), 0f);

        activity.findViewById(R.id.btn_info).performClick();
        assertEquals(InfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();  // the buttons' debouncing lets the next tap through
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());

        // a passed liveness clip records its camera type: "1" turns the picture to 270 degrees, "2" to 90
        post(ApiConfig.silentLivenessUrl, token, "cameraType", "1", new byte[] {1});
        // Each open() builds a fresh activity, so the latest clip's camera type is read again; the
        // first activity is already finishing.
        assertEquals(270f, open().ivAuth.getRotation(), 0f);
        post(ApiConfig.silentLivenessUrl, token, "cameraType", "2", new byte[] {1});
        assertEquals(90f, open().ivAuth.getRotation(), 0f);
    }
}
