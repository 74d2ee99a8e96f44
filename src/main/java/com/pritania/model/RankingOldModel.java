/*
 * Singleton that asks whether the user has an old endless-tower record; it posts only the stored
 * token and passes on the parsed HasOldTowerRecordBean under BaseModel's rules.
 */
package com.pritania.model;

import com.pritania.entity.HasOldTowerRecordBean;
import com.pritania.http.HttpAPI;
import com.pritania.plugs.CommonCallBack;

import java.util.HashMap;

public class RankingOldModel extends BaseModel {
    private static final RankingOldModel instance = new RankingOldModel();

    public static RankingOldModel getInstance() {
        return instance;
    }

    /**
     * 是否有过无限塔记录
     */
    public void hasOldTowerRecord(CommonCallBack<HasOldTowerRecordBean> callBack) {
        request(HttpAPI.URL_HAS_OLD_TOWER_RECORD, new HashMap<>(), HasOldTowerRecordBean.class, callBack);
    }
}
