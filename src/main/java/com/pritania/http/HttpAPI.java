/*
 * Holds the server endpoint paths as string constants, grouped by the service prefix they share
 * (app, user_exchange, snapUpNew, config, customer and others). Every value but URL_SEARCH is
 * relative, with no leading slash, so it is meant to be joined to a base URL by the code that
 * sends the request. Some values end in a query key or a slash, so the caller must append a value
 * or an id. Constants built only from literals are compile-time constants, so Java inlines them
 * into the classes that use them, and those classes must be recompiled when a value changes.
 */
package com.pritania.http;

import com.sw.basiclib.http.BaseHttpConfig;

public class HttpAPI {
    /**
     * TokenInterceptor posts its automatic re-login to this path.
     */
    public static final String URL_LOGIN = "app/appLogin";
    public static final String INVITED_USER = "app/invitedUser";
    public static final String URL_GET_VERSION_INFO = "app/getVersionInfo";
    public static final String URL_GET_HOT_WORDS = "app/getHotWords";
    public static final String HAS_NEW_INVITED_USER = "app/hasNewInvitedUser";
    public static final String GET_INVITED_USER = "app/getInvitedUser";
    public static final String GET_INVITED_USER_LIST = "app/getInvitedUserList";
    /**
     * Paths under user_exchange/ are spelled out in full here rather than built from
     * URL_USER_EXCHANGE, but they resolve to the same prefix.
     */
    public static final String URL_GET_RECEIVING_ORDER = "user_exchange/getReceivingOrder";
    public static final String URL_JUMP_RANKING = "user_exchange/newJumpRanking";
    /**
     * The _OLD constants name separate older endpoints, not aliases; for example,
     * URL_ADD_JUMP_RANKING_OLD is addJump, while URL_ADD_JUMP_RANKING is newAddJump, so switching
     * between them changes which server action runs.
     */
    public static final String URL_ADD_JUMP_RANKING_OLD = "user_exchange/addJump";
    public static final String URL_JUMP_RANKING_OLD = "user_exchange/jumpRanking";
    public static final String URL_GET_LAST_QUEUE_INFO = "user_exchange/getLastQueueInfo";
    public static final String URL_RECEIVE_REWARD_OLD = "user_exchange/receive";
    public static final String URL_USE_SPRINT_CARD_OLD = "user_exchange/useSprintCard";
    public static final String URL_USE_SPRINT_CARD = "user_exchange/newUseSprintCard";
    public static final String URL_FRIEND_HELP = "user_exchange/newFriendHelp";
    public static final String URL_ADD_JUMP_RANKING = "user_exchange/newAddJump";
    public static final String URL_RECEIVE_REWARD = "user_exchange/receiveNew";
    public static final String URL_GET_OLD_EXCHANGE_LIST = "user_exchange/getExchangeList";
    /**
     * This path is receiveOld, while URL_RECEIVE_REWARD_OLD is receive and URL_RECEIVE_REWARD is
     * receiveNew; these three are easy to mix up.
     */
    public static final String URL_RECEIVE_OLDER_REWARD = "user_exchange/receiveOld";
    public static final String URL_GET_SPRINT_CARD_OLD = "user_exchange/getSprintCard";
    public static final String URL_GET_EXCHANGE_OLD_DETAIL = "user_exchange/getExchangeById";
    public static final String URL_GET_SPRINT_CARD_RECORD = "user_exchange/getSprintCardRecord";
    public static final String URL_GET_FRAGMENT_RECORD = "user_exchange/getFragmentRecord";
    public static final String URL_GET_EXCHANGE_FRAGMENT = "user_exchange/getExchangeFragment";
    public static final String URL_HAS_OLD_TOWER_RECORD = "user_exchange/hasOldTowerRecord";
    public static final String URL_DRAW_FRAGMENT = "user_exchange/drawFragment";
    public static final String URL_HELP_LIST = "user_exchange/helpList";
    public static final String URL_GET_HELP_INFO = "user_exchange/getHelpInfo";
    public static final String URL_GET_LAST_EXCHANGE_FRAGMENT = "user_exchange/getLastExchangeFragment";
    public static final String URL_GET_USER_DRAW_COUNT = "user_exchange/getUserDrawCount";
    public static final String URL_GET_LAST_DRAW_INFO = "user_exchange/getLastDrawInfo";
    /**
     * This one lives under app/, not user_exchange/, even though the tower checks around it use
     * user_exchange/.
     */
    public static final String URL_CAN_POP_TOWER = "app/canPopTower";
    public static final String URL_HAS_TOWER_COUNT = "user_exchange/hasTowerCountAndReminder";
    public static final String URL_TO_RANKING = "app/toNewQueueRanking";
    public static final String URL_GET_KNAPSACK_INFO = "user_exchange/getKnapsackInfo";
    public static final String URL_GET_LOST_INFO = "app/getLostInfo";
    public static final String URL_BIDDING_SUCCESS = "app/getBiddingSuccessList";
    public static final String URL_BIDDING_RECEIVE = "app/receiveBiddingProduct";
    public static final String URL_GET_NEW_COMER_WELFARE = "app/getNewcomerWelfare";
    public static final String URL_GET_NEW_COMER_WELFARE_STATUS = "app/getNewcomerWelfareStatus";
    public static final String URL_UPDATE_QUEUE_STATUS = "user_exchange/updateQueueStatus";
    public static final String URL_READ_BIDDING_INFO = "app/readBiddingInfo";
    /**
     * The snapUpNew paths form their own group with no matching prefix constant.
     */
    public static final String GET_LAST_DRAW_RECORD = "snapUpNew/getLastDrawRecord";
    public static final String GET_LAST_SEVENT_DAY_RECORD = "snapUpNew/getLastSevenDayRecord";
    public static final String GET_DRAW_RECORD = "snapUpNew/getDrawRecord";
    public static final String GET_SNAP_UP_GET_JACKPOT = "snapUpNew/getJackpot";
    public static final String GET_SNAP_UP_NEW_DETAIL = "snapUpNew/getNewDetails";
    public static final String TAKE_SNAP_UP_DRAW = "snapUpNew/takeDrawNew";
    public static final String CAN_TOWER_BY_PID = "user_exchange/canTowerByPid";
    /**
     * Unlike the other paths in the class, this one uses an underscore-separated name under card/.
     */
    public static final String GET_CARDS = "card/get_cache_cards";
    public static final String URL_RECEIVE_HIT_PRODUCT = "app/receiveHitProduct";
    public static final String ADD_HIT_RECORD = "app/addHitRecord";
    public static final String GET_HIT_RECORD = "app/getHitRecord";

    /**
     * Each prefix ends in a slash so that plain concatenation yields a valid path; for example,
     * URL_APP + "takeDraw" gives "app/takeDraw".
     */
    public static final String URL_APP = "app/";
    public static final String URL_NEWS = "news/";
    public static final String URL_USER_EXCHANGE = "user_exchange/";


    /**
     * The order lookups and updates come in pairs over three order kinds, and the fragment pair
     * sits under app/ while the other two sit under user_exchange/.
     */
    public static final String GET_MINI_FAMILY_ORDER = "user_exchange/getMiniFamilyOrder";
    public static final String GET_WELFARE_EXCHANGE_ORDER = "user_exchange/getWelfareExchangeOrder";
    public static final String GET_FRAGMENT_ORDER = "app/getFragmentOrder";
    public static final String UPDATE_MINI_FAMILY_ORDER = "user_exchange/updateMiniFamilyOrder";
    public static final String UPDATE_WELFARE_EXCHANGE_ORDER = "user_exchange/updateWelfareExchangeOrder";
    public static final String UPDATE_FRAGMENT_ORDER = "app/updateFragmentOrder";
    /**
     * The path is logoutUser even though the constant is named for deleting the account.
     */
    public static final String DELETE_ACCOUNT = "app/logoutUser";


    /**
     * URL_EXCHANGE resolves to "app/new_exchange", using an underscore where most app/ paths use
     * camel case.
     */
    public static final String URL_EXCHANGE = URL_APP + "new_exchange";
    public static final String URL_GET_USER_ACTIVITY = URL_APP + "getUserActivity";
    public static final String URL_TAKE_DRAW = URL_APP + "takeDraw";
    public static final String URL_TAKE_INTEGRAL = URL_APP + "takeIntegral";
    public static final String URL_ADD_READ_COUNT = URL_NEWS + "add_read_count";

    public static final String URL_CONFIG = "config/";
    /**
     * The value ends with "type=", so the caller appends the type; for example, appending "1"
     * gives "app/gameConfig?type=1".
     */
    public static final String URL_GET_GAME_CONFIG = URL_APP + "gameConfig?type=";
    /**
     * Like the game config path, the caller must append the package value after "pkg=".
     */
    public static final String URL_GET_PRELOAD_CONFIG = URL_CONFIG + "get_preload_config?pkg=";
    public static final String URL_SHOW_AD = URL_CONFIG + "show_ad_new";
    public static final String URL_GET_COMMON_CONFIG = URL_CONFIG + "getCommonConfig";
    public static final String URL_GET_RANDOM_IMG = URL_CONFIG + "randomImg";


    /**
     * Integral activity and cache-type lookups are split into entity, card and skin variants, each
     * with its own path.
     */
    public static final String URL_GET_ENTITY_INTEGRAL_ACTIVITIES = URL_APP + "getNewIntegralActivities";
    public static final String URL_GET_CARD_INTEGRAL_ACTIVITIES = URL_APP + "getTJList";
    public static final String URL_GET_ENTITY_INTEGRAL_TYPE = URL_APP + "getIntegralCacheType";
    public static final String URL_GET_SKIN_INTEGRAL_ACTIVITIES = URL_APP + "getSkinNewIntegralActivities";
    public static final String URL_GET_SKIN_INTEGRAL_TYPE = URL_APP + "getSkinIntegralCacheType";
    public static final String URL_GET_DRAW_CARD_TYPE = URL_APP + "getTJTypeNew";
    public static final String URL_GET_BIDDING = URL_APP + "bidding";
    public static final String URL_GET_BIDDING_PRODUCT = URL_APP + "getBiddingProductList";

    /**
     * The four sign-in paths all live under app/ and together cover fetching, signing,
     * supplementary signing and giving up a supplementary sign.
     */
    public static final String URL_GET_SIGN = URL_APP + "getNewSigns";
    public static final String URL_SIGN = URL_APP + "newSign";
    public static final String URL_GIVE_UP_SUP = URL_APP + "newGiveUpSupSign";
    public static final String URL_SUP_SIGN = URL_APP + "supNewSign";

    public static final String URL_GET_CARD_LIST = URL_APP + "getCardList";
    public static final String URL_GET_CARD_CONFIRM_COMPOSE = URL_APP + "confirmComposeStatus";
    public static final String URL_GET_CARD_COLLECT_CARD = URL_APP + "collectCard";
    public static final String URL_GET_CARD_COLLECT_CARD_BY_ID = URL_APP + "collectCardById";
    public static final String URL_GET_CARD_COMPOSE_CARD = URL_APP + "composeCard";
    public static final String URL_GET_CARD_COMPOSE_CARD_LIST = URL_APP + "getComposeCardList";
    public static final String URL_GET_CARD_SPRINT = URL_APP + "cardSprint";
    public static final String URL_GET_CARD_INFO_BY_ID = URL_APP + "getCardById";
    public static final String URL_GET_INTEGRAL_INFO = URL_APP + "getIntegralInfo";
    public static final String URL_REDUCE_INTEGRAL = URL_APP + "reduceIntegral";
    public static final String URL_SPRINT_RECORD = URL_APP + "sprintRecord";
    public static final String URL_EXCHANGE_CARD_NUM = URL_APP + "exchangeCardNum";
    public static final String URL_GET_BIDDING_INFO = URL_APP + "getBiddingInfo";
    public static final String URL_MIGRATE_ACCOUNT = URL_APP + "migrateAccount";
    /**
     * The address paths add a user-address/ segment under app/.
     */
    public static final String URL_SAVE_ADDRESS = URL_APP + "user-address/saveAddress";
    /**
     * This path and the two after it end in a slash, so the caller appends an id as the last
     * segment; for example, appending "42" gives "app/user-address/getUserAddressById/42".
     */
    public static final String URL_GET_USER_ADDRESS = URL_APP + "user-address/getUserAddress/";
    public static final String URL_GET_USER_ADDRESS_BY_ID = URL_APP + "user-address/getUserAddressById/";
    public static final String URL_DELETE_USER_ADDRESS_BY_ID = URL_APP + "user-address/deleteUserAddressById/";
    public static final String URL_DEFAULT_ADDRESS = URL_APP + "user-address/getUserDefaultAddress";
    public static final String URL_MIGRATE_ACTIVITY = URL_APP + "migrateActivity";
    public static final String URL_NEW_EXCHANGE_ORDER = URL_APP + "getNewExchangeOrderList";
    public static final String URL_NEW_ORDER_BY_ID = URL_APP + "getNewOrderById";
    public static final String URL_GET_ACCOUNT_INFO = URL_APP + "getAccountInfo";
    public static final String URL_GET_WATERFALL_FLOW_GROUP = URL_APP + "getWaterfallFlowGroup";
    public static final String URL_ADD_ACTIVITY = URL_APP + "addActivity";
    public static final String URL_CANCEL_COLLECT = URL_APP + "cancelCollect";
    /**
     * The only value that starts from BaseHttpConfig.MINI_APP_URL instead of a relative path, and
     * it ends with "keyword=", so the search term is appended by the caller. Being static final,
     * it is computed once when this class initializes.
     */
    public static final String URL_SEARCH = BaseHttpConfig.MINI_APP_URL + URL_APP + "getActivityById?keyword=";
    public static final String URL_ADD_WISHES = URL_APP + "addWishes";
    public static final String URL_GET_PRAISIES = URL_APP + "getPraisies";
    public static final String URL_GET_UNREAD_WISH = URL_APP + "hasUnreadWish";
    public static final String URL_GET_WISHES_LIST = URL_APP + "getWishesList";

    /**
     * This path and URL_TO_EXCHANGE_ENTITY_GOODS hold the same value, so both constants reach the
     * same endpoint.
     */
    public static final String URL_TO_EXCHANGE_GOODS = URL_USER_EXCHANGE + "toNewQueueWelfareExchange";
    public static final String URL_TO_EXCHANGE_ENTITY_GOODS = URL_USER_EXCHANGE + "toNewQueueWelfareExchange";
    /**
     * The skin exchange uses a separate MiniFamily queue endpoint rather than the welfare one
     * above.
     */
    public static final String MINI_EXCHANGE_SKIN_GOODS = URL_USER_EXCHANGE + "toNewQueueMiniFamilyExchange";

    public static final String URL_GET_THIRD_ACCOUNT_INFO = URL_APP + "getThirdAccountInfo";
    public static final String URL_OUT_BIDDING_INFO = URL_APP + "getOutBiddingInfo";
    public static final String HAS_TOWER_POP = URL_USER_EXCHANGE + "hasTowerPop";
    public static final String URL_GET_EXCHANGE_BY_ID = URL_USER_EXCHANGE + "getNewExchangeById";
    public static final String URL_GET_EXCHANGE_LIST = URL_USER_EXCHANGE + "getNewExchangeAllList";

    /**
     * The path for this constant lives under daka/, not under any of the prefixes declared above.
     */
    public static final String GET_CLOCK_IN_INFO = "daka/get_cache_pifu";
    /**
     * The customer/ paths cover submitting an issue, listing submissions, reading and sending
     * replies, and checking for unread replies.
     */
    public static final String CUSTOMER_SERVICE = "customer/commitInfo";
    public static final String CUSTOMER_SERVICE_RECORD = "customer/getCommitList";
    public static final String CUSTOMER_SERVICE_REPLY_INFO = "customer/replyList";
    public static final String CUSTOMER_SERVICE_REPLY = "customer/reply";
    public static final String URL_HAS_REPLY_INFO = "customer/hasReplyInfo";
    public static final String GET_RANDOM_TOWER_PRODUCT = "app/getRandomTowerProduct";
    public static final String GET_HIGH_PRICE_PRODUCT = "app/getHighPriceProduct";
    public static final String GET_INVITE_CODE = "app/getInvitedCode";
    public static final String GET_INVITE_INFO = "app/getInvitedInfo";
    public static final String URL_ADD_COLLECT = "app/addCollect";
    /**
     * This lookup takes its records by batch id, while the path below lists all expired fragment
     * records.
     */
    public static final String URL_GET_OUT_TIME_FRAGMENT = "user_exchange/getOutTimeFragmentRecordByBatchId";
    public static final String URL_GET_OUT_TIME_FRAGMENT_RECORD = "user_exchange/getOutTimeFragmentRecord";
}
