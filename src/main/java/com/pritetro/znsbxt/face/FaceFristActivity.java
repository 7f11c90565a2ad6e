/*
 * Runs a recorded liveness check. Once the camera delivers frames, the start button records one
 * clip per required action while a countdown shows that action's prompt, then uploads the clip
 * through FacePresenter. The action codes arrive as the "action" string list extra and are used
 * front to back. onFaceVerified moves to the next code or, after the last one, deletes the stored
 * videos and opens AuthAfterActivity. showFaceError retries the current action twice and, on the
 * third failure, returns a message to the caller and finishes. Pausing the screen tears down the
 * camera, recorder and requests, and also finishes.
 */
package com.pritetro.znsbxt.face;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.util.LivenessPrompts;
import app.util.UserPrefs;
import app.common.core.util.video.FaceDetector;
import app.video.VideoRecorder;
import app.video.VideoStorage;

import net.evvemex.FacePresenter;
import net.evvemex.FaceView;

import com.lzy.okgo.OkGo;
import com.pritetro.znsbxt.R;
import com.pritetro.znsbxt.authinfo.AuthAfterActivity;
import com.pritetro.znsbxt.base.BaseMvpActivity;
import com.pritetro.znsbxt.view.FaceRectView;

import java.io.File;
import java.util.ArrayList;

public class FaceFristActivity extends BaseMvpActivity<FacePresenter> implements FaceView {

    /**
     * Static, so every instance shares it; countdownRunnable is posted to it and removed from it
     * in onPause.
     */
    public static Handler uiHandler = new Handler();
    public FaceDetector faceDetector;
    /**
     * Pending action codes; index 0 is always the one being recorded. initView replaces this list
     * with the intent's list.
     */
    public ArrayList<String> actionList = new ArrayList<String>();
    public ImageView toggleImage;
    public TextView tvHint;
    public TextView tvCountdown;
    public SurfaceView surfaceView;
    public FaceRectView faceView;
    public Button startButton;
    /**
     * Prompt text for actionList's first code, looked up through LivenessPrompts; the countdown's
     * last tick maps it back to an action code.
     */
    public String currentAction = "";
    /**
     * Seconds left in the on-screen countdown; reset to 6 each time a round ends.
     */
    public int countdown = 6;
    /**
     * Sent with each upload; flips between "1" and "2" on every camera switch.
     */
    public String mode = "1";
    public VideoRecorder videoRecorder;

    /**
     * Ticks once a second, starting 2 s after startCapture. Trace: the runs at 2, 3, 4, 5, 6 and 7
     * s show 6 down to 1, and the run at 8 s finds 0, so each clip covers about eight seconds.
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdown > 0) {
                tvCountdown.setVisibility(View.VISIBLE);
                tvHint.setVisibility(View.VISIBLE);

                tvCountdown.setText(countdown + "");
                countdown--;
                tvHint.setText(currentAction);
                uiHandler.postDelayed(this, 1000);
            } else {
                uiHandler.removeCallbacks(this);
                tvCountdown.setVisibility(View.INVISIBLE);
                tvHint.setVisibility(View.INVISIBLE);

                // Reset before stopping, so the next round counts from 6 again.
                countdown = 6;
                stopCapture();
                // This fixed prompt string selects the upload without an action; any other prompt
                // is mapped back to its action code for a per-action upload.
                if (currentAction.equals("请正对屏幕")) {
                    runRecognition();
                } else {
                    startVerification(LivenessPrompts.getPromptToActionMap().get(currentAction));
                }

            }
        }
    };

    @Override
    public FacePresenter createPresenter() {
        return new FacePresenter();
    }

    public final void goToAuthAfter() {
        Intent intent = new Intent(this, AuthAfterActivity.class);
        //设置以下标识，避免跳转AuthAfterActivity后会回到FaceFristActivity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Uploads the clip for a check without a named action. The file comes from VideoStorage for
     * the current sysUserId, as in startVerification, and nothing is sent while no presenter
     * exists.
     */
    public final void runRecognition() {
        if (presenter != null) {
            presenter.uploadSilentLiveness(UserPrefs.getSysUserId(this),
                    new File(VideoStorage.INSTANCE.videoFileFor(UserPrefs.getSysUserId(this)).getAbsolutePath()),
                    true, mode);
        }
    }

    /**
     * Uploads the same per-user clip together with the action code being verified and the current
     * camera mode.
     */
    public final void startVerification(String action) {

        if (presenter != null) {
            presenter.uploadFaceVideo(UserPrefs.getSysUserId(this),
                    new File(VideoStorage.INSTANCE.videoFileFor(UserPrefs.getSysUserId(this)).getAbsolutePath()),
                    action, true, mode);
        }

    }

    /**
     * Needs videoRecorder, which only onFrame creates once the camera delivers frames. Camera
     * switching stays locked from here on. A recording that cannot start counts as a failure.
     */
    public final void startCapture() {
        toggleImage.setClickable(false);
        if (!videoRecorder.startRecording()) {
            showFaceError("录像启动失败，请重试");
            return;
        }
        // Recording is stopped only by the countdown's final tick, not here.
        uiHandler.postDelayed(countdownRunnable, 2000);//启动倒计时
    }

    public final void stopCapture() {
        // Called from the countdown's final tick, before the clip is uploaded.
        videoRecorder.stopRecording();
    }

    @Override
    public void onFaceVerified() {
        // More than one code left: drop the verified code and record the next one. Example:
        // ["1","3"] becomes ["3"], and a new round starts without user input. An empty list does
        // nothing.
        if (actionList.size() > 1) {
            actionList.remove(0);
            currentAction = LivenessPrompts.getActionToPromptMap().get(actionList.get(0));
            startCapture();
        } else if (actionList.size() == 1) {
            // Last code verified: the stored video folder is removed before moving on.
            actionList.remove(0);
            currentAction = "";
            VideoStorage.INSTANCE.deleteRecursively(new File(VideoStorage.INSTANCE.getVideoDir()
                    + File.separator + "video"));
            goToAuthAfter();
        }
    }

    /**
     * Counts failures across all rounds of this screen and is never reset, so three failures in
     * total end the check.
     */
    public int errorCount = 0;

    @Override
    public void showFaceError(String msg) {
        errorCount++;
        // On the first and second failure, show the message and re-record actionList's first code,
        // which was not removed.
        if (errorCount == 1 || errorCount == 2) {
            Toast.makeText(FaceFristActivity.this, msg, Toast.LENGTH_LONG).show();
            currentAction = LivenessPrompts.getActionToPromptMap().get(actionList.get(0));
            startCapture();
        } else {
            if (faceDetector != null) {
                faceDetector.stopDetecting();
            }
            if (videoRecorder != null) {
                videoRecorder.stopRecording();
                videoRecorder.release();
            }

            // Third failure: the caller's onActivityResult shows the text under "msg" as a toast
            // for request 101.
            Intent intent = new Intent();
            intent.putExtra("msg", "请联系乡镇/街道民政工作人员进行线下注册/认证");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests tagged with this activity.
        OkGo.getInstance().cancelTag(this);
        if (faceDetector != null) {
            faceDetector.stopDetecting();
        }
        if (videoRecorder != null) {
            videoRecorder.stopRecording();
            videoRecorder.release();
        }
    }

    /**
     * Leaving the screen ends the check outright, countdown included. The activity finishes
     * instead of waiting to resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Drops any queued countdown tick so no further tick runs after teardown.
        uiHandler.removeCallbacks(countdownRunnable);
        OkGo.getInstance().cancelTag(this);
        if (faceDetector != null) {
            faceDetector.stopDetecting();
        }
        if (videoRecorder != null) {
            videoRecorder.stopRecording();
            videoRecorder.release();
        }
        // No data is attached, so GatherActivity shows no toast for this exit.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //保持屏幕长期亮屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        toggleImage = findViewById(R.id.toggle_image_face);

        startButton = findViewById(R.id.btn_start);
        startButton.setClickable(true);

        final Drawable startButtonBackground = startButton.getBackground();
        // Tints the button's shape with the primary color; it turns gray once tapped.
        if (startButtonBackground != null && startButtonBackground instanceof GradientDrawable) {
            final GradientDrawable shape = (GradientDrawable) startButtonBackground;
            shape.setColor(getResources().getColor(R.color.colorPrimary));
        }

        // The intent's list replaces the initial empty list. With no codes, currentAction stays
        // empty.
        actionList = getIntent().getStringArrayListExtra("action");

        if (actionList.size() > 0) {
            currentAction = LivenessPrompts.getActionToPromptMap().get(actionList.get(0));
        }
        surfaceView = findViewById(R.id.surface_view);
        faceView = findViewById(R.id.face_view);
        tvHint = findViewById(R.id.tv_hint);
        tvCountdown = findViewById(R.id.tv_countdown);

        faceDetector = new FaceDetector(this, surfaceView);
        faceDetector.setCallback(new FaceDetector.Callback() {
            @Override
            public void onSurfaceDestroyed() {
                //屏幕不可见，清空人脸
                faceView.clearFaces();
            }

            @Override
            public void onFrame(byte[] data) {
                if (faceDetector.getCamera() != null && toggleImage.isClickable()) {
                    // The recorder is built on the detector's current camera, orientation and
                    // surface, until capture starts and the camera can no longer switch.
                    videoRecorder = new VideoRecorder(FaceFristActivity.this, faceDetector.getCamera(), faceDetector
                            .getOrientation(), faceDetector.getSurfaceView().getHolder().getSurface());
                }
            }

            @Override
            public void onFacesDetected(ArrayList<RectF> raw) {
            }
        });

        toggleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips mode between "1" and "2" and switches the camera; later frames
                // rebuild the recorder for the new camera.
                if (mode.equals("1")) {
                    mode = "2";
                } else if (mode.equals("2")) {
                    mode = "1";
                }
                faceDetector.switchCamera();
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled for the rest of this screen. Later rounds are started from the upload
                // callbacks, not by the user. A tap before the first camera frame does nothing.
                if (videoRecorder == null) {
                    return;
                }
                startButton.setClickable(false);
                final Drawable shapeBg = startButton.getBackground();
                if (shapeBg != null && shapeBg instanceof GradientDrawable) {
                    final GradientDrawable shape = (GradientDrawable) shapeBg;
                    shape.setColor(Color.GRAY);
                }
                startCapture();
            }

        });

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_first;
    }

}
