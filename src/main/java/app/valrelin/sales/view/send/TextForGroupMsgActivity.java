/*
 * Lets the user type a text and send it as a group chat message. Recipients come from the intent
 * extras and are tried in order: tag ids, then group id, then user list. The title bar's back
 * button closes the screen, and its send button checks the input before sending.
 */
package app.valrelin.sales.view.send;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.view.BaseActivity;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.utils.json.builder.JsonBuilder;

import io.rong.message.TextMessage;

public class TextForGroupMsgActivity extends BaseActivity implements View.OnClickListener {
    EditText et_content;
    TextView tv_number;
    private String tagIds;
    private String groupId;
    private String toUsers;

    @Override
    protected void onCreate(Bundle bundle) {
        super.initActivity(bundle, R.layout.activity_mass_texting, R.layout.title_default);
    }

    @Override
    public void initViews() {
        super.initViews();
        setFirstLoading(false);
        // Recipient extras are read here; any of them may be absent, and sendText picks the first
        // one that is non-empty.
        tagIds = getIntent().getStringExtra("tagIds");
        groupId = getIntent().getStringExtra("groupId");
        toUsers = getIntent().getStringExtra("toUsers");
        ImageButton ibtBack = (ImageButton) findViewById(R.id.ibt_back);
        ibtBack.setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("群发文字");

        TextView tvAdd = (TextView) findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(this);
        tvAdd.setText("发送");
        tvAdd.setVisibility(View.VISIBLE);
        tv_number = (TextView) findViewById(R.id.tv_number);
        et_content = (EditText) findViewById(R.id.et_content);
        et_content.addTextChangedListener(new GroupTextCountWatcher(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibt_back:
                finishAnimated();
                break;
            case R.id.tv_add:
                // Trimming makes input of only whitespace count as empty, so no request is made
                // for it.
                String content = et_content.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.show(this, "请输入发送内容！");
                } else {
                    sendText(content);
                }
                break;
        }
    }

    /**
     * Wraps the text in a TextMessage, turns it to JSON and sends it with type "RC:TxtMsg". The
     * recipient type code is "0" for tags, "1" for a group and "2" for users. Loading starts
     * first, before the request is sent.
     */
    private void sendText(String content) {
        startLoading();
        TextMessage obtain = TextMessage.obtain(content);
        String json = new JsonBuilder().build().toJson(obtain);
        String tagIds, selectType;
        if (StringUtils.isNotEmpty(this.tagIds)) {
            tagIds = this.tagIds;
            selectType = "0";
        } else if (StringUtils.isNotEmpty(groupId)) {
            tagIds = groupId;
            selectType = "1";
        } else {
            tagIds = toUsers;
            selectType = "2";
        }
        GuiderApi.getInstance().sendNewGroupMsg("", "", json, "RC:TxtMsg", selectType, tagIds, 0, new GroupMsgSendCallback(this, this));
    }
}
