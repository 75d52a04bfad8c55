/*
 * Consumes the path emitted by the crop-and-save stream. If the path is non-empty and names an
 * existing file, it posts an ImageSavedEvent carrying that path on the default EventBus and
 * finishes the crop page; otherwise it shows a failure toast. Completion and error both hide the
 * loading indicator, and an error also toasts its message.
 */
package app.valrelin.a15246.view.microshop;

import com.blankj.utilcode.util.FileUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import org.greenrobot.eventbus.EventBus;

import app.valrelin.a15246.model.event.ImageSavedEvent;
import rx.Observer;

class ImageCropSaveObserver implements Observer<String> {
    final ImageCropActivity target;
    
    ImageCropSaveObserver(ImageCropActivity imageCropActivity) {
        this.target = imageCropActivity;
    }
    
    @Override
    public void onNext(String path) {
        saveAndNotify(path);
    }
    
    @Override
    public void onCompleted() {
        this.target.showLoading(false);
    }
    
    @Override
    public void onError(Throwable throwable) {
        this.target.showToast(throwable.getMessage());
        this.target.showLoading(false);
    }
    
    public void saveAndNotify(String path) {
        if (!StringUtils.isEmpty(path) && FileUtils.isFileExists(path)) {
            EventBus.getDefault().post(new ImageSavedEvent(path));
            this.target.finishPage();
        } else {
            this.target.showToast("图片保存失败");
        }
    }
}
