/*
 * Sends face-check files as multipart POST requests. Each one carries the user ID, the rotate flag
 * and the camera type as form fields alongside the file.
 */
package net.evvemex;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

import net.ellazo.ApiConfig;
import net.telbelix.BaseModel;

public class FaceModelImpl extends BaseModel implements FaceModel {
    @Override
    public void uploadFaceVideo(String userId, File file, String sequence, boolean rotate, String type, StringCallback callback) {
        HttpParams params = new HttpParams();
        params.put("sysUserId", userId);
        params.put("sequence", sequence);
        // The rotate boolean is sent as a form field; only this interactive upload also sends the
        // sequence.
        params.put("rotate", rotate);
        params.put("cameraType", type);
        // Multipart is forced so that the fields and the file travel as parts of one form body;
        // the request is tagged with this model.
        OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.interactiveUrl).tag(this)
                .isMultipart(true).params(params).params("file", file).execute(callback);
    }

    @Override
    public void uploadSilentLiveness(String userId, File file, boolean rotate, String type, StringCallback callback) {
        HttpParams params = new HttpParams();
        params.put("rotate",rotate);
        params.put("sysUserId", userId);
        params.put("cameraType",type);
        OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.silentLivenessUrl)
                .tag(this).isMultipart(true).params(params).params("file",file).execute(callback);
    }
}
