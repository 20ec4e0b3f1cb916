/*
 * Sends GET, POST and PUT requests through OkGo, each carrying the stored token as a header and
 * the given map as parameters. Every verb comes in two callback forms: a MyStringCallback receives
 * the whole body, while a MyStringTestback receives only the msg, because testback wraps it in a
 * MyStringCallback. Both forms judge an answer with error(), so success always means code 200 and
 * network failures always arrive as failure().
 */
package com.lanvalor.cargologisticsltmsdriver.Utils_head;

import com.lanvalor.cargologisticsltmsdriver.utils.MyPreferenceManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Requests to the server. Each one carries the stored token; answers come back on the main thread.
 * The server answers {code, msg, data}; code 200 is success.
 */
public class OkgoUtils {

    public static void get(String url, Map<String, String> params, MyStringCallback callback) {
        withTokenAndParams(OkGo.<String>get(url), params).execute(callback);
    }

    public static void get(String url, Map<String, String> params, MyStringTestback callback) {
        withTokenAndParams(OkGo.<String>get(url), params).execute(testback(callback));
    }

    public static void post(String url, Map<String, String> params, MyStringCallback callback) {
        withTokenAndParams(OkGo.<String>post(url), params).execute(callback);
    }

    public static void post(String url, Map<String, String> params, MyStringTestback callback) {
        withTokenAndParams(OkGo.<String>post(url), params).execute(testback(callback));
    }

    /**
     * Behaves exactly as post with a MyStringCallback.
     */
    public static void postId(String url, Map<String, String> params, MyStringCallback callback) {
        post(url, params, callback);
    }

    public static void put(String url, Map<String, String> params, MyStringTestback callback) {
        withTokenAndParams(OkGo.<String>put(url), params).execute(testback(callback));
    }

    /**
     * params must not be null, since its entries are iterated; an empty map sends the token alone.
     * With no stored token the header is sent as an empty string.
     */
    private static <R extends Request<String, R>> R withTokenAndParams(R request, Map<String, String> params) {
        request.headers("token", MyPreferenceManager.getString("token", ""));
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }
        return request;
    }

    private static MyStringCallback testback(final MyStringTestback callback) {
        return new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                // This runs only after error() found code 200, so the msg passed on is the
                // server's success message, or empty when the answer has none.
                callback.onTransformSuccess(new ErrorBean(message(body)));
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                callback.onTransformError(errorBean);
            }
        };
    }

    /** The failure that an answer reports, or null when its code is 200. */
    static ErrorBean error(String body) {
        try {
            JSONObject object = new JSONObject(body);
            // A missing code reads as 0 and so counts as a failure. For example,
            // {"code":401,"msg":"x"} yields ErrorBean("x"), and a missing msg falls back to the
            // default text.
            return object.optInt("code") == 200 ? null : new ErrorBean(object.optString("msg", "请求失败"));
        } catch (JSONException e) {
            return new ErrorBean("数据解析失败");
        }
    }

    /** A request that got no usable answer (no connection, or an HTTP error status). */
    static ErrorBean failure() {
        return new ErrorBean("网络连接失败，请稍后重试");
    }

    private static String message(String body) {
        try {
            return new JSONObject(body).optString("msg");
        } catch (JSONException e) {
            return "";
        }
    }
}
