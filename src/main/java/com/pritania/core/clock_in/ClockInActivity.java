/*
 * A screen that only hands its title 打卡 to PlainActivity.
 */
package com.pritania.core.clock_in;

import com.pritania.PlainActivity;

public class ClockInActivity extends PlainActivity {
    public ClockInActivity() {
        super("打卡");
    }
}
