/*
 * Has the same result handling as CopyLinkShareListener, but it is bound to an Activity and
 * sharePlatforms uses it for plain web-page shares, so the poster dialog opens in mode 2.
 */
package app.valrelin.a15246.presenter.H5;

import android.app.Activity;

import app.valrelin.a15246.view.poster.PosterDialog;

import com.sylarix.androidframe.common.toast.ToastUtil;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;

class PosterShareListener implements ShareCallback {

    final WebPagePresenter presenter;
    final Activity activity;

    PosterShareListener(WebPagePresenter presenter, Activity activity) {

        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onShareResult(int requestCode, Platform platform) {
        // Only request codes 8 and 3 have an effect. The poster reads the presenter's shareBuilder
        // as it stands when the callback runs.
        if (requestCode == 8) {
            new PosterDialog(activity).showWithPermission(presenter.shareBuilder,
                    2);
        } else if (requestCode == 3) {
            ToastUtil.show(activity, "链接已复制");
        }
    }
}
