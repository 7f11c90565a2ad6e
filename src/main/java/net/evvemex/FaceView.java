package net.evvemex;

import net.telbelix.BaseView;

public interface FaceView2 extends BaseView {

    void onFaceVerified();

    void showFaceError(String message);
}
