/*
 * Supplies ViewPager2 with its four tab pages. FragmentStateAdapter calls createFragment with a
 * position from 0 to getItemCount minus one and builds a new fragment each time.
 */
package com.pritania.core.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pritania.core.index.IndexFragment;
import com.pritania.fragment.ActiveFragment;
import com.pritania.fragment.FreeCarFragment;
import com.pritania.fragment.MineFragment;

/**
 * Pager adapter for the four-tab layout: 福利, 活动, 活跃度, 我的.
 */
public class MainAdapter extends FragmentStateAdapter {

    public MainAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new IndexFragment();
            case 1:
                return new FreeCarFragment();
            case 2:
                return new ActiveFragment();
            case 3:
                return new MineFragment();
            default:
                // Any position outside 0 to 3 throws, so adding a tab needs a new case here and a
                // new count below.
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public int getItemCount() {
        // This must match the number of cases above.
        return 4;
    }
}
