/*
 * String constants naming the flow's two steps; UPDATE_STEP is sent when requesting a code for the
 * new number.
 */
package app.valrelin.a15246.view.settting.modifyphone;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 手机号码修改的步骤(2步,校验当前绑定手机号,更新新的手机号)
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PhoneModifyStep {
    /**
     * Members of an annotation type are implicitly public static final constants.
     */
    String VERIFY_STEP = "1";
    String UPDATE_STEP = "2";
}
