/*
 * Drives a two-level goods picker made of two ListViews and a select-all CheckBox. setData loads
 * the first-level items and checks everything; setAllChecked flattens every second-level item into
 * secondBeans, stamping each with its parent's id and index, and shows them all. Clicking a
 * first-level row narrows the second list to that row's children, while toggling a child copies
 * its state to its parent and rechecks select-all. selectedPosition, both adapters and the shared
 * itemClickListener are read by the adapters' getView and by CustomGoodsClickListener3.
 */
package app.valrelin.a15246.view.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.message.CustomGoodsBean;
import app.valrelin.a15246.model.javabean.message.CustomGoodsFirstBean;
import app.valrelin.a15246.model.javabean.message.CustomGoodsSecondBean;

import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomGoodsView {

    private static final String TAG = "CustomGoodsFirstView";

    private List<CustomGoodsFirstBean> firstBeans;
    private List<CustomGoodsSecondBean> secondBeans;

    private Context context;

    private CheckBox selectAllBox;//全选

    private ListView secondListView;

    /**
     * Index of the highlighted first-level row; -1 means none is highlighted and the second list
     * holds every child.
     */
    private int selectedPosition = -1;

	SecondTypeAdapter secondAdapter;

    FirstTypeAdapter firstAdapter;

    /**
     * Called only when the select-all box actually changes state, not on every recheck.
     */
    public interface SelectionListener {

        void onAllCheckedChanged(boolean isAllChecked);
    }

    private SelectionListener selectionListener;

    public CustomGoodsView(final Context context, final ListView firstListView,ListView secondListView,
                           final CheckBox selectAllBox) {
        this.context = context;
        this.secondListView = secondListView;
        this.selectAllBox = selectAllBox;
        secondBeans = new ArrayList<>();
        // Only the first-level list gets its adapter here; the second one waits for data in
        // setAllChecked.
        if (firstAdapter == null) {
            firstAdapter = new FirstTypeAdapter();
            firstListView.setAdapter(firstAdapter);

        }

    }

    /**
     * A null argument is ignored and both lists keep their contents.
     */
    public void setData(CustomGoodsBean data) {
	    if (data != null) {

            firstBeans = data.getOneTypes();

            //默认是全选
            setAllChecked(true);
        }
    }

	/**
	 * With firstBeans null nothing changes. Otherwise both lists are refilled from scratch, so any
	 * row highlight and any narrowed second list are reset.
	 */
	public void setAllChecked(final boolean checked) {
		if (firstBeans != null) {
			secondBeans.clear();

			for (int i = 0; i < firstBeans.size(); i++) {
				CustomGoodsFirstBean firstBean = firstBeans.get(i);
				// A null first-level item, or a null child below, ends the call before the
				// adapters are refilled, leaving secondBeans holding only the children gathered so
				// far.
				if (firstBean == null) {
					return;
				}

				firstBean.setCheck(checked);

                for (CustomGoodsSecondBean secondBean : firstBean.getTwoTypes()) {
                    if (secondBean == null) {
                        return;
                    }

                    //这里需要设置一级,二级和是否选中
                    secondBean.setFirstId(firstBean.getId());
                    // onSecondItemToggled finds the parent by this index, which holds because
                    // firstAdapter is refilled from firstBeans in the same order below.
                    secondBean.setFirstPosition(i);
                    secondBean.setCheck(checked);

                    secondBeans.add(secondBean);
                }

			}

            firstAdapter.clear();
            firstAdapter.addData(firstBeans);
            // Drops the highlight, matching a second list that now shows all children.
            setSelectedPosition(-1);

            if (secondAdapter == null) {
                secondAdapter = new SecondTypeAdapter();
                secondListView.setAdapter(secondAdapter);
            }

            secondAdapter.clear();
            secondAdapter.addData(secondBeans);
        }
	}

    /**
     * The parent takes the state of the child just toggled without looking at its siblings: with
     * children a and b both checked, unchecking a unchecks the parent, and checking a again
     * rechecks it even if b was unchecked meanwhile.
     */
    void onSecondItemToggled(final CustomGoodsSecondBean secondBean) {
        CustomGoodsFirstBean firstBean = (CustomGoodsFirstBean) firstAdapter.getItem(secondBean.getFirstPosition());
        firstBean.setCheck(secondBean.isCheck());

        firstAdapter.notifyDataSetChanged();
        updateSelectAll();
    }

    /**
     * An empty list counts as all checked; a null item returns without touching the select-all
     * box.
     */
    final void updateSelectAll() {
        boolean isAllChecked = true;
        for (int i = 0; i < firstAdapter.getCount(); i++) {
            CustomGoodsFirstBean firstBean = (CustomGoodsFirstBean) firstAdapter.getItem(i);
            if (firstBean == null) {
                return;
            }

            if (!firstBean.isCheck()) {
                isAllChecked = false;
                break;
            }
        }

        setSelectAllState(isAllChecked);
    }

    /**
     * Redraws the first list so getView moves the highlight background.
     */
    void setSelectedPosition(int position) {
        selectedPosition = position;
        firstAdapter.notifyDataSetChanged();
    }

    /**
     * 监听items点击，项目选中和反选
     */
    View.OnClickListener itemClickListener = new CustomGoodsClickListener3(this);

    // 一级适配器
    class FirstTypeAdapter extends BaseListAdapter {

	    private LayoutInflater inflater;

	    public FirstTypeAdapter() {
		    super(CustomGoodsView.this.context);

		    inflater = LayoutInflater.from(context);
	    }

	    /**
	     * The row gets its adapter position as tag and the checkbox gets the bean itself, matching
	     * the casts CustomGoodsClickListener3 makes per view id.
	     */
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
		    CustomGoodsFirstBean data = (CustomGoodsFirstBean) getItem(position);

		    if (convertView == null) {
			    convertView = inflater.inflate(R.layout.item_custom_first, null);
		    }

		    View item = ViewHolder.get(convertView, R.id.item_custom_first_rl);

		    CheckBox selectedBox = (CheckBox) ViewHolder.get(convertView, R.id.item_custom_select_cb);
		    TextView nameView = (TextView) ViewHolder.get(convertView, R.id.item_custom_name_tv);
		    StringUtils.setText(nameView, data.getName());


		    selectedBox.setChecked(data.isCheck());

		    // The else branch resets the background of recycled rows that were highlighted before.
		    if (selectedPosition == position) {
			    convertView.setBackgroundResource(R.color.background_color);
		    }else {
			    convertView.setBackgroundResource(R.color.white);
		    }

		    item.setTag(R.id.tag_position, position);
		    item.setOnClickListener(itemClickListener);

		    selectedBox.setTag(R.id.tag_position, data);
		    selectedBox.setOnClickListener(itemClickListener);

		    return convertView;
	    }
    }

	// 二级适配器
	class SecondTypeAdapter extends BaseListAdapter {

		private LayoutInflater inflater;

		public SecondTypeAdapter() {
			super(CustomGoodsView.this.context);

			inflater = LayoutInflater.from(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CustomGoodsSecondBean data = (CustomGoodsSecondBean) getItem(position);

			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_custom_second, null);
			}

			TextView typeView = (TextView) ViewHolder.get(convertView, R.id.item_custom_second_tv);
			StringUtils.setText(typeView, data.getName());
			// Second-level items have no checkbox; their checked state shows only as the main text
			// color.
			if (data.isCheck()) {
				typeView.setTextColor(context.getResources().getColor(R.color.main_color));
			}else {
				typeView.setTextColor(context.getResources().getColor(R.color.dark_text_color));
			}
			typeView.setTag(R.id.tag_position, data);
			typeView.setOnClickListener(itemClickListener);

			return convertView;
		}
	}

    /**
     * changed is taken before setChecked, so the listener hears only real transitions; reaching
     * all-checked also clears the row highlight.
     */
    private void setSelectAllState(boolean isAllChecked) {
        boolean changed = selectAllBox.isChecked() != isAllChecked;
        selectAllBox.setChecked(isAllChecked);
        if (changed && selectionListener != null) {
            selectionListener.onAllCheckedChanged(isAllChecked);
        }

        if (isAllChecked && selectedPosition != -1) {
            setSelectedPosition(-1);
        }
    }

    public void setSelectionListener(final SelectionListener listener) {
        selectionListener = listener;
    }

}
