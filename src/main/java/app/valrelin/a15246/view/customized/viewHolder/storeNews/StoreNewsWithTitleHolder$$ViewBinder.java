/*
 * Binds the header and list views of a StoreNewsWithTitleHolder to its fields and clears them
 * again. The holder's constructor reaches bind through ButterKnife.bind, which must come before
 * any field is used. The layout must contain every listed id.
 */
package app.valrelin.a15246.view.customized.viewHolder.storeNews;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

/**
 * T may be the holder or a subclass, so one binder serves both.
 */
public class StoreNewsWithTitleHolder$$ViewBinder<T extends StoreNewsWithTitleHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the given field description if the id is missing from
        // source. castView then converts the view to the field's declared type.
        target.moduleIconIv = finder.castView(finder.findRequiredView(source, R.id.module_icon_iv, "field 'moduleIconIv'"), R.id.module_icon_iv, "field 'moduleIconIv'");
        target.moduleTitleTv = finder.castView(finder.findRequiredView(source, R.id.module_title_tv, "field 'moduleTitleTv'"), R.id.module_title_tv, "field 'moduleTitleTv'");
        target.moduleMoreTv = finder.castView(finder.findRequiredView(source, R.id.module_more_tv, "field 'moduleMoreTv'"), R.id.module_more_tv, "field 'moduleMoreTv'");
        target.remainTimeTv = finder.castView(finder.findRequiredView(source, R.id.remain_time_tv, "field 'remainTimeTv'"), R.id.remain_time_tv, "field 'remainTimeTv'");
        // The field is a plain View, so no cast is needed.
        target.moduleHeadRl = finder.findRequiredView(source, R.id.module_head_rl, "field 'moduleHeadRl'");
        target.mRecyclView = finder.castView(finder.findRequiredView(source, R.id.recy_view, "field 'mRecyclView'"), R.id.recy_view, "field 'mRecyclView'");
    }

    @Override
    public void unbind(T target) {
        target.moduleIconIv = null;
        target.moduleTitleTv = null;
        target.moduleMoreTv = null;
        target.remainTimeTv = null;
        target.moduleHeadRl = null;
        target.mRecyclView = null;
    }
}
