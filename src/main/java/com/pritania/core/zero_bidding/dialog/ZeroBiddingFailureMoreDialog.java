package com.pritania.core.zero_bidding.dialog;

import com.pritania.core.zero_bidding.entity.OutBiddingInfo;
import com.pritania.dialog.PlainDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the products on which the user was outbid.
 */
public class ZeroBiddingFailureMoreDialog extends PlainDialog {
    /**
     * Both callbacks are optional: the poller passes an empty implementation.
     */
    public interface Listener {
        default void onConfirm() {
        }

        default void onCancel() {
        }
    }

    public ZeroBiddingFailureMoreDialog() {

    }

    public ZeroBiddingFailureMoreDialog(List<OutBiddingInfo.OutBiddingInfoBean> list, Listener listener) {
        super("竞拍失败", "以下商品的出价已被超越", "取消", "知道了");
        List<String> names = new ArrayList<>();
        for (OutBiddingInfo.OutBiddingInfoBean bean : list) {
            names.add(bean.getProductName());
        }
        setLines(names).setOnCancel(listener::onCancel).setOnConfirm(listener::onConfirm);
    }
}
