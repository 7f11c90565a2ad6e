/*
 * The callbacks a face-verification step makes on its view, on top of BaseView: one on success,
 * and one that carries the error text on failure.
 */
package net.evvemex;

import net.telbelix.BaseView;

public interface FaceView extends BaseView {

    void onFaceVerified();

    void showFaceError(String message);
}
