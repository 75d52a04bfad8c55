package com.sylarix.rongcloud.listener;

import io.rong.imlib.model.UserInfo;

/**
 * 会话界面中点击用户信息（头像、昵称）的监听
 */
public interface OnUserInfoClickListener {
    void onUserInfoClick(UserInfo userInfo);
}
