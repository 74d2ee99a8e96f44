/*
 * Singleton that posts the expired-fragment record request with only the stored token and passes
 * the parsed OutTimeFragmentBean on under BaseModel's success rules.
 */
package com.pritania.model;

import android.content.Context;

import com.pritania.entity.OutTimeFragmentBean;
import com.pritania.http.HttpAPI;
import com.pritania.plugs.CommonCallBack;

import java.util.HashMap;

public class FragmentModel extends BaseModel {
    private static final FragmentModel instance = new FragmentModel();

    public static FragmentModel getInstance() {
        return instance;
    }

    /**
     * 过期碎片记录
     */
    public void getOverdueFragmentRecord(Context context, CommonCallBack<OutTimeFragmentBean> callBack) {
        request(HttpAPI.URL_GET_OUT_TIME_FRAGMENT_RECORD, new HashMap<>(), OutTimeFragmentBean.class, callBack);
    }
}
