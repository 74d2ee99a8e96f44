/*
 * Singleton that posts today's wish text as the content param. The NormalCallBack gets onCall on
 * result code 1, and otherwise onError with the server's or the transport error's message.
 */
package com.pritania.model;

import com.pritania.http.HttpAPI;
import com.pritania.plugs.NormalCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * The wish list: sending today's wish.
 */
public class WishModel extends BaseModel {
    private static final WishModel instance = new WishModel();

    public static WishModel getInstance() {
        return instance;
    }

    public void addWish(String content, NormalCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        request(HttpAPI.URL_ADD_WISHES, params, callBack);
    }
}
