/*
 * Declares two face-check uploads, an interactive video with an action sequence and a silent
 * liveness file, both reporting raw responses.
 */
package net.evvemex;

import com.lzy.okgo.callback.StringCallback;

import java.io.File;

public interface FaceModel {

    void uploadFaceVideo(String userId, File file, String sequence, boolean rotate, String type, StringCallback callback);
    void uploadSilentLiveness(String userId, File file, boolean rotate, String type, StringCallback callback);

}
