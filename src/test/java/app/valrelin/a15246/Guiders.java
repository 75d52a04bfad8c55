package app.valrelin.a15246;

import app.valrelin.a15246.model.login.LoginInfoSaver;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * Signs a guider in as the login screen does once the server has taken the login: the answer is
 * saved with the mobile number that was typed (the answer's own). The answers that more than one
 * test class signs in with stand here.
 */
public final class Guiders {

    /** Lin Qiao, guider 7 of shop 70, at North Shop's Harbour Store (5). */
    public static final String QIAO = "{\"guiderId\":7,\"guiderShopId\":70,"
            + "\"guiderCode\":\"G7\",\"guiderShopLogo\":\"\",\"guiderShopName\":\"Qiao's corner\",\"guiderShopNotice\":\"\","
            + "\"guiderShopBack\":\"\",\"guiderRealName\":\"Lin Qiao\",\"guiderNick\":\"qiao\",\"guiderLogo\":\"\","
            + "\"businessId\":42,\"businessName\":\"North Shop\",\"businessCode\":\"B42\",\"bussinessInfo\":\"\","
            + "\"businessLogo\":\"\",\"appKey\":\"k\",\"nick\":\"qiao\",\"isBindMobile\":1,\"mobile\":\"13800000007\","
            + "\"storeId\":5,\"storeName\":\"Harbour Store\"}";

    /** Lin Mei, guider 31 of shop 5, at North Mall's Store 3. */
    public static final String MEI = "{\"guiderId\":31,\"guiderShopId\":5,"
            + "\"guiderCode\":\"G31\",\"guiderShopLogo\":\"\",\"guiderShopName\":\"Lin's shop\",\"guiderShopNotice\":\"\","
            + "\"guiderShopBack\":\"\",\"guiderRealName\":\"Lin Mei\",\"guiderNick\":\"Mei\",\"guiderLogo\":\"\","
            + "\"businessId\":9,\"businessName\":\"North Mall\",\"businessCode\":\"NM\",\"bussinessInfo\":\"\","
            + "\"businessLogo\":\"\",\"appKey\":\"k\",\"nick\":\"Mei\",\"isBindMobile\":1,\"mobile\":\"13800000031\","
            + "\"storeId\":3,\"storeName\":\"Store 3\"}";

    /** Lin Mei, guider 31 of shop 5, at North Store's North (4). */
    public static final String MEI_AT_NORTH = "{\"guiderId\":31,\"guiderShopId\":5,"
            + "\"guiderCode\":\"G31\",\"guiderShopLogo\":\"\",\"guiderShopName\":\"Lin's\",\"guiderShopNotice\":\"\","
            + "\"guiderShopBack\":\"\",\"guiderRealName\":\"Lin Mei\",\"guiderNick\":\"Mei\",\"guiderLogo\":\"\","
            + "\"businessId\":9,\"businessName\":\"North Store\",\"businessCode\":\"B9\",\"bussinessInfo\":\"\","
            + "\"businessLogo\":\"\",\"appKey\":\"k\",\"nick\":\"Mei\",\"isBindMobile\":1,\"mobile\":\"13800000000\","
            + "\"storeId\":4,\"storeName\":\"North\"}";

    /** Lin Fang, guider 7 of shop 70 at Maple, with no store. */
    public static final String FANG = "{\"guiderId\":7,\"guiderShopId\":70,\"guiderCode\":\"G7\",\"guiderShopLogo\":\"\",\"guiderShopName\":\"Lin's corner\",\"guiderShopNotice\":\"\",\"guiderShopBack\":\"\",\"guiderRealName\":\"Lin Fang\",\"guiderNick\":\"Fang\",\"guiderLogo\":\"\",\"businessId\":3,\"businessName\":\"Maple\",\"businessCode\":\"B3\",\"bussinessInfo\":\"\",\"businessLogo\":\"\",\"appKey\":\"k\",\"nick\":\"Fang\",\"isBindMobile\":1,\"mobile\":\"13800000007\"}";

    /** Tan Wei, guider 12 of shop 3, at Birch's East store (5). */
    public static final String WEI = "{\"guiderId\":12,\"guiderShopId\":3,\"guiderCode\":\"G12\",\"guiderShopLogo\":\"\",\"guiderShopName\":\"Tan's shop\",\"guiderShopNotice\":\"\",\"guiderShopBack\":\"\",\"guiderRealName\":\"Tan Wei\",\"guiderNick\":\"Wei\",\"guiderLogo\":\"\",\"businessId\":42,\"businessName\":\"Birch\",\"businessCode\":\"B42\",\"bussinessInfo\":\"\",\"businessLogo\":\"\",\"appKey\":\"k\",\"nick\":\"Wei\",\"isBindMobile\":1,\"mobile\":\"13900000012\",\"storeId\":5,\"storeName\":\"East\"}";

    /** 林小雨, guider 1001 of shop 2001, at 示例百货一店. */
    public static final String XIAOYU = "{\"guiderId\":1001,\"guiderShopId\":2001,\"guiderCode\":\"G1001\",\"guiderShopLogo\":\"\","
            + "\"guiderShopName\":\"小雨的店\",\"guiderShopNotice\":\"\",\"guiderShopBack\":\"\",\"guiderRealName\":\"林小雨\","
            + "\"guiderNick\":\"小雨\",\"guiderLogo\":\"\",\"businessId\":42,\"businessName\":\"示例百货\",\"businessCode\":\"B42\","
            + "\"bussinessInfo\":\"\",\"businessLogo\":\"\",\"appKey\":\"\",\"nick\":\"小雨\",\"isBindMobile\":1,"
            + "\"mobile\":\"13800000000\",\"storeName\":\"示例百货一店\"}";

    private Guiders() {
    }

    /** Saves login, the server's login answer, as the login screen does. */
    public static void signIn(String login) {
        try {
            LoginInfoSaver.saveLoginInfo(RuntimeEnvironment.getApplication(), login, new JSONObject(login).getString("mobile"));
        } catch (JSONException e) {
            throw new IllegalArgumentException("no mobile in " + login, e);
        }
    }
}
