/*
 * Compares two labels for sorting, on spend or on customer count, with the direction flipped by a
 * flag.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.model.javabean.customer.CustomerLabelBean;

import com.sylarix.androidframe.common.text.StringUtils;

import java.util.Comparator;

/**
 * Orders tags for CustomerLabelActivity's sort tabs: by customer count (标签人数) or by total
 * spend (消费总额), largest first when descending.
 */
class CustomerLabelOrder implements Comparator<CustomerLabelBean> {
    final boolean bySpend;
    final boolean descending;

    CustomerLabelOrder(boolean bySpend, boolean descending) {
        this.bySpend = bySpend;
        this.descending = descending;
    }

    @Override
    public int compare(CustomerLabelBean a, CustomerLabelBean b) {
        // Counts arrive as strings and are turned into ints first, so "12" sorts above "5";
        // compared as text, "5" would come after "12".
        int order = bySpend ? Double.compare(a.getAmount(), b.getAmount())
                : Integer.compare(StringUtils.toInt(a.getCustomerNum()), StringUtils.toInt(b.getCustomerNum()));
        // Integer.compare and Double.compare return -1, 0 or 1 here, so negating can't overflow;
        // e.g. 12 vs 5 gives 1, and descending turns it into -1, putting 12 first.
        return descending ? -order : order;
    }
}
