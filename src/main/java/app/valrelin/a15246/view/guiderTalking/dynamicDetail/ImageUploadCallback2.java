/*
 * Receives a chosen image path and starts the pipeline. ImageCompressOnSubscribe compresses the
 * image, then BitmapLoadSubscriber adds the result on success or ImageErrorSubscriber shows a
 * toast on failure.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.sylarix.androidframe.Component.image.callback.ImagePathCallback;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

/**
 * 图片路径回调：压缩后加入图片列表
 */
class ImageUploadCallback2 implements ImagePathCallback {
    /**
     * Package-visible so the pipeline classes can reach the activity's fields.
     */
    final DynamicDetailAddingActivity activity;

    ImageUploadCallback2(DynamicDetailAddingActivity activity) {this.activity = activity;}

    @Override
    public void onResult(String path) {
        // A blank path starts nothing.
        if (!StringUtils.isEmpty(path)) {
            // bindUntilEvent(DESTROY) ends the chain when the activity is destroyed, and
            // applySchedulers sets the threads it runs and delivers on.
            Observable.unsafeCreate(new ImageCompressOnSubscribe(this, path))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(LifecycleTransformers.applySchedulers())
                    .subscribe(new BitmapLoadSubscriber(this), new ImageErrorSubscriber(this));
        }
    }
}
