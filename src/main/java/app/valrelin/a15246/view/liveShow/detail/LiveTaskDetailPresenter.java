/*
 * Turns three server calls into Observables that end in TaskView callbacks: loading a task,
 * uploading and setting a cover, and changing a task's status. Each chain is composed with a
 * lifecycle transformer built from mContext cast to RxAppCompatActivity, so the context must be
 * such an activity or the cast throws. The request work is delegated to OnSubscribe helper classes
 * that receive this presenter.
 */
package app.valrelin.a15246.view.liveShow.detail;

import android.content.Context;
import android.graphics.Bitmap;


import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;
import com.sylarix.androidframe.rx.ViewSubscriber;
import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

public class LiveTaskDetailPresenter extends BasePresenter<LiveTaskDetailContract.TaskView> {

    public LiveTaskDetailPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    public void loadTask(final int taskId) {
        // A negative id, such as the -1 the activity uses for a missing extra, sends no request,
        // and the view is never called.
        if (taskId >= 0)
            Observable.unsafeCreate(new Observable.OnSubscribe<LiveTaskBean>() {
                @Override
                public void call(Subscriber<? super LiveTaskBean> subscriber) {
                    // A new LiveTaskOnSubscribe is created for each subscription and drives the
                    // subscriber with the fetched task.
                    new LiveTaskOnSubscribe(LiveTaskDetailPresenter.this, taskId).subscribeTask(subscriber);
                }
            }).compose(LifecycleTransformers.bindToLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView())).subscribe(new ViewSubscriber<LiveTaskBean>(getView()) {
                @Override
                public void onNext(LiveTaskBean liveTaskEntity) {
                    // The loaded bean goes straight to the view, which ignores null.
                    getView().onTaskLoaded(liveTaskEntity);
                }
            });
    }

    /**
     * Uploads the bitmap as an image (ImageUploadOnSubscribe), then sets the returned address as
     * the task's cover (uploadPicture).
     */
    public void uploadCover(final Bitmap cover, final int liveId) {
        Observable.unsafeCreate(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The helper receives this presenter, which gives it access to uploadPicture for
                // the second step.
                new ImageUploadOnSubscribe(LiveTaskDetailPresenter.this, liveId, cover).subscribeUpload(subscriber);
            }
        }).compose(LifecycleTransformers.bindToLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView())).subscribe(new ViewSubscriber<String>(getView()) {
            @Override
            public void onNext(String coverUrl) {
                getView().onCoverUploaded(coverUrl);
            }
        });
    }

    /**
     * Sets the uploaded image address as the task's cover; the subscriber receives the address
     * solely after the server accepts it.
     */
    void uploadPicture(final Subscriber<? super String> subscriber, String picUrl, int liveId) {
        // The guider id comes from the stored preferences. The callback is handed picUrl so it can
        // emit that address.
        GuiderApi.getInstance().submitLiveTaskPic(AppPrefs.getGuider().getGuiderId(), liveId, picUrl, new ValueCallback2(this, mContext, true, subscriber, picUrl));
    }

    public void updateTaskStatus(final int liveId, final int status, final String reason) {
        // ListOnSubscribe carries the id, status and reason and performs the status request.
        Observable.unsafeCreate(new ListOnSubscribe(this, liveId, status, reason))
                .compose(LifecycleTransformers.bindToLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView())).subscribe(new ViewSubscriber<HttpResult>(getView()) {
            @Override
            public void onNext(HttpResult result) {
                // Only a successful reply arrives here; a refused one shows no toast and leaves the
                // dialog and page open.
                ToastUtil.show(mContext, status == LiveShowTaskDetailActivity.ACTION_ACCEPT ? "接受直播任务成功" : "拒绝直播任务成功");
                // The status is passed back unchanged, and the activity compares it with
                // ACTION_ACCEPT to choose which dialog to close.
                getView().onActionResult(status);
            }
        });
    }
}
