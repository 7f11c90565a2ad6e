/*
 * Requests for the picture screen: a token check, a picture upload with descriptive fields, and an
 * upload tied only to a sysUserId.
 */
package app.picture;

import com.lzy.okgo.callback.StringCallback;

import java.io.File;

public interface PictureApi {

    void checkToken(String token, StringCallback callback);

    void uploadPicture(String token, String sysUserId, String picId ,String sysName,
                       String sysSystem, String type, String personType, File file, StringCallback callback);

    void uploadSysUserPicture(String token, String sysUserId,File file, StringCallback callback);

}
