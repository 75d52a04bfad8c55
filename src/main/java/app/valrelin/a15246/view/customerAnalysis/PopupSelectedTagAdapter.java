/*
 * Renders the popup's selected tags as highlighted chips showing each tag's name and customer
 * count, drawn from the list TagEditPopup passes in.
 */
package app.valrelin.a15246.view.customerAnalysis;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customerAnalysis.LabelBean;

import butterknife.ButterKnife;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class PopupSelectedTagAdapter extends TagAdapter<LabelBean> {
    final TagEditPopup popup;
    final Activity activity;

    PopupSelectedTagAdapter(TagEditPopup popup, List<LabelBean> list, Activity activity) {
        super(list);
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, LabelBean tag) {
        return getTagView(parent, position, tag);
    }

    @Override
    public boolean setSelected(int position, LabelBean labelBean) {
        return isTagSelected(position, labelBean);
    }

    /**
     * Inflating with attachToRoot false returns the item view unattached, and the parent only
     * supplies layout params; a tag named VIP with count 20 shows as VIP(20).
     */
    public View getTagView(FlowLayout parent, int position, LabelBean tag) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_customer_feature_analysis_tag, popup.selectedTagView, false);
        TextView tvTagName = (TextView) ButterKnife.findById(view, R.id.tag_ctv);
        tvTagName.setText(tag.getTagName() + "(" + tag.getTagCustNum() + ")");

        // Selected chips use the tag_select colour on a filled background, the same look as
        // SelectedTagAdapter on the main screen, while PopupUnselectedTagAdapter draws grey
        // outlined chips.
        tvTagName.setTextColor(ContextCompat.getColor(activity, R.color.tag_select));
        tvTagName.setBackgroundResource(R.drawable.bg_solid_fde7e6_corners_3);

        return view;
    }

    /**
     * setSelected, the library's hook for an item's initial selected state, delegates here, and
     * this reports every tag as selected.
     */
    public boolean isTagSelected(int position, LabelBean labelBean) {
        return true;
    }
}
