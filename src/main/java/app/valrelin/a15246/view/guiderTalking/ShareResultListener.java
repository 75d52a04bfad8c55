package app.valrelin.a15246.view.guiderTalking;

import app.valrelin.a15246.view.poster.PosterDialog;

import com.sylarix.androidframe.common.toast.ToastUtil;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

/**
 * Result of sharing a post: the poster entry (8) opens the poster dialog with the same content, a
 * copied link (3) says so; other results need nothing here.
 */
class ShareResultListener implements ShareCallback {
    final DynamicListView view;
    final ShareContent content;

    ShareResultListener(DynamicListView view, ShareContent content) {
        this.view = view;
        this.content = content;
    }

    @Override
    public void onShareResult(int result, Platform platform) {
        switch (result) {
            case 3:
                ToastUtil.show(view.activity, "链接已复制");
                break;
            case 8:
                new PosterDialog(view.activity).showWithPermission(content, PosterDialog.TYPE_DYNAMIC);
                break;
            default:
                break;
        }
    }
}
