/*
 * Supplies sticky group header text for the online list. It takes the topFloatStr of the order at
 * a position and formats it through the fragment's formatDate.
 */
package app.valrelin.guider.view.achievement;

import android.text.TextUtils;

import app.valrelin.a15246.model.javabean.order.OrderBean;

import com.gavin.com.library.listener.GroupListener;
import com.sylarix.androidframe.common.util.CollectionUtils;

class OnLineGroupTextProvider implements GroupListener {

    final OnLineAchievementFragment fragment;

    OnLineGroupTextProvider(OnLineAchievementFragment fragment) {
        this.fragment  =fragment;
    }

    @Override
    public String getGroupName(int position) {

        String dateStr = "";

        // An empty list, a position past the end or a null row gives an empty header instead of
        // throwing.
        if (CollectionUtils.isNotEmpty(fragment.adapter.getData()) && position < fragment.adapter.getData().size() &&
                fragment.adapter.getData().get(position) != null) {
            dateStr = fragment.formatDate(((OrderBean) fragment.adapter.getData().get(position)).getTopFloatStr());
        }

        // A null or empty formatted date is returned as "", so callers never get null.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        } else {
            return dateStr;
        }
    }
}
