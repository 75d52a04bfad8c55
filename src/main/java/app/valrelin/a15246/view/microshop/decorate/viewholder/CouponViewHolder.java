package app.valrelin.a15246.view.microshop.decorate.viewholder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.storeDecorate.CouponItemBean;
import app.valrelin.a15246.model.javabean.storeDecorate.CouponModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.HomeDataBean;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Decoration-preview holder for a coupon module: its coupons, one to a row. A tap on a coupon
 * only says that customers claim it (CouponItemClickListener).
 */
public class CouponViewHolder extends BaseViewHolder {
    RecyclerView couponRv;
    LinearLayout editLlyt;
    RelativeLayout previewRlyt;
    ImageView editIv;
    TextView upTv;
    View uoLine;

    CouponModularBean modularBean;
    Context context;
    CouponItemAdapter couponAdapter;

    public CouponViewHolder(View itemView) {
        super(itemView);
        couponRv = (RecyclerView) itemView.findViewById(R.id.coupon_rv);
        editLlyt = (LinearLayout) itemView.findViewById(R.id.ll_edit);
        previewRlyt = (RelativeLayout) itemView.findViewById(R.id.rl_preview);
        editIv = (ImageView) itemView.findViewById(R.id.iv_edit);
        upTv = (TextView) itemView.findViewById(R.id.tv_up);
        uoLine = itemView.findViewById(R.id.view_line_up);
        context = itemView.getContext();
    }

    public void bindData(HomeDataBean<CouponModularBean> dataBean) {
        modularBean = dataBean.getData();

        couponAdapter = new CouponItemAdapter(R.layout.item_decorate_coupon_rcy);
        couponRv.setLayoutManager(new CouponLayoutManager(this, context, LinearLayoutManager.VERTICAL, false));
        couponRv.setAdapter(couponAdapter);
        couponRv.setFocusable(false);
        couponAdapter.setNewData(modularBean == null ? null : modularBean.getModularDataList());
        couponAdapter.setOnItemClickListener(new CouponItemClickListener(this));

        editLlyt.setVisibility(View.VISIBLE);
        editIv.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) previewRlyt.getLayoutParams();
        int margin = SizeUtils.dp2px(10.0F);
        param.setMargins(margin, margin, margin, 0);
        previewRlyt.setLayoutParams(param);

        // The module right under the shop sign can't move up.
        upTv.setVisibility(dataBean.isUnderShopSign() ? View.GONE : View.VISIBLE);
        uoLine.setVisibility(dataBean.isUnderShopSign() ? View.GONE : View.VISIBLE);
    }

    class CouponItemAdapter extends BaseQuickAdapter<CouponItemBean, BaseViewHolder> {

        CouponItemAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, CouponItemBean item) {
            viewHolder.setText(R.id.tv_coupon_value, item.getCouponValue());
            viewHolder.setText(R.id.tv_coupon_name, item.getCouponName());
            viewHolder.setText(R.id.tv_coupon_time, item.getEffectiveTimeTips());
        }
    }
}
