/*
 * Screen for editing a shop notice text. setupViews titles the toolbar, shows a save action,
 * attaches a text watcher and fills the editor from the "daRenShopInfo" extra with the cursor at
 * the end. Saving trims the text and refuses an empty result with a toast. Otherwise it returns
 * the trimmed text under the same extra with result code 3 and closes.
 */
package app.valrelin.guider.view.store;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.common.text.StringUtils;

public class GuiderShopDymicEditActivity extends BaseActivity {

    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.shop_dymic_et)
    EditText mShopDymicEt;
    @Bind(R.id.shop_dymic_length_tv)
    TextView mShopDymicLengthTv;
    private String shopInfo;

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guider_shop_dymic_edit;
    }

    @Override
    protected void setupViews() {
        initToolbar();
        setToolbarTitle(mToolbar, "K店公告");
        mToolbarRightTv.setText("保存");
        mToolbarRightTv.setVisibility(View.VISIBLE);
        // The watcher is attached before the initial text is set, so it also sees the prefilled
        // text.
        initTextWatcher();
        shopInfo = getIntent().getStringExtra("daRenShopInfo");
        if (StringUtils.isNotEmpty(shopInfo)) {
            mShopDymicEt.setText(shopInfo);
            // Puts the cursor after the last character of the prefilled notice.
            mShopDymicEt.setSelection(shopInfo.length());
        }
    }

    private void initTextWatcher() {
        mShopDymicEt.addTextChangedListener(new GuiderShopDymicEditTextWatcher(this));
    }


    @OnClick({R.id.toolbar_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                // Because of the trim, a notice made only of spaces counts as empty and is
                // rejected.
                String content = mShopDymicEt.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    showToast("K店公告不能为空~");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("daRenShopInfo", content);
                setResult(3, intent);
                finishPage();
                break;
            default:
                break;
        }
    }

}
