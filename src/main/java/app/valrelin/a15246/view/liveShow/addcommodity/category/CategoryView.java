/*
 * Contract for a category panel that is generic in its presenter type: create the view, attach or
 * detach it, set the presenter, refresh it and toggle the selected tag.
 */
package app.valrelin.a15246.view.liveShow.addcommodity.category;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public interface CategoryView<P> {
	void attach(Activity activity);

	View createView(Activity activity, ViewGroup root);

	void detach();

	void setPresenter(P presenter);

	View getView();

	void refresh();

	void setTagVisible(boolean visible);
}
