/*
 * RecyclerView adapter that fills each item_remark_info row from a customer remark. The title
 * shows the remark text, and the time field shows the remark time cut to its first ten characters.
 * convert hands each row straight to bindRemarkItem.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.CustomerInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;

public class CustomerRemarkAdapter extends BaseQuickAdapter<CustomerInfoBean.CustomerRemark, BaseViewHolder> {

	public CustomerRemarkAdapter() {
		super(R.layout.item_remark_info);
	}

	@Override
	protected void convert(BaseViewHolder helper, CustomerInfoBean.CustomerRemark item) {
		bindRemarkItem(helper, item);
	}

	protected void bindRemarkItem(BaseViewHolder helper, final CustomerInfoBean.CustomerRemark remark) {
		helper.setText(R.id.remark_info_title, remark
				.getCustomerRemark());
		// An empty or missing time clears the field, so a recycled row does not keep the previous
		// item's time.
		if(StringUtils.isEmpty(remark.getCustomerRemarkTime())){
			helper.setText(R.id.remark_info_time, "");
		}else{
			// 只显示日期部分
			if(remark.getCustomerRemarkTime().length() > 10){
				// A longer value keeps only characters 0 to 9. For example, a 19-character
				// timestamp shows its first 10, and a value of 10 or fewer characters is shown
				// whole.
				helper.setText(R.id.remark_info_time,remark.getCustomerRemarkTime().substring(0, 10));
			}else{
				helper.setText(R.id.remark_info_time,remark.getCustomerRemarkTime());
			}
		}
	}

}
