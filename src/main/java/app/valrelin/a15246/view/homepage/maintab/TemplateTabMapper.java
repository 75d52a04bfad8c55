/*
 * Links the two requests: for each layout-type result, it returns the template-tab Observable for
 * that layout's home template id, using the model's stored context.
 */
package app.valrelin.a15246.view.homepage.maintab;


import app.valrelin.a15246.model.javabean.customized.CustomerLayoutTypeBean;
import app.valrelin.a15246.model.javabean.customized.TemplateTabListBean;

import rx.Observable;
import rx.functions.Func1;

class TemplateTabMapper implements Func1<CustomerLayoutTypeBean, Observable<TemplateTabListBean>> {

    final MainTabModel model;

    TemplateTabMapper(MainTabModel model) {
        this.model = model;
    }

    @Override
    public Observable<TemplateTabListBean> call(CustomerLayoutTypeBean layout) {
        return mapToTemplateTabs(layout);
    }

    public Observable<TemplateTabListBean> mapToTemplateTabs(CustomerLayoutTypeBean layout) {
        // A null layout does not throw here; it still yields a request, with an empty template id.
        final String templateId = layout == null ? "" : layout.getHomeTemplateId();
        return model.loadTemplateTabsById(model.context, templateId);
    }

}
