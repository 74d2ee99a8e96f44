/*
 * Shared request helpers for the model singletons. Each helper posts a form through MyHttpUtil,
 * parses the JSON reply into a Result holding the given body type, and reports through a callback.
 * A result code of 1 means success; any other code, or a transport failure, ends in onError.
 */
package com.pritania.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pritania.http.MyHttpUtil;
import com.pritania.plugs.CommonCallBack;
import com.pritania.plugs.NormalCallBack;
import com.silas.toast.ToastUtil;
import com.sw.basiclib.http.Result;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Posts a request and hands its Result on: the body to a CommonCallBack, or yes/no to a
 * NormalCallBack.
 */
public class BaseModel {

    protected static <T> void request(String path, Map<String, String> params, Class<T> bodyType, CommonCallBack<T> callBack) {
        MyHttpUtil.post(path, params).execute(new ResultCallBack<T>(bodyType) {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.onError();
            }

            @Override
            public void onResponse(Result<T> result, int id) {
                // Only code 1 counts as success; the body passed on can still be null.
                if (result.getResultCode() == 1) {
                    callBack.onCallBack(result.getResultBody());
                } else {
                    // For any other code, the server's message is shown as a toast when it is
                    // non-empty, then onError is called without details.
                    if (!TextUtils.isEmpty(result.getResultMsg())) ToastUtil.show(result.getResultMsg());
                    callBack.onError();
                }
            }
        });
    }

    protected static void request(String path, Map<String, String> params, NormalCallBack callBack) {
        MyHttpUtil.post(path, params).execute(new ResultCallBack<Object>(Object.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // e.getMessage() can be null, so onError may receive null here.
                callBack.onError(e.getMessage());
            }

            @Override
            public void onResponse(Result<Object> result, int id) {
                if (result.getResultCode() == 1) {
                    callBack.onCall();
                } else {
                    // The server's message goes to the caller unshown; showing it is left to the
                    // NormalCallBack.
                    callBack.onError(result.getResultMsg());
                }
            }
        });
    }

    /**
     * Parses the reply as Result<T> from the runtime class, because T is erased and Gson needs the
     * full parameterized type.
     */
    private abstract static class ResultCallBack<T> extends Callback<Result<T>> {
        private final Class<T> bodyType;

        ResultCallBack(Class<T> bodyType) {
            this.bodyType = bodyType;
        }

        @Override
        public Result<T> parseNetworkResponse(Response response, int id) throws Exception {
            return new Gson().fromJson(response.body().string(), TypeToken.getParameterized(Result.class, bodyType).getType());
        }
    }
}
