/*
 * Backpack fragment titled 背包. newInstance stores the given type string in the arguments under
 * KEY_TYPE, and the arguments survive the fragment being recreated.
 */
package com.pritania.fragment;

import android.os.Bundle;

import com.pritania.PlainFragment;

/**
 * 背包物品: type "0" 全部, "1" 碎片, "2" 道具, kept in the arguments.
 */
public class PropertyFragment extends PlainFragment {
    private static final String KEY_TYPE = "type";

    public PropertyFragment() {
        super("背包");
    }

    public static PropertyFragment newInstance(String type) {
        PropertyFragment fragment = new PropertyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
