/*
 * Turns the login result JSON into a GuiderBean, stores it as the session guider through AppPrefs,
 * and keeps the bind-mobile flag in preferences. An empty result skips all of it. If the text is
 * not a JSON object, JSONObject throws before anything is saved.
 */
package app.valrelin.a15246.model.login;

import android.content.Context;

import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.login.GuiderBean;

import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginInfoSaver {

    public static void saveLoginInfo(Context context, String result, String phone) {
        try {
            if (!StringUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // The bean is saved once with only the phone set before any key is read, so if a
                // later required key fails, this phone-only guider stays in AppPrefs.
                GuiderBean user = new GuiderBean();

                user.setMobile(phone);
                AppPrefs.saveGuider(user);

                // Keys read with getInt or getString are required: a missing key, or a non-numeric
                // value for getInt, throws JSONException and jumps to the catch with the full bean
                // unsaved.
                int guiderId = jsonObject.getInt("guiderId");
                int guiderShopId = jsonObject.getInt("guiderShopId");
                // Android's getString turns a JSON null into the text "null" instead of throwing,
                // so these string fields can hold that text.
                String guiderCode = jsonObject.getString("guiderCode");
                String guiderShopLogo = jsonObject.getString("guiderShopLogo");
                String guiderShopName = jsonObject.getString("guiderShopName");
                String guiderShopNotice = jsonObject.getString("guiderShopNotice");
                String guiderShopBack = jsonObject.getString("guiderShopBack");

                String guiderRealName = jsonObject.getString("guiderRealName");
                String guiderNick = jsonObject.getString("guiderNick");
                String guiderLogo = jsonObject.getString("guiderLogo");

                int businessId = jsonObject.getInt("businessId");
                String businessName = jsonObject.getString("businessName");
                String businessCode = jsonObject.getString("businessCode");
                String businessInfo = jsonObject.getString("bussinessInfo");
                String businessLogo = jsonObject.getString("businessLogo");

                String appKey = jsonObject.getString("appKey");
                String nickName = jsonObject.getString("nick");
                int isBindMobile = jsonObject.getInt("isBindMobile");

                // a "null" string from the server falls back to the entered phone
                String mobile = jsonObject.getString("mobile");
                if ("null".equals(mobile)) {
                    mobile = phone;
                }

                // From here on the opt methods are used, so a missing key gives empty text or 0
                // instead of aborting the save.
                String appLogo = jsonObject.optString("appLogo");
                String appName = jsonObject.optString("appName");
                int appType = jsonObject.optInt("appType");
                int guiderType = jsonObject.optInt("guiderType");
                String appDownloadUrl = jsonObject.optString("appDownloadUrl");
                int storeId = jsonObject.optInt("storeId");
                String storeName = jsonObject.optString("storeName");
                String majorBusines = jsonObject.optString("majorBusines");
                int dynamicContentLine = jsonObject.optInt("dynamicContentLine");

                user.setUserNick(nickName);
                // Replaces the earlier phone with the server's mobile, or with the entered phone
                // again when the server sent "null".
                user.setMobile(mobile);

                user.setGuiderId(guiderId);
                user.setGuiderShopId(guiderShopId);
                user.setGuiderCode(guiderCode);
                user.setGuiderShopName(guiderShopName);
                user.setGuiderShopLogo(guiderShopLogo);
                user.setGuiderShopBack(guiderShopBack);
                user.setGuiderShopNotice(guiderShopNotice);
                user.setGuiderRealName(guiderRealName);
                user.setGuiderNick(guiderNick);
                user.setGuiderLogo(guiderLogo);

                // businessId is kept as text, for example 12 becomes "12". CustomGoodsSource turns
                // it back into a number with NumberUtils.toInt, while GoodsService sends it as
                // text.
                user.setBusinessId(businessId + "");
                user.setBusinessName(businessName);
                user.setBusinessCode(businessCode);
                user.setBusinessInfo(businessInfo);
                user.setBusinessLogo(businessLogo);

                user.setTargetAppKey(appKey);
                user.setAppLogo(appLogo);
                user.setAppName(appName);
                user.setAppType(appType);
                user.setGuiderType(guiderType);
                user.setAppDownloadUrl(appDownloadUrl);
                user.setStoreId(storeId);
                user.setStoreName(storeName);
                user.setMajorBusines(majorBusines);
                user.setDynamicContentLine(dynamicContentLine);

                // This save replaces the phone-only bean written earlier. It and loadGuider run
                // only when every required key was present.
                AppPrefs.saveGuider(user);
                AppPrefs.loadGuider();
                // isBindMobile is the only value from the result kept outside the GuiderBean,
                // stored under its own preference key with the given context.
                PreferencesUtils.putInt(context, "isBindMobile", isBindMobile);
            }
        } catch (JSONException e) {
            // Any parse failure ends here: the error is printed and not passed on, so
            // LoginResultHandler goes on with the rest of its login steps.
            e.printStackTrace();
        }
    }
}
