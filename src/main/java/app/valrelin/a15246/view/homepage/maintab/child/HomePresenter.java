/*
 * Loads and decodes the paged module list for one home tab. loadData resets paging on
 * pull-to-refresh and builds an Observable over HomeDataOnSubscribe. It binds that Observable to
 * the activity's lifecycle and loading toggle, then subscribes a HomeDataSubscriber. The
 * subscriber calls back into parseModules, which turns the server's JSON array into BaseDataBean
 * wrappers tagged with modularType and modularStyle.
 */
package app.valrelin.a15246.view.homepage.maintab.child;

import android.content.Context;
import android.support.annotation.CheckResult;

import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;
import app.valrelin.a15246.model.javabean.customized.InfoBean;
import app.valrelin.a15246.model.javabean.customized.SpaceItemBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class HomePresenter extends BasePresenter<MainTabSubPageContract.MainTabSubPageView> {

    HomePresenter(Context context) {
        super(context);
    }

    /**
     * mContext is cast to RxAppCompatActivity, so this presenter must be built with such an
     * activity as its context.
     */
    void loadData(boolean isPullToRefresh, String templateId) {
        // The reset has to happen before subscribing, because HomeDataOnSubscribe reads the page
        // index only when the request is sent.
        if (isPullToRefresh) {
            //下拉刷新
            resetPage();
        }
        // With unsafeCreate the request fires on each subscribe, so every loadData call issues
        // exactly one new request.
        Observable.unsafeCreate(new HomeDataOnSubscribe(this, templateId))
                .compose(LifecycleTransformers.bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false))
                .subscribe(new HomeDataSubscriber(this, getView(), isPullToRefresh));
    }

    /**
     * Returns one bean per module, in server order, except blank modules without usable data,
     * which are dropped. For example, types [0, 5, 3] where the blank module's modularDataList is
     * "[]" give two beans: a banner bean, then an unknown bean with type "3".
     */
    @CheckResult
    final List<BaseDataBean> parseModules(String json) {
        List<BaseDataBean> items = new ArrayList<>();
        JSONArray modules = JSON.parseArray(json);
        if (modules.size() > 0) {
            for (int i = 0; i < modules.size(); i++) {
                //遍历所有模块
                JSONObject item = modules.getJSONObject(i);
                // The branch is picked from modularType read as an int. The beans below store the
                // type as a string, taken either from the JSON or from the parsed bean.
                switch (item.getIntValue("modularType")) {//根据不同的模块类型,做不同的解析
                    case 0://轮播
                        // The whole module object is re-serialized and bound to BannarAd. Type,
                        // style, height and width are then copied from the JSON as strings.
                        BannarAd banner = JSON.parseObject(item.toJSONString(), BannarAd.class);
                        BaseDataBean<BannarAd> baseDataBean = new BaseDataBean<>();
                        baseDataBean.setModularType(item.getString("modularType"));
                        baseDataBean.setModularStyle(item.getString("modularStyle"));
                        baseDataBean.setModularHeight(item.getString("modularHeight"));
                        baseDataBean.setModularWidth(item.getString("modularWidth"));
                        baseDataBean.setData(banner);
                        items.add(baseDataBean);
                        break;
                    case 1: //商品
                        // Goods beans take type and style from the parsed bean rather than the
                        // JSON, and no height or width is set on them.
                        HomeGoodsModulesBean homeGoods = JSON.parseObject(item.toJSONString(), HomeGoodsModulesBean.class);
                        BaseDataBean<HomeGoodsModulesBean> goodsDataBean = new BaseDataBean<>();
                        goodsDataBean.setModularType(String.valueOf(homeGoods.getModularType()));
                        goodsDataBean.setModularStyle(String.valueOf(homeGoods.getModularStyle()));
                        goodsDataBean.setData(homeGoods);
                        items.add(goodsDataBean);
                        break;
                    case 4: //资讯
                        // Info beans also take type and style from the parsed bean, and likewise
                        // get no height or width.
                        InfoBean infoBean = JSON.parseObject(item.toJSONString(), InfoBean.class);
                        BaseDataBean<InfoBean> infoDataBean = new BaseDataBean<>();
                        infoDataBean.setModularStyle(infoBean.getModularStyle());
                        infoDataBean.setModularType(infoBean.getModularType());
                        infoDataBean.setData(infoBean);
                        items.add(infoDataBean);
                        break;
                    case 5: //空白
                        // A blank module becomes a SpaceItemBean only when modularDataList holds
                        // at least one entry. Only the first entry's spacingHeight and
                        // spacingColor are used, and neither value is checked here.
                        String modularDataList = item.getString("modularDataList");
                        if (!StringUtils.isEmpty(modularDataList)) {
                            JSONArray spaces = JSON.parseArray(modularDataList);
                            if (spaces.size() == 0) {//分组信息非空,但不包含内容的数据,直接跳过本条数据
                                // Inside the switch, continue jumps to the next module of the for
                                // loop, so nothing is added for this one.
                                continue;
                            }
                            JSONObject space = JSON.parseObject(spaces.getString(0));//只拿数组的第一条数据
                            String spacingHeight = space.getString("spacingHeight");
                            String spacingColor = space.getString("spacingColor");
                            SpaceItemBean spaceItemBean = new SpaceItemBean();
                            spaceItemBean.setSpacingColor(spacingColor);
                            spaceItemBean.setSpacingHeight(spacingHeight);
                            BaseDataBean<SpaceItemBean> spaceDataBean = new BaseDataBean<>();
                            spaceDataBean.setData(spaceItemBean);
                            spaceDataBean.setModularType(item.getString("modularType"));
                            spaceDataBean.setModularStyle(item.getString("modularStyle"));
                            items.add(spaceDataBean);
                        }
                        break;
                    default: //未知模块
                        // Unrecognized types still yield a bean carrying type and style but no
                        // data, so they keep their place in the result.
                        BaseDataBean<InfoBean> unknownDataBean = new BaseDataBean<>();
                        unknownDataBean.setModularType(item.getString("modularType"));
                        unknownDataBean.setModularStyle(item.getString("modularStyle"));
                        items.add(unknownDataBean);
                        break;
                }
            }
        }
        return items;
    }

    @Override
    public void destroy() {

    }
}
