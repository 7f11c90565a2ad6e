package app.idcard;

import b.e.a.d.c_2;
import b.e.a.k.a_2;
import b.e.a.k.b_2;

import java.io.File;

import net.ellazo.ApiConfig;
import net.telbelix.BaseModel;

public class IdCardModel extends BaseModel implements IdCardApi {


    @Override
    public void checkToken(String token, c_2 callback) {
        a_2 headers = new a_2();
        headers.l("token",token);
        // This hits the same endpoint with the same token header as the login token check.
        b.e.a.l.a_2 request = b.e.a.a_2.m(ApiConfig.baseUrl + ApiConfig.faceFiveStateUrl);
        request.p(headers);
        request.d(callback);
    }

    @Override
    public void uploadIdCard(String token, File idcard, c_2 callback) {
        // The form body stays empty, while the token goes as a header and the image under the part
        // name "file".
        b_2 params = new b_2();
        a_2 headers = new a_2();
        headers.l("token", token);
        b.e.a.l.a_2 request = b.e.a.a_2.m(ApiConfig.baseUrl + ApiConfig.ocrUrl);
        request.u(true);
        request.r(params);
        request.p(headers);
        request.v("file", idcard);
        request.d(callback);
    }


}
