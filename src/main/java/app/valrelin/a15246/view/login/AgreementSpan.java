/*
 * A clickable text span that opens an agreement page when tapped and draws its text without the
 * default underline. The type given at construction picks the page: 0 opens the service agreement
 * through PageNavigator, and 1 opens the privacy page through WebPageLauncher.
 */
package app.valrelin.a15246.view.login;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.presenter.H5.WebPageLauncher;

public class AgreementSpan extends ClickableSpan implements View.OnClickListener {

    private Context context;
    private int type;

    AgreementSpan(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(false);

    }

    @Override
    public void onClick(View v) {
        // Any type other than 0 or 1 matches no case, so the click does nothing.
        switch (type) {
            case 0: {
                PageNavigator.openServiceAgreement(context);
                break;
            }
            case 1: {
                new WebPageLauncher(context).openPrivacyPage();
                break;
            }
        }
    }
}
