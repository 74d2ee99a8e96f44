/*
 * A shared single instance with one call. It sends an empty parameter map to GET_LAST_DRAW_RECORD
 * and passes a RafflePoolLastDrawRecordBean to the caller's callback.
 */
package com.pritania.core.raffle_pool.model;

import com.pritania.core.raffle_pool.bean.RafflePoolLastDrawRecordBean;
import com.pritania.http.HttpAPI;
import com.pritania.model.BaseModel;
import com.pritania.plugs.CommonCallBack;

import java.util.HashMap;

public class RafflePoolModel extends BaseModel {
    private static final RafflePoolModel instance = new RafflePoolModel();

    public static RafflePoolModel getInstance() {
        return instance;
    }

    //最近开奖记录
    public void getLastDrawRecord(CommonCallBack<RafflePoolLastDrawRecordBean> callBack) {
        request(HttpAPI.GET_LAST_DRAW_RECORD, new HashMap<>(), RafflePoolLastDrawRecordBean.class, callBack);
    }
}
