/*
 * Takes the path of a compressed image from the pipeline that ImageUploadCallback2 builds and
 * decodes it into a Bitmap. On success it adds the path to the adding activity's attachments, adds
 * the bitmap to the shared BitmapLoader.bitmapCache, refreshes the image adapter and swaps the add
 * icon for the image grid.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.graphics.Bitmap;
import android.view.View;

import app.valrelin.a15246.presenter.guiderTalking.BitmapLoader;

import com.blankj.utilcode.util.ImageUtils;
import com.sylarix.androidframe.common.javabean.BaseModel;
import com.sylarix.androidframe.common.text.StringUtils;

import rx.functions.Action1;

/**
 * 图片加载订阅者
 */
class BitmapLoadSubscriber implements Action1 {
    private final ImageUploadCallback2 owner;

    BitmapLoadSubscriber(ImageUploadCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        // The cast assumes the upstream Observable emits Strings, which ImageCompressOnSubscribe
        // does.
        addImage((String) o);
    }

    public void addImage(String path) {
        if (!StringUtils.isEmpty(path)) {
            Bitmap bitmap = ImageUtils.getBitmap(path);
            // A blank path, or a path that fails to decode, adds nothing and leaves the views as
            // they were.
            if (bitmap != null) {
                BaseModel model = new BaseModel();
                model.setPicUrl(path);
                // The attachment model and the bitmap are appended in the same step, one entry in
                // each list per decoded image.
                owner.activity.attachments.add(model);
                BitmapLoader.bitmapCache.add(bitmap);
                if (owner.activity.imageAdapter != null) {
                    owner.activity.imageAdapter.notifyDataSetChanged();
                }
                // Once any bitmap is cached, the add icon is hidden and the grid is shown; nothing
                // in this class switches them back.
                if (BitmapLoader.bitmapCache.size() > 0) {
                    owner.activity.addIconView.setVisibility(View.GONE);
                    owner.activity.imageGrid.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
