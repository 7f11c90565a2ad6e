/*
 * View callbacks for the user screens: the saved-result summary, user details, the area tree, the
 * live-action list, and an empty state used when that list cannot be loaded.
 */
package net.pelrivio;

import com.pritetro.znsbxt.bean.NewAdressBean;
import com.pritetro.znsbxt.bean.QueryUserBean;

import java.util.ArrayList;

import net.telbelix.BaseView;

public interface UserView extends BaseView {

    void showGatherResult(String name, String idCard, String ownerIdcard, String timeLose);
    void showUserInfo(QueryUserBean bean);
    void showAddressTree(NewAdressBean bean);
    void showLiveActions(ArrayList<String> data);
    void showEmpty();

}
