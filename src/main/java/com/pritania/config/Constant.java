/*
 * Holds app-wide settings: sign-in and ad-count thresholds, rule-page and resource URLs on one
 * server, display names picked by app type, and public static flags that other code reads and
 * changes at runtime as shared global state.
 */
package com.pritania.config;

import com.sw.basiclib.http.BaseHttpConfig;

public class Constant {
    //连续签到可以领取的最大天数
    public static final int CLOCK_IN_DAYS = 10;
    //连续签到发广告次数
    public static final int CLOCK_IN_TIMES = 12;
    //展示定位权限所需广告次数
    public static int SHOW_LOCATION_PERMISSION_NEED_AD_TIMES = 16;
    //默认复活头像
    public static final String URL_DEFAULT_DEAD = "http://www.appserver.example/static/head/head.png";
    //默认排行榜头像地址
    public static final String URL_DEFAULT_RANK_HEAD = "http://www.appserver.example/static/head/head.png";
    //默认粉色头像地址
    public static final String URL_DEFAULT_PINK_HEAD = "http://www.appserver.example/static/head/pink_head_default.png";
    //奖励获取规则
    public static final String URL_GET_REWARD_RULE = "http://www.appserver.example/static/html/get_reward_rule_zs_skin.html";
    //红点提示排行榜
    public static boolean isHasRedRank = false;
    //红点提示回复
    public static boolean isHasRedReply = false;
    //排行榜
    public static final String URL_SKIN_RANKING_RULE = "http://www.appserver.example/static/html/ranking_rule_zs_game.html";
    public static final String URL_RANKING_RULE = "http://www.appserver.example/static/html/ranking_rule.html";
    //反馈记录Web
    public static final String URL_FEEDBACK_RECORD = "http://www.appserver.example/static/html/app/index.html#/pages/reply/list?uid=";
    //购买规则网页
    public static final String URL_SKIN_GET_RULE_MND = "http://www.appserver.example/static/html/product_rule_zs_game.html";
    //抽奖规则html
    public static final String URL_SKIN_DRAW_RULE = "http://www.appserver.example/static/html/session_reward_rule_zs_game.html";
    //用户协议
    public static final String URL_USER_AGREEMENT = "http://www.appserver.example/static/html/mzsm.html";
    //60皮肤券兑换规则
    public static final String URL_SKIN_FRAGMENT_EXCHANGE_RULE = "http://www.appserver.example/static/html/ticket_rule_zs_game.html";
    //获取碎片图标
    public static final String URL_GET_FRAGMENT_ICON = "http://www.appserver.example/static/json/pack.json";
    //0元竞拍规则
    public static final String URL_ZERO_BIDDING_RULE = "http://www.appserver.example/static/html/zero_bidding_rule_zs.html";
    //是否开启分享
    public static boolean OPEN_SHARE = true;
    //福利社 开奖规则
    public static final String URL_ENTITY_DRAW_RULE = "http://www.appserver.example/static/html/session_reward_rule_zs_phone.html";
    //福利社 兑换规则
    public static final String URL_ENTITY_GET_RULE_JB = "http://www.appserver.example/static/html/product_rule_zs_phone.html";
    //福利社 60优惠券兑换规则
    public static final String URL_ENTITY_FRAGMENT_EXCHANGE_RULE = "http://www.appserver.example/static/html/ticket_rule_zs_phone.html";
    //福利社 排行奖励规则
    public static final String URL_ENTITY_RANKING_RULE = "http://www.appserver.example/static/html/ranking_rule_zs_phone.html";
    //福利社 福利码兑换钻石规则
    public static final String URL_WELFARE_LIFE_DIAMOND_EXCHANGE_RULE = "http://www.appserver.example/static/html/welfare_life_diamonds_exchange_rule.html";
    //应用是否已关闭
    public static boolean APP_CLOSE = false;
    //是否开启常规登出
    public static boolean OPEN_NORMAL_LOGOUT = true;

    /**
     * Both names are chosen once, when the class is initialised, from ConfigManager's IS_SKIN
     * flag: skin apps get the skin wording, others the product wording, and a later change to the
     * flag does not update them.
     */
    public static final String PRODUCT_NAME = ConfigManager.getInstance().getIS_SKIN() ? "皮肤" : "商品";
    public static final String SIXTY_TICKET_NAME = ConfigManager.getInstance().getIS_SKIN() ? "60点券" : "60福券";

    public static int HOT_TYPE = -99;
    /**
     * Endpoints are built by appending a path to BaseHttpConfig.HOST_PROMISUS once at class
     * initialisation, so the host value in effect at that moment is the one used.
     */
    public static final String GET_PK_QUES = BaseHttpConfig.HOST_PROMISUS + "question/get_pk_ques_by_type";
    public static final String FEEDBACK = BaseHttpConfig.HOST_PROMISUS + "feedback/feedback";
}
