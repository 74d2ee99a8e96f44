/*
 * Plain page titled 过期碎片; it adds no views of its own.
 */
package com.pritania.activity;

import com.pritania.PlainActivity;

/**
 * 过期碎片
 */
public class OverdueFragmentActivity extends PlainActivity {
    public OverdueFragmentActivity() {
        super("过期碎片");
    }
}
