// Backend replacement: exchange orders, the bag's records, the tower and raffle pop-ups and the bidding lists.
package com.pritania.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static com.pritania.server.BackendServer.body;

class ExchangeEndpoints {
    private int lastOrderId;

    ExchangeEndpoints(BackendServer s) {
        s.forUser("app/new_exchange", this::exchange);
        s.forUser("user_exchange/getNewExchangeAllList", (u, p) -> body("list", u.orders));
        s.forUser("user_exchange/hasTowerCountAndReminder", (u, p) -> yes(u.hasTowerCount));
        s.forUser("customer/hasReplyInfo", (u, p) -> yes(u.hasReplyInfo));
        s.forUser("user_exchange/getOutTimeFragmentRecord", (u, p) -> body("list", u.outTimeFragments));
        s.forUser("user_exchange/hasOldTowerRecord", (u, p) -> body("hasOldTowerRecord", u.hasOldTowerRecord));
        s.forUser("app/getBiddingSuccessList", (u, p) -> list(u.wonBids));
        s.forUser("app/getOutBiddingInfo", (u, p) -> list(u.outBids));
        s.open("user_exchange/hasTowerPop", (u, p) -> s.data.get("towerPop"));
        s.open("snapUpNew/getLastDrawRecord", (u, p) -> s.data.get("lastDrawRecord"));
        s.open("app/getBiddingProductList", (u, p) -> s.data.get("biddingProducts"));
    }

    /** The 60-voucher exchange: type 1 QQ, 2 微信, 3 支付宝. */
    private Object exchange(User u, Map<String, String> p) {
        String type = p.get("type"), account = p.get("account"), order = p.get("order");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) throw new BackendServer.No("请选择平台");
        if (account == null || account.trim().isEmpty()) throw new BackendServer.No("请输入账号信息");
        if (order == null || order.isEmpty()) throw new BackendServer.No("订单号错误");
        JsonObject o = new JsonObject();
        o.addProperty("id", ++lastOrderId);
        o.addProperty("type", type);
        o.addProperty("account", account);
        o.addProperty("order", order);
        u.orders.add(o);
        return o;
    }

    /** For callers that take any code but 1 as "no". */
    private static Object yes(boolean flag) {
        if (!flag) throw new BackendServer.No("无");
        return null;
    }

    private static Object list(List<JsonObject> list) {
        if (list.isEmpty()) throw new BackendServer.No("无");
        return body("list", list);
    }
}
