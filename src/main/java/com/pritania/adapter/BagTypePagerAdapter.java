/*
 * Serves prebuilt fragments: page i shows fragments.get(i) under titles.get(i). The page count is
 * the fragment list's size, so titles must be at least that long.
 */
package com.pritania.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pritania.BaseFragment;

import java.util.List;

/**
 * 背包分类: one page per title, titles and fragments at the same index.
 */
public class BagTypePagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<BaseFragment> fragments;

    public BagTypePagerAdapter(FragmentManager fm, List<String> titles, List<BaseFragment> fragments) {
        // With this behavior only the page on screen is resumed; the pages beside it stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
