/*
 * Runnable that hands one string value, tagged by an integer type, to the matching method on
 * WebSourceJsHandler's sourceLoader. Most types log the value under the handler's TAG. Each type
 * maps to one loader method, except type 5, which feeds two. Unknown types do nothing.
 */
package app.valrelin.a15246.presenter.H5;

import com.sylarix.module.common.LogUtil;

class SourceLoadTask implements Runnable {

    final WebSourceJsHandler handler;
    final int type;
    final String value;

    SourceLoadTask(WebSourceJsHandler handler, int type, String value) {
        this.handler = handler;
        this.type = type;
        this.value = value;
    }

    @Override
    public void run() {
        switch (type) {
            case 1:
                handler.sourceLoader.loadTitle(value);
                LogUtil.debug(WebSourceJsHandler.TAG, "showSource title:" + value);
                break;
            // Type 5 falls through into case 2, so the same value becomes both the share title and
            // the share content. Type 2 on its own sets only the content.
            case 5:
                handler.sourceLoader.loadShareTitle(value);
                LogUtil.debug(WebSourceJsHandler.TAG, "showSource shareTitle:" + value);
                // 不break
            case 2:
                handler.sourceLoader.loadShareContent(value);
                LogUtil.debug(WebSourceJsHandler.TAG, "showSource shareContent:" + value);
                break;
            case 3:
                handler.sourceLoader.loadSharePic(value);
                LogUtil.debug(WebSourceJsHandler.TAG, "showSource picUrl:" + value);
                break;
            case 4:
                // The match is trimmed and case-insensitive: " TRUE " gives true, while "yes" or
                // "1" give false.
                boolean like = value.trim().equalsIgnoreCase("true");
                handler.sourceLoader.loadLike(like);
                LogUtil.debug(WebSourceJsHandler.TAG, "showSource like:" + value);
                break;
            // Types 6, 7, 9 and 10 are passed on without a debug log.
            case 6:
                handler.sourceLoader.loadShareMultiPictures(value);
                break;
            case 7:
                handler.sourceLoader.loadShareCommission(value);
                break;
            case 8:
                handler.sourceLoader.loadAppTitle(value);
                LogUtil.debug(WebSourceJsHandler.TAG, "showSource appTitle:" + value);
                break;
            case 9:
                handler.sourceLoader.loadArticleCreatedTime(value);
                break;
            case 10:
                handler.sourceLoader.loadInviteReward(value);
                break;
            default:
                break;
        }
    }
}
