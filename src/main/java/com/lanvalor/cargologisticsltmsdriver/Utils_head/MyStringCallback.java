package com.lanvalor.cargologisticsltmsdriver.Utils_head;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * A request's answer for screens that read its data: the whole body on success, the server's msg
 * (or the network error) otherwise. Runs on the main thread.
 */
public abstract class MyStringCallback extends StringCallback {

    public abstract void onTransformSuccess(String body);

    public abstract void onTransformError(ErrorBean errorBean);

    @Override
    public void onSuccess(Response<String> response) {
        ErrorBean error = OkgoUtils.error(response.body());
        if (error == null) {
            onTransformSuccess(response.body());
        } else {
            onTransformError(error);
        }
    }

    @Override
    public void onError(Response<String> response) {
        onTransformError(OkgoUtils.failure());
    }
}
