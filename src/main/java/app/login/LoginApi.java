/*
 * Requests the login presenter makes: a login post and a token check.
 */
package app.login;

import com.lzy.okgo.callback.StringCallback;

public interface LoginApi {

    void login(String idCard, String name, String clientType, StringCallback callback);

    void checkToken(String token, StringCallback callback);

}
