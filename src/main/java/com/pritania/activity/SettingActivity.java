/*
 * Settings page: only the plain page titled 设置, no content.
 */
package com.pritania.activity;

import com.pritania.PlainActivity;

public class SettingActivity extends PlainActivity {
    public SettingActivity() {
        super("设置");
    }
}
