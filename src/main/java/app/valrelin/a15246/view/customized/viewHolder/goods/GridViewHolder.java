/*
 * Shows one home-page goods module as a titled two-column grid. The constructor binds the views
 * once, creates a single GoodsAdapter and attaches it with a two-column GridLayoutManager. Each
 * bindData call pushes the module's list into that same adapter, toggles the title row and the
 * more link, and installs click listeners. Each listener is handed this holder, whose modularBean
 * field then holds the module bound last.
 */
package app.valrelin.a15246.view.customized.viewHolder.goods;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;
import app.valrelin.a15246.view.product.GoodsAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.common.LogUtil;

@Deprecated
public class GridViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "GridViewHolder";
    @Bind(R.id.goods_more)
    TextView goodsMoreTv;
    @Bind(R.id.multitude_goods_grid_view)
    RecyclerView multitudeGoodsGv;
    @Bind(R.id.modular_title_ll)
    LinearLayout modularTitleLL;
    @Bind(R.id.modular_title)
    TextView modularTitle;
    HomeGoodsModulesBean modularBean;

    Context context;

    GoodsAdapter adapter;

    public GridViewHolder(View itemView) {
        super(itemView);
        // Binding has to come first because multitudeGoodsGv stays null until ButterKnife fills
        // it, and the next lines call methods on it.
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        adapter = new GoodsAdapter(context);
        multitudeGoodsGv.setAdapter(adapter);
        multitudeGoodsGv.setLayoutManager(new GridLayoutManager(context, 2));
        // Keeps the inner grid from taking focus.
        multitudeGoodsGv.setFocusable(false);
    }

    public void bindData(BaseDataBean<HomeGoodsModulesBean> dataBean) {
        LogUtil.debug(TAG, dataBean.getData().toString());
        modularBean = dataBean.getData();
        adapter.setNewData(modularBean.getModularDataList());
        if (!StringUtils.isEmpty(modularBean.getModularTitle())) {
            modularTitleLL.setVisibility(View.VISIBLE);
            modularTitle.setText(modularBean.getModularTitle());
        } else {
            modularTitleLL.setVisibility(View.GONE);
        }
        // A value of 1 shows the more link and 0 hides it. Any other value leaves the visibility
        // as the previous bind of this recycled holder set it.
        if (!StringUtils.isEmpty("" + (modularBean.getIsShowMore()))) {
            if (modularBean.getIsShowMore() == 1) {
                goodsMoreTv.setVisibility(View.VISIBLE);
            } else if (modularBean.getIsShowMore() == 0) {
                goodsMoreTv.setVisibility(View.GONE);
            }
        }
        // Listeners are replaced on every bind, so they always carry this holder, whose
        // modularBean was just updated.
        goodsMoreTv.setOnClickListener(new GridMoreClickListener(this));
        adapter.setOnItemClickListener(new GridItemClickListener(this));
        adapter.setOnItemChildClickListener(new GridShareClickListener(this));
    }
}
