/*
 * Callbacks QueryUserPresenter uses for a looked-up user and a completed save.
 */
package app.user;

import net.telbelix.BaseView;

import com.pritetro.znsbxt.bean.QueryUserBean;

public interface QueryUserView extends BaseView{

    void showUserInfo(QueryUserBean bean);

    void onGatherUpSuccess(String name, String idCard);

}
