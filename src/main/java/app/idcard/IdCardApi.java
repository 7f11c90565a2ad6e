/*
 * Contract for the token-bearing requests that IdCardPresenter issues.
 */
package app.idcard;

import com.lzy.okgo.callback.StringCallback;

import java.io.File;

public interface IdCardApi {

    void checkToken(String token, StringCallback callback);

    void uploadIdCard(String token, File idcard, StringCallback callback);

}
