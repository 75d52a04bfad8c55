/*
 * Receives WeChat responses. A successful authorization response starts a chain of two requests:
 * WXEntryAccessTokenCallback exchanges the code for a token, then WXEntryUserInfoCallback fetches
 * the profile, each storing its results in the package-private fields. Every other response shows
 * a mapped toast and finishes at once, while in the chain the callbacks finish the activity.
 */
package app.valrelin.guider.wxapi;

import android.widget.Toast;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    int sex;

    /**
     * Filled by the two callbacks in order: the token fields first, then the profile fields.
     */
    String accessToken, openId, nickname, headImgUrl, unionId;

    @Override
    public void onResp(BaseResp resp) {
        int result = 0;

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                // Returning here keeps the activity open until a callback finishes it. An ERR_OK
                // response of another type falls through to break, shows the success toast and
                // finishes.
                if (resp instanceof SendAuth.Resp) {
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    String code = authResp.code;
                    fetchAccessToken(code);

                    Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                    Toast.makeText(this, code, Toast.LENGTH_LONG).show();
                    return;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }

        Toast.makeText(this, result, Toast.LENGTH_LONG).show();

        WXEntryActivity.this.finish();
    }

    private void fetchAccessToken(String code) {
        // Builds the token request from the app id and secret in AppPrefs and the code just
        // received.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + AppPrefs.WECHAT_APP_ID
                + "&secret=" + AppPrefs.WECHAT_APP_SECRET + "&code=" + code + "&grant_type=authorization_code";
        GuiderApi.getInstance().requestPath(url, new WXEntryAccessTokenCallback(this, this));
    }

    final void fetchUserInfo(String access_token, String openid) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
        GuiderApi.getInstance().requestPath(url, new WXEntryUserInfoCallback(this, this));
    }
}
