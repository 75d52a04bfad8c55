/*
 * Shows one customer's details: gender, city, birthday, phone, registration time and an editable
 * remark, with a save button in the toolbar. `initData` sets up the toolbar, reads the ownership
 * flag, hides the save button and locks the remark when the flag is not 1, binds the input streams
 * and then loads the customer asynchronously. Gender is picked from a context menu on the gender
 * row, and birthday from a date picker. Both are open only when `isServiceGuider` is set. Saving
 * reads the current field texts into a new `MyInfoBean`, maps the gender label back to a code, and
 * submits it through an observable that is tied to the activity's lifecycle.
 */
package app.valrelin.view.customer;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.model.javabean.customer.CustomerInfoDetailBean;
import app.valrelin.a15246.model.javabean.guider.MyInfoBean;
import app.valrelin.a15246.view.customView.ConfirmDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.customView.picker.DatePickerDialog;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class CustomerInfoDetailActivity extends BaseActivity {


    @Bind(R.id.remark_et)
    EditText mRemarkEt;
    @Bind(R.id.tv_gender)
    TextView mGenderTv;//性别
    @Bind(R.id.et_city)
    TextView mCityTv;//城市
    @Bind(R.id.tv_birthday)
    TextView mBirthdayTv;//生日
    @Bind(R.id.phone)
    TextView mPhoneTv;//电话
    @Bind(R.id.register_time)
    TextView mRegisterTimeTv;//注册时间

    @Bind(R.id.rtlt_gender)
    RelativeLayout showGender;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    /**
     * Created on the first call to `hideKeyboard` and reused after that.
     */
    InputMethodManager inputMethodManager;
    /**
     * Set only by `showCustomerInfo` when a non-null bean arrives. Until then, a save sends an
     * empty nickname.
     */
    CustomerInfoDetailBean customerInfo;
    /**
     * Defaults to 0 when the intent has no "customerId" extra.
     */
    int customerId;
    private MyInfoBean editInfo = null;
    private boolean isServiceGuider; //是否是专属导购进入 只有导购可以编辑修改信息
    /**
     * A value of 1, the default, keeps the save button visible and the remark editable. Any other
     * value hides the button and disables the remark.
     */
    private int belongGuiderCustomer = 1; //是否是所属导购
    /**
     * Set to true here when the gender menu is opened. The listener objects below also receive the
     * activity.
     */
    boolean infoChanged = false;
    /**
     * Becomes true only after `showCustomerInfo` has filled the views from a non-null bean.
     */
    boolean dataLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_info_detail;
    }

    @Override
    protected void initData() {
        initToolbar();
        setupToolbar();
        // Read before `initPageViews` because that method uses it to decide whether the save
        // button is shown. `readIntentExtras` reads it again.
        belongGuiderCustomer = getIntent().getIntExtra("isBelongGuiderCustomer",1);
        initPageViews();
        readIntentExtras();
    }



    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    public void initPageViews() {
        setupToolbar();
        // Registering the row lets `view.showContextMenu()` in `onClick` open the menu that
        // `onCreateContextMenu` builds.
        registerForContextMenu(showGender);//注册上下文菜单
        // `setupToolbar` has just made the save button visible, so only the other branch changes
        // anything visible.
        if (belongGuiderCustomer == 1){
            toolbarRightTv.setVisibility(View.VISIBLE);
        }else{
            toolbarRightTv.setVisibility(View.GONE);
            mRemarkEt.setEnabled(false);
        }
        bindInputEvents();
    }

    public void setupToolbar() {
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarTitle.setText("详细资料");
        toolbarRightTv.setText("保存");
        toolbar.setNavigationOnClickListener(new EditToggleClickListener(this));
    }

    public void readIntentExtras() {
        Intent intent = getIntent();
        customerId = intent.getIntExtra("customerId", 0);
        isServiceGuider = intent.getBooleanExtra("isServiceGuider", false);
        belongGuiderCustomer = intent.getIntExtra("isBelongGuiderCustomer",1);
        // Loading starts only after `customerId` and the flags have been read, because the load
        // task receives this activity.
        loadCustomerInfo();
    }
    /**
     * bind input events
     */
    private void bindInputEvents() {
        // RxBinding's `textChanges` emits the current text as soon as it is subscribed and then
        // emits each later change. Each stream goes to a marker object that holds this activity.
        RxTextView.textChanges(mRemarkEt).subscribe(new InfoChangeMarkerOne(this));
        RxTextView.textChanges(mGenderTv).subscribe(new InfoChangeMarkerTwo(this));
        RxTextView.textChanges(mBirthdayTv).subscribe(new InfoChangeMarkerThree(this));
        // `throttleFirst` passes the first click and drops any more clicks within the next second,
        // so a double tap on "保存" triggers one save.
        RxView.clicks(toolbarRightTv).throttleFirst(1,TimeUnit.SECONDS).subscribe(new SaveInfoClickListener(this));
    }

    /**
     * load customer info
     */
    private void loadCustomerInfo() {
        // The load task runs inside the observable, and `compose` ties the subscription to the
        // activity's lifecycle. The cast requires `this.activity` to be an `RxAppCompatActivity`.
        Observable.create(new CustomerDetailLoadTask(this)).compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.activity)).subscribe(new CustomerDetailSubscriber(this, this));
    }

    final void showAbandonDialog() {
        // The dialog is shown first and its texts are set afterwards through its view getters.
        // "继续编辑" (keep editing) gets a listener built from this activity and the dialog, and "放弃"
        // (discard) gets another.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.show();
        confirmDialog.getMessageView().setText("放弃对顾客详 细资料的修改？");
        confirmDialog.getCancelView().setText("继续编辑");
        confirmDialog.getConfirmView().setText("放弃");
        confirmDialog.getCancelView().setOnClickListener(new DialogDismissOnlyListener(this, confirmDialog));
        confirmDialog.getConfirmView().setOnClickListener(new DialogDismissAndExitListener(this, confirmDialog));
    }

    void showCustomerInfo(CustomerInfoDetailBean customerInfoDetailBean) {
        // A null bean is ignored, which leaves `customerInfo` as it was and `dataLoaded` false.
        if (customerInfoDetailBean != null) {
            customerInfo = customerInfoDetailBean;
            // A value of "1" makes the birthday clickable and any other non-empty value makes it
            // not clickable. An empty value leaves clickability unchanged.
            if (!StringUtils.isEmpty(customerInfoDetailBean.getIsEditBrithday())){
                if (NumberUtils.toInt(customerInfoDetailBean.getIsEditBrithday()) == 1){
                    mBirthdayTv.setClickable(true);
                }else{
                    mBirthdayTv.setClickable(false);
                }
            }
            if (!StringUtils.isEmpty(customerInfoDetailBean.getSex())) {
                // The code is compared without regard to case, so "y" or "Y" shows 男 (male), "x"
                // or "X" shows 女 (female), and any other code clears the text. `saveCustomerInfo`
                // maps 男 back to "y" and any other non-empty label to "x".
                if (customerInfoDetailBean.getSex().toUpperCase().equals("Y")) {
                    mGenderTv.setText("男");
                } else if (customerInfoDetailBean.getSex().toUpperCase().equals("X")) {
                    mGenderTv.setText("女");
                } else {
                    mGenderTv.setText("");
                }
            }
            if (!StringUtils.isEmpty(customerInfoDetailBean.getPhone())) {
                mPhoneTv.setText(customerInfoDetailBean.getPhone());
            }
            if (!StringUtils.isEmpty(customerInfoDetailBean.getRemark())) {
                mRemarkEt.setText(customerInfoDetailBean.getRemark());
                // Puts the cursor after the last character of the loaded remark.
                mRemarkEt.setSelection(customerInfoDetailBean.getRemark().length());
            }
            if (!StringUtils.isEmpty(customerInfoDetailBean.getRegisterTime())) {
                mRegisterTimeTv.setText(customerInfoDetailBean.getRegisterTime());

            }
            // The text is filled only when both province and city are non-empty, and the district
            // is appended after them, each part separated by a space.
            if (!StringUtils.isEmpty(customerInfoDetailBean.getProvince()) && !StringUtils.isEmpty(customerInfoDetailBean.getCity())) {
                mCityTv.setText((customerInfoDetailBean.getProvince()) + " " + customerInfoDetailBean.getCity() + " "+customerInfoDetailBean.getDistrict());
            }
            if (!StringUtils.isEmpty(customerInfoDetailBean.getBirthDay())) {
                mBirthdayTv.setText(customerInfoDetailBean.getBirthDay());
            } else {
                // When there is no birthday, the text is left as it is and a prompt hint is shown
                // instead.
                mBirthdayTv.setHint("请输入顾客的生日");
            }
            dataLoaded = true;
        }
    }
    /**
     * context menu items
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Ids 1 and 2 match the items added in `onCreateContextMenu`. The method returns true for
        // every item, including unknown ones.
        switch (item.getItemId()) {
            case 1:
                mGenderTv.setText("女");
                break;
            case 2:
                mGenderTv.setText("男");
                break;
        }
        return true;
    }

    /**
     * context menu define
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The menu has two items: id 1 sets 女 (female) and id 2 sets 男 (male).
        menu.add(0, 1, 0, "女");
        menu.add(0, 2, 0, "男");
    }

    /**
     * save customer info
     */
    final void saveCustomerInfo() {
        // A new bean is built on each save, replacing the previous `editInfo`.
        editInfo = new MyInfoBean();
        // The id is sent as text, so customer 42 becomes "42".
        editInfo.setUserid(customerId+"");
        String submitNick = "";
        if(customerInfo != null){
            submitNick = customerInfo.getNickName();
        }
        String submitRmark = mRemarkEt.getText().toString().trim();
        String submitSex = mGenderTv.getText().toString().trim();
        String submitbirth = mBirthdayTv.getText().toString().trim();
        // For example, 男 becomes "y", 女 becomes "x", and an empty label stays empty.
        if (!StringUtils.isEmpty(submitSex)) {
            if (submitSex.equals("男")) {
                submitSex = "y";
            } else {
                submitSex = "x";
            }
        }
        editInfo.setSex(submitSex);
        editInfo.setNick(submitNick);
        editInfo.setRemark(submitRmark);
        editInfo.setBirthday(submitbirth);

        updateCustomerInfo(editInfo);

    }

    public void updateCustomerInfo(MyInfoBean info) {
        Observable.create(new CustomerSaveTask(this, info)).compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.activity)).subscribe(new InfoUpdateSubscriber(this, this));
    }

    @OnClick({R.id.tv_birthday, R.id.rtlt_gender})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_birthday:
                // Without `isServiceGuider`, a birthday click does nothing.
                if (isServiceGuider)
                    showBirthdayPicker();
                break;
            case R.id.rtlt_gender:
                if (isServiceGuider) {
                    hideKeyboard();
                    view.showContextMenu();
                    // The flag is set as soon as the menu opens, even if no item is then chosen.
                    infoChanged = true;
                }
                break;
        }
    }

    /**
     * show birthday picker
     */
    private void showBirthdayPicker() {
        // The confirm listener receives this activity, so it can pass the chosen date on.
        DatePickerDialog dialog = new com.sylarix.androidframe.customView.picker.DatePickerDialog(this,
                new PickerConfirmListener(this));
        dialog.show();

    }

    /**
     * 更改生日
     */
    void applyBirthday(String birth) {
        // The text must match "yyyy-MM-dd". A parse failure prints the stack trace and leaves the
        // birthday text unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date appoint = null;
        try {
            appoint = sdf.parse(birth);
            Date current = new Date();
            // `Date.compareTo` returns -1 only when now is earlier than the parsed date, that is,
            // when the birthday is in the future, and that case shows a toast. Today's date parses
            // to midnight, which is earlier than now, so it is accepted.
            if (current.compareTo(appoint) == -1) {
                ToastUtil.show(CustomerInfoDetailActivity.this, "生日不能大于当前时间！");
            } else {
                mBirthdayTv.setText(birth);
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift hides the keyboard, and every event is still passed on to `super`.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                hideKeyboard();
                break;
        }
        return super.onTouchEvent(event);

    }

    private void hideKeyboard() {
        if (inputMethodManager == null)
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // `HIDE_NOT_ALWAYS` hides the keyboard unless it was shown with `SHOW_FORCED`.
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }
}
