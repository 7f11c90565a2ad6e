/*
 * Callbacks LoginPresenter uses for the action list, the empty state and login success.
 */
package app.login;

import com.pritetro.znsbxt.bean.LoginBean;

import java.util.ArrayList;

import net.telbelix.BaseView;

public interface LoginView extends BaseView {

    void showLiveActions(ArrayList<String> data);

    void onLoginEmpty();

    void onLoginSuccess(LoginBean bean);

}
