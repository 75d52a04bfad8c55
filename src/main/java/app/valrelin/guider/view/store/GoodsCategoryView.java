/*
 * Drives a ListView of first-level categories in which one row is highlighted. A tap goes through
 * CategoryItemClickListener, which sets the adapter's selected position and then notifies the
 * registered OnCategorySelectedListener. reset does the same for row 0 and also scrolls the list
 * to the top. The adapter keeps the selected index when its data is replaced, and redraws every
 * row so that only that index shows the selected colours.
 */
package app.valrelin.guider.view.store;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;

import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.adapter.BaseListAdapter;

import java.util.List;

public class GoodsCategoryView {
    OnCategorySelectedListener listener;
    final CategoryAdapter adapter;
    private Context context;
    private ListView listView;
    /**
     * Built in a field initializer, which runs before the constructor body, so the listener
     * already exists when the constructor registers it.
     */
    AdapterView.OnItemClickListener itemClickListener = new CategoryItemClickListener(this);

    public interface OnCategorySelectedListener {
        void onCategorySelected(int i);
    }

    public GoodsCategoryView(Context context, ListView listView) {
        // The context is assigned before the adapter is created because the adapter's constructor
        // and its inflater field both read it.
        this.context = context;
        this.listView = listView;
        this.adapter = new CategoryAdapter();
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(this.itemClickListener);
    }

    public void setCategories(List<GoodsCategoryBean.FirstLevel> firstLevels) {
        this.adapter.setData(firstLevels);
        // Keeps the old highlight while it still fits the new list. For example, if row 5 is
        // selected and 3 categories arrive, 5 >= 3 and the highlight falls back to 0; an empty
        // list also ends at 0.
        if (this.adapter.getSelectedPosition() >= firstLevels.size()) {
            this.adapter.setSelectedPosition(0);
        }
    }

    public CategoryAdapter getAdapter() {
        return this.adapter;
    }

    public void reset() {
        this.adapter.setSelectedPosition(0);
        // A listener must have been set before reset is called, since it is invoked here without a
        // null check.
        this.listener.onCategorySelected(0);
        this.listView.setSelection(0);
    }

    /**
     * Resolves a colour resource through the view's context; getView uses it for both the selected
     * and the normal styling.
     */
    private int colorOf(int resId) {
        return this.context.getResources().getColor(resId);
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    public class CategoryAdapter extends BaseListAdapter {
        private LayoutInflater inflater = LayoutInflater.from(GoodsCategoryView.this.context);
        private int selectedPosition;

        public CategoryAdapter() {
            super(GoodsCategoryView.this.context);
        }

        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
            // Redraws the whole list so the previously highlighted row loses its styling.
            notifyDataSetChanged();
        }

        public int getSelectedPosition() {
            return this.selectedPosition;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast assumes every item passed to setCategories is a FirstLevel bean.
            GoodsCategoryBean.FirstLevel firstLevelBean = (GoodsCategoryBean.FirstLevel) getItem(position);
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.item_goods_left, null);
            }
            TextView titleView = (TextView) ViewHolder.find(convertView, R.id.item_goods_left_title_tv);
            View lineView = ViewHolder.find(convertView, R.id.item_goods_left_title_ll);
            titleView.setTag(Integer.valueOf(position));
            StringUtils.setText(titleView, firstLevelBean.getFirstLevelName());
            // Both branches set the text colour and the line background, so a recycled row never
            // keeps the previous row's styling. The selected row gets a rounded background from
            // ButtonStyler; every other row gets a flat background colour.
            if (this.selectedPosition == position) {
                titleView.setTextColor(GoodsCategoryView.this.colorOf(R.color.white));
                ButtonStyler.getInstance().setRoundBackground(lineView, 100, Color.parseColor("#f25d56"));
            } else {
                titleView.setTextColor(GoodsCategoryView.this.colorOf(R.color.dark_text_color));
                lineView.setBackgroundColor(GoodsCategoryView.this.colorOf(R.color.background_color));
            }
            return convertView;
        }
    }
}
