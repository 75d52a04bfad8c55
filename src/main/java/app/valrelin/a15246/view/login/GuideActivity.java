/*
 * Intro pager that leads to LoginActivity. initViews builds every page and its indicator dot up
 * front, storing the pages in mPages and the dots in the indicator row. It then gives mPages to an
 * adapter that attaches and detaches those same views, so no page is inflated twice. Both the skip
 * button and the go button on the last page open LoginActivity and finish this screen.
 */
package app.valrelin.a15246.view.login;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.core.AppKeys;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.util.AppUtils;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity implements android.view.View.OnClickListener {

    @Bind(R.id.guide_vp)
    ViewPager mGuideVp;
    @Bind(R.id.indicator_ll)
    LinearLayout mIndicatorLl;

    ArrayList<View> mPages = new ArrayList<View>();
    int mPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setTransparentBar();
    }

    @Override
    protected void initViews() {
        // Removes the window's background drawable so it is not drawn behind the layout.
        getWindow().setBackgroundDrawable(null);

        initToolbar();

        // The page count comes from AppKeys.getOpenGuideImageNum(), with 4 passed as the fallback
        // to parseIntWithDefault. Example: a count of 3 builds pages 1 to 3 showing ic_guide_1 to
        // ic_guide_3, adds three dots, and shows the go button only on page 3.
        int guideNum = NumberUtils.parseIntWithDefault(4, AppKeys.getOpenGuideImageNum());

        // Pages are numbered from 1 so the number matches the drawable name suffix and the
        // first-dot test in createIndicator.
        for (int guide = 1; guide <= guideNum; guide++) {
            mPages.add(createPageView(guide, guideNum));

            mIndicatorLl.addView(createIndicator(guide));
        }

        mGuideVp.setAdapter(new GuidePagerAdapter());
        mGuideVp.addOnPageChangeListener(new GuidePageChangeListener(this));

        mGuideVp.setOnTouchListener(new GuideTouchListener(this));
    }

    /**
     * Inflates one page with no parent and shows the drawable named ic_guide_ followed by the page
     * number. The go button is visible only when currentNo equals totalNum, and every page's go
     * button reports to this activity's onClick.
     */
    private View createPageView(int currentNo, int totalNum) {
        View pageView = LayoutInflater.from(this).inflate(R.layout.item_guide, null);

        ImageView guideIv = (ImageView) pageView.findViewById(R.id.guide_iv);
        // The drawable is resolved by name at runtime, so each page number needs a matching
        // ic_guide_N drawable.
        int resId = AppUtils.getDrawableId(GuideActivity.this, "ic_guide_" + currentNo);
        guideIv.setImageResource(resId);

        View goBtn = pageView.findViewById(R.id.go_btn);
        goBtn.setOnClickListener(GuideActivity.this);
        goBtn.setVisibility((currentNo == totalNum) ? View.VISIBLE : View.GONE);
        return pageView;
    }

    private ImageView createIndicator(int currentNo) {
        ImageView indicator = new ImageView(this);
        // The first dot starts selected because the pager opens on the first page. Every later dot
        // gets a left margin of SizeUtils.dp2px(6.0F).
        indicator.setBackgroundResource((currentNo == 1) ? R.drawable.ic_guide_image_indicator_selected : R.drawable.ic_guide_image_indicator);

        if (currentNo > 1) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(SizeUtils.dp2px(6.0F), 0, 0, 0);
            indicator.setLayoutParams(lp);
        }
        return indicator;
    }

    /**
     * Bound to skip_iv through the ViewBinder. Finishing after starting LoginActivity means the
     * back button does not return to the guide.
     */
    @OnClick(R.id.skip_iv)
    public void onViewClicked() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only go_btn is handled here; any other id is ignored.
        switch (v.getId()) {
            case R.id.go_btn:
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Adapter over the prebuilt views in mPages. instantiateItem adds the stored view and returns
     * that same view as the page key, which is why isViewFromObject can compare by identity.
     * destroyItem only removes the view from the container and keeps it in mPages for reuse.
     */
    private class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mPages.get(position));
            return mPages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mPages.get(position));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
