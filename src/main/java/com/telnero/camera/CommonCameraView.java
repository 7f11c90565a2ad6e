/*
 * Runs a legacy android.hardware.Camera preview inside a SurfaceView. When the surface is created,
 * it opens the camera by id and binds the preview to this view's holder. It then chooses preview
 * and picture sizes for the requested mode, sets focus, rotation and exposure, starts the preview
 * and reports the chosen sizes to an OnCameraSizeListener. Every preview frame is passed on to an
 * OnPreviewFrameListener. Flash, zoom, exposure, manual focus and capture act on the open camera
 * and do nothing while it is null. surfaceDestroyed cancels the periodic focus task, frees the
 * shutter tone and releases the camera.
 */
package com.telnero.camera;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.ShutterCallback;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import support.camera.size.CameraSizeSelector;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CommonCameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public SurfaceHolder holder;
    public OnPreviewFrameListener previewFrameListener;
    public Camera.Size pictureSizeHigh,pictureSizeMid,pictureSizeLow;
    //控制闪光灯的方案
    public String[]flashModes={"auto","on","off","torch"};
    public OnCameraSizeListener sizeListener;
    //camera
    public Camera camera;
    public boolean shutterEnabled=false;    //是否调用shutter

    /**
     * pictureMode 111 picks the high picture tier and a taller preview band, 222 the mid tier and
     * 333 the low tier. An exposureLevel of 0 means no exposure compensation is applied at start.
     */
    public int viewWidth,viewHeight,exposureLevel=0, pictureMode;
    public int cameraId =0;
    public int previewWidth;
    public int previewHeight;
    public int pictureWidth;
    public int pictureHeight;

    public Activity activity;
    public Camera.Parameters parameters;

    /**
     * Set only when the camera falls back to "auto" focus mode. It turns on the 2.5 s periodic
     * focus and makes triggerAutoFocus return early.
     */
    public boolean autoFocusSupported=false;
    /**
     * One timer runs both the periodic focus task and the delayed reset of focusReady.
     */
    public Timer focusTimer=new Timer();
    public TimerTask focusTask;
    /**
     * Gates triggerAutoFocus. It is cleared when a manual focus starts and set again 2 s later
     * from the timer thread.
     */
    public boolean focusReady=true;

    public interface OnCameraSizeListener {
        /**
         * Receives {previewWidth, previewHeight, pictureWidth, pictureHeight} after the preview
         * starts, or null when opening the camera fails.
         */
        void onSizesReady(int[]paras);
    }
    public interface OnPreviewFrameListener {
        void onFrame(byte[]data);
    }

    public CommonCameraView(Context context,int vWidth,int vHeight,int pictureMode,int cameraId) {
        super(context);
        // getPreviewRotateDegree needs the Activity's window manager, so a context that is not an
        // Activity fails here with ClassCastException.
        activity =(Activity)context;
        viewWidth=vWidth;
        viewHeight=vHeight;
        this.pictureMode=pictureMode;
        this.cameraId =cameraId;
        holder=getHolder();
        // The holder callbacks drive the camera's life: it is opened in surfaceCreated and
        // released in surfaceDestroyed.
        holder.addCallback(this);
    }

    public void setInitExposureCompensationLevel(int level) {
        exposureLevel=level;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A camera that is still open is reused; only the configuration and preview start run
        // again.
        if(camera==null) {
            try {
                camera=Camera.open(cameraId);
                camera.setPreviewDisplay(holder);
            } catch (Exception e) {
                e.printStackTrace();
                // A partly opened camera is released so a later surfaceCreated can retry. The null
                // size report tells the listener that startup failed.
                if(camera!=null){
                    camera.release();
                    camera=null;
                }
                //判断相机启动失败
                if(sizeListener!=null) {
                    sizeListener.onSizesReady(null);
                }
                Log.e("CommonCameraView", "提示相机权限为打开");
                return;
            }
        }
        configureAndStartPreview();
    }

    /**
     * Combines the display rotation with the sensor orientation. Back camera: sensor 90 at
     * ROTATION_0 gives (90 − 0 + 360) % 360 = 90. Front camera: sensor 270 at ROTATION_0 gives
     * (270 + 0) % 360 = 270, then (360 − 270) % 360 = 90, which undoes the mirroring.
     */
    private int getPreviewRotateDegree() {
        int degree = 0;
        Display display = activity.getWindowManager().getDefaultDisplay();
        int rotation = display.getOrientation();
        switch (rotation) {
            case Surface.ROTATION_0:   //手机竖起来
                degree = 0;
                break;
            case Surface.ROTATION_90:
                degree = 90;
                break;
            case Surface.ROTATION_180:
                degree = 180;
                break;
            case Surface.ROTATION_270:
                degree = 270;
                break;
        }
        CameraInfo info = new CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int deg;
        if(info.facing==CameraInfo.CAMERA_FACING_FRONT) {
            Camera.getCameraInfo(CameraInfo.CAMERA_FACING_FRONT, info);
            deg = (info.orientation + degree) % 360;
            deg = (360 - deg) % 360;
        }else {
            Camera.getCameraInfo(CameraInfo.CAMERA_FACING_BACK, info);
            deg = (info.orientation - degree + 360) % 360;
        }
        return deg;
    }

    public int getVersion() {
        return 2;
    }


    @SuppressWarnings("deprecation")
    public boolean setFlashMode(int flag) {
        if(camera==null) {
            return false;
        }
        Parameters paras=camera.getParameters();
        if(paras==null) {
            return false;
        }
        boolean flashSupported=getContext().getPackageManager().
                hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        if(!flashSupported) {
            return false;
        }
        paras.setFlashMode(flashModes[flag]);
        camera.setParameters(paras);
        return true;
    }

    //完整启动程序，切换分辨率
    public void configureAndStartPreview() {
        // Expects camera to be open; surfaceCreated calls this only after a successful open.
        Parameters paras=camera.getParameters();
        List<Camera.Size> previewList=paras.getSupportedPreviewSizes();
        List<Camera.Size> sizeList=paras.getSupportedPictureSizes();
        CameraSizeSelector sizeSelector=new CameraSizeSelector();
        // Candidates are taken in the selector's order. The first one whose height lies strictly
        // inside the mode's band wins. If none does, the last candidate stays. Example: heights
        // 1080, 720, 480 give 720 in mode 222 (band 600–900) and 1080 in mode 111 (band 900–1300).
        List<Camera.Size> previewSizes=sizeSelector.selectPreviewSizes(previewList,viewWidth,viewHeight);
        // If the selector returns null or an empty list, previewWidth and previewHeight keep their
        // earlier values, which are 0 on first use.
        if(previewSizes!=null&&previewSizes.size()>0) {
            if(previewSizes.size()>1) {
                for(Camera.Size size:previewSizes) {
                    if(pictureMode==111){
                        if(size.height>900&&size.height<1300) {
                            previewWidth=size.width;
                            previewHeight=size.height;
                            break;
                        }else{
                            previewWidth=size.width;
                            previewHeight=size.height;
                        }
                    }else{
                        if(size.height>600&&size.height<900) {
                            previewWidth=size.width;
                            previewHeight=size.height;
                            break;
                        }else{
                            previewWidth=size.width;
                            previewHeight=size.height;
                        }
                    }
                }

            }else{
                previewWidth=previewSizes.get(0).width;
                previewHeight=previewSizes.get(0).height;
            }
        }
        List<Camera.Size> pictureSizes=sizeSelector.selectPictureSizes(sizeList,viewWidth,viewHeight);
        // With few candidates, the tiers come straight from list position. One size fills all
        // three tiers. Two sizes give the first as high and the second as both mid and low. Three
        // give one size per tier.
        if(pictureSizes!=null&&pictureSizes.size()>0) {
            if(pictureSizes.size()==1) {
                this.pictureSizeHigh=pictureSizes.get(0);
                this.pictureSizeMid=pictureSizes.get(0);
                this.pictureSizeLow=pictureSizes.get(0);
            }else if(pictureSizes.size()==2) {
                this.pictureSizeHigh=pictureSizes.get(0);
                this.pictureSizeMid=pictureSizes.get(1);
                this.pictureSizeLow=pictureSizes.get(1);
            }else if(pictureSizes.size()==3) {
                this.pictureSizeHigh=pictureSizes.get(0);
                this.pictureSizeMid=pictureSizes.get(1);
                this.pictureSizeLow=pictureSizes.get(2);
            }else if(pictureSizes.size()>3) {
                // For each height band (high 3000–4000, mid 2000–3000, low 1000–2000, all
                // exclusive), the first size in that band wins. Tiers are filled only while null,
                // so values chosen by an earlier call on this view stay.
                for(Camera.Size size:pictureSizes) {
                    if(size.height>3000&&size.height<4000) {
                        if(pictureSizeHigh==null) {
                            pictureSizeHigh=size;
                        }
                    }else if(size.height>2000&&size.height<3000) {
                        if(pictureSizeMid==null) {
                            pictureSizeMid=size;
                        }
                    }else if(size.height>1000&&size.height<2000) {
                        if(pictureSizeLow==null) {
                            pictureSizeLow=size;
                        }
                    }
                }
                // With no high match, index 0 becomes high and index 1 becomes mid, replacing any
                // mid match. A missing mid takes index (n+1)/2 truncated, for example n=5 gives 3
                // and n=4 gives 2. A missing low takes the last entry.
                if(pictureSizeHigh==null) {
                    pictureSizeHigh=pictureSizes.get(0);
                    pictureSizeMid=pictureSizes.get(1);
                }
                if(pictureSizeMid==null) {
                    int findIndex=(int)((pictureSizes.size()+1)*0.5);
                    pictureSizeMid=pictureSizes.get(findIndex);
                }
                if(pictureSizeLow==null) {
                    pictureSizeLow=pictureSizes.get(pictureSizes.size()-1);
                }
            }

            // A pictureMode other than 111, 222 or 333 leaves pictureWidth and pictureHeight
            // unchanged.
            if(pictureMode==222) {
                pictureWidth=pictureSizeMid.width;
                pictureHeight=pictureSizeMid.height;
            }else if(pictureMode==111){
                pictureWidth=pictureSizeHigh.width;
                pictureHeight=pictureSizeHigh.height;
            }else if(pictureMode==333){	//低
                pictureWidth=pictureSizeLow.width;
                pictureHeight=pictureSizeLow.height;
            }

            paras.setPreviewSize(previewWidth, previewHeight);
            paras.setPictureSize(pictureWidth, pictureHeight);
        }
        paras.setPictureFormat(PixelFormat.JPEG);

        Log.e("previewSize", "preWidth:"+previewWidth+",preHeight:"+previewHeight);
        Log.e("pictureSize", "pictureWidth:"+pictureWidth+",pictureHeight:"+pictureHeight);
        // Continuous-picture focus is preferred and leaves autoFocusSupported false. Only the
        // "auto" fallback turns on timed focusing.
        List<String> supportedFocusModes=paras.getSupportedFocusModes();
        if(supportedFocusModes.contains("continuous-picture")) {
            paras.setFocusMode("continuous-picture");
        }else if(supportedFocusModes.contains("auto")){
            autoFocusSupported=true;
            paras.setFocusMode("auto");
        }
        int degree= getPreviewRotateDegree();
        camera.setDisplayOrientation(degree);
        camera.setPreviewCallback(this);

        camera.setParameters(paras);
        //设置曝光补偿，在上面的参数之后，免得被覆盖
        if(exposureLevel!=0) {
            setExposureCompensationLevel(exposureLevel);
        }
        // The preview starts only after all parameters are applied, and the size report follows
        // the start.
        camera.startPreview();
        if(sizeListener!=null) {
            sizeListener.onSizesReady(new int[]{previewWidth,previewHeight,pictureWidth,pictureHeight});
        }
        Log.e("CommonCameraView", ""+autoFocusSupported);
        if(autoFocusSupported) {
            //定时每2.5秒对焦一次，surface 销毁时停止
            focusTimer.schedule(focusTask=new TimerTask() {
                @Override
                public void run() {
                    if(camera!=null) {
                        try {
                            camera.cancelAutoFocus();
                            camera.autoFocus(null);
                            Log.e("CommonCameraView", "对焦");
                        } catch (RuntimeException ex) {
                            Log.e("CommonCameraView", "对焦异常！");
                        }
                    }
                }
            }, 0, 2500);
        }
    }

    //对焦
    public void triggerAutoFocus() {
        // Only works when focusReady is set and the camera is not in "auto" fallback mode. It may
        // switch the focus mode to "auto", starts one focus cycle and locks out further calls for
        // 2 s.
        if(focusReady) {
            if(autoFocusSupported) {
                return;
            }
            focusReady=false;
            Camera cm=camera;
            if(cm!=null) {
                Parameters ps=cm.getParameters();
                if(ps!=null) {
                    String flashMode=ps.getFlashMode();
                    if(flashMode!=null) {
                        // Focus mode is switched to "auto" only when the flash mode is something
                        // other than "auto" and auto focus is supported. A null flash mode needs
                        // only auto-focus support.
                        if(!flashMode.equals("auto")&&ps.getSupportedFocusModes().contains("auto")) {
                            ps.setFocusMode("auto");
                            camera.setParameters(ps);
                        }
                    }else if(ps.getSupportedFocusModes().contains("auto")) {
                        ps.setFocusMode("auto");
                        camera.setParameters(ps);
                    }
                }
                try {
                    camera.cancelAutoFocus();
                    camera.autoFocus(null);
                } catch (RuntimeException ex) {
                    Log.e("CommonCameraView", "对焦异常！");
                }
            }
            // The re-enable is scheduled even when no camera is open, so focusReady always comes
            // back after 2 s.
            focusTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    focusReady=true;
                }
            }, 2000);
        }
    }

    public String getSystemModel() {
        return Build.MODEL;
    }

    public void setOnShutter(boolean isOnShutterEnabled) {
        shutterEnabled=isOnShutterEnabled;
    }
    public void setSeekNumber(int per)
    {
        try {
            if (camera != null) {
                parameters = camera.getParameters();
                // per maps linearly onto the zoom range, with the multiplication before the
                // integer division. Example: max zoom 60 and per 10 give 600 / 20 = 30.
                int z = parameters.getMaxZoom() * per / 20;
                Log.e("" + per, "" + z);
                parameters.setZoom(z);
                camera.setParameters(parameters);
            }
        }catch(RuntimeException ex){
            Log.e("CommonCameraView", "调节焦距异常！");
        }
    }

    public void setOnCameraSizeListener(OnCameraSizeListener listener) {
        sizeListener=listener;
    }
    public void setExposureCompensationLevel(int level) {
        try {
            if(camera!=null) {
                parameters = camera.getParameters();
                int minValue=parameters.getMinExposureCompensation();
                int maxValue=parameters.getMaxExposureCompensation();
                float epStep=parameters.getExposureCompensationStep();
                // Example: min −4, max 4, step 0.5 gives (int)(4 / 0.5) / 4 = 2. Level 1 then
                // gives 0.5 × 1 × 2 = 1.0, so 1. Level 5 gives 5.0, which is clamped to 4. The
                // float is truncated toward zero when passed to the camera.
                int findLevel=(int)(maxValue/epStep)/4;
                float compensation=epStep*level*findLevel;
                if(compensation<minValue) {
                    compensation=minValue;
                }else if(compensation>maxValue){
                    compensation=maxValue;
                }
                parameters.setExposureCompensation((int)compensation);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException ex) {
            Log.e("CommonCameraView", "曝光补偿设置异常！");
        }
    }
    public void setOnPreviewFrameListener(OnPreviewFrameListener listener) {
        previewFrameListener=listener;
    }


    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if(previewFrameListener!=null) {
            previewFrameListener.onFrame(data);
        }

    }
    /**
     * The shutter callback, and with it the beep, is passed only when shutterEnabled is set. The
     * raw callback is null, so only the given callback receives the picture.
     */
    public void setTakePicture(PictureCallback callback) {
        if(camera!=null) {
            ShutterCallback shutterCb = null;
            if(shutterEnabled) {
                shutterCb=shutterCallback;
            }

            camera.takePicture(shutterCb, null, callback);
        }
    }
    public ToneGenerator shutterTone;
    /**
     * The ToneGenerator is created on the first shutter and reused afterwards; surfaceDestroyed
     * releases it and clears the field so the next shutter creates a new one.
     */
    public ShutterCallback shutterCallback=new ShutterCallback() {
        @Override
        public void onShutter() {
            if(shutterTone==null) {
                shutterTone=new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
            }
            shutterTone.startTone(ToneGenerator.TONE_PROP_BEEP);
        }
    };
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The periodic focus task is cancelled first so it stops its future runs. The preview
        // callback is cleared before stopping and releasing, so no frame reaches the listener
        // during teardown. camera is then set to null so the next surfaceCreated opens it again.
        if(focusTask!=null) {
            focusTask.cancel();
        }
        if(shutterTone!=null) {
            shutterTone.release();
            shutterTone=null;
        }
        if(camera!=null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera=null;
        }
    }

}
