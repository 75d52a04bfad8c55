/*
 * Shared string constants for the IM code: intent extra keys, boolean strings, chat status hints,
 * and the id prefixes that tell customer ids ("ldy_") from guider ids ("dg_"). The prefixes are
 * added, tested and stripped in the manager, the provider, the click handler and the notification
 * handler, so changing one changes how every stored id is read.
 */
package app.valrelin.a15246.sdk.rongyun;

/**
 * 融云相关常量
 */

public final class RongConstants {

    private RongConstants() {
    }

    /**
     * 融云相关常量Extras key
     */
    public interface IntentKeys {
        /**
         * Key under which the deep-link URI in RongCloudManager carries the chat target id.
         */
        String TARGET_ID = "targetId";
        String TITLE = "title";
        String IS_FROM_PUSH = "isFromPush";
    }

    public interface BooleanStrings {
        /**
         * boolean true
         */
        String TRUE_VALUE = "true";
        /**
         * boolean false
         */
        String FALSE_VALUE = "false";
    }

    public interface ChatStatusHints {
        String TYPING_HINT = "对方正在输入...";
        String TALKING_HINT = "对方正在讲话...";
    }

    public static final String RONG_TAG = "rong";
    public static final String RC_KEY = "rcKey";
    /**
     * 顾客的 id 前缀
     */
    public static final String CUSTOMER_ID_PREFIX = "ldy_";
    /**
     * 导购的 id 前缀
     */
    public static final String GUIDER_ID_PREFIX = "dg_";
    public static final String IS_OPEN_SERVICE = "isOpenService";
    public static final String LOGIN_TOKEN = "loginToken";
    /**
     * Used where an empty picture URL must become a string before Uri.parse.
     */
    public static final String EMPTY = "";
}
