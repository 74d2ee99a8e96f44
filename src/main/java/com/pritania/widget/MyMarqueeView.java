package com.pritania.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯: one line that keeps scrolling, without needing the focus.
 */
public class MyMarqueeView extends AppCompatTextView {

    public MyMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    // A marquee only runs on a focused or selected view.
    @Override
    public boolean isFocused() {
        return true;
    }
}
