/*
 * Plain fragment whose only setting is the title 活动 given to PlainFragment.
 */
package com.pritania.fragment;

import com.pritania.PlainFragment;

public class FreeCarFragment extends PlainFragment {
    public FreeCarFragment() {
        super("活动");
    }
}
