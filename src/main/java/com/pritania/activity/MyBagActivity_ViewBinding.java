/*
 * Binds MyBagActivity's views for ButterKnife. The constructor looks up each field's view under
 * the given root and assigns it to the activity's field, and unbind sets every one of those fields
 * back to null. The one-argument constructor uses the window's decor view as the root, so the
 * activity's content view must already be set.
 */
package com.pritania.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pritania.R;

/**
 * ButterKnife binding of MyBagActivity, written by hand: it looks up the annotated views (no
 * click bindings).
 */
public class MyBagActivity_ViewBinding implements Unbinder {
  private MyBagActivity target;

  @UiThread
  public MyBagActivity_ViewBinding(MyBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBagActivity_ViewBinding(MyBagActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name goes into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mFlAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'mFlAd'", FrameLayout.class);
    target.clRight = Utils.findRequiredViewAsType(source, R.id.cl_right, "field 'clRight'", ConstraintLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.vpPic = Utils.findRequiredViewAsType(source, R.id.vpPic, "field 'vpPic'", ViewPager.class);
    target.ivSymbol = Utils.findRequiredViewAsType(source, R.id.iv_title_right_red_point, "field 'ivSymbol'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBagActivity target = this.target;
    // A second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer holds the activity.
    this.target = null;

    target.mToolbar = null;
    target.mTvTitleName = null;
    target.mTvTitleRight = null;
    target.mFlAd = null;
    target.clRight = null;
    target.mTabLayout = null;
    target.vpPic = null;
    target.ivSymbol = null;
  }
}
