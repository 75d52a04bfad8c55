/*
 * Serializable holder for commission type options: a list of CommissionType entries, each pairing
 * an id string with a display name. The activity shows these entries in its type and source
 * popups, using getTypeId as the filter value and getTypeName as the label. Subclasses override
 * the getters to supply fixed options.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CommissionTypeBean implements Serializable {
    private List<CommissionType> commissionTypeList;

    public List<CommissionType> getCommissionTypeList() {
        return commissionTypeList;
    }

    public void setCommissionTypeList(List<CommissionType> commissionTypeList) {
        this.commissionTypeList = commissionTypeList;
    }

    public static class CommissionType implements CommissionTypeItem, Serializable {
        private String commissionType;
        private String commissionTypeName;

        public void setCommissionType(String commissionType) {
            this.commissionType = commissionType;
        }

        public void setCommissionTypeName(String commissionTypeName) {
            this.commissionTypeName = commissionTypeName;
        }

        @Override
        public String getTypeId() {
            return commissionType;
        }

        @Override
        public String getTypeName() {
            return commissionTypeName;
        }
    }
}
