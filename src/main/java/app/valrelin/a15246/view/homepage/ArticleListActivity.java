/*
 * Lists the cached guider's knowledge articles in a pull-to-refresh list built on
 * BaseListActivity. initActivity supplies the content and title layouts. initView sets the title
 * and the back button. initData installs ArticleAdapter before the base data setup and then
 * attaches the item click listener. Each loadData call requests one page for the guider's id with
 * the base class's page index and size. It hands the reply to ArticleListCallback, together with
 * whether a pull refresh started the request. Returning from any other activity redraws the list.
 */
package app.valrelin.a15246.view.homepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.homepage.ArticleInfoBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.base.BaseListActivity;
import com.sylarix.module.adapter.BaseListAdapter;
import com.sylarix.module.pulltorefresh.PullToRefreshListView;

/**
 * 文章列表
 */
public class ArticleListActivity extends BaseListActivity<PullToRefreshListView> implements View.OnClickListener {
    protected static final String TAG = "ArticleListActivity";

    private int pageNumber;

    /**
     * Built during field initialization with this activity, before onCreate runs; it is attached
     * to the list only in initData.
     */
    private AdapterView.OnItemClickListener itemClickListener = new ArticleItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup goes through the base initActivity with the content layout and the default title
        // layout.
        super.initActivity(savedInstanceState, R.layout.activity_msg_list, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("导购知识");
        findViewById(R.id.ibt_back).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The adapter is set before the base class's initData runs and before the item listener is
        // attached.
        setAdapter(new ArticleAdapter(this));
        super.initData();
        getRefreshView().setOnItemClickListener(itemClickListener);
    }

    @Override
    protected void loadData(boolean isPullRefresh) {
        // The guider id is read from AppPrefs.cachedGuider on every load, so that cache must be
        // non-null before this screen loads data.
        final int guiderId = AppPrefs.cachedGuider.getGuiderId();
        GuiderApi.getInstance().getGuiderKnowledge(guiderId, getPageIndex(), getPageSize(), new ArticleListCallback(this, this, isPullRefresh));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                // Returns RESULT_OK with an empty intent to the caller before the animated finish.
                setResult(Activity.RESULT_OK, new Intent());
                finishAnimated();
                break;
        }
    }

    /**
     * Rows are built by ArticleAdapter.getView, not by this activity-level hook.
     */
    @Override
    public View getView(int index, View oldView, ViewGroup parent) {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Redraws the visible rows after any activity result, whatever the request or result code.
        adapter.notifyDataSetChanged();
    }

    /**
     * Renders each item of the base list adapter as an ArticleInfoBean row.
     */
    class ArticleAdapter extends BaseListAdapter {

        public ArticleAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ArticleInfoBean info = (ArticleInfoBean) getItem(position);

            // Inflates a row only when no recycled view is passed in; ViewHolder.get then finds
            // the child views on either a new or a reused row.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_article, null);
            }

            ImageView ivPic = (ImageView) ViewHolder.get(convertView, R.id.iv_pic);
            TextView tvTitle = (TextView) ViewHolder.get(convertView, R.id.tv_title);
            TextView tvContent = (TextView) ViewHolder.get(convertView, R.id.tv_content);
            TextView tvTime = (TextView) ViewHolder.get(convertView, R.id.tv_time);
            tvTitle.setText(info.getTitle());
            tvContent.setText(info.getSummary());
            tvTime.setText(info.getCreated());
            // A row with a picture URL shows the image and summary and hides the time; without one
            // it shows the title and time only. For example, an article whose picUrl is empty
            // shows its title and created time, with no image or summary.
            if (!StringUtils.isEmpty(info.getPicUrl())) {
                ImageLoaderManager.getInstance().displayImage(info.getPicUrl(), ivPic);
                ivPic.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.GONE);
            } else {
                ivPic.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                tvTime.setVisibility(View.VISIBLE);
            }

            return convertView;
        }
    }
}
