/*
 * Source-retained int constants for the two item types, which the choose adapter maps to the goods
 * and news layouts.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PromotionType {

    int TYPE_GOODS = 1;

    int TYPE_NEWS = 2;
}
