package com.pritania.cache.guide;

import com.sw.basiclib.utils.SPUtils;

/**
 * Steps of the first-run guide: the main guide, then the exchange record, then the bidding guide.
 * Each reads false until its step is done.
 */
public class SpGuide {
    private static final String GUIDE = "GUIDE";
    private static final String GUIDE_EXCHANGE = "GUIDE_EXCHANGE";
    private static final String GUIDE_EXCHANGE_BIDDING = "GUIDE_EXCHANGE_BIDDING";

    public static boolean isGuide() {
        return (boolean) SPUtils.get(GUIDE, Boolean.FALSE);
    }

    public static void saveGuide() {
        SPUtils.put(GUIDE, true);
    }

    public static boolean isGuideExchange() {
        return (boolean) SPUtils.get(GUIDE_EXCHANGE, Boolean.FALSE);
    }

    public static void saveGuideExchange() {
        SPUtils.put(GUIDE_EXCHANGE, true);
    }

    public static boolean isGuideExchangeBidding() {
        return (boolean) SPUtils.get(GUIDE_EXCHANGE_BIDDING, Boolean.FALSE);
    }

    public static void saveGuideExchangeBidding() {
        SPUtils.put(GUIDE_EXCHANGE_BIDDING, true);
    }
}
