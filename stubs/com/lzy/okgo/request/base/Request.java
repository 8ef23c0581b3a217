// Stand-in for the OkGo 3.x library (not served): only the members this app calls.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * A request being built. Setters return the concrete request type R so calls can be chained.
 *
 * @param <T> result type delivered to the callback
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected Object tag;
    protected OkHttpClient client;

    public Request(String url) {
        this.url = url;
    }

    /**
     * Tag for {@link OkGo#cancelTag(Object)}.
     */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * Sends this request with its own client instead of OkGo's shared one.
     */
    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            this.params.put(entry.getKey(), entry.getValue(), isReplace);
        }
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    /**
     * The OkHttp request for the url and params, without the tag.
     */
    protected abstract okhttp3.Request.Builder generateRequest();

    /**
     * Sends the request asynchronously. On the main thread: callback.onStart, then the call is
     * queued; the body is converted on OkHttp's thread; then onSuccess or onError (an HTTP status
     * other than 2xx is an error too) and onFinish on the main thread.
     */
    public void execute(final Callback<T> callback) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                Call call;
                try {
                    OkHttpClient okHttpClient = client != null ? client : OkGo.getInstance().getOkHttpClient();
                    call = okHttpClient.newCall(generateRequest().tag(tag).build());
                } catch (RuntimeException e) {
                    deliverError(callback, e);
                    return;
                }
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        deliverError(callback, e);
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        try {
                            if (!response.isSuccessful()) {
                                throw new IOException("HTTP " + response.code() + " " + response.message());
                            }
                            deliverSuccess(callback, callback.convertResponse(response));
                        } catch (Throwable t) {
                            deliverError(callback, t);
                        } finally {
                            response.close();
                        }
                    }
                });
            }
        });
    }

    private void deliverSuccess(final Callback<T> callback, final T body) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(Response.success(body));
                callback.onFinish();
            }
        });
    }

    private void deliverError(final Callback<T> callback, final Throwable t) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(Response.<T>error(t));
                callback.onFinish();
            }
        });
    }
}
