/*
 * Confirmation dialog shown before a viewer is removed from a live show. It is built with the live
 * and user ids to act on. One button closes it, and the other asks the guider API to kick the
 * viewer out, with KickOutResultCallback handling the result.
 */
package app.valrelin.a15246.view.liveShow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylarix.module.dialog.DialogController;

public class CheckKickOutDialog extends DialogController {

    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.confirm)
    TextView confirm;
    @Bind(R.id.cancel)
    TextView cancel;

    private String liveId;
    private String userId;

    public CheckKickOutDialog(Activity context, String liveId, String userId) {
        super(context, R.layout.dialog_confirm_and_cancel, R.style.dialog_common);
        this.liveId = liveId;
        this.userId = userId;
        // initViews reads the bound text views, so they must be bound before it runs.
        ButterKnife.bind(this, this);
        init();
    }

    @Override
    public void initViews() {
        super.initViews();
        tvContent.setText("将该观众踢出直播间后，将被禁止\n再次进入本场直播");
        // The view with id confirm is labelled as cancel and only dismisses. The view with id
        // cancel is labelled as confirm and performs the kick-out, matching onViewClicked.
        confirm.setText("取消");
        cancel.setText("确定");
    }

    @Override
    public void onClick(View v) {

    }


    @OnClick({R.id.confirm, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm: {
                this.dismiss();
            }
            break;
            case R.id.cancel:{
                kickOut();
            }
            break;
        }
    }

    /**
     * 踢出直播间
     */
    private void kickOut() {
        // The cached guider's id is sent as a string, together with the live and user ids given at
        // construction.
        GuiderApi.getInstance().kickOutCustomerFromLive(AppPrefs.cachedGuider.getGuiderId() + "",liveId, userId, new KickOutResultCallback(this, context, true, true));
    }
}
