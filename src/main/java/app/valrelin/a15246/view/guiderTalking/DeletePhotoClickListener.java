/*
 * Turns a click on a grid cell's delete icon into a deletion request. The Integer position tag set
 * in DndGridViewAdapter.getView is used as an index into photosView.photoItems.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingAlbumBean;

class DeletePhotoClickListener implements View.OnClickListener
{
	final ShoppersPhotosView photosView;
	
	DeletePhotoClickListener( ShoppersPhotosView photosView )
	{
		super();
		this.photosView = photosView;
	}
	
	@Override
	public void onClick( View v )
	{
		int position = (Integer) v.getTag( R.id.tag_position );
		GuiderTalkingAlbumBean.PhotoInfoBean photoInfo = photosView.photoItems.get( position );
		photosView.deletePhoto( photoInfo.getAlbumPicId() );
	}
}
