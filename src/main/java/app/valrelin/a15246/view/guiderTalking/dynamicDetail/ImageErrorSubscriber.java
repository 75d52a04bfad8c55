/*
 * Error handler of the image pipeline: shows a toast on the adding activity reading 图片解析失败
 * followed by the throwable's message.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import rx.functions.Action1;

/**
 * 图片错误订阅者
 */
class ImageErrorSubscriber implements Action1 {
    private final ImageUploadCallback2 owner;

    ImageErrorSubscriber(ImageUploadCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        showError((Throwable) o);
    }

    public void showError(Throwable e) {
        owner.activity.showToast("图片解析失败 :: " + e.getMessage());
    }
}
