/*
 * Answer body of won products. Each entry has a name and a creation date, and its endTime is the
 * only field with a setter.
 */
package com.pritania.core.zero_bidding.entity;

import java.util.List;

/**
 * 竞拍成功
 */
public class ZeroBiddingSuccess {
    private List<ZeroBiddingSuccessBean> list;

    public List<ZeroBiddingSuccessBean> getList() {
        return list;
    }

    public static class ZeroBiddingSuccessBean {
        private String productName;
        private String createDate;
        // 领取截止时间, set by the app (createDate + 24 h)
        private long endTime;

        public String getProductName() {
            return productName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public long getEndTime() {
            return endTime;
        }

        /**
         * endTime reads 0 unless the answer or this setter gives it a value.
         */
        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
