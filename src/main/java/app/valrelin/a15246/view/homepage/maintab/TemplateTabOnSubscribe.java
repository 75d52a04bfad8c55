/*
 * Runs the template-tab request for a fixed template id on each subscription and hands its result
 * to that subscriber through TemplateTabCallback.
 */
package app.valrelin.a15246.view.homepage.maintab;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.customized.TemplateTabListBean;

import rx.Observable;
import rx.Subscriber;

class TemplateTabOnSubscribe implements Observable.OnSubscribe<TemplateTabListBean> {

    final MainTabModel model;
    final String templateId;
    final Context context;

    TemplateTabOnSubscribe(MainTabModel model, String templateId, Context context) {
        this.model = model;
        this.templateId = templateId;
        this.context = context;
    }

    @Override
    public void call(Subscriber<? super TemplateTabListBean> subscriber) {
        fetchTemplateTabs(subscriber);
    }

    public void fetchTemplateTabs(Subscriber<? super TemplateTabListBean> subscriber) {
        // The loading indicator and error info are off here, so only the first, layout-type
        // request shows them; failures still reach the subscriber.
        GuiderApi.getInstance().getGuiderTemplateTabList(templateId, new TemplateTabCallback(this, context, false, false, subscriber));
    }

}
