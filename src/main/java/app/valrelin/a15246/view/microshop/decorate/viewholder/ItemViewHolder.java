/*
 * Keeps the row's root view as contentView and returns it from getItemView, so callers and
 * subclasses can reach the whole row directly.
 */
package app.valrelin.a15246.view.microshop.decorate.viewholder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.click.FastClickChecker;

public class ItemViewHolder extends BaseViewHolder {
    protected View contentView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        contentView = itemView;
    }

    private FastClickChecker clickThrottle = new FastClickChecker();

    public View getItemView() {
        return contentView;
    }

}
