/*
 * Renders the tags still available in the popup as grey outlined chips with name and customer
 * count, built from TagEditPopup's unselected list.
 */
package app.valrelin.a15246.view.customerAnalysis;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customerAnalysis.LabelBean;

import butterknife.ButterKnife;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class PopupUnselectedTagAdapter extends TagAdapter<LabelBean> {
    final TagEditPopup popup;
    final Activity activity;

    PopupUnselectedTagAdapter(TagEditPopup popup, List<LabelBean> list, Activity activity) {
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
     * The item is inflated unattached, with the popup's selectedTagView only supplying layout
     * params; the label is the name plus the count in brackets, e.g. Regular(8).
     */
    public View getTagView(FlowLayout parent, int position, LabelBean tag) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_customer_feature_analysis_tag, popup.selectedTagView, false);
        TextView tvTagName = (TextView) ButterKnife.findById(view, R.id.tag_ctv);
        tvTagName.setText(tag.getTagName() + "(" + tag.getTagCustNum() + ")");

        // Grey text on a grey stroke background marks these tags as not yet chosen, in contrast to
        // the filled chips of PopupSelectedTagAdapter.
        tvTagName.setBackgroundResource(R.drawable.bg_stroke_666666_corners_3);
        tvTagName.setTextColor(Color.parseColor("#666666"));

        return view;
    }

    /**
     * Every position reports true through the initial-selection hook that setSelected delegates
     * to, the same as in the selected-tag adapter.
     */
    public boolean isTagSelected(int position, LabelBean labelBean) {
        return true;
    }
}
