package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

/**
 * Stand-in for okgo (not the real library): creates GET/POST/PUT requests that run on one shared
 * OkHttpClient (15 s timeouts) and counts the requests whose callback has not run yet.
 */
public class OkGo {
    /** The client every request uses (internal to this stand-in). */
    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build();
    /** Executed requests whose callback has not yet run on the main thread (internal to this stand-in). */
    public static final AtomicInteger PENDING = new AtomicInteger();

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    /** Number of executed requests whose callback has not yet run on the main thread. */
    public static int pendingCount() {
        return PENDING.get();
    }
}
