/*
 * Base activity that puts every subclass layout inside a shared base layout, which holds a content
 * container and a loading overlay. It also gives subclasses loading display, broadcast and
 * connectivity hooks, animated navigation and toast helpers. Creation, through onCreate or
 * initActivity, inflates the base layout, finds the container and overlay, wires the loading
 * controls, then runs initialize. initialize calls initView, initData and the connectivity
 * registration in that order. The setContentView overrides and findViewById work only inside the
 * content container, and every receiver registered here is unregistered in onDestroy.
 */
package com.sylarix.module.base;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.sylarix.module.R;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.ui.view.BaseView;
import com.sylarix.module.util.ToastUtil;

import java.lang.ref.WeakReference;

/**
 * <p/>
 * 类名:BaseActivity.java
 * 描述:
 * Activity基类
 */
public abstract class BaseActivity extends com.trello.rxlifecycle.components.support.RxAppCompatActivity implements BaseView {

    /**
     * 容器，目前有Loading条和ContentView组成
     */
    Window window;
    /**
     * ContentView的基本布局
     */
    private LinearLayout contentLayout;
    /**
     * Start time in milliseconds for the timing log in onResume; set at creation and reset at each
     * resume.
     */
    private long createTime;
    /**
     * Package-private because LoadingHider hides these two views directly.
     */
    ProgressBar loadingBar;
    View loadingLayout;
    /**
     * 日志tag
     */
    public static final String TAG = BaseActivity.class.getName();

    /**
     * 该IntentFilter集合，用于注册广播接收者
     */
    private IntentFilter intentFilter = new IntentFilter();
    /**
     * Non-null exactly while the general broadcast receiver is registered; registerIntentReceiver
     * and unregisterReceivers rely on this.
     */
    private BroadcastReceiver intentReceiver;
    private boolean firstLoading = true;
    private boolean connectionChangeEnable = true;
    private ActivityHandler loadingHandler;
    /**
     * Read by LoadingTouchListener on every touch of the loading overlay, set by
     * startLoadingBlocking and cleared by hideLoading.
     */
    boolean touchBlocked;//触摸是否被阻挡
    private BroadcastReceiver connectionReceiver;
    /**
     * Starts true, so ConnectivityReceiver calls onNetReConnected only after it has first recorded
     * a disconnection here.
     */
    boolean netConnected = true;
    /**
     * Only one callback is held; a later setPermissionCallback replaces the earlier one.
     */
    PermissionCallback permissionCallback;

    /**
     * 兼容性获取方式，在4.4在上设置状态栏颜色，所以需要在5.0之上才可以
     *
     * @param lightMode 状态栏是否为浅色模式（深色图标和文字）
     */
    public void setStatusBar(int color, boolean lightMode) {
        // Below API 21 the method returns without changing anything, because setting the status
        // bar color needs API 21.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = this.getWindow();
        // The window must draw the system bar backgrounds, or the color set on the next line does
        // not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // The current flags are read first so the other visibility bits survive; OR sets only the
        // light-status bit, and AND with its complement clears only that bit.
        int vis = window.getDecorView().getSystemUiVisibility();
        if (lightMode) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(vis);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createTime = System.currentTimeMillis();
        //获得容器
        getDelegate().setContentView(R.layout.base_layout);
        window = this.getWindow();
        // The lookup goes through the window because the findViewById override below searches
        // contentLayout, which is still unset at this point.
        contentLayout = (LinearLayout) window.findViewById(R.id.content);
        loadingLayout = window.findViewById(R.id.loading_layout);
        // Must precede initialize: startLoading skips work while loadingBar is null, so without
        // this the first-load indicator from initData would never appear.
        initLoading();
        // On this path initialize runs inside the subclass's super.onCreate call, so initView runs
        // before any setContentView the subclass makes after that call.
        initialize();
    }

    /**
     * 替代onCreate中的super.onCreate调用，同时设置内容布局
     */
    @SuppressLint("NewApi")
    protected void initActivity(Bundle savedInstanceState, int contentLayoutId, int overlayLayoutId) {
        // This calls the parent onCreate directly, so BaseActivity.onCreate's body does not run; a
        // subclass calls this instead of super.onCreate, and its layout is in place before
        // initView runs.
        super.onCreate(savedInstanceState);
        createTime = System.currentTimeMillis();
        //获得容器
        getDelegate().setContentView(R.layout.base_layout);
        window = this.getWindow();
        contentLayout = (LinearLayout) window.findViewById(R.id.content);
        loadingLayout = window.findViewById(R.id.loading_layout);
        // An overlay id of 0 means no overlay, because valid resource ids are nonzero.
        if (overlayLayoutId != 0) {
            setContentViewWithOverlay(contentLayoutId, overlayLayoutId);
        } else {
            setContentView(contentLayoutId);
        }
        initLoading();
        initialize();
    }

    /**
     * 清空ContentView的内容
     */
    private void clearContent() {
        contentLayout.removeAllViews();
    }

    @Override
    public View findViewById(int id) {
        // Searches only the content container, so base-layout views outside it, such as the
        // loading bar, cannot be found here; that is why they are looked up through the window.
        return contentLayout.findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        clearContent();
        // Clearing first makes each call replace the previous content instead of stacking on it.
        getLayoutInflater().inflate(layoutResID, contentLayout, true);
    }

    /**
     * <p/>
     * <pre>
     * 在真正布局之前先加入需要添加到ContentView的公共部分
     * </pre>
     */
    public void setContentViewWithOverlay(int layoutResID, int overlayResID) {
        clearContent();
        // The overlay is inflated first, so it comes ahead of the main layout in the container's
        // child order.
        getLayoutInflater().inflate(overlayResID, contentLayout, true);
        getLayoutInflater().inflate(layoutResID, contentLayout, true);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        clearContent();
        contentLayout.addView(view, params);
    }

    @Override
    public void setContentView(View view) {
        clearContent();
        contentLayout.addView(view);
    }


    public boolean getFirstLoading() {
        return firstLoading;
    }

    /**
     * 设置是否是第一次加载
     */
    public void setFirstLoading(boolean firstLoading) {
        this.firstLoading = firstLoading;
    }


    public void setIntentFilter(IntentFilter intentFilter) {
        // If a receiver is already registered, registerIntentReceiver does nothing, so the new
        // filter is only stored and the existing registration keeps the old one.
        this.intentFilter = intentFilter;
        registerIntentReceiver();
    }

    private void unregisterReceivers() {
        if (intentReceiver != null) {
            // Fields are nulled after unregistering so a second call skips them; unregistering a
            // receiver twice throws IllegalArgumentException.
            unregisterReceiver(intentReceiver);
            intentReceiver = null;
        }
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
            connectionReceiver = null;
        }
    }

    public void registerIntentReceiver() {
        if (intentReceiver == null) {
            intentReceiver = new BaseActivityReceiver(this);
            registerReceiver(intentReceiver, intentFilter);
        }
    }

    /**
     * <pre>
     *     重写该方法以获取广播中传递的数据
     * </pre>
     *
     * @param context 接收广播的上下文
     * @param intent  广播携带的Intent
     */
    public void onReceiveBroadcast(Context context, Intent intent) {
    }


    /**
     * <p/>
     * <pre>
     * 目的是禁用系统自动更新字体大小
     *
     * 每次获取资源时都恢复默认配置
     * </pre>
     */
    @Override
    public Resources getResources() {
        // Every resource access applies a fresh default Configuration, so font scale stays 1 even
        // after the system setting changes.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    public void startActivityAnimated(Intent intent, boolean isKill) {
        super.startActivity(intent);
        // When isKill is true this activity finishes after starting the next one; the slide
        // transition is still applied to the switch.
        if (isKill) {
            finish();
        }
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    public void startActivityForResultAnimated(Intent intent, int requestCode, boolean isKill) {
        super.startActivityForResult(intent, requestCode);
        if (isKill) {
            finish();
        }
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: created at 1000 and resumed at 1350 logs 350ms; the reset makes each later
        // resume measure from the previous one.
        LogUtil.debug(TAG, "create view used time:" + (System.currentTimeMillis() - createTime) + "ms");
        createTime = System.currentTimeMillis();
    }


    public void initialize() {
        initView();
        initData();
        registerConnectionChange();
    }

    /**
     * Unlike LoadingHider, this also clears touchBlocked; it runs when ActivityHandler receives a
     * message.
     */
    private void hideLoading() {
        loadingBar.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        touchBlocked = false;
    }


    private void initLoading() {
        loadingBar = (ProgressBar) window.findViewById(R.id.loadings);
        loadingHandler = new ActivityHandler(this);
        // The overlay consumes touches only while touchBlocked is true, so views beneath it stop
        // receiving input during a blocking load.
        loadingLayout.setOnTouchListener(new LoadingTouchListener(this));
    }

    public boolean getConnectionChangeEnable() {
        return connectionChangeEnable;
    }

    public void setConnectionChangeEnable(boolean connectionChangeEnable) {
        this.connectionChangeEnable = connectionChangeEnable;
    }


    private void registerConnectionChange() {
        // Registers at most once; setConnectionChangeEnable(false) must be called before
        // initialize runs to prevent registration.
        if (connectionChangeEnable && connectionReceiver == null) {
            connectionReceiver = new ConnectivityReceiver(this);
            IntentFilter actionFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectionReceiver, actionFilter);
        }
    }

    public void onNetBreakUp() {
        LogUtil.info(TAG, "net break up");
    }

    public void onNetReConnected() {
        LogUtil.info(TAG, "net re-connected");
    }

    public void startLoading() {
        // The null check makes this a no-op before initLoading; it never changes touchBlocked, so
        // the overlay does not block touches unless a blocking call set the flag.
        if (loadingBar != null) {
            if (loadingBar.getVisibility() != View.VISIBLE) {
                loadingBar.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * <p/>
     * <pre>
     *  启动加载动画
     *
     *  阻塞用户触摸事件，直到调用{@link #stopLoading()}方法
     * </pre>
     */
    public void startLoadingBlocking(boolean block) {
        // No null check: this must only be called after onCreate has run initLoading. touchBlocked
        // changes only when the bar was hidden, so a call while loading is already visible keeps
        // the earlier blocking state.
        if (loadingBar.getVisibility() != View.VISIBLE) {
            loadingBar.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.VISIBLE);
            touchBlocked = block;
        }
    }

    public void stopLoading() {
        if (loadingBar != null && loadingBar.getVisibility() == View.VISIBLE) {
            // Hiding is delayed by 1000 ms on the UI thread; each call made while the bar is still
            // visible posts another hider.
            loadingBar.postDelayed(new LoadingHider(this), 1000);
        }
    }


    public void finishAnimated() {
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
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
        LogUtil.info("initData" + firstLoading);
        // The indicator shows only on the first initData call; setFirstLoading(false) before
        // initialize suppresses it.
        if (firstLoading) {
            startLoading();
            firstLoading = false;
        }
    }

    /**
     * 隐藏加载动画
     */
    public void dismissLoading() {
        // Hides only the bar; the overlay layout stays visible and touchBlocked is unchanged.
        if (loadingBar != null) {
            if (loadingBar.getVisibility() == View.VISIBLE) {
                loadingBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        finishAnimated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceivers();
    }

    /**
     * 按下时若点击在输入框之外则隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret = false;
        // On a press, a focused EditText loses the keyboard when the touch falls outside it, then
        // the event goes through normal dispatch. Other actions go to the window first and then to
        // onTouchEvent, the same path Activity uses for non-press events.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager im = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                if (im != null) {
                    // v is non-null here because shouldHideKeyboard returns true only for a
                    // non-null EditText.
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            ret = super.dispatchTouchEvent(ev);
        } else {
            //获得窗口,执行dispatchTouchEvent,分发事件
            ret = this.getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
        return ret;
    }

    /**
     * 判断是否隐藏键盘事件
     *
     * @param v     当前获得焦点的View
     * @param event 用户触碰发生的事件
     */
    public boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // Window coordinates match the event coordinates seen at activity level, so the bounds
            // test below compares like with like.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Bounds are strict: for an EditText at left 100 and width 200, right is 300, and a
            // touch at x 300 counts as outside and hides the keyboard.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * Holds the activity weakly so pending messages do not keep a destroyed activity alive; any
     * message, whatever its content, hides the loading UI.
     */
    static class ActivityHandler extends Handler {
        private WeakReference<BaseActivity> activityRef;

        public ActivityHandler(BaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseActivity activity;
            if ((activity = activityRef.get()) != null) {
                activity.hideLoading();
            }
        }
    }

    public void setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The callback runs before the superclass handling, so it sees results ahead of fragments
        // dispatched by the support activity.
        if (permissionCallback != null) {
            permissionCallback.onPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 权限回调
     */
    public interface PermissionCallback {
        void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
    }

    /**
     * show toast message
     */
    public void showToast(String message) {
        // The application context is used so the toast does not hold a reference to this activity.
        ToastUtil.show(getApplicationContext(), message);
    }

    /**
     * show formatted toast message
     */
    public void showFormattedToast(int id, String formatMessage) {
        // formatMessage fills the format placeholder of string resource id.
        ToastUtil.show(getApplicationContext(), getString(id, formatMessage));
    }

    /**
     * show toast with an unformatted string resource.
     */
    public void showToast(int id) {
        ToastUtil.show(getApplicationContext(), getString(id));
    }

    public void showLongToast(String message) {
        ToastUtil.showLong(getApplicationContext(), message);
    }
}
