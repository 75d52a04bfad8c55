/*
 * Static factories that hand out Observable.Transformer objects for RxJava 1 chains built with
 * compose. Each lifecycle transformer builds a LifecycleBinder for its activity or fragment and
 * calls bindTo. bindTo ends the stream at the owner's DESTROY or DESTROY_VIEW event and runs it on
 * the io scheduler with results on the main thread. The loading variants then add a doOnSubscribe
 * action that calls showRequestLoading or dismissRequestLoading on the BaseView. The transformer
 * classes are raw types, so the generic return types rely on unchecked conversion, and warnings
 * are suppressed for the whole class.
 */
package com.sylarix.androidframe.transformer;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

import rx.Observable;

/**
 * 自动解除订阅关系、切换订阅、消息发送线程的转换器
 */

@SuppressWarnings("all")
public class LifecycleTransformers {

    /**
     * 在Activity销毁的时候自动解除订阅关系
     */
    public static <T> Observable.Transformer<T, T> bindActivity(com.trello.rxlifecycle.components.support.RxAppCompatActivity activity) {
        return new ActivityTransformer(activity);
    }

    /**
     * 在Fragment视图销毁的时候自动解除订阅关系
     */
    public static <T> Observable.Transformer<T, T> bindFragment(com.trello.rxlifecycle.components.RxFragment fragment) {
        return new FragmentTransformer(fragment);
    }

    /**
     * 在Support Fragment视图销毁的时候自动解除订阅关系
     */
    public static <T> Observable.Transformer<T, T> bindSupportFragment(com.trello.rxlifecycle.components.support.RxFragment supportFragment) {
        return new SupportFragmentTransformer(supportFragment);
    }

    /**
     * 在Activity中切换Loading状态
     * 订阅时按loadingEnabled显示或隐藏Loading，Activity销毁时自动解除订阅关系
     * 消息发布在主线程
     */
    public static <T> Observable.Transformer<T, T> bindActivityLoadingToggle(com.trello.rxlifecycle.components.support.RxAppCompatActivity activity, BaseView baseView, boolean loadingEnabled) {
        // Argument order differs: this method takes baseView before loadingEnabled, while the
        // transformer constructors here and in the two fragment variants take loadingEnabled
        // first.
        return new ActivityLoadingToggleTransformer(activity, loadingEnabled, baseView);
    }

    /**
     * 在Activity中显示Loading
     * 订阅时显示Loading，Activity销毁时自动解除订阅关系
     */
    public static <T> Observable.Transformer<T, T> bindActivityLoading(com.trello.rxlifecycle.components.support.RxAppCompatActivity activity, BaseView baseView) {
        return new ActivityLoadingTransformer(activity, baseView);
    }

    /**
     * 在Fragment中切换Loading状态
     * 订阅时按loadingEnabled显示或隐藏Loading，Fragment视图销毁时自动解除订阅关系
     * 消息发布在主线程
     */
    public static <T> Observable.Transformer<T, T> bindFragmentLoadingToggle(com.trello.rxlifecycle.components.RxFragment fragment, BaseView baseView, boolean loadingEnabled) {
        return new FragmentLoadingToggleTransformer(fragment, loadingEnabled, baseView);
    }

    /**
     * 在Support Fragment中切换Loading状态
     * 订阅时按loadingEnabled显示或隐藏Loading，Fragment视图销毁时自动解除订阅关系
     * 消息发布在主线程
     */
    public static <T> Observable.Transformer<T, T> bindSupportFragmentLoadingToggle(com.trello.rxlifecycle.components.support.RxFragment supportFragment, BaseView baseView, boolean loadingEnabled) {
        return new SupportFragmentLoadingToggleTransformer(supportFragment, loadingEnabled, baseView);
    }

    /**
     * 在Activity销毁的时候自动解除订阅关系（同bindActivity）
     */
    public static <T> Observable.Transformer<T, T> bindLifecycle(com.trello.rxlifecycle.components.support.RxAppCompatActivity activity) {
        return bindActivity(activity);
    }

    /**
     * 在Activity中显示Loading（同bindActivityLoading）
     */
    public static <T> Observable.Transformer<T, T> bind(com.trello.rxlifecycle.components.support.RxAppCompatActivity activity, BaseView baseView) {
        return bindActivityLoading(activity, baseView);
    }

    /**
     * 在Activity中切换Loading状态（同bindActivityLoadingToggle）
     */
    public static <T> Observable.Transformer<T, T> bind(com.trello.rxlifecycle.components.support.RxAppCompatActivity activity, BaseView baseView, boolean loadingEnabled) {
        return bindActivityLoadingToggle(activity, baseView, loadingEnabled);
    }

    /**
     * Activity销毁时自动解除订阅关系，不显示Loading：订阅时隐藏之前的Loading
     */
    public static <T> Observable.Transformer<T, T> bindToLifecycle(com.trello.rxlifecycle.components.support.RxAppCompatActivity activity, BaseView baseView) {
        return bindActivityLoadingToggle(activity, baseView, false);
    }

    /**
     * 切换执行线程，指定订阅线程，消息发布线程为主线程
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        // Returns a new SchedulerTransformer on each call. It has no lifecycle binding, so no
        // activity or fragment event ends the stream.
        return new SchedulerTransformer();
    }

    /**
     * Holds one owner, set by whichever constructor was used; the other two fields stay null. The
     * overload is chosen by the argument's static type.
     */
    static class LifecycleBinder {
        private com.trello.rxlifecycle.components.support.RxAppCompatActivity activity;
        private com.trello.rxlifecycle.components.support.RxFragment supportFragment;
        private com.trello.rxlifecycle.components.RxFragment fragment;

        public LifecycleBinder(com.trello.rxlifecycle.components.support.RxAppCompatActivity activity) {
            this.activity = activity;
        }

        public LifecycleBinder(com.trello.rxlifecycle.components.RxFragment fragment) {
            this.fragment = fragment;
        }

        public LifecycleBinder(com.trello.rxlifecycle.components.support.RxFragment supportFragment) {
            this.supportFragment = supportFragment;
        }

        /**
         * Binds the source to the owner's lifecycle, then applies subscribeOn(io) and
         * observeOn(main) in either branch. If the owner passed in was null, all three fields are
         * null and the source gets only the schedulers, with no lifecycle binding.
         */
        final <T> Observable<T> bindTo(Observable<T> source) {

            Observable<T> observable = null;

            if (activity != null) {
                // bindUntilEvent ends the stream when the activity reaches DESTROY.
                observable = source.compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
            } else if (fragment != null) {
                // Fragments end at DESTROY_VIEW, when their view is torn down, rather than when
                // the fragment itself is destroyed.
                observable = source.compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
            } else if (supportFragment != null) {
                observable = source.compose(supportFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
            }


            // observeOn follows subscribeOn, so items produced on io threads reach subscribers on
            // the Android main thread.
            return observable != null
                    ? observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    : source.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        }
    }
}
