// Small replacement of the Android-PickerView library (com.bigkoo.pickerview): a one-level option picker in a
// Dialog (centred when isDialog, else at the bottom), the custom layout on top and the options as tappable rows.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder b;
    private final Dialog dialog;
    private final LinearLayout rows;
    private List<T> items;
    private int selected;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        b = builder;
        rows = new LinearLayout(b.context);
        rows.setOrientation(LinearLayout.VERTICAL);
        View content = LayoutInflater.from(b.context).inflate(b.layoutRes, null);
        // The rows go into the layout's FrameLayout @id/options_container, or below the layout without one.
        int id = b.context.getResources().getIdentifier("options_container", "id", b.context.getPackageName());
        ViewGroup box = id == 0 ? null : content.findViewById(id);
        View root = content;
        if (box != null) {
            box.addView(rows);
        } else {
            LinearLayout wrap = new LinearLayout(b.context);
            wrap.setOrientation(LinearLayout.VERTICAL);
            wrap.addView(content);
            wrap.addView(rows);
            root = wrap;
        }
        if (b.customListener != null) b.customListener.customLayout(content);
        dialog = new Dialog(b.context);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        if (!b.isDialog) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Keeps the list itself: it is read again on every show(). */
    public void setPicker(List<T> options) {
        items = options;
    }

    public void show() {
        rows.removeAllViews();
        for (int i = 0; items != null && i < items.size(); i++) {
            TextView row = new TextView(b.context);
            row.setText(String.valueOf(items.get(i)));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            int pad = (int) (12 * b.context.getResources().getDisplayMetrics().density);
            row.setPadding(0, pad, 0, pad);
            final int index = i;
            row.setOnClickListener(v -> {
                selected = index;
                paint();
            });
            rows.addView(row);
        }
        paint();
        dialog.show();
    }

    private void paint() {
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((TextView) rows.getChildAt(i)).setTextColor(i == selected ? b.textColorCenter : b.textColorOut);
        }
    }

    /** Reports the selected option to the builder's listener. */
    public void returnData() {
        b.selectListener.onOptionsSelect(selected, 0, 0, null);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
