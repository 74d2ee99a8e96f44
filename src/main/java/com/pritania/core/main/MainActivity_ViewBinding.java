/*
 * Looks up MainActivity's four views by id in a root view, assigns them to the activity's fields
 * and sends clicks on the tab cover to onViewClicked; unbind clears the fields and the listener.
 */
package com.pritania.core.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pritania.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewIvMainTabCover;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.flGuide = Utils.findRequiredViewAsType(source, R.id.fl_guide, "field 'flGuide'", FrameLayout.class);
    // Found untyped and then cast, because the same view also gets the click listener and is kept
    // in viewIvMainTabCover for unbind.
    view = Utils.findRequiredView(source, R.id.iv_main_tab_cover, "field 'ivMainTabCover' and method 'onViewClicked'");
    target.ivMainTabCover = Utils.castView(view, R.id.iv_main_tab_cover, "field 'ivMainTabCover'", ImageView.class);
    viewIvMainTabCover = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.flGuide = null;
    target.ivMainTabCover = null;

    // Removes the listener so the view no longer holds the activity.
    viewIvMainTabCover.setOnClickListener(null);
    viewIvMainTabCover = null;
  }
}
