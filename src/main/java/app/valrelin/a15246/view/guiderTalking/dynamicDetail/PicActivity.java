/*
 * Picks photos from the device's image store and adds them to the shared path list
 * BitmapLoader.pathList. A background task queries MediaStore for thumbnails and images and groups
 * the images by folder. It fills the folder list, then shows the first folder in a grid whose cell
 * 0 is a camera placeholder. The folder popup, grid adapter, preview pager and listener classes
 * all read and change the activity's fields. Selection state comes from BitmapLoader.pathList, so
 * a path chosen earlier shows as checked when the grid is rebuilt. A camera result is cropped and
 * added to that list before the page finishes.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.Images.Thumbnails;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.guiderTalking.ImageBucketBean;
import app.valrelin.a15246.model.javabean.guiderTalking.ImageItemBean;
import app.valrelin.a15246.presenter.guiderTalking.BitmapLoader;
import app.valrelin.a15246.view.BaseActivity;
import app.valrelin.a15246.view.guiderTalking.ImageBucketAdapter;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.file.FileUtils;
import com.sylarix.androidframe.common.click.FastClickChecker;
import com.sylarix.androidframe.common.image.CropUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.compress.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PicActivity
	extends BaseActivity
	implements ViewPager.OnPageChangeListener
{
	private static final String		TAG	= "PicActivity";
	public static final String		IMAGE_LIST_KEY = "imagelist";
	private TextView				backView;

	public static final int REQUEST_CAMERA = 5;
	public static final int REQUEST_CROP = 6;
	public static final int REQUEST_GALLERY = 7;

	/**
	 * Cap on selected photos; it is not read anywhere in this activity itself.
	 */
	public static final int MAX_PHOTO_COUNT = 6;
	public String tagIds;
	public String groupId;
	public String toUsers;
	RelativeLayout bottomLayout;
	private TextView chooseDirView;
	public TextView confirmView;
	@SuppressLint("NewApi") DirPopup dirPopup;

	/**
	 * Index into bucketList of the folder being shown; showPreview builds its pages from this
	 * folder.
	 */
	int currentBucket = 0;
	/**
	 * The same list object is handed to the folder adapter in DirPopup. The load task clears and
	 * refills it rather than replacing it.
	 */
	ArrayList<ImageBucketBean> bucketList = new ArrayList<ImageBucketBean>();
	ArrayList<ImageItemBean> imageItems = new ArrayList<ImageItemBean>();
	/**
	 * Maps a MediaStore image id, as a string, to its thumbnail file path; filled by
	 * readThumbnails before the images are scanned.
	 */
	HashMap<String, String> thumbnailPaths = new HashMap<String, String>();

	List<HashMap<String, String>> dataMaps = new ArrayList<HashMap<String, String>>();
	/**
	 * Folders keyed by MediaStore bucket id, built up by scanImages; getBuckets turns its values
	 * into a list.
	 */
	HashMap<String, ImageBucketBean> bucketMap = new HashMap<String, ImageBucketBean>();

	@SuppressWarnings("deprecation")
	private ContentResolver contentResolver;

	//拍照相关
	private String cameraFilePath;
	private Uri cameraUri;
	private Uri cropUri;
	/**
	 * Set once scanImages finishes, so getBuckets rescans only when asked to force a refresh.
	 */
	boolean imagesLoaded = false;
	public GridView gridView;
	String photoPath;
	public ImageGridAdapter imageAdapter;
	ImageBucketAdapter dirAdapter;
	FastClickChecker clickThrottle = new FastClickChecker();
	AdapterView.OnItemClickListener dirItemClickListener = new BucketItemClickListener(this);

	View.OnClickListener clickListener = new PicActivityClickListener(this);

	private TextView numView;
	private View photoPopupView;
	private ArrayList<ImageItemBean> previewItems = new ArrayList<ImageItemBean>();
	/**
	 * Grid position of the photo to preview; because grid cell 0 is the camera placeholder, the
	 * matching preview page is selectedPosition - 1.
	 */
	int selectedPosition;
	/**
	 * Count of selected photos, first synced from BitmapLoader.pathList when the grid draws a row.
	 */
	int selectedCount = 0;

	@SuppressWarnings("deprecation")
	PreviewPopup previewPopup;

	private RelativeLayout popupContainer;

	ViewPager viewPager;

	private Bitmap bitmap;

	private int screenHeight;

	private LayoutInflater layoutInflater;


	public static Bitmap placeholderBitmap;

	/**
	 * Told the number of selected photos when the grid adapter first syncs with
	 * BitmapLoader.pathList.
	 */
	interface OnCountChangedListener{
		public void onCountChanged(int count);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.initActivity(savedInstanceState, R.layout.activity_pic, 0);
	}

	@Override
	public void initViews()
	{
		super.initViews();
		setFirstLoading(false);
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Screen height in pixels; it sizes both popups, so it must be read before DirPopup is
		// built on the next line.
		screenHeight = dm.heightPixels;

		dirPopup = new DirPopup(this);
		chooseDirView = (TextView) findViewById(R.id.id_choose_dir);
		backView = (TextView) findViewById(R.id.tv_back);
		bottomLayout = (RelativeLayout) findViewById(R.id.id_bottom_ly);
		confirmView = (TextView) findViewById(R.id.bt);

		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// The grid stays invisible until LoadImagesTask has filled it in onLoaded.
		gridView.setVisibility(View.INVISIBLE);
		// Decodes the launcher icon once into a static bitmap that other classes can use as a
		// placeholder.
		placeholderBitmap = BitmapFactory.decodeResource(getResources(),
				R.mipmap.ic_launcher);
	}

	@Override
	public void initData(){
		super.initData();
		Intent intent = getIntent();
		// Reads the extras carried for the send step, then starts the background image scan and
		// binds the click handlers.
		photoPath = intent.getStringExtra("photo");
		tagIds = intent.getStringExtra("tagIds");
		groupId = intent.getStringExtra("groupId");
		toUsers = getIntent().getStringExtra("toUsers");
		new LoadImagesTask().execute();
		bindListeners();
	}

	public void bindListeners(){
		backView.setOnClickListener(clickListener);
		chooseDirView.setOnClickListener(clickListener);
		confirmView.setOnClickListener(new PhotoSendListener(this));
		gridView.setOnItemClickListener(new CameraItemClickListener(this));
	}

	@Override
	protected void onPause(){
		super.onPause();
		if(confirmView != null){
			// Makes the confirm button clickable again whenever the page pauses.
			confirmView.setClickable(true);
		}
	}


	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Clearing these fields makes a scan that is still running stop early, because
		// doInBackground checks bucketList and scanImages checks bucketMap for null.
		bucketList = null;
		imageItems = null;
		thumbnailPaths = null;
		dataMaps = null;
		bucketMap = null;
		bitmap = null;
		System.gc();
	}

	/**
	 * Builds the full-screen preview content into photoPopupView; PreviewPopup uses that view as
	 * its content, so this must run before a PreviewPopup is created.
	 */
	final void showPreview(){
		layoutInflater = getLayoutInflater();
		photoPopupView = layoutInflater.inflate(R.layout.activity_photon, null);
		numView = (TextView) photoPopupView.findViewById(R.id.tv_num);

		ImageView iv = (ImageView) photoPopupView.findViewById(R.id.photos_settings_iv);
		iv.setVisibility(View.GONE);

		Button exit = (Button) photoPopupView.findViewById(R.id.photo_bt_exit);
		exit.setOnClickListener(new PicActivityDismissListener(this));

		popupContainer = (RelativeLayout) photoPopupView.findViewById(R.id.container);
		viewPager = (ViewPager) photoPopupView.findViewById(R.id.viewpager);

		// Copies the current folder's images and drops the camera placeholder (id "firest") from
		// the front. As a result, grid position 4 becomes page 3.
		previewItems.clear();
		previewItems.addAll(bucketList.get(currentBucket).imageList);
		if(previewItems.size() > 0 &&previewItems.get(0) .getImageId().equals("firest")){
			previewItems.remove(0);
		}

		// Keeps up to three pages on each side of the current one alive, and leaves a 10-pixel gap
		// between pages.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setPageMargin(10);
		popupContainer.setOnTouchListener(new PicActivityTouchListener(this));
		viewPager.setAdapter(new PreviewPagerAdapter());
		viewPager.setOnPageChangeListener(this);
		viewPager.setCurrentItem(selectedPosition-1);
		numView.setText("" + selectedPosition);
	}

	/**
	 * One page per preview image; tapping a page goes to PicMenuDismissListener, which can reach
	 * the activity through the field below.
	 */
	class PreviewPagerAdapter extends PagerAdapter
	{
		/** Lets PicMenuDismissListener reach the page through the adapter. */
		final PicActivity activity = PicActivity.this;

		@Override
		public int getCount()
		{
			return previewItems.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			// Each page is inflated fresh and loads its image by path; destroyItem removes the
			// page view from the pager again.
			View view = layoutInflater.inflate(R.layout.guide_item, container, false);
			ImageView imageview = (ImageView) view.findViewById(R.id.icon);

			if(position < previewItems.size()){
				ImageItemBean item = previewItems.get(position);
				String imagePath = item.getImagePath();
				ImageLoaderManager.getInstance().displayImage(imagePath, imageview);
				container.addView(view);
			}

			view.setOnClickListener(new PicMenuDismissListener(this));
			return view;
		}

	}

	@SuppressLint("NewApi") @Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		if(viewPager != null){
			viewPager.invalidate();
		}
	}

	@Override
	public void onPageSelected(int selected)
	{
		// Shows the index of the selected page as reported by the pager, which counts from zero.
		numView.setText(selected + "");
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    switch (requestCode) {
	        case REQUEST_CAMERA:
	            // Acts only on a successful camera result while fewer than 9 paths are held. It
	            // relies on cameraUri, cropUri and cameraFilePath having been set before the
	            // camera was started.
	            if(BitmapLoader.pathList.size()<9&&resultCode == Activity.RESULT_OK) {
					CropUtils.cropImage(this, cameraUri, cropUri, REQUEST_CROP);
	            	// The camera file's path is added to the shared list and the page finishes
	            	// right after the crop request is started.
	            	BitmapLoader.pathList.add(new File(cameraFilePath).getPath());
					finishAnimated();
	            }
	            break;
	    }
	}

	/**
	 * Replaces each selected path by a compressed copy in the cache folder; a file that cannot be
	 * compressed stays as it is.
	 */
	final void compressSelected(){
		String targetDir = getCacheDir().getAbsolutePath();
		// Works by index so each compressed path replaces its original in place and the selection
		// order is kept.
		for (int i = 0; i < BitmapLoader.pathList.size(); i++) {
			try {
				List<File> files = ImageCompressor.compressSync(this, BitmapLoader.pathList.get(i), targetDir);
				// Only the first file the compressor returns is used; an empty result, like an
				// IOException, leaves the original path.
				if (!CollectionUtils.isEmpty(files)) {
					BitmapLoader.pathList.set(i, files.get(0).getAbsolutePath());
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Looks up a preview image by page index, returning null once the index reaches the number of
	 * preview images.
	 */
	public String getPreviewImagePath(int selectedPosition){
		if(selectedPosition >= previewItems.size()){
			return null;
		}else{
			return previewItems.get(selectedPosition).getImagePath();
		}
	}
	/**
	 * Folder chooser drawn from bucketList; picking a folder goes to dirItemClickListener.
	 */
	public class DirPopup extends PopupWindow{
		public DirPopup(Context context){
			View view = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_dir, null);
			ListView dirList = (ListView) view.findViewById(R.id.lv_dir);
			dirList.setOnItemClickListener(dirItemClickListener);

			dirAdapter = new ImageBucketAdapter(PicActivity.this, bucketList);
			dirList.setAdapter(dirAdapter);

			this.setAnimationStyle(R.style.anim_popup_dir);
			this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
			// The popup takes 70% of the screen height; for example a 1920-pixel screen gives 1344
			// pixels.
			this.setHeight((int) (screenHeight * 0.7));
			// A background drawable together with focusable and outside-touchable lets a touch
			// outside the list dismiss the popup.
			this.setBackgroundDrawable(new BitmapDrawable());
			this.setFocusable(true);
			this.setOutsideTouchable(true);
			this.setContentView(view);
		}

		public void showDropDown(View parent){
			this.showAsDropDown(parent, 0, 0);
		}
	}

	/**
	 * 适配器
	 * 
	 */
	class ImageGridAdapter extends BaseAdapter {
		
		final String				tag	= getClass().getSimpleName();
		
		PicActivity activity;

		List<ImageItemBean>			items;

		private Handler				handler;
		OnCountChangedListener countListener = null;
		private boolean				loading;

		private int					position;

		/**
		 * Selected paths keyed by themselves, in the order they were added; filled from
		 * BitmapLoader.pathList as rows are drawn.
		 */
		public LinkedHashMap<String, String>selectedPaths = new LinkedHashMap<String, String>();
		/**
		 * Makes the count sync with BitmapLoader.pathList run only once, on the first row drawn
		 * after the list holds any path.
		 */
		boolean needsCountUpdate = true;

		@Override
		public Object getItem(int position){
			return getImageItem(position);
		}

		public ImageGridAdapter(PicActivity activity, ArrayList<ImageItemBean> list) {
			this.activity = activity;
			items = list;
		}

		public void setCountListener(OnCountChangedListener listener){
			countListener = listener;
		}

		@Override
		public int getCount(){
			return items != null ? items.size() : 0;
		}

		public ImageItemBean getImageItem(int position){
			return items.get(position);
		}

		@Override
		public long getItemId(int id)
		{
			return id;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			final ViewHolder holder;
			if (convertView == null){
				holder = new ViewHolder();
				convertView = View.inflate(activity, R.layout.item_image_grid, null);
				holder.checkBox = (CheckBox) convertView
						.findViewById(R.id.cb_checkBox);
				holder.imageView = (ImageView) convertView.findViewById(R.id.image);
				holder.titleView = (TextView) convertView.findViewById(R.id.item_image_grid_text);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			ImageItemBean item = items.get(position);

			holder.checkBox.bringToFront();
			// Cell 0 is the camera placeholder: it shows the camera icon and hides its checkbox,
			// while other cells load the full image and fall back to the thumbnail when the path
			// is empty.
			if(position == 0){
				holder.imageView.setImageResource(R.drawable.ic_phto);
				holder.imageView.setColorFilter(null);
				holder.checkBox.setVisibility(View.INVISIBLE);
			}else{
				holder.checkBox.setVisibility(View.VISIBLE);
				if(!StringUtils.isEmpty(item.getImagePath())){
					ImageLoaderManager.getInstance().displayImage(item.getImagePath(), holder.imageView);
				}else{
					ImageLoaderManager.getInstance().displayImage(item.getThumbnailPath(), holder.imageView);
				}
			}

			if(BitmapLoader.pathList.size() > 0 && needsCountUpdate){
				if(countListener != null){
					countListener.onCountChanged(BitmapLoader.pathList.size());
				}
				selectedCount = BitmapLoader.pathList.size();
				needsCountUpdate = false;
			}

			// Marks the row selected when its path contains any held path, and records each held
			// path once in selectedPaths. Because this reads every item's path, the placeholder in
			// cell 0 is given a real path in onLoaded.
			for (int i = 0; i < BitmapLoader.pathList.size(); i++) {
				String absolutePath = BitmapLoader.pathList.get(i);
				if(item.getImagePath().contains(absolutePath))
					item.setSelected(true);
				if (!selectedPaths.containsValue(absolutePath))
					selectedPaths.put(absolutePath, absolutePath);
			}

			// A new listener is bound on each draw so a recycled checkbox acts on the item now
			// shown; the checked state is then taken from the item.
			holder.checkBox.setOnClickListener(new ImageItemClickListener(this, position, item, holder));
			holder.checkBox.setChecked(item.isSelected());

			return convertView;

		}

		class ViewHolder{
			CheckBox checkBox;
			ImageView imageView;
			TextView titleView;
		}
	}

	/**
	 * 加载所有大图文件夹Task
	 * 
	 */
	class LoadImagesTask
			extends AsyncTask<Void, Void, Void>
	{
		/** Lets PicCountListener reach the page through the task. */
		final PicActivity activity = PicActivity.this;

		@Override
		protected Void doInBackground(Void... voids)
		{
			// Runs off the main thread. It scans once through getBuckets and keeps only folders
			// holding at least one image file.
			contentResolver = getContentResolver();
			if(bucketList != null){
				bucketList.clear();
				bucketList.addAll(getBuckets(false));
				for(int i = 0; i < bucketList.size(); i++){
					if(bucketList.get(i).count == 0){
						bucketList.remove(i);
						// Steps the index back after a removal so the element that shifted into
						// slot i is checked too; for example, after removing index 2, the old
						// index 3 is checked next.
						i--;
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void arg)
		{
			onLoaded(arg);
		}

		protected void onLoaded(Void arg)
		{
			gridView.setVisibility(View.VISIBLE);
			stopLoading();
			if(!CollectionUtils.isEmpty(bucketList)){
				// Shows the first folder in bucketList; the order comes from HashMap iteration in
				// getBuckets, so which folder comes first is not fixed.
				imageItems.addAll(bucketList.get(0).imageList);
			}
			// Puts a placeholder item with id "firest" at the front for the camera cell, unless
			// one is already there. It copies the first image's path so the placeholder's path is
			// never null.
			if(!CollectionUtils.isEmpty(imageItems) && !imageItems.get(0).getImageId().equals("firest")){//第一张位置上放空图的进行缓存
				ImageItemBean bean = new ImageItemBean();
				
				bean.setImageId("firest");
				bean.setImagePath(imageItems.get(0).getImagePath());
				imageItems.add(0, bean);
			}
			
			// The adapter works on imageItems itself, so later changes to imageItems show up in
			// the grid.
			imageAdapter = new ImageGridAdapter(PicActivity.this, imageItems);
			gridView.setAdapter(imageAdapter);
			imageAdapter.setCountListener(new PicCountListener(this));
		}
	}
	
	/**
	 * 弹出窗口：预览图片
	 * 
	 */
	public class PreviewPopup extends PopupWindow{
		public PreviewPopup(Context context){
			this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
			this.setHeight(screenHeight);
			this.setBackgroundDrawable(new BitmapDrawable());
			this.setFocusable(true);
			this.setOutsideTouchable(false);
			// Uses photoPopupView as built by showPreview; it covers the full screen height, and
			// outside touches do not dismiss it.
			this.setContentView(photoPopupView);
		}

		public void showAt(View parent){
			this.showAtLocation(parent, Gravity.CENTER_VERTICAL, 0, 0);
		}
	}

	void scanImages()
	{
		{
			// Thumbnail paths are loaded first so each image found below can be given its
			// thumbnail by id.
			loadThumbnails();
			String[] projection = new String[] { Media._ID, Media.BUCKET_ID,
					Media.PICASA_ID, Media.DATA, Media.DISPLAY_NAME,
					Media.TITLE, Media.SIZE, Media.BUCKET_DISPLAY_NAME };
			Cursor cursor = contentResolver.query(Media.EXTERNAL_CONTENT_URI,
					projection, null, null, null);
			if (cursor.moveToFirst())
			{
				int photoIDIndex = cursor.getColumnIndexOrThrow(Media._ID);
				int photoPathIndex = cursor.getColumnIndexOrThrow(Media.DATA);
				int bucketDisplayNameIndex = cursor.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME);
				int bucketIdIndex = cursor.getColumnIndexOrThrow(Media.BUCKET_ID);
				do
				{
					String _id = cursor.getString(photoIDIndex);
					String path = cursor.getString(photoPathIndex);
					String bucketName = cursor.getString(bucketDisplayNameIndex);
					String bucketId = cursor.getString(bucketIdIndex);
					// Skips images whose file is missing or empty, since File.length returns 0 for
					// both.
					if(new File(path).length() == 0){
						continue;
					}
					if (bucketMap == null)
					{
						// Stops scanning when onDestroy has already cleared bucketMap.
						return;
					}
					ImageBucketBean bucket = bucketMap.get(bucketId);
					// The first image seen from a bucket creates that bucket's entry and names it;
					// each image file then raises the bucket's count by one.
					if (bucket == null)
					{
						bucket = new ImageBucketBean();
						bucketMap.put(bucketId, bucket);
						bucket.imageList = new ArrayList<ImageItemBean>();
						bucket.bucketName = bucketName;
					}
					// Only paths that FileUtils accepts as images are added and counted, so a
					// bucket can exist with a count of 0; such buckets are removed in
					// doInBackground.
					if (FileUtils.isImageFile(path)){
						bucket.count++;
						ImageItemBean imageItem = new ImageItemBean();
						imageItem.setImageId(_id);
						imageItem.setImagePath(path);
						String thumb = thumbnailPaths.get(_id);
						imageItem.setThumbnailPath(thumb);
						bucket.imageList.add(imageItem);
					}
				}
				while (cursor.moveToNext());
			}
			HashMap<String, ImageBucketBean> scanned = bucketMap != null ? bucketMap : new HashMap<String, ImageBucketBean>();
			for (Map.Entry<String, ImageBucketBean> entry : scanned.entrySet())
			{
				ImageBucketBean bucket = entry.getValue();
				for (int i = 0; i < bucket.imageList.size(); i++)
				{
					ImageItemBean image = bucket.imageList.get(i);
				}
			}
			// Marks the scan done so later getBuckets calls reuse bucketMap instead of querying
			// again.
			imagesLoaded = true;
			cursor.close();
		}
	}


	private void loadThumbnails()
	{
		String[] projection = new String[] { Thumbnails._ID,
				Thumbnails.IMAGE_ID, Thumbnails.DATA };
		Cursor cursor = contentResolver.query(Thumbnails.EXTERNAL_CONTENT_URI,
				projection, null, null, null);
		readThumbnails(cursor);	
	}

	private void readThumbnails(Cursor cursor)
	{
		// Keys each thumbnail by its image id, written as a string, so scanImages can look it up
		// with the image's _ID string.
		if (cursor.moveToFirst())
		{
			int id = 0;
			int photoIDIndex = cursor.getColumnIndex(Thumbnails.IMAGE_ID);
			int photoPathIndex = cursor.getColumnIndex(Thumbnails.DATA);
			do
			{
				id = cursor.getInt(photoIDIndex);
				String path = cursor.getString(photoPathIndex);
				thumbnailPaths.put("" + id, path);
			}
			while (cursor.moveToNext());
		}
	}

	public ArrayList<ImageBucketBean> getBuckets(boolean forceRefresh)
	{
		// Equivalent to forceRefresh or not yet scanned: the scan runs on the first call and
		// afterwards only when forced.
		if (forceRefresh || !forceRefresh && !imagesLoaded)
		{
			scanImages();
		}
		ArrayList<ImageBucketBean> lists = new ArrayList<ImageBucketBean>();
		// After onDestroy has cleared bucketMap this returns an empty list.
		HashMap<String, ImageBucketBean> scanned = bucketMap != null ? bucketMap : new HashMap<String, ImageBucketBean>();
		for (Map.Entry<String, ImageBucketBean> entry : scanned.entrySet())
		{
			lists.add(entry.getValue());
		}
		return lists;
	}

}
