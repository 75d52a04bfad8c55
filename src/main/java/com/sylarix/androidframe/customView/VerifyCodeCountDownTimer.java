/*
 * Runs a 60-second countdown with one-second ticks on a TextView. Each tick turns clicks off and
 * shows the seconds left, and the finish turns clicks back on and shows the retry text.
 */
package com.sylarix.androidframe.customView;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts 60 seconds down on a get-verify-code button: it shows the seconds left and takes no
 * taps meanwhile, then offers to get a code again.
 */
public class VerifyCodeCountDownTimer extends CountDownTimer {

    private static final long TOTAL_MILLIS = 60 * 1000L;
    private static final long INTERVAL_MILLIS = 1000L;

    private final TextView textView;

    public VerifyCodeCountDownTimer(TextView textView) {
        super(TOTAL_MILLIS, INTERVAL_MILLIS);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Rounds up: 59,400 ms left shows 60 and 1 ms shows 1, where plain division would show 0
        // before the finish.
        textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setClickable(true);
        textView.setText("重新获取");
    }
}
