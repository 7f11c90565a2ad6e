/*
 * Handles the user screen's save and lookup requests, sending both through a fresh UserModelImpl
 * and reporting results to a QueryUserView. Each method shows loading first. Its callback returns
 * at once if the view has detached; otherwise it hides loading, parses the body with Gson and
 * treats code 200 as success. Failures and other codes both end in showError, with either the
 * shared network text or the server's msg.
 */
package app.user;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import com.google.gson.Gson;
import com.pritetro.znsbxt.bean.GatherUpBean;
import com.pritetro.znsbxt.bean.QueryUserBean;

import net.ellazo.ApiConfig;
import net.pelrivio.UserModelImpl;
import net.telbelix.BasePresenter;

public class QueryUserPresenter extends BasePresenter<QueryUserView> {

    /**
     * All twenty-four text arguments go to saveUserInfo in the same order, followed by the
     * callback.
     */
    public void gatherUp(String token, String userId, String idCard, String name,
                         String tel, String familyName, String familyTel, String province,
                         String provinceName, String city, String cityName, String country, String countryName, String street,
                         String streetName, String village, String villageName, String address, String idCardState,
                         String picState, String timeEt, String ownerIdcard, String timeLose, String palceType) {
        getView().showLoading();
        // A new UserModelImpl is made for each call; the presenter holds no model field.
        new UserModelImpl().saveUserInfo(token, userId, idCard, name,
                tel, familyName, familyTel, province, provinceName,
                city, cityName, country, countryName, street, streetName,
                village, villageName, address, idCardState, picState,
                timeEt, ownerIdcard, timeLose, palceType, new StringCallback() {

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideLoading();
                        Throwable exception = response.getException();
                        // Only a failure that carries an exception produces a message; either way
                        // the spinner is hidden.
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
                        GatherUpBean bean = new Gson().fromJson(response.body(), GatherUpBean.class);
                        if (bean.getCode() == 200) {
                            // On success the view gets back the name and idCard from this call's
                            // own arguments, not values from the reply.
                            getView().onGatherUpSuccess(name, idCard);
                        } else {
                            getView().showError(bean.getMsg());
                        }
                    }
                });
    }

    public void queryUser(String token, String userId) {
        getView().showLoading();
        // The lookup sends just the token and userId, and on code 200 the whole parsed bean goes
        // to the view.
        new UserModelImpl().queryUserById(token, userId, new StringCallback() {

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
                    getView().showError(ApiConfig.networkErrorMessage);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                QueryUserBean bean = new Gson().fromJson(response.body(), QueryUserBean.class);
                if (bean.getCode() == 200) {
                    getView().showUserInfo(bean);
                } else {
                    // A non-200 reply shows the server's msg through the same showError used for
                    // saves.
                    getView().showError(bean.getMsg());
                }
            }
        });
    }

}
