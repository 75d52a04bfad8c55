package welrevio.umengcenter.share.engine;

import android.content.Context;

import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

/**
 * 一个平台的分享引擎
 */
public interface ShareEngine {
    void share(Context context, ShareContent shareParams, ShareCallback callback);
}
