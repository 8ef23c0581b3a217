package com.cyvirex.selltogether.network;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyvirex.selltogether.MyApplication;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.dialog.SpotsDialog;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * OkGo callback that parses the answer with Gson into the type argument the subclass gives
 * (an enveloped BaseResult or a bare JSON value such as a list). A BaseResult whose code is not
 * success is delivered to onError with an exception carrying the server's msg, so onSuccess only
 * ever sees successful answers. Each request carries the stored login token as the form field
 * {@link #TOKEN_PARAM}.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * Form field that carries the login token of the signed-in user ("token" itself is taken:
     * the upload endpoints send a platform token under that name)
     */
    public static final String TOKEN_PARAM = "UserToken";

    private final Context mContext;
    private final boolean isShowDialog;
    private final boolean isToastError;
    private SpotsDialog mDialog;

    /**
     * Shows the loading dialog and toasts errors
     */
    public JsonCallback(Context context) {
        this(context, true, true);
    }

    /**
     * Toasts errors
     */
    public JsonCallback(Context context, boolean showDialog) {
        this(context, showDialog, true);
    }

    public JsonCallback(Context context, boolean showDialog, boolean toastError) {
        mContext = context;
        isShowDialog = showDialog;
        isToastError = toastError;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        Context context = mContext != null ? mContext : MyApplication.getApplication();
        String token = context == null ? null : SPUtils.getToken(context);
        if (!TextUtils.isEmpty(token)) {
            request.params(TOKEN_PARAM, token);
        }
        if (isShowDialog && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            mDialog = new SpotsDialog(mContext);
            mDialog.show();
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        T result;
        try {
            result = new Gson().fromJson(body.charStream(), resultType());
        } finally {
            body.close();
        }
        if (result instanceof BaseResult && !((BaseResult<?>) result).isSuccess()) {
            String msg = ((BaseResult<?>) result).getMsg();
            throw new IllegalStateException(TextUtils.isEmpty(msg) ? "请求失败" : msg);
        }
        return result;
    }

    /**
     * The type argument given to JsonCallback by the subclass, e.g. BaseResult&lt;List&lt;GoodsBean&gt;&gt;.
     */
    private Type resultType() {
        Class<?> type = getClass();
        while (type.getSuperclass() != JsonCallback.class) {
            type = type.getSuperclass();
        }
        Type superType = type.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        if (isToastError && mContext != null) {
            Throwable exception = response.getException();
            String message;
            if (exception == null || exception instanceof IOException || exception instanceof JsonParseException) {
                message = "网络连接失败，请稍后重试";
            } else {
                message = exception.getMessage();
            }
            if (!TextUtils.isEmpty(message)) {
                XToast.toast(mContext, message);
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (mDialog != null && mDialog.isShowing()) {
            if (!(mContext instanceof Activity) || !((Activity) mContext).isDestroyed()) {
                mDialog.dismiss();
            }
        }
        mDialog = null;
    }
}
