/*
 * Singleton for the user's diamond total. Both methods post to the server, write the result into
 * SpScore and call MyApplication.updateScore so the shown total follows. addScore adds the
 * answered reward to the stored value; getUserScoreInfo replaces the stored value with the
 * server's total.
 */
package com.pritania.model;

import android.content.Context;

import com.pritania.MyApplication;
import com.pritania.entity.LoginBean;
import com.pritania.entity.RewardScoreBean;
import com.pritania.http.HttpAPI;
import com.pritania.plugs.CommonCallBack;
import com.sw.basiclib.cache.score.SpScore;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's diamonds (score): giving them and reading the total.
 */
public class ScoreModel extends BaseModel {
    public static final int ID_ADD_SCORE_4 = 4;
    public static final int TYPE_SCORE_1 = 1;
    public static final int TYPE_SCORE_BIND_PHONE = 33;

    private static final ScoreModel instance = new ScoreModel();

    public static ScoreModel getInstance() {
        return instance;
    }

    /**
     * Gives the user {@code amount} diamonds; the stored total grows by the amount answered.
     */
    public void addScore(Context context, int id, String amount, int type, CommonCallBack<RewardScoreBean> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("amount", amount);
        params.put("type", String.valueOf(type));
        request(HttpAPI.URL_TAKE_INTEGRAL, params, RewardScoreBean.class, bean -> {
            if (bean != null) {
                // Adds the reward the server answered, not the amount requested: with 100 stored
                // and a reward of 20, 120 is stored.
                SpScore.saveScore(SpScore.getScore() + bean.getRewardScore());
                MyApplication.updateScore();
                // The caller's onCallBack is reached only when a body came back; with a null body
                // it is not called.
                callBack.onCallBack(bean);
            }
        });
    }

    /**
     * Reads the user's total from the server and stores it.
     */
    public void getUserScoreInfo(CommonCallBack<LoginBean> callBack) {
        request(HttpAPI.URL_GET_INTEGRAL_INFO, new HashMap<>(), LoginBean.class, bean -> {
            if (bean != null) {
                SpScore.saveScore(bean.getIntegral());
                MyApplication.updateScore();
            }
            // Unlike addScore, this calls the caller back even when the body is null.
            callBack.onCallBack(bean);
        });
    }
}
