/*
 * Runs the ID-card camera screen and its camera view under Robolectric, with Camera shadowed by
 * JpegCamera so that a capture hands over a JPEG built for the run at once and every getParameters
 * call returns an independent copy. capture() is the shared path to a finished shot: it fills the
 * static JpegCamera.jpeg, registers camera 0, starts the activity, fires the surface callbacks by
 * hand, checks the preview and taps the shutter. The later tests skip the activity, assign
 * view.camera and its parameters themselves and then call the view's own steps, so the camera info
 * and parameters must be in place before those calls.
 */
package com.telnero.SIDCard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.widget.TextView;

import com.telnero.SIDCard.view.IdcardDetectView;
import com.telnero.camera.CommonCameraView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;
import java.util.stream.Collectors;

import support.camera.size.CameraSizeSelector;

/** The ID-card camera screen, and the size rules of its preview view. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IdCardCameraActivityTest.JpegCamera.class)
public class IdCardCameraActivityTest {

    /** The device's camera: Robolectric's, except that a capture hands over a JPEG made for the run. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * Static because Robolectric creates the shadow instances itself; capture() sets it before
         * any shot, and the test compares the written file with it.
         */
        static byte[] jpeg;
        @RealObject Camera real;

        /**
         * Ignores the shutter and raw callbacks and calls the JPEG callback on the calling thread,
         * so the bytes have already reached the activity when performClick returns.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback callback) {
            callback.onPictureTaken(jpeg, real);
        }

        /** As on a device, each call hands out a fresh copy of the camera's settings. */
        @Implementation
        @Override
        protected Camera.Parameters getParameters() {
            // Camera.Parameters is a non-static inner class, so its constructor's parameter is the
            // enclosing Camera, supplied here as the real object.
            Camera.Parameters copy = ReflectionHelpers.callConstructor(Camera.Parameters.class, ClassParameter.from(Camera.class, real));
            // Copying the flattened settings string leaves the copy sharing no map with the stored
            // settings, so edits reach the camera only through setParameters.
            copy.unflatten(super.getParameters().flatten());
            return copy;
        }
    }

    /** Runs the camera screen the intent names as on a device: back camera, surface created, shutter tapped. */
    public static ActivityController<IdCardCameraActivity> capture(Intent intent) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        JpegCamera.jpeg = out.toByteArray();
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ActivityController<IdCardCameraActivity> controller = Robolectric.buildActivity(IdCardCameraActivity.class, intent).setup();
        CommonCameraView view = controller.get().cameraView;
        // Robolectric never creates a real surface, so each callback on the fake holder is told by
        // hand; the assert below shows this is what starts the preview.
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
        assertTrue(shadowOf(view.camera).isPreviewing());
        controller.get().findViewById(R.id.btn_idcard_take).performClick();
        return controller;
    }

    @Test
    public void captureWritesTheJpegAtFilepathAndReturnsOk() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.jpg");
        ActivityController<IdCardCameraActivity> controller =
                capture(new Intent().putExtra("recogType", Integer.valueOf(2)).putExtra("filepath", file.getAbsolutePath()));
        IdCardCameraActivity camera = controller.get();
        assertEquals("请将身份证国徽面放入框内", ((TextView) camera.findViewById(R.id.tv_idcard_hint)).getText().toString());
        assertArrayEquals(JpegCamera.jpeg, Files.readAllBytes(file.toPath()));
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertNotNull(shadowOf(camera).getResultIntent());
        // closing the screen stops the view's focus timer
        controller.destroy();
        // A fresh no-op task, so an IllegalStateException can only mean the timer was cancelled,
        // which java.util.Timer.schedule reports that way.
        TimerTask nothing = new TimerTask() { public void run() { } };
        assertThrows(IllegalStateException.class, () -> camera.cameraView.focusTimer.schedule(nothing, 0));
    }

    @Test
    public void sizesFollowTheViewRatioAndTheModeBands() {
        CommonCameraView view = new CommonCameraView(Robolectric.buildActivity(Activity.class).setup().get(), 1080, 1920, 222, 0);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        view.camera = Camera.open(0);
        // A copy (see JpegCamera), so the size lists set below reach the camera only through
        // setParameters.
        Camera.Parameters parameters = view.camera.getParameters();
        parameters.set("preview-size-values", "640x480,854x480,1920x1080,320x240,1280x720");
        parameters.set("picture-size-values", "4000x3000,1280x720,5120x2880,3840x2160,1920x1080,6400x3600");
        view.camera.setParameters(parameters);

        // 4:3 sizes are dropped, 854x480 counts as 16:9, largest first
        CameraSizeSelector selector = new CameraSizeSelector();
        // 640x480 and 320x240 are 4:3 (1.33) and are dropped; 854/480 = 1.779 is close enough to
        // 1920/1080 = 1.778 to stay; results come largest first.
        assertEquals("1920x1080 1280x720 854x480", text(selector.selectPreviewSizes(parameters.getSupportedPreviewSizes(), 1080, 1920)));
        assertEquals("6400x3600 5120x2880 3840x2160 1920x1080 1280x720",
                text(selector.selectPictureSizes(parameters.getSupportedPictureSizes(), 1920, 1080)));
        // An empty list must give null rather than an empty list, so callers must check for null.
        assertNull(selector.selectPictureSizes(Collections.emptyList(), 1080, 1920));

        view.configureAndStartPreview();
        Camera.Parameters set = view.camera.getParameters();
        assertEquals("1280x720 5120x2880 6400x3600 1920x1080",
                text(List.of(set.getPreviewSize(), set.getPictureSize(), view.pictureSizeHigh, view.pictureSizeLow)));
        // Only this field write and a second configure call are needed to move the preview to
        // 1920x1080 and the picture to the largest size.
        view.pictureMode = 111;
        view.configureAndStartPreview();
        set = view.camera.getParameters();
        assertEquals("1920x1080 6400x3600", text(List.of(set.getPreviewSize(), set.getPictureSize())));
    }

    @Test
    public void aFrontCameraTurnsByTheFrontRuleAndKeepsItsInitialExposure() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.orientation = 270;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, back);
        // Both cameras report sensor orientation 270, so only the facing can explain a different
        // result.
        ShadowCamera.addCameraInfo(1, front);
        CommonCameraView view = new CommonCameraView(Robolectric.buildActivity(Activity.class).setup().get(), 1080, 1920, 222, 1);
        // Set before surfaceCreated, the call after which the level is expected to be applied.
        view.setInitExposureCompensationLevel(1);
        view.camera = Camera.open(1);
        Camera.Parameters parameters = view.camera.getParameters();
        parameters.set("max-exposure-compensation", 12);
        parameters.set("min-exposure-compensation", -12);
        parameters.set("exposure-compensation-step", "0.5");
        view.camera.setParameters(parameters);

        view.surfaceCreated(view.getHolder());
        // At display rotation 0 the front rule mirrors the sensor angle, (360 - 270) % 360 = 90,
        // where the back rule would leave 270.
        assertEquals(90, shadowOf(view.camera).getDisplayOrientation());
        // level 1 of a quarter of 12 steps of 0.5
        assertEquals(3, view.camera.getParameters().getExposureCompensation());
    }

    @Test
    public void aDetectViewMadeInCodeDrawsItsMask() {
        IdcardDetectView view = new IdcardDetectView(RuntimeEnvironment.getApplication());
        view.drawEnabled = true;
        view.draw(new Canvas(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        // The view was never measured or laid out, so its own height is 0; a viewHeight of 30 can
        // only come from the 40x30 canvas.
        assertEquals(30, view.viewHeight);
    }

    /**
     * Joins sizes as "WxH" with single spaces in list order, so order is part of every assertion.
     */
    private static String text(List<Camera.Size> sizes) {
        return sizes.stream().map(size -> size.width + "x" + size.height).collect(Collectors.joining(" "));
    }
}
