/*
 * Binds the main layout and five image views of SmaillPicHorizontalViewHolder by id, and
 * findRequiredView fails if any of them is absent. It attaches a separate click listener class to
 * each image. unbind sets all six fields back to null.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class SmaillPicHorizontalViewHolder$$ViewBinder<T extends SmaillPicHorizontalViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pic_main, "field 'mMainLayout'");
        target.mMainLayout = finder.castView(view, R.id.pic_main, "field 'mMainLayout'");
        // The description names onViewClicked, the target's handler that reads each image's index
        // tag. setData assigns those tags 0 through 4.
        view = finder.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
        target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
        // Each image gets its own listener built from this binder and the target. img2 to img5
        // repeat the same find, cast and listen steps.
        view.setOnClickListener(new HorizontalPicClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
        target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
        view.setOnClickListener(new HorizontalPicClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
        target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
        view.setOnClickListener(new HorizontalPicClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.img4, "field 'img4' and method 'onViewClicked'");
        target.img4 = finder.castView(view, R.id.img4, "field 'img4'");
        view.setOnClickListener(new HorizontalPicClickListener4(this, target));
        view = finder.findRequiredView(source, R.id.img5, "field 'img5' and method 'onViewClicked'");
        target.img5 = finder.castView(view, R.id.img5, "field 'img5'");
        view.setOnClickListener(new HorizontalPicClickListener5(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on the views.
        target.mMainLayout = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
        target.img5 = null;
    }
}
