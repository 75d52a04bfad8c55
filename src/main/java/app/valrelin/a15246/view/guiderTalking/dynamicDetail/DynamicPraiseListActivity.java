/*
 * Shows the users who liked one post as a pull-to-refresh list, loaded page by page from GuiderApi
 * for the post id passed in the launching intent. The list base class calls initView, then
 * loadData for each page, and getView for each row. Each row shows the liker's portrait, name and
 * time. Customer likers (type 0) also show a VIP level and open a customer profile when tapped.
 * Other likers get a guider label instead.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.guiderTalking.DynamicDetailPraiseBean;
import app.valrelin.view.customer.CustomerInfoNewActivity;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.base.BaseListActivity;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.pulltorefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DynamicPraiseListActivity extends BaseListActivity<PullToRefreshListView>
{
    private static final String        logTag        = DynamicPraiseListActivity.class.getSimpleName();
    private List<String>               praiseList    = new ArrayList<String>();
    /**
     * Post whose likes are listed; read from the DynamicId extra in initView, and 0 when the extra
     * is absent.
     */
    private int                                                             dynamicId;
    /**
     * Holds the pullToRefresh flag of the most recent loadData call, so it tells whether the
     * current request is a refresh or a further page.
     */
    boolean                                                                 refreshing    = true;

    /**
     * One callback instance serves every page request made by loadData.
     */
    private HttpCallback                                    requestCallback = new PraiseListCallback(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.initActivity(savedInstanceState, R.layout.activity_praise_list, R.layout.title_default);
    }

    @Override
    public void initView()
    {
        super.initView();
        ((ImageView) findViewById(R.id.image_nogoods)).setImageResource(R.drawable.empty_image_customer);
        TextView textNoneData = ((TextView) findViewById(R.id.textNoneData));
        textNoneData.setText("目前还没有喜欢用户");
        textNoneData.setTextSize(16);
        textNoneData.setTextColor(Color.parseColor("#999999"));
        findViewById(R.id.ibt_back).setOnClickListener(new PraiseListBackListener(this));

        ((TextView) findViewById(R.id.tv_title)).setText("喜欢用户");

        // Must be read before any page is requested, because loadData sends this id with each
        // request.
        dynamicId = getIntent().getIntExtra("DynamicId",0);

        // Removes row dividers and registers this activity as the row click handler, which routes
        // taps to onItemClick below.
        listView.getRefreshableView().setDivider(null);
        listView.getRefreshableView().setHeaderDividersEnabled(false);
        listView.getRefreshableView().setOnItemClickListener(this);
        setBackgroundColorRes(R.color.background_color);
        initListView();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        super.onItemClick(parent, view, position, id);

        // List positions are one ahead of data indices, so position n reads data item n-1; for
        // example tapping position 3 opens the liker at index 2.
        if (adapter.getCount() > position - 1)
        {
            DynamicDetailPraiseBean praiseBean = (DynamicDetailPraiseBean) adapter.getDataList().get(position - 1);
            if (praiseBean != null)
            {
                // Only customer likers (type 0) open a profile; tapping any other type does
                // nothing. The id is cast to int to fill the int customerId extra.
                if(praiseBean.getPraiseType()==0){
                    Intent intent = new Intent(this, CustomerInfoNewActivity.class);
                    intent.putExtra("nickName",praiseBean.getPraiseName());
                    intent.putExtra("customerId",(int) praiseBean.getPraiseId());
                    startActivityAnimated(intent,false);
                }
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Inflates a row layout only when there is no recycled view; ViewHolder.get then looks up
        // the child views inside whichever view is used.
        if (convertView == null)
            convertView = LayoutInflater.from(this).inflate(R.layout.item_praise, null);

        TextView item_praise_tv_name = ViewHolder.get(convertView, R.id.tv_name);
        TextView item_praise_tv_time = ViewHolder.get(convertView, R.id.tv_date);
        TextView item_praise_tv_level = ViewHolder.get(convertView, R.id.level);
        ImageView iv_custom = ViewHolder.get(convertView, R.id.iv_custom);
        ImageView iv_portriat = ViewHolder.get(convertView, R.id.iv_portrait);
        TextView item_praise_guider_tv = ViewHolder.get(convertView, R.id.item_praise_guider_tv);
        DynamicDetailPraiseBean praiseBean = (DynamicDetailPraiseBean) getDataList().get(position);
        if (praiseBean != null ){
            String logo = praiseBean.getPraiseLogo();
            ImageLoaderManager.getInstance().displayImageWithDefault(logo, R.drawable.img_default_customer, iv_portriat);
            // A liker with an empty name is shown as anonymous.
            if (StringUtils.isEmpty(praiseBean.getPraiseName())){
                StringUtils.setText(item_praise_tv_name, "匿名");
            } else {
                StringUtils.setText(item_praise_tv_name, praiseBean.getPraiseName());
            }
            StringUtils.setText(item_praise_tv_time, praiseBean.getPraiseTimeInfo());

            // Both branches set the level label, guider label and custom icon, so a recycled row
            // never keeps the look of a liker of the other type.
            if(praiseBean.getPraiseType() == 0){
                item_praise_tv_level.setVisibility(View.VISIBLE);
                // The level label is hidden when the VIP level is empty; a level of "3" shows as
                // "LV.3".
                if (StringUtils.isEmpty(praiseBean.getVipLevel())){
                    item_praise_tv_level.setVisibility(View.GONE);
                } else {
                    item_praise_tv_level.setText("LV."+praiseBean.getVipLevel());
                }
                item_praise_guider_tv.setVisibility(View.GONE);
                iv_custom.setVisibility(View.VISIBLE);
            }else{
                item_praise_tv_level.setVisibility(View.GONE);
                item_praise_guider_tv.setVisibility(View.VISIBLE);
                // Non-customer likers are labelled with the guider alias stored in AppPrefs.
                item_praise_guider_tv.setText(AppPrefs.getGuiderAlias(this));
                iv_custom.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    @Override
    protected void loadData(boolean pullToRefresh)
    {
        this.refreshing = pullToRefresh;
        // Requests page pageIndex, 20 likes per page, for this post under the cached guider's id;
        // the result goes to requestCallback.
        GuiderApi.getInstance().getGuiderDynamicPraiseList(AppPrefs.cachedGuider.getGuiderId(), dynamicId, pageIndex, 20, requestCallback);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        GuiderApi.getInstance().register(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reloads the cached guider when it is null, because loadData reads its id.
        if (AppPrefs.cachedGuider == null)
            AppPrefs.loadGuider();
    }
}
