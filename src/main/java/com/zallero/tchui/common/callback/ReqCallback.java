package com.zallero.tchui.common.callback;

/**
 * Answer of a server request, delivered on the main thread.
 */
public interface ReqCallback<T> {
    /**
     * For each request with a callback, exactly one of these two methods is called.
     */
    void onSuccess(T data);

    /**
     * error is the server's errno, or -1 when sending or parsing failed.
     */
    void onFail(int error, String message);
}
