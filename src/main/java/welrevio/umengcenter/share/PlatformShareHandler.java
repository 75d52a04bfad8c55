/*
 * Base for the interceptor stored in ShareContent. The center calls handlePlatform, then installs
 * the ImageGenerateCallback that finishes the share.
 */
package welrevio.umengcenter.share;

public abstract class PlatformShareHandler {
    public interface ImageGenerateCallback {
        void onComplete( boolean isSuccess, String imageUrlOrBase64);
    }
    private ImageGenerateCallback callback;

    public ImageGenerateCallback getCallback() {
        return callback;
    }

    public void setCallback(ImageGenerateCallback callback) {
        this.callback = callback;
    }
    public abstract void handlePlatform(Platform platform);
}
