/*
 * Adds nothing of its own: every behaviour comes from SendMessageCallback, given this activity and
 * context.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

/**
 * The picked article group-sent: on success this page and the group-sending page close.
 */
class ArticleSendFinishCallback extends SendMessageCallback {

    ArticleSendFinishCallback(ArticleChooseActivity activity, Context context) {
        super(activity, context);
    }
}
