/*
 * Stand-in for the Umeng SDK (com.umeng.umsdk:common 9.5.6 and push 6.0.1 are served, but their
 * classes carry no stack map frames and fail bytecode verification on the JVM that Robolectric
 * runs on, so they cannot be loaded here), written from its callers in this app:
 * the result of registering the device for push, with its device token.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
