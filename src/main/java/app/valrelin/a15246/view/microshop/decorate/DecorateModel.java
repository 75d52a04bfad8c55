/*
 * Builds the network streams for the decorating screen and turns a shop's homeDataList JSON array
 * into typed rows. Each Observable it returns wraps a fetcher that issues its request only when
 * subscribed, so nothing is sent until the presenter subscribes. The model also owns homeDataList,
 * which parseModularList refills and the shop-list callback attaches to the loaded bean. That list
 * is the state shared between parsing and the first-page load.
 */
package app.valrelin.a15246.view.microshop.decorate;

import android.content.Context;

import app.valrelin.a15246.model.javabean.storeDecorate.CouponModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GroupModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.HomeDataBean;
import app.valrelin.a15246.model.javabean.storeDecorate.MicroShopBean;
import app.valrelin.a15246.model.javabean.storeDecorate.ShopSignModularBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DecorateModel implements DecorateContract.Model {
    //首页装修模块数据
    List<HomeDataBean> homeDataList = new ArrayList<>();

    @Override
    public Observable<MicroShopBean> fetchMicroShop(Context context, String pageIndex, String pageSize) {
        // The fetcher keeps this model so its callback can parse the reply's module array into
        // homeDataList.
        return Observable.create(new MicroShopFetcher(this, pageIndex, pageSize, context));
    }

    @Override
    public Observable<String> saveMicroShop(Context context, String modularId, String insertModularId) {
        // Each subscription sends one reorder request, so subscribing twice sends it twice.
        return Observable.create(new SaveMicroShopFetcher(this, context, modularId, insertModularId));
    }

    @Override
    public Observable<String> deleteModular(Context context, String modularId) {
        // Delete emits only the reply's raw data string; homeDataList is not re-parsed on this
        // path.
        return Observable.create(new HomeDataFetcher(this, context, modularId));
    }


    /**
     * 解析 homeDataList 的 JSONArray 数据
     */
    public void parseModularList(String homeDataList) {
        // A null or empty string returns at once without clearing, so the rows from the previous
        // parse stay in place.
        if (!StringUtils.isEmpty(homeDataList)) {
            // Clearing first makes each reply replace the rows rather than append to them: loading
            // three modules twice still yields three rows.
            this.homeDataList.clear();
            JSONArray jsonArray = JSON.parseArray(homeDataList);
            //有模块
            if (jsonArray.size() > 0) {
                // Entries are read by index, so the rows keep the array's order.
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jo = jsonArray.getJSONObject(i);
                    // fastjson's getIntValue returns 0 for a missing key, so an entry without
                    // modularType falls to default, just as one with type 7 does.
                    switch (jo.getIntValue("modularType")) {
                        //店招模块
                        case 1:
                            // Each entry is serialized again and parsed with JsonHelper into the
                            // bean class for its type. The wrapper copies type, style and id as
                            // strings and keeps the bean as its data.
                            ShopSignModularBean shopSignBean = JsonHelper.getInstance().fromJson(jo.toJSONString(), ShopSignModularBean.class);
                            HomeDataBean<ShopSignModularBean> homeDataBean = new HomeDataBean<>();
                            homeDataBean.setModularType(String.valueOf(shopSignBean.getModularType()));
                            homeDataBean.setModularStyle(String.valueOf(shopSignBean.getModularStyle()));
                            homeDataBean.setModularId(String.valueOf(shopSignBean.getModularId()));
                            homeDataBean.setData(shopSignBean);
                            this.homeDataList.add(homeDataBean);
                            break;
                        //商品模块
                        case 2:
                            // Example: {"modularType":2,"modularId":15} becomes a wrapper with
                            // type "2", id "15" and the GoodsModularBean as data.
                            GoodsModularBean recommendGoodsModularBean = JsonHelper.getInstance().fromJson(jo.toJSONString(), GoodsModularBean.class);
                            HomeDataBean<GoodsModularBean> recommendDataBean = new HomeDataBean<>();
                            recommendDataBean.setModularType(String.valueOf(recommendGoodsModularBean.getModularType()));
                            recommendDataBean.setModularStyle(String.valueOf(recommendGoodsModularBean.getModularStyle()));
                            recommendDataBean.setModularId(String.valueOf(recommendGoodsModularBean.getModularId()));
                            recommendDataBean.setData(recommendGoodsModularBean);
                            this.homeDataList.add(recommendDataBean);
                            break;
                        //分组模块
                        case 3:
                            GroupModularBean groupModularBean = JsonHelper.getInstance().fromJson(jo.toJSONString(), GroupModularBean.class);
                            HomeDataBean<GroupModularBean> groupDataBean = new HomeDataBean<>();
                            // The group bean's type and style are passed to the setters directly,
                            // without String.valueOf.
                            groupDataBean.setModularStyle(groupModularBean.getModularStyle());
                            groupDataBean.setModularType(groupModularBean.getModularType());
                            groupDataBean.setModularId(String.valueOf(groupModularBean.getModularId()));
                            groupDataBean.setData(groupModularBean);
                            this.homeDataList.add(groupDataBean);
                            break;
                        //优惠券模块
                        case 4:
                            CouponModularBean couponModularBean = JsonHelper.getInstance().fromJson(jo.toJSONString(), CouponModularBean.class);
                            HomeDataBean<CouponModularBean> couponDataBean = new HomeDataBean<>();
                            couponDataBean.setModularType(String.valueOf(couponModularBean.getModularType()));
                            couponDataBean.setModularStyle(String.valueOf(couponModularBean.getModularStyle()));
                            couponDataBean.setModularId(String.valueOf(couponModularBean.getModularId()));
                            couponDataBean.setData(couponModularBean);
                            this.homeDataList.add(couponDataBean);
                            break;
                        //未知模块
                        default:
                            // Unknown types are read with the shop-sign bean only to get their
                            // type, style and id. The wrapper gets no data, and the adapter's
                            // default branch only calls initItemHolder.
                            ShopSignModularBean baseModularBean = JsonHelper.getInstance().fromJson(jo.toJSONString(), ShopSignModularBean.class);
                            HomeDataBean defaultModular = new HomeDataBean<>();
                            defaultModular.setModularType("" + baseModularBean.getModularType());
                            defaultModular.setModularStyle("" + baseModularBean.getModularStyle());
                            defaultModular.setModularId(baseModularBean.getModularId());
                            this.homeDataList.add(defaultModular);
                            break;
                    }
                }
            }
        }
    }
}
