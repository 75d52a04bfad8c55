/*
 * Hands out MaterialDialog builders preset to the light theme and the framework's positive and
 * negative button colours; callers add content and buttons. The single instance holds no state, so
 * with and createBuilder always return a fresh builder.
 */
package com.sylarix.androidframe.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.sylarix.androidframe.R;

/**
 * Starts material dialogs in the framework's look (light theme, its button colours).
 */
public class DialogHelper {

    private static final DialogHelper INSTANCE = new DialogHelper();

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    public MaterialDialog.Builder createBuilder(Context context) {
        return new MaterialDialog.Builder(context)
                .theme(Theme.LIGHT)
                .positiveColorRes(R.color.af_button_text)
                .negativeColorRes(R.color.af_text_light);
    }

    public MaterialDialog.Builder with(Context context) {
        return createBuilder(context);
    }
}
