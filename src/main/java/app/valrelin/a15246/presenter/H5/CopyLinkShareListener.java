/*
 * Reacts to the result of the share that WebPagePresenter.shareGuider starts: one request code
 * opens a poster dialog built from the presenter's ShareContent, another shows a toast saying the
 * link was copied, and any other code is ignored.
 */
package app.valrelin.a15246.presenter.H5;

import android.content.Context;

import app.valrelin.a15246.view.poster.PosterDialog;

import com.sylarix.androidframe.common.toast.ToastUtil;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;

class CopyLinkShareListener implements ShareCallback {

    final WebPagePresenter presenter;
    final Context context;

    CopyLinkShareListener(WebPagePresenter presenter, Context context) {

        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onShareResult(int requestCode, Platform platform) {
        if (requestCode == 8) {
            // Reads presenter.shareBuilder when the callback fires, so the poster reflects
            // whatever the presenter holds then. The dialog mode is 1 here and 2 in
            // PosterShareListener.
            new PosterDialog(context).showWithPermission(presenter.shareBuilder,
                    1);
        } else if (requestCode == 3) {
            ToastUtil.show(context, "链接已复制");
        }
    }
}
