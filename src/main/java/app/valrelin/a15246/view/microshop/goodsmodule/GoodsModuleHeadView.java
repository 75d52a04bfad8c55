/*
 * Header of a goods-module editor: a two-page ViewPager previews the module in two styles, an
 * EditText holds its title, and a five-column grid lets the user pick an icon. The constructor
 * inflates the layout, binds the fields and runs initView, which installs the pager and grid
 * adapters and their listeners. Callers pass saved data to applyModularBean, then hand the icon
 * list to setModuleIconList, which selects the matching icon. Selecting an icon writes its name
 * into the title field and its URL into both preview pages. getModuleData reads the current state
 * back as four strings.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModuleIconListBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsModuleHeadView extends LinearLayout {

    @Bind(R.id.module_vp)
    ViewPager moduleVp;
    @Bind(R.id.module_title_et)
    EditText moduleTitleEt;
    @Bind(R.id.module_rv)
    RecyclerView moduleRv;
    @Bind(R.id.left_switcher_iv)
    ImageView leftSwitcherIv;
    @Bind(R.id.right_switcher_iv)
    ImageView rightSwitcherIv;

    private ImageView moduleIconOne;
    private TextView moduleNameOne;
    private LinearLayout moduleNameLayoutOne;

    private ImageView moduleIconTwo;
    private TextView moduleNameTwo;
    private LinearLayout moduleNameLayoutTwo;
    IconAdapter iconAdapter;

    /**
     * Cast from the constructor's context, so building this view from any other context throws
     * ClassCastException.
     */
    GoodsModuleActivty activity;

    /**
     * Set only when applyModularBean gets a non-null bean; setModuleIconList matches icons against
     * the saved type only while this is true.
     */
    private boolean hasModularData;
    private int modularStyle;
    private int modularIconType;
    private String modularTitle;
    private String modularIcon;

    private String iconUrl;//当前Vp中显示的Icon的Url


    public GoodsModuleHeadView(Context context) {
        this(context, null);
    }

    public GoodsModuleHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsModuleHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast must succeed before initView, which uses activity for sizes, layouts and
        // colors.
        activity = (GoodsModuleActivty) context;
        inflate(context, R.layout.headview_goods_module, this);
        // Binding must follow inflate so the ids exist in the hierarchy, and precede initView,
        // which uses the bound fields.
        ButterKnife.bind(this);

        initView();


    }


    /**
     * Removes every page listener, including the one initView added.
     */
    public void clearPageListeners() {
        moduleVp.clearOnPageChangeListeners();
    }


    /**
     * A null bean leaves all saved values and hasModularData as they were.
     */
    public void applyModularBean(GoodsModularBean modularBean) {
        if (modularBean != null) {
            modularStyle = NumberUtils.toInt(modularBean.getModularStyle());
            modularIcon = modularBean.getModularIcon();
            modularTitle = modularBean.getModularTitle();
            modularIconType = NumberUtils.toInt(modularBean.getModularIconType());
            hasModularData = true;
        }
    }

    /**
     * pos starts at 0, so when nothing matches, the first icon is selected. Style 1 moves the
     * pager to page 1; any other style leaves the current page alone.
     */
    public void setModuleIconList(ArrayList<GoodsModuleIconListBean.GoodsModuleIconBean> data) {
        int pos = 0;

        if (modularStyle == 1){
            moduleVp.setCurrentItem(1);
        }

        if (hasModularData) {
            if (!CollectionUtils.isEmpty(data)) {
                for (int i = 0; i < data.size(); i++) {
                    GoodsModuleIconListBean.GoodsModuleIconBean bean = data.get(i);
                    // The first icon whose type equals the saved type wins. Its name is
                    // overwritten in the caller's list with the saved title, so selectItem then
                    // copies that title into the EditText.
                    if (bean.getIconType() == modularIconType) {//匹配上了
                        bean.setIconName(modularTitle);
                        pos = i;
                        break;
                    }
                }

            }
        }

        if (iconAdapter != null) {
            iconAdapter.setNewData(data);
            moduleTitleEt.requestFocus();
            if (!CollectionUtils.isEmpty(data)) {
                // selectItem does nothing when pos already equals the selected position. Because
                // that starts at -1, the first call always applies.
                iconAdapter.selectItem(pos);
            }
        }
    }

    /**
     * Returns {style, title, icon URL, icon type}. The pager maps back to style this way: page 0
     * gives "2" and page 1 gives "1". Example: page 1, text " Sale ", selected icon type 3 gives
     * {"1", "Sale", iconUrl, "3"}.
     */
    public String[] getModuleData() {
        int pagePos = moduleVp.getCurrentItem();
        String[] moduleData = new String[4];
        if (pagePos == 0) {
            moduleData[0] = "2";
        } else {
            moduleData[0] = "1";
        }
        moduleData[1] = moduleTitleEt.getText().toString().trim();
        moduleData[2] = iconUrl;
        // getSelectedIconType yields 0 when no item is found, so this becomes "0".
        moduleData[3] = "" + iconAdapter.getSelectedIconType();
        return moduleData;
    }

    private void initView() {

        ButtonStyler.getInstance().applyRoundedStroke(moduleTitleEt, DisplayUtils.dpToPx(activity, 4.0F), R.color.color_BEBEBE, 2);
        // Creating the pager adapter also fills the preview fields (moduleIconOne and the others),
        // so updateTitle and loadIconUrl only work after this line.
        moduleVp.setAdapter(new ModulePagerAdapter());

        moduleRv.setLayoutManager(new GridLayoutManager(activity, 5));
        // The grid starts with no data; setModuleIconList supplies the list.
        iconAdapter = new IconAdapter(null);
        moduleRv.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(new GoodsModuleHeadItemClickListener(this));

        moduleVp.addOnPageChangeListener(new GoodsModuleHeadPageListener(this));
        moduleTitleEt.addTextChangedListener(new GoodsModuleTitleWatcher(this));

    }

    /**
     * An empty title hides the name row on both pages; INVISIBLE keeps its space, so the layout
     * does not shift. Otherwise both pages show the same text.
     */
    void updateTitle(String title) {
        if (StringUtils.isEmpty(title)) {
            moduleNameLayoutOne.setVisibility(INVISIBLE);
            moduleNameLayoutTwo.setVisibility(INVISIBLE);
        } else {
            moduleNameLayoutOne.setVisibility(VISIBLE);
            moduleNameLayoutTwo.setVisibility(VISIBLE);
            moduleNameOne.setText(title);
            moduleNameTwo.setText(title);
        }
    }

    /**
     * The URL is stored even when empty, so getModuleData reports exactly what the preview shows.
     * Both pages hide or show the icon together.
     */
    private void loadIconUrl(String url) {
        iconUrl = url;
        if (StringUtils.isEmpty(url)) {
            moduleIconOne.setVisibility(INVISIBLE);
            moduleIconTwo.setVisibility(INVISIBLE);
        } else {
            moduleIconOne.setVisibility(VISIBLE);
            moduleIconTwo.setVisibility(VISIBLE);
            ImageLoaderManager.getInstance().display(url, moduleIconOne);
            ImageLoaderManager.getInstance().display(url, moduleIconTwo);
        }
    }


    @OnClick({R.id.left_switcher_iv, R.id.right_switcher_iv})
    public void onViewClicked(View view) {
        // Both switchers simply toggle: page 0 goes to 1 and any other page goes to 0. The
        // activity is then told the module changed.
        switch (view.getId()) {
            case R.id.left_switcher_iv:
            case R.id.right_switcher_iv:
                if (moduleVp.getCurrentItem() == 0) {
                    moduleVp.setCurrentItem(1);
                } else {
                    moduleVp.setCurrentItem(0);
                }
                activity.markChanged();
                break;
        }
    }

    /**
     * Two fixed pages are cached in a SparseArray keyed by position and inflated up front, so the
     * same instances come back after the pager drops them.
     */
    private class ModulePagerAdapter extends PagerAdapter {

        private SparseArray<View> views = new SparseArray<>();

        public ModulePagerAdapter() {
            // Both page layouts use the same child ids, so each lookup must go through its own
            // page root to tell the two previews apart.
            View secondView = View.inflate(activity, R.layout.item_goods_module_two, null);
            views.put(1, secondView);
            moduleIconTwo = (ImageView) secondView.findViewById(R.id.module_icon_iv);
            moduleNameTwo = (TextView) secondView.findViewById(R.id.module_name_tv);
            moduleNameLayoutTwo = (LinearLayout) secondView.findViewById(R.id.module_name_ll);

            View firstView = View.inflate(activity, R.layout.item_goods_module_one, null);
            views.put(0, firstView);
            moduleIconOne = (ImageView) firstView.findViewById(R.id.module_icon_iv);
            moduleNameOne = (TextView) firstView.findViewById(R.id.module_name_tv);
            moduleNameLayoutOne = (LinearLayout) firstView.findViewById(R.id.module_name_ll);

        }

        /**
         * Empties the cache and drops the array; the null check makes a second call do nothing.
         */
        public void clearViews() {
            if (views != null) {
                views.clear();
                views = null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            // A view inflated here is not linked to the preview fields, so title and icon updates
            // do not reach it.
            if (view == null) {
                if (position == 0) {
                    view = View.inflate(activity, R.layout.item_goods_module_one, null);

                } else {
                    view = View.inflate(activity, R.layout.item_goods_module_two, null);
                }
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the page; the cached instance stays in views for reuse.
            container.removeView((View) object);
        }

    }

    /**
     * Tracks one selected position. Selecting a row drives the title field, the preview icon and
     * the row highlighting.
     */
    class IconAdapter extends BaseQuickAdapter<GoodsModuleIconListBean.GoodsModuleIconBean, BaseViewHolder> {

        /**
         * -1 means nothing is selected yet.
         */
        private int selectedPosition = -1;

        public IconAdapter(@Nullable List<GoodsModuleIconListBean.GoodsModuleIconBean> data) {
            super(R.layout.item_goods_module_icon, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsModuleIconListBean.GoodsModuleIconBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, GoodsModuleIconListBean.GoodsModuleIconBean item) {
            View iconRl = helper.getView(R.id.icon_rl);
            ImageView iconIv = (ImageView) helper.getView(R.id.icon_iv);
            TextView nothingTv = (TextView) helper.getView(R.id.nothing_tv);
            // Type 0 is drawn as a text circle instead of an image. The selected row gets the red
            // circle and main color; all others get grey.
            if (item.getIconType() == 0) {
                nothingTv.setVisibility(View.VISIBLE);
                iconRl.setVisibility(View.GONE);
                if (helper.getAdapterPosition() == selectedPosition) {
                    nothingTv.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
                    nothingTv.setBackgroundResource(R.drawable.bg_circle_red);
                } else {
                    nothingTv.setTextColor(ContextCompat.getColor(activity, R.color.light_text_color));
                    nothingTv.setBackgroundResource(R.drawable.bg_circle_grey);
                }
            } else {
                nothingTv.setVisibility(View.GONE);
                iconRl.setVisibility(View.VISIBLE);
                // A selected image row loads the selected-state URL; the others load the
                // unselected one.
                if (helper.getAdapterPosition() == selectedPosition) {
                    iconRl.setBackgroundResource(R.drawable.bg_circle_red);
                    ImageLoaderManager.getInstance().display(item.getSelectedIconUrl(), iconIv);
                } else {
                    iconRl.setBackgroundResource(R.drawable.bg_circle_grey);
                    ImageLoaderManager.getInstance().display(item.getUnSelectedIconUrl(), iconIv);
                }
            }
        }

        /**
         * Re-selecting the current position is a no-op. Any other position updates the title and
         * the preview, then redraws every row so the old highlight clears.
         */
        public void selectItem(int position) {
            if (selectedPosition != position) {
                selectedPosition = position;
                // No bounds check here; callers must pass an index inside the current data.
                GoodsModuleIconListBean.GoodsModuleIconBean item = getItem(position);
                String iconName  =item.getIconName();
                if (item.getIconType() == 0) {
                    // A missing name, or the placeholder name "无", clears the title instead of
                    // copying it.
                    if(StringUtils.isEmpty(iconName)|| "无".equals(iconName)){
                        moduleTitleEt.setText("");//无标题，就设置为""
                    }else {
                        moduleTitleEt.setText(iconName);
                        moduleTitleEt.setSelection(iconName.length());
                    }

                    // Type 0 has no image, so both previews hide their icon.
                    loadIconUrl("");
                } else {
                    moduleTitleEt.setText(iconName);
                    // The cursor goes to the end of the text actually set, so a null name still
                    // yields length 0.
                    moduleTitleEt.setSelection(moduleTitleEt.getText().length());
                    // The preview uses the unselected-state URL, and that URL is what
                    // getModuleData returns.
                    loadIconUrl(item.getUnSelectedIconUrl());
                }
                notifyDataSetChanged();
            }
        }

        public int getSelectedIconType() {
            GoodsModuleIconListBean.GoodsModuleIconBean item = getItem(selectedPosition);
            return item == null ? 0 : item.getIconType();
        }
    }


}
