/*
 * Declares the request that fetches a user's pictures and hands the raw response to a string
 * callback.
 */
package net.brimeza;

import com.lzy.okgo.callback.StringCallback;

public interface AuthAfterModel {

    void queryPics(String userId,String state,String token, StringCallback callback);
}
