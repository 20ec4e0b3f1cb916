/*
 * Only png, jpg and jpeg names get an image media type and any other file goes up as
 * application/octet-stream, unlike okgo, which guesses the type from the file name.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for okgo's POST request (not the real library): sends the params as a form body, or as
 * multipart/form-data when a file param is present.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder builder() {
        RequestBody body;
        if (fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multi.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : fileParams.entrySet()) {
                File f = e.getValue();
                multi.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(mediaType(f.getName()), f));
            }
            body = multi.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body);
    }

    private static MediaType mediaType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return MediaType.parse("image/png");
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return MediaType.parse("image/jpeg");
        }
        return MediaType.parse("application/octet-stream");
    }
}
