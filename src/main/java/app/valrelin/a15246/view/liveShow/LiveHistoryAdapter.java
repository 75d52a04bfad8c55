/*
 * Binds each LiveTaskBean to an item_live_history row showing a past live show: a cover image plus
 * title, duration, audience count, total order amount and total item count. For every row it
 * fills, BaseQuickAdapter calls convert, which delegates to bindHistoryItem. The cover image and
 * the relevance area are registered as child clicks, so taps on them reach the adapter's item
 * child click listener instead of the plain row click.
 */
package app.valrelin.a15246.view.liveShow;

import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

public class LiveHistoryAdapter extends BaseQuickAdapter<LiveTaskBean, BaseViewHolder> {

    public LiveHistoryAdapter() {
        // Every row uses this one layout, so the single-layout constructor is enough and the item
        // list is managed through the adapter's own data methods.
        super(R.layout.item_live_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveTaskBean item) {
        bindHistoryItem(helper, item);
    }

    protected void bindHistoryItem(final BaseViewHolder helper, final LiveTaskBean bean) {
        ImageView ivLiveHistoryPic = (ImageView) helper.getView(R.id.iv_live_history_pic);
        TextView tvLiveHistoryTitile = (TextView) helper.getView(R.id.tv_live_history_title);
        TextView tvLiveHistoryLongTime = (TextView) helper.getView(R.id.tv_live_history_long_time);
        TextView tvLiveHistroyNum = (TextView) helper.getView(R.id.tv_live_history_num);
        TextView tvLiveHistroyTotalMoney = (TextView) helper.getView(R.id.tv_live_history_total_orde_amount);
        TextView tvLiveHistroyTotalNum = (TextView) helper.getView(R.id.tv_live_history_total_item_num);

        // Registered on every bind because holders are reused for other items; the adapter reports
        // the tapped child's id and position to its child click listener.
        helper.addOnClickListener(R.id.iv_live_history_pic);
        helper.addOnClickListener(R.id.llyt_livehistory_relevance);

        // Loads the cover from the bean's URL into the image view, with the ic_defaule_no_pic
        // drawable given as the loader's default image.
        ImageLoaderManager.getInstance().loadImage(bean.getLivePicUrl(), R.drawable.ic_defaule_no_pic,
                ivLiveHistoryPic, 4);
        StringUtils.setText(tvLiveHistoryTitile, bean.getLiveTitle());
        StringUtils.setText(tvLiveHistoryLongTime, bean.getLiveHour());
        StringUtils.setText(tvLiveHistroyNum, bean.getAudienceNum());
        StringUtils.setText(tvLiveHistroyTotalMoney, bean.getTotalOrderAmount());
        StringUtils.setText(tvLiveHistroyTotalNum, bean.getTotalItemNum());
    }
}
