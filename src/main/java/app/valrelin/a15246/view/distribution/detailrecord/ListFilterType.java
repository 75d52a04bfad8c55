/*
 * Source-only annotation holding two int constants, 0 and 1, for list filter values.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ListFilterType {

    int TYPE_0 = 0;

    int TYPE_1 = 1;
}
