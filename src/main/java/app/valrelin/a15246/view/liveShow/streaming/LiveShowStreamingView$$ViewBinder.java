/*
 * Binds the streaming overlay's layout views to the target's fields. bind looks up each required
 * view by id in source, casts it to the field's type and stores it. The product picture and price
 * views also get a click listener each. unbind clears the same nine fields, so it belongs after
 * bind, once the target no longer needs its views.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LiveShowStreamingView$$ViewBinder<T extends LiveShowStreamingView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // ButterKnife's findRequiredView throws when the id is absent, so a layout without any one
        // of these ids fails the whole bind. The description string is the text used in that
        // error.
        target.mTopView = (StreamingHeadView) finder.castView((View) finder.findRequiredView(source, R.id.top_view, "field 'mTopView'"), R.id.top_view, "field 'mTopView'");
        View view;
        // The description names both the field and the onViewClicked method, because this view
        // feeds a field and a click handler.
        view = (View) finder.findRequiredView(source, R.id.goods_pic_iv, "field 'mGoodsPicIv' and method 'onViewClicked'");
        target.mGoodsPicIv = (ImageView) finder.castView(view, R.id.goods_pic_iv, "field 'mGoodsPicIv'");
        // Each clickable view gets its own listener instance, built from this binder and the
        // target.
        view.setOnClickListener(new StreamingViewClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.goods_price_tv, "field 'mGoodsPriceTv' and method 'onViewClicked'");
        target.mGoodsPriceTv = (TextView) finder.castView(view, R.id.goods_price_tv, "field 'mGoodsPriceTv'");
        view.setOnClickListener(new StreamingViewClickListenerSecond(this, target));
        target.mChatRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.chat_rv, "field 'mChatRv'"), R.id.chat_rv, "field 'mChatRv'");
        target.mBottomView = (StreamingBottomView) finder.castView((View) finder.findRequiredView(source, R.id.bottom_view, "field 'mBottomView'"), R.id.bottom_view, "field 'mBottomView'");
        target.mKickOutSuccessTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.kick_out_success_tv, "field 'mKickOutSuccessTv'"), R.id.kick_out_success_tv, "field 'mKickOutSuccessTv'");
        target.mLevelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.level_tv, "field 'mLevelTv'"), R.id.level_tv, "field 'mLevelTv'");
        target.mMsgTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.msg_tv, "field 'mMsgTv'"), R.id.msg_tv, "field 'mMsgTv'");
        target.mCustomerEnterLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.customer_enter_ll, "field 'mCustomerEnterLl'"), R.id.customer_enter_ll, "field 'mCustomerEnterLl'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners stay set on the views
        // themselves.
        target.mTopView = null;
        target.mGoodsPicIv = null;
        target.mGoodsPriceTv = null;
        target.mChatRv = null;
        target.mBottomView = null;
        target.mKickOutSuccessTv = null;
        target.mLevelTv = null;
        target.mMsgTv = null;
        target.mCustomerEnterLl = null;
    }
}
