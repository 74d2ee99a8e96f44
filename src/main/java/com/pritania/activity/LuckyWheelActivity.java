/*
 * Lucky-wheel page whose only control is a spin button built in code. Each tap adds one to today's
 * stored draw count, relabels the button from that count, and posts a DailyTaskStatusEvent through
 * EventBusHelper.
 */
package com.pritania.activity;

import android.widget.Button;
import android.widget.FrameLayout;

import com.pritania.PlainActivity;
import com.pritania.R;
import com.pritania.cache.luckywheel.SpLuckyWheelTimes;
import com.pritania.event.DailyTaskStatusEvent;
import com.pritania.event.EventBusHelper;

/**
 * The lucky wheel: one spin button; each spin counts as one of today's draws.
 */
public class LuckyWheelActivity extends PlainActivity {
    private Button mBtSpin;

    public LuckyWheelActivity() {
        super("幸运转盘");
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        mBtSpin = new Button(this);
        // Labels the button from storage before it is shown; a new day reads 0.
        showTimes();
        mBtSpin.setOnClickListener(v -> {
            SpLuckyWheelTimes.addLuckyWheelDrawTimes();
            showTimes();
            EventBusHelper.post(new DailyTaskStatusEvent());
        });
        ((FrameLayout) findViewById(R.id.fl_content)).addView(mBtSpin);
    }

    private void showTimes() {
        mBtSpin.setText("转一次（今日已转" + SpLuckyWheelTimes.getLuckyWheelDrawTimes() + "次）");
    }
}
