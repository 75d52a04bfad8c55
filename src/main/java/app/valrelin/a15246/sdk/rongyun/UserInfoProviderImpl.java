/*
 * Supplies user info to the IM SDK by id. Ids starting with the customer prefix trigger an async
 * server fetch, and null is returned for now. Any other id gets the current guider's info.
 */
package app.valrelin.a15246.sdk.rongyun;

import android.content.Context;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

class UserInfoProviderImpl implements RongIM.UserInfoProvider {
    final RongCloudManager outer;
    final Context context;

    UserInfoProviderImpl(RongCloudManager outer, Context context) {
        this.outer = outer;
        this.context = context;
    }

    @Override
    public UserInfo getUserInfo(String userId) {

        //根据顾客id从应用服务器获取顾客的信息并缓存到用户信息缓存
        if (userId.startsWith(RongConstants.CUSTOMER_ID_PREFIX)) {
            // The application context is passed so the HTTP callback does not hold the context
            // this provider was built with. For example, "ldy_42" requests customer 42.
            return outer.fetchCustomerInfo(context.getApplicationContext(), userId.replace(RongConstants.CUSTOMER_ID_PREFIX, ""));
        } else {
            return outer.buildGuiderUserInfo();
        }
    }


}
