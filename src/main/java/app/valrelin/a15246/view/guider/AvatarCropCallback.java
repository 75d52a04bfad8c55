/*
 * Handles the cropped image from the activity's image chooser and routes it by the activity's
 * isEditingLogo flag: true means the guider avatar, false the WeChat QR code. A non-null bitmap is
 * encoded to a string and passed to uploadAvatar in either mode. A null bitmap only restores the
 * view: the cached logo for the avatar, or the upload prompt for the QR code.
 */
package app.valrelin.a15246.view.guider;

import android.graphics.Bitmap;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.BitmapUtils;

class AvatarCropCallback implements ImageCaptureHelper.ImageCaptureCallback {
	final MyInfoActivity activity;

	AvatarCropCallback(MyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onImageCaptured(Bitmap bitmap) {
        if (activity.isEditingLogo) {
            if (bitmap == null) {
                // No image: redisplay the logo from AppPrefs.cachedGuider, with the default guider
                // image as placeholder.
                ImageLoaderManager.getInstance().displayAvatar(AppPrefs.cachedGuider.getGuiderLogo(), R.drawable.img_default_guider, activity.avatarImage);
            } else {
                String encodedBitmap = BitmapUtils.encodeToString(bitmap, 75);
                activity.uploadAvatar(encodedBitmap);
            }
        } else {
            if (bitmap == null) {
                activity.uploadText.setVisibility(View.VISIBLE);
                activity.wechatCodeImage.setVisibility(View.GONE);
            } else {
                activity.uploadText.setVisibility(View.GONE);
                activity.wechatCodeImage.setVisibility(View.VISIBLE);

                String encodedBitmap = BitmapUtils.encodeToString(bitmap, 75);
                activity.uploadAvatar(encodedBitmap);
            }
        }
    }
}
