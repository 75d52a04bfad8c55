/*
 * Binds each InvitationCustomerBean into an item_invitation_activity row: an avatar image, the
 * customer name and a label that is visible for only one type value. convert casts the untyped
 * item and delegates to bindItem.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.MyInvitationCustomerListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;

public class InvitationCustomerAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (MyInvitationCustomerListBean.InvitationCustomerBean) item);
    }

    public InvitationCustomerAdapter() {
        super(R.layout.item_invitation_activity);
    }

    protected void bindItem(BaseViewHolder holder, MyInvitationCustomerListBean.InvitationCustomerBean item) {
        ImageView iv = (ImageView) holder.getView(R.id.iv_item_invitation);
        TextView textViewName = (TextView) holder.getView(R.id.tv_item_invitation_name);
        TextView textViewIsSuccessLabel = (TextView) holder.getView(R.id.tv_item_invitation_label);


        String iconUrl = item.getPicUrl();
        // img_default_customer is passed to the loader as the placeholder for the avatar.
        ImageLoaderManager.getInstance().displayImage(iconUrl, R.drawable.img_default_customer, iv);

        StringUtils.setText(textViewName, item.getCustomerName());
        // The label is visible only when the type parses to 0: type "0" shows it and "1" hides it.
        // Both outcomes set visibility, so a recycled row never keeps the previous row's state.
        textViewIsSuccessLabel.setVisibility(NumberUtils.toInt(item.getType()) == 0 ? View.VISIBLE : View.GONE);
    }
}
