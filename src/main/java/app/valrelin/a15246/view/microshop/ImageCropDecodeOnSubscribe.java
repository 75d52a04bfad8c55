/*
 * When subscribed, checks that the chosen image path exists, compresses it with ImageCompressor
 * into the activity's cache directory, and emits the compressed file's absolute path followed by
 * completion. A missing file, or any exception during compression, ends the stream with onError
 * instead, so a subscriber receives either one path or one error.
 */
package app.valrelin.a15246.view.microshop;

import com.blankj.utilcode.util.FileUtils;
import com.sylarix.androidframe.compress.ImageCompressor;

import java.io.File;

import rx.Observable;
import rx.Subscriber;

class ImageCropDecodeOnSubscribe implements Observable.OnSubscribe<String> {
    final ImageCropActivity target;
    final String path;
    
    ImageCropDecodeOnSubscribe(ImageCropActivity imageCropActivity, String path) {
        this.target = imageCropActivity;
        this.path = path;
    }
    
    @Override
    public void call(Subscriber<? super String> subscriber) {
        decodeAndEmit(subscriber);
    }
    
    public void decodeAndEmit(Subscriber<? super String> subscriber) {
        try {
            // Events are emitted only when FileUtils.isFileExists(path) returns true. Otherwise the subscriber gets
            // onError.
            if (FileUtils.isFileExists(this.path)) {
                // Only the first file in the list returned by compressSync is used; its absolute
                // path is the single emitted value.
                subscriber.onNext(ImageCompressor.compressSync(this.target.context, this.path, this.target.cacheDir).get(0).getAbsolutePath());
                subscriber.onCompleted();
            } else {
                subscriber.onError(new Throwable("File does not exist: " + this.path));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is rewrapped as a plain Throwable that carries only its message, so
            // subscribers see the text but not the original type.
            subscriber.onError(new Throwable(e.getMessage()));
        }
    }
}
