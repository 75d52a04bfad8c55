/*
 * Turns a scanned code or shared link into an Observable that emits one string, picking the lookup
 * from the query keys present. businessItemId links go to an item or QR lookup, productCode links
 * and plain codes to a barcode or product lookup, http links are rewritten locally, and empty
 * input yields an empty string. A missing storeId or guideId falls back to the cached guider.
 */
package app.valrelin.a15246.model.goodslist;

import android.content.Context;

import com.sylarix.androidframe.common.array.ArrayUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.http.HttpResult;

import java.util.regex.Pattern;

import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;

/**
 * 功能：解析小连接
 */
public class GoodsUrlResolver {

    Context context;
    private final static Pattern NUMERIC_PATTERN = Pattern.compile("[0-9]*");

    public GoodsUrlResolver(Context context) {
        this.context = context;
    }

    public Observable<String> resolve(String url) {
        String storeId = "" + AppPrefs.cachedGuider.getStoreId();
        String guiderId = "" + AppPrefs.cachedGuider.getGuiderId();

        Observable<String> observable;

        // Branch order sets precedence: businessItemId beats productCode, which beats an http
        // link; anything else is treated as a bare code.
        if (!StringUtils.isEmpty(url)) {
            // Keys match anywhere in an &-separated segment, so "a?guideId=7&b=1" yields "7" for
            // "guideId=".
            String _storeId = getParamValue(url, "storeId=");
            String _guiderId = getParamValue(url, "guideId=");
            String storeNo = getParamValue(url, "storeNo=");

            if (StringUtils.isEmpty(_storeId)) {
                _storeId = "" + AppPrefs.cachedGuider.getStoreId();
            }

            if (StringUtils.isEmpty(_guiderId)) {
                _guiderId = "" + AppPrefs.cachedGuider.getGuiderId();
            }
            if (!StringUtils.isEmpty(getParamValue(url, "businessItemId="))) {
                if (StringUtils.isEmpty(storeNo)) {
                    observable = fetchItemsByStore(getParamValue(url, "businessItemId="), "", _storeId, _guiderId);
                } else {
                    observable = fetchItemsByStore(getParamValue(url, "businessItemId="), "storeNo", getParamValue(url, "storeNo="), _guiderId);
                }
            } else if (!StringUtils.isEmpty(getParamValue(url, "productCode="))) {
                String productCode = getParamValue(url, "productCode=");
                // The whole link string is sent as the code; a non-empty storeNo picks the product
                // lookup over the barcode lookup.
                observable = fetchItemsByCode(_guiderId,url, storeNo);
            } else if (url.contains("http")) {
                observable = resolveShareUrl(url);
            } else {
                observable = fetchItemsByCode(_guiderId,url, "");
            }
        } else {
            observable = Observable.unsafeCreate(new EmptyGoodsOnSubscribe(this));
        }

        return observable;
    }

    private Observable<String> resolveShareUrl(String url) {
        if (url.contains(AppPrefs.getH5BaseUrl())) {
            // Checked before the removals below, which erase the very markers it looks for.
            boolean isGuiderId = url.contains("easyAgentId") || url.contains("shareAgentId");
            // Each "&"-prefixed form is removed first so its separator goes with it; the bare form
            // then catches a key right after "?".
            url = removeParam(url, "&shareAgentId");
            url = removeParam(url, "shareAgentId");
            url = removeParam(url, "&easyAgentId");
            url = removeParam(url, "easyAgentId");
            url = removeParam(url, "&guideId");
            url = removeParam(url, "guideId");
            if (!url.contains("?")) {
                url += "?app=1";
            } else {
                url += "&app=1";
            }

            // The removed agent id comes back as easyAgentId set to the current guider's id.
            if (isGuiderId)
                url += "&easyAgentId=" + AppPrefs.cachedGuider.getGuiderId();
        }
        return Observable.unsafeCreate(new ConstantOnSubscribe(this, url));
    }

    private String removeParam(String url, String param) {
        if (url.contains(param)) {
            int endIndex = url.indexOf("&", url.indexOf(param) + param.length());
            if (endIndex != -1) {
                url = url.replace(url.substring(url.indexOf(param), endIndex), "&");
            } else {//如果及尾巴了
                // With no later "&" the rest is cut: "x?a=1&shareAgentId=9" with "&shareAgentId"
                // becomes "x?a=1".
                url = url.substring(0, url.indexOf(param));
            }
        }

        return url;
    }

    /**
     * Returns the text after param in the first segment containing it, or null; "s?storeId=12"
     * with "storeId=" gives "12".
     */
    private String getParamValue(String url, String param) {
        String[] params = url.split("&");
        // split drops trailing empty strings, so input like "&&" gives a zero-length array and
        // null is returned.
        if (ArrayUtils.isEmpty(params)) {
            return null;
        }

        for (int i = 0; i < params.length; i++) {
            if (StringUtils.isEmpty(params[i])) {
                continue;
            }

            if (params[i].contains(param)) {
                return params[i].substring(params[i].indexOf(param) + param.length(), params[i].length());
            }
        }

        return null;
    }

    private Observable<String> fetchItemsByStore(String businessItemId, String storeNoText, String _storeNo, String _guiderId) {
        // An empty storeNoText hands ItemCodeOnSubscribe _storeNo as productCode and
        // businessItemId as storeId; otherwise ItemIdOnSubscribe gets businessItemId as itemId and
        // _storeNo as storeId.
        return StringUtils.isEmpty(storeNoText) ? Observable.unsafeCreate(new ItemCodeOnSubscribe(this, _guiderId, _storeNo, businessItemId)) : Observable.unsafeCreate(new ItemIdOnSubscribe(this, _guiderId, businessItemId, _storeNo));
    }

    private Observable<String> fetchItemsByCode(String _guiderId, String url, String _storeNo) {
        return StringUtils.isEmpty(_storeNo) ? Observable.unsafeCreate(new LocalItemOnSubscribe(this, _guiderId, url)) : fetchItemsByProduct(_guiderId, url, _storeNo);
    }

    private Observable<String> fetchItemsByProduct(String _guiderId,String productCode,String _storeNo){
        return Observable.unsafeCreate(new ProductOnSubscribe(this, _guiderId, productCode, _storeNo));
    }

    public boolean isNumeric(String str) {

        // isNumeric("123") and isNumeric("") are true; isNumeric("12a") is false.
        return NUMERIC_PATTERN.matcher(str).matches();
    }

    public interface GoodsResultListener {
        void onSuccess(HttpResult result, int type);

        void onFailure(HttpResult methodResult, int type);
    }

}
