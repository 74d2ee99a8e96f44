/*
 * The 0元竞拍 screen, shown on PlainActivity's shared titled page.
 */
package com.pritania.core.zero_bidding;

import com.pritania.PlainActivity;

public class ZeroBiddingActivity extends PlainActivity {
    public ZeroBiddingActivity() {
        super("0元竞拍");
    }
}
