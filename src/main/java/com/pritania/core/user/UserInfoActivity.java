/*
 * A screen that only passes its title 个人信息 to PlainActivity.
 */
package com.pritania.core.user;

import com.pritania.PlainActivity;

public class UserInfoActivity extends PlainActivity {
    public UserInfoActivity() {
        super("个人信息");
    }
}
