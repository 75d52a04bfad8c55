/*
 * A fixed filter option with id "0" that stands for all commission types.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

public class AllTypeCommissionType extends CommissionTypeBean.CommissionType {
    @Override
    public String getTypeId() {
        return "0";
    }

    @Override
    public String getTypeName() {
        return "全部类型";
    }
}
