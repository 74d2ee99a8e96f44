// Backend replacement: the user's own tallies (score, activity, wish, seven-day sign-in, collected cards).
package com.pritania.server;

import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static com.pritania.server.BackendServer.body;

class RewardEndpoints {
    private final List<String> cardNames = new ArrayList<>();
    private final LinkedList<String> latest = new LinkedList<>(); // newest first, of every user
    private final Random random = new Random();

    RewardEndpoints(BackendServer s) {
        for (JsonElement e : s.data.getAsJsonArray("cardNames")) cardNames.add(e.getAsString());
        for (JsonElement e : s.data.getAsJsonArray("latestCollections")) latest.add(e.getAsString());
        s.forUser("app/takeIntegral", (u, p) -> {
            double amount = Double.parseDouble(p.get("amount"));
            u.integral += amount;
            return body("rewardScore", amount, "integral", u.integral);
        });
        s.forUser("app/getIntegralInfo", (u, p) -> body("integral", u.integral));
        s.forUser("app/addActivity", (u, p) -> body("activity", u.activity += Integer.parseInt(p.get("amount"))));
        s.forUser("app/getUserActivity", (u, p) -> body("activity", u.activity));
        s.forUser("app/addWishes", (u, p) -> {
            if (p.get("content") == null || p.get("content").trim().isEmpty()) throw new BackendServer.No("请输入心愿");
            return body("content", u.wish = p.get("content"));
        });
        s.forUser("app/getNewSigns", (u, p) -> signs(u));
        s.forUser("app/newSign", this::sign);
        s.forUser("app/supNewSign", this::supSign);
        s.forUser("app/newGiveUpSupSign", (u, p) -> {
            u.sign = 0;
            u.lastSign = null;
            return signs(u);
        });
        s.forUser("app/getCardList", (u, p) -> cards(u));
        s.forUser("app/collectCard", this::collectCard);
    }

    /** A finished run, or one with more than yesterday missed, starts again from day 0. */
    private static void roll(User u) {
        LocalDate today = LocalDate.now();
        if (u.lastSign != null && u.lastSign.isBefore(today) && (u.sign >= 7 || u.lastSign.isBefore(today.minusDays(2)))) {
            u.sign = 0;
            u.lastSign = null;
        }
    }

    /** Yesterday was missed (the last sign was the day before): a make-up is offered. */
    private static boolean supOffered(User u) {
        return u.lastSign != null && u.lastSign.equals(LocalDate.now().minusDays(2));
    }

    /** The numeric reward of a signed day, as SignInDialog names it: diamonds on days 1 and 3, 活跃度 on 2 and 4. */
    private static void grant(User u) {
        if (u.sign == 1) u.integral += 288;
        if (u.sign == 2) u.activity += 20;
        if (u.sign == 3) u.integral += 888;
        if (u.sign == 4) u.activity += 50;
    }

    private static Object signs(User u) {
        roll(u);
        return body("sign", u.sign, "supSign", supOffered(u), "todaySign", LocalDate.now().equals(u.lastSign),
                "sixHasExchange", !u.orders.isEmpty());
    }

    private Object sign(User u, Map<String, String> p) {
        roll(u);
        if (LocalDate.now().equals(u.lastSign)) throw new BackendServer.No("今日已签到");
        // Signing without making up the missed day starts a new run
        if (supOffered(u)) u.sign = 0;
        u.sign++;
        u.lastSign = LocalDate.now();
        grant(u);
        return signs(u);
    }

    private Object supSign(User u, Map<String, String> p) {
        roll(u);
        if (!supOffered(u)) throw new BackendServer.No("无需补签");
        u.sign++;
        u.lastSign = LocalDate.now().minusDays(1);
        grant(u);
        return signs(u);
    }

    private Map<String, Object> cards(User u) {
        return body("counts", u.cards, "latest", String.join("　", latest.subList(0, Math.min(5, latest.size()))));
    }

    private Object collectCard(User u, Map<String, String> p) {
        int index = random.nextInt(9);
        u.cards[index]++;
        latest.addFirst(u.name + "集到了" + cardNames.get(index));
        Map<String, Object> body = body("index", index, "count", u.cards[index]);
        body.putAll(cards(u));
        return body;
    }
}
