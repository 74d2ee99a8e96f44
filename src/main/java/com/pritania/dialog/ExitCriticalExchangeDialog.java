package com.pritania.dialog;

import com.pritania.config.Constant;

/**
 * Asked when leaving the 60-voucher exchange: confirm stays, cancel leaves (the caller decides).
 */
public class ExitCriticalExchangeDialog extends PlainDialog {
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    public ExitCriticalExchangeDialog() {

    }

    public ExitCriticalExchangeDialog(Listener listener) {
        super("确定要离开吗？", "再坚持一下，" + Constant.SIXTY_TICKET_NAME + "马上到手", "狠心离开", "继续兑换");
        setOnCancel(listener::onCancel).setOnConfirm(listener::onConfirm);
    }
}
