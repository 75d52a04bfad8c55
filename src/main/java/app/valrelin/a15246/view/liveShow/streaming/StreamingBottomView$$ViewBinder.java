/*
 * Binds the bottom bar's views to the target's fields. bind fetches each required id from source,
 * casts it and assigns it. The goods, message, share and options icons each get their own click
 * listener. unbind nulls all six fields again.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class StreamingBottomView$$ViewBinder<T extends StreamingBottomView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A missing id makes findRequiredView throw with the given description, so the layout must
        // contain every id listed here.
        target.mButtonsLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.buttons_ll, "field 'mButtonsLl'"), R.id.buttons_ll, "field 'mButtonsLl'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.goods_collection_iv, "field 'goodsCollectionIv' and method 'onViewClicked'");
        target.goodsCollectionIv = (ImageView) finder.castView(view, R.id.goods_collection_iv, "field 'goodsCollectionIv'");
        // Four separate listener instances are built, one per icon, each holding this binder and
        // the target.
        view.setOnClickListener(new BottomViewClickListener1(this, target));
        view = (View) finder.findRequiredView(source, R.id.message_iv, "field 'messageIv' and method 'onViewClicked'");
        target.messageIv = (ImageView) finder.castView(view, R.id.message_iv, "field 'messageIv'");
        view.setOnClickListener(new BottomViewClickListener2(this, target));
        view = (View) finder.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClicked'");
        target.shareIv = (ImageView) finder.castView(view, R.id.share_iv, "field 'shareIv'");
        view.setOnClickListener(new BottomViewClickListener3(this, target));
        view = (View) finder.findRequiredView(source, R.id.options_iv, "field 'optionsIv' and method 'onViewClicked'");
        target.optionsIv = (ImageView) finder.castView(view, R.id.options_iv, "field 'optionsIv'");
        view.setOnClickListener(new BottomViewClickListener4(this, target));
        target.replyFl = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.reply_fl, "field 'replyFl'"), R.id.reply_fl, "field 'replyFl'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; listeners stay attached to the views.
        target.mButtonsLl = null;
        target.goodsCollectionIv = null;
        target.messageIv = null;
        target.shareIv = null;
        target.optionsIv = null;
        target.replyFl = null;
    }
}
