/*
 * Shows a guider's album photos in a RecyclerView as date groups, each row holding the group's
 * date, its count and a grid of thumbnails. The list adapter is wrapped in a HeaderFooterAdapter
 * built in attachHeader. One footer holds both the empty view and the all-loaded view, and
 * updateEmptyState switches between them. Pages arrive through loadPhotos. attachHeader must run
 * first, since it creates the adapters used by loadPhotos, notifyAdapters and getPhotoCount.
 * Deletion goes out through deletePhoto, and DeletePhotoCallback edits the group list in place
 * when the server reports success.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingAlbumBean;
import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingAlbumBean.PhotoInfoBean;
import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingAlbumBean.PhotosBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.pictureSaver.MagnifyImageSaveTool;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.customView.ExactlyGridView;
import com.sylarix.module.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public class ShoppersPhotosView
{
	private static final String TAG = "ShoppersPhotosView";
	
	/**
	 * Null until attachHeader creates it.
	 */
	DndSampleAdapter groupAdapter;
	
	/**
	 * A new grid adapter is appended each time a group row is bound; DeletePhotoCallback notifies
	 * every entry after a removal.
	 */
	ArrayList<DndGridViewAdapter> photoAdapters = new ArrayList<>();
	
	GuiderTalkingActivity activity;
	
	MagnifyImageSaveTool pictureSaver;
	
	/**
	 * The total passed to the last loadPhotos call; updateEmptyState compares the group count with
	 * it.
	 */
	private int photoTotal;
	
	private RecyclerView recyclerView;
	
	private View headerView;
	
	private View emptyView;
	
	private View photosFooterView;
	
	private View footerView;
	
	/**
	 * Flat list of every group's photos in group order, rebuilt whenever a DndGridViewAdapter is
	 * constructed; DeletePhotoClickListener indexes into it.
	 */
	List<PhotoInfoBean> photoItems = new ArrayList<PhotoInfoBean>();
	
	/**
	 * One listener instance is shared by every grid cell's delete icon, and the icon's position
	 * tag tells the cells apart.
	 */
	View.OnClickListener deleteClickListener = new DeletePhotoClickListener( this );
	
	View.OnClickListener photoClickListener = new AlbumPhotoClickListener( this );
	
	public ShoppersPhotosView( GuiderTalkingActivity activity, RecyclerView recyclerView)
	{
		this.activity = activity;
		this.recyclerView = recyclerView;
		pictureSaver = new MagnifyImageSaveTool();
		initViews();
	}
	
	private void initViews()
	{
		// The empty view and the all-loaded view live in one footer, so only their visibility
		// changes later.
		footerView = LayoutInflater.from( activity ).inflate( R.layout.footer_photos_all, null );
		emptyView = footerView.findViewById( R.id.empty_footer_photos );
		photosFooterView = footerView.findViewById( R.id.shoppers_footer_photos_rl );
	}
	
	public void attachHeader( View headerView )
	{
		this.headerView = headerView;
		if( groupAdapter == null )
		{
			groupAdapter = new DndSampleAdapter();
		}
		// The wrapper is built once, with the header and footer given on the first call; later
		// calls reuse it and only set it on the RecyclerView again.
		if( wrapperAdapter == null )
		{
			wrapperAdapter = new HeaderFooterAdapter<DndSampleAdapter>( groupAdapter );
			wrapperAdapter.addHeader( headerView );
			wrapperAdapter.addFooter( footerView );
		}
		recyclerView.setAdapter( wrapperAdapter );
	}
	
	class DndSampleAdapter extends RecyclerView.Adapter<DndSampleAdapter.mGroupViewHolder>
	{
		public List<PhotosBean> photos = new ArrayList<PhotosBean>();
		
		public DndSampleAdapter()
		{
		}
		
		public void addPhotos( List<PhotosBean> list )
		{
			// A null list appends nothing but still redraws.
			if( list != null )
			{
				photos.addAll( list );
			}
			refreshAll();
		}
		
		public void clearPhotos()
		{
			if( photos != null )
			{
				photos.clear();
			}
			refreshAll();
		}
		
		public void refreshAll()
		{
			notifyDataSetChanged();
			// The RecyclerView is bound to the wrapper, so the wrapper must also be notified for
			// the list to redraw.
			wrapperAdapter.notifyDataSetChanged();
		}
		
		@Override
		public void onBindViewHolder( mGroupViewHolder holder, int position )
		{
			bindHolder( holder, position );
		}
		
		@Override
		public mGroupViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
		{
			return createHolder( parent, viewType );
		}
		
		public mGroupViewHolder createHolder( ViewGroup parent, int viewType )
		{
			View view = LayoutInflater.from( activity ).inflate( R.layout.item_newphotos_myphotos, null );
			return new mGroupViewHolder( view );
		}
		
		public void bindHolder( mGroupViewHolder holder, int position )
		{
			PhotosBean groupPhotos = photos.get( position );
			// The count shows the bean's getTotal() value, not the size of its album list.
			holder.countText.setText( groupPhotos.getTotal() + " 张" );
			holder.dateText.setText( groupPhotos.getAlbumDate() );
			// Each bind makes a fresh grid adapter, and building it also rebuilds photoItems from
			// all groups.
			DndGridViewAdapter adapterGrid = new DndGridViewAdapter( groupPhotos.getAlbumList(), photos );
			photoAdapters.add( adapterGrid );
			holder.gridView.setAdapter( adapterGrid );
			
			// Only the last row's interval view turns white; e.g. with 3 groups that is position
			// 2. Both branches leave the view visible.
			if( (getItemCount() - 1) == position )
			{
				holder.intervalView.setBackgroundColor( Color.parseColor( "#ffffff" ) );
				holder.intervalView.setVisibility( View.VISIBLE );
			} else
			{
				holder.intervalView.setVisibility( View.VISIBLE );
			}
		}
		
		@Override
		public int getItemCount()
		{
			return photos.size();
		}
		
		class mGroupViewHolder extends RecyclerView.ViewHolder
		{
			
			private final ExactlyGridView gridView;
			
			private final TextView dateText;
			
			private final TextView countText;
			
			private final View intervalView;
			
			public mGroupViewHolder( View item )
			{
				super( item );
				
				gridView = (ExactlyGridView) item.findViewById( R.id.gv_data );
				dateText = (TextView) item.findViewById( R.id.tv_date_newphotos );
				countText = (TextView) item.findViewById( R.id.tv_num_shopguidenew );
				intervalView = item.findViewById( R.id.shop_guide_pho_interval_v );
			}
		}
	}
	
	private HeaderFooterAdapter<DndSampleAdapter> wrapperAdapter;
	
	public class DndGridViewAdapter extends BaseAdapter
	{
		private List<PhotoInfoBean> photoInfos;
		
		/**
		 * photoItems becomes every group's list joined in order; e.g. groups of 3 and 2 photos
		 * give 5 items, with the second group's first photo at index 3. photoInfos keeps the list
		 * reference it is given.
		 */
		public DndGridViewAdapter( List<PhotoInfoBean> list, List<GuiderTalkingAlbumBean.PhotosBean> photos )
		{
			// 重建所有分组照片的平铺列表
			if( !photoItems.isEmpty() )
			{
				photoItems.clear();
			}
			for( GuiderTalkingAlbumBean.PhotosBean photo : photos )
			{
				photoItems.addAll( photo.getAlbumList() );
			}
			
			photoInfos = list;
		}
		
		@Override
		public int getCount()
		{
			return photoInfos.size();
		}
		
		public PhotoInfoBean getPhotoInfo( int position )
		{
			return photoInfos.get( position );
		}
		
		@Override
		public long getItemId( int position )
		{
			return position;
		}
		
		@Override
		public Object getItem( int position )
		{
			return getPhotoInfo( position );
		}
		
		@Override
		public View getView( int position, View convertView, ViewGroup parent )
		{
			PhotoInfoBean photoInfo = getPhotoInfo( position );
			String url = photoInfo.getHalfUrl();
			if( convertView == null )
			{
				convertView = LayoutInflater.from( activity ).inflate( R.layout.item_photos_grida, parent, false );
			}
			ImageView imgView = (ImageView) ViewHolder.get( convertView, R.id.item_grida_image );
			ImageView closeView = (ImageView) ViewHolder.get( convertView, R.id.iv_deleter );
			
			// The tag is the index within this group's grid. It is reset on every call, so a
			// recycled cell carries its current position.
			closeView.setTag( R.id.tag_position, position );
			// INVISIBLE keeps the icon's space in the cell. An invisible view gets no clicks, so a
			// listener left on a recycled cell from edit mode does nothing.
			if( !GuiderTalkingActivity.isEditMode )
			{
				closeView.setVisibility( View.INVISIBLE );
			} else
			{
				closeView.setVisibility( View.VISIBLE );
				closeView.setOnClickListener( deleteClickListener );
			}
			
			// The thumbnail's tag holds the PhotoInfoBean itself, not a position.
			imgView.setTag( R.id.tag_position, photoInfo );// item_grida_image
			String newURL = ImageUrlUtils.getResizedUrl( activity, url, 200 );
			ImageLoaderManager.getInstance().displayImage( newURL, R.drawable.list_loading_goods2, imgView );

			imgView.setOnClickListener( photoClickListener );
			
			return convertView;
		}
	}
	
	/**
	 * No groups: the empty view is sized to the screen minus the header, e.g. 1920 - 400 = 1520
	 * px. Groups >= photoTotal: the photos footer is shown. Otherwise neither is shown. Counts
	 * groups, not photos.
	 */
	final void updateEmptyState()
	{
		int groupCount = groupAdapter.getItemCount();
		
		emptyView.setVisibility( View.GONE );
		photosFooterView.setVisibility( View.GONE );
		
		if( groupCount == 0 )
		{
			// headerView.getHeight() is 0 before the header is laid out, which makes the empty
			// view as tall as the screen; headerView must be set by attachHeader first.
			LinearLayout.LayoutParams gifparm = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenHeight( (Context) activity ) - headerView.getHeight() );
			emptyView.setLayoutParams( gifparm );
			emptyView.setVisibility( View.VISIBLE );
			photosFooterView.setVisibility( View.GONE );
		} else if( groupCount >= photoTotal )
		{
			emptyView.setVisibility( View.GONE );
			photosFooterView.setVisibility( View.VISIBLE );
		}
	}
	
	/**
	 * refresh clears the groups before appending. A null list only triggers a redraw. photoTotal is
	 * kept for updateEmptyState.
	 */
	public void loadPhotos( List<PhotosBean> photos, boolean refresh, int photoTotal )
	{
		this.photoTotal = photoTotal;
		if( refresh )
		{
			groupAdapter.clearPhotos();
		}
		groupAdapter.addPhotos( photos );
		// This runs after the append, so the footer reflects the new group count.
		updateEmptyState();
	}
	
	/**
	 * Returns the number of date groups, not the number of photos.
	 */
	public int getPhotoCount()
	{
		return groupAdapter.getItemCount();
	}
	
	public void notifyAdapters()
	{
		groupAdapter.refreshAll();
	}
	
	void deletePhoto( final String albumPicId )
	{
		// The id is sent with the cached guider's id, so AppPrefs.cachedGuider must be set.
		// Nothing changes locally until DeletePhotoCallback sees a success.
		HttpCallback callback = new DeletePhotoCallback( this, activity, albumPicId );
		GuiderApi.getInstance().delGuiderAlbumPic( AppPrefs.cachedGuider.getGuiderId(), albumPicId, callback );
	}
}
