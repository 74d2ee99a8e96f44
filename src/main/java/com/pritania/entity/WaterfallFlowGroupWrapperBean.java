/*
 * Nested answer of groups, their offers and each offer's coin. IndexFragment reads the coin of the
 * first offer in the first group, and it uses 0 when any level is null or empty.
 */
package com.pritania.entity;

import java.util.List;

/**
 * 瀑布流分组: the groups of offers on the 福利 page.
 */
public class WaterfallFlowGroupWrapperBean {
    private List<GroupBean> list;

    public List<GroupBean> getList() {
        return list;
    }

    public static class GroupBean {
        private List<OfferBean> offers;

        public List<OfferBean> getOffers() {
            return offers;
        }
    }

    public static class OfferBean {
        private int coin;

        public int getCoin() {
            return coin;
        }
    }
}
