package com.pritania;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * The shared plain page: a title bar with a back arrow and the page's title. Pages add their
 * views into R.id.fl_content.
 */
public abstract class PlainActivity extends BaseActivity {
    private final String title;

    protected PlainActivity(String title) {
        this.title = title;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initLayout() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title_name)).setText(title);
    }
}
