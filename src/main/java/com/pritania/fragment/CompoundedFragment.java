/*
 * Plain fragment whose only setting is the title 合成 given to PlainFragment.
 */
package com.pritania.fragment;

import com.pritania.PlainFragment;

/**
 * 合成
 */
public class CompoundedFragment extends PlainFragment {
    public CompoundedFragment() {
        super("合成");
    }
}
