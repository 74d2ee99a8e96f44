/*
 * A screen that only passes its title 抽奖 to PlainActivity.
 */
package com.pritania.core.raffle_pool.activity;

import com.pritania.PlainActivity;

public class RafflePoolActivity extends PlainActivity {
    public RafflePoolActivity() {
        super("抽奖");
    }
}
