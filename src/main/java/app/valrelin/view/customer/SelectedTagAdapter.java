/*
 * Flow-layout adapter for selected tags. It uses the same item layout as EditableTagAdapter but
 * ignores per-tag flags: every tag gets the same selected text color and solid background, and
 * only its name varies. The selection callbacks are empty, so tapping a tag changes nothing here.
 */
package app.valrelin.view.customer;

import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.view.flowlayout.FlowTagAdapter;
import com.sylarix.androidframe.view.flowlayout.FlowViewHolder;

public class SelectedTagAdapter extends FlowTagAdapter<NewCustomerTagBean.Tag, FlowViewHolder> {
	public SelectedTagAdapter() {
		super(R.layout.item_customer_tag);
	}

	@Override
	protected void convert(FlowViewHolder holder, NewCustomerTagBean.Tag tag) {
		TextView textView = (TextView) holder.getView(R.id.tag_name);
		textView.setTextColor(context.getResources().getColor(R.color.tag_select));
		textView.setBackgroundResource(R.drawable.bg_solid_fde7e6_corners_3);
		StringUtils.setText(textView, tag.getTagName());
	}

	@Override
	protected void onSelected(View view, int position) {

	}

	@Override
	protected void onUnselected(View view, int position) {

	}
}
