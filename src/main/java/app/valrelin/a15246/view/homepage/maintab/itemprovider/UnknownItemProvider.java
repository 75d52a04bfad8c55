/*
 * Renders modules whose type has no dedicated provider. It uses the TYPE_UNKNOWN view type and a
 * fixed layout, and puts a click listener on the icon.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider;

import android.support.annotation.LayoutRes;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sylarix.androidframe.common.click.FastClickChecker;

public class UnknownItemProvider extends BaseItemProvider<BaseDataBean, BaseViewHolder> {
    @Override
    public int viewType() {
        return BaseDataBean.TYPE_UNKNOWN;
    }

    @Override
    public int layout() {
        return UNKNOWN_LAYOUT;
    }

    @LayoutRes
    private static final int UNKNOWN_LAYOUT = R.layout.item_modular_unknow;
    /**
     * One checker is shared by every listener this provider creates, so rapid clicks across
     * different unknown rows are throttled together.
     */
    FastClickChecker clickThrottle = new FastClickChecker();

    @Override
    public void convert(BaseViewHolder helper, BaseDataBean data, int position) {
        // A fresh listener is set on every bind, replacing the one left over from the view's
        // previous use.
        helper.getView(R.id.un_know_type_iv).setOnClickListener(new UnknownClickListener(this));
    }




}
