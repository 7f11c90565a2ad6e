package app.login;

import b.e.a.d.c_2;
import b.e.a.k.a_2;
import b.e.a.k.b_2;

import net.ellazo.ApiConfig;
import net.telbelix.BaseModel;

public class LoginModel extends BaseModel implements LoginApi{

    @Override
    public void login(String param1, String param2, String clienttype, c_2 callback) {
        b_2 params = new b_2();
        params.g("param1" ,  param1);
        params.g("param2" , param2);
        // The client type is sent under the form key "type".
        params.g("type" , clienttype);
        b.e.a.l.a_2 request = b.e.a.a_2.m(ApiConfig.baseUrl + ApiConfig.loginUrl);
        request.r(params);
        // Login passes this model to the request, and checkToken does not.
        request.s(this);
        request.d(callback);
    }

    @Override
    public void checkToken(String token, c_2 callback) {
        a_2 headers = new a_2();
        // The token travels as a header named "token", not as a form field.
        headers.l("token",token);
        b.e.a.l.a_2 request = b.e.a.a_2.m(ApiConfig.baseUrl + ApiConfig.faceFiveStateUrl);
        request.p(headers);
        request.d(callback);
    }

}
