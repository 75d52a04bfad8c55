/*
 * Collects an upgrade request for a customer: name, mobile, reason and a target level chosen in a
 * bottom picker dialog. initComponents reads intent extras that fill in the nickname, name and
 * mobile and set the range of levels, then wires the title bar and the throttled submit button.
 * Submit taps go to CustomerUpgradeValidateAction. applyUpgrade sends the request with the cached
 * guider id, composed with a transformer bound to the host activity. Tapping the apply row opens
 * the level picker.
 */
package app.valrelin.view.customer;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.core.AppPrefs;

import butterknife.Bind;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.picker.PickerView;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 顾客升级入口
 */
public class CustomerUpgradeActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_nick)
    TextView tvNick;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_mobile)
    EditText etMobile;
    @Bind(R.id.et_reason)
    EditText etReason;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.check_level_tv)
    TextView checkLevelTv;

    /**
     * 0 when the extra is missing.
     */
    int customerId;
    private String nickName;
    /**
     * Together with currentLevel, this sets the range of levels the picker offers. Both default to
     * 0.
     */
    private int maxLevel;
    private int currentLevel;
    /**
     * Only reason has an explicit initial value. The others also start as null, by field default.
     */
    String customerName, mobile, selectedLevel, reason = null;
    /**
     * Starts false and is not read in this class.
     */
    boolean isSubmitting = false;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_customer_upgrade;
    }

    @Override
    protected void initComponents()
    {
        setupActionBar();
        loadIntentData();
        initTitle();
        setupSubmitButton();
    }

    public void initTitle()
    {
        this.toolbarTitle.setText("申请升级");
        toolbar.setNavigationOnClickListener(new CustomerUpgradeFinishClickListener(this));
    }

    @Override
    public void setupActionBar()
    {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }


    public void loadIntentData()
    {
        Intent intent = getIntent();

        nickName = intent.getStringExtra("nickName");
        this.customerId = intent.getIntExtra("customerId", 0);
        maxLevel = intent.getIntExtra("maxLevel", 0);
        currentLevel = intent.getIntExtra("currentLevel", 0);
        tvNick.setText("昵称：" + nickName);
        String phone = intent.getStringExtra("mobile");
        if (!StringUtils.isEmpty(phone))
        {
            // Name and mobile are trimmed and set only when non-empty. Otherwise the fields keep
            // their layout content.
            etMobile.setText(phone.trim());
        }

        String name = intent.getStringExtra("customerName");
        if (!StringUtils.isEmpty(name))
        {
            etName.setText(name.trim());
        }
    }

    private void setupSubmitButton()
    {
        RxView.clicks(tvSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                new CustomerUpgradeValidateAction(this));
    }

    protected void applyUpgrade()
    {
        // The guider id is read from the static cached guider at submit time.
        int guiderId = AppPrefs.cachedGuider.getGuiderId();

        rx.Observable.create(new CustomerUpgradeSubmitAction(this, guiderId))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) host))
                .subscribe(new CustomerUpgradeSubmitSubscriber(this, this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Adds nothing beyond the superclass call.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @OnClick(R.id.rl_apply_update)
    public void onClick(View view) {
        // Only rl_apply_update is handled, and any other view id is ignored. The generated binder
        // also routes this row's clicks through its own listener.
        switch (view.getId()) {
            case R.id.rl_apply_update:
                showLevelPicker();
                break;
        }
    }

    private void showLevelPicker() {
        Dialog dialog = new Dialog(this, R.style.dialog_full_bottom);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_month_pick, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final PickerView levelPickerView = (PickerView) view.findViewById(R.id.level_picker_view);
        List<String> levelList = new ArrayList<>();
        // Lists each level above currentLevel up to maxLevel. For currentLevel 2 and maxLevel 5, i
        // runs 2, 3, 4 and gives "3级", "4级", "5级". When currentLevel is not below maxLevel,
        // including both at 0, the list is empty.
        for (int i = currentLevel; i < maxLevel; i++) {
            levelList.add((i + 1) + "级");
        }
        levelPickerView.setData(levelList);

        Button checkLevelOkBtn = (Button) view.findViewById(R.id.check_level_ok_btn);
        // The listener gets the dialog, the label list and the picker, so it can match the picked
        // position to a label.
        checkLevelOkBtn.setOnClickListener(new CustomerUpgradeLevelPickerListener(this, dialog, levelList, levelPickerView));
        dialog.show();
    }

}
