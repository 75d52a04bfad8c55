/*
 * Runs a portrait, title-less camera screen that previews through a SurfaceView, takes a JPEG
 * after a successful autofocus and hands the photo on. The surface callbacks own the camera's
 * life: it opens on creation, is configured and previewed on change, and is released on
 * destruction. The focusing flag links toggleFocus, onAutoFocus and the retake path, and the
 * captured flag and photo decide whether Done submits anything. The WayStationState extra chooses
 * where Done puts the photo: the BitmapLoader static lists, optionally followed by
 * SubmitLoadingActivity. The click listeners and picture callback are built with this activity, so
 * they can reach its fields.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.presenter.guiderTalking.BitmapLoader;
import app.valrelin.a15246.view.guiderTalking.dynamicDetail.SubmitLoadingActivity;

import com.sylarix.androidframe.common.click.FastClickChecker;

import java.io.IOException;

public class CustomerCameraActivity extends Activity implements Camera.AutoFocusCallback,
        SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Request code passed when SubmitLoadingActivity is started for a result in "photo" mode.
     */
    public static final int PHOTO_REQUEST_CODE = 8;
    private static final String TAG = "CustomerCameraActivity";
    SurfaceView surfaceView;
    SurfaceHolder surfaceHolder;
    Camera camera;
    Button captureButton;
    ImageView editPicView;
    Context context;
    private String wayStationState;
    Bitmap photo;
    TextView cancelTv;
    TextView doneTv;
    /**
     * focusing is true while an autofocus request is outstanding or was left unresolved, and
     * captured must be true before Done submits the photo.
     */
    boolean focusing = false, captured;
    Animation rotateAnimation;
    private String tagIds;
    private String groupId;
    /**
     * 拍照之后的控件逻辑
     */
    View.OnClickListener editPicClickListener = new CustomerCameraClickListener(this);
    /**
     * 拍照的点击监听
     */
    View.OnClickListener captureClickListener = new RetakeClickListener(this);
    /**
     * The JPEG callback that onAutoFocus passes to takePicture.
     */
    Camera.PictureCallback pictureCallback = new PictureSaveCallback(this);
    private FastClickChecker clickThrottle = new FastClickChecker();
    private boolean submitEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        setContentView(R.layout.activity_customer_camera);
        Intent intent = getIntent();
        wayStationState = intent.getStringExtra("WayStationState");
        tagIds = intent.getStringExtra("tagIds");
        groupId = intent.getStringExtra("groupId");
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_dialog);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView1);
        cancelTv = (TextView) findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(this);
        doneTv = (TextView) findViewById(R.id.done_tv);
        doneTv.setClickable(false);
        doneTv.setOnClickListener(this);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        context = this;
        // Push buffers are required for camera preview surfaces on older Android versions, and
        // newer versions set the type automatically.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        captureButton = (Button) findViewById(R.id.capture);
        editPicView = (ImageView) findViewById(R.id.editPic);
        captureButton.setOnClickListener(captureClickListener);
        editPicView.setOnClickListener(editPicClickListener);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // surfaceCreated always runs before surfaceChanged, so the camera has been opened by this
        // point.
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPictureFormat(PixelFormat.JPEG);
        camera.setParameters(parameters);
        // Rotates the preview by 90 degrees to match the portrait orientation locked in onCreate.
        camera.setDisplayOrientation(90);
        camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The null check keeps an already open camera from being opened a second time.
        // Camera.open() takes the first back-facing camera.
        if (camera == null) {
            camera = Camera.open();
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                // If the display cannot be attached, the error is only printed, and the preview
                // started later has no surface to draw on.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing here gives the camera back to the system. releaseCamera also nulls the field,
        // so a new surface reopens the camera.
        releaseCamera();
    }

    /**
     * Trace: with focusing false, autofocus starts and focusing becomes true, and onAutoFocus then
     * takes the picture. With focusing true, the preview restarts and focusing becomes false.
     */
    final void toggleFocus() {
        if (!focusing) {
            camera.autoFocus(this);
            focusing = true;
        } else {
            if (camera != null) {
                camera.startPreview();
                focusing = false;
            }
        }
    }

    /**
     * Only a successful focus takes a picture. After a failure focusing stays true, so the next
     * toggleFocus call restarts the preview instead of focusing again.
     */
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            Camera.Parameters parameters = this.camera.getParameters();
            parameters.setPictureFormat(PixelFormat.JPEG);
            // Preview and picture sizes are fixed at 1920x1080. setParameters throws if the device
            // rejects them, and the empty catch lets the picture be taken with the previous
            // settings.
            parameters.setPreviewSize(1920, 1080);
            parameters.setPictureSize(1920, 1080);
            parameters.setJpegQuality(100);
            try {
                this.camera.setParameters(parameters);
            } catch (Exception e) {
            }
            // The shutter and raw callbacks are null, so only the JPEG data reaches
            // pictureCallback.
            this.camera.takePicture(null, null, pictureCallback);
        }

    }

    public Bitmap scaleBitmap(Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        float scale = (float) bitmapWidth / bitmapWidth;
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 缩放图片动作
        matrix.postScale(scale, scale);
        // Builds a new bitmap from the whole source through a matrix scaled equally on both axes,
        // and the filter flag smooths the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight,
                matrix, true);
    }

    private void releaseCamera() {
        // The preview is stopped before release, and nulling the field afterwards lets
        // surfaceCreated open a fresh camera.
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key press finishes the activity. Auto-repeated presses are ignored.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) { // 点击取消或重拍
            case R.id.cancel_tv:
                // The label text records the mode: "重拍" means a photo was taken and can be
                // retaken, and any other text closes the screen.
                if (cancelTv.getText().equals("重拍")) {
                    cancelTv.setText("取消");
                    captured = false;
                    editPicView.setImageBitmap(null);
                    // Forcing focusing to true makes toggleFocus take its restart-preview branch,
                    // so a retake resumes the live preview without starting autofocus.
                    focusing = true;
                    toggleFocus();
                } else {
                    finish();
                }
                break;
            case R.id.done_tv:
                if (photo != null) {
                    // Done is made unclickable first so a second tap cannot submit the same photo
                    // twice.
                    doneTv.setClickable(false);
                    if (captured && submitEnabled) {
                        // "photo" and "sendAllCamera" replace the contents of bitmapList and open
                        // SubmitLoadingActivity, while "dynamic" only replaces thumbBitmaps. Any
                        // other value stores nothing, yet the activity still finishes.
                        if (wayStationState.equals("photo")) {
                            BitmapLoader.bitmapList.clear();
                            BitmapLoader.bitmapList.add(photo);
                            Intent i = new Intent(this, SubmitLoadingActivity.class);
                            i.putExtra("photos", "yesphoto");
                            startActivityForResult(i, PHOTO_REQUEST_CODE);
                        } else if (wayStationState.equals("dynamic")) {
                            BitmapLoader.thumbBitmaps.clear();
                            BitmapLoader.thumbBitmaps.add(photo);
                        } else if (wayStationState.equals("sendAllCamera")) {
                            BitmapLoader.bitmapList.clear();
                            BitmapLoader.bitmapList.add(photo);
                            Intent i = new Intent(this, SubmitLoadingActivity.class);
                            i.putExtra("tagIds", tagIds);
                            i.putExtra("groupId", groupId);
                            i.putExtra("photos", "sendAllCamera");
                            startActivity(i);
                        }
                        // The camera screen closes in every mode once a captured photo has been
                        // handed on.
                        finish();
                    } else {
                        // A tap without a captured photo submits nothing, and later taps can still
                        // submit once a photo is captured.
                        doneTv.setClickable(true);
                    }
                }
                break;
            default:
                break;
        }
    }
}
