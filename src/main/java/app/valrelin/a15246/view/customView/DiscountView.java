/*
 * A discount badge that inflates its own layout and shows either a discount number or a discount
 * amount. The mode comes from discountType. In the number mode, a value is shown only when it lies
 * strictly between 0 and 10.
 */
package app.valrelin.a15246.view.customView;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;

public class DiscountView extends RelativeLayout {

    /**
     * This field is static, so it is shared by every instance. It is private and never reassigned,
     * so every instance uses mode 1 and shows only the number view.
     */
    private static int discountType = 1;
    private TextView discountNumView;
    private TextView discountMoneyView;
    private RelativeLayout discountLayout;

    public DiscountView(Context context) {
        this(context, null);
    }

    public DiscountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = 21)
    public DiscountView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Passing this view as the parent with attach set to true places the layout's children
        // directly inside this view.
        LayoutInflater.from(context).inflate(R.layout.model_discount, this, true);
        discountLayout = (RelativeLayout) findViewById(R.id.rlyt_discount);
        discountNumView = (TextView) findViewById(R.id.tv_discount_num);
        discountMoneyView = (TextView) findViewById(R.id.tv_discount_money);
        // Only the view for the active mode is made visible here. The other view keeps the
        // visibility set in the layout.
        switch (discountType) {
            case 1:
                discountNumView.setVisibility(VISIBLE);
                break;
            case 2:
                discountMoneyView.setVisibility(VISIBLE);
                break;
        }
    }

    public void setDiscount(String discountNum, String discountMoney) {
        if (discountType == 1) {
            // The value must be strictly between 0 and 10. For example, "8.5" is shown as "8.5折",
            // while "0" and "10" hide the view.
            if (NumberUtils.toFloat(discountNum) < 10 && NumberUtils.toFloat(discountNum) > 0) {
                discountNumView.setText(discountNum + "折");
                discountNumView.setVisibility(View.VISIBLE);
            } else {
                discountNumView.setVisibility(View.GONE);
            }
        } else if (discountType == 2) {
            // In amount mode, an empty amount hides the view. Any other text is shown as it is.
            if (StringUtils.isEmpty(discountMoney)) {
                discountMoneyView.setVisibility(View.GONE);
            } else {
                discountMoneyView.setText(discountMoney);
                discountMoneyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
