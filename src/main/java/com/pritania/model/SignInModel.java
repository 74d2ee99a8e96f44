/*
 * Singleton for the seven-day sign-in. It can fetch the sign data, sign today, make up a missed
 * day or give up making it up. Each request posts no params except the stored token and hands the
 * parsed body on under BaseModel's rules, where code 1 means success.
 */
package com.pritania.model;

import android.content.Context;

import com.pritania.entity.SignDataBean;
import com.pritania.entity.SignResultBean;
import com.pritania.http.HttpAPI;
import com.pritania.plugs.CommonCallBack;

import java.util.HashMap;

/**
 * Seven-day sign-in requests; the user is the one of the stored token.
 */
public class SignInModel extends BaseModel {
    private static final SignInModel instance = new SignInModel();

    public static SignInModel getInstance() {
        return instance;
    }

    public void getSigns(Context context, CommonCallBack<SignDataBean> callBack) {
        request(HttpAPI.URL_GET_SIGN, new HashMap<>(), SignDataBean.class, callBack);
    }

    public void sign(Context context, CommonCallBack<SignResultBean> callBack) {
        request(HttpAPI.URL_SIGN, new HashMap<>(), SignResultBean.class, callBack);
    }

    public void supSign(Context context, CommonCallBack<SignResultBean> callBack) {
        request(HttpAPI.URL_SUP_SIGN, new HashMap<>(), SignResultBean.class, callBack);
    }

    /**
     * Gives up making up the missed day.
     */
    public void giveUpSup(Context context, CommonCallBack<Object> callBack) {
        // The body is parsed only as a plain Object; the caller learns success from onCallBack and
        // failure from onError.
        request(HttpAPI.URL_GIVE_UP_SUP, new HashMap<>(), Object.class, callBack);
    }
}
