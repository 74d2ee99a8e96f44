package com.pritania.core.card_collect.bean;

import java.util.List;

/**
 * The user's count of each of the nine cards, and a line of the latest collections.
 */
public class CardListBean {
    private List<Integer> counts;
    private String latest;

    public List<Integer> getCounts() {
        return counts;
    }

    public String getLatest() {
        return latest;
    }
}
