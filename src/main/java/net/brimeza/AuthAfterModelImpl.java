/*
 * Sends a form POST asking for a user's pictures, with the user ID and a fixed system type as
 * fields and the token as a header.
 */
package net.brimeza;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import net.ellazo.ApiConfig;
import net.telbelix.BaseModel;

public class AuthAfterModelImpl extends BaseModel implements AuthAfterModel {
    @Override
    public void queryPics(String userId, String state, String token, StringCallback callback) {
        HttpParams params = new HttpParams();
        params.put("sysUserId", userId);
        params.put("sysType", "3");
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        // Tagging with this model instance lets the request be cancelled through OkGo by that tag;
        // the reply reaches the callback unparsed.
        OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.queryPicsUrl)
                .params(params).headers(headers).tag(this).execute(callback);
    }
}
