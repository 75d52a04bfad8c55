/*
 * Edits the shop name. The screen pre-fills the field from the daRenShopName extra with the cursor
 * at the end. Save trims the input, rejects it if empty, and returns result code 3 with the new
 * name only when it differs from the original. An unchanged name closes the page without setting a
 * result.
 */
package app.valrelin.guider.view.store;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.ClearEditText;

public class GuiderShopNameEditActivity extends BaseActivity {

    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.shop_name_cet)
    ClearEditText mShopNameCet;

    private String shopName = "";

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guider_shop_name_edit;
    }

    @Override
    protected void initViewsAndData() {

        initToolbar();
        setToolbarTitle(mToolbar, "K店名称");
        mToolbarRightTv.setText("保存");
        mToolbarRightTv.setVisibility(View.VISIBLE);

        if (getIntent() != null) {
            // The extra may be absent, giving null; setText(null) then shows an empty field, and
            // the isEmpty check below keeps setSelection from reading the length of null.
            shopName = getIntent().getStringExtra("daRenShopName");
        }

        //清空按钮图标
        mShopNameCet.setClearDrawableRes(R.drawable.ic_edit_close);

        mShopNameCet.setText(shopName);

        if (!StringUtils.isEmpty(shopName)) {
            mShopNameCet.setSelection(shopName.length());
        }

        addTextWatcher();

    }

    @OnClick({R.id.toolbar_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                //保存K店名称
                String shopName = mShopNameCet.getText().toString().trim();
                if (StringUtils.isEmpty(shopName)){
                    showToast("K店名称不能为空~");
                    return;
                }

                // An unchanged name sets no result, so the caller's check for code 3 does not fire
                // and nothing is resubmitted.
                if (shopName.equals(this.shopName)){
                    finishPage();
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("daRenShopName", shopName);
                // 3 is the code the shop edit screen checks for in onActivityResult before reading
                // daRenShopName.
                setResult(3, intent);
                finishPage();

                break;
        }
    }

    private void addTextWatcher() {
        mShopNameCet.addTextChangedListener(new GuiderShopNameEditTextWatcher(this));

    }
}
