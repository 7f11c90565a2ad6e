/*
 * Callbacks PicturePresenter uses for the action list, the empty state and upload results.
 */
package app.picture;

import java.util.ArrayList;

import net.telbelix.BaseView;

public interface PictureView extends BaseView {

    void showLiveActions(ArrayList<String> data);

    void onPictureEmpty();

    void onPictureSuccess(String msg);

    void onPictureError(String msg);

}
