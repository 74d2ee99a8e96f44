/*
 * Answer body of outbid entries. Each entry holds a product name and a price kept as the text
 * sent.
 */
package com.pritania.core.zero_bidding.entity;

import java.util.List;

/**
 * 被超越的出价
 */
public class OutBiddingInfo {
    private List<OutBiddingInfoBean> list;

    public List<OutBiddingInfoBean> getList() {
        return list;
    }

    public static class OutBiddingInfoBean {
        private String productName;
        private String price;

        public String getProductName() {
            return productName;
        }

        public String getPrice() {
            return price;
        }
    }
}
