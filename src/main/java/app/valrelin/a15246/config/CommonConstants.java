/*
 * Holds the app's shared named values: integer codes for permissions, statuses, types, sort orders
 * and request codes, plus string keys and action names, one currency symbol and one boolean
 * switch. Every member is a public static final constant, so the class has no state or behaviour.
 * Each initializer is a literal or a constant expression, so javac copies the value into every
 * class that reads it, and changing a value means rebuilding those classes too. Many groups reuse
 * small numbers such as 1, 2 and 3, so an int only has meaning together with the group it came
 * from.
 */
package app.valrelin.a15246.config;

//公用
public class CommonConstants {

    /**
     * 微店运营具有权限的码
     */
    public static final int PERMISSION_CODE_SHOP_OPERATION = 2;

    /**
     * 经销商门店限制的码
     */
    public static final int PERMISSION_CODE_DEALER_STORE_LIMIT = 4;

    /**
     * 经销商权限码
     */
    public static final int PERMISSION_CODE_DEALER = 5;

    /**
     * 导购已取消合作,状态码
     */
    public static final int STATUS_GUIDER_COOPERATION_CANCELLED = 6;

    /**
     * skuinfo请求方式
     */
    public static final int SKU_INFO_REQUEST_TYPE = 7;

    /**
     * 权限码
     */
    public static final int PERMISSION_CODE_APP_SPECIFIC = 11;

    /**
     * 经理合伙人的电话
     */
    public static final String BUSINESS_MOBILE = "businessmobile";

    /**
     * 经理合伙人的状态 已加入品牌权限
     */
    public static final int JOIN_BRAND_STATUS_JOINED = 1;

    /**
     * 经理合伙人的状态 没有加入品牌权限
     */
    public static final int JOIN_BRAND_STATUS_NO_PERMISSION = 2;

    /**
     * 经理合伙人的状态 未加入品牌权限
     */
    public static final int JOIN_BRAND_STATUS_NOT_JOINED = 3;

    /**
     * Value 4 sits in the run 1 to 7 shared by the brand-join and shop-owner states around it; all
     * seven values are distinct, so one int can carry any of them without ambiguity.
     */
    public static final int BRAND_STATUS_BLOCKED = 4;

    /**
     * 未加入品牌，且导购未加入任何品牌时，为包含权限，默认未加入品牌
     */
    public static final int JOIN_BRAND_STATUS_DEFAULT_NOT_JOINED = 6;

    /**
     * 解除品牌店主封号
     */
    public static final int BRAND_OWNER_UNBLOCKED = 5;
    /**
     * 禁用母店主
     */
    public static final int PARENT_SHOP_OWNER_DISABLED = 7;

    public static final String IS_FIRST_IN = "isFirstIn";

    /**
     * 最多显示99未读消息
     */
    public static final int MAX_UNREAD_COUNT = 99;
    /**
     * Built as a constant expression, 99 + "+" gives the text "99+"; because it is derived from
     * MAX_UNREAD_COUNT, setting the limit to 50 would make this label "50+" with no other edit.
     */
    public static final String MAX_UNREAD_TEXT = MAX_UNREAD_COUNT + "+";
    public static final String IM_ACCOUNT_HAS_CREATE = "IM_ACCOUNT_HAS_CREATE";

    /**
     * 是否加入品牌（创店：“Y”-“已加入”  “N”-“未加入”）
     */
    public static final String EXTRA_HAS_JOIN_BRAND = "extra_has_join_brand";

    /**
     * 品牌编码（创店：“已加入品牌时有值”）
     */
    public static final String EXTRA_BUSINESS_ID = "extra_business_id";

    /**
     * 是否登陆过IM
     */
    public static final String IS_LOGIN_IM = "ISLOGIN_IM";

    /**
     * Zero, the same number used as the first code of several groups here, such as
     * CUSTOMER_GROUP_ALL and TYPE_HOT_ACTIVITY, so comparing against it does not tell which group
     * a value came from.
     */
    public static final int DEFAULT_VALUE = 0;

    //main发送action
    public static final String ACTION_REFRESH_PRODUCT_FRAGMENT = "action_refresh_product_fragment";
    /**
     * Action values are case-sensitive strings: the lower-case ones above and the upper-case ones
     * below match only exactly as written, so the code that sends one and the code that checks for
     * it should both use the constant.
     */
    public static final String ACTION_ADD_BRAND_SUCCESS = "action_add_brand_success";   //利润分享，导购成为品牌经理刷新品牌列表
    public static final String ACTION_ORDER_GOTO = "action_order_goto";
    public static final String ACTION_SEND_COUPON_SUCCESS = "action_send_coupon_success";
    public static final String ACTION_SEND_MESSAGE_SUCCESS = "action_send_message_success";
    public static final String ACTION_REFRESH_COMMISSION = "ACTION_REFRESH_COMMISSION";
    public static final String ACTION_UPDATE_PATCH_COMPLETE = "ACTION_UPDATE_PATCH_COMPLETE";             //首页 补丁加载完成通知
    public static final String ACTION_CLOSE_DRAWER = "ACTION_CLOSE_DRAWER";
    public static final String ACTION_SHOW_LOGIN_OUT_DIALOG = "ACTION_SHOW_LOGIN_OUT_DIALOG";

    //EXTRA
    public static final String CURRENT_LOCATION = "CurrentLocation";              //当前定位信息

    /**
     * "currentCity" differs from CURRENT_LOCATION's "CurrentLocation", so the city and the full
     * location sit under separate keys even though both carry the same note.
     */
    public static final String CURRENT_CITY = "currentCity";                  //当前定位信息

    /**
     * This key is separate from CURRENT_CITY, so a city name and its code are written and read
     * independently.
     */
    public static final String CURRENT_CITY_CODE = "currentCityCode";

    //显示默认的
    public static final String DEFAULT_CODE = "000000";

    public static final String CATALOG = "catalog";

    /**
     * The three TYPE_ values run 0, 1, 2 with no gaps.
     */
    public static final int TYPE_HOT_ACTIVITY = 0; //爆款活动

    public static final int TYPE_STARTUP_SELECTION = 1; //创业精选

    public static final int TYPE_NEW_RECOMMEND = 2; //上新推荐（点赚说明）

    /**
     * Shipping modes are only 0 and 1, so any other number matches neither constant.
     */
    public static final int FREE_SHIPPING_REGULAR = 0;  // 常规包邮方式

    public static final int FREE_SHIPPING_UNIFORM = 1;  // 统一包邮方式

    public static final String REFRESH_CUSTOMER_GROUP = "refresh_customer_group"; //刷新标签  durGroupCode

    public static final int MAX_IMAGE_COUNT = 9;

    /**
     * Both image limits are 9 but they are separate constants; raising one leaves the other at 9.
     */
    public static final int MAX_PHOTO_SELECT_COUNT = 9;

    public static final String ORDER_ID = "order_id";

    public static final String KEY_WORD = "key_word";

    public static final String REQUIREMENT = "requirement";//需求留言

    /**
     * App types in this block run 0 to 6, one value each, up to the variant below.
     */
    public static final int APP_TYPE_HEALTH_MALL = 0;

    public static final int APP_TYPE_FAMILY_STORE = 1;

    public static final int APP_TYPE_GROUP_DISCOUNT = 2;

    public static final int APP_TYPE_ADDRESS_SERVICE = 3;

    public static final int APP_TYPE_OFFICE_SERVICE = 4;

    public static final int APP_TYPE_APPAREL_MALL = 5;

    public static final int APP_TYPE_E_SHOPPING = 6;

    /**
     * This has the same value, 3, as APP_TYPE_ADDRESS_SERVICE. An int comparison against either
     * constant is true for both, and a switch cannot list both as case labels, because duplicate
     * case values do not compile.
     */
    public static final int APP_TYPE_STORE_VARIANT = 3;

    public static final String REFRESH_GUIDER_BANK_INFO = "REFRESH_GUIDER_BANK_INFO";

    /**
     * 订单类型
     */
    public static final String ORDER_TYPE = "ORDER_TYPE";

    /**
     * 新品推荐
     * <p>
     * 已经切割的订单只显示已付款、全部、退货等
     */
    public static final int ORDER_TYPE_NEW_RECOMMEND = 1;

    /**
     * 金币的订单
     */
    public static final int ORDER_TYPE_GOLD_COIN = 2;

    /**
     * 正序
     */
    public static final int SORT_ORDER_ASC = 1;

    /**
     * 反顺序
     */
    public static final int SORT_ORDER_DESC = 2;

    /**
     * Sort codes in this group run 1 to 4, one value each.
     */
    public static final int SORT_ORDER_ALTERNATE = 3;

    /**
     * 正序排序
     */
    public static final int SORT_ORDER_ASC_ALTERNATE = 4;


    /**
     * 分类字段(third_category, third_category_code)
     */
    public static final int CATEGORY_FIELD_THIRD_LEVEL = 5;

    /**
     * PLATFORM_ values (6 to 9, then 11) do not line up with the APP_TYPE_ numbers of similar
     * names: office service is 4 there and 6 here, so a value from one group cannot stand in for
     * the other.
     */
    public static final int PLATFORM_OFFICE_SERVICE = 6;

    public static final int PLATFORM_COMMUNITY = 7;

    public static final int PLATFORM_E_COMMERCE = 8;

    public static final int PLATFORM_STORE_VARIANT = 9;

    /**
     * 11 is also PERMISSION_CODE_APP_SPECIFIC; the two are equal numbers from unrelated groups.
     */
    public static final int PLATFORM_CURRENT_APP = 11;

    /**
     * The pairing of 1 for new and 2 for hot matches LOCAL_CATEGORY_, TAB_ and CUSTOMER_CATEGORY_
     * further down.
     */
    public static final int RECOMMEND_NEW = 1;  // P1. 上新推荐

    public static final int RECOMMEND_HOT = 2;  // P2. 爆款推荐

    /**
     * 顾客分组
     */
    //全部
    public static final int CUSTOMER_GROUP_ALL = 0;

    //今日新增
    public static final int CUSTOMER_GROUP_TODAY_NEW = 1;

    /**
     * The customer-group codes defined here are 0, 1 and 3; 2 has no named constant in this class.
     */
    public static final int CUSTOMER_GROUP_RECENT_ACTIVE = 3;

    //腾讯视频云，重进直播间 确定按钮
    public static final int LIVE_ROOM_CONTINUE_BUTTON = 5;


    /**
     * 商品是否有售后  customerReturnsOrNot
     */
    //无售后0
    public static final int AFTER_SALE_NONE = 8;
    //有售后1
    public static final int AFTER_SALE_EXISTS = 9;

    /**
     * 只能进行一次
     * <p>
     * 推广分享 0未进行，1已经进行
     */
    public static final int PROMOTION_SHARE_NOT_DONE = 0;

    /**
     * The share states run 0 to 3; the two-state note above covers only 0 and 1, and 2 and 3
     * extend it.
     */
    public static final int PROMOTION_SHARE_DONE = 1;

    public static final int PROMOTION_SHARE_PENDING = 2;
    public static final int PROMOTION_SHARE_EXPIRED = 3;

    /**
     * None of the string keys in this block share a value, so each names a distinct slot; matching
     * is exact and case-sensitive.
     */
    public static final String IS_SELF_ORDER_TRADE = "isSelfOrderTrade";
    public static final String APP_TYPE = "appType";
    public static final String APP_NAME = "appName";
    public static final String APP_LOGO = "appLogo";
    public static final String STORE_NAME = "storeName";
    public static final String MAJOR_BUSINESS = "majorBusines";
    public static final String APP_DOWNLOAD_URL = "appDownloadUrl";
    public static final String ACTION_MAIN_OPEN_CUSTOMER_LIST = "action_main_open_customer_list";
    public static final String ORDER_DETAIL = "OrderDetail";
    /**
     * "OrderDetail", "order_id" and "detail_orderId" are three different keys, so a value put
     * under one is not found under the others.
     */
    public static final String DETAIL_ORDER_ID = "detail_orderId";
    public static final String IS_FROM_REFUND_ORDER = "IS_FROM_REFUND_ORDER";
    public static final String GOODS_ID = "GOODS_ID";
    public static final String MONEY_ID = "MONEY_ID";
    public static final String REFRESH_IM_PUSH = "REFRESH_IM_PUSH";
    public static final String GUIDER_KNOWLEDGE = "guiderKnowledge";
    public static final String GUIDER_ACTIVITY = "guiderActivity";
    public static final String GUIDER_NEW = "guiderNew";
    /**
     * This is the only int in this block of string keys; it equals other 1 codes in the class but
     * is unrelated to them.
     */
    public static final int ENABLED_FLAG = 1;
    public static final String AUTO_REPLY_TEXT = "AUTO_REPLY_TEXT";
    /**
     * Latitude, longitude and address use three separate keys, so each must be written and read on
     * its own.
     */
    public static final String AMAP_LAT = "AMAP_LAT";
    public static final String AMAP_LNG = "AMAP_LNG";
    public static final String AMAP_ADDRESS = "AMAP_ADDRESS";
    public static final String FAST_REPLY_SEND_SINGLE = "FASTREPLY_SENSINGLE";

    /**
     * 发送信息
     */
    public static final String EXTRA_SEND_SUCCEED_MOBILES = "EXTRA_SEND_SUCCEED_MOBILES";
    public static final String EXTRA_LOCATION = "EXTRA_LOCATION";

    public static final String FROM_IM = "FROM_IM";        //im 发送卡片
    public static final String FROM_CUSTOMER_INFO = "FROM_CUSTOMER_INFO";        //顾客详情中 发送卡片


    /**
     * The message types defined here are 1 and 6; no constant covers 2 to 5.
     */
    public static final int MESSAGE_TYPE_NORMAL = 1;        //普通消息类型
    public static final int MESSAGE_TYPE_BUSINESS_CARD = 6;        //电子名片消息类型

    //提现流水状态值
    public static final int WITHDRAW_STATE_PROCESSING = 1;        //受理中
    public static final int WITHDRAW_STATE_FAILED = 2;        //受理失败
    public static final int WITHDRAW_STATE_SUCCEEDED = 3;        //受理成功
    public static final int WITHDRAW_STATE_PENDING_REVIEW = 4;        //待复核

    //提现请求返回
    public static final int WITHDRAW_RESPONSE_OK = 1;

    /**
     * 判断提现流水列表是否需要刷新
     */
    public static final String EXTRA_WITHDRAW_COMMISSION_IS_UPDATE = "EXTRA_WITHDRAW_COMMISSION_IS_UPDATE";

    /***
     *   状态（1:审核中，2:审核失败,3:审核通过,4:待复核,5:已成功,6:处理中,0:无效id）
     */
    public static final int AUDIT_STATE_APPROVED = 3;

    /**
     * Of the statuses listed above, only 1, 3, 4 and 5 have named constants in this class; 0, 2
     * and 6 do not.
     */
    public static final int AUDIT_STATE_REVIEWING = 1;
    public static final int AUDIT_STATE_SUCCEEDED = 5;
    /**
     * 4 is also WITHDRAW_STATE_PENDING_REVIEW; the numbers agree but belong to different status
     * sets.
     */
    public static final int AUDIT_STATE_PENDING_RECHECK = 4;



    /**
     * 优惠券状态
     */
    public static final String VOUCHER_LIST_TYPE = "VOUCHER_LIST_TYPE";

    //当前可用优惠券
    public static final int VOUCHER_AVAILABLE = 1;

    //优惠券历史
    public static final int VOUCHER_HISTORY = 2;

    /**
     * 积分状态
     */
    public static final String INTEGRAL_LIST_TYPE = "INTEGRAL_LIST_TYPE";

    //当前可用积分
    public static final int INTEGRAL_AVAILABLE = 1;

    /**
     * History is 0 for integral lists, but VOUCHER_HISTORY is 2, so the two list types do not
     * share a history code even though both "available" codes are 1.
     */
    public static final int INTEGRAL_HISTORY = 0;


    public static final String ACTION_REFRESH_REMARK_MESSAGE = "ACTION_REFRESH_REMARK_MESSAGE";  //修改顾客备注名后刷新客户列表

    public static final String ACTION_REFRESH_CUSTOMER_INTEGRAL = "ACTION_REFRESH_CUSTOMER_INTEGRAL";  //领取顾客优惠券后刷新顾客积分列表


    /**
     *领取优惠券
     */
    public static final String COUPON_TYPE = "CouponType";//是否可选择 可选择（全部,   Y）， 不可选择（N ）

    public static final String RECORD_ID = "recordId";

    /**
     * Request codes 7 and 8 differ, so a caller that receives a result can tell the coupon pick
     * from the integral pick.
     */
    public static final int REQUEST_CODE_SELECT_COUPON = 7;

    public static final int REQUEST_CODE_SELECT_INTEGRAL = 8;


    public static final String TAG_IDS = "tagIds";//需要移动的标签id,*id;*id
    public static final String GROUP_ID = "groupId";//目标id标签
    public static final String TO_USER = "toUser";
    public static final String GROUP_NAME = "groupName";



    /**
     * 0：变更中
     1：变更同意
     2：变更拒绝（或管理员那里关闭变更）
     3：导购切换邀请码
     */
    public static final int CHANGE_STATUS_REJECTED = 2;

    /**
     * 识粉宝增加文案权限
     */
    //功能类型（1：识粉宝，2：文案）
    public static final int FUNCTION_TYPE_FAN_TOOL = 1;

    public static final int FUNCTION_TYPE_COPYWRITING = 2;

    /**
     * 公海池申领客户编号
     *  添加类型（1个人名片，2多个个人名片，3公海池领取，4订单推荐领取）（非必填，默认传1后台识别用）
     */
    public static final int ADD_TYPE_MULTIPLE_CARDS = 2;

    /**
     * 会员卡新增
     */
    public static final String CUSTOMER_ID = "customerId";
    public static final String IS_SERVICE_GUIDER = "isServiceGuider";

    //优惠券券Id （网店用 couponId ，实体店用 textCouponId）
    public static final String COUPON_ID = "couponId";

    public static final String CLOSE_MAINACTIVITY_FOR_RELOGIN = "CLOSE_MAINACTIVITY_FOR_RELOGIN";


    /**
     * 取消付款 刷新订单列表
     */
    public static final String ACTION_REFRESH_ORDER_LIST = "ACTION_REFRESH_ORDER_LIST";
    /**
     * EXTRA_ORDER_TYPE and ORDER_TYPE hold different strings, so a value stored under one key is
     * not found under the other.
     */
    public static final String EXTRA_ORDER_TYPE = "EXTRA_ORDER_TYPE";


    public static final String ACTION_ORDER_STATE_CHANGE_REFRESH = "ACTION_ORDER_STATE_CHANGE_REFRESH";  //发送更改订单状态请求前，更改状态

    public static final String ACTION_CLOSE_ORDER_LIST = "ACTION_CLOSE_ORDER_LIST";

    public static final String ACTION_CLOSE_ORDER_DETAIL = "ACTION_CLOSE_ORDER_DETAIL";

    public static final String ACTION_CLOSE_BINDING_MOBILE = "ACTION_CLOSE_BINDINGMOBILE";

    public static final String ACTION_CLOSE_LOGIN = "ACTION_CLOSE_LOGIN";



    /**
     * 活动推广删除评论回复
     */
    public static final String DELETE_DYNAMIC_COMMENT = "DETELE_DYNAMIC_COMMENT";
    public static final String DELETE_DYNAMIC_REPLY = "DETELE_DYNAMIC_REPLY"; //回复管理人


    /**
     * 回复
     */
    public static final String REPLY_DYNAMIC_COMMENT = "REPLY_DYNAMIC_COMMENT";
    /**
     * REPLY_DYNAMIC and REPLY_DYNAMIC_COMMENT are distinct strings; matching one never matches the
     * other.
     */
    public static final String REPLY_DYNAMIC = "REPLY_DYNAMIC";


    public static final String ACTION_REFRESH_BLACKLIST = "ACTION_REFRESH_BLACKLIST";

    //顾客详情是否刷新
    public static final String ACTION_REFRESH_CUSTOMER_INFO = "ACTION_REFRESH_CUSTOMER_INFO";
    public static final String ACTION_REFRESH_COMMENT_MESSAGE = "ACTION_REFRESH_COMMENT_MESSAGE";

    /**
     * 优惠券 emptyType
     */
    //在使用的适用范围的优惠券剩余数list为空
    public static final int COUPON_EMPTY_TYPE_NONE_AVAILABLE = 0;

    /**
     * 界面中 ‘到手价’ 等货币符号
     */
    public static final String CURRENCY_SYMBOL = "¥";

    /**
     * 后台下发数据对应本地分类（上新，爆款，老顾客等）
     */
    public static final int LOCAL_CATEGORY_NEW = 1;
    /**
     * LOCAL_CATEGORY_, TAB_ and CUSTOMER_CATEGORY_ all use 1 for new and 2 for hot; only
     * CUSTOMER_CATEGORY_ goes on to 3 and 4.
     */
    public static final int LOCAL_CATEGORY_HOT = 2;
    public static final int TAB_NEW = 1;
    public static final int TAB_HOT = 2;
    public static final int CUSTOMER_CATEGORY_NEW = 1;
    public static final int CUSTOMER_CATEGORY_HOT = 2;
    public static final int CUSTOMER_CATEGORY_OLD = 3;
    public static final int CUSTOMER_CATEGORY_OTHER = 4;



    //新版优惠券反馈 卖家是否使用了积分抵扣标识  1-使用，0-没有使用
    public static final int DEDUCT_INTEGRAL_BALANCE_NEGATIVE = 100;  //使用积分 余额小于0
    /**
     * The deduction codes run 100 to 104, apart from the 0/1 flag in the note above; 100/101 and
     * 102/103 each split one deduction kind by the sign of the balance.
     */
    public static final int DEDUCT_INTEGRAL_BALANCE_POSITIVE = 101;  //使用积分 余额大于0
    public static final int DEDUCT_BALANCE_NEGATIVE = 102;  //使用余额 余额小于0
    public static final int DEDUCT_BALANCE_POSITIVE = 103;  //使用余额 余额大于0
    public static final int DEDUCT_COUPON_ONLY = 104;  //不使用积分余额（仅优惠券可用）


    /**
     * 原：olineTime
     * 大于1000称为分钟=》转换成小时
     * 大于60转换成秒
     */
    public static final int ONLINE_TIME_THRESHOLD = 1000;


    /**
     * 掌柜notice标致
     */
    public static final int NOTICE_TYPE_SYSTEM = 2;
    public static final int NOTICE_TYPE_ACTIVITY = 3;

    /**
     * 网页处理请求截取标致
     */
    public static final String PROTOCOL_TITLE = "PROTOCOL_TITLE";
    /**
     * The value is lower-case "android", so a String.equals comparison fails for any other casing.
     */
    public static final String PLATFORM_ANDROID = "android";
    public static final String IS_SHOW_HOME_TAB = "isShowHomeTab";

    public static final String VERSION_TYPE = "versionType";

    /**
     * 活动中心等webViewActivity右上角二维码是否有，是否具备发奖励的功能
     */
    //不显示分享二维码
    //动态朋友圈 是否显示导购识粉宝
    public static final String SHOW_LOGO_IN_POSTER_FLAG = "SHOW_LOGO_IN_POSTER_FLAG";


    /**
     * 微信公众号绑定页面是否显示
     * Y 显示
     * N 不显示
     */
    public static final String BIND_WECHAT = "BindWechat";
    /**
     * This is separate from BIND_WECHAT's "BindWechat", so each binding flag is stored under its
     * own key.
     */
    public static final String BIND_WECHAT_SMALL = "BindWechatSmall";
    public static final String GUIDE_PAGE_CFG_FOR_NEW_VERSION = "guidePageCfgForNewVersion";


    /**
     * 会员卡相关
     */
    //开卡奖励金额(如果是null，则把首页的开卡推广去掉，开卡后，请求状态Y的时候，隐藏开卡奖励按钮)
    public static final String INVITE_OPEN_CARD_REWARD_AMOUNT = "Invite_Open_Card_Reward_Amount";

    //显示开卡奖励弹框(Y 显示  N不显示) 主要针对三级分销
    public static final String SHOW_CARD_REWARD_DIALOG = "Show_Card_Reward_Dialog";

    //天猫商店base64背景图片
    public static final String TMALLSHOP_BG_IMAGE = "TMALLSHOP_BG_IMAGE";
    public static final String RECRUIT_METHOD = "recruitMethod";   //用于区分绑定方式是否为链接二维码招募
    public static final String IS_SHOW_SHARE_CHOOSE_TAB_FIRST = "isShowShareChooseTabFirst";
    public static final String TMALL_SHOP_SIGNATURE = "tmallShopSignature";

    /**
     * 支付操作完成的功能
     */
    //跳转我的成功 响应通知

    public static final String ACTION_PAY_SUCCESS = "ACTION_PAY_SUCCESS";

    /**
     * Eventbus
     */
    public static final String REFRESH_ORDER_DETAIL = "REFRESH_ORDER_DETAIL";

    /**
     * 分支机构信息
     */
    public static final String SUBBRANCH_INFO = "SUBBRANCH_INFO";

    public static final String EXTRA_ORDER_TAB_ID = "EXTRA_ORDER_TAB_ID";

    //店主名片昵称
    public static final String GUIDER_ALIAS = "guiderAlias";

    /**
     * vip等级
     */
    public static final String VIP_LABEL = "vipLabel";


    /**
     * 邀请注册送开卡功能
     * Y 打开 N关闭
     */
    public static final String IS_OPEN_INVITE_OPEN_CARD = "isOpenInviteOpenCard";


    /**
     * 三级分销 开卡
     * Y 打开 N关闭
     */

    public static final String IS_OPEN_THREE_LEVEL_DIST = "isOpenThreeLevelDist";


    /**
     * This is a compile-time constant boolean: javac folds it into each reader, so a block guarded
     * by if (!FEATURE_ENABLED) is compiled out, and switching it to false needs every class that
     * reads it rebuilt.
     */
    public static final boolean FEATURE_ENABLED = true;


    //临时存储识粉宝  是否返回（   Y, true   N, false    ）
    public static final String IS_BACK = "isBack";
    /**
     * shared或者web传值到native
     */
    //判断跳转按钮 直接跳转H5 或者触发调转NaTiveCode （N 是H5 ， 其他是 原生跳转）
    public static final String WEB_PAGE_BEAN = "WEB_PAGE_BEAN";


    /**
     * 是否是批发 超市 检测webview 方便返回按钮是否触发
     */
    public static final String EXTRA_GOODS_TAG = "EXTRA_GOODS_TAG";
    public static final String IS_GUIDE = "isGuide";

    //导购使用合伙人权限模式  获取设置
    public static final String GUIDER_USE_UNION_SERVICE_ONLY = "GUIDER_USE_UNION_SERVICE_ONLY";

    /**
     * 用于  Y 展示 ，否则不显示
     */
    //中间tab跳转爆款商城

    public static final String SHOW_WHOLE_SALE_MALL = "SHOW_WHOLE_SALE_MALL";

    //是否开启自定义首页功能
    public static final String IS_OPEN_CUSTOM_HOME = "isOpenCustomHome";

    /* 反馈订单评论成功 */
    public static final String ACTION_REFRESH_GOODS_THREE = "ACTION_REFRESH_GOODS_THREE";

    public static final String EXTRA_GUIDE_INFO = "EXTRA_GUIDE_INFO";                 //导购信息

    public static final String EXTRA_FB_LEVEL = "EXTRA_FB_LEVEL";                 //导购等级

    public static final String EXTRA_ERROR_LIVE_SHOW = "EXTRA_ERROR_LIVE_SHOW";    // 直播  错误码

    public static final String EXTRA_LIVE_STREAMING_TAG = "EXTRA_LIVE_STREAMING_TAG"; // 当前在直播的标签,不是在直播则该值为null

}
