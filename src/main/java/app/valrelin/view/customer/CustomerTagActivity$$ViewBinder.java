/*
 * Binds the eight view fields of the customer tag screen by resource id, and clears them again. In
 * bind, the finder looks up each required view in the source and casts it to the type of its
 * field. unbind sets the same fields to null, so the activity stops holding the views once binding
 * is torn down.
 */
package app.valrelin.view.customer;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.sylarix.androidframe.view.flowlayout.U1cityFlowLayout;

public class CustomerTagActivity$$ViewBinder<T extends CustomerTagActivity> implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		// findRequiredView throws if the layout has no view with this id. The quoted field name is
		// only used in that error message. castView infers the target type from the field being
		// assigned.
		target.toolbarTitle = finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
		target.toolbar = finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
		target.alreadySelectTagView = finder.castView((View)finder.findRequiredView(source, R.id.already_select_tag_view, "field 'alreadySelectTagView'"), R.id.already_select_tag_view, "field 'alreadySelectTagView'");
		target.alreadySelectTagLayout = finder.castView((View)finder.findRequiredView(source, R.id.already_select_tag_layout, "field 'alreadySelectTagLayout'"), R.id.already_select_tag_layout, "field 'alreadySelectTagLayout'");
		target.tvUnSelect = finder.castView((View)finder.findRequiredView(source, R.id.tv_un_select, "field 'tvUnSelect'"), R.id.tv_un_select, "field 'tvUnSelect'");
		target.unSelectTagView = finder.castView((View)finder.findRequiredView(source, R.id.un_select_tag_view, "field 'unSelectTagView'"), R.id.un_select_tag_view, "field 'unSelectTagView'");
		target.unSelectTagLayout = finder.castView((View)finder.findRequiredView(source, R.id.un_select_tag_layout, "field 'unSelectTagLayout'"), R.id.un_select_tag_layout, "field 'unSelectTagLayout'");
		target.addTag = finder.castView((View)finder.findRequiredView(source, R.id.add_tag, "field 'addTag'"), R.id.add_tag, "field 'addTag'");
	}

	@Override
	public void unbind(T target)
	{
		// This list mirrors bind field for field. A field added to bind but not added here keeps
		// its view reference after unbind.
		target.toolbarTitle = null;
		target.toolbar = null;
		target.alreadySelectTagView = null;
		target.alreadySelectTagLayout = null;
		target.tvUnSelect = null;
		target.unSelectTagView = null;
		target.unSelectTagLayout = null;
		target.addTag = null;
	}

}
