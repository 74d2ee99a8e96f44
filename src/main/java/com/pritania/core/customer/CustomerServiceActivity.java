/*
 * A screen that only gives its title 客服中心 to PlainActivity.
 */
package com.pritania.core.customer;

import com.pritania.PlainActivity;

public class CustomerServiceActivity extends PlainActivity {
    public CustomerServiceActivity() {
        super("客服中心");
    }
}
