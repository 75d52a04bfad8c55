/*
 * Source of the image pipeline built in ImageUploadCallback2. On subscription it compresses the
 * image at path synchronously into the activity's imageDir, emits the absolute path of the first
 * compressed file, then completes. An IOException is reported through onError instead.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import com.sylarix.androidframe.compress.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * 图片压缩订阅
 */
class ImageCompressOnSubscribe implements Observable.OnSubscribe {
    private final ImageUploadCallback2 owner;
    private final String path;

    ImageCompressOnSubscribe(ImageUploadCallback2 owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void call(Object o) {
        // The raw subscriber is cast to a String subscriber, matching what BitmapLoadSubscriber
        // expects downstream.
        emitPath((Subscriber<? super String>) o);
    }

    public void emitPath(Subscriber<? super String> subscriber) {
        try {
            List<File> files = ImageCompressor.compressSync(owner.activity, path, owner
                    .activity.imageDir);
            // Only the first compressed file is used; an empty list would throw here, outside the
            // IOException handler.
            File file = files.get(0);
            subscriber.onNext(file.getAbsolutePath());
            subscriber.onCompleted();
        } catch (IOException e) {
            e.printStackTrace();
            // The error is rewrapped with only the message, which ImageErrorSubscriber shows in a
            // toast.
            subscriber.onError(new Throwable(e.getMessage()));
        }
    }
}
