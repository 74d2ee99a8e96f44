/*
 * A screen that only passes its title 兑换记录 to PlainActivity.
 */
package com.pritania.core.exchange;

import com.pritania.PlainActivity;

public class NewExchangeActivity extends PlainActivity {
    public NewExchangeActivity() {
        super("兑换记录");
    }
}
