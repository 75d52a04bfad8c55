/*
 * Both callbacks carry no data, so the listener reads any state it needs itself.
 */
package com.sylarix.androidframe.listener.network;

/**
 * Told when the network connection changes, and when the user asks to retry after a failure.
 */
public interface NetworkListener {

    void onNetworkChanged();

    void onNetworkRetry();
}
