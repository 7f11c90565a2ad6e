/*
 * Shows a full-screen camera preview behind a card frame and uses the recogType extra to tell the
 * user which side of the ID card to place. A tap takes one picture. The JPEG bytes from the camera
 * callback go to savePicture, which writes them to the filepath extra and then finishes. The
 * capture button is disabled on its first tap and never enabled again, so each launch takes
 * exactly one picture.
 */
package com.telnero.SIDCard;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnero.camera.CommonCameraView;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 身份证拍照。recogType 1 拍人像面，2 拍国徽面；照片的 JPEG 写到 filepath，成功后返回 RESULT_OK。
 */
public class IdCardCameraActivity extends Activity {

    public CommonCameraView cameraView;
    public String filepath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_idcard_camera);
        // recogType defaults to 1, so any value other than 2, including a missing extra, shows the
        // portrait-side hint.
        int recogType = getIntent().getIntExtra("recogType", 1);
        filepath = getIntent().getStringExtra("filepath");

        // CommonCameraView 只有代码构造函数，按屏幕大小创建后放在取景框下面；它在 surface 创建时自己打开相机
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        cameraView = new CommonCameraView(this, metrics.widthPixels, metrics.heightPixels, 222, 0);
        ((FrameLayout) findViewById(R.id.fl_idcard_camera)).addView(cameraView, 0);

        TextView tvHint = findViewById(R.id.tv_idcard_hint);
        tvHint.setText(recogType == 2 ? "请将身份证国徽面放入框内" : "请将身份证人像面放入框内");

        findViewById(R.id.btn_idcard_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 拍照进行中不能再次拍照
                view.setEnabled(false);
                cameraView.setTakePicture(new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data, Camera camera) {
                        savePicture(data);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // CommonCameraView 的定时对焦线程不会自己停止，页面关闭时停掉
        cameraView.focusTimer.cancel();
        super.onDestroy();
    }

    /**
     * setResult runs only after the write succeeds. If the write fails, the result stays at the
     * Activity default RESULT_CANCELED, while finish runs in either case. A caller can therefore
     * read RESULT_OK as "the file exists".
     */
    public final void savePicture(byte[] data) {
        try (FileOutputStream out = new FileOutputStream(filepath)) {
            out.write(data);
            setResult(RESULT_OK, new Intent());
        } catch (IOException e) {
            e.printStackTrace();
        }
        finish();
    }
}
