// Stand-in for the OkGo HTTP library (com.lzy.okgo), written from this app's callers: what a callback receives,
// the converted body on success or the exception on error.
package com.lzy.okgo.model;

/**
 * The real Response also exposes code, headers and the raw response.
 */
public class Response<T> {

    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
