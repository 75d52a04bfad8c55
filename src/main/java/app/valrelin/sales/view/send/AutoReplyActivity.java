/*
 * Shows and edits the offline auto-reply settings: an on/off switch, the reply text, and one or
 * two daily time ranges. initialize calls loadSettings, which fetches the settings through an
 * Observable tied to the activity's lifecycle and hands them to applySettings for the switch,
 * preview and range labels. Taps toggle the switch, open the shared TimeRangePicker for either
 * range, remove the second range, or start AutoReplyModifyActivity, whose text comes back through
 * onActivityResult. A back press calls saveSettings, which sends all current values in one
 * request, and the default back handling is not called.
 */
package app.valrelin.sales.view.send;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.core.AppPrefs;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.picker.TimeRangePicker;
import com.sylarix.androidframe.transformer.LifecycleTransformers;
import com.sylarix.module.http.HttpResult;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 自动回复
 */
public class AutoReplyActivity extends BaseActivity {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_auto_reply)
    ImageView ivAutoReply;//自动回复开关
    @Bind(R.id.tv_time_duration)
    TextView tvTimeDuration;
    @Bind(R.id.tv_time_duration2)
    TextView tvTimeDuration2;
    @Bind(R.id.rlyt_time_duration2)
    RelativeLayout rlytTimeDuration2;
    @Bind(R.id.rlyt_add_timeduration)
    RelativeLayout rlytAddTimeduration;
    @Bind(R.id.tv_autoreply_content)
    TextView tvAutoreplyContent;
    /**
     * 0 means off and 1 means on; onClick flips it and updateSwitchImage shows it.
     */
    private int autoReplyEnabled = 0;//移动提醒回复开关
    private TimeRangePicker timePicker;//时间范围选择器
    /**
     * Kept unless the server returns non-empty text or the edit screen returns a result;
     * saveSettings sends it as it is.
     */
    private String replyContent = "亲，有问题可以直接留言，我会尽快给答复的哦～";//默认回复内容
    private final static String defaultReply = "亲，有问题可以直接留言，我会尽快给答复的哦～";//默认回复内容

    public String startTime = "23:00";//第一时间段
    public String endTime = "08:00";//第一时间段
    public String startTime2 = "23:00";//第二时间段
    public String endTime2 = "08:00";//第二时间段

    /**
     * 1 when the range ends the next day and 0 when it ends the same day; updateTimeRangeLabel
     * recomputes it from the hours, so the default 23:00 to 08:00 starts as 1.
     */
    public int endTimeType = 1;
    public int endTimeType2 = 1;
    /**
     * saveSettings includes the second range only while this is true.
     */
    public boolean hasSecondRange = false;//是否存在第二个时间范围

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auto_reply;
    }

    @Override
    public void initSystemBar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    @Override
    protected void initialize() {
        initSystemBar();
        initToolbar();
        loadSettings();
    }

    public void initToolbar() {
        toolbarTitle.setText("离线提醒");
        toolbar.setNavigationOnClickListener(new AutoReplyBackClickListener(this));
    }

    /**
     * 加载自动回复设置
     */
    public void loadSettings() {
        // Settings are requested only when no login is needed; otherwise the screen keeps its
        // defaults.
        if (!AppPrefs.needsLogin(this)) {
            Observable
                    .create(new GuiderArticleSource(this))
                    .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) activity))
                    .subscribe(new AutoReplySubscriber(this, this));

        }
    }

    void applySettings(HttpResult data) {
        try {
            // A missing or empty autoReplyContent keeps the current reply text.
            autoReplyEnabled = data.getInt("isAutoReply");
            if (!StringUtils.isEmpty(data.getString("autoReplyContent"))) {
                replyContent = data.getString("autoReplyContent");
            }
            this.updateSwitchImage();
            this.updateReplyPreview();

            String offLineRemindInfo = data.getResult();
            JSONObject jsonObject = new JSONObject(offLineRemindInfo);
            // The array index decides the slot: entry 0 fills the first range, entry 1 the second,
            // and later entries are ignored. An entry with any empty field is skipped, so an empty
            // entry 0 leaves the first range at its defaults while a valid entry 1 still fills the
            // second.
            JSONArray columnJson = jsonObject.getJSONArray("autoReplyDurationList");
            if (columnJson != null) {
                for (int i = 0; i < columnJson.length(); i++) {
                    JSONObject eachColumn = (JSONObject) columnJson.get(i);
                    String from = eachColumn.optString("from");
                    String to = eachColumn.optString("to");
                    String fromType = eachColumn.optString("fromType");
                    String toType = eachColumn.optString("toType");
                    if (!StringUtils.isEmpty(from) && !StringUtils.isEmpty(to) && !StringUtils.isEmpty(fromType) && !StringUtils.isEmpty(toType)) {
                        if (i == 0) {
                            startTime = from;
                            endTime = to;
                            // toType is stored first, but the label update right after recomputes
                            // endTimeType from the hours.
                            endTimeType = Integer.parseInt(toType);
                            updateTimeRangeLabel(startTime, endTime, 0);
                        } else if (i == 1) {
                            startTime2 = from;
                            endTime2 = to;
                            endTimeType2 = Integer.parseInt(toType);
                            // A valid second entry turns the second range on, so it is shown and
                            // saved.
                            setSecondRangeEnabled(true);
                            updateTimeRangeLabel(startTime2, endTime2, 1);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A JSON error stops the parse; values already applied, such as the switch and
            // preview, stay.
            e.printStackTrace();
        }

    }

    /**
     * 保存自动回复设置
     */
    public void saveSettings() {
        // Builds the duration JSON by joining strings, with fromType always "0". With the defaults
        // and no second range it yields {"autoReplyDurationInfo":[{"from":"23:00", "to":
        // "08:00","fromType":"0","toType":"1"}]}.
        StringBuilder builder = new StringBuilder();
        builder.append("{\"autoReplyDurationInfo\":[");
        builder.append("{\"from\":\"" + startTime + "\"," + " \"to\": \"" + endTime + "\",\"fromType\":\"0\",\"toType\":\"" + endTimeType + "\"}");
        if (hasSecondRange) {
            builder.append(",{\"from\":\"" + startTime2 + "\"," + " \"to\": \"" + endTime2 + "\",\"fromType\":\"0\",\"toType\":\"" + endTimeType2 + "\"}");
        }
        builder.append("]}");

        // Uses the cached guider, which onResume reloads when it is null.
        GuiderApi.getInstance().submitAutoReplyMessage(AppPrefs.cachedGuider.getGuiderId(), autoReplyEnabled, builder.toString(), replyContent, new AutoReplyRequestCallback(this, this, true));
    }


    /**
     * 弹出时间范围选择器
     *
     * @param index     第几时间段
     */
    private void showTimePicker(String startTime, String endTime, int index) {
        // One picker is created on first use and kept; later calls only reset its range and index,
        // so the same dialog serves both ranges.
        if (timePicker == null) {
            timePicker = new TimeRangePicker(this, startTime, endTime, index);
            timePicker.setCallback(new AutoReplyPickerListener(this));
        } else {
            timePicker.resetRange(startTime, endTime, index);
        }
        timePicker.show();
    }

    /**
     * 更新时间范围标签的状态
     *
     * @param startTime 1:00
     * @param endTime   1:00
     * @param position  第几个时间范围
     */
    final void updateTimeRangeLabel(String startTime, String endTime, int position) {
        // Only the hour before ':' is compared. A larger start hour means the range ends the next
        // day (type 1); an equal or smaller one gives type 0. 23:00 to 08:00 gives 15 > 0 and
        // "每日23:00 - 次日08:00"; 09:00 to 18:00 gives type 0 and "每日09:00 - 每日18:00"; 08:30 to 08:10
        // has equal hours and also gives type 0.
        String startTimes[] = startTime.split(":");
        String endTimes[] = endTime.split(":");
        int startInt = Integer.parseInt(startTimes[0]);
        int endInt = Integer.parseInt(endTimes[0]);
        String state = "每日";
        if (startInt - endInt > 0) {
            state = "次日";
            if (position == 0) {
                endTimeType = 1;
            }
            if (position == 1) {
                endTimeType2 = 1;
            }
        } else {
            if (position == 0) {
                endTimeType = 0;
            }
            if (position == 1) {
                endTimeType2 = 0;
            }
        }
        String rangeExp = "每日" + startTime + " - " + state + endTime;
        // Position 0 writes the first label; any other position writes the second.
        if (position == 0)
            tvTimeDuration.setText(rangeExp);
        else tvTimeDuration2.setText(rangeExp);
    }

    @Override
    public void onBackPressed() {
        saveSettings();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_time_duration, R.id.tv_time_duration2, R.id.rlyt_add_timeduration, R.id.iv_auto_reply, R.id.rlyt_autoreply_content, R.id.llyt_time_duration2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_auto_reply:
                if (autoReplyEnabled == 0) {
                    autoReplyEnabled = 1;
                } else {
                    autoReplyEnabled = 0;
                }
                updateSwitchImage();
                break;
            case R.id.tv_time_duration:
                //时间范围选择器
                showTimePicker(startTime, endTime, 0);
                break;
            case R.id.tv_time_duration2:
                //时间范围选择器2
                showTimePicker(startTime2, endTime2, 1);
                break;
            // Removes the second range and resets its times.
            case R.id.llyt_time_duration2:
                setSecondRangeEnabled(false);
                break;
            // Opens the picker for slot 1 with its current or reset times; this case does not
            // itself call setSecondRangeEnabled.
            case R.id.rlyt_add_timeduration:
                //增加时间范围
                showTimePicker(startTime2, endTime2, 1);
                break;
            case R.id.rlyt_autoreply_content:
                //设置回复的内容
                Intent intent = new Intent(this, AutoReplyModifyActivity.class);
                intent.putExtra("replyText", replyContent);
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is what AutoReplyModifyActivity sets on save, with the text under
        // AUTO_REPLY_TEXT; any other result leaves the reply unchanged.
        if (resultCode == 1) {
            if (data != null) {
                replyContent = data.getStringExtra("AUTO_REPLY_TEXT");
                this.updateReplyPreview();
            }
        }
    }

    /**
     * 更新预览的预览内容
     */
    public void updateReplyPreview() {
        if (!StringUtils.isEmpty(replyContent)) {
            // Longer text is cut to its first 22 characters plus "...", so a 30-character reply
            // shows 22 characters and the dots; empty text leaves the old preview.
            if (replyContent.length() > 22) {
                tvAutoreplyContent.setText(replyContent.substring(0, 22) + "...");
            } else {
                tvAutoreplyContent.setText(replyContent);
            }
        }
    }

    /**
     * 更新开关
     */
    public void updateSwitchImage() {
        if (1 == autoReplyEnabled) {
            ivAutoReply.setImageResource(R.drawable.btn_on);
        } else {
            ivAutoReply.setImageResource(R.drawable.btn_off);
        }
    }

    /**
     * 设置第二选择的可用状态
     */
    public void setSecondRangeEnabled(boolean enabled) {
        if (enabled) {
            hasSecondRange = true;
            rlytTimeDuration2.setVisibility(View.VISIBLE);
            rlytAddTimeduration.setVisibility(View.GONE);
        } else {
            //默认重置时间段
            startTime2 = "23:00";
            endTime2 = "08:00";
            // endTimeType2 is not reset, but it is not sent while hasSecondRange is false.
            hasSecondRange = false;
            rlytTimeDuration2.setVisibility(View.GONE);
            rlytAddTimeduration.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Reloads the guider that saveSettings reads its id from.
        if (AppPrefs.cachedGuider == null) {
            AppPrefs.loadGuider();
        }
    }
}
