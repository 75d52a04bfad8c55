/*
 * Handles the server reply to a photo deletion started by ShoppersPhotosView.deletePhoto. On
 * success it finds the photo by albumPicId in the group adapter's list of date groups and removes
 * it. If that group is left empty, the group is dropped too. It then refreshes every grid, the
 * empty state, the activity header and the adapters, and marks the activity as having changed
 * photos.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.content.Context;

import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingAlbumBean.PhotosBean;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import java.util.List;

class DeletePhotoCallback extends HttpCallback {
    final String albumPicId;
    final ShoppersPhotosView photosView;

    DeletePhotoCallback(ShoppersPhotosView shoppersPhotosView, Context context, String albumPicId) {
        super(context);
        this.photosView = shoppersPhotosView;
        this.albumPicId = albumPicId;
    }

    @Override
    public void onError(int statusCode) {
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        if (result.isSuccess()) {
            ToastUtil.show(this.photosView.activity, "删除成功！");
            List<PhotosBean> photos = this.photosView.groupAdapter.photos;
            for (int i = 0; i < photos.size(); i++) {
                for (int j = 0; j < photos.get(i).getAlbumList().size(); j++) {
                    String picId = photos.get(i).getAlbumList().get(j).getAlbumPicId();
                    if (this.albumPicId.equals(picId)) {
                        photos.get(i).getAlbumList().remove(j);
                        boolean groupRemoved = photos.get(i).getAlbumList().isEmpty();
                        if (groupRemoved) {
                            // An emptied group is removed so that no date row without photos stays
                            // in the list.
                            photos.remove(i);
                        }
                        for (ShoppersPhotosView.DndGridViewAdapter adapter : this.photosView.photoAdapters) {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        if (this.photosView.groupAdapter.getItemCount() == 0) {
                            GuiderTalkingActivity.isEditMode = false;
                            this.photosView.updateEmptyState();
                        }
                        this.photosView.activity.setPhotosChanged(true);
                        this.photosView.activity.updateHeader();
                        this.photosView.notifyAdapters();
                        // After a group is removed, i-- plus the outer i++ revisit the same index,
                        // which now holds the next group; e.g. with groups [A, B], emptying A
                        // removes index 0, i goes to -1 and then back to 0, which is B.
                        if (groupRemoved) {
                            i--;
                            break;
                        }
                    }
                }
            }
        }
    }
}
