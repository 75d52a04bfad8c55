/*
 * Processes a JPEG delivered by the camera for CustomerCameraActivity. It decodes the image, turns
 * it 90 degrees and writes it to one fixed file under the storage root. It then scales the image
 * and, by the degree read back from that file, rotates it again before showing it in editPicView.
 * Success enables the done button, sets captured and stops the loading animation; any exception is
 * only printed.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

import com.sylarix.androidframe.common.file.FileConfig;
import com.sylarix.androidframe.common.file.StorageUtils;
import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.module.common.LogUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

class PictureSaveCallback implements Camera.PictureCallback
{
	final CustomerCameraActivity activity;
	
	PictureSaveCallback( CustomerCameraActivity activity )
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public void onPictureTaken( byte[] data, Camera camera )
	{
		// The label changes before decoding, so it reads as retake even when processing fails.
		activity.cancelTv.setText( "重拍" );
		try
		{
			Bitmap orgBitmap = BitmapFactory.decodeByteArray( data, 0, data.length );

			File targetFile = null;
			FileConfig fileConfig = new FileConfig();
			fileConfig.setDirType( FileConfig.TYPE_STORAGE_ROOT );
			fileConfig.setFilePath( "/QrCode/Pictures.jpg" );
			targetFile = StorageUtils.getFile( activity, fileConfig );

			LogUtil.d( "CustomerCameraActivity", "filePath ==2>" + targetFile.getAbsolutePath() );

			BufferedOutputStream out = new BufferedOutputStream( new FileOutputStream( targetFile ) );

			Matrix matrix = new Matrix();
			matrix.postRotate( 90 );

			Bitmap finalBitmap = Bitmap.createBitmap( orgBitmap, 0, 0, orgBitmap.getWidth(), orgBitmap.getHeight(), matrix, true );
			// getByteCount() is the decoded pixel size, not the JPEG size: a 1000x1000 ARGB_8888
			// bitmap is 4,000,000 bytes, or 3906 KB, so it is saved at quality 70.
			if( orgBitmap != null && (orgBitmap.getByteCount() / 1024) > 1024 )// 图片大于1M时降低压缩质量
			{
				finalBitmap.compress( Bitmap.CompressFormat.JPEG, 70, out );
			} else
			{
				finalBitmap.compress( Bitmap.CompressFormat.JPEG, 100, out );
			}
			out.flush();
			out.close();
			// 旋转图片
			int angle = BitmapUtils.readPictureDegree( targetFile.getAbsolutePath() );
			activity.photo = activity.scaleBitmap( finalBitmap );
			if( angle > 0 )
			{
				activity.photo = BitmapUtils.rotateBitmap( activity.photo, angle );
			}
			activity.doneTv.setClickable( true );

			activity.captured = true;
			activity.editPicView.setImageBitmap( activity.photo );
			if( activity.rotateAnimation != null )
			{
				activity.rotateAnimation.cancel();
			}

		} catch( Exception e )
		{
			e.printStackTrace();
		}
	}
}
