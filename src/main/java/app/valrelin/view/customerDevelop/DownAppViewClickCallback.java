/*
 * Bridges QRCodeDialog's download click to NewDownAppFragment.saveQrCodeToAlbum, passing the
 * clicked view through unchanged.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

class DownAppViewClickCallback implements QRCodeDialog.OnDownClickListener {
    final NewDownAppFragment target;

    DownAppViewClickCallback(NewDownAppFragment fragment) {
        target = fragment;
    }

    @Override
    public void onDownClick(View view) {
        target.saveQrCodeToAlbum(view);
    }
}
