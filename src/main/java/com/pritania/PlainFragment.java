package com.pritania;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * The shared plain page of a tab or bag page: its title, and R.id.fl_content for its views.
 */
public abstract class PlainFragment extends BaseFragment {
    private final String title;

    protected PlainFragment(String title) {
        this.title = title;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_plain;
    }

    @Override
    protected void initLayout() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_page_title)).setText(title);
    }
}
