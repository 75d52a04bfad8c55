/*
 * Source-only annotation listing three string keys, "0", "1" and "2", for record types.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RecordTypeKey {

    String TYPE_0 = "0";

    String TYPE_1 = "1";

    String TYPE_2 = "2";
}
