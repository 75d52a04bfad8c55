package app.valrelin.a15246.view.homepage.main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HomeTabKey {
	String firstTabValue = "1";
	String secondTabValue = "2";
}
