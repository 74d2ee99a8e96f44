package com.pritania.core.raffle_pool.dialog;

import com.pritania.core.raffle_pool.bean.RafflePoolLastDrawRecordBean;
import com.pritania.dialog.PlainDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the last draw records. Confirm gives the highest record type, so a win (type > 0) leads
 * to the record page and no win to the pool page; cancel closes.
 */
public class RafflePoolOpenPrizeDialog extends PlainDialog {
    public interface Listener {
        void onConfirm(int type);

        void onCancel();
    }

    public RafflePoolOpenPrizeDialog() {

    }

    public RafflePoolOpenPrizeDialog(List<RafflePoolLastDrawRecordBean.RecordBean> records, Listener listener) {
        super("奖池开奖啦", null, "关闭", "去看看");
        int type = 0;
        List<String> lines = new ArrayList<>();
        for (RafflePoolLastDrawRecordBean.RecordBean record : records) {
            type = Math.max(type, record.getType());
            lines.add(record.getName() + (record.getType() > 0 ? "：已中奖" : "：未中奖"));
        }
        int maxType = type;
        setLines(lines).setOnCancel(listener::onCancel).setOnConfirm(() -> listener.onConfirm(maxType));
    }
}
