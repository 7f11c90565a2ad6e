package app.picture;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

import net.ellazo.ApiConfig;
import net.telbelix.BaseModel;

public class PictureModel extends BaseModel implements PictureApi {


    @Override
    public void checkToken(String token, StringCallback callback) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token",token);
        PostRequest<String> request = OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.faceFiveStateUrl);
        request.headers(headers);
        request.execute(callback);
    }

    @Override
    public void uploadPicture(String token, String sysUserId, String picId, String sysName, String sysSystem, String type,
                              String personType, File file, StringCallback callback) {
        // Each argument is sent as a form field under its own name, next to the file part "file".
        HttpParams params = new HttpParams();
        params.put("sysUserId",sysUserId);
        params.put("sysName",sysName);
        params.put("sysSystem",sysSystem);
        params.put("type",type);
        params.put("picId",picId);
        params.put("personType",personType);
        HttpHeaders headers = new HttpHeaders();
        // The token is sent only as a header, never as a form field.
        headers.put("token",token);
        PostRequest<String> request = OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.uploadObjectUrl);
        request.headers(headers);
        request.isMultipart(true);
        request.params(params);
        request.params("file",file);
        request.tag(this);
        request.execute(callback);
    }

    @Override
    public void uploadSysUserPicture(String token, String sysUserId,File file, StringCallback callback) {
        // Same request shape as uploadPicture, but only sysUserId is sent as a field, to the
        // paper-head endpoint.
        HttpParams params = new HttpParams();
        params.put("sysUserId", sysUserId);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        PostRequest<String> request = OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.paperHeadUrl);
        request.headers(headers);
        request.isMultipart(true);
        request.params(params);
        request.params("file", file);
        request.tag(this);
        request.execute(callback);
    }


}
