/*
 * Answer body of the last draw records. Each record carries a name and an int type, and callers
 * test whether the type is above 0.
 */
package com.pritania.core.raffle_pool.bean;

import java.util.List;

/**
 * 奖池最近开奖记录
 */
public class RafflePoolLastDrawRecordBean {
    private List<RecordBean> list;

    public List<RecordBean> getList() {
        return list;
    }

    public static class RecordBean {
        private String name;
        //开奖类型 大于0为中奖
        private int type;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }
}
