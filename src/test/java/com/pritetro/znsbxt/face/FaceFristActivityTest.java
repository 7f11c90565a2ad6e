package com.pritetro.znsbxt.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.pritetro.znsbxt.AppTestSupport;
import com.pritetro.znsbxt.authinfo.AuthAfterActivity;

import net.evvemex.FaceModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.util.LivenessPrompts;
import app.video.VideoStorage;

/** The action list becomes prompts, a clip per action is recorded and uploaded, failures retry twice. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FaceFristActivityTest.ClipRecorder.class, FaceFristActivityTest.RealSurface.class})
public class FaceFristActivityTest {

    /** The device's recorder: on stop it leaves the clip made for the run at the path the app's code set. */
    @Implements(MediaRecorder.class)
    public static class ClipRecorder extends ShadowMediaRecorder {
        /**
         * Both fields are static because Robolectric creates the shadow instances itself. Each
         * test sets clip, and refusals is reset before every test.
         */
        static byte[] clip;
        static int refusals;

        /** The next refusals starts fail, as when the camera or microphone is busy. */
        @Implementation
        @Override
        protected void start() {
            // Each refused start uses up one count, so refusals = 1 fails only the first start.
            if (refusals > 0) {
                refusals--;
                throw new IllegalStateException("start failed");
            }
            super.start();
        }

        @Implementation
        @Override
        protected void stop() {
            // A clip must be set before any recording stops, since a null clip cannot be written
            // here.
            super.stop();
            try {
                // Writing to getOutputPath puts the bytes wherever the app pointed the recorder,
                // which is the file the app later reads and deletes.
                Files.write(Paths.get(getOutputPath()), clip);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** The holder hands out a real Surface, as a device's does once the surface is created. */
    @Implements(SurfaceView.class)
    public static class RealSurface extends ShadowSurfaceView {
        /**
         * Overrides only getSurface. The callback list stays FakeSurfaceHolder's, which open()
         * uses to fire surfaceCreated. One Surface is created per shadow.
         */
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            private final Surface surface = new Surface(new SurfaceTexture(0));

            @Override
            public Surface getSurface() {
                return surface;
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    // Names of the FaceModel calls in call order. A six-argument call also carries its third
    // argument, for example "uploadFaceVideo 3".
    private final List<String> uploads = new ArrayList<>();
    // Kept so a test can drive lifecycle steps itself, such as pause.
    private ActivityController<FaceFristActivity> controller;

    @Before
    public void frontCameraAndLogin() throws IOException {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registered as camera 0, front-facing at orientation 270, so the activity finds a front
        // camera.
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        AppTestSupport.logIn("13010419781123003X", "赵磊");
        // Resetting refusals keeps one test's refused starts from leaking into the next.
        ClipRecorder.refusals = 0;
    }

    /** Opened as the callers open it; the surface comes up. */
    private FaceFristActivity open(String... actions) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceFristActivity.class)
                .putStringArrayListExtra("action", new ArrayList<>(Arrays.asList(actions)));
        controller = Robolectric.buildActivity(FaceFristActivity.class, intent).setup();
        FaceFristActivity face = controller.get();
        // The proxy replaces the model after setup, when the presenter already exists. Calls made
        // before this point are not recorded.
        FaceModel model = face.presenter.model;
        face.presenter.model = (FaceModel) Proxy.newProxyInstance(FaceModel.class.getClassLoader(),
                new Class<?>[]{FaceModel.class}, (proxy, method, args) -> {
                    // Only a six-argument call gets its third argument appended; every other call
                    // is logged by name alone.
                    uploads.add(method.getName() + (args.length == 6 ? " " + args[2] : ""));
                    return method.invoke(model, args);
                });
        SurfaceHolder holder = face.surfaceView.getHolder();
        // Fires surfaceCreated on every callback the activity registered, as a device does once
        // the surface exists, so the preview can start.
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return face;
    }

    /** Then the camera delivers a frame and start is tapped. */
    private FaceFristActivity start(String... actions) {
        FaceFristActivity face = open(actions);
        // An empty preview frame counts as the first frame. Without one the start tap is ignored,
        // as the third test shows.
        shadowOf(face.faceDetector.getCamera()).invokePreviewCallback(new byte[0]);
        face.startButton.performClick();
        return face;
    }

    /** One round: the 2 s delay and the countdown (about 8 s) run out, the clip is sent and its reply arrives. */
    private void round() {
        int sent = uploads.size();
        // Advances up to 10 s, one second at a time, and stops as soon as a new upload is logged.
        // That covers the 2 s delay plus the roughly 8 s countdown.
        for (int second = 0; second < 10 && uploads.size() == sent; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Then waits in real time for the upload's reply, which is taken to have arrived once the
        // latest dialog stops showing.
        AppTestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void twoActionsAreRecordedUploadedAndEndAtLatestAuthentication() {
        // Uses the same format the screen shows, so the later string comparison orders the two
        // times correctly.
        String before = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        ClipRecorder.clip = "clip".getBytes();
        // VideoStorage keeps the external storage of the test that loaded it; a device has only one.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(VideoStorage.INSTANCE.getVideoDir()).getParent());
        FaceFristActivity face = start("3", "0");  // the actions getFaceFiveState hands 赵磊
        round();
        // After each round the hint shows the prompt of the action just recorded: 左右摇头 for "3",
        // and after round two 请正对屏幕 for "0".
        assertEquals("左右摇头", face.tvHint.getText().toString());
        round();
        assertEquals("请正对屏幕", face.tvHint.getText().toString());
        // Action "0" goes to uploadSilentLiveness, and any other action goes to uploadFaceVideo
        // with its code. The empty-clip test shows the same thing with "0" first.
        assertEquals(Arrays.asList("uploadFaceVideo 3", "uploadSilentLiveness"), uploads);
        // The clip file is gone after a successful run.
        assertFalse(new File(face.videoRecorder.getOutputPath()).exists());

        Intent next = shadowOf(face).getNextStartedActivity();
        assertEquals(AuthAfterActivity.class.getName(), next.getComponent().getClassName());
        AuthAfterActivity after = Robolectric.buildActivity(AuthAfterActivity.class, next).setup().get();
        AppTestSupport.waitUntil(() -> after.tvCurrenttime.getText().toString().startsWith("本次认证时间:\n"));
        // substring(8) drops the 8-character label 本次认证时间:\n and leaves the time. A time no
        // earlier than the one captured at the start proves the screen shows this run's
        // authentication.
        assertTrue(after.tvCurrenttime.getText().toString().substring(8).compareTo(before) >= 0);
    }

    @Test
    public void emptyClipsAreAnswered10002AndRetriedTwiceThenTheMessageGoesBack() {
        // Every round uploads zero bytes, so every reply is a failure.
        ClipRecorder.clip = new byte[0];
        FaceFristActivity face = start("0", "1");
        // Each of the first two failures shows one toast and keeps the same action. currentAction
        // stays 请正对屏幕, the prompt for "0", and "1" is never reached.
        for (int failures = 1; failures <= 2; failures++) {
            round();
            assertEquals(failures, ShadowToast.shownToastCount());
            assertEquals("上传视频不能为空", ShadowToast.getTextOfLatestToast());
            assertEquals("请正对屏幕", face.currentAction);
            assertFalse(face.isFinishing());
        }
        // The third failure ends the screen instead of retrying.
        round();
        assertEquals(Collections.nCopies(3, "uploadSilentLiveness"), uploads);
        assertTrue(face.isFinishing());
        // The result is RESULT_OK even though the upload failed; the outcome travels in the msg
        // extra.
        assertEquals(Activity.RESULT_OK, shadowOf(face).getResultCode());
        assertEquals("请联系乡镇/街道民政工作人员进行线下注册/认证", shadowOf(face).getResultIntent().getStringExtra("msg"));
    }

    @Test
    public void startWaitsForTheFirstFrameAndARecordingThatCannotStartIsRetried() {
        ClipRecorder.clip = "clip".getBytes();
        FaceFristActivity face = open("0");
        // Before any preview frame the tap changes nothing: no toast appears and the button stays
        // clickable.
        face.startButton.performClick();
        assertTrue(face.startButton.isClickable());
        assertEquals(0, ShadowToast.shownToastCount());

        // With one start refused, the tap shows the retry toast, yet the next round still
        // completes with a single upload and no second tap.
        ClipRecorder.refusals = 1;
        shadowOf(face.faceDetector.getCamera()).invokePreviewCallback(new byte[0]);
        face.startButton.performClick();
        assertEquals("录像启动失败，请重试", ShadowToast.getTextOfLatestToast());
        round();
        assertEquals(Collections.singletonList("uploadSilentLiveness"), uploads);
        assertEquals(AuthAfterActivity.class.getName(), shadowOf(face).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingDuringTheCountdownSendsNothing() {
        ClipRecorder.clip = "clip".getBytes();
        FaceFristActivity face = start("0");
        // After 4 s the 2 s delay is past and the countdown is running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Pausing here finishes the activity, and even after 10 more seconds of looper time no
        // upload is logged.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(face.isFinishing());
        assertEquals(Collections.emptyList(), uploads);
    }

    @Test
    public void everyActionCodeShowsAPromptThatMapsBackToTheCodeSent() {
        // "0" is the callers' default; getFaceFiveState hands out digit % 5, i.e. "0".."4".
        for (String code : Arrays.asList("0", "1", "2", "3", "4")) {
            // Each code's prompt must map back to that same code. This keeps the two maps inverse
            // for all five codes, which requires every prompt to be distinct.
            String prompt = LivenessPrompts.getActionToPromptMap().get(code);
            assertEquals(code, LivenessPrompts.getPromptToActionMap().get(prompt));
        }
        assertEquals("请正对屏幕", LivenessPrompts.getActionToPromptMap().get("0"));
    }
}
