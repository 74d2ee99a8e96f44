package com.pritania.model;

import android.content.Context;

import com.pritania.entity.ExchangeBean;
import com.pritania.entity.MyExchangeBean;
import com.pritania.http.HttpAPI;
import com.pritania.plugs.CommonCallBack;
import com.pritania.plugs.NormalCallBack;

import java.util.HashMap;
import java.util.Map;

public class ExchangeModel extends BaseModel {
    private static final ExchangeModel instance = new ExchangeModel();

    public static ExchangeModel getInstance() {
        return instance;
    }

    /**
     * Exchanges the day-6 60 vouchers to an account. type: 1 QQ, 2 微信, 3 支付宝.
     */
    public void exchangeSixtyMoney(Context context, String type, String account, String order, CommonCallBack<ExchangeBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("account", account);
        params.put("order", order);
        request(HttpAPI.URL_EXCHANGE, params, ExchangeBean.class, callBack);
    }

    //塔倍率红点: onCall when there is one
    public void hasTowerCount(NormalCallBack callBack) {
        request(HttpAPI.URL_HAS_TOWER_COUNT, new HashMap<>(), callBack);
    }

    //兑换回复红点: onCall when there is a reply
    public void hasReplyInfo(Context context, NormalCallBack callBack) {
        request(HttpAPI.URL_HAS_REPLY_INFO, new HashMap<>(), callBack);
    }

    /**
     * The user's exchanges, from the old list when isOld.
     */
    public void getExchangeList(Context context, boolean isOld, CommonCallBack<MyExchangeBean> callBack) {
        request(isOld ? HttpAPI.URL_GET_OLD_EXCHANGE_LIST : HttpAPI.URL_GET_EXCHANGE_LIST, new HashMap<>(), MyExchangeBean.class, callBack);
    }
}
