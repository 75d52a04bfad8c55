/*
 * Header row for the customer list. The constructor inflates the header layout into itself and
 * binds its views. setNewCustomerNum writes a styled count into the count text, and onViewClicked
 * opens the new-customer, group or label screen. MyCustomerListFragment creates it, adds it as the
 * adapter header and calls setNewCustomerNum from showCounts.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.view.customerGroup.CustomerGroupActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.sylarix.androidframe.utils.ResourceUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 我的顾客列表头部顾客分类布局
 */
public class MyCustomerListHeadView extends LinearLayout {

    @Bind(R.id.customer_new_title_tv)
    TextView mCustomerNewTitleTv;
    @Bind(R.id.customer_new_num_tv)
    TextView mCustomerNewNumTv;

    /**
     * Holds the constructor's context and is used for navigation and analytics in onViewClicked.
     */
    private Context context;

    public MyCustomerListHeadView(Context context) {
        super(context);

        this.context = context;
        // Full width and content height are set here so the header spans the list's width.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflation must come before ButterKnife.bind, because binding looks up the inflated
        // children.
        inflate(context, R.layout.headview_my_customer_list, this);
        ButterKnife.bind(this);
    }

    /**
     * Clears the two bound text fields, so setNewCustomerNum must not be called after this.
     */
    public void unbindViews() {
        ButterKnife.unbind(this);
    }

    public void setNewCustomerNum(int num){
        // Only a positive count is shown, built from three pieces with only the number colored;
        // for example, 3 appears between the fixed prefix and suffix. Zero or a negative count
        // clears the text.
        if(num > 0){
            mCustomerNewNumTv.setText(new SpanUtils().append((CharSequence) "今日新增").append((CharSequence) String.valueOf(num)).setForegroundColor(ResourceUtils.getColor(R.color.color_F25D56)).append((CharSequence) "人").create());
        } else{
            mCustomerNewNumTv.setText("");
        }
    }

    @OnClick({R.id.customer_new_rl, R.id.customer_group_rl, R.id.customer_label_rl})
    public void onViewClicked(View view) {
        // Ids other than the three rows are ignored; the group row also logs an analytics event
        // before starting CustomerGroupActivity.
        switch (view.getId()) {
            case R.id.customer_new_rl:
                PageNavigator.openCustomerNew(context);
                break;
            case R.id.customer_group_rl:
                MobclickAgent.onEvent(context,"MyCustomersGroupEvent");
                context.startActivity(new Intent(context,CustomerGroupActivity.class));
                break;
            case R.id.customer_label_rl:
                PageNavigator.openCustomerLabel(context);
                break;
            default:
                break;
        }
    }
}
