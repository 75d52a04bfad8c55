package app.valrelin.a15246.view.liveShow.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;
import com.sylarix.androidframe.rx.ViewSubscriber;
import com.sylarix.module.http.HttpCallback;

import rx.Observable;
import rx.Subscriber;

/**
 * Loads a task, uploads its cover and sends accept or refuse status. Each call casts mContext, so
 * a context of another type throws ClassCastException.
 */
public class LiveTaskDetailPresenter extends BasePresenter<LiveTaskDetailContract.TaskView> {

    public LiveTaskDetailPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    /**
     * Negative ids, such as the activity's -1 default, are skipped and nothing is loaded.
     */
    public void loadTask(final int taskId) {
        if (taskId >= 0)
            Observable.unsafeCreate(new Observable.OnSubscribe<LiveTaskBean>() {
                @Override
                public void call(Subscriber<? super LiveTaskBean> subscriber) {
                    GuiderApi.getInstance().analyticLiveMsgUrl(taskId, true, subscriber);
                }
            }).compose(LifecycleTransformers.bindToLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView())).subscribe(new ViewSubscriber<LiveTaskBean>(getView()) {
                @Override
                public void onNext(LiveTaskBean liveTaskEntity) {
                    getView().onTaskLoaded(liveTaskEntity);
                }
            });
    }

    /**
     * Compresses the bitmap as JPEG at quality 100 and sends it as Base64 text. Every 3 bytes
     * become 4 characters, so a 300 KB image becomes about 400 KB before the line breaks
     * Base64.DEFAULT adds.
     */
    public void uploadCover(final Bitmap cover, final int liveId) {
        Observable.unsafeCreate(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                cover.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                uploadPicture(subscriber, Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT), liveId);
            }
        }).compose(LifecycleTransformers.bindToLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView())).subscribe(new ViewSubscriber<String>(getView()) {
            @Override
            public void onNext(String s) {
                getView().onCoverUploaded(s);
            }
        });
    }

    /**
     * Only onSuccess is overridden, so the subscriber receives a URL string solely after a
     * successful upload.
     */
    void uploadPicture(final Subscriber<? super String> subscriber, String keyword, int liveId) {
        GuiderApi.getInstance().uploadLivePicture(AppPrefs.getGuider().getGuiderId(), liveId, keyword, new HttpCallback(mContext, true) {
            @Override
            public void onSuccess(String result) {
                subscriber.onNext(result);
            }
        });
    }

    /**
     * Status 1 accepts and 2 refuses. The view is told only when the server reports success.
     */
    public void updateTaskStatus(final int liveId, final int status, final String reason) {
        Observable.unsafeCreate(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                GuiderApi.getInstance().updateTaskStatus(AppPrefs.getGuider().getGuiderId(), liveId, status, reason, subscriber);
            }
        }).compose(LifecycleTransformers.bindToLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView())).subscribe(new ViewSubscriber<Boolean>(getView()) {
            @Override
            public void onNext(Boolean success) {
                // A false result shows no toast and leaves the dialog and page open.
                if (success) {
                    ToastUtil.show(mContext, status == 1 ? "接受直播任务成功" : "拒绝直播任务成功");
                    getView().onActionResult(status);
                }
            }
        });
    }
}
