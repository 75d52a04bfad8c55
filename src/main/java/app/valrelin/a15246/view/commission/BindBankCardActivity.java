/*
 * Lets the user choose a bank, type a card number and holder name, choose the account's region,
 * and submit a card binding. initView sets up the toolbar, attaches input watchers, builds the
 * bank-list and success dialogs and asks the presenter for bank and region data. That data arrives
 * in showQueryResult and is kept in fields that the wheel adapters read. Taps on the three bound
 * views go through onViewClicked; submit validates the form and hands the values to the
 * presenter's bindBankCard, whose reply arrives in showBindResult. The bank-list and address
 * dialogs are given this activity, and the chosen bank is read back from bankWheel's position at
 * submit time.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.parser.BankInfoParser;
import app.valrelin.a15246.model.javabean.commission.BankBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.Component.wheelview.WheelTextAdapter;
import com.sylarix.androidframe.Component.wheelview.WheelView;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.dialog.DialogController;

import java.util.List;
import java.util.Map;

public class BindBankCardActivity extends BaseActivity2 implements BankCardView.BankCardViewCallback {
    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.toolbar_right_layout)
    LinearLayout mToolbarRightLayout;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.check_bank_layout)
    LinearLayout mCheckBankLayout;
    @Bind(R.id.bank_logo_iv)
    ImageView mBankLogoIv;
    @Bind(R.id.bank_name_tv)
    TextView mBankNameTv;
    @Bind(R.id.bank_card_no_et)
    EditText mBankCardNoEt;
    @Bind(R.id.bank_card_username_et)
    EditText mBankCardUsernameEt;
    @Bind(R.id.bank_card_address_tv)
    TextView mBankCardAddressTv;
    @Bind(R.id.bank_open_et)
    EditText mBankOpenEt;
    DialogController bankListDialog;//银行列表选择
    DialogController addressDialog;//银行地址选择dialog
    DialogController bindSuccessDialog;//绑定成功
    /**
     * Null until the first successful query; BankNameAdapter reports zero items while it is null,
     * and submitBankCard indexes it by bankWheel's position.
     */
    List<BankBean> bankList;//银行列表
    List<String> provinces;//获取省份信息
    List<String> cities;
    Map<String, List<String>> cityMap;//所有城市
    Map<String, List<String>> districtMap;
    WheelView bankWheel;
    WheelView districtWheel;
    WheelView cityWheel;
    /**
     * Both codes go unchanged into the bind request, and no method in this class assigns them.
     */
    String provinceCode;//开户省份code
    String cityCode;//开户银行所在城市code

    @Override
    public void initToolbar() {
        // Configures the bar against mToolbar first, then initBar applies those settings.
        getImmersionBar().setStatusBarViewDark(mToolbar, true);
        getImmersionBar().initBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank_card_new;
    }

    @android.support.annotation.NonNull
    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter so the presenter is a BankCardPresenter, which the casts of
        // getPresenter() in this class depend on.
        return newPresenter();
    }

    @android.support.annotation.NonNull
    public BankCardPresenter newPresenter() {
        return new BankCardPresenter(mContext);
    }

    @Override
    protected void initView() {
        // Builds the bank-list and success dialogs up front and then requests bank and region
        // data; the address dialog is instead rebuilt on each tap of the address field.
        initToolbar();
        setToolbarTitle(mToolbar, "银行卡信息");
        mToolbarRightTv.setText("提交绑定");
        mToolbarRightTv.setVisibility(View.VISIBLE);
        addTextWatchers();//添加银行卡输入watcher
        initBankListDialog();
        initBindSuccessDialog();
        ((BankCardPresenter) getPresenter()).loadBankInfo();
    }

    private void addTextWatchers() {
        mBankCardNoEt.addTextChangedListener(new CardNumberFormatWatcher(this));
        mBankCardUsernameEt.addTextChangedListener(new UsernameInputWatcher(this));
    }

    @OnClick({R.id.check_bank_layout, R.id.bank_card_address_tv, R.id.toolbar_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_bank_layout:
                bankListDialog.show();
                break;
            case R.id.bank_card_address_tv:
                // A bank name still reading 所属银行 means no bank has been chosen, so the region
                // picker stays closed until one is.
                if (!mBankNameTv.getText().toString().trim().equals("所属银行")) {
                    showAddressDialog();
                    addressDialog.show();
                } else {
                    showToast("请选择所属银行");
                }
                break;
            case R.id.toolbar_right_tv:
                submit();
                break;
        }
    }

    public void showAddressDialog() {
        // A fresh dialog replaces the previous one on every call, then is sized to full width and
        // anchored to the bottom.
        addressDialog = new BankAddressDialog(this, this, R.layout.dialog_bind_bank_address);
        addressDialog.init();
        Window dialogWindow = addressDialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    /**
     * 提交
     */
    private void submit() {
        // Checks in order that a bank is chosen, the card number is present, the holder name is
        // present, the card length is valid and a region is chosen, and stops at the first failure
        // with a toast; the opening-branch text is passed on without any check.
        String bankCardNo = mBankCardNoEt.getText().toString().trim();
        String bankNname = mBankCardUsernameEt.getText().toString().trim();
        String bankInfo = mBankOpenEt.getText().toString().trim();
        if (mBankNameTv.getText().toString().trim().equals("所属银行")) {
            showToast("请选择所属银行");
            return;
        }
        if (com.sylarix.androidframe.common.text.StringUtils.isEmpty(bankCardNo)) {
            showToast("银行卡号不能为空~");
            return;
        }
        if (com.sylarix.androidframe.common.text.StringUtils.isEmpty(bankNname)) {
            showToast("开户人姓名不能为空~");
            return;
        }
        // Length counts digits without spaces: "1234 5678 9012 3456" is 19 characters, 16 after
        // removing spaces, and passes; 15 or 20 digits fail.
        if (bankCardNo.replace(" ", "").length() < 16 || bankCardNo.replace(" ", "").length() > 19) {
            showToast("请填写正确的银行卡号");
            return;
        }

        if (mBankCardAddressTv.getText().equals("点击选择所属地区")) {
            showToast("请选择开户行所属地区");
            return;
        } else {
            //提交
            submitBankCard(bankCardNo, bankNname, bankInfo);
        }
    }

    /**
     * 提交绑定
     */
    private void submitBankCard(String bankCardNo, String bankName, String bankSite) {
        // Takes the bank id from bankList at bankWheel's current position, so it needs the bank
        // data loaded and bankWheel set.
        int bankId = bankList.get(bankWheel.getCurrentItem()).getBankId();
        ((BankCardPresenter) getPresenter()).bindBankCard(bankId, bankCardNo, bankName, provinceCode, cityCode, bankSite);
    }

    /**
     * 初始化银行列表dialog
     */
    private void initBankListDialog() {
        bankListDialog = new BankSelectDialog(this, this, R.layout.dialog_bank_list_check);
        bankListDialog.init();
        Window window = bankListDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void initBindSuccessDialog() {
        // Touching outside does not close it, so the user must act on the dialog itself.
        bindSuccessDialog = new BindSuccessDialog(this, this, R.layout.dialog_bind_bank_success);
        bindSuccessDialog.init();
        bindSuccessDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void showQueryResult(HttpResult data) {
        // The parser is built before the success check but only read when the request succeeded;
        // on failure the fields keep their earlier values, which are null on the first load.
        BankInfoParser parser = new BankInfoParser(data);
        if (data.isSuccess()) {
            bankList = parser.getBankList();
            provinces = parser.getProvinces();
            cities = parser.getCities();
            cityMap = parser.getCityMap();
            districtMap = parser.getDistrictMap();
            // Logging dereferences provinces and cityMap, so the parser must return non-null
            // collections on success.
            com.sylarix.module.common.LogUtil.log("省份", provinces.toString() + " " + provinces.size());
            com.sylarix.module.common.LogUtil.log("城市", cityMap.size() + " " + cityMap.toString());
        } else {
            com.sylarix.androidframe.common.toast.ToastUtil.showError(mContext);
        }
    }

    @Override
    public void showBindResult(HttpResult data) {
        if (data.isSuccess()) {
            bindSuccessDialog.show();
        } else {
            showToast("提交绑定失败,请稍后重试");
        }
    }

    /**
     * 银行名和logo适配器
     */
    class BankNameAdapter extends WheelTextAdapter {
        /**
         * Inflates item_dialog_bank per row and puts the bank name into its bank_name_tv; names
         * and logos come from bankList read at call time, so rows reflect the field's latest
         * value.
         */
        public BankNameAdapter(Context context) {
            super(context, R.layout.item_dialog_bank, 0);
            setItemTextResource(R.id.bank_name_tv);

        }


        @Override
        protected CharSequence getItemText(int index) {
            return bankList.get(index).getBankName();
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            // Each row loads its logo from the bank's picture string into bank_logo_iv, passing
            // img_default02 as the default image.
            ImageView bankLogo = (ImageView) view.findViewById(R.id.bank_logo_iv);
            String bankIcon = bankList.get(index).getBankPic();
            com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager.getInstance().display(bankIcon, R.drawable.img_default02, bankLogo);
            return view;
        }

        @Override
        public int getItemsCount() {
            return bankList != null ? bankList.size() : 0;
        }

    }

    /**
     * 银行所属省市县区域表示
     */
    class AddressAdapter extends WheelTextAdapter {

        private List<String> items;

        /**
         * Keeps the given list by reference; a null list shows as empty.
         */
        public AddressAdapter(Context context, List<String> items) {
            super(context, R.layout.item_dialog_bank_address, 0);
            this.items = items;
            setItemTextResource(R.id.bank_address_tv);
        }

        @Override
        public int getItemsCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Returns null for an empty list instead of indexing into it.
            return items.size() != 0 ? items.get(index) : null;
        }
    }
}
