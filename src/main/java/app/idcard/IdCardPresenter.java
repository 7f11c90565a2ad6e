/*
 * Runs the ID card screen's network calls through an IdCardApi and turns each reply into one view
 * callback. When OkGo calls back, each method returns early if the view has detached. Otherwise it
 * parses the body with Gson and branches on its code: 200 means success, and anything else goes to
 * the view's empty or error callback.
 */
package app.idcard;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import com.google.gson.Gson;
import com.pritetro.znsbxt.bean.LiveActionBean;
import com.pritetro.znsbxt.bean.PutIdCardBean;

import java.io.File;
import java.util.ArrayList;

import net.ellazo.ApiConfig;
import net.telbelix.BasePresenter;

public class IdCardPresenter extends BasePresenter<IdCardView> {

    /**
     * Public and set to an IdCardModel in the constructor, so another IdCardApi can be assigned
     * before requests are made.
     */
    public IdCardApi api;

    public IdCardPresenter() {
        api = new IdCardModel();
    }

    public void loadLiveActions(String token) {
        api.checkToken(token,new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isViewAttached()) {
                    return;
                }
                getView().onIdCardEmpty();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (!isViewAttached()) {
                    return;
                }
                LiveActionBean bean = new Gson().fromJson(response.body(), LiveActionBean.class);
                // Code 200 passes the data list to the view; any other code is treated like a
                // failed request.
                if (bean.getCode() == 200) {
                    getView().showLiveActions((ArrayList<String>) bean.getData());
                } else {
                    getView().onIdCardEmpty();
                }
            }
        });
    }

    public void uploadIdCard(String token, File idcard) {
        // The spinner started here is hidden in both callbacks, provided the view is still
        // attached.
        getView().showLoading();
        api.uploadIdCard(token,idcard, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                Throwable exception = response.getException();
                // The view only hears of a transport failure when the response carries an
                // exception; otherwise the spinner just stops.
                if (exception != null) {
                    exception.printStackTrace();
                    getView().onUploadError(ApiConfig.networkErrorMessage);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                PutIdCardBean bean = new Gson().fromJson(response.body(), PutIdCardBean.class);
                if (bean.getCode() == 200) {
                    getView().onUploadSuccess(bean);
                } else {
                    getView().onUploadError(bean.getMsg());
                }
            }
        });
    }

}
