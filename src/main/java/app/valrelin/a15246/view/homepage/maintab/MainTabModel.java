/*
 * Builds the two-step tab query: a layout-type request whose result is flat-mapped into a
 * template-tab request for the returned template id. Both Observables are cold, so nothing is sent
 * until something subscribes.
 */
package app.valrelin.a15246.view.homepage.maintab;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customized.TemplateTabListBean;

import rx.Observable;

/**
 * @description 首页主页容器模型
 */
final class MainTabModel {

    Context context;

    MainTabModel(Context context) {
        this.context = context;
    }

    /**
     * 查询模板tab列表
     */
    Observable<TemplateTabListBean> loadTemplateTabs(Context context) {
        return Observable.unsafeCreate(new CustomerLayoutOnSubscribe(this, context))
                .flatMap(new TemplateTabMapper(this));
    }

    final Observable<TemplateTabListBean> loadTemplateTabsById(Context context, String templateId) {
        return Observable.unsafeCreate(new TemplateTabOnSubscribe(this, templateId, context));
    }

}
