/*
 * Wraps the remote procedures used by the guider app in one method per call. Each method turns its
 * arguments into a named parameter set and hands it, with a callback, to a shared HttpRequester.
 * Most methods fill a JSONObject and send it to AppPrefs.shopSupportUrl under a dotted procedure
 * name. A few live-stream calls instead append an operation name to AppPrefs.liveServerUrl, and a
 * few build a String map. Several calls pass the partly filled parameters to requester.sign and
 * add free-text or image fields only afterwards, then send through requestSigned or post. Many
 * read the guider, business or store id from AppPrefs, so those must be set first; every method is
 * void and results come back only through the HttpCallback.
 */
package app.valrelin.a15246.api;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.NonNull;

import app.valrelin.a15246.core.App;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.common.device.DeviceUtils;
import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpRequester;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导购接口
 */
@SuppressLint("SimpleDateFormat")
public class
GuiderApi {
    /**
     * Lazily created shared instance returned by getInstance. It stays null until the first call.
     * The constructor is public, so other code can still build separate instances, each with its
     * own requester.
     */
    private static GuiderApi instance = null;
    /**
     * Every request in this class goes out through this object. It is made once per instance in
     * the constructor and is the target of register.
     */
    private HttpRequester requester;

    public GuiderApi() {
        // Uses App.getInstance() twice, once as the context and once to collect device info, so
        // the application object must already be available when the first GuiderApi is built.
        this.requester = new HttpRequester(App.getInstance(), DeviceUtils.getDeviceInfo(App.getInstance()));
    }

    public static GuiderApi getInstance() {
        // The first check runs without a lock, so calls made after creation return the existing
        // instance without entering the synchronized block.
        if (instance == null) {
            // Concurrent first callers queue on the class lock, so only one at a time can reach
            // the construction below.
            synchronized (GuiderApi.class) {
                // Re-check inside the lock. A thread that waited while another thread created the
                // instance finds it set and skips building a second one.
                if (instance == null) {
                    instance = new GuiderApi();
                }
            }
        }
        return instance;
    }

    public void register(Object target) {
        // Forwards the target to this instance's requester and does nothing else here. Objects
        // registered through an instance made with the public constructor go to that instance's
        // requester, not to the one held by getInstance.
        requester.register(target);
    }
    /*------------------------首页---------------------------*/

    /**
     * 接口说明： 获取城市
     *
     * @throws JSONException
     */
    private void putCurrentCity(JSONObject jsonObject) throws JSONException {
        // Reads the stored current city and passes "000000" as the fallback, so a missing
        // preference and the stored placeholder reach the check below as the same value.
        String currentCity = PreferencesUtils.getString(App.getInstance(), "currentCity", "000000");
        // Both an empty value and the "000000" placeholder, compared case-insensitively, become an
        // empty CurrentCity. For example, a stored "000000" yields CurrentCity "" while any other
        // stored code is sent unchanged.
        if (StringUtils.isEmpty(currentCity) || currentCity.equalsIgnoreCase("000000")) {
            jsonObject.put("CurrentCity", "");
        } else {
            jsonObject.put("CurrentCity", currentCity);
        }
    }

    /**
     * 接口说明： 导购中心首页类容
     */
    public void getNewGuiderHome(int guiderId, HttpCallback handler) {
        // Single-key body. The id is an int here, so GuiderId is serialized as a JSON number, not
        // a string.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
        } catch (Exception e) {
            // This catch pattern repeats in every method: a failed put is printed and control
            // falls through to the request, so the server receives whichever keys were added
            // before the failure.
            e.printStackTrace();
        }
        // Sends the body to the support endpoint under the procedure name and returns at once. The
        // response, or any error, is delivered only to the callback.
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetNewGuiderHome", jsonParams, handler);
    }

    /**
     * 接口说明： 获取导购获客小程序海报
     * 入参：GuiderId:导购Id
     */
    public void getGuiderCateringMiniAppShareInfo(HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        try {
            // Takes the id from AppPrefs.cachedGuider instead of an argument. If that cached
            // object is null, the NullPointerException is caught by the Exception handler below
            // and the request goes out with an empty body.
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderCateringMiniAppShareInfo", jsonParams, handler);
    }

    /**
     * 接口说明： 获取导购商品类目列表
     * 入参：GuiderId:导购Id
     */
    public void getGuiderProductTypeList(int guiderId, int businessId, HttpCallback handler) {
        // Both ids are ints and go out as JSON numbers. BusinessId is sent alongside GuiderId even
        // though only the guider id is listed above.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("BusinessId", businessId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderProductTypeList", jsonParams, handler);
    }

    /**
     * 接口说明： 请求指定地址
     */
    public void requestPath(String path, HttpCallback handler) {
        // Null is cast to JSONObject because request has overloads taking a JSONObject and a Map
        // in that position, and a bare null would be ambiguous. Procedure name and body are both
        // null, so the path is the only thing that addresses this call.
        requester.request(path, null, (JSONObject) null, handler);
    }

    /**
     * 接口说明： 获取商品列表
     */
    public void getNewGuiderProduct(String guiderId, int pageIndex, String productType, String typeId, String keyWord, int orderType, int oderId, HttpCallback handler) {
        // guiderId is a String here while most siblings take an int, so GuiderId becomes a JSON
        // string.
        JSONObject jsonParams = new JSONObject();
        try {
            // With org.json a null value removes the key instead of storing it. A null guiderId,
            // keyWord, productType or typeId is therefore left out of the body rather than sent as
            // null.
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("KeyWord", keyWord);
            jsonParams.put("PageIndex", pageIndex);
            // Page size is fixed at 20; callers choose only the page index. Changing it here
            // changes every caller of this method.
            jsonParams.put("PageSize", 20);
            jsonParams.put("ProductType", productType);
            jsonParams.put("TypeId", typeId);
            jsonParams.put("OrderType", orderType);
            // The argument oderId is sent under the key OrderId, next to OrderType. Both are ints
            // and go out as numbers.
            jsonParams.put("OrderId", oderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetNewGuiderProduct", jsonParams, handler);
    }

    /**
     * 接口说明： 获取客户列表
     */
    public void getGuiderCustomerList(int guiderId, int pageIndex, int pageSize, String keyWords, int customerType, int customerServiceType, HttpCallback handler) {
        // Six filter and paging values, all forwarded unchanged; customerType and
        // customerServiceType are passed through without range checks.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
            jsonParams.put("CustomerType", customerType);
            // The keyWords argument is sent under the singular key Keyword. A null value drops the
            // key entirely.
            jsonParams.put("Keyword", keyWords);
            jsonParams.put("CustomerServiceType", customerServiceType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderCustomerList", jsonParams, handler);
    }

    /**
     * Pages through the spread customer list for one guider. All three values are ints and travel
     * as JSON numbers; no handler.start call is made.
     */
    public void getSpreadCustomerList(int guiderId, int pageIndex, int pageSize, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetSpreadCustomerList", jsonParams, handler);
    }

    /**
     * 接口说明： 获取客户详情
     */
    public void getCustomerInfo(int customerId, HttpCallback handler, String guiderId) {
        // The callback sits in the middle of the parameter list and guiderId comes last, as a
        // String, so GuiderId is a JSON string while CustomerId is a number.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("CustomerId", customerId);
            jsonParams.put("GuiderId", guiderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetCustomerInfo", jsonParams, handler);
    }

    /**
     * Both ids are ints, so the body is two JSON numbers. No handler.start call is made before
     * sending.
     */
    public void getGuiderTagInfo(int guiderId, int customerId, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("CustomerId", customerId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderTagInfo", jsonParams, handler);
    }


    /**
     * 接口说明： 获取导购动态列表
     */
    public void getGuiderDynamicList(String guiderId, int pageIndex, int pageSize, HttpCallback handler) {
        // guiderId is a String, so GuiderId goes out as a JSON string while PageIndex and PageSize
        // are numbers.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderDynamicList", jsonParams, handler);
    }

    /**
     * 接口说明： 删除动态
     */
    public void deleteGuiderDynamic(String dynamicId, HttpCallback handler) {
        // Only DynamicId is sent, as a String; no guider id is attached, so the server gets just
        // the dynamic's id.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("DynamicId", dynamicId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.DeleteGuiderDynamic", jsonParams, handler);
    }

    /**
     * 接口说明： 发帖上传图片
     */
    public void postGuiderPostImage(HttpCallback handler, String base64Image, String postType) {
        // Uses a String map rather than a JSONObject, so every value, the guider id included, is
        // turned into text before it is sent.
        Map<String, String> params = new HashMap<String, String>();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The timestamp is formatted as yyyy-MM-dd HH:mm:ss, then stripped of dashes, the space
        // and colons. That leaves 14 digits in yyyyMMddHHmmss order between the fixed prefix and
        // ".jpg". Resolution is one second, so two uploads in the same second get the same
        // ImageName.
        final String imageName = "logo_13505" + sdf.format(new Date(System.currentTimeMillis())).replace("-", "").replace(" ", "").replace(":", "") + ".jpg";
        try {
            params.put("ImageName", imageName);
            // Prefixing an empty string turns the cached guider id into text. A null cachedGuider
            // throws here, and the catch skips the later puts, so neither PicType nor ImageData is
            // added.
            params.put("GuiderId", "" + AppPrefs.cachedGuider.getGuiderId());
            params.put("PicType", postType);
            // sign receives the map holding only ImageName, GuiderId and PicType. ImageData is put
            // after sign returns, so the base64 image is not in the map at the moment it is handed
            // over.
            requester.sign(params, "ShopSupport.PostGuiderPostImageTwoUrl");
            params.put("ImageData", base64Image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent with post rather than request. The map by then holds the three signed fields plus
        // ImageData.
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.PostGuiderPostImageTwoUrl", params, handler);
    }

    /**
     * 接口说明： 导购动态发帖
     */
    public void commitGuiderDynamic(int guiderId, String messageText,
                                    String localItemIdList, String picUrlList, HttpCallback handler) {
        // Three id and URL fields are added before signing; the free-text title comes after.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("PicUrlList", picUrlList);
            jsonParams.put("LocalItemIdList", localItemIdList);
            // sign is handed the object while it holds only GuiderId, PicUrlList and
            // LocalItemIdList. DynamicTitle is put after sign returns.
            requester.sign(jsonParams, "ShopSupport.CommitGuiderDynamic");
            jsonParams.put("DynamicTitle", messageText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In this class requestSigned follows a JSON sign call and post follows a map sign call.
        // Plain request is used where no sign call comes first.
        requester.requestSigned(AppPrefs.shopSupportUrl, "ShopSupport.CommitGuiderDynamic", jsonParams, handler);
    }

    /**
     * 设置站点
     */
    public void submitGuiderShopInfo(String guiderId, String guiderShopName,
                                     String logoImg, String backImg, String guiderIntroduction, HttpCallback handler) {
        // All five values are Strings. Any null argument is dropped from the body by org.json
        // rather than sent as an empty value.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("GuiderShopName", guiderShopName);
            jsonParams.put("LogoImg", logoImg);
            jsonParams.put("BackImg", backImg);
            jsonParams.put("GuiderIntroduction", guiderIntroduction);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitGuiderShopInfo", jsonParams, handler);
    }

    /**
     * 上下架
     */
    public void updateNewGuiderProductRecomm(String guiderId, String loaclItemId,
                                             String recommType, String itemType, HttpCallback handler) {
        // The argument loaclItemId is sent under the key LocalItemId. recommType and itemType are
        // passed through as text without checks.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("LocalItemId", loaclItemId);
            jsonParams.put("RecommType", recommType);
            jsonParams.put("ItemType", itemType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.UpdateNewGuiderProductRecomm", jsonParams, handler);
    }

    /**
     * 获取导购消息列表
     */
    public void getGuiderMessageList(int guiderId,
                                     int pageIndex, int pageSize, HttpCallback handler) {
        // Besides paging, this call sends a fixed source filter that callers cannot change.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            // MessageFrom is a fixed comma-separated list of seven source names. Every call asks
            // for the same set, and adding or removing a source means editing this string.
            jsonParams.put("MessageFrom", "wikipedia,item,income,system,new_trade,AgentLevel,sendCoupon");
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderMessageList", jsonParams, handler);
    }

    /**
     * Looks up one message by its String id. No guider id is included in the body.
     */
    public void getNewGuiderMessageDetail(String messageId, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("MessageId", messageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetNewGuiderMessageDetail", jsonParams, handler);
    }

    /**
     * Single-key request whose int id travels as a JSON number.
     */
    public void getGuiderPrivateInfo(int guiderId, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderPrivateInfo", jsonParams, handler);
    }

    /**
     * Sends fifteen keys in one body, named after the parameters and in the same order. Null
     * String arguments are omitted by org.json rather than sent.
     */
    public void updateGuiderInfo(int guiderId, String guiderLogo, String realName, String sex, String mobile,
                                 String province, String city, String area,
                                 String address, String guiderBack, String guiderNick, String guiderSignature, String cardNo,
                                 String wechatQrCodeUrl, String wechatNumber, HttpCallback handler) {
        // Only GuiderId is an int; the other fourteen values are Strings and are forwarded without
        // trimming or validation.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("GuiderLogo", guiderLogo);
            jsonParams.put("RealName", realName);
            jsonParams.put("Sex", sex);
            jsonParams.put("Mobile", mobile);
            jsonParams.put("Province", province);
            jsonParams.put("City", city);
            jsonParams.put("Area", area);
            jsonParams.put("Address", address);
            jsonParams.put("GuiderBack", guiderBack);
            jsonParams.put("GuiderNick", guiderNick);
            jsonParams.put("GuiderSignature", guiderSignature);
            jsonParams.put("CardNo", cardNo);
            jsonParams.put("WechatQrCodeUrl", wechatQrCodeUrl);
            jsonParams.put("WechatNumber", wechatNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.UpdateGuiderInfo", jsonParams, handler);
    }

    /**
     * 接口说明： 检查app版本升级
     * 入参：
     * Version:版本号
     * AppType:APP类型
     * BusinessId:商家Id
     * MoreStoreId:商家的门店Id
     * GuiderId:导购Id
     */
    public void getGuiderVersionInfo(String version, String appType,
                                     String innerVersion, HttpCallback handler) {
        // Mixes two caller values with device facts and ids read from global state at call time.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("Version", version);
            jsonParams.put("AppType", appType);
            // BusinessId and MoreStoreId are read from AppPrefs and GuiderId from the cached
            // guider at the moment of the call. None of the three comes from the arguments.
            jsonParams.put("BusinessId", AppPrefs.getBusinessId());
            jsonParams.put("MoreStoreId", AppPrefs.getMoreStoreId());
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            // SystemVersion is the numeric Android API level and PhoneType the device model
            // string, both read from android.os.Build.
            jsonParams.put("SystemVersion", Build.VERSION.SDK_INT);
            jsonParams.put("PhoneType", Build.MODEL);
            // innerVersion is sent as a separate key beside Version; both are Strings passed
            // through unchanged.
            jsonParams.put("InnerVersion", innerVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderVersionInfo", jsonParams, handler);
    }

    /**
     * 接口说明： 提交意见反馈
     */
    public void submitGuiderAdvise(int guiderId, String adviseContent, String mobile,
                                   String QQ, String deviceModel, String deviceSysName,
                                   String deviceSysVersion, String appVersion, HttpCallback handler) {
        // Eight keys mirror the eight data parameters. The device fields come from the caller
        // here, not from android.os.Build as in getGuiderVersionInfo.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("AdviseContent", adviseContent);
            jsonParams.put("Mobile", mobile);
            jsonParams.put("QQ", QQ);
            jsonParams.put("DeviceModel", deviceModel);
            jsonParams.put("DeviceSysName", deviceSysName);
            jsonParams.put("DeviceSysVersion", deviceSysVersion);
            jsonParams.put("AppVersion", appVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitGuiderAdvise", jsonParams, handler);
    }

    /**
     * 接口说明： 获取意见反馈列表
     */
    public void getGuiderQuestionList(int pageIndex, int pageSize, HttpCallback handler) {
        // Sends only paging values. No guider, business or store id is attached in this method.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderQuestionList", jsonParams, handler);
    }

    /**
     * 添加导购标签
     *
     * @param guiderId 导购id
     * @param tagName  标签名称
     * @param tagId    标签Id
     * @param handler
     */
    public void submitGuiderTag(int guiderId, String tagName, String tagId, HttpCallback handler) {
        // tagId is a String sent with TagName. When it is null, org.json leaves TagId out of the
        // body, so the server receives only the guider id and name.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("TagName", tagName);
            jsonParams.put("TagId", tagId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitGuiderTag", jsonParams, handler);
    }

    /**
     * 删除导购标签
     *
     * @param guiderId 导购 id
     * @param tagId    标签id
     * @param handler
     */
    public void deleteGuiderTag(int guiderId, String tagId, HttpCallback handler) {
        // Two-key body with an int GuiderId and a String TagId. A null tag id leaves only
        // GuiderId.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("TagId", tagId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.DeleteGuiderTag", jsonParams, handler);
    }

    /**
     * 添加客户标签
     *
     * @param customerId 客户id
     * @param tagId      标签id
     * @param handler
     */
    public void submitCustomerTag(int customerId, String tagId, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("CustomerId", customerId);
            // The cached guider id is turned into a String by concatenation, so GuiderId is sent
            // as a JSON string while CustomerId stays a number. A null cachedGuider throws here,
            // and TagId is then never added.
            jsonParams.put("GuiderId", "" + AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("TagId", tagId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitCustomerTag", jsonParams, handler);
    }

    /**
     * 删除导购消息
     *
     * @param guiderId  导购id
     * @param messageId 消息id
     * @param handler
     */
    public void deleteGuiderMessage(int guiderId, int messageId, HttpCallback handler) {
        // Both ids are ints and serialize as JSON numbers. No handler.start call precedes the
        // request.
        JSONObject jsonParams = new JSONObject();
        try {
            //导购id
            jsonParams.put("GuiderId", guiderId);
            //消息id
            jsonParams.put("MessageId", messageId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.DeleteGuiderMessage", jsonParams, handler);
    }

    /**
     * 获取优惠券列表
     *
     * @param guiderId             导购id
     * @param couponType           优惠券类型
     * @param pageIndex            页数
     * @param pageSize             数量
     * @param selectedCouponId     已经选择的优惠券id
     * @param handler
     */
    public void getGuiderCouponList(int guiderId, int couponType, int pageIndex, int pageSize, String selectedCouponId, HttpCallback handler) {
        // selectedCouponId is the only String field. If it is null, SelectedCouponId is dropped
        // from the body while the four numbers are still sent.
        JSONObject jsonParams = new JSONObject();
        try {
            //导购id
            jsonParams.put("GuiderId", guiderId);
            //优惠券类型
            jsonParams.put("CouponType", couponType);
            //页数
            jsonParams.put("PageIndex", pageIndex);
            //数量
            jsonParams.put("PageSize", pageSize);
            //已经选择的优惠券id
            jsonParams.put("SelectedCouponId", selectedCouponId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderCouponList", jsonParams, handler);
    }

    /**
     * 接口描述：获取已发券记录列表
     *
     * @param guiderId
     * @param pageIndex
     * @param pageSize
     * @param handler
     */
    public void getSendCouponRecordList(int guiderId, int pageIndex, int pageSize, HttpCallback handler) {
        // Three ints only; the local is named jsonObject but is used exactly like jsonParams
        // elsewhere.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("GuiderId", guiderId);
            jsonObject.put("PageIndex", pageIndex);
            jsonObject.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetSendCouponRecordList", jsonObject, handler);
    }

    /**
     * 接口描述：发送优惠券
     *
     * @param guiderId
     * @param customerId
     * @param couponId
     * @param sendType
     * @param handler
     */
    public void sendGuiderCoupon(int guiderId, String customerId, String couponId, int sendType, HttpCallback handler) {
        // customerId and couponId are Strings while guiderId and sendType are ints, so the body
        // mixes JSON strings and numbers.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("GuiderId", guiderId);
            jsonObject.put("CustomerId", customerId);
            jsonObject.put("CouponId", couponId);
            jsonObject.put("SendType", sendType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SendGuiderCoupon", jsonObject, handler);
    }

    /**
     * 接口描述：消息列表
     *
     * @param guiderId
     * @param pageIndex
     * @param pageSize
     * @param handler
     */
    public void getNewGuiderMessageList(int guiderId, int pageIndex, int pageSize, HttpCallback handler) {
        // Plain three-number paging body for the newer message list procedure. No MessageFrom
        // filter is added, unlike getGuiderMessageList.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetNewGuiderMessageList", jsonParams, handler);
    }

    /**
     * 接口描述：提交晋升审核信息
     *
     * @param guiderId
     * @param customerId
     * @param realName
     * @param mobile
     * @param reason
     * @param applyUpdateVipLevel
     * @param handler
     */
    public void submitApplyUpdate(int guiderId, int customerId, String realName, String mobile, String reason, String applyUpdateVipLevel, HttpCallback handler) {
        // The level is passed as a String under ApplyUpdateVIPLevel, with VIP in capitals in the
        // key but not in the parameter name.
        JSONObject jsonFrame = new JSONObject();
        try {
            //导购id
            jsonFrame.put("GuiderId", guiderId);
            //客户id
            jsonFrame.put("CustomerId", customerId);
            //真实姓名
            jsonFrame.put("RealName", realName);
            //手机号码
            jsonFrame.put("Mobile", mobile);
            //申请理由
            jsonFrame.put("Reason", reason);
            //晋升级别
            jsonFrame.put("ApplyUpdateVIPLevel", applyUpdateVipLevel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitApplyUpdate", jsonFrame, handler);
    }

    /**
     * 接口描述：获取客户资料
     *
     * @param customerId 客户ID
     * @param handler
     */
    public void getGuiderCustomerInfo(int customerId, HttpCallback handler) {
        // The customer id is an int here; putCurrentCity then appends the stored city.
        JSONObject jsonFrame = new JSONObject();
        try {
            //客户Id
            jsonFrame.put("CustomerId", customerId);
            // Adds CurrentCity after CustomerId. If putCurrentCity throws, the catch leaves
            // CustomerId as the only key.
            this.putCurrentCity(jsonFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderCustomerInfo", jsonFrame, handler);
    }

    /**
     * 接口描述：更新导购端客户资料
     *
     * @param customerId  客户ID
     * @param realName    客户姓名
     * @param sex         性别
     * @param province    省区编码
     * @param city        城市编码
     * @param area        县、镇
     * @param mobile      手机号码
     * @param address     地址
     * @param birthDay    生日
     * @param nickName    昵称
     * @param remark      备注
     * @param handler
     */
    public void updateGuiderCustomerInfo(String customerId, String realName, String sex, String province, String city, String area, String mobile, String address, String birthDay, String nickName, String remark, HttpCallback handler) {
        // Eleven profile fields plus CurrentCity. customerId is a String here while
        // getGuiderCustomerInfo takes an int. putCurrentCity runs last, so a failure there still
        // leaves every profile field in place.
        JSONObject jsonParams = new JSONObject();
        try {
            //客户Id
            jsonParams.put("CustomerId", customerId);
            //客户姓名
            jsonParams.put("RealName", realName);
            //性别
            jsonParams.put("Sex", sex);
            //省区编码
            jsonParams.put("Province", province);
            //城市编码
            jsonParams.put("City", city);
            //县、镇
            jsonParams.put("Area", area);
            //手机号码
            jsonParams.put("Mobile", mobile);
            //地址
            jsonParams.put("Address", address);
            //生日
            jsonParams.put("BirthDay", birthDay);
            //昵称
            jsonParams.put("NickName", nickName);
            //备注
            jsonParams.put("Remark", remark);
            //当前城市
            this.putCurrentCity(jsonParams);
        } catch (Exception e) {
            // A failure part-way through the puts stops the rest, and the request below goes out
            // with the fields added before it.
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.UpdateGuiderCustomerInfo", jsonParams, handler);
    }

    /**
     * 接口描述：获取导购知识青列表
     *
     * @param guiderId  导购Id
     * @param pageIndex 列表页码
     * @param pageSize  分页大小
     * @param handler
     */
    public void getGuiderKnowledge(int guiderId, int pageIndex, int pageSize, HttpCallback handler) {
        // Three ints, all sent as JSON numbers. No handler.start call is made.
        JSONObject jsonParams = new JSONObject();
        try {
            //导购Id
            jsonParams.put("GuiderId", guiderId);
            //页码
            jsonParams.put("PageIndex", pageIndex);
            //分页
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderKnowledge", jsonParams, handler);
    }


    /**
     * 接口描述：更新置顶
     *
     * @param guiderId  导购Id
     * @param dynamicId 动态Id
     * @param type      置顶类型
     * @param handler
     */
    public void updateDynamicTop(int guiderId, String dynamicId, int type, HttpCallback handler) {
        // dynamicId is a String while type is an int, sent under the key Type.
        JSONObject jsonParams = new JSONObject();
        try {
            //导购Id
            jsonParams.put("GuiderId", guiderId);
            //动态Id
            jsonParams.put("DynamicId", dynamicId);
            //置顶类型
            jsonParams.put("Type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.UpateDynamicTop", jsonParams, handler);
    }

    /**
     * 接口描述：获取导购销售额排行数据
     *
     * @param guiderId  导购Id
     * @param businessId 商家Id
     * @param pageIndex 页码
     * @param pageSize  数量
     * @param handler
     */
    public void getGuiderRangeList(int guiderId, int businessId, int pageIndex, int pageSize, HttpCallback handler) {
        // Four ints; BusinessId comes from the caller here rather than from AppPrefs.
        JSONObject jsonParams = new JSONObject();
        try {
            //导购Id
            jsonParams.put("GuiderId", guiderId);
            //商家Id
            jsonParams.put("BusinessId", businessId);
            //页码
            jsonParams.put("PageIndex", pageIndex);
            //数量
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderRangeList", jsonParams, handler);
    }

    /**
     * 接口描述：获取导购档案的激励信息
     *
     * @param handler
     */
    public void getGuiderArchiveExcitation(HttpCallback handler) {
        // Reads the id from AppPrefs.getGuider() at call time rather than from cachedGuider. If
        // that returns null, the exception is caught and the request goes out with an empty body.
        JSONObject jsonParams = new JSONObject();
        try {
            //导购Id
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderArchiveExcitation", jsonParams, handler);
    }

    /**
     * 接口描述：群发客户消息
     *
     * @param guiderId   导购Id
     * @param customerId 客户id
     * @param typeId     逻辑id
     * @param sendType   发布类型
     * @param handler
     */
    public void sendContentToCustomer(int guiderId, int customerId, int typeId, int sendType, HttpCallback handler) {
        // All four values are ints. typeId and sendType are passed through without range checks.
        JSONObject jsonParams = new JSONObject();
        try {
            //导购Id
            jsonParams.put("GuiderId", guiderId);
            //客户id
            jsonParams.put("CustomerId", customerId);
            //逻辑id
            jsonParams.put("TypeId", typeId);
            //发布类型
            jsonParams.put("SendType", sendType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SendContentToCustomer", jsonParams, handler);
    }

    /**
     * 接口描述：获取文章列表
     *
     * @param guiderId          导购id
     * @param keyword           文章分类
     * @param itemWikipediaType 文章类型
     * @param pageIndex         页码
     * @param pageSize          页码
     */
    public void getGuiderArticleList(int guiderId, String keyword, String itemWikipediaType, int pageIndex, int pageSize, HttpCallback handler) {
        // keyword and itemWikipediaType are Strings; null values are dropped, so an unfiltered
        // request simply omits them.
        JSONObject jsonParams = new JSONObject();
        try {
            //导购id
            jsonParams.put("GuiderId", guiderId);
            //文章分类
            jsonParams.put("Keyword", keyword);
            //文章类型
            jsonParams.put("ItemWikipediaType", itemWikipediaType);
            //页码
            jsonParams.put("PageIndex", pageIndex);
            //页码
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderArticleList", jsonParams, handler);
    }

    /**
     * 接口描述：获取导购所有标签
     *
     * @param guiderId 导购id
     * @param handler
     */
    public void getCustomerTagInfo(int guiderId, HttpCallback handler) {
        // Int variant: GuiderId goes out as a JSON number.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetCustomerTagInfo", jsonParams, handler);
    }

    /**
     * 接口描述：获取导购所有标签
     *
     * @param guiderId 导购id
     * @param handler
     */
    public void getCustomerTagInfoById(String guiderId, HttpCallback handler) {
        // The String id is put as a JSON string. The two variants call the same procedure but
        // differ in the JSON type of GuiderId.
        JSONObject jsonParams = new JSONObject();
        try {
            // Same request as getCustomerTagInfo, but it takes the id as a string and uses a
            // HttpCallback.
            jsonParams.put("GuiderId", guiderId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetCustomerTagInfo", jsonParams, handler);
    }

    /**
     * 接口描述：获取顾客群分析
     *
     * @param guiderId 导购Id
     * @param tagIds   标签
     * @param handler
     */
    public void getCustomerCharacterAnalysis(int guiderId, String tagIds, HttpCallback handler) {
        // tagIds is one String sent under TagIds. This method does not split or validate it.
        JSONObject jsonParams = new JSONObject();
        try {
            //导购id
            jsonParams.put("GuiderId", guiderId);
            //标签id
            jsonParams.put("TagIds", tagIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetCustomerCharacterAnalysis", jsonParams, handler);
    }

    /**
     * 接口描述：获取顾客群分析
     *
     * @param guiderId 导购Id
     * @param tagIds   标签
     * @param handler
     */
    public void getCustomerCharacterAnalysisForTags(String guiderId, String tagIds, HttpCallback handler) {
        // Same request as getCustomerCharacterAnalysis, but it takes a string id and a
        // HttpCallback.
        JSONObject jsonParams = new JSONObject();
        // Differs from the int variant only in the JSON type of GuiderId; the procedure name and
        // the TagIds key are the same.
        try {
            //导购id
            jsonParams.put("GuiderId", guiderId);
            //标签id
            jsonParams.put("TagIds", tagIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetCustomerCharacterAnalysis", jsonParams, handler);
    }

    /**
     * 接口描述：获取该标签下的用户
     *
     * @param guiderId  导购Id
     * @param tagIds    标签
     * @param pageIndex 页码
     * @param pageSize  页码
     */
    public void getCustomerListWithTagIds(int guiderId, String tagIds, int pageIndex, int pageSize, HttpCallback handler) {
        // tagIds is a single String; the other three values are ints.
        JSONObject jsonParams = new JSONObject();
        try {
            //导购Id
            jsonParams.put("GuiderId", guiderId);
            //标签
            jsonParams.put("TagIds", tagIds);
            //页码
            jsonParams.put("PageIndex", pageIndex);
            //页码
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetCustomerListWithTagIds", jsonParams, handler);

    }

    /**
     * 接口描述：获取图片列表
     *
     * @param guiderId  导购Id
     * @param pageIndex 页码
     * @param pageSize  页码
     */
    public void getGuiderAlbumList(int guiderId, int pageIndex, int pageSize, HttpCallback handler) {
        // Three-number paging body; no handler.start call is made.
        JSONObject jsonParams = new JSONObject();
        try {
            //导购Id
            jsonParams.put("GuiderId", guiderId);
            //页码
            jsonParams.put("PageIndex", pageIndex);
            //页码
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderAlbumList", jsonParams, handler);

    }

    /**
     * 接口描述：删除图片
     *
     * @param guiderId     导购Id
     * @param albumPicIds  相册id
     */
    public void delGuiderAlbumPic(int guiderId, String albumPicIds, HttpCallback handler) {
        // albumPicIds is one String sent under AlbumPicIds, so several ids must already be
        // combined into that one String by the caller.
        JSONObject jsonParams = new JSONObject();
        try {
            //导购Id
            jsonParams.put("GuiderId", guiderId);
            //相册的id
            jsonParams.put("AlbumPicIds", albumPicIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.DelGuiderAlbumPic", jsonParams, handler);

    }

    /**
     * 获取导购档案信息
     *
     * @param guiderId 导购Id
     * @param pageIndex 页码
     * @param pageSize  页码
     */
    public void getGuiderHistoryArchive(int guiderId,int pageIndex, int pageSize,HttpCallback handler) {
        // Paging body for the history archive with a numeric GuiderId.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderHistoryArchive", jsonParams, handler);
    }

    /**
     * 接口描述：获取商家消息提醒
     *
     * @param guiderId 导购Id
     */
    public void getBusinessMsgTips(String guiderId, HttpCallback handler) {
        // String id variant; GuiderId is sent as a JSON string and is the only key.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetBusinessMsgTips", jsonParams, handler);

    }

    /**
     * 接口描述：设置商家消息提醒
     *
     * @param GuiderId       导购Id
     * @param FreshMember    会员提醒
     * @param MemberUpdate   会员晋升提醒
     * @param MemberBirthday 生日提醒
     * @param FreshOrder     新订单提醒
     * @param ConfirmOrder   确认收货提醒
     * @param SwitchStore    切换门店提醒
     */
    public void setBusinessMsgTips(String GuiderId, int FreshMember, int MemberUpdate, int MemberBirthday, int FreshOrder, int ConfirmOrder,
                                   int SwitchStore, String startTime, String endTime, HttpCallback handler) {
        // The six reminder flags are ints and are always put first, so they are sent even when the
        // time fields below fail.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("FreshMember", FreshMember);
            jsonParams.put("MemberUpdate", MemberUpdate);
            jsonParams.put("MemberBirthday", MemberBirthday);
            jsonParams.put("FreshOrder", FreshOrder);
            jsonParams.put("ConfirmOrder", ConfirmOrder);
            jsonParams.put("SwitchStore", SwitchStore);
            // Times are sent only when both strings are non-empty; if either is empty, neither
            // StartTime nor EndTime is added. A null startTime throws here, as does a null endTime
            // when startTime is non-empty, and the catch then sends the six flags alone.
            if (!startTime.equals("") && !endTime.equals("")) {
                // Parsing the hour to an int and back drops any leading zero: "08:30" becomes
                // "8:30" and "00:00" becomes "0:00". Only the first two colon-separated parts are
                // used, so "08:30:15" is also sent as "8:30".
                String startHour = "" + Integer.parseInt(startTime.split(":")[0]);
                jsonParams.put("StartTime", startHour + ":" + startTime.split(":")[1]);  // 早上00:00 需要传入-》 0:00
                // EndTime is built the same way after StartTime is already stored. Input with no
                // colon, such as "1330", or a non-numeric hour throws and is caught. A bad end
                // time therefore leaves StartTime in the body without EndTime.
                String endHour = "" + Integer.parseInt(endTime.split(":")[0]);
                jsonParams.put("EndTime", endHour + ":" + endTime.split(":")[1]); // 中午13:00 需要传入-》 13:00
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent whatever the time parsing produced, so the server may receive the flags alone,
        // flags with StartTime, or all fields.
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SetBusinessMsgTips", jsonParams, handler);

    }

    /**
     * 接口描述：添加客户到静态分组
     *
     * @param guiderId   导购Id
     * @param groupId    组Id
     * @param groupName  组名
     * @param customerId 客户ID
     */
    public void addCustomerToStaticGroup(int guiderId, String groupId, String groupName, String customerId, HttpCallback handler) {
        // The customerId argument is sent under the plural key CustomerIds. groupId is a String
        // here, while getFilterCustomerListWithGroupId takes it as an int.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("GroupId", groupId);
            jsonParams.put("CustomerIds", customerId);
            jsonParams.put("GroupName", groupName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.AddCustomerToStaticGroup", jsonParams, handler);

    }

    /**
     * 接口描述：获取组内客户列表
     *
     * @param guiderId  导购Id
     * @param groupId   组ID
     * @param pageIndex 第几页
     * @param pageSize  分页多少
     * @param keyword   关键字
     */
    public void getFilterCustomerListWithGroupId(int guiderId, int groupId, int pageIndex, int pageSize, String keyword, HttpCallback handler) {
        // groupId is an int here, so GroupId is a JSON number. keyword is a String that is dropped
        // when null.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("GroupId", groupId);
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
            jsonParams.put("Keyword", keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetFilterCustomerListWithGroupId", jsonParams, handler);

    }

    /**
     * 接口描述：删除组内客户
     *
     * @param guiderId    导购Id
     * @param groupId     组ID
     * @param customerIds 客户ID
     */
    public void delGoupCustomer(int guiderId, String groupId, String customerIds, HttpCallback handler) {
        // groupId and customerIds are Strings sent unchanged; any joining of several ids is left
        // to the caller.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("GroupId", groupId);
            jsonParams.put("CustomerIds", customerIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.DelGoupCustomer", jsonParams, handler);

    }

    /**
     * 接口描述：获取群发组列表
     *
     * @param guiderId  导购Id
     * @param pageIndex 第几页
     * @param pageSize  分页多少
     * @param type      类型
     */
    public void getGuiderGroupList(int guiderId, int pageIndex, int pageSize, int type, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        // handler.start() runs before the body is built, so a null handler throws
        // NullPointerException here and no request is made. Many methods below begin the same way;
        // earlier ones do not.
        handler.start();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
            jsonParams.put("Type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderGroupList", jsonParams, handler);

    }

    /**
     * 接口描述：更新导购站点
     *
     * @param guiderId        导购Id
     * @param guiderLogo      站点头像
     * @param guiderBack      站点背景
     * @param guiderNick      站点昵称
     * @param guiderSignature 站点签名
     */
    public void updateGuiderStation(int guiderId, String guiderLogo, String guiderBack, String guiderNick, String guiderSignature, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        // Starts the callback first, then sends four station fields. Null Strings are dropped by
        // org.json.
        handler.start();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("GuiderLogo", guiderLogo);
            jsonParams.put("GuiderBack", guiderBack);
            jsonParams.put("GuiderNick", guiderNick);
            jsonParams.put("GuiderSignature", guiderSignature);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.UpdateGuiderStation", jsonParams, handler);

    }

    /**
     * 接口描述：获取组内客户列表
     *
     * @param guiderId  导购Id
     * @param groupId   组ID
     * @param pageIndex 第几页
     * @param pageSize  分页多少
     */
    public void getCustomerListWithGroupId(int guiderId, String groupId, int pageIndex, int pageSize, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        // groupId is a String here, so GroupId is sent as a JSON string, unlike the int form in
        // getFilterCustomerListWithGroupId.
        handler.start();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("GroupId", groupId);
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetCustomerListWithGroupId", jsonParams, handler);

    }

    /**
     * 接口描述：判断组内名字是否重复
     *
     * @param guiderId  导购Id
     * @param groupName 组名
     */
    public void isExistGoupName(int guiderId, String groupName, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        // Sends the guider id and the candidate name; the answer arrives through the callback, not
        // as a return value.
        handler.start();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("GroupName", groupName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.IsExistGoupName", jsonParams, handler);

    }

    /**
     * 接口描述：删除和修改群接口
     *
     * @param guiderId    导购Id
     * @param groupType
     * @param operateType
     * @param groupId
     * @param groupName
     * @param handler
     */
    public void delModifyGroup(int guiderId, String groupType, int operateType, String groupId, String groupName, HttpCallback handler) {
        // groupType and groupId are Strings and operateType is an int. All are sent unchanged;
        // this method does not interpret operateType.
        JSONObject jsonParams = new JSONObject();
        handler.start();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("GroupType", groupType);
            jsonParams.put("OperateType", operateType);
            jsonParams.put("GroupId", groupId);
            jsonParams.put("GroupName", groupName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.DelModifyGroup", jsonParams, handler);

    }

    /**
     * 接口描述：添加动态分组
     *
     * @param guiderId        导购Id
     * @param groupName
     * @param vipLevel
     * @param orderNum
     * @param orderMaxNum
     * @param cousumeMoney
     * @param cousumeMaxMoney
     * @param noOrderDay
     * @param hasOrderDay
     * @param handler
     */
    public void addDynamicGroup(int guiderId, String groupName, int vipLevel, String orderNum, String orderMaxNum, String cousumeMoney, String cousumeMaxMoney,
                                String noOrderDay, String hasOrderDay, HttpCallback handler) {
        // vipLevel is an int, while the order count, spend and day bounds are Strings. An empty
        // bound is sent as an empty string and a null bound is omitted; neither becomes zero here.
        JSONObject jsonParams = new JSONObject();
        handler.start();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("GroupName", groupName);
            jsonParams.put("VIPLevel", vipLevel);
            jsonParams.put("OrderNum", orderNum);
            jsonParams.put("OrderMaxNum", orderMaxNum);
            jsonParams.put("CousumeMoney", cousumeMoney);
            jsonParams.put("CousumeMaxMoney", cousumeMaxMoney);
            jsonParams.put("NoOrderDay", noOrderDay);
            jsonParams.put("HasOrderDay", hasOrderDay);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.AddDynamicGroup", jsonParams, handler);

    }

    /**
     * 接口描述：获取群发短信列表
     *
     * @param guiderId
     * @param pageSize
     * @param pageIndex
     * @param handler
     */
    public void getSendSmsRecordList(int guiderId, int pageSize, int pageIndex, HttpCallback handler) {
        // The signature takes pageSize before pageIndex, the reverse of most paging methods here.
        // The puts below still map each value to its own key.
        JSONObject jsonParams = new JSONObject();
        handler.start();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SendSmsRecordList", jsonParams, handler);

    }

    /**
     * 接口描述：判断该手机号是否有正式的轻代理
     *
     * @param guiderId 导购Id
     * @param mobile   手机号
     * @param handler
     */
    public void isExistEasyAgentByMobile(int guiderId, String mobile, HttpCallback handler) {
        // Sends the guider id and the mobile number as given. No trimming or format check is done
        // here.
        JSONObject jsonParams = new JSONObject();
        handler.start();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("Mobile", mobile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.IsExistEasyAgentByMobile", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购app下载链接
     *
     * @param guiderId
     * @param handler
     */
    public void getDownloadAppInfo(int guiderId, HttpCallback handler) {
        // Single int id after the callback start.
        JSONObject jsonParams = new JSONObject();
        handler.start();
        try {
            jsonParams.put("GuiderId", guiderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetDownloadAppInfo", jsonParams, handler);

    }

    /**
     * 接口描述：后台IM群发信息
     *
     * @param guiderId
     * @param apnsParam
     * @param jsonSummary
     * @param aps
     * @param jsonData
     * @param jsonDataType
     * @param couponId
     * @param toUsers
     * @param toAppkey
     * @param type
     * @param handler
     */
    @Deprecated
    public void sendTagGroupMsg(int guiderId, String apnsParam, String jsonSummary, String aps, String jsonData, int jsonDataType
            , int couponId, String toUsers, String toAppkey, String type, HttpCallback handler) {
        // Eight routing fields go in before signing; the message data and summary follow it.
        JSONObject jsonObject = new JSONObject();
        handler.start();
        try {
            jsonObject.put("GuiderId", guiderId);
            jsonObject.put("ApnsParam", apnsParam);
            jsonObject.put("Aps", aps);
            jsonObject.put("ToUsers", toUsers);
            jsonObject.put("ToAppkey", toAppkey);
            jsonObject.put("Type", type);
            jsonObject.put("JsonDataType", jsonDataType);
            jsonObject.put("CouponId", couponId);
            // sign is called before JsonData and JsonSummary are put, so those two are not in the
            // object when it is handed to sign.
            requester.sign(jsonObject, "ShopSupport.SendTagGroupMsg");
            jsonObject.put("JsonData", jsonData);
            jsonObject.put("JsonSummary", jsonSummary);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent with requestSigned, matching the sign call above.
        requester.requestSigned(AppPrefs.shopSupportUrl, "ShopSupport.SendTagGroupMsg", jsonObject, handler);

    }

    /**
     * 接口描述：微信公众号群发
     *
     * @param guiderId
     * @param pageSize
     * @param pageIndex
     * @param type
     * @param handler
     */

    public void getCustomerListByWechatPulic(int guiderId, int pageIndex, int pageSize, int type, HttpCallback handler) {
        // pageIndex comes before pageSize here, unlike getSendSmsRecordList; type goes out as the
        // int key Type.
        JSONObject jsonObject = new JSONObject();
        handler.start();

        try {
            jsonObject.put("GuiderId", guiderId);
            jsonObject.put("PageIndex", pageIndex);
            jsonObject.put("PageSize", pageSize);
            jsonObject.put("Type", type);

        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetCustomerListByWechatPulic", jsonObject, handler);

    }

    /**
     * 接口描述：获取订单列表
     *
     * @param GuiderId
     * @param CustomerId
     * @param PageSize
     * @param PageIndex
     * @param Type
     * @param handler
     */
    public void getNewGuiderOrderList(int GuiderId, int CustomerId, int PageSize, int PageIndex, int Type, HttpCallback handler) {
        // Parameters arrive as PageSize then PageIndex, capitalized like the keys. CustomerId and
        // Type are sent as JSON numbers.
        JSONObject jsonObject = new JSONObject();
        handler.start();

        try {
            jsonObject.put("GuiderId", GuiderId);
            jsonObject.put("CustomerId", CustomerId);
            jsonObject.put("PageIndex", PageIndex);
            jsonObject.put("PageSize", PageSize);
            jsonObject.put("Type", Type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetNewGuiderOrderList", jsonObject, handler);

    }

    /**
     * 接口描述：获取导购线上档案列表
     *
     * @param guiderId
     * @param dateIndex
     * @param yearIndex
     * @param dateType
     * @param pageSize
     * @param pageIndex
     * @param handler
     */
    public void getGuiderOnlineArchievementList(int guiderId, int dateIndex, String yearIndex, int dateType, int pageSize, int pageIndex, HttpCallback handler) {
        // yearIndex is a String while dateIndex and dateType are ints, so YearIndex is a JSON
        // string and the other two are numbers. The argument order is dateIndex, yearIndex,
        // dateType, pageSize, pageIndex.
        JSONObject jsonObject = new JSONObject();
        handler.start();

        try {
            jsonObject.put("GuiderId", guiderId);
            jsonObject.put("DateIndex", dateIndex);
            jsonObject.put("DateType", dateType);
            jsonObject.put("PageIndex", pageIndex);
            jsonObject.put("PageSize", pageSize);
            jsonObject.put("YearIndex", yearIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderOnlineArchievementList", jsonObject, handler);

    }

    /**
     * 接口描述：提现
     *
     * @param guiderId
     * @param withdrawMoney
     */

    public void submitWithdrawCommission(String guiderId, String withdrawMoney, HttpCallback handler) {
        // Both values are Strings, so WithdrawMoney is sent as given, with no parsing or rounding
        // here. No handler.start call precedes the request.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("WithdrawMoney", withdrawMoney);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitWithdrawCommission", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购线下档案列表
     *
     * @param guiderId
     * @param pageIndex
     * @param pageSize
     * @param dateType
     * @param yearIndex
     * @param dateIndex
     */
    public void getGuiderOutlineArchievementList(String guiderId, String pageIndex, String pageSize,
                                                 String dateType, String yearIndex, String dateIndex, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        // Every argument is a String, so even PageIndex and PageSize are sent as JSON strings,
        // unlike the online variant, which sends numbers. The argument order differs from that
        // variant as well.
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("DateIndex", dateIndex);
            jsonParams.put("DateType", dateType);
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
            jsonParams.put("YearIndex", yearIndex);

        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderOutlineArchievementList", jsonParams, handler);

    }

    /**
     * 接口描述：获取所有银行列表
     *
     * @param guiderId
     * @param handler
     */

    public void getAllBankList(int guiderId, HttpCallback handler) {
        // Single int id; the list of banks comes back through the callback.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetAllBankList", jsonParams, handler);

    }

    /**
     * 接口描述：绑定银行银行卡
     *
     * @param guiderId
     * @param bankId
     * @param bankCardNo
     * @param bankRealName
     * @param province
     * @param city
     * @param type
     * @param bankBranchName
     * @param handler
     */

    public void submitBindBank(int guiderId, int bankId, String bankCardNo, String bankRealName, String province, String city
            , int type, String bankBranchName, HttpCallback handler) {
        // bankId and type are ints; the card number, holder name and branch are Strings.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("BankId", bankId);
            jsonParams.put("BankCardNo", bankCardNo);
            jsonParams.put("BankRealName", bankRealName);
            jsonParams.put("Type", type);
            // The province and city arguments are sent under ProvinceCode and CityCode, not
            // Province and City.
            jsonParams.put("ProvinceCode", province);
            jsonParams.put("CityCode", city);
            jsonParams.put("BankBranchName", bankBranchName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitBindBank", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购绑定银行卡信息
     *
     * @param guiderId
     * @param handler
     */
    public void getGuiderBankInfo(int guiderId, HttpCallback handler) {
        // Single int id after the callback start.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderBankInfo", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购提现到银行卡的记录
     *
     * @param guiderId
     * @param pageSize
     * @param pageIndex
     * @param handler
     */
    public void getWithdrawRecordList(int guiderId, int pageSize, int pageIndex, HttpCallback handler) {
        // pageSize precedes pageIndex in the signature.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetWithdrawRecordList", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购档案数据
     *
     * @param guiderId 导购Id
     * @param handler
     */
    public void getNewGuiderArchiveInfo(int guiderId, HttpCallback handler) {
        // Single int id body for the archive summary.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetNewGuiderArchiveInfo", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购佣金信息
     *
     * @param guiderId 导购Id
     * @param handler
     */
    public void getGuiderCommssionfo(int guiderId, HttpCallback handler) {
        // Single int id body; the method name matches the procedure name character for character.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderCommssionfo", jsonParams, handler);

    }

    /**
     * Only JSONException is caught. An int put under a constant key cannot fail, so the body
     * always holds GuiderId. No handler.start call is made here.
     */
    public void getWithdrawCommissionInfo(int guiderId, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetWithdrawCommissionInfo", jsonParams, handler);

    }

    /**
     * Calls handler.start() first, which the neighbouring withdraw-info and auth-info requests do
     * not. The amount is a String sent unchanged.
     */
    public void submitWechatWithdrawCommission(int guiderId, String withdrawMoney, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        handler.start();
        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("WithdrawMoney", withdrawMoney);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitWechatWithdrawCommission", jsonParams, handler);

    }

    /**
     * Single int id; no handler.start call.
     */
    public void getWechatAuthInfo(int guiderId, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", guiderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetWechatAuthInfo", jsonParams, handler);

    }

    /**
     * 接口描述：获取所有订单（微信和线上）
     *
     * @param guiderId  导购Id
     * @param pageSize  分页大小
     * @param pageIndex 第几页
     * @param dataType  数据类型
     * @param orderId   订单id
     * @param handler
     */
    public void getNewGuiderAllOrderList(int guiderId, int pageSize, int pageIndex, int dataType, String orderId, HttpCallback handler) {
        // orderId is a String, and a null value removes OrderId from the body while the four
        // numbers stay.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
            jsonParams.put("DataType", dataType);
            jsonParams.put("OrderId", orderId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetNewGuiderAllOrderList", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购佣金列表详情
     *
     * @param GuiderId         导购编号
     * @param DateIndex        日期下表
     * @param PageSize         分页大小
     * @param PageIndex        分页索引
     * @param Type             类型
     * @param YearIndex        年份
     * @param CommissionType   佣金类型
     * @param handler
     */
    public void getNewGuiderCommissionList(int GuiderId, int DateIndex, String YearIndex, int PageSize, int PageIndex, int Type, int CommissionType, HttpCallback handler) {
        // Argument order is GuiderId, DateIndex, YearIndex, PageSize, PageIndex, Type,
        // CommissionType. YearIndex is the only String and goes out as a JSON string.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("DateIndex", DateIndex);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("Type", Type);
            jsonParams.put("YearIndex", YearIndex);
            jsonParams.put("CommissionType", CommissionType);

        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetNewGuiderCommissionList", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购线下订单佣金列表
     *
     * @param GuiderId
     * @param DateIndex
     * @param YearIndex
     * @param PageSize
     * @param PageIndex
     * @param CommissionType 佣金类型
     * @param handler
     */
    public void getGuiderOutlineCommissionList(int GuiderId, int DateIndex, String YearIndex, int PageSize, int PageIndex, int CommissionType, HttpCallback handler) {
        // Same fields as getNewGuiderCommissionList except Type, which is not sent here.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("DateIndex", DateIndex);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("YearIndex", YearIndex);
            jsonParams.put("CommissionType", CommissionType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderOutlineCommissionList", jsonParams, handler);

    }

    /**
     * 接口描述：计算门店与顾客之间的距离
     *
     * @param GuiderId
     * @param customerId
     * @param handler
     */
    public void getDistanceByLocation(int GuiderId, int customerId, HttpCallback handler) {
        // Sends only the two ids; no coordinates are included in this body.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("CustomerId", customerId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetDistanceByLocation", jsonParams, handler);

    }

    /**
     * 获取数据统计概况
     *
     * @param handler
     */
    public void getDataAnalysisHome(HttpCallback handler) {
        // Reads the id from AppPrefs.getGuider() at call time. A null guider is caught and the
        // request goes out empty.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetDataAnalysisHome", jsonParams, handler);

    }

    /**
     * 获取导购所有数据统计
     *
     * @param dataType
     * @param dateType
     * @param handler
     */
    public void getGuiderSaleAnalysis(int dataType, int dateType, int yearIndex, int dateIndex, HttpCallback handler) {
        // yearIndex and dateIndex are ints here, unlike several other date-filtered calls that
        // take them as Strings.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("DataType", dataType);
            jsonParams.put("DateType", dateType);
            jsonParams.put("YearIndex", yearIndex);
            jsonParams.put("DateIndex", dateIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderSaleAnalysis", jsonParams, handler);

    }


    /**
     * 接口描述：获取导购商品分析列表
     *
     * @param guiderId
     * @param orderType
     * @param orderIndex
     * @param dateType
     * @param yearIndex
     * @param dateIndex
     * @param pageIndex
     * @param pageSize
     * @param handler
     */
    public void getGuiderItemAnalysisList(String guiderId, String orderType, String orderIndex, String dateType, String yearIndex, String dateIndex, int pageIndex, int pageSize, HttpCallback handler) {
        // Six filter values are Strings and the two paging values ints, so the body mixes JSON
        // strings and numbers.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("OrderType", orderType);
            jsonParams.put("OrderIndex", orderIndex);
            jsonParams.put("DateType", dateType);
            jsonParams.put("YearIndex", yearIndex);
            jsonParams.put("DateIndex", dateIndex);
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderItemAnalysisList", jsonParams, handler);

    }


    /**
     * 提交客户备注信息
     *
     * @param customerId     用户id
     * @param customerRemark 用户备注信息
     * @param remarkId       备注id
     * @param handler
     */
    public void submitCustomerRemark(String customerId, String customerRemark, String remarkId, HttpCallback handler) {
        // remarkId is sent alongside the text. A null remarkId drops the RemarkId key entirely.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("CustomerId", customerId);
            jsonParams.put("CustomerRemark", customerRemark);
            jsonParams.put("RemarkId", remarkId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitCustomerRemark", jsonParams, handler);

    }

    /**
     * 删除客户备注
     *
     * @param customerId
     * @param remarkId
     * @param handler
     */
    public void deleteCustomerRemark(String customerId, String remarkId, HttpCallback handler) {
        // Both ids are Strings; a null remarkId leaves only CustomerId in the body.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("CustomerId", customerId);
            jsonParams.put("RemarkId", remarkId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.DeleteCustomerRemark", jsonParams, handler);

    }

    /**
     * 接口说明： 导购用户名密码登录
     * 入参：
     * Mobile：手机号码
     * Password：密码
     */
    public void getGuiderMobileLogin(String Mobile, String Password, HttpCallback handler) {
        // BusinessId and MoreStoreId are taken from AppPrefs, so the login is tied to the
        // configured business and store. The password is put into the body as given.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("Mobile", Mobile);
            jsonParams.put("Password", Password);
            jsonParams.put("BusinessId", AppPrefs.getBusinessId());
            jsonParams.put("MoreStoreId", AppPrefs.getMoreStoreId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderMobileLogin", jsonParams, handler);
    }

    /**
     * 接口说明： 获取导购游客信息
     * 入参：
     * Version：版本号
     * BusinessId：商家Id
     * MoreStoreId：商家的门店Id
     */
    public void getGuiderVisitorInfoByVersion(String version, HttpCallback handler) {
        // Sends the caller's version with the configured business and store ids; no guider id is
        // included.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("Version", version);
            jsonParams.put("BusinessId", AppPrefs.getBusinessId());
            jsonParams.put("MoreStoreId", AppPrefs.getMoreStoreId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderVisitorInfoByVersion", jsonParams, handler);
    }

    /**
     * 接口说明： 导购忘记密码，短信验证码
     * 入参：
     * Mobile：手机号码
     * GuiderId：
     * Type：验证码类型
     */
    public void getGuiderVerifyCode(String Mobile, String GuiderId, String Type, HttpCallback handler) {
        // Adds the configured business and store ids to the caller's mobile, guider id and code
        // type, all three of which are Strings.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("Mobile", Mobile);
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("Type", Type);
            jsonParams.put("BusinessId", AppPrefs.getBusinessId());
            jsonParams.put("MoreStoreId", AppPrefs.getMoreStoreId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderVerifyCode", jsonParams, handler);
    }

    /**
     * 接口说明： 导购用户名密码绑定
     * 入参：
     * Mobile：手机号码
     * Password：导购密码
     * GuiderId：
     */
    public void bindGuiderMobileAccount(String Mobile, String Password, String GuiderId, HttpCallback handler) {
        // Three Strings: mobile, password and guider id. None comes from AppPrefs here.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("Mobile", Mobile);
            jsonParams.put("Password", Password);
            jsonParams.put("GuiderId", GuiderId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.BindGuiderMobileAccount", jsonParams, handler);
    }

    /**
     * 接口说明： 导购认领淘宝账号
     * 入参：
     * GuiderId：导购Id
     * TaobaoAccount：淘宝账户
     */
    public void bindGuiderTaobaoAccount(String GuiderId, String TaobaoAccount, HttpCallback handler) {
        // Sends the guider id and the account name as Strings under the two keys shown.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("TaobaoAccount", TaobaoAccount);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.BindGuiderTaobaoAccount", jsonParams, handler);
    }

    /**
     * 接口说明： 密码修改，短信验证码(忘记密码)
     * 入参：
     * Password：密码
     * Mobile：手机号码
     * BusinessId：商家id
     * MoreStoreId：门店id
     */
    public void modifyGuiderPwd(String Password, String Mobile, String verifyCode, HttpCallback handler) {
        // Argument order is password, then mobile, then verifyCode. The business and store ids are
        // added from AppPrefs.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("Password", Password);
            jsonParams.put("Mobile", Mobile);
            jsonParams.put("BusinessId", AppPrefs.getBusinessId());
            jsonParams.put("MoreStoreId", AppPrefs.getMoreStoreId());
            jsonParams.put("VerifyCode", verifyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.ModifyGuiderPwd", jsonParams, handler);
    }

    /**
     * 接口说明：根据订单号提交导购支付订单
     * 入参：
     * GuiderId：
     * OrderNo:
     * PayType:
     */
    public void submitNewGuiderPayOrderByOrderNo(String guiderId, String orderId, int payType, HttpCallback handler) {
        // The orderId argument is sent under OrderNo, placed first in the body; payType is an int.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("OrderNo", orderId);
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("PayType", payType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitNewGuiderPayOrderByOrderNo", jsonParams, handler);
    }

    /**
     * 获取物流信息
     *
     * @param GuiderId         导购Id
     * @param OrderId          订单Id
     * @param handler
     */
    public void getGuiderExpressInfoList(int GuiderId, String OrderId, HttpCallback handler) {
        // Calls the same procedure as getGuiderExpressInfoListByPackage but without PackageId, and
        // takes the guider id as an int.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("OrderId", OrderId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderExpressInfoList", jsonParams, handler);
    }

    /**
     * 接口描述：获取优惠券数据详情
     *
     * @param GuiderId  导购Id
     * @param CouponId  优惠券id
     * @param handler
     */
    public void getGuiderCouponInfo(int GuiderId, String CouponId, HttpCallback handler) {
        // The int guider id and the String coupon id form the whole body.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("CouponId", CouponId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderCouponInfo", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购线上档案明细
     *
     * @param GuiderId          导购Id
     * @param AchievementType   档案类型
     * @param AchievementId     档案id
     * @param handler
     */
    public void getGuiderOnlineArchievementDetail(int GuiderId, int AchievementType, String AchievementId, HttpCallback handler) {
        // Sends a constant flag between the id and the achievement fields.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            // IsTabaoOrder is fixed at 0 in this body, not taken from the caller.
            jsonParams.put("IsTabaoOrder", 0);
            jsonParams.put("AchievementType", AchievementType);
            jsonParams.put("AchievementId", AchievementId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderOnlineArchievementDetail", jsonParams, handler);

    }

    /**
     * 接口描述： 获取导购线上佣金详细列表
     *
     * @param GuiderId
     * @param CommissionType    佣金类型
     * @param AchievementId 佣金档案id
     * @param handler
     */
    public void getGuiderCommissionDetail(int GuiderId, int CommissionType, String AchievementId, HttpCallback handler) {
        // Same constant flag as the online archive detail, followed by the commission fields.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("IsTabaoOrder", 0);

            jsonParams.put("CommissionType", CommissionType);
            // The AchievementId argument is sent under the key CommissionId.
            jsonParams.put("CommissionId", AchievementId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderCommissionDetail", jsonParams, handler);

    }

    /**
     * 接口描述： 获取导购线下佣金明细
     *
     * @param GuiderId
     * @param CommissionType    佣金类型
     * @param AchievementId 佣金档案id
     * @param handler
     */
    public void getGuiderOutlineCommissionDetail(int GuiderId, int CommissionType, String AchievementId, HttpCallback handler) {
        // Same mapping as getGuiderCommissionDetail, with AchievementId sent under CommissionId,
        // but without the IsTabaoOrder flag.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("CommissionType", CommissionType);
            jsonParams.put("CommissionId", AchievementId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderOutlineCommissionDetail", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购小店的零售商品列表
     *
     * @param GuiderId             导购Id
     * @param PageIndex            页码
     * @param PageSize             页面大小
     * @param JsonItemCategoryId   筛选条件类目ID
     * @param JsonBrandId          筛选条件品牌ID
     * @param JsonOrderType        筛选条件排序ID
     * @param KeyWord              搜索关键词
     * @param SelectedItemId       置顶商品Id
     * @param handler
     */
    public void getGuiderShopInfo(int GuiderId, int PageIndex, int PageSize, String JsonItemCategoryId
            , String JsonBrandId, String JsonOrderType, String KeyWord, String SelectedItemId, HttpCallback handler) {
        // The three filter arguments are already-encoded Strings passed through unchanged, and
        // SelectedItemId is a String as well. Null filters are dropped rather than sent empty.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("JsonItemCategoryId", JsonItemCategoryId);
            jsonParams.put("JsonBrandId", JsonBrandId);
            jsonParams.put("JsonOrderType", JsonOrderType);
            jsonParams.put("KeyWord", KeyWord);
            jsonParams.put("SelectedItemId", SelectedItemId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderShopInfo", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购零售商品的动态类目
     *
     * @param GuiderId        导购Id
     * @param firstLevelId    一级类目
     * @param storeId         商家Id
     * @param handler
     */
    public void getGuiderItemCategoryList(int GuiderId, String firstLevelId, String storeId, HttpCallback handler) {
        // firstLevelId and storeId are Strings; the guider id is an int.
        JSONObject jsonParams = new JSONObject();
        handler.start();


        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("FirstLevelId", firstLevelId);
            jsonParams.put("StoreId", storeId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderItemCategoryList", jsonParams, handler);

    }

    /**
     * Sends a single String guider id; the answer arrives through the callback.
     */
    public void isGuiderExistIMAccount(String GuiderId, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.IsGuiderExistIMAccount", jsonParams, handler);

    }

    /**
     * 接口描述：获取订单详情
     *
     * @param GuiderId       导购Id
     * @param OrderId        订单ID
     * @param handler
     */
    public void getGuiderOrderDetailByOrderId(int GuiderId, String OrderId, HttpCallback handler) {
        // Adds IsTabaoOrder fixed at 0 after the two ids, as the archive and commission detail
        // calls do.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("OrderId", OrderId);
            jsonParams.put("IsTabaoOrder", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderOrderDetailByOrderId", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购微店线下订单详情
     *
     * @param GuiderId       导购Id
     * @param RecordId       订单ID
     * @param handler
     */
    public void getGuiderStoreOrderDetail(int GuiderId, String RecordId, HttpCallback handler) {
        // The RecordId argument is the only lookup key besides the guider id. No handler.start
        // call is made.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("RecordId", RecordId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderStoreOrderDetail", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购微店线下订单列表
     *
     * @param guideId
     * @param pageIndex
     * @param pageSize
     * @param handler
     */
    public void getGuiderStoreOrderList(int guideId, int pageIndex, int pageSize, HttpCallback handler) {
        // The parameter is named guideId but is sent under GuiderId.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", guideId);
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderStoreOrderList", jsonParams, handler);

    }

    /**
     * 接口描述：获取退款详情
     *
     * @param GuiderId  导购id
     * @param MoneyId   交易流水号
     * @param handler
     */
    public void getGuiderRefundInfoByMoneyId(int GuiderId, String MoneyId, HttpCallback handler) {
        // The MoneyId String is passed through unchanged with the int guider id.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("MoneyId", MoneyId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderRefundInfoByMoneyId", jsonParams, handler);

    }

    /**
     * 接口描述：获取退货详情
     *
     * @param GuiderId       导购Id
     * @param GoodsId        退货单号
     * @param handler
     */
    public void getGuiderReturnGoodsInfoByGoodsId(int GuiderId, String GoodsId, HttpCallback handler) {
        // The GoodsId String is passed through unchanged with the int guider id.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("GoodsId", GoodsId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderReturnGoodsInfoByGoodsId", jsonParams, handler);

    }

    /**
     * 接口描述：获取客户详情
     *
     * @param handler
     */
    public void getGuiderCustomerDetailInfo(int GuiderId, String customerId, HttpCallback handler) {
        // customerId is a String here, whereas getCustomerInfo takes an int.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("CustomerId", customerId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderCustomerDetailInfo", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购常用语列表
     *
     * @param GuiderId  导购id
     * @param PageIndex 页码
     * @param PageSize  页面大小
     * @param handler
     */
    public void getFastReplyMessageList(int GuiderId, int PageIndex, int PageSize, HttpCallback handler) {
        // Three-number paging body after the callback start.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetFastReplyMessageList", jsonParams, handler);

    }

    /**
     * 接口描述：新增编辑导购消息
     *
     * @param GuiderId                导购Id
     * @param FastReplyMessageContent 常用消息内容
     * @param RecordId                消息id
     * @param handler
     */
    public void addOrEditFastReplyMessage(int GuiderId, String FastReplyMessageContent, String RecordId, HttpCallback handler) {
        // Only the two ids go in before signing; the reply text is added after.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            // A null RecordId is dropped before signing, which leaves only GuiderId in the object
            // handed to sign.
            jsonParams.put("RecordId", RecordId);
            // The message text is put after sign returns, so it is not in the object when sign
            // receives it.
            requester.sign(jsonParams, "ShopSupport.AddOrEditFastReplyMessage");
            jsonParams.put("FastReplyMessageContent", FastReplyMessageContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.requestSigned(AppPrefs.shopSupportUrl, "ShopSupport.AddOrEditFastReplyMessage", jsonParams, handler);

    }

    /**
     * 接口描述：删除导购消息
     *
     * @param GuiderId 导购Id
     * @param RecordId 消息Id
     * @param handler
     */
    public void deleteFastReplyMessage(int GuiderId, String RecordId, HttpCallback handler) {
        // Two-key body; a null RecordId leaves only GuiderId.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("RecordId", RecordId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.DeleteFastReplyMessage", jsonParams, handler);

    }

    /**
     * 接口描述：获取客户的订单
     *
     * @param GuiderId  导购Id
     * @param CustomerId   客户id
     * @param PageIndex 页码
     * @param PageSize  页面大小
     * @param handler
     */
    public void getGuiderCustomerOrderList(int GuiderId, int CustomerId, int PageIndex, int PageSize, final HttpCallback handler) {
        // CustomerId is an int here; all four values are JSON numbers.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("CustomerId", CustomerId);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderCustomerOrderList", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购客户线下档案
     *
     * @param GuiderId   导购Id
     * @param CustomerId 客户ID
     * @param PageIndex  页码
     * @param PageSize   页面大小
     * @param handler
     */
    public void getGuiderCustomerOutlineArchievementList(int GuiderId, int CustomerId, int PageIndex, int PageSize, HttpCallback handler) {
        // Four ints, all JSON numbers, after the callback start.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("CustomerId", CustomerId);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderCustomerOutlineArchievementList", jsonParams, handler);

    }

    /**
     * 接口描述：定时群发
     *
     * @param GuiderId     导购Id
     * @param JsonDataType 群发类型
     * @param ToUsers      客户
     * @param ToAppkey     应用
     * @param ImageData    base64图片
     * @param ExtraData    其他信息
     * @param Type         类型
     * @param Aps          消息
     * @param handler
     */
    @Deprecated
    public void sendGroupPic(int GuiderId, int JsonDataType, String ToUsers, String ToAppkey, String ImageData, String ExtraData, int Type, String Aps, HttpCallback handler) {
        // Routing fields and a generated image name go in before signing; the image data comes
        // after.
        Map<String, String> params = new HashMap<String, String>();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Same naming scheme as postGuiderPostImage: a fixed prefix, then yyyyMMddHHmmss, then
        // ".jpg".
        final String imageName = "sendAllPic_" + sdf.format(new Date(System.currentTimeMillis())).replace("-", "").replace(" ", "").replace(":", "") + ".jpg";

        try {
            // Int values are turned into text with "" + so that the String map can hold them.
            params.put("GuiderId", "" + GuiderId);
            params.put("JsonDataType", "" + JsonDataType);
            params.put("ToUsers", ToUsers);
            params.put("ToAppkey", ToAppkey);
            params.put("ImageName", imageName);
            params.put("Type", "" + Type);
            params.put("Aps", Aps);
            // Signing happens before ImageData is put, so the base64 payload is not in the map at
            // that moment.
            requester.sign(params, "ShopSupport.SendGroupPic");
            params.put("ImageData", ImageData);

        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.SendGroupPic", params, handler);

    }


    /**
     * 接口描述：获取自动消息回复
     *
     * @param GuiderId
     * @param handler
     */
    public void getAutoReplyMessage(int GuiderId, HttpCallback handler) {
        // Single int id after the callback start.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetAutoReplyMessage", jsonParams, handler);

    }

    /**
     * 接口描述：常用语排序
     *
     * @param GuiderId
     * @param RecordId 消息Id
     * @param handler
     */
    public void reOrderFastReplyMessage(int GuiderId, String RecordId, int ReOrderIndex, String TargetRecordId, HttpCallback handler) {
        // Sends the moved record, its new index and the target record. ReOrderIndex is an int
        // while both record ids are Strings.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("RecordId", RecordId);
            jsonParams.put("ReOrderIndex", ReOrderIndex);
            jsonParams.put("TargetRecordId", TargetRecordId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.ReOrderFastReplyMessage", jsonParams, handler);

    }

    /**
     * 接口描述：提交自动消息回复设置
     *
     * @param GuiderId
     * @param IsAutoReply         是否自动回复消息
     * @param AutoReplyDuration   自动回复间隔
     * @param AutoReplyContent    自动回复内容
     * @param handler
     */
    public void submitAutoReplyMessage(int GuiderId, int IsAutoReply, String AutoReplyDuration, String AutoReplyContent, HttpCallback handler) {
        // No handler.start call; the two flags go in before signing.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("IsAutoReply", IsAutoReply);
            // Only GuiderId and IsAutoReply are present when sign is called; the duration and the
            // reply text are added afterwards.
            requester.sign(jsonParams, "ShopSupport.SubmitAutoReplyMessage");
            jsonParams.put("AutoReplyDuration", AutoReplyDuration);
            jsonParams.put("AutoReplyContent", AutoReplyContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.requestSigned(AppPrefs.shopSupportUrl, "ShopSupport.SubmitAutoReplyMessage", jsonParams, handler);

    }

    /**
     * 接口描述：设置是否打开评论
     *
     * @param GuiderId
     * @param IsOpenComment 是否开启评论
     * @param handler
     */
    public void submitGuiderCommentSet(int GuiderId, int IsOpenComment, HttpCallback handler) {
        // IsOpenComment is an int flag passed through unchanged.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("IsOpenComment", IsOpenComment);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitGuiderCommentSet", jsonParams, handler);
    }

    /**
     * 接口描述：获取动态点赞列表
     *
     * @param GuiderId
     * @param DynamicId 动态Id
     * @param PageIndex 页码
     * @param PageSize  页面大小
     * @param handler
     */
    public void getGuiderDynamicPraiseList(int GuiderId, int DynamicId, int PageIndex, int PageSize, HttpCallback handler) {
        // DynamicId is an int here, while getGuiderDynamicDetail and the comment calls take it as
        // a String.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("DynamicId", DynamicId);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderDynamicPraiseList", jsonParams, handler);

    }

    /**
     * 接口描述：获取点赞、评论列表
     *
     * @param GuiderId
     * @param PageIndex 页码
     * @param PageSize  页面大小
     * @param handler
     */
    public void getGuiderCommentPraiseMessageList(int GuiderId, int PageIndex, int PageSize, HttpCallback handler) {
        // Three-number paging body for the comment and praise messages.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderCommentPraiseMessageList", jsonParams, handler);

    }


    /**
     * 接口描述：拉入黑名单
     *
     * @param GuiderId
     * @param CustomerIds 客户id列表
     * @param Type        类型
     * @param handler
     */
    public void submitCommentBlackListByCustomerId(int GuiderId, String CustomerIds, String Type, HttpCallback handler) {
        // CustomerIds and Type are both Strings passed through unchanged.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("CustomerIds", CustomerIds);
            jsonParams.put("Type", Type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitCommentBlackListByCustomerId", jsonParams, handler);
    }

    /**
     * 接口描述：获取黑名单列表
     *
     * @param PageIndex
     * @param PageSize
     * @param handler
     */
    public void getCommentBlackList(int PageIndex, int PageSize, HttpCallback handler) {
        // Reads the guider id from AppPrefs.getGuider(); a null guider is caught, and then neither
        // paging value is sent.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetCommentBlackList", jsonParams, handler);
    }

    /**
     * Fetches one dynamic; guiderId is an int and dynamicId a String.
     */
    public void getGuiderDynamicDetail(int guiderId, String dynamicId, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("DynamicId", dynamicId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderDynamicDetail", jsonParams, handler);
    }

    /**
     * 接口描述：提交动态评论
     *
     * @param guiderId
     * @param dynamicId
     * @param commentContent
     * @param handler
     */
    public void submitGuiderDynamicComment(String guiderId, String dynamicId, String commentContent, HttpCallback handler) {
        // Two ids go in before signing; the comment text comes after.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("DynamicId", dynamicId);
            // CommentContent is put after sign returns.
            requester.sign(jsonParams, "ShopSupport.SubmitGuiderDynamicComment");
            jsonParams.put("CommentContent", commentContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.requestSigned(AppPrefs.shopSupportUrl, "ShopSupport.SubmitGuiderDynamicComment", jsonParams, handler);
    }

    /**
     * 接口描述：删除动态评论
     *
     * @param guiderId
     * @param commentId
     * @param handler
     */
    public void deleteGuiderDynamicComment(String guiderId, String commentId, HttpCallback handler) {
        // Both ids are Strings; a null commentId leaves only GuiderId.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("CommentId", commentId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.DeleteGuiderDynamicComment", jsonParams, handler);
    }

    /**
     * 接口描述：获取动态评论列表
     *
     * @param guiderId
     * @param dynamicId
     * @param handler
     */
    public void getGuiderDynamicCommentList(int guiderId, int pageSize, int pageIndex, String dynamicId, HttpCallback handler) {
        // The signature takes pageSize before pageIndex and dynamicId last.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("DynamicId", dynamicId);
            jsonParams.put("PageSize", pageSize);
            jsonParams.put("PageIndex", pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderDynamicCommentList", jsonParams, handler);
    }

    /**
     * 接口描述：删除导购评论的消息
     *
     * @param guiderId
     * @param messageId
     * @param handler
     */
    public void deleteCommentMessage(int guiderId, int messageId, HttpCallback handler) {
        // Both ids are ints, sent as JSON numbers.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("MessageId", messageId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.DeleteCommentMessage", jsonParams, handler);
    }


    /**
     * 接口描述：评论
     *
     * @param guiderId
     * @param replyType 回复类型
     * @param replyContent 回复内容
     * @param replyedId    被回复评论id或者动态Id
     * @param handler
     */
    public void submitGuiderDynamicReply(String guiderId, int replyType, String replyContent, String replyedId, HttpCallback handler) {
        // Three fields go in before signing; the reply text comes after.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("ReplyType", replyType);
            jsonParams.put("ReplyedId", replyedId);
            requester.sign(jsonParams, "ShopSupport.SubmitGuiderDynamicReply");
            jsonParams.put("ReplyContent", replyContent);

        } catch (JSONException e) {
            // Only JSONException is caught, so any other runtime exception from the puts or from
            // sign propagates to the caller before requestSigned runs.
            e.printStackTrace();
        }
        requester.requestSigned(AppPrefs.shopSupportUrl, "ShopSupport.SubmitGuiderDynamicReply", jsonParams, handler);

    }

    /**
     * 接口描述：删除动态回复
     *
     * @param guiderId
     * @param replyId  回复id
     */
    public void deleteGuiderDynamicReply(String guiderId, long replyId, HttpCallback handler) {
        // replyId is a long, so ids beyond the int range are stored exactly in the JSON body.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("ReplyId", replyId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.DeleteGuiderDynamicReply", jsonParams, handler);
    }

    /**
     * 接口描述：清除评论提醒
     *
     * @param guiderId
     */
    public void updateGuiderCommentMessage(String guiderId, HttpCallback handler) {
        // Single String id after the callback start.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.UpdaeGuiderCommentMessage", jsonParams, handler);
    }

    /**
     * 接口描述：提交手机号码到管家平台注册
     *
     * @param guiderId
     * @param mobiles
     * @param handler
     */
    public void submitMobilesToRegister(int guiderId, String mobiles, HttpCallback handler) {
        // mobiles is one String; this method does not split, trim or validate it.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("Mobiles", mobiles);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitMobilesToRegister", jsonParams, handler);
    }

    /**
     * 接口描述：判断手机号码是否注册
     *
     * @param guiderId
     * @param mobiles
     * @param handler
     */
    public void isRegisterByMobiles(int guiderId, String mobiles, HttpCallback handler) {
        // Uses a String map with request rather than a JSONObject. The mobiles argument is sent
        // under MobileDatas.
        Map<String, String> params = new HashMap<String, String>();
        handler.start();


        try {
            // Concatenation with an empty string turns the int id into text for the map.
            params.put("GuiderId", "" + guiderId);
            params.put("MobileDatas", mobiles);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.IsRegisterByMobiles", params, handler);
    }

    /**
     * 接口描述：获取商品详情
     *
     * @param guiderId
     * @param localItemId
     * @param storeId
     */
    public void getProductInfo(String guiderId, String storeId, String localItemId, HttpCallback handler) {
        // Argument order is guiderId, storeId, then localItemId, all Strings.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("StoreId", storeId);
            jsonParams.put("LocalItemId", localItemId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetProductInfo", jsonParams, handler);
    }

    /**
     * 接口描述：获取商品数据详情
     *
     * @param guiderId  导购Id
     * @param barCode   码扫code
     * @param handler
     */
    public void getGuiderItemInfoByBarCode(String guiderId, String barCode, HttpCallback handler) {
        // The scanned code is sent under BarCode with the String guider id.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("BarCode", barCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderItemInfoByBarCode", jsonParams, handler);
    }

    /**
     * 接口描述：获取客户优惠券列表
     *
     * @param CustomerId             用户Id
     * @param GuiderId               导购id
     * @param Type                   优惠券状态
     * @param PageIndex              分页码数
     * @param PageSize               分页大小
     * @param handler
     */
    public void getCustomerCouponList(String CustomerId, int GuiderId, int Type, int PageIndex, int PageSize, HttpCallback handler) {
        // CustomerId is a String while GuiderId, Type and the paging values are ints.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("CustomerId", CustomerId);
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("Type", Type);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetCustomerCouponList", jsonParams, handler);
    }

    /**
     * 接口描述：获取客户积分明细列表
     *
     * @param CustomerId             用户Id
     * @param GuiderId               导购id
     * @param PointType              积分类型
     * @param PageIndex              分页码数
     * @param PageSize               分页大小
     * @param handler
     */
    public void getCustomerPointDetailList(int CustomerId, int GuiderId,  int PointType, int PageIndex, int PageSize, HttpCallback handler) {
        // CustomerId comes first in the signature, but GuiderId is put first. JSON keys are looked
        // up by name, so the key order in the body does not matter.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("CustomerId", CustomerId);
            jsonParams.put("PointType", PointType);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetCustomerPointDetailList", jsonParams, handler);
    }

    /**
     * 接口描述：获取客户备注列表
     *
     * @param CustomerId             用户Id
     * @param PageIndex              分页码数
     * @param PageSize               分页大小
     * @param handler
     */
    public void getCustomerRemarkList(int CustomerId, int PageIndex, int PageSize, HttpCallback handler) {
        // Keyed by customer only; no guider id is sent.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("CustomerId", CustomerId);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetCustomerRemarkList", jsonParams, handler);
    }

    /**
     *接口描述：获取优惠券适用门店列表
     * @param CouponId
     * @param CustomerId
     * @param GuiderId
     * @param Longitude
     * @param Latitude
     * @param handler
     */
    public void getGuiderStoreListByCouponId(String CouponId, String CustomerId, String GuiderId,
                                             String Longitude, String Latitude, HttpCallback handler){
        // Longitude and Latitude are passed as Strings unchanged, unlike getCustomerCouponDetail,
        // which takes doubles and blanks a zero pair.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("CouponId", CouponId);
            jsonParams.put("CustomerId", CustomerId);
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("Longitude", Longitude);
            jsonParams.put("Latitude", Latitude);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderStoreListByCouponId", jsonParams, handler);
    }

    /**
     *接口描述：更新用户同意微店用户协议
     * @param GuiderId
     * @param handler
     */
    public void updateGuiderAgreement(int GuiderId,HttpCallback handler){
        // Single int id; no agreement content is sent.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.UpdateGuiderAgreement", jsonParams, handler);
    }


    /**
     * 接口描述：获取领券详情
     *
     * @param CustomerId             用户Id
     * @param Longitude
     * @param Latitude
     * @param GuiderId               导购id
     * @param RecordId               优惠券Id
     * @param handler
     */
    public void getCustomerCouponDetail(String CustomerId, String GuiderId, String RecordId, double Longitude, double Latitude, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("CustomerId", CustomerId);
            jsonParams.put("RecordId", RecordId);
            // A zero pair, longitude 0 and latitude 0, counts as no location and is sent as two
            // empty strings. Any other pair, even one with a single coordinate at 0 such as (0,
            // 31.2), is sent as numbers. A NaN coordinate makes put throw, so both keys are
            // missing.
            if(Longitude == 0 && Latitude == 0){
                jsonParams.put("Longitude", "");
                jsonParams.put("Latitude", "");
            }else{
                jsonParams.put("Longitude", Longitude);
                jsonParams.put("Latitude", Latitude);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetCustomerCouponDetail", jsonParams, handler);
    }

    /**
     * 接口说明： 获取导购App下载提示
     * 入参：
     * Version：版本号
     */
    public void getGuiderAppDownloadTips(String Version, HttpCallback handler) {
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("Version", Version);
            // AppType is fixed to "android" and BusinessId to 0, while MoreStoreId and GuiderId
            // come from AppPrefs. getGuiderVersionInfo, by contrast, reads BusinessId from
            // AppPrefs.
            jsonParams.put("AppType", "android");
            jsonParams.put("BusinessId", 0);
            jsonParams.put("MoreStoreId", AppPrefs.getMoreStoreId());
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderAppDownloadTips", jsonParams, handler);
    }

    /**
     * 接口说明： 获取订单物流信息
     */
    public void getGuiderExpressInfoListByPackage(String guiderId, String orderId, String packageId, HttpCallback handler) {
        // Uses the same procedure as getGuiderExpressInfoList, but with String ids and an extra
        // PackageId.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("OrderId", orderId);
            jsonParams.put("PackageId", packageId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderExpressInfoList", jsonParams, handler);
    }

    /**
     * 接口描述：更新导购到店时间
     *
     * @param GuiderId
     * @param handler
     */
    public void updateGuiderLoginTime(String GuiderId, HttpCallback handler) {
        // Single String id; only JSONException is caught.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.UpdateGuiderLoginTime", jsonParams, handler);
    }

    /**
     * 接口描述：获取导购能推荐的所有品牌
     *
     * @param GuiderId
     * @param handler
     */
    public void getGuiderAllBrandList(String GuiderId, HttpCallback handler) {
        // Single String id for the brand list.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderAllBrandList", jsonParams, handler);
    }

    /**
     * 接口描述：获取优惠券的商品列表
     *
     * @param GuiderId
     * @param RecordId
     * @param PageIndex
     * @param OrderType
     * @param OrderTypeIndex
     * @param JsonBrandId         筛选品牌的ID
     * @param handler
     */
    public void getGuiderItemListByCouponRecordId(int GuiderId, String RecordId, int PageIndex, int PageSize, String OrderType
            , int OrderTypeIndex, String JsonBrandId, HttpCallback handler) {
        // OrderType is a String and OrderTypeIndex an int; JsonBrandId is passed as
        // already-encoded text.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("RecordId", RecordId);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("OrderType", OrderType);
            jsonParams.put("OrderTypeIndex", OrderTypeIndex);
            jsonParams.put("JsonBrandId", JsonBrandId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderItemListByCouponRecordId", jsonParams, handler);

    }


    /**
     *接口描述：获取商品列表数据
     * @param GuiderId
     * @param KeyWord
     * @param PageIndex
     * @param PageSize
     * @param JsonItemCategoryId
     * @param JsonOrderType
     * @param JsonBrandId
     * @param handler
     */
    public void getGuiderProductList(int GuiderId, String KeyWord, int PageIndex, int PageSize, String JsonItemCategoryId
            , String JsonOrderType, String JsonBrandId, HttpCallback handler) {
        // The category, order-type and brand filters are Strings passed through unchanged.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("KeyWord", KeyWord);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("JsonItemCategoryId", JsonItemCategoryId);
            jsonParams.put("JsonOrderType", JsonOrderType);
            jsonParams.put("JsonBrandId", JsonBrandId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderProductList", jsonParams, handler);

    }

    /**
     *接口描述：根据liveId获取推流地址
     * @param guideId
     * @param tmallShopId
     * @param liveId
     * @param handler
     */
    public void getRtmpPublishUrl(String guideId, String tmallShopId, String liveId, HttpCallback handler) {
        // The live-server calls use the lower-camel keys shown here rather than the capitalized
        // keys of the support procedures.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("guideId", guideId);
            jsonParams.put("tmallShopId", tmallShopId);
            jsonParams.put("liveId", liveId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Goes to a different base: AppPrefs.liveServerUrl with the operation name appended by
        // plain concatenation, through the request overload without a procedure name.
        // liveServerUrl must therefore already end with whatever separator the path needs.
        requester.request(AppPrefs.liveServerUrl+"getRTMPPublishURL", jsonParams, handler);
    }

    /**
     * 接口描述：结束直播
     *
     * @param guideId
     * @param tmallShopId
     * @param liveId
     * @param handler
     */
    public void endLiveWebcast(String guideId, String tmallShopId, String liveId, HttpCallback handler) {
        // Same three keys as getRtmpPublishUrl.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("guideId", guideId);
            jsonParams.put("tmallShopId", tmallShopId);
            jsonParams.put("liveId", liveId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Live-server call built by concatenation, like the publish-URL request.
        requester.request(AppPrefs.liveServerUrl + "endLiveWebcast", jsonParams, handler);
    }

    /**
     * 接口描述：获取直播零售商品
     *
     * @param GuiderId
     * @param KeyWord
     * @param PageIndex
     * @param PageSize
     * @param JsonItemCategoryId
     * @param handler
     */
    public void getLiveItemList(int GuiderId, String KeyWord, String liveId, int PageIndex, int PageSize, String JsonItemCategoryId, HttpCallback handler) {
        // liveId sits between PageIndex and PageSize in the signature and is sent under LiveId
        // with a capital L, unlike the live-server calls.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("KeyWord", KeyWord);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("LiveId", liveId);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("JsonItemCategoryId", JsonItemCategoryId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetLiveItemList", jsonParams, handler);

    }

    /**
     * 接口描述：获取直播已选商品
     *
     * @param GuiderId
     * @param LiveId
     * @param handler
     */
    public void getSelectedLiveItemList(int GuiderId, String LiveId, HttpCallback handler) {
        // LiveId is a String here; the support endpoint, not the live server, handles this call.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("LiveId", LiveId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetSelectedLiveItemList", jsonParams, handler);

    }

    /**
     * 接口描述：获取任务中心列表
     *
     * @param GuiderId
     * @param PageIndex
     * @param PageSize
     * @param handler
     */
    public void getLiveTaskList(int GuiderId, int PageIndex, int PageSize, HttpCallback handler) {
        // Three ints after no handler.start call.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetLiveTaskList", jsonParams, handler);

    }

    /**
     * 接口描述：领取并设置任务
     *
     * @param GuiderId
     * @param LiveId
     * @param RemindType
     * @param handler
     */
    public void submitSetLiveTaskRemind(int GuiderId, int LiveId, int RemindType, HttpCallback handler) {
        // LiveId is an int here, though several live calls take it as a String.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("LiveId", LiveId);
            jsonParams.put("RemindType", RemindType);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitSetLiveTaskRemind", jsonParams, handler);

    }


    /**
     * 接口描述：任务详情
     *
     * @param GuiderId
     * @param LiveId
     * @param handler
     */
    public void getLiveTaskDetail(int GuiderId, int LiveId, HttpCallback handler) {
        // Two ints; the task details come back through the callback.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("LiveId", LiveId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetLiveTaskDetail", jsonParams, handler);

    }


    /**
     * 接口描述：上传凭证
     *
     * @param GuiderId
     * @param LiveId
     * @param PicUrl
     * @param handler
     */
    public void submitLiveTaskPic(int GuiderId, int LiveId, String PicUrl, HttpCallback handler) {
        // PicUrl is a URL String produced elsewhere; this method does not upload the image itself.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("LiveId", LiveId);
            jsonParams.put("PicUrl", PicUrl);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitLiveTaskPic", jsonParams, handler);

    }

    /**
     * 接口描述：确认直播 拒绝直播
     *
     * @param GuiderId
     * @param LiveId
     * @param ConfirmType  确认类型
     * @param RejectReason 拒绝理由
     * @param handler
     */
    public void submitConfirmLiveTask(int GuiderId, int LiveId, int ConfirmType, String RejectReason, HttpCallback handler) {
        // Three fields go in before signing; the free-text reason comes after.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("LiveId", LiveId);
            jsonParams.put("ConfirmType", ConfirmType);
            // RejectReason is added after sign. Only JSONException is caught, so other exceptions
            // escape before the request is sent.
            requester.sign(jsonParams, "ShopSupport.SubmitConfirmLiveTask");
            jsonParams.put("RejectReason", RejectReason);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.requestSigned(AppPrefs.shopSupportUrl, "ShopSupport.SubmitConfirmLiveTask", jsonParams, handler);

    }

    /**
     * 接口描述：获取历史直播列表
     *
     * @param GuiderId
     * @param PageIndex
     * @param PageSize
     * @param handler
     */
    public void getHistoryLiveList(int GuiderId, int PageIndex, int PageSize, int Type, HttpCallback handler) {
        // Type is an int filter sent alongside the three paging values.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("Type", Type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetHistoryLiveList", jsonParams, handler);

    }


    /**
     *接口描述：提交直播商品
     * @param GuiderId
     * @param LiveId
     * @param JsonItem
     * @param handler
     */
    public void submitLiveItem(int GuiderId, String LiveId, String JsonItem, HttpCallback handler) {
        // Built without a try block, since HashMap.put throws no checked exception. Unlike
        // org.json, a HashMap keeps nulls, so a null LiveId or JsonItem is stored as a null entry
        // rather than dropped.
        Map<String, String> params = new HashMap<String, String>();

        // String.valueOf converts the int id to text for the String map.
        params.put("GuiderId", String.valueOf(GuiderId));
        params.put("LiveId", LiveId);
        params.put("JsonItem", JsonItem);

        // Uses the request overload that takes a Map.
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitLiveItem", params, handler);

    }

    /**
     *接口描述：直播详情商品统计
     * @param GuiderId
     * @param LiveId
     * @param handler
     */
    public void getLiveItemStatistics(int GuiderId, String LiveId, HttpCallback handler) {
        // LiveId is a String; the statistics come back through the callback.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("LiveId", LiveId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetLiveItemStatistics", jsonParams, handler);

    }

    /**
     * 接口描述：商品推荐回调
     *
     * @param guideId
     * @param liveId
     * @param itemId
     * @param type
     * @param handler
     */
    public void submitFirstRecommLiveItem(String guideId, String liveId, String itemId, int type, HttpCallback handler) {
        // Sent to the live server; type is an int under the lower-case key type.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("guideId", guideId);
            jsonParams.put("liveId", liveId);
            jsonParams.put("itemId", itemId);
            jsonParams.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.liveServerUrl + "submitFirstRecommLiveItem", jsonParams, handler);

    }

    /**
     * 接口描述：查询直播观看人数、点赞数、累计观看人数
     *
     * @param guideId
     * @param liveId
     * @param handler
     */
    public void getLiveStatistics(int guideId, String liveId, HttpCallback handler) {
        // guideId is an int here, while the other live-server calls take it as a String.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("guideId", guideId);
            jsonParams.put("liveId", liveId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.liveServerUrl + "getLiveStatistics", jsonParams, handler);

    }

    /**
     * 接口描述：判断该直播间是否在直播中
     *
     * @param tmallShopId
     * @param liveId
     * @param handler
     */
    public void getLiveStatus(String tmallShopId, String liveId, HttpCallback handler) {
        // Needs no guider id; only the shop and live ids are sent.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("tmallShopId", tmallShopId);
            jsonParams.put("liveId", liveId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.liveServerUrl + "getLiveStatus", jsonParams, handler);

    }

    /**
     *
     *接口描述：获取导购详情
     * @param guideId       主播id
     * @param handler
     */
    public void getGuiderDetailInfo(String guideId, HttpCallback handler) {
        // The guideId argument is sent under GuiderId to the support endpoint.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", guideId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderDetailInfo", jsonParams, handler);
    }

    /**
     * 接口描述：根据条形码获取直播可选商品
     *
     * @param guideId
     * @param barCode
     */
    public void getGuiderItemInfoByProductCode(String guideId, String barCode, String storeNo, HttpCallback handler) {
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", guideId);
            // The barCode argument is sent under ProductCode, together with StoreNo.
            jsonParams.put("ProductCode", barCode);
            jsonParams.put("StoreNo", storeNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderItemInfoByProductCode", jsonParams, handler);
    }


    /**
     * 接口描述：根据二维码扫描获取直播商品数据
     *
     * @param guideId
     * @param itemId
     * @param storeNo
     * @param handler
     */
    public void getGuiderItemInfoByQrCode(String guideId, String itemId, String storeNo, HttpCallback handler) {
        // itemId is sent under ItemId with the store number.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", guideId);
            jsonParams.put("ItemId", itemId);
            jsonParams.put("StoreNo", storeNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderItemInfoByQrCode", jsonParams, handler);

    }

    /**
     * 接口描述：将客户踢出直播间
     *
     * @param guideId
     * @param liveId
     * @param customerId
     * @param handler
     */
    public void kickOutCustomerFromLive(String guideId, String liveId, String customerId, HttpCallback handler) {
        // Live-server call with three lower-camel keys; customerId is a String.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("guideId", guideId);
            jsonParams.put("liveId", liveId);
            jsonParams.put("customerId", customerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.liveServerUrl + "kickOutCustomerFromLive", jsonParams, handler);

    }

    /**
     * 接口描述：获取商品预览订单详情
     *
     * @param guideId
     * @param recordId
     */
    public void getGuiderOutlineOrderDetail(String guideId, String recordId, HttpCallback handler) {
        // The recordId argument goes under RecordId with the String guider id.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", guideId);
            jsonParams.put("RecordId", recordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderOutlineOrderDetail", jsonParams, handler);


    }

    /**
     * 接口描述：获取包邮支付的支付方式
     *
     * @param guideId
     * @param orderId
     */
    public void getGuiderBusinessPayMethod(String guideId, String orderId, HttpCallback handler) {
        // Two String ids: GuiderId and OrderId.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", guideId);
            jsonParams.put("OrderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderBusinessPayMethod", jsonParams, handler);

    }


    /**
     * 接口描述： 信息中心相关-获取消未读息条数
     *
     * @param guideId
     */
    public void getGuiderNoReadMessageCount(String guideId, HttpCallback handler) {
        // Single String id; the count arrives through the callback.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", guideId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderNoReadMessageCount", jsonParams, handler);

    }

    /**
     * 接口描述： 信息中心相关-删除消息
     *
     * @param guideId
     * @param recordId
     */
    public void submitDeleteMessage(String guideId, String recordId, HttpCallback handler) {
        // recordId names the message to remove; both ids are Strings.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", guideId);
            jsonParams.put("RecordId", recordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitDeleteMessage", jsonParams, handler);

    }

    /**
     * 接口描述： 获取最近七天的顾客列表
     *
     * @param PageIndex
     * @param PageSize
     */
    public void getLatestSevenDayCustomerList(int PageIndex, int PageSize, HttpCallback handler) {
        // The guider id comes from cachedGuider. Only JSONException is caught, so a null cached
        // guider makes this method throw before any request.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetLatestSevenDayCustomerList", jsonParams, handler);

    }

    /**
     * 接口描述： 获取业绩排行数据list
     *
     * @param GuiderId
     * @param PageIndex
     * @param PageSize
     * @param RangeType                    排行类型
     * @param GuideAchivementRankingType   排行数据类型
     */
    public void getGuiderArchivementRangeList(int GuiderId, int PageIndex, int PageSize, int RangeType, int GuideAchivementRankingType, HttpCallback handler) {
        // Five ints, including the two ranking selectors, which are passed through without checks.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("RangeType", RangeType);
            jsonParams.put("GuideAchivementRankingType", GuideAchivementRankingType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderArchivementRangeList", jsonParams, handler);

    }


    /**
     * 获取导购线下档案详情
     *
     * @param GuiderId            导购Id
     * @param ArchievementId      当天数据的Id
     * @param ArchievementType    档案类型
     * @param handler
     */
    public void getGuiderOutlineAchievementDetail(String GuiderId, String ArchievementId, String ArchievementType, HttpCallback handler) {
        // All three values are Strings; ArchievementType is text here, while the online detail
        // takes an int type.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
            jsonParams.put("ArchievementId", ArchievementId);
            jsonParams.put("ArchievementType", ArchievementType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderOutlineAchievementDetail", jsonParams, handler);

    }

    /**
     * 接口描述： 获取服务客户类型列表
     *
     * @param GuiderId
     */
    public void getServiceCustomerTypeList(int GuiderId, HttpCallback handler) {
        // Single int id for the service customer types.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetServiceCustomerTypeList", jsonParams, handler);

    }


    /**
     *接口描述：获取导购布局类型
     * @param handler
     */
    public void getGuiderLayoutType(HttpCallback handler) {
        // Takes no id argument; it relies on cachedGuider being set.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderLayoutType", jsonParams, handler);

    }


    /**
     *接口描述：获取模板列表
     * @param TemplateId
     * @param handler
     */
    public void getGuiderTemplateTabList(String TemplateId, HttpCallback handler) {
        // TemplateId is the only caller value; GuiderId comes from cachedGuider.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("TemplateId", TemplateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderTemplateTabList", jsonParams, handler);

    }

    /**
     *接口描述：获取模板列表
     * @param TemplateId
     * @param PageIndex
     * @param PageSize
     * @param handler
     */
    public void getGuiderHomeList(String TemplateId, int PageIndex, int PageSize, HttpCallback handler) {
        // Paging values are ints here, unlike getMicroShopList, which sends them as strings.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("TemplateId", TemplateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderHomeList", jsonParams, handler);

    }


    /**
     *接口描述：获取模板模块商品列表
     * @param ModularId
     * @param PageIndex
     * @param PageSize
     * @param handler
     */
    public void getGuiderModularItemList(String ModularId, int PageIndex, int PageSize, HttpCallback handler) {
        // ModularId is a String, and the paging values are ints.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("ModularId", ModularId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderModularItemList", jsonParams, handler);

    }

    /**
     *接口描述：获得模块图标列表
     * @param ModularType
     * @param handler
     */
    public void getModularIconList(int ModularType, HttpCallback handler) {
        // ModularType is an int sent with the cached guider id.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("ModularType", ModularType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetModularIconList", jsonParams, handler);

    }


    /**
     *接口描述：添加商品模块
     * @param ItemIds
     * @param ModularStyle
     * @param ModularTitle
     * @param ModularIcon
     * @param ModularIconType
     * @param BelowModularId
     * @param handler
     */
    public void addItemModularData(String ItemIds, int ModularStyle, String ModularTitle, String ModularIcon, int ModularIconType, String BelowModularId, HttpCallback handler) {
        // ItemIds and BelowModularId are Strings, while ModularStyle and ModularIconType are ints.
        // A null BelowModularId drops that key.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("ItemIds", ItemIds);
            jsonParams.put("ModularStyle", ModularStyle);
            jsonParams.put("ModularTitle", ModularTitle);
            jsonParams.put("ModularIcon", ModularIcon);
            jsonParams.put("ModularIconType", ModularIconType);
            jsonParams.put("BelowModularId", BelowModularId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.AddItemModularData", jsonParams, handler);

    }

    /**
     *接口描述：编辑商品模块
     * @param ModularId
     * @param ItemIds
     * @param ModularStyle
     * @param ModularTitle
     * @param ModularIconType
     * @param ModularIcon
     * @param handler
     */
    public void modifyItemModularData(String ModularId, String ItemIds, int ModularStyle, String ModularTitle, int ModularIconType, String ModularIcon, HttpCallback handler) {
        // ModularIconType comes before ModularIcon in this signature, the reverse of
        // addItemModularData.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("ModularId", ModularId);
            jsonParams.put("ItemIds", ItemIds);
            jsonParams.put("ModularStyle", ModularStyle);
            jsonParams.put("ModularTitle", ModularTitle);
            jsonParams.put("ModularIconType", ModularIconType);
            jsonParams.put("ModularIcon", ModularIcon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.ModifyItemModularData", jsonParams, handler);

    }


    /**
     *接口描述：添加装修模块
     * @param ModularStyle
     * @param ModularTitle
     * @param ModularIcon
     * @param LogoImg
     * @param BackImg
     * @param GuiderIntroduction
     * @param GuiderShopName
     * @param IsShowShopInfo
     * @param handler
     */
    public void addDecorationModularData(String ModularStyle, String ModularTitle, String ModularIcon, String LogoImg, String BackImg, String GuiderIntroduction, String GuiderShopName, String IsShowShopInfo, HttpCallback handler) {
        // All eight caller values are Strings, including IsShowShopInfo and ModularStyle, which
        // the item module methods take as ints.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("ModularStyle", ModularStyle);
            jsonParams.put("ModularTitle", ModularTitle);
            jsonParams.put("ModularIcon", ModularIcon);
            jsonParams.put("LogoImg", LogoImg);
            jsonParams.put("BackImg", BackImg);
            jsonParams.put("GuiderIntroduction", GuiderIntroduction);
            jsonParams.put("GuiderShopName", GuiderShopName);
            jsonParams.put("IsShowShopInfo", IsShowShopInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.AddDecorationModularData", jsonParams, handler);

    }


    /**
     *接口描述：编辑装修模块
     * @param ModularId
     * @param ModularStyle
     * @param ModularTitle
     * @param ModularIcon
     * @param LogoImg
     * @param BackImg
     * @param GuiderIntroduction
     * @param GuiderShopName
     * @param IsShowShopInfo
     * @param handler
     */
    public void modifyDecorationModularData(String ModularId, String ModularStyle, String ModularTitle, String ModularIcon, String LogoImg, String BackImg, String GuiderIntroduction, String GuiderShopName, String IsShowShopInfo, HttpCallback handler) {
        // Same fields as addDecorationModularData plus ModularId.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("ModularId", ModularId);
            jsonParams.put("ModularStyle", ModularStyle);
            jsonParams.put("ModularTitle", ModularTitle);
            jsonParams.put("ModularIcon", ModularIcon);
            jsonParams.put("LogoImg", LogoImg);
            jsonParams.put("BackImg", BackImg);
            jsonParams.put("GuiderIntroduction", GuiderIntroduction);
            jsonParams.put("GuiderShopName", GuiderShopName);
            jsonParams.put("IsShowShopInfo", IsShowShopInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.ModifyDecorationModularData", jsonParams, handler);

    }

    /**
     *接口描述：添加优惠券模块
     * @param JsonCouponIds
     * @param ModularStyle
     * @param ModularTitle
     * @param ModularIcon
     * @param BelowModularId
     * @param handler
     */
    public void addCouponModularData(String JsonCouponIds, String ModularStyle, String ModularTitle, String ModularIcon, String BelowModularId, HttpCallback handler) {
        // ModularStyle is a String here, unlike the item and group module calls.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("JsonCouponIds", JsonCouponIds);
            jsonParams.put("ModularStyle", ModularStyle);
            jsonParams.put("ModularTitle", ModularTitle);
            jsonParams.put("ModularIcon", ModularIcon);
            jsonParams.put("BelowModularId", BelowModularId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.AddCouponModularData", jsonParams, handler);

    }

    /**
     * 接口描述：编辑优惠券模块
     *
     * @param ModularId
     * @param JsonCouponIds
     * @param ModularStyle
     * @param ModularTitle
     * @param ModularIcon
     * @param handler
     */
    public void modifyCouponModularData(String ModularId, String JsonCouponIds, String ModularStyle, String ModularTitle, String ModularIcon, HttpCallback handler) {
        // Same fields as addCouponModularData, with ModularId in place of BelowModularId.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("ModularId", ModularId);
            jsonParams.put("JsonCouponIds", JsonCouponIds);
            jsonParams.put("ModularStyle", ModularStyle);
            jsonParams.put("ModularTitle", ModularTitle);
            jsonParams.put("ModularIcon", ModularIcon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.ModifyCouponModularData", jsonParams, handler);

    }


    /**
     *接口描述：模板列表
     * @param PageIndex
     * @param PageSize
     * @param handler
     */
    public void getMicroShopList(String PageIndex, String PageSize, HttpCallback handler) {
        // Paging values arrive as Strings and are sent as JSON strings.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetMicroShopList", jsonParams, handler);

    }

    /**
     *接口描述：删除模板模块
     * @param ModularId
     * @param handler
     */
    public void deleteMicroShopModularData(String ModularId, HttpCallback handler) {
        // Deletes by ModularId for the cached guider.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("ModularId", ModularId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.DeleteMicroShopModularData", jsonParams, handler);

    }


    /**
     *接口描述：模板模块排序
     * @param ReRangeModularId
     * @param ModularId
     * @param handler
     */
    public void reRangeModularData(String ReRangeModularId, String ModularId, HttpCallback handler) {
        // Both module ids are Strings; ReRangeModularId is sent first.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("ReRangeModularId", ReRangeModularId);
            jsonParams.put("ModularId", ModularId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.ReRangeModularData", jsonParams, handler);

    }


    /**
     *接口描述：获取导购接龙活动列表
     * @param PageIndex
     * @param PageSize
     * @param KeyWord
     * @param SelectedGoupId
     * @param handler
     */
    public void getGuiderGroupActivityList(int PageIndex, int PageSize, String KeyWord, String SelectedGoupId, HttpCallback handler) {
        // This catch covers Exception, so a null cached guider is swallowed. Every later put is
        // then skipped and the request goes out with an empty body.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            // String.valueOf makes both paging numbers JSON strings.
            jsonParams.put("PageIndex", String.valueOf(PageIndex));
            jsonParams.put("PageSize", String.valueOf(PageSize));
            jsonParams.put("KeyWord", KeyWord);
            jsonParams.put("SelectedGoupId", SelectedGoupId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderGroupActivityList", jsonParams, handler);

    }


    /**
     *接口描述：添加接龙模块
     * @param JsonGroupIds
     * @param ModularStyle
     * @param ModularTitle
     * @param ModularIcon
     * @param BelowModularId
     * @param handler
     */
    public void addGroupModularData(String JsonGroupIds, int ModularStyle, String ModularTitle, String ModularIcon, String BelowModularId, HttpCallback handler) {
        // JsonGroupIds is passed as already-encoded text; ModularStyle is an int.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("JsonGroupIds", JsonGroupIds);
            jsonParams.put("ModularStyle", ModularStyle);
            jsonParams.put("ModularTitle", ModularTitle);
            jsonParams.put("ModularIcon", ModularIcon);
            jsonParams.put("BelowModularId", BelowModularId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.AddGroupModularData", jsonParams, handler);

    }


    /**
     * 接口描述：编辑接龙模块
     *
     * @param ModularId
     * @param JsonGroupIds
     * @param ModularStyle
     * @param ModularTitle
     * @param ModularIcon
     * @param handler
     */
    public void modifyGroupModularData(String ModularId,String JsonGroupIds, int ModularStyle, String ModularTitle, String ModularIcon, HttpCallback handler) {
        // Same fields as addGroupModularData, with ModularId in place of BelowModularId.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("ModularId", ModularId);
            jsonParams.put("JsonGroupIds", JsonGroupIds);
            jsonParams.put("ModularStyle", ModularStyle);
            jsonParams.put("ModularTitle", ModularTitle);
            jsonParams.put("ModularIcon", ModularIcon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.ModifyGroupModularData", jsonParams, handler);

    }

    /**
     *接口描述：模板模块详情
     * @param ModularId
     * @param handler
     */
    public void getMicroShopModularData(String ModularId , HttpCallback handler){
        // Two keys: the cached guider id and the String module id.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("ModularId", ModularId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetMicroShopModularData", jsonParams, handler);
    }


    /**
     * 获取导购邀请开卡列表
     * GuiderId         int    导购Id
     * PageSize         int    分页大小
     * PageIndex        int    第几页
     *
     * @param PageIndex
     * @param PageSize
     */
    public void getGuiderInviteOpenCardRecordList(int PageIndex, int PageSize, HttpCallback handler) {
        // Two ints with the cached guider id.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderInviteOpenCardRecordList", jsonParams, handler);

    }

    /**
     *接口描述：模板模块商品详情
     * @param ItemId
     * @param MiniAppType
     * @param handler
     */
    public void getGuiderItemDetail(String ItemId, int MiniAppType, HttpCallback handler) {
        // MiniAppType is an int passed through unchanged.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("ItemId", ItemId);
            jsonParams.put("MiniAppType", MiniAppType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderItemDetail", jsonParams, handler);

    }


    /**
     * 接口描述：生成分享短链
     * @param originalUrl
     * @param handler
     */
    public void getGuiderShortUrl(String originalUrl, HttpCallback handler) {
        // The URL is sent as given under OriginalUrl; any shortening is done by the server.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("OriginalUrl", originalUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderShortUrl", jsonParams, handler);

    }

    /**
     * Asks for a login code by mobile and the configured business id. Unlike getGuiderVerifyCode,
     * no store id or guider id is sent.
     */
    public void getGuiderLoginVerifyCode(String loginName, HttpCallback handler) {
        final JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("Mobile", loginName);
            jsonParams.put("BusinessId", AppPrefs.getBusinessId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderLoginVerifyCode", jsonParams, handler);

    }


    /**
     * 接口描述： 导购验证码登录
     *
     * @param Mobile
     * @param VerifyCode
     * @param handler
     */
    public void getGuiderVerifyCodeLogin(String Mobile, String VerifyCode, HttpCallback handler) {
        // Pairs with getGuiderLoginVerifyCode: the same Mobile and BusinessId keys, plus
        // VerifyCode.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("Mobile", Mobile);
            jsonParams.put("BusinessId", AppPrefs.getBusinessId());
            jsonParams.put("VerifyCode", VerifyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderVerifyCodeLogin", jsonParams, handler);

    }


    /**
     * 接口描述： 邀请导购
     *
     * @param PageIndex
     * @param PageSize
     * @param DateType
     * @param YearIndex
     * @param DateIndex
     */
    public void getGuiderInviteGuiderList(int PageIndex, int PageSize, String DateType, String YearIndex, String DateIndex, HttpCallback handler) {
        // The date fields are Strings and the paging values ints.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("DateType", DateType);
            jsonParams.put("YearIndex", YearIndex);
            jsonParams.put("DateIndex", DateIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderInviteGuiderList", jsonParams, handler);

    }


    /**
     * 接口描述：获取佣金类型列表
     *
     * @param GuiderId
     * @param handler
     */
    public void getGuiderCommissionTypeList(String GuiderId, HttpCallback handler) {
        // Single String id for the commission types.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", GuiderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderCommissionTypeList", jsonParams, handler);

    }

    /**
     *接口描述：获取特权中心数据
     * @param handler
     */
    public void getGuiderPrivilegeHome(HttpCallback handler){
        // No arguments besides the callback; GuiderId comes from cachedGuider.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderPrivilegeHome", jsonParams, handler);

    }

    /**
     * 接口描述：获取导购佣金列表
     * YearIndex：年
     * DateIndex：日期
     *
     * @param PageIndex
     * @param PageSize
     * @param DateType
     * @param YearIndex
     * @param DateIndex
     * @param handler
     */
    public void getUpdateGuiderCommissionList(int PageIndex, int PageSize, String DateType, String YearIndex, String DateIndex
            , String CommissionType, int CommissionSource, int CommissionCalcType, HttpCallback handler) {
        // The date fields and CommissionType are Strings, while CommissionSource and
        // CommissionCalcType are ints.
        final JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("DateType", DateType);
            jsonParams.put("YearIndex", YearIndex);
            jsonParams.put("DateIndex", DateIndex);
            jsonParams.put("CommissionType", CommissionType);
            jsonParams.put("CommissionSource", CommissionSource);
            jsonParams.put("CommissionCalcType", CommissionCalcType);

        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetUpdateGuiderCommissionList", jsonParams, handler);

    }


    /**
     * 获取导购忘记密码，短信验证码
     */
    public void getNewGuiderVerifyCode(String Mobile, String GuiderId, String Type, HttpCallback handler) {
        // Same fields as getGuiderVerifyCode, sent to a different procedure name.
        JSONObject jsonParams = new JSONObject();
        handler.start();
        try {
            //手机号码
            jsonParams.put("Mobile", Mobile);
            //导购id
            jsonParams.put("GuiderId", GuiderId);
            //验证码类型
            jsonParams.put("Type", Type);
            //商家id
            jsonParams.put("BusinessId", AppPrefs.getBusinessId());
            //门店id
            jsonParams.put("MoreStoreId", AppPrefs.getMoreStoreId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetNewGuiderVerifyCode", jsonParams, handler);
    }

    /**
     * 接口描述： 获取邀请开卡人信息，邀请开卡人列表
     */
    public void getGuiderInviteGuider(HttpCallback handler) {
        // Reads the id from AppPrefs.getGuider(); no handler.start call.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderInviteGuider", jsonParams, handler);
    }


    /**
     * 接口描述： 导购销售额排行榜数据
     *
     * @param PageIndex
     * @param PageSize
     * @param DateType        选择的时间类型
     * @param YearIndex       选择的年份
     * @param DateIndex       选择的日期
     */
    public void getGuiderSaleList(int PageIndex, int PageSize, String DateType, String YearIndex, String DateIndex, HttpCallback handler) {
        // Starts the callback, then sends paging and String date fields.
        final JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("DateType", DateType);
            jsonParams.put("YearIndex", YearIndex);
            jsonParams.put("DateIndex", DateIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderSaleList", jsonParams, handler);

    }

    /**
     * 接口描述： 获取IM token信息
     */
    public void getGuiderIMToken(HttpCallback handler) {
        // GuiderId from cachedGuider is the only key.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderIMToken", jsonParams, handler);
    }

    /**
     * 接口描述： 获取客户是否在线
     *
     * @param CustomerId
     */
    public void getGuiderIMCheckOnline(String CustomerId, @NonNull HttpCallback handler) {
        // @NonNull only annotates the callback and is not checked at run time here; this method
        // does not call handler.start().
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("CustomerId", CustomerId);
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderIMCheckOnline", jsonParams, handler);
    }

    /**
     * 接口描述：发送群消息
     *
     * @param PushContent   推送通知用到的消息描述
     * @param PushData      推送的消息 自由定义
     * @param JsonData      消息内容
     * @param ObjectName
     * @param Type          类型
     * @param ToUsers       消息接收用户  多用户使用逗号分隔
     * @param CouponId      优惠券ID
     */
    public void sendNewGroupMsg(String PushContent, String PushData, String JsonData, String ObjectName,String Type, String ToUsers,int CouponId, HttpCallback handler) {
        // 图片消息改用表单方式提交
        if ("RC:ImgMsg".equals(ObjectName)){
            // The literal "RC:ImgMsg" is compared from the constant side, so a null ObjectName
            // goes to the JSON branch instead of throwing. A match hands every argument to
            // sendImgGroupMsg, which sends a String map via post.
            sendImgGroupMsg(  PushContent,  PushData,  JsonData,  ObjectName, Type,  ToUsers, CouponId,  handler);
        }else {
            // Non-image messages stay in a JSONObject and are sent through requestSigned.
            JSONObject jsonParams = new JSONObject();
            try {
                jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
                jsonParams.put("PushContent", PushContent);
                jsonParams.put("PushData", PushData);
                jsonParams.put("ObjectName", ObjectName);
                jsonParams.put("Type", Type);
                jsonParams.put("ToUsers", ToUsers);
                jsonParams.put("CouponId", CouponId);
                // sign is called with seven fields and before JsonData, so the message body itself
                // is added only after signing.
                requester.sign(jsonParams, "ShopSupport.SendNewGroupMsg");
                jsonParams.put("JsonData", JsonData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            requester.requestSigned(AppPrefs.shopSupportUrl, "ShopSupport.SendNewGroupMsg", jsonParams, handler);
        }
    }

    /**
     * 发送群消息的图片
     *
     * @param PushContent   推送通知用到的消息描述
     * @param PushData      推送的消息 自由定义
     * @param JsonData      消息内容
     * @param ObjectName
     * @param Type          类型
     * @param ToUsers       消息接收用户  多用户使用逗号分隔
     * @param CouponId      优惠券ID
     */
    private void sendImgGroupMsg(String PushContent, String PushData, String JsonData, String ObjectName,String Type, String ToUsers,int CouponId,  HttpCallback handler) {
        // Same fields as the JSON branch of sendNewGroupMsg, converted to text for a String map.
        Map<String, String> params = new HashMap<String, String>();
        try {
            // Integer.toString gives the text form of the int ids. A null cachedGuider throws
            // here, and the catch then skips every later put.
            params.put("GuiderId", Integer.toString(AppPrefs.cachedGuider.getGuiderId()));
            params.put("PushContent", PushContent);
            params.put("PushData", PushData);
            params.put("ObjectName", ObjectName);
            params.put("Type", Type);
            params.put("ToUsers", ToUsers);
            params.put("CouponId", Integer.toString(CouponId));
            requester.sign(params, "ShopSupport.SendNewGroupMsg");
            // The replace targets are the two-character sequences backslash-r and backslash-n, not
            // real line breaks. For example, text holding a, backslash, n, b becomes "ab". A null
            // JsonData throws here and is caught, leaving JsonData out of the posted map.
            params.put("JsonData", JsonData.replace("\\r","").replace("\\n",""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses post with the map, the same pairing as the other map-based signed calls.
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.SendNewGroupMsg", params, handler);
    }

    /**
     * 接口描述：客户离线时推送IM消息
     *
     * @param CustomerId   客户id
     */
    public void submitPushIMMsgInCustomerOffline(String CustomerId, @NonNull HttpCallback handler) {
        // Sends the cached guider id and the customer id; no message text is passed.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("CustomerId", CustomerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitPushIMMsgInCustomerOffline", jsonParams, handler);
    }

    /**
     *接口描述：添加分享统计
     * @param ShareType
     * @param ObjectId
     * @param handler
     */
    public void submitGuiderShareLogDetail(String ShareType, String ObjectId, HttpCallback handler){
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            // TmallShopId is filled from the cached guider's business id, not from
            // AppPrefs.getBusinessId().
            jsonParams.put("TmallShopId", AppPrefs.cachedGuider.getBusinessId());
            jsonParams.put("ShareType", ShareType);
            jsonParams.put("ObjectId", ObjectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitGuiderShareLogDetail", jsonParams, handler);

    }

    /**
     * 接口描述：修改手机号码，验证原来的手机号码
     *
     * @param Type
     * @param Mobile
     * @param handler
     */
    public void getGuiderModifyMobileVerifyCode(String Type,String Mobile, HttpCallback handler) {
        // BusinessId here comes from the cached guider, not from AppPrefs.getBusinessId() as in
        // the login calls.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("Type", Type);
            jsonParams.put("Mobile", Mobile);
            jsonParams.put("BusinessId", AppPrefs.cachedGuider.getBusinessId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderModifyMobileVerifyCode", jsonParams, handler);

    }

    /**
     * 接口描述：提交修改手机号码，验证原来的手机号码
     *
     * @param Mobile
     * @param OldVerifyCode
     * @param handler
     */
    public void submitCheckModifyMobileVerifyCode(String Mobile ,String OldVerifyCode, HttpCallback handler) {
        // Sends OldVerifyCode with the mobile and guider id. Unlike
        // getGuiderModifyMobileVerifyCode and submitGuiderModifyMobile, it adds no BusinessId.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("Mobile", Mobile);
            jsonParams.put("OldVerifyCode", OldVerifyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitCheckModifyMobileVerifyCode", jsonParams, handler);
    }

    /**
     *接口描述：提交修改手机号码
     * @param Mobile
     * @param NewVerifyCode
     */
    public void submitGuiderModifyMobile(final String Mobile,String NewVerifyCode, final HttpCallback handler) {
        // Sends NewVerifyCode with the business id taken from the cached guider.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("Mobile", Mobile);
            jsonParams.put("NewVerifyCode", NewVerifyCode);
            jsonParams.put("BusinessId", AppPrefs.cachedGuider.getBusinessId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitGuiderModifyMobile", jsonParams, handler);

    }

    /**
     * 接口描述：获取团队档案数据
     *
     * @param DateType
     * @param PageIndex
     * @param PageSize
     * @param handler
     */
    public void getGuiderTeamArchiveInfo(int PageIndex, int PageSize, String DateType, @NonNull HttpCallback handler) {
        // DateType is a String; the paging values are ints.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("DateType", DateType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderTeamArchiveInfo", jsonParams, handler);
    }


    /**
     * 接口描述：获取我的页面信息
     */
    public void getGuiderMineInfo(HttpCallback handler) {
        // GuiderId from cachedGuider is the only key.
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("GuiderId", AppPrefs.cachedGuider.getGuiderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderMineInfo", jsonParams, handler);
    }

    /**
     * 接口描述：获取客户列表
     *
     * @param PageIndex    页码
     * @param PageSize     分页大小
     * @param KeyWords     关键字
     */
    public void getNewGuiderCustomerList(int PageIndex, int PageSize, String KeyWords, HttpCallback handler) {
        // Reads the id from AppPrefs.getGuider(); only JSONException is caught, so a null guider
        // makes this method throw.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("Keyword", KeyWords);
            // CustomerType and CustomerServiceType are fixed at 0; these are the two filters that
            // getGuiderCustomerList lets the caller choose.
            jsonParams.put("CustomerType", 0);
            jsonParams.put("CustomerServiceType", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent through requester.post with the JSONObject, the call style used by most of the
        // customer and tag methods below.
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.GetNewGuiderCustomerList", jsonParams, handler);
    }

    /**
     * 接口描述：提交客户星标
     *
     * @param CustomerId          客户ID
     * @param StarType            状态值
     */
    public void submitGuiderStar(String CustomerId , int StarType, HttpCallback handler) {
        // StarType is an int passed through unchanged; CustomerId is a String.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("CustomerId", CustomerId);
            jsonParams.put("StarType", StarType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.SubmitGuiderStar", jsonParams, handler);
    }

    /**
     * 接口描述：获取今日待处理信息
     */
    public void getTodayCustomerRemainInfo(HttpCallback handler) {
        // Single key from AppPrefs.getGuider(), sent via post.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.GetTodayCustomerRemainInfo", jsonParams, handler);
    }

    /**
     * 接口描述：获取流失客户列表
     *
     * @param PageIndex    第几页
     * @param PageSize     每页多少条
     * @param LossType     流失类型
     */
    public void getLossCustomerList(int PageIndex, int PageSize,int LossType, HttpCallback handler) {
        // LossType is an int passed through unchanged.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("LossType", LossType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.GetLossCustomerList", jsonParams, handler);
    }

    /**
     * 接口描述：获取新增列表
     *
     * @param PageIndex    第几页
     * @param PageSize     每页多少条
     */
    public void getNewCustomerList(int PageIndex, int PageSize, HttpCallback handler) {
        // Three keys sent via post; no filter besides paging.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.GetNewCustomerList", jsonParams, handler);
    }

    /**
     * 接口描述：获取标签列表数据
     *
     * @param PageIndex    第几页
     * @param PageSize     每页多少条
     * @param KeyWord      关键字
     */
    public void getGuiderTagStatisticsList(int PageIndex, int PageSize,String KeyWord, HttpCallback handler) {
        // The key is KeyWord with a capital W here, whereas getNewGuiderCustomerList uses Keyword.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
            jsonParams.put("KeyWord", KeyWord);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderTagStatisticsList", jsonParams, handler);
    }

    /**
     * 接口描述：获取标签对应的客户列表
     *
     * @param TagId     标签id
     * @param PageIndex    第几页
     * @param PageSize     每页多少条
     */
    public void getGuiderTagCustomerList(String TagId,int PageIndex, int PageSize, HttpCallback handler) {
        // TagId is a String and the paging values ints.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("TagId", TagId);
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderTagCustomerList", jsonParams, handler);
    }

    /**
     * 接口描述：标签中添加客户列表
     *
     * @param TagId     标签id
     * @param CustomerIds     客户id 逗号隔开
     * @param TagName    标签名称
     */
    public void submitAddCustomerToTag(String TagId,String CustomerIds, String TagName, HttpCallback handler) {
        // CustomerIds is a single String passed through, and TagName is sent with the tag id.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("TagId", TagId);
            jsonParams.put("CustomerIds", CustomerIds);
            jsonParams.put("TagName", TagName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.SubmitAddCustomerToTag", jsonParams, handler);
    }

    /**
     * 修改导购二维码信息
     *
     * @param WechatQrCodeUrl 二维码路径
     * @param WechatNumber    微信号
     * @param handler         回调
     */
    public void submitGuiderWechatInfo(String WechatQrCodeUrl, String WechatNumber, HttpCallback handler) {
        // Uses request and catches Exception, unlike its post-based neighbours, which catch only
        // JSONException.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("WechatQrCodeUrl", WechatQrCodeUrl);
            jsonParams.put("WechatNumber", WechatNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.SubmitGuiderWechatInfo", jsonParams, handler);
    }

    /**
     *接口描述：标签中移出客户
     * @param TagId
     * @param CustomerIds
     * @param handler
     */
    public void submitDeleteTagCustomer(String TagId, String CustomerIds, HttpCallback handler) {
        // Both ids are Strings, sent via post.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("TagId", TagId);
            jsonParams.put("CustomerIds", CustomerIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.SubmitDeleteTagCustomer", jsonParams, handler);
    }

    /**
     * 接口描述：获取导购分享数量列表
     *
     * @param PageIndex         分享列表页数
     * @param PageSize          页面大小
     * @param handler
     */
    public void getGuiderShareList(int PageIndex, int PageSize, HttpCallback handler) {
        // Three keys sent via post.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderShareList", jsonParams, handler);
    }

    /**
     * 接口描述：获取小程序客户列表
     *
     * @param guiderId  导购Id
     * @param pageSize  分页大小
     * @param pageIndex 第几页
     * @param type      类型
     */
    public void getCustomerListByMiniApp(int guiderId, int pageSize, int pageIndex,int type, HttpCallback handler) {
        // pageSize precedes pageIndex in the signature; type is an int.
        JSONObject jsonParams = new JSONObject();
        handler.start();

        try {
            jsonParams.put("GuiderId", guiderId);
            jsonParams.put("PageIndex", pageIndex);
            jsonParams.put("PageSize", pageSize);
            jsonParams.put("Type", type);

        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetCustomerListByMiniApp", jsonParams, handler);

    }

    /**
     * 接口描述：显示其他导购给该标签下的客户打搭的标签
     *
     * @param customerId  客户Id
     */
    public void getOtherGuiderMarkCustomerTag(int customerId,HttpCallback handler) {
        // CustomerId is an int and GuiderId comes from AppPrefs.getGuider().
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("CustomerId", customerId);
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetOtherGuiderMarkCustomerTag", jsonParams, handler);
    }

    /**
     * 获取导购招募分享信息
     *
     * @param handler
     */
    public void getGuiderRecruitShareInfo(HttpCallback handler) {
        // Single key from AppPrefs.getGuider(); a null guider is caught and the request goes out
        // empty.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        requester.request(AppPrefs.shopSupportUrl, "ShopSupport.GetGuiderRecruitShareInfo", jsonParams, handler);
    }

    /**
     * 接口描述：获取导购分享数量列表
     *
     * @param PageIndex         分享列表页数
     * @param PageSize          页面大小
     * @param handler
     */
    public void getNewGuiderShareList(int PageIndex, int PageSize, HttpCallback handler) {
        // Same body as getGuiderShareList, sent to a different procedure.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("PageIndex", PageIndex);
            jsonParams.put("PageSize", PageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.GetNewGuiderShareList", jsonParams, handler);
    }

    /**
     * 获取微信小程序配置信息
     */
    public void getWechatMiniAppConfigInfo( HttpCallback handler) {
        // Single key, sent via post.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.GetWechatMiniAppConfigInfo", jsonParams, handler);
    }

    /**
     * 导购信息修改
     *  @param GuiderLogo    导购头像
     * @param GuiderNick     导购昵称
     * @param handler        回调
     */
    public void submitModifyGuiderInfo(String GuiderLogo, String GuiderNick, HttpCallback handler) {
        // Only the logo and nickname are sent, unlike updateGuiderInfo, which sends fifteen
        // fields.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("GuiderLogo", GuiderLogo);
            jsonParams.put("GuiderNick", GuiderNick);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.SubmitModifyGuiderInfo", jsonParams, handler);
    }

    /**
     *接口描述：获取分享二维码小程序文案
     * @param handler
     */
    public void getDyanmicWechatMiniAppConfigInfo(String DynamicId,HttpCallback handler) {
        // DynamicId is a String sent with the guider id from AppPrefs.getGuider().
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("GuiderId", AppPrefs.getGuider().getGuiderId());
            jsonParams.put("DynamicId", DynamicId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requester.post(AppPrefs.shopSupportUrl, "ShopSupport.GetDyanmicWechatMiniAppConfigInfo", jsonParams, handler);
    }
}
