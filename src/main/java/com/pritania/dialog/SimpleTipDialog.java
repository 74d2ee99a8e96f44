package com.pritania.dialog;

/**
 * A tip with the caller's title, content and confirm text, and a cancel button.
 */
public class SimpleTipDialog extends PlainDialog {
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    public SimpleTipDialog() {

    }

    public SimpleTipDialog(String title, String content, String confirmText, Listener listener) {
        super(title, content, "取消", confirmText);
        setOnCancel(listener::onCancel).setOnConfirm(listener::onConfirm);
    }
}
