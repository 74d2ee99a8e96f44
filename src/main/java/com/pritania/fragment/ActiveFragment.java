/*
 * Plain fragment whose only setting is the title 活跃度 given to PlainFragment.
 */
package com.pritania.fragment;

import com.pritania.PlainFragment;

public class ActiveFragment extends PlainFragment {
    public ActiveFragment() {
        super("活跃度");
    }
}
