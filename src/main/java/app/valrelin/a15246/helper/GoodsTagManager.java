/*
 * Holds goods tag settings stored in shared preferences and answers icon URL and icon size queries
 * from them. saveGoodsTag parses the JSON and writes it back to the preference in re-serialized
 * form. Each getter first calls loadGoodsTag, which reads and parses that preference only while no
 * bean is cached. A hidden icon yields an empty URL and leaves layout params untouched.
 */
package app.valrelin.a15246.helper;

import android.view.ViewGroup;

import app.valrelin.a15246.core.App;
import app.valrelin.a15246.model.javabean.store.GoodsTagBean;

import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;

public class GoodsTagManager {

    private GoodsTagBean goodsTag;

    private GoodsTagManager() {}

    public static GoodsTagManager getInstance() {
        return InstanceHolder.instance;
    }

    private void loadGoodsTag() {
        // Once a bean is cached it is kept for the life of the singleton, so a save made after the
        // first successful load is not seen through this instance.
        if(goodsTag == null) {
            String goodsTagJson = PreferencesUtils.getString(App.getInstance(), "EXTRA_GOODS_TAG");
            if(!StringUtils.isEmpty(goodsTagJson)) {
                goodsTag = JsonHelper.getInstance().fromJson(goodsTagJson, GoodsTagBean.class);
            }
        }
    }

    /**
     * 保存商品标签数据
     */
    public void saveGoodsTag(String goodsTagJson) {
        if(!StringUtils.isEmpty(goodsTagJson)) {
            GoodsTagBean goodsTagBean = JsonHelper.getInstance().fromJson(goodsTagJson, GoodsTagBean.class);
            // If parsing gives null, the empty string is stored and replaces any earlier value; an
            // empty input leaves the stored value as it is.
            String saveJson = "";
            if(goodsTagBean != null) {
                saveJson = JsonHelper.getInstance().toJson(goodsTagBean);
            }
            PreferencesUtils.putString(App.getInstance(), "EXTRA_GOODS_TAG", saveJson);
        }
    }

    public String getDirectMailIconUrl() {
        loadGoodsTag();
        return (goodsTag != null && goodsTag.isShowDirectMailIcon()) ? goodsTag.getDirectMailIconUrl() : "";
    }

    public String getBondedIconUrl() {
        loadGoodsTag();
        return (goodsTag != null && goodsTag.isShowBondedIcon()) ? goodsTag.getBondedIconUrl() : "";
    }

    /**
     * 设置直邮标签大小
     */
    public void applyDirectMailIconSize(ViewGroup.LayoutParams layoutParams) {
        loadGoodsTag();
        // Width and height come from the bean using the app context and are applied only when that
        // icon is shown.
        if(goodsTag != null && goodsTag.isShowDirectMailIcon()) {
            layoutParams.width = goodsTag.getDirectMailIconWidth(App.getInstance());
            layoutParams.height = goodsTag.getDirectMailIconHeight(App.getInstance());
        }
    }

    /**
     * 设置保税标签大小
     */
    public void applyBondedIconSize(ViewGroup.LayoutParams layoutParams) {
        loadGoodsTag();
        if(goodsTag != null && goodsTag.isShowBondedIcon()) {
            layoutParams.width = goodsTag.getBondedIconWidth(App.getInstance());
            layoutParams.height = goodsTag.getBondedIconHeight(App.getInstance());
        }
    }

    /**
     * The holder builds the instance when getInstance first touches it, and class initialization
     * makes that single creation thread-safe.
     */
    private static class InstanceHolder {
        private static GoodsTagManager instance = new GoodsTagManager();
    }
}
