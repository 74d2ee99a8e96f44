/*
 * Only passes the same 打卡 title as ClockInActivity to PlainActivity.
 */
package com.pritania.core.clock_in;

import com.pritania.PlainActivity;

public class ClockInEntityActivity extends PlainActivity {
    public ClockInEntityActivity() {
        super("打卡");
    }
}
