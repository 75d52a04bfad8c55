/*
 * Binds each TeamAchieveBean row of the team ranking. Adapter positions 1, 2 and 3 show a medal
 * image instead of the rank number, and all other rows show the bean's rangeId as text. Every row
 * loads the avatar with a default placeholder and shows the guider's name and sale amount.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.achievement.TeamAchieveBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

public class TeamPerformanceAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertTeam(helper, (TeamAchieveBean) item);
    }

    public TeamPerformanceAdapter() {
        super(R.layout.item_team_performance);
    }

    protected void convertTeam(BaseViewHolder helper, TeamAchieveBean item) {

        TextView tvRank = helper.getView(R.id.tv_item_rank);
        ImageView ivRank = helper.getView(R.id.iv_item_team_ranking);
        ImageView ivTeamAvatar = helper.getView(R.id.iv_item_team_avatar);
        TextView tvTeamName = helper.getView(R.id.tv_item_team_name);
        TextView tvTeamIncome = helper.getView(R.id.tv_item_team_income);

        // getAdapterPosition counts any header view, so these checks test adapter slots rather
        // than data indexes. Slot 0 always falls through to the text branch.
        if (helper.getAdapterPosition() == 1) {
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
            ivRank.setImageResource(R.drawable.ic_jinpai);
        } else if(helper.getAdapterPosition() == 2){
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
            ivRank.setImageResource(R.drawable.ic_yinpai);
        } else if (helper.getAdapterPosition() == 3) {
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
            ivRank.setImageResource(R.drawable.ic_tongpai);
        } else {
            // INVISIBLE rather than GONE, so the image still takes up its space next to the
            // number.
            ivRank.setVisibility(View.INVISIBLE);
            tvRank.setVisibility(View.VISIBLE);
            StringUtils.setText(tvRank, item.getRangeId());
        }

        ImageLoaderManager.getInstance().loadImageWithPlaceholder(item.getGuiderLogo(), R.drawable.img_default_guider, ivTeamAvatar);

        StringUtils.setText(tvTeamName, item.getGuiderName());
        // The sale money is shown as given after a yuan sign, so "100" renders as "¥100".
        StringUtils.setText(tvTeamIncome, String.format("¥%s", item.getGuiderSaleMoney()));


    }
}
