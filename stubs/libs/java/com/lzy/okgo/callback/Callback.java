package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Stand-in for okgo's callback (not the real library): converts the HTTP response off the main
 * thread, then receives success or error on the main thread.
 */
public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
