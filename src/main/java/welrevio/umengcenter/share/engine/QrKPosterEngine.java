package welrevio.umengcenter.share.engine;

import android.content.Context;

import com.sylarix.androidframe.utils.log.Logger;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

/**
 * Description:商品海报，由回调方生成
 */
public class QrKPosterEngine implements ShareEngine {
    @Override
    public void share(Context context, ShareContent shareParams, ShareCallback callback) {
        if (callback != null) {
            callback.onShareResult(9, Platform.QR_K_POSTER);
        } else {
            Logger.log("error:ShareCallback is null");
        }
    }
}
