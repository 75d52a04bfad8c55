/*
 * Shows up to five guider avatars in a row, with a tips line under them, inside a LinearLayout.
 * setShareItems pulls the logo URL from each share item in list order and hands the list to
 * showGuiderLogos. showGuiderLogos decides how many of the five fixed image slots to show and
 * loads one URL into each visible slot. Each call resets the visibility of every slot. Reusing the
 * view with a shorter list therefore hides slots left over from a longer earlier list.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.homepage.ShareInfoListBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareGuiderLogoView extends LinearLayout {
    @Bind(R.id.llyt_head)
    RelativeLayout mRlHeads;
    @Bind(R.id.custom_1_iv)
    ImageView mCustom1Iv;
    @Bind(R.id.custom_2_iv)
    ImageView mCustom2Iv;
    @Bind(R.id.custom_3_iv)
    ImageView mCustom3Iv;
    @Bind(R.id.custom_4_iv)
    ImageView mCustom4Iv;
    @Bind(R.id.custom_5_iv)
    ImageView mCustom5Iv;
    @Bind(R.id.share_tips_tv)
    TextView mShareTipsTv;

    public ShareGuiderLogoView(Context context) {
        this(context, null);
    }

    public ShareGuiderLogoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareGuiderLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the parent attaches the layout's views to this LinearLayout,
        // which must happen before ButterKnife looks them up.
        inflate(context, R.layout.view_share_guider_logo, this);
        ButterKnife.bind(this);
    }

    /**
     * shareItems must not be null, since the for-each loop dereferences it. Item order decides
     * which slot each avatar lands in.
     */
    public void setShareItems(List<ShareInfoListBean.RecommendItemListBean.ShareGuiderItem> shareItems, String tipsStr) {
        List<String> imageUrlList = new ArrayList<>();
        for (ShareInfoListBean.RecommendItemListBean.ShareGuiderItem item : shareItems) {
            imageUrlList.add(item.getGuiderLogoUrl());
        }
        showGuiderLogos(imageUrlList, tipsStr);
    }

    /**
     * 将导购头像展现在界面
     */
    public void showGuiderLogos(List<String> guiderImageUrlList, String tipsStr) {
        // An empty list hides the whole avatar row and shows a fixed notice that nobody has shared
        // yet, ignoring tipsStr.
        if (CollectionUtils.isEmpty(guiderImageUrlList)) {
            mShareTipsTv.setText("暂未有人转发");
            mRlHeads.setVisibility(GONE);
            return;
        }

        // The row is made visible again because an earlier call with an empty list may have hidden
        // it.
        mRlHeads.setVisibility(VISIBLE);
        StringUtils.setText(mShareTipsTv, tipsStr);


        // Slots fill from the first image view onward, and unused slots are set INVISIBLE rather
        // than GONE so the row keeps its space. For example, three URLs show slots 1 to 3 and
        // leave slots 4 and 5 invisible.
        if (guiderImageUrlList.size() == 1) {
            mCustom5Iv.setVisibility(INVISIBLE);
            mCustom4Iv.setVisibility(INVISIBLE);
            mCustom3Iv.setVisibility(INVISIBLE);
            mCustom2Iv.setVisibility(INVISIBLE);
            mCustom1Iv.setVisibility(VISIBLE);

            loadCustomerImage(guiderImageUrlList.get(0), mCustom1Iv);
        }

        if (guiderImageUrlList.size() == 2) {
            mCustom5Iv.setVisibility(INVISIBLE);
            mCustom4Iv.setVisibility(INVISIBLE);
            mCustom3Iv.setVisibility(INVISIBLE);
            mCustom2Iv.setVisibility(VISIBLE);
            mCustom1Iv.setVisibility(VISIBLE);

            loadCustomerImage(guiderImageUrlList.get(0), mCustom1Iv);
            loadCustomerImage(guiderImageUrlList.get(1), mCustom2Iv);
        }

        if (guiderImageUrlList.size() == 3) {
            mCustom5Iv.setVisibility(INVISIBLE);
            mCustom4Iv.setVisibility(INVISIBLE);
            mCustom3Iv.setVisibility(VISIBLE);
            mCustom2Iv.setVisibility(VISIBLE);
            mCustom1Iv.setVisibility(VISIBLE);

            loadCustomerImage(guiderImageUrlList.get(0), mCustom1Iv);
            loadCustomerImage(guiderImageUrlList.get(1), mCustom2Iv);
            loadCustomerImage(guiderImageUrlList.get(2), mCustom3Iv);
        }

        if (guiderImageUrlList.size() == 4) {
            mCustom5Iv.setVisibility(INVISIBLE);
            mCustom4Iv.setVisibility(VISIBLE);
            mCustom3Iv.setVisibility(VISIBLE);
            mCustom2Iv.setVisibility(VISIBLE);
            mCustom1Iv.setVisibility(VISIBLE);

            loadCustomerImage(guiderImageUrlList.get(0), mCustom1Iv);
            loadCustomerImage(guiderImageUrlList.get(1), mCustom2Iv);
            loadCustomerImage(guiderImageUrlList.get(2), mCustom3Iv);
            loadCustomerImage(guiderImageUrlList.get(3), mCustom4Iv);
        }
        // Beyond four URLs all five slots are shown, and only the first five URLs are used. For
        // example, eight URLs fill the slots with entries 0 to 4 and drop the rest.
        if (guiderImageUrlList.size() > 4) {
            mCustom5Iv.setVisibility(VISIBLE);
            mCustom4Iv.setVisibility(VISIBLE);
            mCustom3Iv.setVisibility(VISIBLE);
            mCustom2Iv.setVisibility(VISIBLE);
            mCustom1Iv.setVisibility(VISIBLE);

            loadCustomerImage(guiderImageUrlList.get(0), mCustom1Iv);
            loadCustomerImage(guiderImageUrlList.get(1), mCustom2Iv);
            loadCustomerImage(guiderImageUrlList.get(2), mCustom3Iv);
            loadCustomerImage(guiderImageUrlList.get(3), mCustom4Iv);
            loadCustomerImage(guiderImageUrlList.get(4), mCustom5Iv);
        }
    }

    /**
     * Loads the URL through the shared ImageLoaderManager, passing the default customer drawable
     * and a colour resource along with the target view.
     */
    public void loadCustomerImage(String imageUrl, ImageView imageView) {
        ImageLoaderManager.getInstance().loadImageWithColor(imageUrl, R.drawable.img_default_customer, R.color.color_DDDDDD, imageView);
    }
}
