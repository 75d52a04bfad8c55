/*
 * Base fragment that inflates its layout through a custom onCreateView overload, then runs
 * initView, initData and a connectivity registration in that order. Loading requests go to the
 * host activity's loading overlay when the host is a BaseActivity. Receivers are registered on the
 * host activity and unregistered from it in onDestroy. Also provides hooks for broadcasts and
 * network changes, animated navigation and toast helpers.
 */
package com.sylarix.module.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.sylarix.module.R;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.util.ToastUtil;

public abstract class BaseFragment extends com.trello.rxlifecycle.components.support.RxFragment {


    /**
     * The fragment's own bar, found only when the layout declares it; isLoading reads this bar,
     * not the host activity's overlay.
     */
    private ProgressBar loadingBar;
    private IntentFilter intentFilter = new IntentFilter();
    private BroadcastReceiver broadcastReceiver;
    protected static final String TAG = BaseFragment.class.getName();
    private boolean isFirstLoading = true;
    private boolean connetionChangeEnable = true;
    private BroadcastReceiver connectionChangeReceiver;
    /**
     * Starts true, so NetworkChangeReceiver calls onNetReConnected only after recording a
     * disconnection.
     */
    boolean isNetConnected = true;
    /**
     * Null until onCreateView runs, which findViewById checks.
     */
    protected View view;
    private long onCreateTime;

    public boolean isFirstLoading() {
        return isFirstLoading;
    }

    public void setFirstLoading(boolean isFirstLoading) {
        this.isFirstLoading = isFirstLoading;
    }

    /**
     * @param isInit            保留参数，当前未使用
     * @param containLoadingBar 布局中是否包含加载条
     */
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, int resource, boolean isInit, boolean containLoadingBar) {
        // This is a separate final overload, not a framework override; a subclass calls it from
        // its own onCreateView and returns its result.
        onCreateTime = System.currentTimeMillis();
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        view = inflater.inflate(resource, container, false);
        if (containLoadingBar) {
            loadingBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        }
        // init runs inside onCreateView, so getActivity() is non-null when the receivers are
        // registered.
        init();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug(TAG, "create view used time:" + (System.currentTimeMillis() - onCreateTime) + "ms");
        onCreateTime = System.currentTimeMillis();
    }

    /**
     * Always false when the layout had no loading bar, because loadingBar then stays null.
     */
    public boolean isLoading() {
        return loadingBar != null && loadingBar.getVisibility() == View.VISIBLE;
    }

    /**
     * 欲进行刷新的调用地方
     */
    @Deprecated
    public void onRefresh() {
    }

    public void setIntentFilter(IntentFilter intentFilter) {
        this.intentFilter = intentFilter;
        // When a receiver already exists, registerBroadCast does nothing, so the new filter is
        // only stored.
        registerBroadCast();
    }

    @Override
    public void onDestroy() {
        // Unregistering runs before super and calls getActivity(), so the receivers are removed
        // from the same host activity they were registered on.
        unRegisterBroadCast();
        super.onDestroy();
    }

    private void unRegisterBroadCast() {
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
            // Nulling the field prevents a second unregister call, which would throw
            // IllegalArgumentException.
            broadcastReceiver = null;
        }
        if (connectionChangeReceiver != null) {
            getActivity().unregisterReceiver(connectionChangeReceiver);
            connectionChangeReceiver = null;
        }
    }

    public boolean isConnetionChangeEnable() {
        return connetionChangeEnable;
    }

    public void setConnetionChangeEnable(boolean connetionChangeEnable) {
        this.connetionChangeEnable = connetionChangeEnable;
    }

    public void showError(String msg) {
        ToastUtil.show(getActivity(), msg);
    }


    public void startLoading() {
        if (getActivity() != null) {
            // Does nothing when the host is not a BaseActivity.
            if (getActivity() instanceof BaseActivity) {
                Log.d("Tag", "startLoading: ");
                ((BaseActivity) getActivity()).startLoading();
            }
        }
    }

    public void startLoading(boolean lock) {
        if (getActivity() != null) {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).startLoadingBlocking(lock);
            }
        }
    }

    public void stopLoading() {
        if (getActivity() != null) {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).stopLoading();
            }
        }
    }

    public void registerBroadCast() {
        if (broadcastReceiver == null) {
            broadcastReceiver = new FragmentReceiver(this);
            // Registration uses the host activity as context, so this must run while the fragment
            // is attached.
            getActivity().registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    public void onReceiveBroadCast(Context context, Intent intent) {
    }

    public View findViewById(int id) {
        return view != null ? view.findViewById(id) : null;
    }

    public void startActivity(Intent intent, boolean isKill) {
        super.startActivity(intent);
        if (isKill) {
            // When isKill is true, the host activity finishes, not only this fragment; the
            // transition is applied to the host.
            getActivity().finish();
        }
        getActivity().overridePendingTransition(
                R.anim.push_left_in, R.anim.push_left_out);
    }

    public void startActivityForResult(Intent intent, int requestCode, boolean isKill) {
        super.startActivityForResult(intent, requestCode);
        if (isKill) {
            getActivity().finish();
        }
        getActivity().overridePendingTransition(
                R.anim.push_left_in, R.anim.push_left_out);
    }

    public void init() {
        initView();
        initData();
        registerConnectionChange();
    }

    private void registerConnectionChange() {
        // Registers at most once; disabling takes effect only before init runs.
        if (connetionChangeEnable) {
            if (connectionChangeReceiver == null) {
                connectionChangeReceiver = new NetworkChangeReceiver(this);
                IntentFilter actionFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                getActivity().registerReceiver(connectionChangeReceiver, actionFilter);
            }
        }
    }

    public void onNetBreakUp() {
        LogUtil.info(TAG, "net break up");
    }

    public void onNetReConnected() {
        LogUtil.info(TAG, "net re-connected");
    }


    /**
     * 初始化UI
     */
    public void initView() {
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Shows the host's loading indicator only on the first initData call and then clears the
        // flag.
        if (isFirstLoading) {
            startLoading();
            isFirstLoading = false;
        }
    }


    public void showToast(String message) {
        ToastUtil.show(getActivity().getApplicationContext(), message);
    }

    public void showToast(int formatString, String formatMessage) {
        // getString fills the format placeholder of the string resource formatString with
        // formatMessage.
        ToastUtil.show(getActivity().getApplicationContext(), getString(formatString, formatMessage));
    }

    /**
     * show toast with a not formated string resource.
     */
    public void showToast(int id) {
        ToastUtil.show(getActivity().getApplicationContext(), getString(id));
    }

    public void showLongToast(String message) {
        ToastUtil.showLong(getActivity().getApplicationContext(), message);
    }
}
