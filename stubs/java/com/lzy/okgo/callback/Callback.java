// Stand-in for the OkGo HTTP library (com.lzy.okgo), written from this app's callers: the callback a request
// delivers to on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

import java.io.IOException;

/**
 * The real Callback also declares onStart, onFinish and progress hooks.
 */
public interface Callback<T> {

    /** Turns a 2xx OkHttp response into the body handed to onSuccess; runs on OkHttp's thread. */
    T convertResponse(okhttp3.Response response) throws IOException;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
