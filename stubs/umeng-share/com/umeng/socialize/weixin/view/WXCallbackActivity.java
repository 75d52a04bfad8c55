/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize, not served), written from its callers in
 * this app: the screen WeChat calls back into (the app's wxapi.WXEntryActivity extends it). It
 * hands the intent to the served WeChat SDK, which calls onReq/onResp when WeChat sent one; with
 * no WeChat here, nothing arrives and nobody is signed in. Without a response it closes.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    protected IWXAPI mWxHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlatformConfig.Platform config = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN);
        mWxHandler = WXAPIFactory.createWXAPI(this, config == null ? null : config.appId, false);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (!mWxHandler.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * Only closes the screen: no share or sign-in listener learns the result, unlike the real SDK,
     * which hands the response on to the waiting listener.
     */
    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
