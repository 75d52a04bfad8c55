/*
 * Source-only annotation holding three int constants, 0, 1 and 2, for record filters.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RecordFilterType {

    int TYPE_0 = 0;

    int TYPE_1 = 1;

    int TYPE_2 = 2;
}
