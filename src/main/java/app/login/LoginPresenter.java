/*
 * Drives the login screen by sending requests through a LoginApi and mapping each reply onto a
 * LoginView call. Every callback first checks that the view is still attached, so a reply that
 * arrives after the view has detached does nothing. Replies are parsed with Gson, and code 200
 * counts as success. Other codes and failures go to onLoginEmpty for the token check and to
 * showError for login.
 */
package app.login;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import com.google.gson.Gson;
import com.pritetro.znsbxt.bean.LiveActionBean;
import com.pritetro.znsbxt.bean.LoginBean;

import java.util.ArrayList;

import net.ellazo.ApiConfig;
import net.telbelix.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginApi api;

    public LoginPresenter() {
        api = new LoginModel();
    }

    public void loadLiveActions(String token) {
        api.checkToken(token,new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isViewAttached()) {
                    return;
                }
                // A failed token check is shown as the empty state, the same as a non-200 reply.
                getView().onLoginEmpty();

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
                    getView().onLoginEmpty();
                }
            }
        });
    }

    public void login(String idCard, String name, String clientType) {
        // Loading is shown before the request and hidden in whichever callback runs while the view
        // is attached.
        getView().showLoading();
        api.login(idCard, name, clientType, new StringCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                Throwable exception = response.getException();
                // If the failed response carries no exception, no error text reaches the view.
                if (exception != null) {
                    exception.printStackTrace();
                    getView().showError(ApiConfig.networkErrorMessage);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                LoginBean bean = new Gson().fromJson(response.body(), LoginBean.class);
                if (bean.getCode() == 200) {
                    getView().onLoginSuccess(bean);
                } else {
                    // The server's own msg is shown for a rejected login.
                    getView().showError(bean.getMsg());
                }
            }
        });
    }

}
