/*
 * Holds one shared instance whose two calls each send an empty parameter map to their own URL and
 * name CardListBean as the answer type. Listing the cards and collecting a card therefore give the
 * same answer shape, and the result reaches the caller through its CommonCallBack.
 */
package com.pritania.core.card_collect.model;

import com.pritania.core.card_collect.bean.CardListBean;
import com.pritania.http.HttpAPI;
import com.pritania.model.BaseModel;
import com.pritania.plugs.CommonCallBack;

import java.util.HashMap;

public class CardCollectModel extends BaseModel {
    /**
     * Built eagerly when the class loads, so getInstance never returns null and every caller
     * shares this object.
     */
    private static final CardCollectModel instance = new CardCollectModel();

    public static CardCollectModel getInstance() {
        return instance;
    }

    /**
     * 我的卡片
     */
    public void getCardList(CommonCallBack<CardListBean> callBack) {
        request(HttpAPI.URL_GET_CARD_LIST, new HashMap<>(), CardListBean.class, callBack);
    }

    /**
     * 挖卡: the server draws one card and answers the updated counts.
     */
    public void collectCard(CommonCallBack<CardListBean> callBack) {
        request(HttpAPI.URL_GET_CARD_COLLECT_CARD, new HashMap<>(), CardListBean.class, callBack);
    }
}
