/*
 * Shows a list of BaseModel pictures in a ViewPager with one prebuilt ImageView per item, loading
 * each picture's resized URL when its page is instantiated. Construction and setDataList rebuild
 * the image views from dataList, and getCount follows those views, so a null list gives an empty
 * pager. Taps go to one shared PicBannerClickListener, which reads the page index from the view's
 * tag and uses mode to choose between the picture viewer and navigation. getItemPosition decides
 * which pages the pager recreates after notifyDataSetChanged.
 */
package app.valrelin.a15246.view.customized.viewHolder;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.App;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.pictureSaver.MagnifyImageSaveTool;
import com.sylarix.androidframe.common.click.FastClickChecker;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.javabean.BaseModel;
import com.sylarix.androidframe.customView.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class PicBannerAdapter extends PagerAdapter {
    private static final String TAG = "BannerAdapter";
    /**
     * One listener serves every page and finds its item through the tag_position that
     * instantiateItem sets.
     */
    View.OnClickListener itemClickListener = new PicBannerClickListener(this);
    /**
     * 上下文
     */
    Context context;
    /**
     * The click listener treats 1 as showing the magnified viewer and any other value as
     * navigation.
     */
    int mode = 0;
    /**
     * 轮播图高度
     */
    private int height;
    /**
     * 图片控件
     */
    private ArrayList<ImageView> imageViews;
    private BannerViewPager bannerViewPager;
    List<BaseModel> dataList;
    private ScaleType scaleType = ScaleType.CENTER_CROP;
    /**
     * 加载时的占位图
     */
    private int placeholderRes = -1;
    /**
     * Used only by the click listener in mode 1, to drop taps that follow too quickly.
     */
    FastClickChecker clickThrottle = new FastClickChecker();

    MagnifyImageSaveTool pictureSaver;

    /**
     * @param context  上下文
     * @param dataList 图片链接list
     * @param height   轮播图高度
     */
    public PicBannerAdapter(Context context, ArrayList<BaseModel> dataList, int height) {
        // default scale type is centerCrop
        init(context, dataList, height);
    }

    /**
     * @param mode 0是轮播首页，1是商品详情
     */
    public PicBannerAdapter(Context context, ArrayList<BaseModel> dataList, int height, ScaleType scaleType, int mode) {
        this.mode = mode;
        this.scaleType = scaleType;
        init(context, dataList, height);
    }

    /**
     * @param mode             0是轮播首页，1是商品详情
     * @param placeholderResID 加载时的等待图
     */
    public PicBannerAdapter(Context context, ArrayList<BaseModel> dataList, int height, ScaleType scaleType, int mode, int placeholderResID) {
        this.placeholderRes = placeholderResID;
        this.mode = mode;
        this.scaleType = scaleType;
        init(context, dataList, height);
    }

    public PicBannerAdapter(Context context, ArrayList<BaseModel> dataList) {
        // Default height of 150dp; instantiateItem compares the height against this same value to
        // pick the list placeholder.
        this(context, dataList, DisplayUtils.dpToPx(context, 150.0F));
    }

    public PicBannerAdapter(Context context, int height) {
        // Starts with no pages; getCount stays 0 until setDataList supplies a list.
        this(context, (ArrayList<BaseModel>) null, height);
    }

    public PicBannerAdapter(Context context, int height, BannerViewPager bannerViewPager) {
        this(context, (ArrayList<BaseModel>) null, height);
        this.bannerViewPager = bannerViewPager;
    }

    private void init(Context context, ArrayList<BaseModel> dataList, int height) {
        this.dataList = dataList;
        this.context = context;

        this.height = height;

        imageViews = new ArrayList<ImageView>();

        pictureSaver = new MagnifyImageSaveTool();

        buildImageViews();

        afterInit();
    }

    private void afterInit() {

    }

    private void buildImageViews() {
        imageViews.clear();
        // 设置布局参数
        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
        layoutParams.height = height;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                ImageView picImageView = new ImageView(context);
                picImageView.setScaleType(scaleType);
                picImageView.setLayoutParams(layoutParams);

                imageViews.add(picImageView);
            }
        }
    }

    public List<BaseModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<BaseModel> dataList) {
        this.dataList = dataList;
        // Views are rebuilt before notifying, so getCount and instantiateItem already see the new
        // list.
        buildImageViews();

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageViews == null ? 0 : imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each position always maps to the same ImageView, which may still be attached from an
        // earlier instantiation, and adding a view that already has a parent throws.
        if (container.indexOfChild(imageViews.get(position)) == -1) {
            container.addView(imageViews.get(position));
        }

        ImageView imageView = imageViews.get(position);
        String url = dataList.get(position).getPicUrl();
        url = ImageUrlUtils.getResizedUrl(App.getInstance(), url, 600);
        // A height equal to 150dp, the two-argument constructor's default, picks the list banner
        // placeholder, and any other height picks the head banner one. A placeholderResID given to
        // the constructor skips both.
        if (height == DisplayUtils.dpToPx(context, 150.0F)) {
            if (placeholderRes == -1)
                placeholderRes = R.drawable.list_loading_banner;
        } else {
            if (placeholderRes == -1)
                placeholderRes = R.drawable.list_loading_head_banner;
        }

        ImageLoaderManager.getInstance().displayImage(url, placeholderRes, imageView);

        // Lets the click listener and getItemPosition map this view back to its data index.
        imageView.setTag(R.id.tag_position, position);
        imageView.setOnClickListener(itemClickListener);
        return imageViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page's own view; after setDataList the list holds new views, not this one.
        container.removeView((View) object);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.view.PagerAdapter#getItemPosition(java.lang.Object)
     */
    @Override

    public int getItemPosition(Object object) {
        // Without bannerViewPager, which only the constructor taking one sets, every page is
        // recreated. Matching the pager's new current item forces that page to be recreated.
        if (bannerViewPager == null) {
            return POSITION_NONE;
        }
        int pos = ((Integer) ((View) object).getTag(R.id.tag_position)).intValue();
        return bannerViewPager.getNewCurrentItem() == pos ? POSITION_NONE : POSITION_UNCHANGED;
    }
}
