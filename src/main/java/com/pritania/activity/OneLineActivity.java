/*
 * One-stroke drawing page: only the plain page titled 一笔画.
 */
package com.pritania.activity;

import com.pritania.PlainActivity;

public class OneLineActivity extends PlainActivity {
    public OneLineActivity() {
        super("一笔画");
    }
}
