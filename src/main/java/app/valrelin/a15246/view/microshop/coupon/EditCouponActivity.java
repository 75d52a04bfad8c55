/*
 * Builds and edits the ordered list of coupons shown in a coupon module, then saves it through
 * CouponModularPresenter. Coupons reach couponList in two ways: picked coupons arrive as a sticky
 * CouponSelectionEvent from ChoiceCouponActivity, and for an existing module (newModule false)
 * onModularFetched appends the module's coupons. Both paths append and then reset editAdapter's
 * data to couponList. The done action sends the record ids as JSON, to saveCouponModular for a new
 * module and to updateCouponModular otherwise. onModularAdded and onModularLoaded each post a
 * CouponModularEvent of type 4 and finish. Back asks for confirmation while the list has rows.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.event.CouponModularEvent;
import app.valrelin.a15246.model.event.CouponSelectionEvent;
import app.valrelin.a15246.model.javabean.storeDecorate.CouponItemBean;
import app.valrelin.a15246.model.javabean.storeDecorate.CouponModularBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.dialog.DialogBuilder;
import com.sylarix.module.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditCouponActivity extends BaseActivity2 implements CouponModularContract.View2 {

    @Bind(R.id.choice_coupon)
    TextView choiceCoupon;
    @Bind(R.id.choice_coupon_ry)
    RecyclerView mRecyclerView;
    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Package-visible so that the listener classes in this package can use it.
     */
    CouponItemAdapter editAdapter;
    /**
     * Holds the most recently received batch, from an event or a fetched module, after it is
     * appended to couponList.
     */
    private List<CouponItemBean> modularCoupons;
    /**
     * Created in initPageViews before EventBus registration, and is the source for both
     * getCouponIds and buildCouponInfoJson.
     */
    private List<CouponItemBean> couponList;
    /**
     * The intent value is replaced by buildCouponInfoJson's output before any save or update.
     */
    private String jsonCouponIds;
    /**
     * Record ids joined with commas, sent to ChoiceCouponActivity as its jsonCouponIds extra.
     */
    private String selectedCouponIds;
    private boolean newModule;
    private String modularId;
    private String modularStyle;
    private String modularTitle;
    private String modularIcon;

        @NonNull
        public BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar,false);
    }

    @Override
    protected void initialize() {
        initToolbar();
        setupToolbar();
        initPageViews();

        if (getIntent() != null) {
            jsonCouponIds = getIntent().getStringExtra("jsonCouponIds");
            // Missing extra means true, which selects the save path and skips loading a module.
            newModule = getIntent().getBooleanExtra("newModule", true);
            modularId = getIntent().getStringExtra("modularId");
            LogUtil.log("dev","modularId="+modularId);
            LogUtil.log("dev","newModule="+newModule);
            modularStyle = getIntent().getStringExtra("modularStyle");
            modularTitle = getIntent().getStringExtra("modularTitle");
            modularIcon = getIntent().getStringExtra("modularIcon");
        }

        // This must come after initPageViews. A pending sticky event is delivered at registration, and
        // onEvent ignores it while editAdapter is null.
        EventBus.getDefault().register(this);

        // Only an existing module loads its coupons from the presenter; a new module starts with
        // just the coupons delivered by event.
        if (!newModule) {
            ((CouponModularPresenter) getPresenter()).loadCouponModular(modularId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to balance the register call in initialize.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_coupon;
    }


    @NonNull
    public CouponModularPresenter createPresenter() {
        return new CouponModularPresenter(this);
    }

    public void setupToolbar() {
        setToolbarTitle(mToolbar, "优惠礼券");
        mToolbarRightTv.setText("完成");
        mToolbarRightTv.setVisibility(View.VISIBLE);
        mToolbar.setNavigationOnClickListener(new EditCouponOnClickListener(this));
    }

    private void initPageViews() {
        // Must exist before registration, because onEvent appends only when couponList is
        // non-null.
        couponList = new ArrayList<>();
        editAdapter = new CouponItemAdapter(R.layout.item_edit_coupon, this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(editAdapter);

        editAdapter.setOnItemClickListener(new CouponItemClickListener(this));
        editAdapter.setOnItemChildClickListener(new CouponItemChildClickListener(this));
        // Rows can be reordered by dragging, with CouponDragListener receiving the drag callbacks.
        editAdapter.enableDrag(mRecyclerView, new CouponDragListener(this));

    }

    /**
     * 接收事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CouponSelectionEvent couponEvent) {
        // Events arriving before editAdapter exists are skipped but still removed below. New
        // coupons are appended, so 2 existing rows plus an event carrying 3 coupons give 5 rows.
        if (couponEvent != null && editAdapter != null) {
            modularCoupons = couponEvent.getCouponList();

            if (couponList != null) {
                couponList.addAll(modularCoupons);
                editAdapter.setNewData(couponList);
            }
        }
        // Removing the sticky event stops the same selection from being delivered again to a later
        // registration.
        EventBus.getDefault().removeStickyEvent(couponEvent);

    }

    @OnClick({R.id.choice_coupon, R.id.toolbar_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choice_coupon:
                // The ids come from couponList in its current order, joined with a comma by
                // StringUtils.join.
                selectedCouponIds = getCouponIds();
                startActivity(new Intent(this, ChoiceCouponActivity.class).putExtra("jsonCouponIds", selectedCouponIds));
                break;
            case R.id.toolbar_right_tv:
                // An empty list sends no request and only shows a toast.
                if (editAdapter.getData().size() == 0) {
                    showToast("请先添加券");
                } else {
                    // With record ids "11" and "12" this yields
                    // {"CouponInfo":[{"couponId":"11"},{"couponId":"12"}]}.
                    jsonCouponIds = buildCouponInfoJson();
                    LogUtil.log("dev", "添加或者编辑券Id:" + jsonCouponIds);
                    // A new module is added below modularId (last); an existing one is modified by
                    // its modularId (first).
                    if (newModule) {
                        ((CouponModularPresenter) getPresenter()).saveCouponModular(jsonCouponIds, "1", modularTitle, modularIcon, modularId);
                    } else {
                        ((CouponModularPresenter) getPresenter()).updateCouponModular(modularId, jsonCouponIds, "1", modularTitle, modularIcon);
                    }
                }
                break;
        }
    }

    /**
     * With rows in the list the user must confirm through a dialog that cannot be dismissed by
     * cancelling, and CouponDialogCallback receives the choice. With no rows the page closes at
     * once.
     */
    final void confirmExit() {
        if (editAdapter.getData().size() > 0) {
            DialogBuilder.create().with(mContext)
                    .setCancelable(false)
                    .setContent("确认退出此次编辑？")
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setCallback(new CouponDialogCallback(this))
                    .show();
        } else {
            finishPage();
        }
    }


    /**
     * Iterates couponList rather than the adapter's data.
     */
    public String getCouponIds() {
        List<String> list = new ArrayList<>();
        for (CouponItemBean bean : couponList) {
            list.add(bean.getRecordId());
        }
        return StringUtils.join(list, ",");
    }

    /**
     * Emits one {"couponId": recordId} object per couponList entry in list order, wrapped under
     * "CouponInfo". If building the JSON throws, the exception is printed and "" is returned.
     */
    public String buildCouponInfoJson() {
        String couponJson = "";
        try {
            JSONArray couponInfoJsonArray = new JSONArray();
            for (CouponItemBean couponBean : couponList) {
                JSONObject couponObject = new JSONObject();
                couponObject.put("couponId", couponBean.getRecordId());
                couponInfoJsonArray.put(couponObject);
            }

            JSONObject couponJsonObject = new JSONObject();
            couponJsonObject.put("CouponInfo", couponInfoJsonArray);
            couponJson = couponJsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return couponJson;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default close does not run and confirmExit
        // decides whether the page closes. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The event is posted without stickiness, so only subscribers registered at this moment
     * receive it.
     */
    @Override
    public void onModularAdded(CouponModularBean modularBean) {
        CouponModularEvent couponModularEvent = new CouponModularEvent();
        couponModularEvent.setType(4);
        couponModularEvent.setModularBean(modularBean);
        EventBus.getDefault().post(couponModularEvent);
        finish();
    }

    @Override
    public void showSaveError() {
        LogUtil.log("dev", "addCouponDataFail()");
    }

    @Override
    public void showFetchError() {

    }

    /**
     * Same result as onModularAdded: posts a type 4 CouponModularEvent carrying the bean, then
     * closes the page.
     */
    @Override
    public void onModularLoaded(CouponModularBean modularBean) {
        CouponModularEvent couponModularEvent = new CouponModularEvent();
        couponModularEvent.setType(4);
        couponModularEvent.setModularBean(modularBean);
        EventBus.getDefault().post(couponModularEvent);
        finish();
    }

    @Override
    public void showLoadError() {
        LogUtil.log("dev", "modifyCouponDataFail()");
    }

    /**
     * Appends the module's modularDataList to whatever couponList already holds, then resets the
     * adapter to the combined list.
     */
    @Override
    public void onModularFetched(CouponModularBean modularBean) {
        modularCoupons = modularBean.modularDataList;
        if (couponList != null) {
            couponList.addAll(modularCoupons);
            editAdapter.setNewData(couponList);
        }
    }
}
