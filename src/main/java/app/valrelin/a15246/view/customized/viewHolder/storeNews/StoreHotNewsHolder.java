/*
 * Shows news titles in a rolling carousel. The constructor binds the views with ButterKnife and
 * attaches a carousel item listener and a container click listener, each given this holder and the
 * context. bindData stores the InfoBean so those listeners can reach it through the
 * package-visible info field. It then builds one single-line TextView per item title and hands the
 * whole list to the carousel.
 */
package app.valrelin.a15246.view.customized.viewHolder.storeNews;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.model.javabean.customized.InfoBean;
import app.valrelin.a15246.model.javabean.customized.InfoItemBean;
import app.valrelin.a15246.view.customView.RollingCarouselView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class StoreHotNewsHolder {
    private Context context;
    private View rootView;
    @Bind(R.id.hot_news_border_tv)
    TextView hotNewsBorderTv;
    @Bind(R.id.hot_news_iv)
    ImageView hotNewsIv;
    @Bind(R.id.hot_news_border_view)
    View hotNewsBorderView;
    @Bind(R.id.hot_news_message_note_tv)
    TextView hotNewsMessageNoteTv;
    @Bind(R.id.rolling_carousel_news_view)
    RollingCarouselView rollingCarouselNewsView;
    @Bind(R.id.hot_news_ll)
    LinearLayout hotNewsLl;
    InfoBean info;

    /**
     * ButterKnife.bind must come first: the two listener calls below use fields that are null
     * until binding fills them.
     */
    public StoreHotNewsHolder(View rootView, Context context) {
        this.context = context;
        this.rootView = rootView;
        ButterKnife.bind(this, rootView);
        rollingCarouselNewsView.setOnItemClickListener(new StoreHotNewsCarouselListener(this, context));
        hotNewsLl.setOnClickListener(new StoreHotNewsClickListener(this, context));
    }

    /**
     * info is replaced on every call. If getData returns null, or the item list is empty, the
     * method returns without touching the carousel, so the carousel keeps whatever views it showed
     * before.
     */
    public void bindData(BaseDataBean<InfoBean> infoDomainBase) {
        this.info = infoDomainBase.getData();
        if (info != null) {
            if (info.getModularDataList().size() == 0) {
                return;
            } else {

                populateNews(info.getModularDataList());
            }
        }
    }

    /**
     * @function：注入新闻视图
     */
    private void populateNews(List<InfoItemBean> urlLists) {
        // Builds a new view list on each call, one TextView per item in list order. For example,
        // three items give three views, and the second view shows the second item's title.
        List<View> views = new ArrayList<View>();
        for (InfoItemBean data : urlLists) {
            // The row views are created with the App instance as their context, not with the
            // context passed to the constructor.
            TextView textView = new TextView(App.getInstance());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(App.getInstance().getResources().getColor(R.color.normal_text_color));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // setTextSize(float) takes scaled pixels, so this is 15sp.
            textView.setTextSize(15);
            textView.setSingleLine();
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(data.getTitle());
            views.add(textView);
        }
        rollingCarouselNewsView.setViews(views);
    }

    public View getRootView() {
        return rootView;
    }
}
