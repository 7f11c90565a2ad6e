/*
 * Ties a Camera to a SurfaceView's lifecycle. surfaceCreated opens the first camera whose facing
 * matches and starts the preview, plus face detection when the hardware supports it. Frames and
 * face rectangles go to the Callback, with the faces mapped into view pixels through faceMatrix.
 * surfaceDestroyed or stopDetecting release the camera, and switchCamera flips the facing and
 * reopens. The camera field is null whenever no camera is open.
 */
package app.common.core.util.video;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Camera-1 preview on a SurfaceView with face detection. The camera (front first) is opened when
 * the surface is created and released when it is destroyed or stopDetecting is called.
 */
public class FaceDetector implements SurfaceHolder.Callback, Camera.PreviewCallback, Camera.FaceDetectionListener {

    public interface Callback {
        void onSurfaceDestroyed();

        void onFrame(byte[] data);

        void onFacesDetected(ArrayList<RectF> faces);
    }

    private final Activity activity;
    private final SurfaceView surfaceView;
    private Callback callback;
    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /** Clockwise angle that makes the camera image upright (0/90/180/270), for recording. */
    private int orientation;
    /**
     * Built in openCamera from the view's size at that moment, and used by onFaceDetection to turn
     * driver face coordinates into view pixels.
     */
    private final Matrix faceMatrix = new Matrix();

    public FaceDetector(Activity activity, SurfaceView surfaceView) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        surfaceView.getHolder().addCallback(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Camera getCamera() {
        return camera;
    }

    public int getOrientation() {
        return orientation;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    private void openCamera(SurfaceHolder holder) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                boolean front = facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
                // Display rotation index 0 to 3 times 90 gives degrees, e.g. index 1 gives 90.
                int degrees = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
                // Example: a front sensor at 270 with the display at 0 gives orientation 270 and a
                // display orientation of 90; a back sensor at 90 with the display at 90 gives
                // (90-90+360)%360 = 0.
                orientation = front ? (info.orientation + degrees) % 360 : (info.orientation - degrees + 360) % 360;
                // 前置摄像头预览是镜像的
                int displayOrientation = front ? (360 - orientation) % 360 : orientation;
                camera = Camera.open(id);
                camera.setDisplayOrientation(displayOrientation);
                // 人脸坐标为 -1000..1000，换算到 SurfaceView 的坐标
                faceMatrix.setScale(front ? -1 : 1, 1);
                faceMatrix.postRotate(displayOrientation);
                // Example: on a 1080x1920 view with a back camera at display orientation 0, face
                // point (1000,1000) scales to (540,960) and translates to (1080,1920), and point
                // (0,0) lands at the centre (540,960).
                faceMatrix.postScale(surfaceView.getWidth() / 2000f, surfaceView.getHeight() / 2000f);
                faceMatrix.postTranslate(surfaceView.getWidth() / 2f, surfaceView.getHeight() / 2f);
                try {
                    camera.setPreviewDisplay(holder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                camera.setPreviewCallback(this);
                camera.setFaceDetectionListener(this);
                camera.startPreview();
                // Face detection must be started after startPreview, and only when the camera
                // reports at least one detectable face.
                if (camera.getParameters().getMaxNumDetectedFaces() > 0) {
                    camera.startFaceDetection();
                }
                // Only the first camera with the wanted facing is opened. If none matches, camera
                // stays null and getCamera returns null.
                return;
            }
        }
    }

    public void stopDetecting() {
        if (camera != null) {
            // The preview callback is cleared before stopping and releasing, so no frame arrives
            // for a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** 前后摄像头切换 */
    public void switchCamera() {
        facing = facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The current camera is released before the other one is opened, which frees the device
        // first.
        stopDetecting();
        openCamera(surfaceView.getHolder());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released before the callback is told, so the callback never sees a live
        // camera on a dead surface.
        stopDetecting();
        if (callback != null) {
            callback.onSurfaceDestroyed();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Delivers the raw preview buffer in the camera's preview format, which is NV21 unless it
        // is changed.
        if (callback != null) {
            callback.onFrame(data);
        }
    }

    @Override
    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        // An empty faces array gives an empty list, which is still passed on, so the callback also
        // learns when faces disappear.
        ArrayList<RectF> rects = new ArrayList<RectF>();
        for (Camera.Face face : faces) {
            RectF rect = new RectF(face.rect);
            faceMatrix.mapRect(rect);
            rects.add(rect);
        }
        if (callback != null) {
            callback.onFacesDetected(rects);
        }
    }
}
