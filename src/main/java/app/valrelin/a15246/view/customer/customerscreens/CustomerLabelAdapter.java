/*
 * Binds each CustomerLabelBean to an item_customer_label row with the tag name, a customer count
 * and a spend total. The count and the total are built as SpanUtils spans. convert only delegates
 * to convertLabel. The three child views registered for clicks are the ones that
 * CustomerLabelItemClickListener switches on.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.CustomerLabelBean;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.utils.ResourceUtils;

import java.text.DecimalFormat;
import java.util.List;

public class CustomerLabelAdapter extends BaseQuickAdapter<CustomerLabelBean, BaseViewHolder> {
    /**
     * One formatter serves every row. The "0.00" pattern always gives two decimals and at least
     * one integer digit, so the string has at least four characters and the three-character split
     * below stays in range.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public CustomerLabelAdapter(@android.support.annotation.Nullable List<CustomerLabelBean> data) {
        super(R.layout.item_customer_label, data);
    }

    protected void convertLabel(BaseViewHolder helper, CustomerLabelBean item) {
        helper.setText(R.id.label_name_tv, item.getTagName());
        TextView labelCountTV = (TextView) helper.getView(R.id.label_count_tv);
        labelCountTV.setText(new SpanUtils().append((CharSequence) item.getCustomerNum()).setForegroundColor(ResourceUtils.getColor(R.color.main_color)).append((CharSequence) "人有标签").create());
        // Example: an amount of 1234.5 formats as "1234.50". "1234" is drawn at 16sp, because the
        // flag passed to setFontSize is true, and ".50" follows it.
        String total = this.format.format(item.getAmount());
        TextView totalMoneyTV = (TextView) helper.getView(R.id.total_money_tv);
        // The last three characters (decimal point and cents) keep the default size
        totalMoneyTV.setText(new SpanUtils().append((CharSequence) "消费总额：").setForegroundColor(ResourceUtils.getColor(R.color.normal_text_color)).append((CharSequence) "¥").append((CharSequence) total.substring(0, total.length() - 3)).setFontSize(16, true).append((CharSequence) total.substring(total.length() - 3)).create());
        // Without these registrations the adapter's item child click listener would receive no
        // taps from the row body, the modify view or the delete view.
        helper.addOnClickListener(R.id.main_cl);
        helper.addOnClickListener(R.id.modify_tv);
        helper.addOnClickListener(R.id.delete_tv);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerLabelBean item) {
        convertLabel(helper, item);
    }
}
