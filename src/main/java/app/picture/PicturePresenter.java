/*
 * Drives the picture screen by sending requests through a PictureApi and reporting each outcome to
 * a PictureView. Both upload methods follow one pattern: show loading, send the request, then skip
 * everything in the callback if the view has detached. Otherwise they hide loading and pass either
 * the server's data string on success or an error message. The token check instead ends in
 * showLiveActions or the empty state and never touches the loading indicator.
 */
package app.picture;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import com.google.gson.Gson;
import com.pritetro.znsbxt.bean.LiveActionBean;
import com.pritetro.znsbxt.bean.PicOneBean;

import java.io.File;
import java.util.ArrayList;

import net.ellazo.ApiConfig;
import net.telbelix.BasePresenter;

public class PicturePresenter extends BasePresenter<PictureView> {

    /**
     * Set to a PictureModel by the constructor; public, so another PictureApi can be assigned
     * before use.
     */
    public PictureApi api;

    public PicturePresenter() {
        api = new PictureModel();
    }


    public void uploadSysUserPicture(String token, String sysUserId ,File file) {
        getView().showLoading();
        api.uploadSysUserPicture(token, sysUserId ,file, new StringCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                Throwable exception = response.getException();
                // When the failure carries no exception, the spinner stops but no message is
                // shown.
                if (exception != null) {
                    exception.printStackTrace();
                    getView().onPictureError(ApiConfig.networkErrorMessage);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                // On code 200 the view receives the reply's data field, not the whole bean; any
                // other code shows the server's msg.
                PicOneBean bean = new Gson().fromJson(response.body(), PicOneBean.class);
                if (bean.getCode() == 200) {
                    getView().onPictureSuccess(bean.getData());
                } else {
                    getView().onPictureError(bean.getMsg());
                }
            }
        });
    }

    /**
     * Besides the file and token, the six text arguments are forwarded unchanged and become form
     * fields in PictureModel.
     */
    public void uploadPicture(String token, String sysUserId, String picId ,String sysName,
                              String sysSystem, String type, String personType, File file) {
        getView().showLoading();
        api.uploadPicture(token, sysUserId, picId , sysName, sysSystem, type, personType,
                file, new StringCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                Throwable exception = response.getException();
                if (exception != null) {
                    exception.printStackTrace();
                    // Transport failures show the shared network error text from ApiConfig instead
                    // of a server message.
                    getView().onPictureError(ApiConfig.networkErrorMessage);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                // Parsed the same way as the sysUserId-only upload, so both uploads reach the same
                // two view callbacks.
                PicOneBean bean = new Gson().fromJson(response.body(), PicOneBean.class);
                if (bean.getCode() == 200) {
                    getView().onPictureSuccess(bean.getData());
                } else {
                    getView().onPictureError(bean.getMsg());
                }
            }
        });
    }


    public void loadLiveActions(String token) {
        api.checkToken(token,new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isViewAttached()) {
                    return;
                }
                // A failed check shows the empty state, matching the non-200 branch below.
                getView().onPictureEmpty();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (!isViewAttached()) {
                    return;
                }
                LiveActionBean bean = new Gson().fromJson(response.body(), LiveActionBean.class);
                if (bean.getCode() == 200) {
                    getView().showLiveActions((ArrayList<String>) bean.getData());
                } else {
                    getView().onPictureEmpty();
                }
            }
        });
    }

}
