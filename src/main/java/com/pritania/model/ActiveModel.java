package com.pritania.model;

import android.app.Activity;

import com.pritania.MyApplication;
import com.pritania.core.login.LoginActivity;
import com.pritania.entity.LoginBean;
import com.pritania.http.HttpAPI;
import com.pritania.plugs.CommonCallBack;
import com.sw.basiclib.cache.active.SpActive;
import com.sw.basiclib.cache.user.SpUser;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's activity points (活跃度): giving them and reading the total.
 */
public class ActiveModel extends BaseModel {
    public static final int TYPE_ACTIVE_MINE_VIDEO = 1;
    public static final int TYPE_ACTIVE_DAILY_MISSION = 2;

    private static final ActiveModel instance = new ActiveModel();

    public static ActiveModel getInstance() {
        return instance;
    }

    /**
     * Gives the user {@code amount} activity points. Logged out, nothing is sent and, when
     * {@code toLogin} is set, the login page opens instead.
     */
    public void addActiveCheckLogin(Activity activity, int type, int amount, boolean toLogin, CommonCallBack<LoginBean> callBack) {
        if (!SpUser.checkLogin()) {
            if (toLogin) {
                LoginActivity.start(activity);
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("amount", String.valueOf(amount));
        request(HttpAPI.URL_ADD_ACTIVITY, params, LoginBean.class, storeActive(callBack));
    }

    /**
     * Reads the user's activity total from the server and stores it.
     */
    public void getUserActivity(CommonCallBack<LoginBean> callBack) {
        request(HttpAPI.URL_GET_USER_ACTIVITY, new HashMap<>(), LoginBean.class, storeActive(callBack));
    }

    /**
     * Stores the total the server answers, then hands the answer on.
     */
    private static CommonCallBack<LoginBean> storeActive(CommonCallBack<LoginBean> callBack) {
        return bean -> {
            if (bean != null) {
                SpActive.saveActive(bean.getActivity());
                MyApplication.updateActive();
            }
            callBack.onCallBack(bean);
        };
    }
}
