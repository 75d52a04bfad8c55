/*
 * Shows each NewCustomerTagBean.Tag as an item_customer_tag view in a flow layout and writes only
 * its name into tag_name. convert fills each item, while the selection hooks have empty bodies, so
 * selecting or unselecting a tag changes nothing.
 */
package app.valrelin.view.customer;

import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.view.flowlayout.FlowTagAdapter;
import com.sylarix.androidframe.view.flowlayout.FlowViewHolder;

public class TagListAdapter extends FlowTagAdapter<NewCustomerTagBean.Tag, FlowViewHolder> {

    public TagListAdapter() {
        super(R.layout.item_customer_tag);
    }

    @Override
    protected void convert(FlowViewHolder holder, NewCustomerTagBean.Tag item) {
        TextView tagName = (TextView) holder.getView(R.id.tag_name);
        // The tag name is set through StringUtils.setText rather than TextView.setText.
        StringUtils.setText(tagName, item.getTagName());
    }

    @Override
    protected void onSelected(View v, int position) {
    }

    @Override
    protected void onUnselected(View v, int position) {

    }
}
