/*
 * Forwards every broadcast matching the fragment's filter to the fragment's onReceiveBroadCast.
 */
package com.sylarix.module.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FragmentReceiver extends BroadcastReceiver {
    final BaseFragment fragment;

    FragmentReceiver(BaseFragment baseFragment) {
        fragment = baseFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.onReceiveBroadCast(context, intent);
    }
}
