/*
 * A screen that only passes its title 开奖记录 to PlainActivity.
 */
package com.pritania.core.raffle_pool.activity;

import com.pritania.PlainActivity;

public class RafflePoolRecordActivity extends PlainActivity {
    public RafflePoolRecordActivity() {
        super("开奖记录");
    }
}
