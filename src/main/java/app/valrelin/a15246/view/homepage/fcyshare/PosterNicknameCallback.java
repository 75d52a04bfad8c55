/*
 * Checks the nickname entered in the head-and-name dialog. An accepted value is stored on the
 * activity and saved, and the dialog closes; otherwise a toast lists the allowed characters.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import com.sylarix.androidframe.common.text.RegexUtils;
import com.sylarix.androidframe.common.text.StringUtils;

/**
 * <p>昵称输入确定回调</p>
 */
class PosterNicknameCallback implements MakePosterHeadNameDialog.NicknameConfirmListener {

    final MakePosterActivity activity;

    PosterNicknameCallback(MakePosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String nickName) {
        // Accepts when StringUtils.isNotEmpty reports the nickname empty, or when it matches
        // RegexUtils.isChineseLetterOrDigit.
        if (!StringUtils.isNotEmpty(nickName) || RegexUtils.isChineseLetterOrDigit(nickName)) {
            // guiderNick is assigned before saveHeadAndNick runs.
            activity.guiderNick = nickName;
            activity.saveHeadAndNick();
            activity.headNameDialog.dismiss();
        } else {
            activity.showToast("昵称仅支持中文、数字、大小写字母");
        }
    }
}
