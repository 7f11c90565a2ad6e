/*
 * Callbacks through which IdCardPresenter delivers the action list, the empty state and upload
 * outcomes.
 */
package app.idcard;

import com.pritetro.znsbxt.bean.PutIdCardBean;

import java.util.ArrayList;

import net.telbelix.BaseView;

public interface IdCardView extends BaseView {

    void showLiveActions(ArrayList<String> data);

    void onIdCardEmpty();

    void onUploadError(String msg);

    void onUploadSuccess(PutIdCardBean bean);

}
