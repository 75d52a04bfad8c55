/*
 * Finishes the dialog's activity; finishDelayed posts it with a 500 ms delay.
 */
package app.valrelin.a15246.sdk.pay;

class FinishActivityTask implements Runnable {
    final PaymentDialog host;

    FinishActivityTask(PaymentDialog dialog) {
        host = dialog;
    }

    @Override
    public void run() {
        host.activity.finish();
    }
}
