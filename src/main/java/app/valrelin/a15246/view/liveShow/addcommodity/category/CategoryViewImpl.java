/*
 * Builds the category picker panel. createView inflates the layout and connects a RecyclerView to
 * a tree adapter whose rows come from the presenter's getTree(). It also attaches the reset, apply
 * and all-category click handlers. Each bound row stores its node as a tag, a tap on it calls
 * presenter.selectItem, and each row's highlight is taken from presenter.isAncestorSelected.
 * createView must run before refresh or setTagVisible, because the adapter, context and tag view
 * are only assigned there, and the presenter must be set before rows bind or buttons are tapped.
 */
package app.valrelin.a15246.view.liveShow.addcommodity.category;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;
import app.valrelin.a15246.presenter.goodsselect.impl.CategoryNode;
import app.valrelin.a15246.presenter.goodsselect.impl.CategorySelector;

import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.customView.NodeTreeAdapter;
import com.sylarix.androidframe.customView.TreeNode;

import java.util.List;

public class CategoryViewImpl implements CategoryView<CategorySelector<GoodsCategoryBean.FirstLevel>>{


    /**
     * Package-private so the click handler classes in this package can call reset() and apply() on
     * it directly; it stays null after the no-arg constructor until setPresenter runs.
     */
    CategorySelector<GoodsCategoryBean.FirstLevel> presenter;
    private CategoryAdapter categoryAdapter;
    private ImageView selectedTagView;
    private Context context;
    /**
     * A single listener instance is shared by every row; it identifies the tapped row by reading
     * the node stored in the view's tag.
     */
    private SelectCategoryListener selectListener;

    public CategoryViewImpl(CategorySelector<GoodsCategoryBean.FirstLevel> selector) {
        this.presenter = selector;
        selectListener = new SelectCategoryListener();
    }

    /**
     * Leaves presenter null, so setPresenter must be called before the list binds rows or any
     * button is tapped.
     */
    public CategoryViewImpl() {
        selectListener = new SelectCategoryListener();
    }

    @Override
    public void refresh() {
        // Rebinds every row so highlights follow the presenter's current selection; if createView
        // has not run, categoryAdapter is still null and this throws NullPointerException.
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void attach(Activity activity) {

    }

    @Override
    public void detach() {

    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public View createView(Activity activity, ViewGroup root) {
        // Kept for the adapter, which uses it to inflate rows, read colors and convert dip values
        // to pixels.
        context = activity;
        // Because a non-null root is passed, the layout is inflated into root and the returned
        // view is root itself, not the layout's top element.
        View content = View.inflate(activity, R.layout.layout_brand_category, root);

        selectedTagView = (ImageView)content.findViewById(R.id.iv_sel_tag);
        RecyclerView rvCategoryTitles = (RecyclerView)content.findViewById(R.id.rv_category_list);
        rvCategoryTitles.setLayoutManager(new LinearLayoutManager(activity));

        categoryAdapter = new CategoryAdapter();
        rvCategoryTitles.setAdapter(categoryAdapter);

        content.findViewById(R.id.temp_ll).setVisibility(View.GONE);
        final Button resetBtn = (Button)content.findViewById(R.id.btn_reset);
        final Button applyBtn = (Button)content.findViewById(R.id.btn_apply);
        resetBtn.setOnClickListener(new ResetClickListener(this));
        applyBtn.setOnClickListener(new ApplyClickListener(this));
        content.findViewById(R.id.rl_category_all).setOnClickListener(new CategoryAllClickListener(this));
        return content;
    }

    @Override
    public void setPresenter(CategorySelector<GoodsCategoryBean.FirstLevel> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setTagVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden tag takes up no layout space.
        if (visible) {
            selectedTagView.setVisibility(View.VISIBLE);
        } else {
            selectedTagView.setVisibility(View.GONE);
        }
    }

    private class SelectCategoryListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The tag is the node stored in onBindNode; the cast assumes every tree node is a
            // CategoryNode.
            CategoryNode node = (CategoryNode)v.getTag();
            presenter.selectItem(node);
        }
    }

    private class CategoryAdapter extends NodeTreeAdapter {

        @Override
        public int getNodeViewType(TreeNode node) {
            // The node's level becomes the RecyclerView view type, so rows of different depths are
            // recycled separately even though they share one layout.
            return node.getLevel();
        }

        @Override
        public RecyclerView.ViewHolder onCreateNodeHolder(ViewGroup parent, int viewType) {
            View v;
            // With a null parent the layout's root parameters are not applied, so a match-parent
            // width and a fixed 40dip height are set explicitly.
            v = View.inflate(context, R.layout.item_brand_category, null);
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(context, 40)));
            return new CategoryViewHolder(v);
        }

        @Override
        public void onBindNode(RecyclerView.ViewHolder holder, TreeNode node) {
            int type = getNodeViewType(node);

            CategoryViewHolder vh = (CategoryViewHolder)holder;
            // 0: first level, 1: second level, otherwise third level
            if (type == 0) {
                vh.itemView.setBackgroundColor(context.getResources().getColor(R.color.inner_background_color));
                vh.titleView.setTypeface(Typeface.DEFAULT_BOLD);
                // The text size is given in raw pixels after dip2px, so it does not scale with the
                // user's font-size setting.
                vh.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dip2px(context, 15));
                ( (ViewGroup.MarginLayoutParams)vh.titleView.getLayoutParams()).leftMargin = DisplayUtils.dip2px(context, 15);
                // The casts in each branch assume the node data matches its level, for example
                // FirstLevel at level 0; a mismatch throws ClassCastException.
                GoodsCategoryBean.FirstLevel firstLevel = (GoodsCategoryBean.FirstLevel)node.getData();
                vh.titleView.setText(firstLevel.getFirstLevelName());
            } else if (type == 1) {
                // Second-level titles are indented 35dip and third-level titles 55dip, which is
                // 20dip per level beyond the first level's 15dip.
                vh.itemView.setBackgroundColor(Color.WHITE);
                vh.titleView.setTypeface(Typeface.DEFAULT);
                vh.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dip2px(context, 13));
                ( (ViewGroup.MarginLayoutParams)vh.titleView.getLayoutParams()).leftMargin =  DisplayUtils.dip2px(context, 35);
                GoodsCategoryBean.SecondLevel secondLevel = (GoodsCategoryBean.SecondLevel)node.getData();
                vh.titleView.setText(secondLevel.getSecondLevelName());
            } else {
                vh.itemView.setBackgroundColor(Color.WHITE);
                vh.titleView.setTypeface(Typeface.DEFAULT);
                vh.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dip2px(context, 13));
                ( (ViewGroup.MarginLayoutParams)vh.titleView.getLayoutParams()).leftMargin =  DisplayUtils.dip2px(context, 55);

                // the last child of a parent gets a full-width divider
                int index = node.getIndex();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) vh.dividerView.getLayoutParams();
                // Example: a parent with 3 children gives indices 0, 1 and 2; rows 0 and 1 get a
                // divider indented 55dip, and row 2 gets a leftMargin of 0.
                if (index != node.getParent().getChildren().size() - 1) {
                    layoutParams.leftMargin = DisplayUtils.dip2px(context, 55);
                } else {
                    layoutParams.leftMargin = 0;
                }

                GoodsCategoryBean.ThirdLevel thirdLevel = (GoodsCategoryBean.ThirdLevel)node.getData();
                vh.titleView.setText(thirdLevel.getThirdLevelName());
            }

            vh.titleView.setCompoundDrawablePadding(DisplayUtils.dip2px(context, 10));
            // Clears any dot a recycled row was carrying before the selected or unselected branch
            // decides whether to set one; only second-level rows receive a dot.
            vh.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Selected rows show the tag icon and main-color text, and second-level ones also get
            // a red dot; unselected rows hide the tag and use dark text, and second-level ones get
            // a gray dot.
            if (presenter.isAncestorSelected((CategoryNode)node)) {
                vh.tagView.setVisibility(View.VISIBLE);
                vh.titleView.setTextColor(context.getResources().getColor(R.color.main_color));
                if (type == 1) {
                    vh.titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot_red, 0, 0, 0);
                }
            }
            else {
                vh.tagView.setVisibility(View.GONE);
                vh.titleView.setTextColor(context.getResources().getColor(R.color.dark_text_color));
                if (type == 1) {
                    vh.titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot_gray, 0, 0, 0);
                }
            }
            // Stores the node so SelectCategoryListener can read it back when the row is tapped.
            vh.itemView.setTag(node);
            vh.itemView.setOnClickListener(selectListener);
        }

        @Override
        public List<TreeNode> getNodes() {
            // The rows come straight from the presenter's tree, so the presenter must be non-null
            // whenever the adapter asks for nodes.
            return presenter.getTree();
        }
    }

    /**
     * Looks up the title, tag and divider views once for each inflated row so that binding does
     * not have to search for them again.
     */
    private class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView tagView;
        View dividerView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView)itemView.findViewById(R.id.tv_category_name);
            tagView = (ImageView)itemView.findViewById(R.id.iv_sel_tag);
            dividerView = itemView.findViewById(R.id.div_line);
        }

        @Override
        public String toString() {
            return "CategoryHolder";
        }
    }
}
