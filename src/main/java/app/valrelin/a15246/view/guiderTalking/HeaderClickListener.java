/*
 * Routes clicks on the shoppers-center header by view id. The settings icon opens the station
 * editor for a result with request code 0. Share records an analytics event and then shares the
 * station. The two tab areas switch tabs, and the new-message banner opens the comment message
 * screen with request code 1. The listener's only state is the header it reads the activity from.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.view.comment.CommentMessageActivity;
import app.valrelin.a15246.view.guiderTalking.stationedit.DecorationStationEditActivity;

import com.umeng.analytics.MobclickAgent;

class HeaderClickListener implements View.OnClickListener {
    final ShoppersCenterHeaderView header;

    HeaderClickListener(ShoppersCenterHeaderView header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.head_shop_guide_settings_iv:
                intent = new Intent(header.activity, DecorationStationEditActivity.class);
                header.activity.startActivityForResult(intent, 0);
                break;

            case R.id.head_shop_guide_share_iv:
                // The event is recorded before sharing, so it also counts taps when no guider is
                // cached and the share does nothing.
                MobclickAgent.onEvent(header.activity, "GuideStationShareEvent");
                header.shareGuiderStation();
                break;
            case R.id.head_shop_guide_dynamic_rl:
                header.showDynamicTab();
                break;

            case R.id.head_shop_guide_photos_rl:
                header.showPhotosTab();
                break;

            case R.id.header_shoppers_new_Toast_tv:
                intent = new Intent(header.activity, CommentMessageActivity.class);
                // Uses the activity's animated start with request code 1, which keeps this result
                // apart from the editor's code 0.
                header.activity.startActivityForResultAnimated(intent, 1, false);
                break;

            default:
                break;
        }
    }
}
