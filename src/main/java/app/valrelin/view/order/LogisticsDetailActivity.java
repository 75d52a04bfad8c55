/*
 * Shows the shipping timeline for a single order. initView finds the number, source and list
 * views, attaches ExpressInfoAdapter, and reads "order_id" from the Intent. initData uses that id
 * together with the cached guider's id to request the express entries. The request's result goes
 * to LogisticsDetailCallback, which is given this activity. The adapter renders each entry as a
 * timeline row, marking the first row and padding the last.
 */
package app.valrelin.view.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.order.ExpressInfoBean;

import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.base.BaseActivity;
import com.sylarix.module.adapter.BaseListAdapter;
import com.sylarix.module.http.HttpCallback;
import com.umeng.analytics.MobclickAgent;

public class LogisticsDetailActivity extends BaseActivity implements View.OnClickListener {
    private ListView listView;

    TextView numTv;
    TextView sourceTv;
    ExpressInfoAdapter adapter;

    private String orderId;

    /**
     * Created with the activity object, and set up in initView to show message toasts.
     */
    private HttpCallback callback = new LogisticsDetailCallback(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes both the content layout and the title-bar layout to the base class's
        // initActivity.
        super.initActivity(savedInstanceState, R.layout.activity_logistics, R.layout.title_default);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause below so the analytics library sees when this screen is in the
        // foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void initView() {
        super.initView();
        initTitleBar();
        numTv = (TextView) findViewById(R.id.activity_logistics_num_tv);
        sourceTv = (TextView) findViewById(R.id.activity_logistics_source_tv);
        listView = (ListView) findViewById(R.id.activity_logistics_lv);

        adapter = new ExpressInfoAdapter(this);
        listView.setAdapter(adapter);

        orderId = getIntent().getStringExtra("order_id");

        callback.setEnableMsgToast(true);
    }

    private void initTitleBar() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("物流详情");
        // setTextSize with a single float uses scaled-pixel units, so this is 20sp.
        tvTitle.setTextSize(20);

        findViewById(R.id.ibt_back).setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Needs AppPrefs.cachedGuider to be set before this screen opens.
        int guiderId = AppPrefs.cachedGuider.getGuiderId();
        // With a null or empty order id no request is made and the list stays empty.
        if (!StringUtils.isEmpty(orderId)) {
            GuiderApi.getInstance().getGuiderExpressInfoList(guiderId, orderId, callback);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                // The back button in the custom title bar closes the screen through the base
                // class's finishAnimated.
                finishAnimated();
                break;
        }
    }

    class ExpressInfoAdapter extends BaseListAdapter<ExpressInfoBean> {
        /**
         * Converted from dp to pixels once, in the constructor: 15dp right and 20dp bottom. At
         * density 2.0 these become 30px and 40px.
         */
        private int rightPadding;
        private int bottomPadding;

        public ExpressInfoAdapter(Context context) {
            super(context);
            rightPadding = DisplayUtils.dip2px(context, 15.0F);
            bottomPadding = DisplayUtils.dip2px(context, 20.0F);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ExpressInfoBean expressInfoBean = getDataList().get(position);
            // A recycled row is reused instead of inflating a new one.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.layout_logistics_item, null);
            }

            if (expressInfoBean != null) {
                // Only the last row gets bottom padding, and the padding is set on every bind
                // because recycled rows keep the old value. With one entry, position 0 is also the
                // last row and gets it.
                if (position >= 0 && position == getCount() - 1) {
                    convertView.setPadding(0, 0, rightPadding, bottomPadding);
                } else {
                    convertView.setPadding(0, 0, rightPadding, 0);
                }
                ImageView iconIv = (ImageView) ViewHolder.get(convertView, R.id.layout_logistics_item_iv);
                TextView desTv = (TextView) ViewHolder.get(convertView, R.id.layout_logistics_item_des_tv);
                TextView timeTv = (TextView) ViewHolder.get(convertView, R.id.layout_logistics_item_time_tv);
                ImageView arrowIv = (ImageView) ViewHolder.get(convertView, R.id.layout_logistics_item_arrow_iv);

                // With 3 entries, row 0 shows ic_time_axis and rows 1 and 2 show img_state1, so
                // the newest entry stands out as the head of the timeline.
                if (position != 0) {
                    //时间轴图标图片
                    iconIv.setImageResource(R.drawable.img_state1);
                } else {
                    //时间轴图标图片
                    iconIv.setImageResource(R.drawable.ic_time_axis);
                }

                // The arrow is hidden on every row.
                arrowIv.setVisibility(View.GONE);

                //物流信息
                StringUtils.setText(desTv, expressInfoBean.getExpressInfo());

                //时间
                StringUtils.setText(timeTv, expressInfoBean.getExpressTime());
            }
            return convertView;
        }

    }

}
