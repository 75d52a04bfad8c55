/*
 * Draws nothing itself: it only reports result code 8 for Platform.QR_POSTER to the callback,
 * leaving the poster to the caller, and logs an error when no callback is given.
 */
package welrevio.umengcenter.share.engine;

import android.content.Context;

import com.sylarix.androidframe.utils.log.Logger;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

/**
 * Description:海报
 */

public class QrPosterShareEngine implements ShareEngine {
    @Override
    public void share(Context context, ShareContent shareParams, ShareCallback callback) {
        if (callback != null) {
            callback.onShareResult(8, Platform.QR_POSTER);
        } else {
            Logger.log("error:ShareCallback is null");
        }
    }
}
