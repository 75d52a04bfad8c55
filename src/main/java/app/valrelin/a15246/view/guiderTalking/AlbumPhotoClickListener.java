/*
 * Opens the picture viewer for a tapped album photo. The tapped photo bean is read from the view's
 * tag, and every photo in the owning view's photoItems is turned into a BaseModel carrying its
 * getHalfUrl value. The list and the tapped photo's index go to the shared pictureSaver, which is
 * then shown anchored at the tapped view.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingAlbumBean;

import com.sylarix.androidframe.common.javabean.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于买手圈相册图片的点击事件监听
 */
class AlbumPhotoClickListener implements View.OnClickListener {
    final ShoppersPhotosView dynamicView;

    AlbumPhotoClickListener(ShoppersPhotosView dynamicView) {
        this.dynamicView = dynamicView;
    }

    @Override
    public void onClick(View view) {
        List<BaseModel> list = new ArrayList<>();
        GuiderTalkingAlbumBean.PhotoInfoBean photoInfo = (GuiderTalkingAlbumBean.PhotoInfoBean) view.getTag(R.id.tag_position);

        // The index is looked up before the list is built, and both follow photoItems order, so
        // the tapped photo keeps its position; a missing or foreign tag gives -1, which is passed
        // on as is.
        int index = dynamicView.photoItems.indexOf(photoInfo);
        for (GuiderTalkingAlbumBean.PhotoInfoBean photoInfoBean : dynamicView.photoItems) {
            BaseModel model = new BaseModel();
            model.setPicUrl(photoInfoBean.getHalfUrl());
            list.add(model);
        }

        dynamicView.pictureSaver.setPictures(dynamicView.activity, list, index);
        dynamicView.pictureSaver.showAt(view);
    }
}
