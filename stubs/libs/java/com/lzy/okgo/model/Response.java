package com.lzy.okgo.model;

/**
 * Stand-in for okgo's response (not the real library): the converted body (or the error body text),
 * the HTTP status (-1 when there was no response) and the exception, if any.
 */
public class Response<T> {
    private final T body;
    private final int code;
    private final Throwable exception;

    public Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }
}
