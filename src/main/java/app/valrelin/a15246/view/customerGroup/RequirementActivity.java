/*
 * Edits one customer-group condition: a VIP level, a purchase-count range, a payment range, days
 * with purchases, or days without. The condition comes from the "requirement" extra, or is newly
 * built with the guider's maximum VIP level and the group name. Only rows whose value is still -1
 * are shown, and each row opens a dialog that is created on first use and handed this activity
 * through its confirm listener. A set trade-days value greys out and disables the no-trade row,
 * and the reverse also holds. Back either just closes a new condition or reopens
 * RequirementSelectorActivity with the current one.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customerGroup.RequirementBean;
import app.valrelin.a15246.view.BaseActivity;

import com.sylarix.androidframe.common.display.DisplayUtils;

public class RequirementActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Replaced by the intent's bean when one is passed; the visibility checks treat -1 as a field
     * that is not yet set.
     */
    RequirementBean requirement = new RequirementBean();
    View levelRow;
    View timesRow;
    private View paymentRow;
    View noTradeRow;
    View tradeRow;

    VipLevelDialog levelDialog;
    DoubleEditDialog timesDialog;
    DoubleEditDialog paymentDialog;
    EditDialog noTradeDaysDialog;
    EditDialog tradeDaysDialog;
    /**
     * Chooses between plainly finishing and returning to the selector on back.
     */
    private boolean isNewRequirement = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState, R.layout.activity_requirement, R.layout.title_default);
    }

    @Override
    public void initViews() {
        // Must run before initRows, because row visibility and the conflict styling read this
        // bean.
        loadRequirement();
        setFirstLoading(false);
        initTitle();
        initRows();
    }

    private void initRows() {
        levelRow = findViewById(R.id.activity_requirement_level_rl);
        timesRow = findViewById(R.id.activity_requirement_times_rl);
        paymentRow = findViewById(R.id.activity_requirement_payment_rl);
        noTradeRow = findViewById(R.id.activity_requirement_no_trade_rl);
        tradeRow = findViewById(R.id.activity_requirement_trade_rl);

        levelRow.setOnClickListener(this);
        timesRow.setOnClickListener(this);
        paymentRow.setOnClickListener(this);
        noTradeRow.setOnClickListener(this);
        tradeRow.setOnClickListener(this);

        // 根据各个参数，设置各行是否显示
        setRowVisibility(levelRow, requirement.getLevel());
        // A range row stays visible only while both ends are -1; setting either end hides it.
        setRangeVisibility(timesRow, requirement.getStartTimes(), requirement.getEndTimes());
        setRangeVisibility(paymentRow, requirement.getStartPayment(), requirement.getEndPayment());
        setRowVisibility(noTradeRow, requirement.getNoTradeTimes());
        setRowVisibility(tradeRow, requirement.getTradeTimes());

        // 互斥显示
        if (requirement.getTradeTimes() != -1) {
            // With a trade-days value set, the no-trade row is restyled as conflicting and stops
            // taking clicks.
            setupRowStyle(R.id.activity_requirement_no_trade_rl, R.id.activity_requirement_no_trade_iv, R.id.activity_requirement_no_trade_tv, R.id.activity_requirement_no_trade_notice_tv);
            noTradeRow.setEnabled(false);
        }
        if (requirement.getNoTradeTimes() != -1) {
            setupRowStyle(R.id.activity_requirement_trade_rl, R.id.activity_requirement_trade_iv, R.id.activity_requirement_trade_tv, R.id.activity_requirement_trade_notice_tv);
            tradeRow.setEnabled(false);
        }
    }

    /**
     * Gives a row the dashed background and a 90 dp height, greys its icon and text, and picks the
     * conflict notice according to which notice view was passed.
     */
    final void setupRowStyle(int viewRl, int imageView, int textView, int noticeView) {
        View tradeTV = findViewById(viewRl);
        tradeTV.setBackgroundResource(R.drawable.bg_requirement_dash_item);
        ViewGroup.LayoutParams lp = tradeTV.getLayoutParams();
        lp.height = DisplayUtils.dpToPx(this, 90.0F);
        tradeTV.setLayoutParams(lp);

        findViewById(imageView).setBackgroundColor(Color.parseColor(""));
        ((TextView) findViewById(textView)).setTextColor(getResources().getColor(R.color.light_text_color));

        TextView tv = (TextView) findViewById(noticeView);
        // Each notice names the condition that conflicts with its own row.
        if (noticeView == R.id.activity_requirement_trade_notice_tv) {
            tv.setText("该条件跟'一段时间没购买'产生冲突，同一个分组只能添加其中一个条件。");
        } else {
            tv.setText("该条件跟'一段时间有购买'产生冲突，同一个分组只能添加其中一个条件。");
        }
    }

    private void loadRequirement() {
        RequirementBean requirementBean = getIntent().getParcelableExtra("requirement");

        if (requirementBean != null) {
            requirement = requirementBean;
        } else {//新建条件
            isNewRequirement = true;
            int maxLevel = 1;
            // A missing guider info or a max level of 0 keeps 1, so the level dialog always has at
            // least one level to offer.
            if (AppPrefs.getGuiderInfo() != null && AppPrefs.getGuiderInfo().getMaxVIPLevel() != 0) {//maxlevel为零时还是取默认值1吧
                maxLevel = AppPrefs.getGuiderInfo().getMaxVIPLevel();
            }

            String groupName = getIntent().getStringExtra("group_name");
            // Only a new condition gets the max level and group name here; a passed-in bean keeps
            // its own values.
            requirement.setMaxLevel(maxLevel);
            requirement.setGroupName(groupName);
        }
    }

    /**
     * Shows the row only for -1, e.g. a stored value of 30 hides it.
     */
    final void setRowVisibility(View row, int time) {
        if (time == -1) {
            row.setVisibility(View.VISIBLE);
        } else {
            row.setVisibility(View.GONE);
        }
    }

    // 区间的控制
    final void setRangeVisibility(View row, double start, double end) {
        // Both ends must be -1 for the row to show; a range with only its start set is still
        // hidden.
        if (start == -1.0 && -1.0 == end) {
            row.setVisibility(View.VISIBLE);
        } else {
            row.setVisibility(View.GONE);
        }
    }

    private void initTitle() {
        ((TextView) findViewById(R.id.tv_title)).setText("");
        findViewById(R.id.ibt_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        v.getId();
        switch (v.getId()) {
            case R.id.ibt_back:
                // A new condition is simply closed; an existing one goes back to the selector.
                if (isNewRequirement) {
                    finishAnimated();
                } else {
                    returnToSelector();
                }
                break;
            case R.id.activity_requirement_level_rl:
                showLevelDialog();
                break;
            case R.id.activity_requirement_times_rl:
                showTimesDialog();
                break;
            case R.id.activity_requirement_payment_rl:
                showPaymentDialog();
                break;
            case R.id.activity_requirement_no_trade_rl:
                showNoTradeDaysDialog();
                break;
            case R.id.activity_requirement_trade_rl:
                showTradeDaysDialog();
                break;
        }
    }

    /**
     * Created once and then reused, so its fields keep their earlier input when reopened; both
     * fields take decimal numbers up to 10 characters, each with its own DecimalLimitTextWatcher.
     */
    private void showPaymentDialog() {
        if (paymentDialog == null) {
            paymentDialog = new DoubleEditDialog(this);
            paymentDialog.setTitle("");
            paymentDialog.setStartMaxLength(10);
            paymentDialog.setEndMaxLength(10);
            paymentDialog.setStartText("" + 0);
            paymentDialog.setConfirmListener(new PaymentRangeConfirmListener(RequirementActivity.this));
            paymentDialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            View content = paymentDialog.getContentView();
            EditText startEditText = (EditText) content.findViewById(R.id.dialog_double_edit_start_et);
            EditText endEditText = (EditText) content.findViewById(R.id.dialog_double_edit_end_et);
            addInputWatcher(startEditText);
            addInputWatcher(endEditText);
        }
        paymentDialog.show();
    }

    private void addInputWatcher(EditText payET) {
        DecimalLimitTextWatcher watcher = new DecimalLimitTextWatcher(this, payET);
        payET.addTextChangedListener(watcher);
    }

    /**
     * Unlike the payment dialog, no input type or decimal watcher is set here.
     */
    private void showTimesDialog() {
        if (timesDialog == null) {
            timesDialog = new DoubleEditDialog(this);
            timesDialog.setTitle("");
            timesDialog.setStartMaxLength(10);
            timesDialog.setEndMaxLength(10);
            timesDialog.setStartText("");
            timesDialog.setConfirmListener(new TimesRangeConfirmListener(RequirementActivity.this));
        }
        timesDialog.show();
    }

    private void showTradeDaysDialog() {
        // Day counts are limited to 5 characters of input.
        if (tradeDaysDialog == null) {
            tradeDaysDialog = new EditDialog(this);
            tradeDaysDialog.setTitle("输入这段时间的天数");
            tradeDaysDialog.setMaxLength(5);
            tradeDaysDialog.setConfirmListener(new TradeDaysConfirmListener(RequirementActivity.this));
        }
        tradeDaysDialog.show();
    }

    private void showNoTradeDaysDialog() {
        if (noTradeDaysDialog == null) {
            noTradeDaysDialog = new EditDialog(this);
            noTradeDaysDialog.setTitle("输入这段时间的天数");
            noTradeDaysDialog.setMaxLength(5);
            noTradeDaysDialog.setConfirmListener(new NoTradeDaysConfirmListener(RequirementActivity.this));
        }
        noTradeDaysDialog.show();
    }

    /**
     * The levels are filled from maxLevel only when the dialog is first created, but the selected
     * level is refreshed from the requirement on every show.
     */
    private void showLevelDialog() {
        if (levelDialog == null) {
            levelDialog = new VipLevelDialog(this, new LevelSelectListener(RequirementActivity.this));
            levelDialog.populateLevels(requirement.getMaxLevel());
        }
        levelDialog.setSelectedLevel(requirement.getLevel());
        levelDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Mirrors the title back button so that both exits behave the same.
        if (isNewRequirement) {
            finishAnimated();
        } else {
            returnToSelector();
        }
    }

    /**
     * Closes with a slide-out animation and reopens the selector, passing the requirement under
     * the same "requirement" key that loadRequirement reads.
     */
    final void returnToSelector() {
        finish();
        overridePendingTransition(R.anim.enter_stay, R.anim.push_out_style);
        Intent i = new Intent(this, RequirementSelectorActivity.class);
        i.putExtra("requirement", requirement);
        startActivity(i);
    }

}
