package com.sylarix.androidframe.transformer;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

import rx.bk;

/**
 * 自动解除订阅关系、切换订阅、消息发送线程的转换器
 */

@SuppressWarnings("all")
public class LifecycleTransformers {

    /**
     * 在Activity销毁的时候自动解除订阅关系
     */
    public static <T> bk.c<T, T> bindActivity(com.trello.rxlifecycle.components.a.a activity) {
        return new ActivityTransformer(activity);
    }

    /**
     * 在Fragment视图销毁的时候自动解除订阅关系
     */
    public static <T> bk.c<T, T> bindFragment(com.trello.rxlifecycle.components.d fragment) {
        return new FragmentTransformer(fragment);
    }

    /**
     * 在Support Fragment视图销毁的时候自动解除订阅关系
     */
    public static <T> bk.c<T, T> bindSupportFragment(com.trello.rxlifecycle.components.a.d supportFragment) {
        return new SupportFragmentTransformer(supportFragment);
    }

    /**
     * 在Activity中切换Loading状态
     * 订阅时按loadingEnabled显示或隐藏Loading，Activity销毁时自动解除订阅关系
     * 消息发布在主线程
     */
    public static <T> bk.c<T, T> bindActivityLoadingToggle(com.trello.rxlifecycle.components.a.a activity, BaseView baseView, boolean loadingEnabled) {
        return new ActivityLoadingToggleTransformer(activity, loadingEnabled, baseView);
    }

    /**
     * 在Activity中显示Loading
     * 订阅时显示Loading，Activity销毁时自动解除订阅关系
     */
    public static <T> bk.c<T, T> bindActivityLoading(com.trello.rxlifecycle.components.a.a activity, BaseView baseView) {
        return new ActivityLoadingTransformer(activity, baseView);
    }

    /**
     * 在Fragment中切换Loading状态
     * 订阅时按loadingEnabled显示或隐藏Loading，Fragment视图销毁时自动解除订阅关系
     * 消息发布在主线程
     */
    public static <T> bk.c<T, T> bindFragmentLoadingToggle(com.trello.rxlifecycle.components.d fragment, BaseView baseView, boolean loadingEnabled) {
        return new FragmentLoadingToggleTransformer(fragment, loadingEnabled, baseView);
    }

    /**
     * 在Support Fragment中切换Loading状态
     * 订阅时按loadingEnabled显示或隐藏Loading，Fragment视图销毁时自动解除订阅关系
     * 消息发布在主线程
     */
    public static <T> bk.c<T, T> bindSupportFragmentLoadingToggle(com.trello.rxlifecycle.components.a.d supportFragment, BaseView baseView, boolean loadingEnabled) {
        return new SupportFragmentLoadingToggleTransformer(supportFragment, loadingEnabled, baseView);
    }

    /**
     * 在Activity销毁的时候自动解除订阅关系（同bindActivity）
     */
    public static <T> bk.c<T, T> bindLifecycle(com.trello.rxlifecycle.components.a.a activity) {
        return bindActivity(activity);
    }

    /**
     * 在Activity中显示Loading（同bindActivityLoading）
     */
    public static <T> bk.c<T, T> bind(com.trello.rxlifecycle.components.a.a activity, BaseView baseView) {
        return bindActivityLoading(activity, baseView);
    }

    /**
     * 在Activity中切换Loading状态（同bindActivityLoadingToggle）
     */
    public static <T> bk.c<T, T> bind(com.trello.rxlifecycle.components.a.a activity, BaseView baseView, boolean loadingEnabled) {
        return bindActivityLoadingToggle(activity, baseView, loadingEnabled);
    }

    /**
     * Activity销毁时自动解除订阅关系，不显示Loading：订阅时隐藏之前的Loading
     */
    public static <T> bk.c<T, T> bindToLifecycle(com.trello.rxlifecycle.components.a.a activity, BaseView baseView) {
        return bindActivityLoadingToggle(activity, baseView, false);
    }

    /**
     * 切换执行线程，指定订阅线程，消息发布线程为主线程
     */
    public static <T> bk.c<T, T> applySchedulers() {
        return new SchedulerTransformer();
    }

    /**
     * Holds exactly one of the three lifecycle owners and leaves the other two null, so bindTo
     * picks its branch by whichever constructor was used.
     */
    static class LifecycleBinder {
        private com.trello.rxlifecycle.components.a.a activity;
        private com.trello.rxlifecycle.components.a.d supportFragment;
        private com.trello.rxlifecycle.components.d fragment;

        public LifecycleBinder(com.trello.rxlifecycle.components.a.a activity) {
            this.activity = activity;
        }

        public LifecycleBinder(com.trello.rxlifecycle.components.d fragment) {
            this.fragment = fragment;
        }

        public LifecycleBinder(com.trello.rxlifecycle.components.a.d supportFragment) {
            this.supportFragment = supportFragment;
        }

        /**
         * Applies the lifecycle limit first, then the same subscribeOn/observeOn pair as
         * SchedulerTransformer. Checked in the order activity, fragment, support fragment. With a
         * null owner the source is still switched but never bound to a lifecycle event.
         */
        final <T> bk<T> bindTo(bk<T> source) {

            bk<T> observable = null;

            if (activity != null) {
                // Activity streams end at DESTROY. The two fragment branches end earlier, at
                // DESTROY_VIEW.
                observable = source.compose(activity.a(ActivityEvent.DESTROY));
            } else if (fragment != null) {
                observable = source.compose(fragment.a(FragmentEvent.DESTROY_VIEW));
            } else if (supportFragment != null) {
                observable = source.compose(supportFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
            }


            // Both branches end with identical thread switching, so only the lifecycle limit
            // differs between them.
            return observable != null
                    ? observable.subscribeOn(rx.e.c.e()).observeOn(rx.a.b.a.a())
                    : source.subscribeOn(rx.e.c.e()).observeOn(rx.a.b.a.a());
        }
    }
}
