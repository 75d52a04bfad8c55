/*
 * Flow-layout adapter that draws a customer's tags with one shared item layout. It styles each tag
 * from that tag's own flag and from the adapter-wide editable switch. The selection callbacks are
 * empty, so tapping a tag changes nothing here.
 */
package app.valrelin.view.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.view.flowlayout.FlowTagAdapter;
import com.sylarix.androidframe.view.flowlayout.FlowViewHolder;

public class EditableTagAdapter extends FlowTagAdapter<NewCustomerTagBean.Tag, FlowViewHolder> {

	/**
	 * Read only inside convert, so a change takes effect on tags bound after it.
	 */
	private boolean editable;

	public EditableTagAdapter() {
		super(R.layout.item_customer_tag);
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	@Override
	protected void convert(FlowViewHolder holder, NewCustomerTagBean.Tag tag) {
		TextView textView = (TextView) holder.getView(R.id.tag_name);
		ImageView deleteIcon = (ImageView) holder.getView(R.id.delete_icon);
		StringUtils.setText(textView, tag.getTagName());
		// A tag flagged as the last item gets the stroked background and light text; every other
		// tag gets the solid background and normal text.
		textView.setBackgroundResource(tag.isLastItem() ? R.drawable.bg_stroke_999999_corners_3
				: R.drawable.bg_solid_f4f4f4_corners_3);
		textView.setTextColor(tag.isLastItem() ? context.getResources().getColor(R.color.light_text_color)
				: context.getResources().getColor(R.color.normal_text_color));
		// The delete icon shows only in edit mode and only when the tag type does not parse to 1.
		// Type "2" in edit mode shows it; type "1" never does.
		deleteIcon.setVisibility(editable && NumberUtils.toInt(tag.getTagType()) != 1 ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onSelected(View view, int position) {

	}

	@Override
	protected void onUnselected(View view, int position) {

	}
}
