/*
 * Dialog anchored to the bottom of the screen for choosing a goods class. GoodsCategoryView runs
 * the first-level ListView and reports taps through onCategorySelected, which records the
 * position, toggles the empty layout and loads GoodsClassView with that entry's second levels.
 * setGoodsCategory must supply data before any selection, since onCategorySelected reads
 * goodsCategory. The buttons dismiss the dialog and report the recorded position to the listener.
 */
package app.valrelin.guider.view.store;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;

import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.module.dialog.DialogController;

import java.util.List;

public class GoodsClassDialog extends DialogController implements GoodsCategoryView.OnCategorySelectedListener {
    private Context context;
    /**
     * Index of the first-level entry last passed to onCategorySelected; both the all-classes row
     * and the empty-state button report it.
     */
    private int selectedPosition;
    private ListView classListView;//一级分类列表
    private GoodsClassView classView;
    private GoodsCategoryView categoryView;
    private GoodsClassView.OnClassActionListener listener;
    private GoodsCategoryBean goodsCategory;

    private RecyclerView classRecyclerView;
    private RelativeLayout allClassLayout;
    private View emptyLayout;
    private ImageButton closeButton;

    public GoodsClassDialog(Activity context, GoodsClassView.OnClassActionListener listener) {
        super(context, R.layout.dialog_goods_class, R.style.dialog_bottom);
        this.context = context;
        this.listener = listener;

        Window window = getWindow();
        // The height is the screen height minus 95 dp converted to pixels. For example, a 1920 px
        // screen where 95 dp equals 285 px gives 1635 px, so the dialog stops short of the top.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenHeight((Context) context) - DisplayUtils.dip2px(context, 95.0F));
        window.setGravity(Gravity.BOTTOM);
        init();
    }

    @Override
    public void initView() {
        super.initView();

        classRecyclerView = (RecyclerView) findViewById(R.id.dialog_goods_class_rv);
        allClassLayout = (RelativeLayout) findViewById(R.id.dialog_class_all_rl);
        emptyLayout = findViewById(R.id.goods_category_empty_rl);
        closeButton = (ImageButton) findViewById(R.id.dialog_class_close_btn);
        findViewById(R.id.goods_category_empty_bt).setOnClickListener(this);

        closeButton.setOnClickListener(this);
        allClassLayout.setOnClickListener(this);

        classListView = (ListView) findViewById(R.id.fragment_goods_new_lv);
        // Must come after classListView is found, because GoodsCategoryView is built on that
        // ListView.
        initPresenter();
    }


    private void initPresenter() {
        // The category view is created once and reused if initView runs again, while the selection
        // listener is reattached each time.
        if (categoryView == null) {
            categoryView = new GoodsCategoryView(context, classListView);
        }
        categoryView.setOnCategorySelectedListener(this);
    }

    public void setGoodsCategory(GoodsCategoryBean category) {
        if (category != null) {
            this.goodsCategory = category;
            // GoodsClassView is created lazily on the first non-null category, after initView has
            // found classRecyclerView.
            if (classView == null) {
                classView = new GoodsClassView(context, classRecyclerView, listener, this);
            }
            categoryView.setCategories(goodsCategory.getFirstLevelList());

            // Applying the adapter's current selection fills the second-level list right away,
            // without waiting for a tap.
            onCategorySelected(categoryView.getAdapter().getSelectedPosition());
            show();
        }
    }

    @Override
    public void onClick(View v) {
        // Every button dismisses first. The all-classes row then reports the recorded position as
        // a level change, and the empty-state button reports it as a category click.
        switch (v.getId()) {
            case R.id.dialog_class_all_rl:
                dismiss();
                listener.onLevelChanged(selectedPosition);
                break;
            case R.id.goods_category_empty_bt:
                dismiss();
                listener.onCategoryClick(selectedPosition);
                break;
            case R.id.dialog_class_close_btn:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCategorySelected(int position) {
        this.selectedPosition = position;
        // With no first-level entries, both the empty layout and the class list are hidden and
        // classView is left untouched, so get(position) is never reached.
        if (goodsCategory.getFirstLevelList().isEmpty()) {
            emptyLayout.setVisibility(View.GONE);
            classRecyclerView.setVisibility(View.GONE);
            return;
        }
        List<GoodsCategoryBean.SecondLevel> secondLevelList = goodsCategory.getFirstLevelList().get(position).getSecondLevelList();
        if (secondLevelList.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            classRecyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            classRecyclerView.setVisibility(View.GONE);
        }

        // classView receives the position, its second levels and the entry's third-level flag, and
        // then rebuilds its views.
        classView.setData(position, secondLevelList, goodsCategory.getFirstLevelList().get(position).getIsThirdLevel());
        classView.initView();
    }

}
