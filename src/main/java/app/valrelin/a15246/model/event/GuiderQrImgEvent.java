/*
 * Pairs a request code with the result Intent so the receiver can tell which pick returned. As is
 * usual for onActivityResult data, the Intent may be null.
 */
package app.valrelin.a15246.model.event;

import android.content.Intent;

/**
 * The result of picking the guider's WeChat QR image, handed from onActivityResult to the dialog.
 */
public class GuiderQrImgEvent {

    private int requestCode;
    private Intent data;

    public GuiderQrImgEvent(int requestCode, Intent data) {
        this.requestCode = requestCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Intent getData() {
        return data;
    }
}
