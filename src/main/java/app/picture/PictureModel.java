package app.picture;

import b.e.a.d.c_2;
import b.e.a.k.a_2;
import b.e.a.k.b_2;

import java.io.File;

import net.ellazo.ApiConfig;
import net.telbelix.BaseModel;

public class PictureModel extends BaseModel implements PictureApi {


    @Override
    public void checkToken(String token, c_2 callback) {
        a_2 headers = new a_2();
        headers.l("token",token);
        b.e.a.l.a_2 request = b.e.a.a_2.m(ApiConfig.baseUrl + ApiConfig.faceFiveStateUrl);
        request.p(headers);
        request.d(callback);
    }

    @Override
    public void uploadPicture(String token, String sysUserId, String picId, String sysName, String sysSystem, String type,
                              String personType, File file, c_2 callback) {
        // Each argument is sent as a form field under its own name, next to the file part "file".
        b_2 params = new b_2();
        params.g("sysUserId",sysUserId);
        params.g("sysName",sysName);
        params.g("sysSystem",sysSystem);
        params.g("type",type);
        params.g("picId",picId);
        params.g("personType",personType);
        a_2 headers = new a_2();
        // The token is sent only as a header, never as a form field.
        headers.l("token",token);
        b.e.a.l.a_2 request = b.e.a.a_2.m(ApiConfig.baseUrl + ApiConfig.uploadObjectUrl);
        request.p(headers);
        request.u(true);
        request.r(params);
        request.v("file",file);
        request.s(this);
        request.d(callback);
    }

    @Override
    public void uploadSysUserPicture(String token, String sysUserId,File file, c_2 callback) {
        // Same request shape as uploadPicture, but only sysUserId is sent as a field, to the
        // paper-head endpoint.
        b_2 params = new b_2();
        params.g("sysUserId", sysUserId);
        a_2 headers = new a_2();
        headers.l("token", token);
        b.e.a.l.a_2 request = b.e.a.a_2.m(ApiConfig.baseUrl + ApiConfig.paperHeadUrl);
        request.p(headers);
        request.u(true);
        request.r(params);
        request.v("file", file);
        request.s(this);
        request.d(callback);
    }


}
