/*
 * Binds CustomerListBean items into rows of the item_wx_small_customer layout. convert casts each
 * untyped item and hands it to bindCustomer, which fills the name, time and portrait views of the
 * row.
 */
package app.valrelin.view.customerDevelop;

import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customerDevelop.CustomerListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

public class CustomerListAdapter extends BaseQuickAdapter{
    public CustomerListAdapter() {
        super(R.layout.item_wx_small_customer);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so every item in its data must be a CustomerListBean or this
        // cast throws ClassCastException.
        bindCustomer(helper, (CustomerListBean)item);
    }

    protected void bindCustomer(BaseViewHolder helper, CustomerListBean item) {
        // The remark wins as the shown name whenever it is non-empty; otherwise the nickname is
        // shown.
        helper.setText(R.id.tv_name,!StringUtils.isEmpty(item.getRemark()) ? item.getRemark() : item.getNickName())
            .setText(R.id.tv_time, StringUtils.formatTime(item.getTime()));
        ImageView logo = helper.getView(R.id.iv_portrait);
        // img_default_customer is passed along with the logo URL as the drawable given to the
        // loader for this portrait.
        ImageLoaderManager.getInstance().displayImage(item.getLogo(),R.drawable.img_default_customer,logo);
    }
}
