package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Stand-in for okgo's StringCallback (not the real library): the result is the body text. */
public abstract class StringCallback implements Callback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body() == null ? "" : response.body().string();
    }

    @Override
    public void onError(Response<String> response) {
    }
}
