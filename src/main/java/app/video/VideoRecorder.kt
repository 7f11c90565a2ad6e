/*
 * Records camera video with sound into an MP4 file whose path is fixed at construction from the
 * system user id, through VideoStorage. startRecording takes the camera away from its preview and
 * gives it to a new MediaRecorder. stopRecording ends and releases that recorder. release lets an
 * owner drop the recorder during teardown.
 */
package app.video

import android.app.Activity
import android.hardware.Camera
import android.media.MediaRecorder
import android.view.Surface
import app.util.UserPrefs

class VideoRecorder(context: Activity, camera: Camera, orientation: Int, surface: Surface) {

    private  var recorder: MediaRecorder? = null
    private  var context: Activity
    private  var camera: Camera
    private  var orientation: Int
    private  var surface: Surface
    /**
     * Null when VideoStorage could not build the file; it is passed unchanged to setOutputFile.
     */
    val outputPath: String?
    private val videoWidth = 640
    private val videoHeight = 480

    init {
        this.context = context
        this.camera = camera
        this.orientation = orientation
        this.surface = surface
        // The path depends only on the user id, so every recording by the same user targets the
        // same MP4 path.
        val videoFile=VideoStorage.videoFileFor(UserPrefs.getSysUserId(context))
         this.outputPath = videoFile?.absolutePath
        
    }

   
    /**
     * The null check and the reset to null make a second call do nothing.
     */
    fun release() {
        if (null != recorder) {
            recorder!!.release()
            recorder = null
        }
    }

    // 开始录制
    fun startRecording(): Boolean {
        // MediaRecorder.setCamera needs a camera whose preview is stopped and which is unlocked;
        // the catch block locks it back.
        camera.let {
            it.stopPreview()
            it.setPreviewCallback(null)
            it.unlock()
        }

        try {
            recorder = MediaRecorder()

            recorder?.let {
                it.reset()
                // 这里需要把摄像头传进去
                it.setCamera(camera)
                // The hint is written into the MP4 so players rotate on playback; the frames
                // themselves are not rotated.
                it.setOrientationHint(orientation)

                // 音频和视频来源
                it.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
                // Sources must be set before the output format, and encoders and size after it, as
                // the MediaRecorder state machine requires.
                it.setVideoSource(MediaRecorder.VideoSource.CAMERA)

                // 导出视频格式
                it.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)

                // 视频、音频编码方式
                it.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)
                it.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                // 700 * 1024 gives 716800 bits per second.
                it.setVideoEncodingBitRate(700 * 1024)

                // 大小、帧率
                it.setVideoSize(videoWidth, videoHeight)
                it.setVideoFrameRate(30)

                // 预览界面
                it.setPreviewDisplay( surface)
                // 生成的视频存储路径
                it.setOutputFile(outputPath)

                // An exception from prepare or start lands in the catch below.
                it.prepare()
                it.start()
            }
        } catch (e: Exception) {
            // A failed start releases the recorder, gives the camera back with its preview and
            // tells the caller.
            e.printStackTrace()
            release()
            camera.lock()
            camera.startPreview()
            return false
        }
        // Reached only when prepare and start both returned without throwing.
        return true
    }

    // 停止录制
    fun stopRecording() {
        // Does nothing when no recorder exists, such as after release.
        if (recorder != null) {
            try {
                recorder!!.stop()
            } catch (e: IllegalStateException) {
                // The failed recorder is released before a fresh one replaces it, so the release
                // below has an object.
                recorder!!.release()
                recorder = null
                recorder = MediaRecorder()
            }

            // Runs on both the normal and the failed stop path, but leaves the field non-null.
            recorder!!.release()
        }
    }
}
