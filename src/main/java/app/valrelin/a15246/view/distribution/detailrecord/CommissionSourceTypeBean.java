/*
 * Source filter option built locally in initPageData; both getters return the values stored
 * through the base class setters.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.support.annotation.Keep;

@Keep
public class CommissionSourceTypeBean extends CommissionTypeBean.CommissionType {
    @Override
    public String getTypeId() {
        return super.getTypeId();
    }

    @Override
    public String getTypeName() {
        return super.getTypeName();
    }
}
