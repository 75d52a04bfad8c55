/*
 * Binds UnknowTypeHolder's unKnowView to the un_know_type_iv view found in the source through
 * ButterKnife, and clears the field on unbind.
 */
package app.valrelin.a15246.view.customized.viewHolder;

import android.view.View;
import android.widget.ImageView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class UnknowTypeHolder$$ViewBinder<T extends UnknowTypeHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last argument names the field in the message ButterKnife reports if the view is missing.
    view = finder.findRequiredView(source, R.id.un_know_type_iv, "field 'unKnowView'");
    target.unKnowView = (ImageView) finder.castView(view, R.id.un_know_type_iv, "field 'unKnowView'");
  }

  @Override public void unbind(T target) {
    target.unKnowView = null;
  }

}
