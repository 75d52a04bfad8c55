/*
 * Hosts the two-step flow for changing the bound phone number: verifying the current number, then
 * entering the new one. initViews sets the title and the toolbar back handler, highlights the
 * verify label and adds CurPhoneVerifyFragment to the container. showUpdateStep later highlights
 * the update label and swaps NewPhoneUpdateFragment into the same container. Both the back key and
 * the toolbar navigation icon go through showDiscardDialog, so the page closes only after the user
 * confirms.
 */
package app.valrelin.a15246.view.settting.modifyphone;

import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.view.settting.modifyphone.updatenew.NewPhoneUpdateFragment;
import app.valrelin.a15246.view.settting.modifyphone.verifycur.CurPhoneVerifyFragment;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 导购手机号码修改页面
 */
public class BindingPhoneModifyActivity extends BaseActivity {
    @LayoutRes
    private static final int LAYOUT_ID = R.layout.activity_binding_phone_modify;
    private static final String PAGE_TITLE = "修改绑定手机号";
    /**
     * The bound fields are package-visible because the generated view binder assigns them
     * directly.
     */
    @Bind(R.id.toolbar_title)
    TextView mTvPageTitle;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.binding_phone_modify_update_tv)
    TextView mTvUpdate;
    @Bind(R.id.binding_phone_modify_verify_tv)
    TextView mTvVerify;
    @Bind(R.id.binding_phone_modify_fragment_indicator_iv)
    ImageView mIvIndicator;

    @Override
    protected int getLayoutId() {
        return LAYOUT_ID;
    }

    @Override
    protected void initViews() {
        // Removes the window's own background so only the layout draws behind the content.
        getWindow().setBackgroundDrawable(null);

        setupToolbar();
        initToolbar();

        // 标签布局默认展示校验当前绑定手机号码的step
        showVerifyStep();
    }

    /**
     * 初始化{@link Toolbar}
     */
    public void initToolbar() {
        mTvPageTitle.setText(PAGE_TITLE);
        mToolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    /**
     * Package-private and final so the navigation listener in this package can call it; the
     * positive button finishes the page, and the negative button's callback does nothing.
     */
    @SuppressWarnings("WeakerAccess")
    final void showDiscardDialog() {
        new MaterialDialog.Builder(this).content("确认放弃本次修改操作?")
                .positiveText(R.string.button_ok)
                .negativeText(R.string.button_cancel)
                .onPositive(new ConfirmDiscardListener(this))
                .onNegative(new DismissDialogListener(this))
                .show();
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    /**
     * Uses add rather than replace because it runs from initViews while the container is still
     * empty.
     */
    private void showVerifyStep() {
        mTvVerify.setTextColor(ContextCompat.getColor(this, R.color.color_FFFE3C61));
        mTvUpdate.setTextColor(ContextCompat.getColor(this, R.color.color_999999));

        mIvIndicator.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_binding_phone_modify_verify));

        CurPhoneVerifyFragment fragment = new CurPhoneVerifyFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.binding_phone_modify_fragment_root_fl, fragment);

        // Commits even if the activity state has already been saved, at the cost of the change
        // possibly not surviving a restore, instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 显示进入修改绑定手机号码的step
     */
    public void showUpdateStep() {
        mTvUpdate.setTextColor(ContextCompat.getColor(this, R.color.color_FFFE3C61));
        mTvVerify.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        mIvIndicator.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_binding_phone_modify_update));

        NewPhoneUpdateFragment fragment = new NewPhoneUpdateFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Replace removes the verify fragment from the container before adding the update
        // fragment, so only one step is hosted at a time.
        transaction.replace(R.id.binding_phone_modify_fragment_root_fl, fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the page directly; it only opens the discard
        // confirmation.
        showDiscardDialog();
    }
}
