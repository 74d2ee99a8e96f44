package com.pritania.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pritania.R;
import com.pritania.cache.guide.SpGuide;

/**
 * First-run guide steps. Each shows its hint over the whole screen in flGuide; a tap removes it,
 * marks the step done and runs onNext. The hint covers the tabs too, so the exchange guides leave
 * the pager and tabs as they are.
 */
public class GuideHelper {

    public static void guideMain(Activity activity, FrameLayout flGuide, int itemOneCoin, Runnable onNext) {
        show(activity, flGuide, "新手福利：第一个福利只需" + itemOneCoin + "金币\n点击任意处继续", () -> {
            SpGuide.saveGuide();
            onNext.run();
        });
    }

    public static void guideExchangeRecord(Activity activity, FrameLayout flGuide, ViewPager2 viewPager, TabLayout tabLayout, Runnable onNext) {
        show(activity, flGuide, "你的兑换在「我的」-兑换记录中查看进度\n点击任意处继续", () -> {
            SpGuide.saveGuideExchange();
            onNext.run();
        });
    }

    public static void guideExchangeBidding(Activity activity, FrameLayout flGuide, ViewPager2 viewPager, TabLayout tabLayout, Runnable onNext) {
        show(activity, flGuide, "0元竞拍上新了！在「我的」-0元竞拍中出价\n点击任意处继续", () -> {
            SpGuide.saveGuideExchangeBidding();
            onNext.run();
        });
    }

    private static void show(Activity activity, FrameLayout flGuide, String hint, Runnable onTap) {
        TextView tvHint = new TextView(activity);
        tvHint.setText(hint);
        tvHint.setGravity(Gravity.CENTER);
        tvHint.setTextColor(Color.WHITE);
        tvHint.setBackgroundResource(R.color.black_CC000000);
        tvHint.setOnClickListener(v -> {
            flGuide.removeView(tvHint);
            onTap.run();
        });
        flGuide.addView(tvHint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
