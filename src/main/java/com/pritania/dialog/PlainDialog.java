package com.pritania.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pritania.R;

import java.util.List;

/**
 * The app's plain dialog on the shared layout dialog_plain: title (with an optional icon above it),
 * content, a list of lines, cancel and confirm buttons. An empty text hides its view. A button
 * closes the dialog, then runs its action; the back key or a tap outside runs the close action,
 * which is the cancel action unless one is set.
 */
public class PlainDialog extends DialogFragment {
    private String title, content, cancelText, confirmText;
    private int iconRes;
    private List<String> lines;
    private Runnable cancelAction, confirmAction, closeAction;

    /**
     * Used when the framework re-creates the fragment. The texts and actions are then lost.
     */
    public PlainDialog() {

    }

    public PlainDialog(String title, String content, String cancelText, String confirmText) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public PlainDialog setOnCancel(Runnable action) {
        cancelAction = action;
        return this;
    }

    public PlainDialog setOnConfirm(Runnable action) {
        confirmAction = action;
        return this;
    }

    public PlainDialog setOnClose(Runnable action) {
        closeAction = action;
        return this;
    }

    public PlainDialog setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public PlainDialog setLines(List<String> lines) {
        this.lines = lines;
        return this;
    }

    /**
     * The context must be a FragmentActivity (every screen of the app is).
     */
    public void show(Context activity) {
        show(((FragmentActivity) activity).getSupportFragmentManager());
    }

    /**
     * Allows state loss: the bidding poller may show a dialog while its activity is stopped.
     */
    public void show(FragmentManager manager) {
        manager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_plain, container, false);
        text(view, R.id.tv_dialog_title, title).setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        text(view, R.id.tv_dialog_content, content);
        LinearLayout llList = view.findViewById(R.id.ll_dialog_list);
        if (lines != null) {
            for (String line : lines) {
                TextView tv = new TextView(getContext());
                tv.setText(line);
                llList.addView(tv);
            }
        }
        button(view, R.id.tv_dialog_cancel, cancelText, cancelAction);
        button(view, R.id.tv_dialog_confirm, confirmText, confirmAction);
        return view;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        run(closeAction != null ? closeAction : cancelAction);
    }

    private TextView text(View view, int id, String text) {
        TextView tv = view.findViewById(id);
        tv.setText(text);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return tv;
    }

    private void button(View view, int id, String text, Runnable action) {
        text(view, id, text).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            run(action);
        });
    }

    private static void run(Runnable action) {
        if (action != null)
            action.run();
    }
}
