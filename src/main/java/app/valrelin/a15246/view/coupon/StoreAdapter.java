/*
 * List adapter for the stores a coupon applies to, binding each SubbranchInfoBean's name, address
 * and formatted distance to one row. The distance is shown only while showDistance is true, which
 * the location listener sets from the fix.
 */
package app.valrelin.a15246.view.coupon;

import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.coupon.SubbranchInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;

public class StoreAdapter extends BaseQuickAdapter {
    /**
     * Defaults to false, so distances stay hidden until setShowDistance(true) is called.
     */
    private boolean showDistance;

    public StoreAdapter() {
        super(R.layout.item_voucher_apply_store);
    }

    /**
     * Rows already bound are not redrawn here; the new value applies the next time a row is bound.
     */
    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object bean) {
        // The cast requires every item in the adapter's data to be a SubbranchInfoBean.
        convertStore(holder, (SubbranchInfoBean) bean);
    }

    protected void convertStore(BaseViewHolder helper, SubbranchInfoBean bean) {
        TextView storeNameView = (TextView) helper.getView(R.id.tv_storeName);
        TextView distanceView = (TextView) helper.getView(R.id.tv_distance);
        TextView addressView = (TextView) helper.getView(R.id.tv_address);
        distanceView.setText(StringUtils.formatDistance(bean.getDistance()));
        // A gone distance takes no space in the row,
        // though its text is still set.
        distanceView.setVisibility(this.showDistance ? View.VISIBLE : View.GONE);
        StringUtils.setText(storeNameView, bean.getStoreName());
        StringUtils.setText(addressView, bean.getAddress());
    }
}
