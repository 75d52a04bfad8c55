/*
 * Handles a failed image decode by hiding the activity's request loading and then showing a toast
 * that appends the error's message to a fixed prefix.
 */
package app.valrelin.a15246.view.microshop;

import rx.functions.Action1;

class ImageCropErrorSubscriber implements Action1<Throwable> {
    final ImageCropActivity target;
    
    ImageCropErrorSubscriber(ImageCropActivity imageCropActivity) {
        this.target = imageCropActivity;
    }
    
    @Override
    public void call(Throwable throwable) {
        handleError(throwable);
    }
    
    public void handleError(Throwable throwable) {
        this.target.dismissRequestLoading();
        this.target.showToast("图片解析失败 :: " + throwable.getMessage());
    }
}
