/*
 * Paged list of the guider's system messages. The base list activity drives loadData with page
 * index and size; a single ShopMessageCallback receives every page, and getView renders each
 * GuiderMessageBean with an icon chosen by type, an unread dot, and a day-only date. Tapping a row
 * marks it read locally and opens MymessageDetailActivity; when that returns, the adapter redraws
 * so the dot disappears. The title-bar button asks for confirmation before clearing, with
 * ClearMessageClickListener and DismissDialogClickListener handling the two choices.
 */
package app.valrelin.a15246.view.message;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.message.GuiderMessageBean;

import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.network.NetworkUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.base.BaseListActivity;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.pulltorefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述:消息中心-系统消息
 */
public class SystemMsgActivity extends BaseListActivity<PullToRefreshListView> implements View.OnClickListener {

    private static final String TAG = "SystemMsgActivity";

    private TextView clearButton;

    /**
     * Records whether the current load is a pull-to-refresh or a next page; it is set before each
     * request goes out.
     */
    boolean isRefreshing;

    /**
     * One callback instance serves every page request, so page results are told apart by the
     * activity's state, not by separate callbacks.
     */
    private HttpCallback requestCallback = new ShopMessageCallback(this, this);

    private AdapterView.OnItemClickListener itemClickListener = new MessageItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_msg_list, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("系统消息");
        findViewById(R.id.ibt_back).setOnClickListener(this);
        clearButton = (TextView) findViewById(R.id.tv_rightBtn);
        clearButton.setText("清空");
        clearButton.setTextSize(15);
        clearButton.setTextColor(Color.parseColor("#FFFFFF"));
        clearButton.setVisibility(View.VISIBLE);
        clearButton.setOnClickListener(this);
        initListView();
        // Row taps go to MessageItemClickListener, which holds this activity.
        listView.getRefreshableView().setOnItemClickListener(itemClickListener);
        listView.getRefreshableView().setOverscrollFooter(null);
        setBackgroundColorRes(R.color.background_color);
    }


    @Override
    protected void loadData(boolean isRefreshing) {
        this.isRefreshing = isRefreshing;
        // Without a network, only a toast is shown and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(this))
            ToastUtil.showNetworkError(this);
        else {
            int guiderId = AppPrefs.cachedGuider.getGuiderId();
            // getPageIndex and getPageSize come from BaseListActivity, which handles paging.
            GuiderApi.getInstance().getGuiderMessageList(guiderId, getPageIndex(), getPageSize(), requestCallback);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rightBtn:                       //清空
                MobclickAgent.onEvent(this, "GuiderSystemMessageEvent");
                showClearDialog();
                break;

            case R.id.ibt_back:
                // RESULT_OK with an empty intent is returned to the caller before the animated
                // finish.
                setResult(RESULT_OK, new Intent());
                finishAnimated();
                break;

            default:
                break;
        }
    }

    //清空提示
    private void showClearDialog() {
        AlertDialog aDialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before setContentView, since an AlertDialog's window content is
        // replaced after show; clearing FLAG_ALT_FOCUSABLE_IM lets the layout take keyboard input.
        aDialog.show();
        aDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        aDialog.getWindow().setContentView(R.layout.dialog_modify_confirm);

        // Both buttons receive the dialog, so each handler can dismiss it.
        aDialog.getWindow().findViewById(R.id.confirmBtn).setOnClickListener(new ClearMessageClickListener(this, aDialog));
        aDialog.getWindow().findViewById(R.id.keepBtn).setOnClickListener(new DismissDialogClickListener(this, aDialog));
    }

    @Override
    public View getView(int position, View v, ViewGroup root) {
        // Rows are read from the adapter's data list by position.
        final GuiderMessageBean shopMessageBean = (GuiderMessageBean) adapter.getDataList().get(position);
        if (v == null) {
            // A recycled row is reused as is, and ViewHolder.get caches child lookups on it.
            v = LayoutInflater.from(this).inflate(R.layout.list_mymessage, null);
        }
        ImageView imageView = (ImageView) ViewHolder.get(v, R.id.imageMsgPic);
        TextView tvTitle = (TextView) ViewHolder.get(v, R.id.textTitle);
        TextView tvDate = (TextView) ViewHolder.get(v, R.id.textDate);
        ImageView readImage=(ImageView) ViewHolder.get(v,R.id.msg_is_read_iv);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date;

        // Type 1 shows a fixed feedback-reply title, type 6 shows the coupon icon, and every other
        // type shows its own title with the default icon.
        if (shopMessageBean.getType()==1){
            imageView.setImageResource(R.drawable.gysxx);
            tvTitle.setText("您反馈的消息有回复");
        }else if(shopMessageBean.getType()==6){
            imageView.setImageResource(R.drawable.ic_quan);
            tvTitle.setText(shopMessageBean.getTitle());
        }else {
            imageView.setImageResource(R.drawable.gysxx);
            tvTitle.setText(shopMessageBean.getTitle());
        }
        // Only the exact string "0" counts as unread; getReaded must not be null, or equals
        // throws.
        if(shopMessageBean.getReaded().equals("0")){
            readImage.setVisibility(View.VISIBLE);
        }else {
            readImage.setVisibility(View.GONE);
        }
        try {
            // parse reads only the leading "yyyy-MM-dd" part and ignores any trailing time, so
            // formatting it again leaves just the day.
            date = formatter.parse(shopMessageBean.getCreated());
            tvDate.setText(formatter.format(date));
        } catch (ParseException e) {
            // On a parse failure the date text is not reset, so a recycled row keeps its previous
            // date.
            e.printStackTrace();
        }
        return v;
    }

    void openMessageDetail(GuiderMessageBean messageBean) {
        // Marks the bean read in memory before opening the detail, so the dot clears when
        // onActivityResult redraws the list.
        messageBean.setReaded("1");
        Intent intent = new Intent();
        intent.putExtra("messageId", messageBean.getMessageId() + "");
        // The id goes as a string extra and the type as an int extra, matching what
        // MymessageDetailActivity reads.
        intent.putExtra("messageType", messageBean.getType());
        intent.setClass(this, MymessageDetailActivity.class);
        startActivityForResultAnimated(intent,1,false);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list redraws on any result code, which covers both the back key and the back button
        // in the detail screen.
        adapter.notifyDataSetChanged();
    }
}
