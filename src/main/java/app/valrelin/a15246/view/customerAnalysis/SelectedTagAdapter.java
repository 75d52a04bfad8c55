/*
 * Renders the activity's confirmed tags in its flow layout as filled chips labelled with tag name
 * and customer count. Its list is the activity's selectedTags, so the activity refills that list
 * and calls notifyDataChanged to redraw.
 */
package app.valrelin.a15246.view.customerAnalysis;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customerAnalysis.LabelBean;

import butterknife.ButterKnife;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class SelectedTagAdapter extends TagAdapter<LabelBean> {
    final NewCustomerFeatureAnalysisActivity activity;

    SelectedTagAdapter(NewCustomerFeatureAnalysisActivity activity, List<LabelBean> list) {
        super(list);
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

    public View getTagView(FlowLayout parent, int position, LabelBean tag) {
        // The item is inflated unattached against mHasSelectTagView for layout params, so the
        // activity's views must already be bound when this runs.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_customer_feature_analysis_tag, activity.mHasSelectTagView, false);
        TextView tvTagName = (TextView) ButterKnife.findById(view, R.id.tag_ctv);
        tvTagName.setText(tag.getTagName() + "(" + tag.getTagCustNum() + ")");
        // Uses the tag_select colour and the filled background, the same look as the popup's
        // selected chips.
        tvTagName.setTextColor(activity.getResources().getColor(R.color.tag_select));
        tvTagName.setBackgroundResource(R.drawable.bg_solid_fde7e6_corners_3);
        return view;
    }

    /**
     * setSelected delegates here, so every chip is reported as initially selected.
     */
    public boolean isTagSelected(int position, LabelBean labelBean) {
        return true;
    }
}
