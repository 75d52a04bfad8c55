/*
 * Receives the decoded image path, stores it as the activity's imagePath and asks the activity to
 * load it.
 */
package app.valrelin.a15246.view.microshop;

import rx.functions.Action1;

class ImageCropPathSubscriber implements Action1<String> {
    final ImageCropActivity target;
    final String path;
    
    ImageCropPathSubscriber(ImageCropActivity imageCropActivity, String path) {
        this.target = imageCropActivity;
        this.path = path;
    }
    
    @Override
    public void call(String result) {
        handleResult(result);
    }
    
    public void handleResult(String result) {
        this.target.dismissRequestLoading();
        this.target.imagePath = result;
        // True only when the emitted path equals the path given at construction, that is, when
        // compression handed back the input file itself.
        boolean defaultRatio = this.target.imagePath.equals(this.path);
        this.target.loadImage(defaultRatio);
    }
}
