/*
 * Binds one article bean into one list row: the title, a date with dots, a cover image at a fixed
 * height, and a colored tag plus a detail line chosen by the article's type string. convert is the
 * adapter's per-row hook and hands straight to bindArticle. The activity-time and store format
 * strings are read from resources on the first bind and reused for every later row. Rows are
 * recycled, so the type branches set the visibility and line mode of the views they use instead of
 * relying on their previous state.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.homepage.ArticleInfoBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;

public class GuiderNewsAdapter extends BaseQuickAdapter<ArticleInfoBean, BaseViewHolder> {

    /**
     * Tag labels shown for the three article types, paired with the red, blue and orange styles in
     * bindArticle.
     */
    private static final String ACTIVITY_TAG = "活动";
    private static final String TOPIC_TAG = "专题";
    private static final String KNOWLEDGE_TAG = "知识";

    /**
     * Stays true only until the first bind has cached the two format strings below from mContext.
     */
    private boolean firstBind = true;
    /**
     * Integer arithmetic, and the multiply comes before the divide. For example, if ScreenUtils.getScreenWidth()
     * returned 1081 and SizeUtils.dp2px(20f) returned 60, the height would be 1081*3/4 = 810, minus 60,
     * giving 750.
     */
    private int coverHeight = ScreenUtils.getScreenWidth() * 3 / 4 - SizeUtils.dp2px(20.0F);
    /**
     * Filled by String.format: the time text with the start and end dates, the store text with the
     * store name list.
     */
    private String activityTimeText;
    private String activityStoreText;

    @Override
    protected void convert(BaseViewHolder helper, ArticleInfoBean item) {
        bindArticle(helper, item);
    }

    /**
     * The row layout id goes to the base adapter, which inflates it for each row.
     */
    GuiderNewsAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindArticle(BaseViewHolder helper, ArticleInfoBean bean) {
        helper.setText(R.id.item_guider_news_title_tv, bean.getTitle());
        // The date is shown only when it has at least ten characters; the first ten are kept and
        // dashes become dots, so a value starting yyyy-MM-dd shows as yyyy.MM.dd. A shorter or
        // empty value leaves the date view untouched.
        String date = bean.getCreated();
        if (!TextUtils.isEmpty(date) && date.length() >= 10) {
            helper.setText(R.id.item_guider_news_date_tv, bean.getCreated().substring(0, 10).replace("-", "."));
        }

        View view = helper.getView(R.id.v_dotted_line);
        ImageView ivCover = helper.getView(R.id.item_guider_news_cover_iv);
        // Every cover gets the same height, computed once for the adapter, and the image request
        // below is sized with that same height.
        ivCover.getLayoutParams().height = coverHeight;
        // A non-empty picture URL shows the cover and hides the dotted line; an empty URL hides
        // the cover and shows the line.
        if (!bean.getPicUrl().isEmpty()) {
            ivCover.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            // The picture URL is passed through resizeUrl with the cover height before it goes to
            // the image loader.
            String url = ImageUrlUtils.resizeUrl(mContext, bean.getPicUrl(), coverHeight);
            ImageLoaderManager.getInstance().displayImage(url, R.drawable.img_pic_none, ivCover);
        } else {
            ivCover.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }

        TextView tvTag = helper.getView(R.id.item_guider_news_tag_tv);
        TextView tvActivityTime = helper.getView(R.id.item_guider_news_activity_time_iv);
        TextView tvType = helper.getView(R.id.item_guider_news_available_store_tv);
        if (firstBind) {
            activityTimeText = mContext.getString(R.string.guider_news_activity_time);
            activityStoreText = mContext.getString(R.string.guider_news_activity_store);
            firstBind = false;
        }
        // The type string picks the tag label, its color and background, and the content of the
        // detail line. A type that matches none of the three constants leaves these views as the
        // last bound row left them.
        switch (bean.getItemWikipediaType()) {
            case GuiderNewsTypes.TYPE_ACTIVITY:
                tvActivityTime.setVisibility(View.VISIBLE);
                // Both ends of the activity period go through formatDate, so each is cut to its
                // first ten characters with dots.
                tvActivityTime.setText(String.format(activityTimeText, formatDate(bean.getActiveStartTime()), formatDate(bean.getActiveEndTime())));
                // The store list stays on one line for activity rows.
                tvType.setSingleLine(true);
                tvType.setText(String.format(activityStoreText, bean.getStoreNameList()));
                tvTag.setText(ACTIVITY_TAG);
                tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.shape_rectangle_red));
                tvTag.setBackgroundResource(R.drawable.shape_rectangle_red);
                break;
            case GuiderNewsTypes.TYPE_NEW:
                tvActivityTime.setVisibility(View.GONE);
                tvTag.setText(TOPIC_TAG);
                // Topic rows switch single-line mode off and allow two lines ending in an
                // ellipsis, which undoes the single-line setting an activity row may have left on
                // this recycled view.
                tvType.setSingleLine(false);
                tvType.setText(bean.getSummary());
                tvType.setMaxLines(2);
                tvType.setEllipsize(TextUtils.TruncateAt.END);
                tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.shape_rectangle_bule));
                tvTag.setBackgroundResource(R.drawable.shape_rectangle_bule);
                break;
            case GuiderNewsTypes.TYPE_KNOWLEDGE:
                tvActivityTime.setVisibility(View.GONE);
                tvTag.setText(KNOWLEDGE_TAG);
                // Knowledge rows get the same two-line, ellipsized summary as topic rows.
                tvType.setText(bean.getSummary());
                tvType.setSingleLine(false);
                tvType.setMaxLines(2);
                tvType.setEllipsize(TextUtils.TruncateAt.END);
                tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.shape_rectangle_org));
                tvTag.setBackgroundResource(R.drawable.shape_rectangle_org);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the first ten characters with dashes turned into dots. A null, empty or shorter
     * value is returned unchanged.
     */
    private String formatDate(String date) {
        return (!TextUtils.isEmpty(date) && date.length() >= 10 ? date.substring(0, 10).replace("-", ".") : date);
    }
}
