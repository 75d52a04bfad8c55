/*
 * Binds FcyCustomerBean rows for a customer list and keeps the multi-select set used in edit mode.
 * bindCustomer fills each row from the bean and from three flags. toggleSelect flips one id in
 * selectedIds and redraws that row, and getSelectedIds joins the set into one string. setEditMode
 * clears the set when leaving edit mode and redraws every row, while setShowDetail and
 * setShowRemove only change what the next bind draws.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.CustomerTagBean;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerBean;
import app.valrelin.a15246.view.customView.MultiLabelView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<FcyCustomerBean, BaseViewHolder> {
    private boolean editMode;
    private boolean showDetail;
    private boolean showRemove;
    /**
     * Key and value are both the customer id, so the map acts as a set and a null get means the id
     * is not selected.
     */
    private ArrayMap<String, String> selectedIds = new ArrayMap();

    public CustomerAdapter(@android.support.annotation.Nullable List<FcyCustomerBean> data) {
        super(R.layout.item_customer_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FcyCustomerBean item) {
        bindCustomer(helper, item);
    }

    protected void bindCustomer(BaseViewHolder helper, FcyCustomerBean bean) {
        // hideRemove starts true and is cleared only when showRemove is set, so remove_tv ends up
        // receiving the same flag as showRemove.
        boolean hideRemove = true;
        ImageView portraitIv = (ImageView) helper.getView(R.id.portrait_iv);
        ImageLoaderManager.getInstance().displayImage(bean.getPicUrl(), R.drawable.img_default_customer, portraitIv);
        helper.setVisible(R.id.star_iv, bean.isStar());
        helper.setText(R.id.name_tv, bean.getCustomerName());
        TextView vipLevelTv = (TextView) helper.getView(R.id.vip_level_tv);
        // An empty SVIP label clears the text and uses the normal background; any other value is
        // shown on the black VIP background.
        if (StringUtils.isEmpty(bean.getSvipLabel())) {
            vipLevelTv.setBackgroundResource(R.drawable.bg_customer_normal);
            vipLevelTv.setText("");
        } else {
            vipLevelTv.setBackgroundResource(R.drawable.bg_customer_black_vip);
            vipLevelTv.setText(bean.getSvipLabel());
        }
        ImageView sexIv = (ImageView) helper.getView(R.id.sex_iv);
        if (bean.isMale() == null) {
            // A null sex hides the icon.
            sexIv.setVisibility(View.GONE);
        } else {
            sexIv.setVisibility(View.VISIBLE);
            sexIv.setImageResource(bean.isMale().booleanValue() ? R.drawable.ic_customer_man : R.drawable.ic_customer_woman);
        }
        if (StringUtils.isEmpty(bean.getRecentLoginTime())) {
            helper.setText(R.id.login_time_tv, "");
        } else {
            // drop the seconds from a time like "HH:mm:ss"
            String[] timeParts = bean.getRecentLoginTime().split(":");
            StringBuilder sb = new StringBuilder();
            sb.append("最近一次登录：");
            // Only a value with exactly two colons is shortened, e.g. "10:05:30" becomes "10:05".
            // A value like "10:05", or any other shape, is shown whole after the prefix.
            if (timeParts.length == 3) {
                sb.append(timeParts[0]);
                sb.append(":");
                sb.append(timeParts[1]);
            } else {
                sb.append(bean.getRecentLoginTime());
            }
            helper.setText(R.id.login_time_tv, sb.toString());
        }
        ImageView checkIv = (ImageView) helper.getView(R.id.check_iv);
        if (this.editMode) {
            checkIv.setVisibility(View.VISIBLE);
            // The icon reflects whether this row's customer id is in selectedIds.
            checkIv.setImageResource(this.selectedIds.get(bean.getCustomerId()) != null ? R.drawable.ic_choose_l : R.drawable.ic_choose_small);
        } else {
            checkIv.setVisibility(View.GONE);
        }
        List<CustomerTagBean> tagList = bean.getTagList();
        if (CollectionUtils.isEmpty(tagList)) {
            helper.setGone(R.id.label_iv, false);
            helper.setGone(R.id.label_view, false);
        } else {
            helper.setGone(R.id.label_iv, true);
            MultiLabelView labelView = (MultiLabelView) helper.getView(R.id.label_view);
            labelView.setVisibility(View.VISIBLE);
            // Each tag adds its name in list order, and setLabels receives the names with 1 as its
            // second argument.
            ArrayList<String> labels = new ArrayList<>();
            for (int i = 0; i < tagList.size(); i++) {
                labels.add(tagList.get(i).getTagName());
            }
            labelView.setLabels(labels, 1);
        }
        helper.setGone(R.id.bottom_divider_v, true);
        helper.setGone(R.id.detail_tv, this.showDetail);
        if (this.showRemove) {
            hideRemove = false;
        }
        helper.setGone(R.id.remove_tv, !hideRemove);
        helper.addOnClickListener(R.id.main_cl);
        helper.addOnClickListener(R.id.detail_tv);
        helper.addOnClickListener(R.id.remove_tv);
        helper.addOnClickListener(R.id.portrait_iv);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Leaving edit mode drops every selection so that no stale ids are returned later.
        // notifyDataSetChanged then rebinds all rows to show or hide the check icons.
        if (!this.editMode) {
            clearSelection();
        }
        notifyDataSetChanged();
    }

    /**
     * No redraw is triggered, so set this before the data is bound or refresh the adapter
     * afterwards; setShowRemove behaves the same way.
     */
    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public void setShowRemove(boolean showRemove) {
        this.showRemove = showRemove;
    }

    public void toggleSelect(int position) {
        // A second toggle of the same id removes it, e.g. tapping the row at position 2 twice
        // leaves the set as it was.
        String customerId = getItem(position).getCustomerId();
        if (this.selectedIds.get(customerId) == null) {
            this.selectedIds.put(customerId, customerId);
        } else {
            this.selectedIds.remove(customerId);
        }
        notifyItemChanged(position);
    }

    /** Selected customer ids joined with commas, or "" when none are selected. */
    public String getSelectedIds() {
        if (this.selectedIds.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Entries come out in the ArrayMap's index order, which is sorted by key hash rather than
        // by tap order, e.g. selecting "12" and then "5" gives "5,12".
        for (int i = 0; i < this.selectedIds.size(); i++) {
            sb.append(this.selectedIds.valueAt(i));
            // Commas go only between entries, so a single selected id "7" yields "7" with no
            // trailing comma.
            if (i != this.selectedIds.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Nothing is redrawn here; a caller that needs the check icons updated must notify the adapter
     * itself.
     */
    public void clearSelection() {
        this.selectedIds.clear();
    }
}
