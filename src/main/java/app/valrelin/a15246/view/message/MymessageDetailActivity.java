/*
 * Detail screen for a single message opened from the message list. It reads the message id and
 * type from the launching intent, picks the title from the type, and requests the detail from
 * GuiderApi with a callback that holds this activity. The back button and the hardware back key
 * both leave the screen, and the key path also sets a result for the caller.
 */
package app.valrelin.a15246.view.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.view.BaseActivity;

import com.sylarix.androidframe.common.number.NumberUtils;

/**
 * 消息信息
 */
public class MymessageDetailActivity extends BaseActivity {
    private static final String TAG = "MymessageDetailActivity";

    TextView titleView;
    TextView myContentView;
    TextView dateView;
    private TextView sourceView;
    TextView contentView;
    LinearLayout contentLayout;
    LinearLayout feedbackLayout;
    private TextView detailContentView;
    private TextView goView;
    TextView feedbackTimeView;
    /**
     * Read from the "isBack" extra and defaults to false.
     */
    boolean isBackMode;


    /**
     * The id comes in as a string extra and is converted here, then turned back into a string for
     * the API call.
     */
    private int messageId = 0;
    /**
     * Type 1 is the default when the extra is absent, which selects the feedback-reply title.
     */
    private int messageType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_mymessagedetail, R.layout.title_default);

        Intent intent = getIntent();
        isBackMode = intent.getBooleanExtra("isBack", false);

        // Assumes the "messageId" extra holds a numeric string, as SystemMsgActivity puts it.
        messageId = NumberUtils.toInt(intent.getStringExtra("messageId"));
        messageType = intent.getIntExtra("messageType", 1);

        titleView = (TextView) findViewById(R.id.textTitle);
        myContentView = (TextView) findViewById(R.id.textMyContentR);
        dateView = (TextView) findViewById(R.id.textDate);
        sourceView = (TextView) findViewById(R.id.textSource);
        contentView = (TextView) findViewById(R.id.textContent);
        contentLayout = (LinearLayout) findViewById(R.id.llyt_my_msg_detail_content);
        feedbackLayout = (LinearLayout) findViewById(R.id.msg_feedback_ll);
        detailContentView = (TextView) findViewById(R.id.tv_mymsgdetailcontent);
        goView= (TextView)findViewById(R.id.tv_go);
        feedbackTimeView= (TextView)findViewById(R.id.msg_feedback_time_tv);
        // Views are looked up before loadMessageDetail, so they exist by the time the callback
        // fills them.
        goView.setOnClickListener(new MymessageDetailClickListener(this));

        TextView titleLabel=(TextView)findViewById(R.id.tv_title);
        switch (messageType){
            case 1:
                titleLabel.setText("意见反馈回复");
                break;
            default:
                titleLabel.setText("消息详情");
                break;
        }



        loadMessageDetail();

        ((ImageButton) findViewById(R.id.ibt_back)).setOnClickListener(new MymessageDetailBackListener(this));
    }

    public void loadMessageDetail() {
        GuiderApi.getInstance().getNewGuiderMessageDetail(messageId+"",new MymessageDetailCallback(this, this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking getRepeatCount() == 0 reacts only to the first event of a held back key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent paIntent = new Intent();
            // Result code 1 goes back to the caller; SystemMsgActivity refreshes its list on any
            // result.
            setResult(1, paIntent);
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
        // Returning false means the key event counts as not consumed.
        return false;
    }
}
