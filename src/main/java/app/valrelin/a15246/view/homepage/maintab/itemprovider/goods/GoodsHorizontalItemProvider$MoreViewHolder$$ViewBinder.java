/*
 * Wires a MoreViewHolder to its inflated layout. bind looks up three required views by id, casts
 * them into the holder's fields and gives the main layout a click listener built from this binder
 * and the holder. unbind clears those fields again.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class GoodsHorizontalItemProvider$MoreViewHolder$$ViewBinder<T extends GoodsHorizontalItemProvider.MoreViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.imageView9 = finder.castView((View) finder.findRequiredView(source, R.id.imageView9, "field 'imageView9'"), R.id.imageView9, "field 'imageView9'");
        target.textView8 = finder.castView((View) finder.findRequiredView(source, R.id.textView8, "field 'textView8'"), R.id.textView8, "field 'textView8'");
        // The main layout is kept in a local so the same view both fills the field and receives
        // the click listener.
        View layoutMainView = (View) finder.findRequiredView(source, R.id.layout_main, "field 'layout_main' and method 'onViewClicked'");
        target.layout_main = finder.castView(layoutMainView, R.id.layout_main, "field 'layout_main'");
        layoutMainView.setOnClickListener(new MoreViewHolderClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.imageView9 = null;
        target.textView8 = null;
        target.layout_main = null;
    }
}
