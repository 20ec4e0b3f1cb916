/*
 * OkGo.PENDING, which okgo does not have, is raised before the request is built and lowered only
 * in deliver; each path (a builder that throws, a network failure, a non-2xx status, a conversion
 * error, success) posts exactly one callback, so the count returns to its old value once that
 * callback has run.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Stand-in for okgo's base request (not the real library): collects url, headers, string and file
 * params, sends the request with OkHttp and delivers the result to the callback on the main thread.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, File> fileParams = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    public R headers(String key, String value) {
        headers.put(key, value == null ? "" : value);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value == null ? "" : value);
        return (R) this;
    }

    public R params(String key, File file) {
        fileParams.put(key, file);
        return (R) this;
    }

    /** Builder with url, method and body set; headers are added by {@link #execute}. */
    protected abstract okhttp3.Request.Builder builder();

    public void execute(final Callback<T> cb) {
        OkGo.PENDING.incrementAndGet();
        okhttp3.Request request;
        try {
            okhttp3.Request.Builder b = builder();
            for (Map.Entry<String, String> e : headers.entrySet()) {
                b.header(e.getKey(), e.getValue());
            }
            request = b.build();
        } catch (RuntimeException e) {
            deliver(cb, new Response<T>(null), false);
            return;
        }
        OkGo.CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(cb, new Response<T>(null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    if (!raw.isSuccessful()) {
                        deliver(cb, new Response<T>(null), false);
                        return;
                    }
                    T body;
                    try {
                        body = cb.convertResponse(raw);
                    } catch (Throwable t) {
                        deliver(cb, new Response<T>(null), false);
                        return;
                    }
                    deliver(cb, new Response<T>(body), true);
                } finally {
                    raw.close();
                }
            }
        });
    }

    private void deliver(final Callback<T> cb, final Response<T> response, final boolean success) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (success) {
                        cb.onSuccess(response);
                    } else {
                        cb.onError(response);
                    }
                } finally {
                    OkGo.PENDING.decrementAndGet();
                }
            }
        });
    }
}
