/*
 * Singleton that posts the tower-multiplier popup request with only the stored token, then hands
 * the parsed TowerPopEntity to the callback under BaseModel's rules.
 */
package com.pritania.model;

import android.content.Context;

import com.pritania.entity.TowerPopEntity;
import com.pritania.http.HttpAPI;
import com.pritania.plugs.CommonCallBack;

import java.util.HashMap;

public class RankingModel extends BaseModel {
    private static final RankingModel instance = new RankingModel();

    public static RankingModel getInstance() {
        return instance;
    }

    //塔倍率弹窗
    public void getTowerPop(Context context, CommonCallBack<TowerPopEntity> callBack) {
        request(HttpAPI.HAS_TOWER_POP, new HashMap<>(), TowerPopEntity.class, callBack);
    }
}
