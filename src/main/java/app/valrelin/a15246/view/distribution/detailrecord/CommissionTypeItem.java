/*
 * Contract for a commission type entry, which exposes its id and its display name.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

public interface CommissionTypeItem {

    String getTypeId();

    String getTypeName();
}
