/*
 * Builds the ranking list's header from an inflated layout and keeps it in step with loaded pages.
 * Clicks on the range label go to the RankingHeaderListener, which opens the range popup anchored
 * on that label. setData fills the first-place block from a page. The block starts hidden and
 * becomes visible only for a page with a nonzero current range and a nonempty guider list; a null
 * page or any other page hides it again.
 */
package app.valrelin.a15246.view.achievement.ranking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.achievement.AchievementRankBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;

/**
 * The head of a ranking list: the chosen range, which opens the range popup, and the first of the
 * ranking, which the list leaves out once the guider has a rank of their own. Store names show on
 * the all-stores ranking (rankingType above 1).
 */
public class PerformanceRankingHeaderView extends LinearLayout implements View.OnClickListener {
    private final int rankingType;
    /**
     * Receives range-label clicks; when it is null, clicks do nothing.
     */
    private final RankingHeaderListener rankingView;
    private final TextView rangeText;
    private final View firstLayout;
    private final ImageView firstHeaderIv;
    private final TextView firstNameTv;
    private final TextView firstStoreTv;
    private final TextView firstPerformanceTv;

    public PerformanceRankingHeaderView(Context context, int rankingType, RankingHeaderListener rankingView) {
        super(context);
        this.rankingType = rankingType;
        this.rankingView = rankingView;
        setOrientation(VERTICAL);
        // Inflates with attachToRoot true, so the findViewById calls below search the inflated
        // children of this view.
        LayoutInflater.from(context).inflate(R.layout.layout_performance_ranking_header, this, true);
        rangeText = (TextView) findViewById(R.id.ranking_range_tv);
        firstLayout = findViewById(R.id.ranking_first_ll);
        firstHeaderIv = (ImageView) findViewById(R.id.ranking_first_header_iv);
        firstNameTv = (TextView) findViewById(R.id.ranking_first_name_tv);
        firstStoreTv = (TextView) findViewById(R.id.ranking_first_store_tv);
        firstPerformanceTv = (TextView) findViewById(R.id.ranking_first_performance_tv);
        rangeText.setOnClickListener(this);
        // Stays hidden until setData gets a page that has a first place to show.
        firstLayout.setVisibility(GONE);
    }

    public void setRangeText(String text) {
        rangeText.setText(text);
    }

    public void setData(AchievementRankBean rankData) {
        // A null page, a current range of 0 or an empty guider list hides the block; for example,
        // a page whose currentRange is "0" hides it even when guiders are listed.
        if (rankData == null || NumberUtils.toInt(rankData.getCurrentRange()) == 0
                || CollectionUtils.isEmpty(rankData.getGuiderRangeList())) {
            firstLayout.setVisibility(GONE);
            return;
        }
        // Takes the list's first entry as first place, in the order the page delivered it.
        AchievementRankBean.GuiderRankBean first = rankData.getGuiderRangeList().get(0);
        firstLayout.setVisibility(VISIBLE);
        ImageLoaderManager.getInstance().loadImage(first.getGuiderLogo(), R.drawable.img_default_guider, firstHeaderIv);
        firstNameTv.setText(first.getGuiderName());
        // For example, rankingType 2 shows the store name and rankingType 1 hides it; the text is
        // set either way.
        firstStoreTv.setVisibility(rankingType > 1 ? VISIBLE : GONE);
        firstStoreTv.setText(first.getStoreName());
        // Puts the yuan sign in front of the amount as received, without reformatting it; for
        // example, 1200.5 shows as ¥1200.5.
        firstPerformanceTv.setText(String.format("¥%s", first.getGuiderSaleMoney()));
    }

    @Override
    public void onClick(View v) {
        if (rankingView != null) {
            // Passes the clicked view, which is always the range label, as the popup's anchor.
            rankingView.showRangeTypePop(v);
        }
    }
}
