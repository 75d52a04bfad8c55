/*
 * Binds each RemarkBean.Remark to an item_remark_message row that shows the remark text and its
 * creation time. BaseQuickAdapter calls convert for every row it displays, and convert hands the
 * work to bindRemark.
 */
package app.valrelin.view.customer;

import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.RemarkBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;

public class RemarkAdapter extends BaseQuickAdapter<RemarkBean.Remark,BaseViewHolder> {

    public RemarkAdapter() {
        super(R.layout.item_remark_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemarkBean.Remark item) {
        bindRemark(helper, item);
    }

    /**
     * Both views are written even when the value is blank, because rows are recycled. Without the
     * "" branch, a row reused for a remark with no content would keep showing the previous
     * remark's text or time.
     */
    protected void bindRemark(BaseViewHolder helper, RemarkBean.Remark remark) {
        // 添加备注时间。
        TextView addTime = (TextView) helper.getView(R.id.created);
        // 备注内容。
        TextView remarkContent = (TextView) helper.getView(R.id.customerRemak);
        // Each field is set when it is non-empty; otherwise the view is cleared.
        if (!StringUtils.isEmpty(remark.getCustomerRemark())) {
            remarkContent.setText(remark.getCustomerRemark());
        } else {
            remarkContent.setText("");
        }
        if (!StringUtils.isEmpty(remark.getCreated())) {
            addTime.setText(remark.getCreated());
        } else {
            addTime.setText("");
        }
    }

}
