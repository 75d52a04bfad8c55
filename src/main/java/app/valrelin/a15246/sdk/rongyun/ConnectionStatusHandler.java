/*
 * Listens for changes in the IM connection state and acts only when the account is kicked offline
 * because it logged in on another device. In that case it sends a broadcast with the
 * ACTION_SHOW_LOGIN_OUT_DIALOG action through the stored context. All other states, listed or not,
 * do nothing.
 */
package app.valrelin.a15246.sdk.rongyun;

import android.content.Context;
import android.content.Intent;

import io.rong.imlib.RongIMClient;

class ConnectionStatusHandler implements RongIMClient.ConnectionStatusListener {
    final RongCloudManager outer;
    final Context context;

    ConnectionStatusHandler(RongCloudManager outer, Context context) {
        this.outer = outer;
        this.context = context;
    }

    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case CONNECTED://连接成功。

                break;
            case DISCONNECTED://断开连接。

                break;
            case CONNECTING://连接中。

                break;
            case NETWORK_UNAVAILABLE://网络不可用

                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录

                // The broadcast has only an action string and no extras, so any receiver must
                // match on that action alone.
                Intent loginOutIntent = new Intent();
                loginOutIntent.setAction("ACTION_SHOW_LOGIN_OUT_DIALOG");
                context.sendBroadcast(loginOutIntent);

                break;
        }
    }
}
