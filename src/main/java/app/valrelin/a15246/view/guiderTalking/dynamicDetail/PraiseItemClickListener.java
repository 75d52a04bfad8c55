package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.guiderTalking.DynamicDetailPraiseBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 点赞列表项点击监听器
 */
class PraiseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final DynamicDetailActivity activity;

    PraiseItemClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the praise adapter's own data, so this listener must be attached to
        // activity.praiseAdapter and to no other list.
        DynamicDetailPraiseBean praiseBean = activity.praiseAdapter.getData()
                .get(position);
        // The praise id is cast to int before it is passed, with the praiser's name, to the
        // customer info page.
        PageNavigator.openCustomerInfo(activity, (int) praiseBean.getPraiseId(), praiseBean
                .getPraiseName());
    }
}
