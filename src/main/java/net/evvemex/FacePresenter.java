/*
 * Drives the two face checks for an attached view. Each upload shows loading, hands the file to
 * the model, then turns the reply into either onFaceVerified or a message on showFaceError. Both
 * callbacks share the same result-code mapping, so changing one code's message means editing both.
 * Network exceptions show the shared network error text instead of a server message.
 */
package net.evvemex;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.pritetro.znsbxt.bean.FaceBean;

import java.io.File;

import net.ellazo.ApiConfig;
import net.telbelix.BasePresenter;

public class FacePresenter extends BasePresenter<FaceView> {
    public FaceModel model;

    public FacePresenter() {
        this.model = new FaceModelImpl();
    }

    public void uploadFaceVideo(String userId, File file, String sequence, boolean rotate, String type) {
        // This runs before the request starts, so the view must already be attached here.
        getView().showLoading();
        model.uploadFaceVideo(userId, file, sequence, rotate, type, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Guards against a view that was detached during the upload; in that case nothing
                // is shown.
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                Throwable error = response.getException();
                // When the failure carries no exception, loading is hidden but no message is
                // shown.
                if (error != null) {
                    error.printStackTrace();
                    getView().showFaceError(ApiConfig.networkErrorMessage);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                FaceBean faceBean = new Gson().fromJson(response.body(), FaceBean.class);
                // Codes map as follows: 200 means verified; 10001 asks the user to redo face
                // authentication; 10002 says the uploaded video is empty; 10003 rejects photos and
                // recordings; any other code shows the server's message.
                if (faceBean.getCode() == 200) {
                    getView().onFaceVerified();
                } else if (faceBean.getCode() == 10001) {
                    getView().showFaceError("重新进行人脸认证");
                } else if (faceBean.getCode() == 10002) {
                    getView().showFaceError("上传视频不能为空");
                } else if (faceBean.getCode() == 10003) {
                    getView().showFaceError("不能使用照片和录像");
                } else {
                    getView().showFaceError(faceBean.getMsg());
                }
            }
        });
    }

    /**
     * Differs from uploadFaceVideo only in that it sends no action sequence and uses the silent
     * liveness endpoint.
     */
    public void uploadSilentLiveness(String userId, File file, boolean rotate, String type) {
        getView().showLoading();
        model.uploadSilentLiveness(userId, file, rotate, type, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                Throwable error = response.getException();
                if (error != null) {
                    error.printStackTrace();
                    getView().showFaceError(ApiConfig.networkErrorMessage);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                FaceBean faceBean = new Gson().fromJson(response.body(), FaceBean.class);
                // Uses the same mapping as the video upload, so a silent-liveness 10002 also
                // reports an empty video.
                if (faceBean.getCode() == 200) {
                    getView().onFaceVerified();
                } else if (faceBean.getCode() == 10001) {
                    getView().showFaceError("重新进行人脸认证");
                } else if (faceBean.getCode() == 10002) {
                    getView().showFaceError("上传视频不能为空");
                } else if (faceBean.getCode() == 10003) {
                    getView().showFaceError("不能使用照片和录像");
                } else {
                    getView().showFaceError(faceBean.getMsg());
                }
            }
        });
    }


}
