/*
 * Runs the user screens' four requests for an attached view and turns each reply into one view
 * call. Save, area tree and user lookup show loading first, hide it when the reply arrives, and
 * fall back to showError with the server message. The live-action list shows no loading and
 * reports any failure through showEmpty. Every callback first checks that the view is still
 * attached, because replies may arrive after detachView.
 */
package net.pelrivio;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.pritetro.znsbxt.bean.GatherUpBean;
import com.pritetro.znsbxt.bean.LiveActionBean;
import com.pritetro.znsbxt.bean.NewAdressBean;
import com.pritetro.znsbxt.bean.QueryUserBean;

import java.util.ArrayList;

import net.ellazo.ApiConfig;
import net.telbelix.BasePresenter;

public class UserPresenter extends BasePresenter<UserView> {
    public UserModel model;

    public UserPresenter() {
        this.model = new UserModelImpl();
    }

    /**
     * Takes the same 24 profile fields as the model, in the same order. The view must be attached
     * before the call, since loading is shown at once.
     */
    public void saveUserInfo(String token, String userId, String idCard, String name,
                             String tel, String familyName, String familyTel, String province,
                             String provinceName, String city, String cityName, String country,
                             String countryName, String street, String streetName, String village,
                             String villageName, String address, String idCardState,
                             String picState, String timeEt, String ownerIdcard,
                             String timeLose, String palceType) {
        getView().showLoading();
        model.saveUserInfo(token, userId, idCard, name, tel, familyName, familyTel, province,
                provinceName, city, cityName, country, countryName, street, streetName, village,
                villageName, address, idCardState, picState, timeEt, ownerIdcard, timeLose, palceType, new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // If the view detaches during the save, the result is dropped even though
                        // the save may already have succeeded on the server.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideLoading();
                        Throwable error = response.getException();
                        // A failure without an exception hides loading and shows nothing.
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
                        // Only the code of GatherUpBean is checked; the rest of its content is
                        // ignored.
                        GatherUpBean bean = new Gson().fromJson(response.body(), GatherUpBean.class);
                        if (bean.getCode() == 200) {
                            // On success the view gets values captured from this call's own
                            // arguments, not from the reply, so it sees exactly what was
                            // submitted.
                            getView().showGatherResult(name, idCard, ownerIdcard, timeLose);
                        } else {
                            getView().showError(bean.getMsg());
                        }
                    }
                });
    }

    public void loadAddressTree(String token) {
        getView().showLoading();
        model.queryAreaTree(token, new StringCallback() {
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
                    getView().showError(ApiConfig.networkErrorMessage);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                NewAdressBean bean = new Gson().fromJson(response.body(), NewAdressBean.class);
                if (bean.getCode() == 200) {
                    // A successful reply with an empty data list is treated as an error and shows
                    // the server message, so showAddressTree never receives an empty tree.
                    if (bean.getData().size() > 0) {
                        getView().showAddressTree(bean);
                    } else {
                        getView().showError(bean.getMsg());
                    }
                } else {
                    getView().showError(bean.getMsg());
                }
            }
        });
    }

    public void loadUserInfo(String token, String userId) {
        getView().showLoading();
        model.queryUserById(token, userId, new StringCallback() {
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
                // The whole bean, not just its data, is passed to showUserInfo.
                if (bean.getCode() == 200) {
                    getView().showUserInfo(bean);
                } else {
                    getView().showError(bean.getMsg());
                }
            }
        });
    }

    /**
     * No loading indicator is shown here, so neither callback hides one.
     */
    public void loadLiveActions(String token) {
        model.queryFaceFiveState(token, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isViewAttached()) {
                    return;
                }
                // Any network failure, with or without an exception, shows the empty state rather
                // than an error message.
                getView().showEmpty();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (!isViewAttached()) {
                    return;
                }
                LiveActionBean bean = new Gson().fromJson(response.body(), LiveActionBean.class);
                if (bean.getCode() == 200) {
                    // Code 200 passes the action list on; any other code shows the empty state
                    // without the server message.
                    getView().showLiveActions((ArrayList<String >)bean.getData());
                } else {
                    getView().showEmpty();
                }
            }
        });
    }
}
