/*
 * Lists commission records in one of two modes, 0 or 1, read from the intent. A header shows the
 * total amount, and three filters narrow the list by commission type, source and year-month. Each
 * filter is a full-screen popup shown under its header; picking a value stores it in a filter
 * field and calls loadData, which passes the mode and every filter to DetailRecordPresenter. The
 * presenter answers through showRecords, showLoadError, showTypes and showError. The type options
 * come from the presenter, while the source and month options are built locally.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.guider.view.achievement.AlertConfirmDialog;
import app.valrelin.guider.view.achievement.DrawableCenterTextView;
import app.valrelin.a15246.view.commission.CommissionDetailActivity;
import app.valrelin.a15246.view.customView.CustomPopupWindow;
import app.valrelin.a15246.view.divider.CustomLoadMoreView;

import butterknife.Bind;

import com.blankj.utilcode.util.SpanUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.customView.picker.PickerView;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The generated ViewBinder injects the views, and presenter results arrive through the
 * DetailRecordContract.DetailRecordView methods.
 */
public class CommissionDetailRecordActivity extends BaseActivity2 implements DetailRecordContract.DetailRecordView {
    public static final String EXTRA_COMMISSION_TYPE = "commissionType";

    @Bind(R.id.detail_record_srl)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    //显示共多少佣金
    @Bind(R.id.detail_record_commission_amount_tv)
    TextView mTvCommissionAmount;
    //佣金介绍
    @Bind(R.id.detail_record_commission_intro_tv)
    TextView mTvCommissionIntro;
    //筛选_佣金类型
    @Bind(R.id.detail_record_filter_commission_type_tv)
    DrawableCenterTextView mTvSortByType;
    //筛选_佣金来源
    @Bind(R.id.detail_record_filter_commission_ori_tv)
    DrawableCenterTextView mTvSortByOri;
    //筛选_佣金时间
    @Bind(R.id.detail_record_filter_time_tv)
    DrawableCenterTextView mTvSortByTime;
    @Bind(R.id.detail_record_rv)
    RecyclerView mRvDetailRecord;

    //intent获取(0 明细记录，1 待结算佣金)
    private int commissionType;

    private CommissionRecordAdapter detailAdapter;

    //佣金来源选项
    private List<CommissionTypeBean.CommissionType> commissionTypes;
    CustomPopupWindow typePopup;
    /**
     * Filled only by showTypes, so the type popup is empty until the presenter answers.
     */
    CommissionTypeAdapter typeAdapter;

    //来源筛选
    CustomPopupWindow sourcePopup;
    CommissionTypeAdapter sourceAdapter;

    //佣金年月份过滤
    CustomPopupWindow timePopup;
    PickerView yearsPicker;
    PickerView monthPicker;
    /**
     * Built in initPageData from FIRST_YEAR up to the current year, each label carrying the year
     * suffix; the year picker shows this list.
     */
    List<String> years;
    /**
     * Month labels in calendar order, so index i is month i+1; the confirm handler strips the
     * suffix and pads the number to two digits.
     */
    static final List<String> MONTHS = new ArrayList<>(Arrays.asList("1月", "2月", "3月", "4月", "5月", "6月",
            "7月", "8月", "9月", "10月", "11月", "12月"));

    /**
     * Null until a type is picked, so the first loads send no type; picking the all option sends
     * "0".
     */
    String typeFilter;
    /**
     * Stays empty until the time popup is confirmed, so the first loads carry no year or month;
     * confirming sets both together.
     */
    String yearFilter = "";
    String monthFilter = "";
    static final List<String> SOURCE_NAMES = new ArrayList<>(Arrays.asList(
            "全部来源", "线上订单", "门店消费"));
    /**
     * Index into SOURCE_NAMES; the default 0 is the first option, the one for all sources.
     */
    int sourceFilter;

    private static final int FIRST_YEAR = 2014;

    @Override
    @NonNull
    public BasePresenter createPresenter() {
        // loadData and loadFirstPage cast getPresenter back to DetailRecordPresenter, so this must
        // keep returning that type.
        return newPresenter();
    }

    @NonNull
    public DetailRecordPresenter newPresenter() {
        return new DetailRecordPresenter(this);
    }

    /**
     * The order matters. readIntent and initPageData must run before initPageViews, because the title,
     * intro, source popup and year picker read commissionType and the lists.
     */
    @Override
    protected void initialize() {
        setupToolbar();

        readIntent();

        initPageData();

        initPageViews();

        loadFirstPage();
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commission_detail_record;
    }

    private void readIntent() {
        // A missing extra falls back to mode 0.
        commissionType = getIntent().getIntExtra(EXTRA_COMMISSION_TYPE, 0);
    }

    private void initPageData() {
        commissionTypes = new ArrayList<>();

        // Each source option's id is its index as a string, so the source click handler can parse
        // it straight back into sourceFilter.
        int typesSize = SOURCE_NAMES.size();
        for (int index = 0; index < typesSize; ++index) {
            CommissionSourceTypeBean commissionSourceType = new CommissionSourceTypeBean();
            commissionSourceType.setCommissionType(Integer.toString(index));
            commissionSourceType.setCommissionTypeName(SOURCE_NAMES.get(index));

            commissionTypes.add(commissionSourceType);
        }

        years = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        if (FIRST_YEAR <= currentYear) {
            // If the current year is FIRST_YEAR + 2, the list holds three labels, oldest first.
            for (int year = FIRST_YEAR; year <= currentYear; ++year) {
                years.add(String.format(Locale.getDefault(), "%d年", year));
            }
        }
    }

    private void initPageViews() {
        setToolbarTitle();

        setupIntro();

        initFilterPopups();

        initRecycler();
    }

    private void setToolbarTitle() {
        setToolbarTitle(mToolbar, TITLES_BY_MODE[commissionType]);
    }

    /**
     * 设置详情记录介绍
     */
    private void setupIntro() {
        if (commissionType == 0) {
            mTvCommissionIntro.setText(INTRO_TEXTS_BY_MODE[0]);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_question_mark);
            mTvCommissionIntro.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            // Only mode 0 gets the question-mark icon and the tap that opens the explanation
            // dialog.
            mTvCommissionIntro.setOnClickListener(v -> showInfoDialog());
        } else {
            mTvCommissionIntro.setText(INTRO_TEXTS_BY_MODE[1]);
            mTvCommissionIntro.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    AlertConfirmDialog infoDialog;

    /**
     * 显示佣金详情总和信息
     */
    final void showInfoDialog() {
        // Created on the first tap and reused, so the dialog and its callback are built only once.
        if (infoDialog == null) {
            infoDialog = new AlertConfirmDialog(this, AlertConfirmDialog.TYPE_ALERT);
            infoDialog.setOkText("我知道了");
            infoDialog.setTitle("该佣金为以下已结算佣金和待结算佣金的总和");
            infoDialog.setCallback(v -> infoDialog.dismiss());
        }

        infoDialog.show();
    }

    private void initFilterPopups() {
        initTypePopup();

        initSourcePopup();

        initTimePopup();

        // The three popups must exist before the header clicks are bound, because each header
        // click shows its popup directly.
        bindFilterClicks();
    }

    /**
     * 选择佣金类型
     */
    private void initTypePopup() {
        View popupContent = LayoutInflater.from(this).inflate(R.layout.pop_my_commission_type_filter, null);
        // The popup content fills the screen, so a tap that misses the list lands here and closes
        // the popup.
        popupContent.setOnClickListener(v -> {
            mTvSortByType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.my_shop_down), null);
            typePopup.dismiss();
        });

        RecyclerView rvTypes = (RecyclerView) popupContent.findViewById(R.id.item_commission_type_rv);
        rvTypes.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter = new CommissionTypeAdapter(R.layout.item_pop_my_commission_type);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommissionTypeBean.CommissionType item = (CommissionTypeBean.CommissionType) adapter.getItem(position);

            //更新类型筛选过滤字符串类型
            typeFilter = item.getTypeId();

            String typeName = item.getTypeName();
            // Position 0 is always the AllTypeCommissionType that showTypes puts first, so its
            // label is reset instead of being abbreviated.
            if (position == 0) {
                mTvSortByType.setText("全部类型");
            } else {
                mTvSortByType.setText(abbreviate(typeName));
            }
            // Every filter change reloads with isRefresh true, so showRecords replaces the list
            // instead of appending to it.
            loadData(true);

            typePopup.dismiss();
        });
        rvTypes.setAdapter(typeAdapter);

        // However the popup is closed, its dismiss listener returns the header to the unselected
        // color and the down arrow.
        typePopup = new CustomPopupWindow.Builder(this)
                .setView(popupContent)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setFocusable(false)
                .setOutsideTouchable(true)
                .setOnDismissListener(() -> {
                    mTvSortByType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.my_shop_down), null);
                    setFilterHighlight(mTvSortByType, false);
                })
                .create();
    }

    /** 将类型按规则进行截取 */
    String abbreviate(String name) {
        //简短类型不处理直接返回
        if (StringUtils.isEmpty(name) || name.length() <= MAX_NAME_LENGTH) {
            // Null, empty, or names of at most MAX_NAME_LENGTH characters come back unchanged; a
            // seven-character name becomes its first five characters followed by the three-dot
            // mark.
            return name;
        }

        //返回简短名称
        return name.substring(0, MAX_NAME_LENGTH) + "···";
    }

    /**
     * 筛选来源
     */
    private void initSourcePopup() {
        View popupContent = LayoutInflater.from(this).inflate(R.layout.pop_my_commission_type_filter, null);
        popupContent.setOnClickListener(v -> {
            mTvSortByOri.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.my_shop_down), null);
            sourcePopup.dismiss();
        });

        RecyclerView rvTypes = (RecyclerView) popupContent.findViewById(R.id.item_commission_type_rv);
        rvTypes.setLayoutManager(new LinearLayoutManager(this));
        sourceAdapter = new CommissionTypeAdapter(R.layout.item_pop_my_commission_type);
        //设置筛选条件点击事件
        sourceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The ids are the SOURCE_NAMES indexes set in initPageData, so the parsed value is 0,
            // 1 or 2.
            CommissionTypeBean.CommissionType item = (CommissionTypeBean.CommissionType) adapter.getItem(position);

            //更新来源筛选
            sourceFilter = NumberUtils.toInt(item.getTypeId());

            String typeName = item.getTypeName();
            mTvSortByOri.setText(abbreviate(typeName));

            loadData(true);

            sourcePopup.dismiss();
        });
        rvTypes.setAdapter(sourceAdapter);
        //初始化来源选项
        sourceAdapter.setNewData(commissionTypes);

        sourcePopup = new CustomPopupWindow.Builder(this)
                .setView(popupContent)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setFocusable(false)
                .setOutsideTouchable(true)
                .setOnDismissListener(() -> {
                    mTvSortByOri.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.my_shop_down), null);
                    setFilterHighlight(mTvSortByOri, false);
                })
                .create();
    }

    /**
     * 筛选年月份
     */
    private void initTimePopup() {
        View popupContent = LayoutInflater.from(this).inflate(R.layout.pop_my_commission_time_filter, null);
        popupContent.setOnClickListener(v -> {
            mTvSortByTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.my_shop_down), null);
            timePopup.dismiss();
        });

        popupContent.findViewById(R.id.my_commission_time_filter_confirm_tv).setOnClickListener(view -> {
            mTvSortByTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.my_shop_down), null);

            // Year labels carry a suffix; stripping it leaves the digits sent to the presenter,
            // and the header adds the suffix back for display.
            String selectedYear = yearsPicker.getSelectedText().replace("年", "");
            yearFilter = selectedYear;
            mTvSortByTime.setText(yearFilter + "年");

            // Example: picking the third month label yields "3", which is padded to "03"; a
            // two-digit month passes through unchanged.
            String selectedMonth = monthPicker.getSelectedText();
            monthFilter = padTwoDigits(selectedMonth.replace("月", ""));

            loadData(true);

            timePopup.dismiss();
        });

        yearsPicker = (PickerView) popupContent.findViewById(R.id.my_commission_years_picker_view);
        monthPicker = (PickerView) popupContent.findViewById(R.id.my_commission_month_picker_view);

        yearsPicker.setData(years);
        monthPicker.setData(MONTHS);

        yearsPicker.setSelectedTextColor(ContextCompat.getColor(this, R.color.color_detail_record_filter_txt_selected));
        monthPicker.setSelectedTextColor(ContextCompat.getColor(this, R.color.color_detail_record_filter_txt_selected));

        // Preselects the current year; if no label matches, the picker's selection is left
        // untouched.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int index = 0; index < years.size(); ++index) {
            String year = years.get(index);
            if (year == null) {
                continue;
            }

            if (Integer.valueOf(year.replace("年", "")) == currentYear) {
                yearsPicker.setSelected(index);
                break;
            }
        }

        // Calendar.MONTH counts from zero, hence the +1 to match the 1-based labels.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        for (int index = 0; index < MONTHS.size(); ++index) {
            String month = MONTHS.get(index);
            if (month == null) {
                continue;
            }

            if (Integer.valueOf(month.replace("月", "")) == currentMonth) {
                monthPicker.setSelected(index);
                break;
            }
        }

        timePopup = new CustomPopupWindow.Builder(this)
                .setView(popupContent)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setFocusable(false)
                .setOutsideTouchable(true)
                .setOnDismissListener(() -> {
                    mTvSortByTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.my_shop_down), null);
                    setFilterHighlight(mTvSortByTime, false);
                })
                .create();
    }

    /**
     * 单月补0， 如2月变成02月
     */
    String padTwoDigits(@NonNull String month) {
        // Only single-character strings are padded; an empty string or a longer one is returned as
        // is.
        if (month.length() == 1) {
            return "0" + month;
        }

        return month;
    }

    /**
     * 点击事件
     */
    private void bindFilterClicks() {
        // Each header accepts at most one click per 500 ms window, which stops a double tap from
        // showing its popup twice.
        RxView.clicks(mTvSortByType).throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(view -> updateFilterSelection(SORT_TYPE));
        RxView.clicks(mTvSortByOri).throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(view -> updateFilterSelection(SORT_ORIGIN));
        RxView.clicks(mTvSortByTime).throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(view -> updateFilterSelection(SORT_TIME));
    }

    /**
     * Source-retention marker on the three header constants and on updateFilterSelection's
     * parameter; it is dropped at compile time and enforces nothing by itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceMarker {
    }

    @SourceMarker
    private static final int SORT_TYPE = 0;

    @SourceMarker
    private static final int SORT_ORIGIN = 1;

    @SourceMarker
    private static final int SORT_TIME = 2;

    /**
     * 刷新筛选头，并弹出筛选框
     * 点击头文字后
     *
     * @param sortMode 点击第几项（如第一项佣金类型 SORT_TYPE = 0等
     */
    void updateFilterSelection(@SourceMarker int sortMode) {
        setFilterHighlight(mTvSortByType, sortMode == SORT_TYPE);
        setFilterHighlight(mTvSortByOri, sortMode == SORT_ORIGIN);
        setFilterHighlight(mTvSortByTime, sortMode == SORT_TIME);

        // An unknown mode only clears all three highlights, and no popup opens.
        switch (sortMode) {
            case SORT_TYPE:
                typePopup.showAsDropDown(mTvSortByType, 0, 0);
                break;

            case SORT_ORIGIN:
                sourcePopup.showAsDropDown(mTvSortByOri, 0, 0);
                break;

            case SORT_TIME:
                timePopup.showAsDropDown(mTvSortByTime, 0, 0);
                break;
        }
    }

    void setFilterHighlight(DrawableCenterTextView textView, boolean selected) {
        if (textView == null) {
            return;
        }

        // A selected header gets the accent color and an up arrow; an unselected one gets the dark
        // text color and a down arrow.
        int color = selected ? R.color.color_detail_record_filter_txt_selected : R.color.dark_text_color;
        textView.setTextColor(ContextCompat.getColor(this, color));

        Drawable drawable = ContextCompat.getDrawable(this, selected ? R.drawable.ic_drop_up_pink : R.drawable.my_shop_down);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    private void initRecycler() {
        // Paging is driven by the adapter's load-more listener, so the refresh layout's own
        // load-more is turned off.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new PullRefreshListener(this));

        mRvDetailRecord.setLayoutManager(new LinearLayoutManager(this));

        detailAdapter = new CommissionRecordAdapter(R.layout.item_commission_detail_record);
        detailAdapter.setOnLoadMoreListener(new LoadMoreListener(this), mRvDetailRecord);
        detailAdapter.setOnItemClickListener(new RecordItemClickListener(this));
        detailAdapter.setLoadMoreView(new CustomLoadMoreView());
        detailAdapter.setEmptyView(createEmptyView());
        // The empty view stays hidden until the first response or error, so no empty message
        // flashes before data arrives.
        detailAdapter.isUseEmpty(false);
        mRvDetailRecord.setAdapter(detailAdapter);
    }

    void openDetail(int index) {
        // index must be a valid position in the adapter's current data.
        DetailRecordBean.CommissionItem item = detailAdapter.getData().get(index);

        Intent intent = new Intent(this, CommissionDetailActivity.class);
        // True only when the item's source parses to 1.
        intent.putExtra("online_or_offline", 1 == NumberUtils.toInt(item.getCommissionSource()));
        intent.putExtra("order_id", item.getOrderId());
        intent.putExtra("return_good_id", item.getGoodsId());
        intent.putExtra("refund_id", item.getMoneyId());
        startActivity(intent);
    }

    private View createEmptyView() {
        View parent = LayoutInflater.from(this).inflate(R.layout.layout_commission_empty, null);
        ((TextView) parent.findViewById(R.id.emptyView)).setText("暂无佣金记录");
        return parent;
    }

    /**
     * Reads every filter field at call time, so a filter must be stored before this runs.
     */
    void loadData(boolean isRefresh) {
        ((DetailRecordPresenter) getPresenter()).loadRecords(isRefresh, commissionType, typeFilter, sourceFilter,
                yearFilter, monthFilter);
    }

    private void loadFirstPage() {
        // autoRefresh starts the first records load through the refresh listener set in
        // initRecycler; the type options are requested separately with the cached guider id.
        mRefreshLayout.autoRefresh();
        ((DetailRecordPresenter) getPresenter()).loadTypes(Integer.toString(AppPrefs.cachedGuider.getGuiderId()));
    }

    @Override
    public void showRecords(boolean isRefresh, DetailRecordBean response) {
        // Refresh is re-enabled and the header closed on every response, whether or not it carries
        // data.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        detailAdapter.isUseEmpty(true);

        // A null response clears the list, while a response with a null list changes only the
        // total.
        if (response != null) {
            showTotalCommission(response.getTotalCommission());

            List<DetailRecordBean.CommissionItem> moreList = response.getCommissionList();
            if (moreList != null) {
                //区别是新数据还是加载更多
                if (isRefresh) {
                    detailAdapter.setNewData(moreList);
                } else {
                    detailAdapter.addData(moreList);
                }

                // An empty page means there is nothing more to load; otherwise getTotal, which
                // must parse as an integer, and the presenter's page size go to updateLoadMore.
                if (CollectionUtils.isEmpty(moreList)) {
                    detailAdapter.loadMoreEnd();
                } else {
                    updateLoadMore(isRefresh, detailAdapter, Integer.valueOf(response.getTotal()),
                            ((DetailRecordPresenter) getPresenter()).getPageSize());
                }
            }
        } else {
            detailAdapter.setNewData(Collections.emptyList());
        }
    }

    /**
     * 显示共获得多少佣金
     */
    private void showTotalCommission(String totalAmount) {
        // A null amount shows only the currency sign.
        if (totalAmount == null) {
            totalAmount = "";
        }

        // The sign is drawn at 35dp and the amount at 45dp, since the second argument of
        // setFontSize marks the size as dp.
        SpannableStringBuilder formattedAmount = new SpanUtils()
                .append("¥").setFontSize(35, true)
                .append(totalAmount).setFontSize(45, true).create();

        mTvCommissionAmount.setText(formattedAmount);
    }

    @Override
    public void showLoadError() {
        // Leaves the current list in place; it only ends the refresh and allows the empty view to
        // show.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        detailAdapter.isUseEmpty(true);
    }

    @Override
    public void showTypes(List<CommissionTypeBean.CommissionType> typeBean) {
        // The all option goes first so the type click handler can treat position 0 specially.
        List<CommissionTypeBean.CommissionType> doubleCommissionTypeList = new ArrayList<>();
        /** 添加一个全部类型默认的类型*/
        doubleCommissionTypeList.add(new AllTypeCommissionType());
        if (typeBean != null) {
            for (CommissionTypeBean.CommissionType commissionType : typeBean) {
                //待结算佣金模式下去除类型为5的选项
                if (shouldShowType(commissionType.getTypeId())) {
                    doubleCommissionTypeList.add(commissionType);
                }
            }
        }

        typeAdapter.setNewData(doubleCommissionTypeList);
    }

    private boolean shouldShowType(String id) {
        // True for every id in mode 0; in mode 1 only id "5" is rejected.
        return commissionType != 1 || !"5".equals(id);
    }

    @Override
    public void showError(String info) {
        showToast(info);
    }

    private static final long CLICK_THROTTLE_MS = 500L;

    /**
     * abbreviate keeps this many characters before it adds the three-dot mark.
     */
    private static final int MAX_NAME_LENGTH = 5;

    @LayoutRes
    private static final int LAYOUT_ACTIVITY = R.layout.activity_commission_detail_record;

    /**
     * Indexed by commissionType, so modes 0 and 1 each have one title and one intro text.
     */
    private static final String[] TITLES_BY_MODE = {"明细记录", "待结算佣金"};

    private static final String[] INTRO_TEXTS_BY_MODE = {"累计佣金", "待结算佣金"};

    @LayoutRes
    private static final int LAYOUT_ITEM = R.layout.item_commission_detail_record;
}
