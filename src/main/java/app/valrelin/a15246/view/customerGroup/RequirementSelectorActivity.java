/*
 * Lets the user review and edit customer-group conditions held in one RequirementBean: member
 * level, a purchase-count range, a payment range, days without a purchase and days with a
 * purchase. initView first takes the bean from the "requirement" intent extra, then builds the
 * page, where each condition row and summary appears only when its value is not -1. Tapping a row
 * opens that row's dialog, which is created once and reused; the show*Summary and update* methods
 * are package-visible so the listener classes given this activity can refresh the page. The title
 * button submits, with visible rows giving their values and hidden ones giving defaults, and then
 * asks for a group name.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customerGroup.RequirementBean;
import app.valrelin.a15246.view.BaseActivity;

import com.sylarix.androidframe.common.network.NetworkUtils;
import com.sylarix.androidframe.common.text.SpannableUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;

/**
 * 已选择条件
 */
public class RequirementSelectorActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Right-hand title button; its clicks reach onClick and start submitRequirement.
     */
    TextView titleRightButton;
    private LayoutInflater inflater;
    /**
     * Package-visible, unlike the text and icon views, so other classes in this package can reach
     * the condition rows.
     */
    View levelRow, timesRow, paymentRow, noTradeRow, tradeRow;
    private View emptyView;
    private TextView levelText, timesText, paymentText, noTradeText, tradeText;
    private ImageView levelIcon, timesIcon, paymentIcon, noTradeIcon, tradeIcon;
    private Button addButton;
    /**
     * Dialogs are created on first use and kept, so their listeners and watchers are attached only
     * once; their fields are reset from requirement on every show.
     */
    VipLevelDialog levelDialog;
    DoubleEditDialog timesDialog, paymentDialog;
    EditDialog noTradeDialog, tradeDialog;
    /**
     * Working copy of the conditions; the page treats a getter returning -1 as a condition that
     * has not been added. It is replaced by the intent extra when one is present.
     */
    RequirementBean requirement = new RequirementBean();
    HttpCallback requestCallback = new AddGroupResponseHandler(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_requirement_selector, R.layout.title_default);
    }

    @Override
    public void initView() {
        // Must run before initPageViews, because row visibility and the summaries are read from
        // requirement.
        loadRequirementExtra();
        setFirstLoading(false);
        initTitleBar();
        // Looked up before initPageViews, because that method's last step, updateEmptyView,
        // dereferences emptyView.
        emptyView = findViewById(R.id.activity_requirement_selector_emptyview);
        initPageViews();
    }

    /**
     * Without a "requirement" extra, the bean from the field initializer stays, so the page still
     * has a non-null requirement.
     */
    private void loadRequirementExtra() {
        RequirementBean requirementExtra = getIntent().getParcelableExtra("requirement");
        if (requirementExtra != null) {
            this.requirement = requirementExtra;
        }
    }

    /**
     * Order matters here: rows are found before their visibility is set, text views are found
     * before any summary writes to them, and addButton and emptyView must exist before the two
     * update calls at the end.
     */
    private void initPageViews() {
        inflater = LayoutInflater.from(this);
        addButton = (Button) findViewById(R.id.activity_requirement_selector_add_btn);
        addButton.setOnClickListener(this);
        levelRow = findViewById(R.id.activity_requirement_selector_level_rl);
        timesRow = findViewById(R.id.activity_requirement_selector_times_rl);
        paymentRow = findViewById(R.id.activity_requirement_selector_payment_rl);
        noTradeRow = findViewById(R.id.activity_requirement_selector_no_trade_rl);
        tradeRow = findViewById(R.id.activity_requirement_selector_trade_rl);
        levelRow.setOnClickListener(this);
        timesRow.setOnClickListener(this);
        paymentRow.setOnClickListener(this);
        noTradeRow.setOnClickListener(this);
        tradeRow.setOnClickListener(this);

        levelIcon = (ImageView) findViewById(R.id.activity_requirement_selector_level_iv);
        timesIcon = (ImageView) findViewById(R.id.activity_requirement_selector_times_iv);
        paymentIcon = (ImageView) findViewById(R.id.activity_requirement_selector_payment_iv);
        noTradeIcon = (ImageView) findViewById(R.id.activity_requirement_selector_no_trade_iv);
        tradeIcon = (ImageView) findViewById(R.id.activity_requirement_selector_trade_iv);
        // Icons get their own listener, so tapping an icon does not open the row's dialog the way
        // tapping the row does.
        levelIcon.setOnClickListener(clickListener);
        timesIcon.setOnClickListener(clickListener);
        paymentIcon.setOnClickListener(clickListener);
        noTradeIcon.setOnClickListener(clickListener);
        tradeIcon.setOnClickListener(clickListener);

        // Single-value rows hide at -1. Range rows hide only when both ends are -1, so one set end
        // keeps the row visible.
        setRowVisibility(levelRow, requirement.getLevel());
        setRangeVisibility(timesRow, requirement.getStartTimes(), requirement.getEndTimes());
        setRangeVisibility(paymentRow, requirement.getStartPayment(), requirement.getEndPayment());
        setRowVisibility(noTradeRow, requirement.getNoTradeTimes());
        setRowVisibility(tradeRow, requirement.getTradeTimes());

        levelText = (TextView) findViewById(R.id.activity_requirement_selector_level_tv);
        timesText = (TextView) findViewById(R.id.activity_requirement_selector_times_tv);
        paymentText = (TextView) findViewById(R.id.activity_requirement_selector_payment_tv);
        noTradeText = (TextView) findViewById(R.id.activity_requirement_selector_no_trade_tv);
        tradeText = (TextView) findViewById(R.id.activity_requirement_selector_trade_tv);

        if (requirement.getLevel() != -1) {
            showLevelSummary(requirement.getLevel());
        }
        // A summary needs both ends set: with start 3 and end -1 the row is visible, but its text
        // is left as the layout had it.
        if (requirement.getStartTimes() != -1 && requirement.getEndTimes() != -1) {
            showTimesSummary();
        }
        if (requirement.getStartPayment() != -1 && requirement.getEndPayment() != -1) {
            showPaymentSummary();
        }
        if (requirement.getNoTradeTimes() != -1) {
            showNoTradeSummary();
        }
        if (requirement.getTradeTimes() != -1) {
            showTradeSummary();
        }

        // Both calls read only the bean, through allAdded and neverAdded, not the row visibility.
        updateAddButton();
        updateEmptyView();
    }

    /**
     * A field initializer, so it is already non-null when initPageViews attaches it to the icons.
     */
    private View.OnClickListener clickListener = new ResetFilterClickListener(this);

    /**
     * Any value other than -1, including 0, shows the row.
     */
    private void setRowVisibility(View row, int result) {
        if (result == -1) {
            row.setVisibility(View.GONE);
        } else {
            row.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call adds one more watcher, so it must run only once per field; showPaymentDialog calls
     * it only while creating the cached dialog.
     */
    private void bindTextWatcher(EditText editText) {
        editText.addTextChangedListener(new RequirementDecimalTextWatcher(this, editText));
    }

    /**
     * The values are compared as doubles, so only an exact -1 on both ends hides the row; int
     * arguments widen to double before the check.
     */
    private void setRangeVisibility(View row, double startValue, double endValue) {
        if (startValue == -1 && -1 == endValue) {
            row.setVisibility(View.GONE);
        } else {
            row.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the right-hand button and the back button are routed to this activity's onClick.
     */
    private void initTitleBar() {
        ((TextView) findViewById(R.id.tv_title)).setText("已选择条件");
        titleRightButton = (TextView) findViewById(R.id.tv_rightBtn);
        titleRightButton.setText("完成");
        titleRightButton.setOnClickListener(this);
        titleRightButton.setVisibility(View.VISIBLE);
        findViewById(R.id.ibt_back).setOnClickListener(this);
    }

    @Override
    public void loadCustomers() {
        super.loadCustomers();
    }

    /**
     * Dispatches by view id among the five rows, the add button, the title button and back; the
     * icons never arrive here because they carry clickListener instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_requirement_selector_level_rl:
                showLevelDialog();
                break;
            case R.id.activity_requirement_selector_times_rl:
                showTimesDialog();
                break;
            case R.id.activity_requirement_selector_payment_rl:
                showPaymentDialog();
                break;
            case R.id.activity_requirement_selector_no_trade_rl:
                showNoTradeDialog();
                break;
            case R.id.activity_requirement_selector_trade_rl:
                showTradeDialog();
                break;
            case R.id.activity_requirement_selector_add_btn:
                // Finishing is requested before RequirementActivity starts, and the current
                // requirement travels in the "requirement" extra, the same key that
                // loadRequirementExtra reads.
                finish();
                overridePendingTransition(R.anim.push_in_style, R.anim.exit_stay);
                Intent intent = new Intent(this, RequirementActivity.class);
                intent.putExtra("requirement", requirement);
                startActivity(intent);
                break;
            case R.id.tv_rightBtn:
                submitRequirement();
                break;
            case R.id.ibt_back:
                finishAnimated();
                break;
            default:
                break;
        }
    }

    /**
     * The level list is filled from getMaxLevel only when the dialog is first built; later shows
     * only reselect requirement.getLevel().
     */
    private void showLevelDialog() {
        if (levelDialog == null) {
            levelDialog = new VipLevelDialog(this, new VipLevelSelectListener(this));
            levelDialog.populateLevels(requirement.getMaxLevel());
        }
        levelDialog.setSelectedLevel(requirement.getLevel());
        levelDialog.show();
    }

    /**
     * The prefix before the number is 5 characters long, so the highlight runs from 5 to 5 + the
     * digit count: level 3 gives span [5, 6), and level 12 gives [5, 7).
     */
    final void showLevelSummary(int level) {
        String summary = level + "";
        String word = "会员等级 " + summary + " 级";
        int len = summary.length();
        SpannableStringBuilder builder = SpannableUtils.highlight(word, "#ff9e2a", 5, 5 + len);
        levelText.setText(builder);
    }

    /**
     * Payment accepts decimal numbers of up to 10 characters at each end, and unlike the times
     * dialog it gets a decimal text watcher on both fields.
     */
    private void showPaymentDialog() {
        if (paymentDialog == null) {
            paymentDialog = new DoubleEditDialog(this);
            paymentDialog.setTitle("交易消费金额区间");
            paymentDialog.setStartMaxLength(10);
            paymentDialog.setEndMaxLength(10);
            paymentDialog.setConfirmListener(new PaymentRangeConfirmListener2(this));
            paymentDialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            View contentView = paymentDialog.getContentView();
            EditText startEditText = (EditText) contentView.findViewById(R.id.dialog_double_edit_start_et);
            EditText endEditText = (EditText) contentView.findViewById(R.id.dialog_double_edit_end_et);

            bindTextWatcher(startEditText);
            bindTextWatcher(endEditText);
        }
        // Both fields are refilled from requirement on every show, so text left in a cancelled
        // dialog is overwritten.
        paymentDialog.setStartText(requirement.getStartPayment() + "");
        paymentDialog.setEndText(requirement.getEndPayment() + "");
        paymentDialog.show();
    }

    /**
     * Called by the range listeners as well as initPageViews. The prefix is 5 characters, so for
     * "100.0-200.0" the highlight spans [5, 16).
     */
    final void showPaymentSummary() {
        String summary = requirement.getStartPayment() + "-" + requirement.getEndPayment();
        String word = "消费金额 " + summary + " 元";

        int len = summary.length();
        SpannableStringBuilder builder = SpannableUtils.highlight(word, "#ff9e2a", 5, len + 5);
        paymentText.setText(builder);
    }

    /**
     * Times use the dialog's default input type and get no text watcher, unlike payment; each end
     * allows up to 10 characters.
     */
    private void showTimesDialog() {
        if (timesDialog == null) {
            timesDialog = new DoubleEditDialog(this);
            timesDialog.setTitle("交易次数区间");
            timesDialog.setStartMaxLength(10);
            timesDialog.setEndMaxLength(10);
            timesDialog.setConfirmListener(new TradeTimesRangeConfirmListener(this));
        }
        timesDialog.setStartText(requirement.getStartTimes() + "");
        timesDialog.setEndText(requirement.getEndTimes() + "");
        timesDialog.show();
    }

    /**
     * Follows the same 5-character prefix rule as the payment summary: start 2 and end 15 give
     * "2-15", highlighted over [5, 9).
     */
    final void showTimesSummary() {
        String summary = requirement.getStartTimes() + "-" + requirement.getEndTimes();
        String word = "购买次数 " + summary + " 次";
        int len = summary.length();
        SpannableStringBuilder builder = SpannableUtils.highlight(word, "#ff9e2a", 5, len + 5);

        timesText.setText(builder);
    }

    /**
     * A single-value EditDialog limited to 5 characters and confirmed through
     * TradeDaysConfirmListener2.
     */
    private void showTradeDialog() {
        if (tradeDialog == null) {
            tradeDialog = new EditDialog(this);
            tradeDialog.setTitle("输入这段时间的天数");
            tradeDialog.setMaxLength(5);
            tradeDialog.setConfirmListener(new TradeDaysConfirmListener2(this));
        }
        tradeDialog.setText(requirement.getTradeTimes() + "");
        tradeDialog.show();
    }

    /**
     * The number comes first in the sentence, so the highlight starts at 0: 30 days gives span [0,
     * 2).
     */
    final void showTradeSummary() {
        String summary = "" + requirement.getTradeTimes();
        String word = summary + " 天内有购买";
        SpannableStringBuilder builder = SpannableUtils.highlight(word, "#ff9e2a", 0, summary.length());
        tradeText.setText(builder);
    }

    /**
     * Built like showTradeDialog, with the same title and length limit, but
     * NoTradeDaysConfirmListener2 handles the confirm.
     */
    private void showNoTradeDialog() {
        if (noTradeDialog == null) {
            noTradeDialog = new EditDialog(this);
            noTradeDialog.setTitle("输入这段时间的天数");
            noTradeDialog.setMaxLength(5);
            noTradeDialog.setConfirmListener(new NoTradeDaysConfirmListener2(this));
        }
        noTradeDialog.setText(requirement.getNoTradeTimes() + "");
        noTradeDialog.show();
    }

    /**
     * Uses the same sentence pattern as showTradeSummary and differs only in the value it reads
     * and the text view it writes.
     */
    final void showNoTradeSummary() {
        String summary = "" + requirement.getNoTradeTimes();
        String word = summary + " 天内有购买";
        SpannableStringBuilder builder = SpannableUtils.highlight(word, "#ff9e2a", 0, summary.length());
        noTradeText.setText(builder);
    }

    /**
     * Only GONE counts as hidden; an INVISIBLE row would be treated as added and submitted.
     */
    private boolean isHidden(View row) {
        return row.getVisibility() == View.GONE;
    }

    /**
     * Connectivity is checked first; with no network, nothing is validated and no dialog opens.
     */
    private void submitRequirement() {
        if (!NetworkUtils.isConnected(this)) {
            ToastUtil.showNoNetwork(this);
            return;
        }
        // Fresh lookups into locals that shadow the row fields; they use the same ids that
        // initPageViews used.
        View levelRow = findViewById(R.id.activity_requirement_selector_level_rl);
        View timesRow = findViewById(R.id.activity_requirement_selector_times_rl);
        View paymentRow = findViewById(R.id.activity_requirement_selector_payment_rl);
        View noTradeRow = findViewById(R.id.activity_requirement_selector_no_trade_rl);
        View tradeRow = findViewById(R.id.activity_requirement_selector_trade_rl);

        // With all five rows hidden there is nothing to submit, so only a toast is shown.
        if (isHidden(levelRow) && isHidden(timesRow) && isHidden(paymentRow) && isHidden(noTradeRow)
                && isHidden(tradeRow)) {
            ToastUtil.show(this, "您还没有添加条件");
        } else {
            // 未添加的条件按默认值提交
            int level = 1;
            String startVisitTimes = "0", endVisitTimes = "0";
            String startCharge = "0", endCharge = "0";
            String noTradeDays = "0";
            String tradeDays = "0";

            // Only visible rows override the defaults: with just the trade row showing 30, the
            // dialog gets level 1, four "0" range ends, noTradeDays "0" and tradeDays "30".
            if (levelRow.getVisibility() == View.VISIBLE) {
                level = requirement.getLevel();
            }
            // A visible range row sends both stored ends, so an end that was never set is sent as
            // its -1 value in text form.
            if (timesRow.getVisibility() == View.VISIBLE) {
                startVisitTimes = requirement.getStartTimes() + "";
                endVisitTimes = requirement.getEndTimes() + "";
            }
            if (paymentRow.getVisibility() == View.VISIBLE) {
                startCharge = requirement.getStartPayment() + "";
                endCharge = requirement.getEndPayment() + "";
            }
            if (noTradeRow.getVisibility() == View.VISIBLE) {
                noTradeDays = requirement.getNoTradeTimes() + "";
            }
            if (tradeRow.getVisibility() == View.VISIBLE) {
                tradeDays = requirement.getTradeTimes() + "";
            }

            showSaveGroupDialog(level, startVisitTimes, endVisitTimes, startCharge, endCharge, noTradeDays,
                    tradeDays);
        }
    }

    /**
     * A new dialog is built on each submit rather than cached. The name is limited to 8
     * characters, and the confirm listener carries all seven condition values needed to save the
     * group.
     */
    private void showSaveGroupDialog(final int level, final String startVisitTimes, final String endVisitTimes,
                                     final String startCharge, final String endCharge, final String noTradeDays, final String tradeDays) {
        final EditDialog editDialog = new EditDialog(this);
        editDialog.setMaxLength(8);
        editDialog.setHint("请输入分组名称");
        editDialog.setTitle("分组名称");
        editDialog.setConfirmText("确定");
        editDialog.setCancelText("取消");
        editDialog.setInputType(InputType.TYPE_CLASS_TEXT);
        editDialog.setCancelListener(new DismissDialogListener(this, editDialog));
        editDialog.setConfirmListener(new SaveGroupClickListener(this, editDialog, level, startVisitTimes,
                endVisitTimes, startCharge, endCharge, noTradeDays, tradeDays));
        editDialog.show();
    }

    /**
     * The bean's neverAdded() decides, not the rows, so callers must update requirement before
     * calling this.
     */
    final void updateEmptyView() {
        if (requirement.neverAdded()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The bean alone decides here as well: the button is hidden once requirement.allAdded() is
     * true.
     */
    final void updateAddButton() {
        if (requirement.allAdded()) {
            addButton.setVisibility(View.GONE);
        } else {
            addButton.setVisibility(View.VISIBLE);
        }
    }
}
