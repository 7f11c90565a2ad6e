/*
 * Loads a user's pictures for an attached view. It shows a loading indicator, asks the model for
 * the pictures, then parses the reply with Gson and passes either the data or an error message
 * back to the view. The view must be attached before loadAuthAfter is called, because its first
 * step uses the view directly.
 */
package net.brimeza;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.pritetro.znsbxt.bean.AuthAfterBean;

import net.ellazo.ApiConfig;
import net.telbelix.BasePresenter;

public class AuthAfterPresenter extends BasePresenter<AuthAfterView> {
    /**
     * Created in the constructor; because it is public, assigning another model before a load
     * changes which one sends the request.
     */
    public AuthAfterModel model;

    public AuthAfterPresenter() {
        this.model = new AuthAfterModelImpl();
    }

    public void loadAuthAfter(String userId, String state, String token) {
        getView().showLoading();
        model.queryPics(userId, state, token, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The view may be detached while the request is in flight, and returning here
                // skips every view call.
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                Throwable error = response.getException();
                if (error != null) {
                    error.printStackTrace();
                    getView().showError(ApiConfig.networkErrorMessage);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                AuthAfterBean bean = new Gson().fromJson(response.body(), AuthAfterBean.class);
                // Only code 200 counts as success; any other code shows the server's own message.
                if (bean.getCode() == 200) {
                    getView().showAuthAfter(bean.getData());
                } else {
                    getView().showError(bean.getMsg());
                }
            }
        });
    }
}
