/*
 * Decides what a tap on a chat avatar opens. The guider's own id ("dg_" plus the cached guider id)
 * opens the guider's info screen. An id containing the customer prefix opens that customer's info
 * page. Any other id is only logged as a visitor.
 */
package app.valrelin.a15246.sdk.rongyun;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.view.guider.MyInfoActivity;

import com.sylarix.androidframe.utils.log.Logger;
import com.sylarix.rongcloud.listener.OnUserInfoClickListener;

import io.rong.imlib.model.UserInfo;

class UserInfoClickHandler implements OnUserInfoClickListener {
    final RongCloudManager outer;
    final Context context;

    UserInfoClickHandler(RongCloudManager outer, Context context) {
        this.outer = outer;
        this.context = context;
    }

    @Override
    public void onUserInfoClick(UserInfo userInfo) {//点击用户信息要执行的动作
        // Compares the full string, so "dg_7" matches only when the cached guider id is 7.
        if ((RongConstants.GUIDER_ID_PREFIX + AppPrefs.cachedGuider.getGuiderId()).equals(userInfo.getUserId())) {
            Intent intent = new Intent(context, MyInfoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(userInfo.getUserId())
                    && userInfo.getUserId().contains(RongConstants.CUSTOMER_ID_PREFIX)) {
                // replace removes every prefix occurrence before parsing, so "ldy_42" gives 42.
                // Non-numeric remainders make Integer.valueOf throw NumberFormatException.
                PageNavigator.openCustomerInfo(App.getInstance(), Integer.valueOf(userInfo.getUserId().replace(RongConstants.CUSTOMER_ID_PREFIX, "")), userInfo.getName());
            }else{
                Logger.log("是一个游客：\n"+"name="+userInfo.getName()+";id="+userInfo.getUserId());
            }

        }
    }
}
