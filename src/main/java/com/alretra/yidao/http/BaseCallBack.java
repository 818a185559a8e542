/*
 * Adapts a Retrofit Callback into two outcomes: onSuccess with the body of any 2xx response, and
 * onFail with an ErrorResult for an error status or for a call that failed outright. onFail does
 * nothing unless a subclass overrides it.
 */
package com.alretra.yidao.http;

import android.util.Log;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import teach.sudao.com.httplibrary.ErrorResult;

/**
 * 请求回调: 成功时 onSuccess, 服务器拒绝时 onFail 带上它的 code 与 message, 请求未完成时 onFail 带上异常类型与信息。
 */
public abstract class BaseCallBack<T> implements Callback<T> {

    public abstract void onSuccess(T result);

    public void onFail(ErrorResult error) {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            onFail(readError(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.e("BaseCallBack", "request failed: " + call.request().url(), t);
        onFail(new ErrorResult(t.getClass().getSimpleName(), t.getMessage()));
    }

    /** The error body is {"code": "...", "message": "..."}; anything else keeps the HTTP status. */
    private static ErrorResult readError(Response<?> response) {
        ErrorResult error = null;
        try {
            // Any failure reading or parsing the body is swallowed here; error stays null and the
            // fallback below applies.
            error = new Gson().fromJson(response.errorBody().string(), ErrorResult.class);
        } catch (Exception ignored) {
        }
        if (error == null || error.getCode() == null) {
            // For example, a 502 with an HTML body gives code "502" and the status message.
            error = new ErrorResult(String.valueOf(response.code()), response.message());
        }
        return error;
    }
}
