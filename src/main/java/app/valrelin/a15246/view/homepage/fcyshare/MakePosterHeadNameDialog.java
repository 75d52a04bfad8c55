/*
 * Shows a dialog in which the user edits a head image and a nickname, pre-filled from the stored
 * guider info in AppPrefs. Callers plug in two listeners: HeadClickListener gets the head and
 * change-icon views when the head is tapped, and NicknameConfirmListener gets the typed nickname
 * when the ok button is pressed. The dialog neither picks the image nor saves the name itself; it
 * only forwards these events. Only the close icon dismisses it here.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.dialog.DialogController;

public class MakePosterHeadNameDialog extends DialogController {
    @Bind(R.id.ok_tv)
    TextView okTv;
    @Bind(R.id.iv_add_head)
    ImageView mIvAddHead;
    @Bind(R.id.iv_close)
    ImageView mIvClose;
    @Bind(R.id.iv_add_head_change)
    ImageView mIvAddHeadChange;
    @Bind(R.id.et_nickname)
    EditText mEtNickame;

    private HeadClickListener headClickListener;
    private NicknameConfirmListener nicknameConfirmListener;

    public MakePosterHeadNameDialog(Activity context) {
        super(context, R.layout.dialog_make_poster_head_name, R.style.dialog_common);
        // Binding happens before init(), so the view fields are already set if init() leads into
        // initData or initListener.
        ButterKnife.bind(this);
        init();

        // A touch outside the dialog does not dismiss it, so the close icon is the way out.
        setCanceledOnTouchOutside(false);
    }

    public void setNickname(String nickname) {
        StringUtils.setText(mEtNickame, nickname);
    }

    public void setHeadClickListener(HeadClickListener headClickListener) {
        this.headClickListener = headClickListener;
    }

    public void setNicknameConfirmListener(NicknameConfirmListener nicknameConfirmListener) {
        this.nicknameConfirmListener = nicknameConfirmListener;
    }

    @Override
    public void initData() {
        super.initData();
        // The logo is loaded only when the stored logo string is non-empty; otherwise the layout's
        // own head image stays and the change icon keeps its layout visibility.
        if (!StringUtils.isEmpty(AppPrefs.getGuiderInfo().getGuiderLogo())) {
            ImageLoaderManager.getInstance().loadImage(AppPrefs.getGuiderInfo().getGuiderLogo(), R.drawable.img_default_guider, mIvAddHead);
            mIvAddHeadChange.setVisibility(View.VISIBLE);
        }
        // This overwrites any nickname put in by setNickname before initData ran.
        StringUtils.setText(mEtNickame, AppPrefs.getGuiderInfo().getGuiderNick());
    }

    @Override
    public void initListener() {
        super.initListener();
        okTv.setOnClickListener(this);
        mIvAddHead.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_add_head:
                // Requires setHeadClickListener to have been called before the tap, because the
                // field is used without a check.
                headClickListener.onHeadClick(mIvAddHead, mIvAddHeadChange);
                break;
            case R.id.ok_tv:
                // The keyboard is hidden before the text is read; the dialog stays open, so the
                // confirm listener decides whether to dismiss.
                KeyboardUtils.hideSoftInput(mEtNickame);
                nicknameConfirmListener.onConfirm(mEtNickame.getText().toString());
                break;
        }
    }

    public static interface HeadClickListener {
        void onHeadClick(ImageView view, ImageView changeImageView);
    }

    public static interface NicknameConfirmListener {
        void onConfirm(String nickname);
    }
}
