/*
 * Type strings that the adapter switches on to choose each row's tag and detail line; the
 * annotation is kept in source only.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GuiderNewsTypes {
    String TYPE_ACTIVITY = "guiderActivity";
    String TYPE_NEW = "guiderNew";
    String TYPE_KNOWLEDGE = "guiderKnowledge";
}
