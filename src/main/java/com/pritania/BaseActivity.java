/*
 * Base for the app's activities that ties ButterKnife to the lifecycle. The subclass names its
 * layout and does its setup in initLayout. The Unbinder kept from onCreate releases the bound
 * views in onDestroy.
 */
package com.pritania;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout, binds the views, then lets the subclass set itself up.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    protected abstract int getLayout();

    protected abstract void initLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        // Runs last, so the subclass already sees its bound views.
        initLayout();
    }

    public void onClick(View view) {
    }

    public void toLinkPageNormal(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
