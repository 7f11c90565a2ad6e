/*
 * Builds the login screen's OkGo POST requests and passes the string response straight to the
 * caller's callback.
 */
package app.login;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import net.ellazo.ApiConfig;
import net.telbelix.BaseModel;

public class LoginModel extends BaseModel implements LoginApi{

    @Override
    public void login(String idCard, String name, String clientType, StringCallback callback) {
        HttpParams params = new HttpParams();
        // The idCard and name values travel as form fields named param1 and param2, alongside the
        // client type.
        params.put("param1", idCard);
        params.put("param2", name);
        params.put("type", clientType);
        OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.loginUrl)
                .params(params)
                .tag(this)
                .execute(callback);
    }

    @Override
    public void checkToken(String token, StringCallback callback) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token",token);
        OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.faceFiveStateUrl)
                .headers(headers)
                .execute(callback);
    }

}
