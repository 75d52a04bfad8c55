package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.App;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.pictureSaver.MagnifyImageSaveTool;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.javabean.BaseModel;
import com.sylarix.androidframe.common.click.FastClickChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that shows one ImageView per BaseModel and loads each model's picture URL after
 * passing it through ImageUrlUtils.getSizedUrl. rebuildViews creates every view up front, all
 * sharing one LayoutParams with the configured height and full width. instantiateItem only
 * attaches a view and starts its image load. setModels swaps the list and rebuilds the views
 * before notifyDataSetChanged. Each page's clicks go to one PictureClickListener that holds this
 * adapter.
 */
public class BannerAdapter extends PagerAdapter{
	
    private final static String TAG = "BannerAdapter";

    private ArrayList<ImageView> imageViews;

    /**
     * CENTER_CROP unless the five-argument constructor passes another scale type.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    List<BaseModel> models;

    Context context;

    MagnifyImageSaveTool pictureSaver;

    FastClickChecker clickThrottle = new FastClickChecker();

    private int imageHeight;

    int padding = 0 ;
	
	/**
	 * The default height is 150dp in pixels, and instantiateItem compares against the same value
	 * to pick the placeholder drawable.
	 */
	public BannerAdapter(Context context,ArrayList<BaseModel> models){
		this(context, models, DisplayUtils.dip2px(context, 150.0F));
	}
	
	public BannerAdapter(Context context,ArrayList<BaseModel> models,int imageHeight) {
	     init(context, models, imageHeight);
	}
	
    /**
     * With no models, getCount returns 0 until setModels is called.
     */
    public BannerAdapter(Context context, int imageHeight) {
        this(context,null,imageHeight);
    }

    /**
     * Fields are set before init because init calls rebuildViews, which reads scaleType while
     * creating the views.
     */
    public BannerAdapter(Context context,ArrayList<BaseModel> models,int imageHeight,ImageView.ScaleType scaleType,int padding){
    	this.padding = padding;
    	this.scaleType = scaleType;
    	init(context, models, imageHeight);
    }

    private void init(Context context,ArrayList<BaseModel> models ,int imageHeight){
        this.models = models;
        this.context = context;
        this.imageHeight =imageHeight;
        imageViews = new ArrayList<>();
        pictureSaver = new MagnifyImageSaveTool();

        rebuildViews();
    }


    /**
     * Clears and recreates the view list, one view per model. With null models the list stays
     * empty.
     */
    private void rebuildViews(){
    	imageViews.clear();
    	 ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
         lp.height = imageHeight;
         lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
         
         if(models!=null){
         for (int i = 0; i < models.size(); i++) {
             ImageView imageView = new ImageView(context);
             imageView.setScaleType(scaleType);
             imageView.setLayoutParams(lp); 
             imageViews.add(imageView);
         }
         }
    }

	public List<BaseModel> getModels() {
		return models;
	}

	public void setModels(List<BaseModel> models) {
		this.models = models;
		rebuildViews();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The count follows the view list, not the model list, so the two match only after
		// rebuildViews has run.
		return imageViews==null?0:imageViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		  // Views are reused rather than created per page, so the view is added only when the
		  // container does not already hold it.
		  if (container.indexOfChild(imageViews.get(position)) == -1) {
              container.addView(imageViews.get(position));
          }
		  ImageView imageView = imageViews.get(position);
		  
		  String imageUrl = models.get(position).getPicUrl();
          String url = ImageUrlUtils.getSizedUrl(App.getInstance(), imageUrl, 600);  
          
          // A height equal to the 150dp default gets the banner placeholder, and any other height
          // gets the head-banner placeholder.
          if(imageHeight==DisplayUtils.dip2px(context, 150.0F))
            ImageLoaderManager.getInstance().display(url, R.drawable.list_loading_banner, imageView);
          else ImageLoaderManager.getInstance().display(url, R.drawable.list_loading_head_banner,imageView);

          // The position is stored under R.id.tag_position, and every page shares the single
          // itemClickListener.
          imageView.setTag(R.id.tag_position, position);
          imageView.setOnClickListener(itemClickListener);
          return imageViews.get(position);
	}
	
	View.OnClickListener itemClickListener = new PictureClickListener(this);

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the page's own view; after setModels the list holds new views, not this one.
		container.removeView((View) object);
	}

}
