/*
 * Sends the picture screen's POST requests with OkGo, putting the token in a header and delivering
 * the raw string reply to the caller's callback. Both uploads are multipart and carry their text
 * fields plus the file under the name file. They are tagged with this model so OkGo can cancel
 * them by tag.
 */
package app.picture;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

import net.ellazo.ApiConfig;
import net.telbelix.BaseModel;

public class PictureModel extends BaseModel implements PictureApi {


    @Override
    public void checkToken(String token, StringCallback callback) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token",token);
        OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.faceFiveStateUrl)
                .headers(headers)
                .execute(callback);
    }

    @Override
    public void uploadPicture(String token, String sysUserId, String picId, String sysName, String sysSystem, String type,
                              String personType, File file, StringCallback callback) {
        // Each argument becomes a form field under its own parameter name; the token is the only
        // value sent as a header.
        HttpParams params = new HttpParams();
        params.put("sysUserId",sysUserId);
        params.put("sysName",sysName);
        params.put("sysSystem",sysSystem);
        params.put("type",type);
        params.put("picId",picId);
        params.put("personType",personType);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token",token);
        OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.uploadObjectUrl)
                .headers(headers)
                .isMultipart(true)
                .params(params)
                .params("file",file)
                .tag(this)
                .execute(callback);
    }

    @Override
    public void uploadSysUserPicture(String token, String sysUserId,File file, StringCallback callback) {
        HttpParams params = new HttpParams();
        params.put("sysUserId", sysUserId);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        // Same multipart shape as uploadPicture, but sent to paperHeadUrl with sysUserId as the
        // only text field.
        OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.paperHeadUrl)
                .headers(headers)
                .isMultipart(true)
                .params(params)
                .params("file", file)
                .tag(this)
                .execute(callback);
    }


}
