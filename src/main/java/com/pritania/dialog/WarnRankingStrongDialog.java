package com.pritania.dialog;

/**
 * The tower pop-up: confirm goes to the ranking, cancel closes.
 */
public class WarnRankingStrongDialog extends PlainDialog {
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    public WarnRankingStrongDialog() {

    }

    public WarnRankingStrongDialog(Listener listener) {
        super("排名提醒", "你的兑换排名有变化，快去看看吧", "稍后再说", "去看看");
        setOnCancel(listener::onCancel).setOnConfirm(listener::onConfirm);
    }
}
