/*
 * Binds each CashCouponBean to one row of item_vouchers_list. Two independent fields drive the
 * layout. listType defaults to STATUS_USED, which gives the sending layout: remaining count in the
 * title, send-date tips and a visible send button. mode chooses between send, gift and history
 * presentation. bindVoucher sets the background, chooses between the gift block and the value
 * block, and fills in the price, title, range, validity lines and history stamp. It then hands the
 * send button to bindSendButton, which enables the button only once the send start date allows.
 * setMode, setListType and setSendClickListener only affect rows bound after they are called.
 */
package app.valrelin.a15246.view.coupon;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.coupon.CashCouponBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.SpannableUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.time.DateHelper;

public class VouchersListAdapter extends BaseQuickAdapter<CashCouponBean, BaseViewHolder> {
    /**
     * Status codes compared with getStatus() when choosing the history stamp; STATUS_USED also
     * serves as the default listType value.
     */
    private static final int STATUS_UNUSED = 0;
    private static final int STATUS_USED = 1;
    private static final int STATUS_OVERDUE = 2;
    private static final int STATUS_FAILURE = 3;

    /**
     * Coupon type 3; types 1, 4 and 5 are compared as plain literals below.
     */
    private static final int COUPON_TYPE_DISCOUNT = 3;

    /**
     * MODE_SEND, MODE_HISTORY and MODE_GIFT are the values that bindSendButton handles; any other
     * value hides the send button.
     */
    int mode = MODE_SEND;
    public static final int MODE_SEND = 0;
    public static final int MODE_HISTORY = 1;
    /**
     * A listType equal to STATUS_USED selects the sending layout; any other value selects the
     * alternate layout throughout bindVoucher.
     */
    private int listType = STATUS_USED;

    public static final int MODE_GIFT = 2;

    /**
     * May be null; in that case even sendable rows get notYetSendListener.
     */
    View.OnClickListener sendClickListener;

    /**
     * A single instance shared by all rows.
     */
    private View.OnClickListener notYetSendListener = new NotYetSendClickListener(this);

    public VouchersListAdapter() {
        super(R.layout.item_vouchers_list);
    }

    public void setSendClickListener(View.OnClickListener sendClickListener) {
        this.sendClickListener = sendClickListener;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashCouponBean item) {
        bindVoucher(helper, item);
    }

    protected void bindVoucher(BaseViewHolder item, CashCouponBean cashCouponBean) {

        // Every view is looked up and reset on every bind, because rows are recycled and would
        // otherwise keep values from an earlier coupon.
        RelativeLayout contentBackground = (RelativeLayout) item.getView(R.id.item_vouchers_list_rl);
        RelativeLayout partRl = (RelativeLayout) item.getView(R.id.item_vouchers_list_part_rl);//代金券优惠券模块

        RelativeLayout giftRl = (RelativeLayout) item.getView(R.id.item_vouchers_list_lp_rl);//礼品券模块

        ImageView giftIv = item.getView(R.id.item_vouchers_list_lipin_iv);//礼品券缩略图
        TextView giftTitleTv = item.getView(R.id.item_vouchers_list_lipin_title_tv);//礼品券标题
        TextView giftTerminalTv = item.getView(R.id.item_vouchers_list_lipin_use_terminal_tv);//礼品券使用终端

        //代金券优惠券
        TextView tvVoucherPrice = item.getView(R.id.item_vouchers_list_price_tv);
        TextView tvVoucherTittle = item.getView(R.id.item_vouchers_list_title_tv);


        TextView tvUseRange = item.getView(R.id.item_vouchers_list_use_range_tv);

        TextView tvUseTerminal = item.getView(R.id.item_vouchers_list_use_terminal_tv);
        //有效期
        TextView tvEffectiveTime = item.getView(R.id.item_vouchers_list_use_time_limit_tv);
        //发放截止日期
        TextView tvSendTimeLimit = item.getView(R.id.item_vouchers_list_send_time_limit_tv);
        TextView tvSendingNotice = item.getView(R.id.item_vouchers_list_sending_notice_tv);

        Button sendButton = item.getView(R.id.item_vouchers_list_send_btn);

        ImageView tvOverdue = item.getView(R.id.item_vouchers_list_overdue_iv);

        // History mode always uses the overdue background. Otherwise the sending list colours only
        // types 1 and 3. The alternate list also colours type 5 like type 1 and type 4 like type
        // 3.
        if (listType == STATUS_USED) {
            if (mode != MODE_HISTORY && cashCouponBean.getCouponType() == 1) {
                contentBackground.setBackgroundResource(R.drawable.img_vouchers_bg_daijin);
            } else if (mode != MODE_HISTORY && cashCouponBean.getCouponType() == COUPON_TYPE_DISCOUNT) {
                contentBackground.setBackgroundResource(R.drawable.img_vouchers_bg_youhui);
            } else {
                contentBackground.setBackgroundResource(R.drawable.img_vouches_bg_overdue);
            }
        } else {
            if (mode != MODE_HISTORY && (cashCouponBean.getCouponType() == 1 || cashCouponBean.getCouponType() == 5)) {
                contentBackground.setBackgroundResource(R.drawable.img_vouchers_bg_daijin);
            } else if (mode != MODE_HISTORY && (cashCouponBean.getCouponType() == COUPON_TYPE_DISCOUNT || cashCouponBean.getCouponType() == 4)) {
                contentBackground.setBackgroundResource(R.drawable.img_vouchers_bg_youhui);
            } else {
                contentBackground.setBackgroundResource(R.drawable.img_vouches_bg_overdue);
            }
        }

        //礼品券单独处理
        if (cashCouponBean.getCouponType() == 4) {
            partRl.setVisibility(View.INVISIBLE);
            giftRl.setVisibility(View.VISIBLE);
        } else {
            giftRl.setVisibility(View.GONE);
            partRl.setVisibility(View.VISIBLE);
        }

        // Without a back picture the gift ImageView is left untouched.
        if (!StringUtils.isEmpty(cashCouponBean.getBackPic())) {
            String viewPic = ImageUrlUtils.getThumbnailUrl(mContext, cashCouponBean.getBackPic(), 200);
            ImageLoaderManager.getInstance().display(viewPic, R.drawable.list_loading_goods2, giftIv);
        }
        // Gift texts are set on every row, including non-gift rows where the gift block is hidden.
        giftTitleTv.setText("礼品券：" + cashCouponBean.getTitle());

        giftTerminalTv.setText(StringUtils.nullToEmpty(cashCouponBean.getUseCouponTerminalTips()));


        String priceStr;

        // Type 5 shows the value plus an increment, e.g. value 10 and increment "5" give "¥10+5".
        // When parseDouble reports the increment as 0.0, it shows "¥10+?" instead.
        if (cashCouponBean.getCouponType() == 5) {
            if(NumberUtils.parseDouble(cashCouponBean.getTotalIncrementValue()) == 0.0){
                priceStr = "¥" + cashCouponBean.getCouponValue() + "+" + "?";
            }else{
                priceStr = "¥" + cashCouponBean.getCouponValue() + "+" + cashCouponBean.getTotalIncrementValue();
            }

        } else {
            priceStr = "¥" + cashCouponBean.getCouponValue();
        }

        SpannableStringBuilder priceBuilder = new SpannableStringBuilder(priceStr);
        // The range 0 to 1 covers only the leading ¥, which gets the 15dp size converted to
        // pixels.
        tvVoucherPrice.setText(SpannableUtils.setTextSize(priceBuilder, DisplayUtils.dpToPx(mContext, 15f), 0, 1));

        //标题组成：券类型名字＋张数
        StringBuilder title = new StringBuilder();
        // In the sending list the remaining count is added, e.g. name "A" with 3 left gives "A
        // 3张".
        if (listType == STATUS_USED) {
            title.append(cashCouponBean.getCouponName()).append(" ").append(cashCouponBean.getRemainNum()).append("张");
        } else {
            title.append(cashCouponBean.getCouponName());
        }
        tvVoucherTittle.setText(title);

        // Type 5 takes its range text from useRangeTips, other types from title; nullToEmpty keeps
        // a null from reaching the view.
        if (cashCouponBean.getCouponType() == 5) {
            tvUseRange.setText(StringUtils.nullToEmpty(cashCouponBean.getUseRangeTips()));
        } else {
            tvUseRange.setText(StringUtils.nullToEmpty(cashCouponBean.getTitle()));
        }

        // Without a subtitle the view is made INVISIBLE rather than GONE, so the row layout keeps
        // its space.
        if (!StringUtils.isEmpty(cashCouponBean.getSubTitle())) {
            tvUseTerminal.setText(cashCouponBean.getSubTitle());
            tvUseTerminal.setVisibility(View.VISIBLE);
        } else {
            tvUseTerminal.setVisibility(View.INVISIBLE);
        }

        String timeStr;
        // The sending list prefers the effective-time tip and falls back to the start and end
        // dates when the tip is empty; the alternate list always builds the text from the dates.
        if (listType == STATUS_USED) {
            timeStr = StringUtils.nullToEmpty(cashCouponBean.getEffectiveTimeTips());
            if (StringUtils.isEmpty(timeStr))
                timeStr = getValidPeriod(cashCouponBean);
        } else {
            timeStr = getValidPeriod(cashCouponBean);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder("· 有效期：" + timeStr);

        // The two TextViews swap roles by list type. In the sending list tvEffectiveTime shows
        // validity and tvSendTimeLimit shows the send-time tip. Otherwise tvSendTimeLimit shows
        // validity and tvEffectiveTime shows the terminal tip. The span ends at 2 to cover the "·
        // " prefix, except on the terminal line, where it ends at 1.
        if (listType == STATUS_USED) {
            tvEffectiveTime.setText(SpannableUtils.applySpan(builder, 0, 2));
            tvSendTimeLimit.setText(SpannableUtils.applySpan(new SpannableStringBuilder("· " + StringUtils.nullToEmpty(cashCouponBean.getEnabledSendTimeTips())), 0, 2));
        } else {
            tvSendTimeLimit.setText(SpannableUtils.applySpan(builder, 0, 2));
            tvEffectiveTime.setText(SpannableUtils.applySpan(new SpannableStringBuilder("· " + StringUtils.nullToEmpty(cashCouponBean.getUseCouponTerminalTips())), 0, 1));
        }

        // The notice appears only for shown coupons in the sending list outside history mode, and
        // it names the guide alias read from AppPrefs.
        if (listType == STATUS_USED && cashCouponBean.isShow() && mode != MODE_HISTORY) {
            tvSendingNotice.setVisibility(View.VISIBLE);
            tvSendingNotice.setText("(已发放至" + AppPrefs.getGuiderAlias(mContext) + "说)");
        } else {
            tvSendingNotice.setVisibility(View.GONE);
        }

        bindSendButton(cashCouponBean, sendButton);

        // The stamp appears only in history mode. In the sending list only STATUS_FAILURE gets the
        // failure image, and every other status, unused included, gets the overdue image. In the
        // alternate list used, overdue and failure each have their own image, with overdue as the
        // fallback.
        if (mode == MODE_HISTORY) {
            tvOverdue.setVisibility(View.VISIBLE);
            if (listType == STATUS_USED) {
                if (cashCouponBean.getStatus() == STATUS_UNUSED) {
                    tvOverdue.setImageResource(R.drawable.img_overdue);
                } else if (cashCouponBean.getStatus() == STATUS_FAILURE) {
                    tvOverdue.setImageResource(R.drawable.img_failure);
                } else {
                    tvOverdue.setImageResource(R.drawable.img_overdue);
                }
            } else {
                if (cashCouponBean.getStatus() == STATUS_USED) {
                    tvOverdue.setImageResource(R.drawable.img_use);
                } else if (cashCouponBean.getStatus() == STATUS_OVERDUE) {
                    tvOverdue.setImageResource(R.drawable.img_overdue);
                } else if (cashCouponBean.getStatus() == STATUS_FAILURE) {
                    tvOverdue.setImageResource(R.drawable.img_failure);
                } else {
                    tvOverdue.setImageResource(R.drawable.img_overdue);
                }
            }
        } else {
            tvOverdue.setVisibility(View.GONE);
        }

        // This runs after the title text is set and decides the title's final background and
        // visibility. Outside history mode, type 4 hides the title because the gift block carries
        // its own.
        if (mode == MODE_HISTORY) {
            tvVoucherTittle.setBackgroundResource(R.drawable.bg_coupon_num_tag_disable);
            tvVoucherTittle.setVisibility(View.VISIBLE);
        } else if (cashCouponBean.getCouponType() == COUPON_TYPE_DISCOUNT) {
            tvVoucherTittle.setBackgroundResource(R.drawable.bg_coupon_num_tag_youhui);
            tvVoucherTittle.setVisibility(View.VISIBLE);
        } else if (cashCouponBean.getCouponType() == 4) {
            tvVoucherTittle.setVisibility(View.GONE);
        } else {
            tvVoucherTittle.setBackgroundResource(R.drawable.bg_coupon_num_tag_daijin);
            tvVoucherTittle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes effect on the next bind; rows already shown are not redrawn here.
     */
    public void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * Returns "" when either date is empty. Longer values are cut to 10 characters, the length of
     * a yyyy-MM-dd date, which drops any time part, and the two dates are joined with " ~ ".
     */
    private String getValidPeriod(CashCouponBean couponBean) {
        String startTime = couponBean.getStartTime();
        String endTime = couponBean.getEndTime();

        if (StringUtils.isEmpty(startTime) || StringUtils.isEmpty(endTime))
            return "";

        if (startTime.length() > 10)
            startTime = startTime.substring(0, 10);

        if (endTime.length() > 10)
            endTime = endTime.substring(0, 10);

        return startTime + " ~ " + endTime;
    }

    /**
     * Appends a name only for types 1, 3 and 5; any other type appends nothing.
     */
    private void appendTypeName(StringBuilder sb, CashCouponBean couponBean) {
        if (couponBean.getCouponType() == 1) {
            sb.append(couponBean.getCouponName());
        } else if (couponBean.getCouponType() == COUPON_TYPE_DISCOUNT) {
            sb.append("优惠券");
        } else if (couponBean.getCouponType() == 5) {
            sb.append("福利券");
        }
    }

    private void bindSendButton(CashCouponBean item, Button sendButton) {
        // The bean goes into the tag so that SendCouponClickListener can read it back when the
        // button is clicked.
        sendButton.setTag(item);
        sendButton.setVisibility(View.VISIBLE);

        // Visibility is set in three steps: first visible, then by listType, then the mode switch
        // may hide it. The last step wins, so history mode hides the button in either list.
        if (listType == STATUS_USED) {
            sendButton.setVisibility(View.VISIBLE);
        } else {
            sendButton.setVisibility(View.GONE);
        }

        /**判断券的时间是否已到配置时间**/
        boolean isDisable = true;
        DateHelper dateHelper = new DateHelper();
        dateHelper.setPattern("yyyy-MM-dd");
        // An empty send start time leaves isDisable true, so that row's button never gets
        // sendClickListener.
        if (!StringUtils.isEmpty(item.getSendStartTime())) {
            isDisable = dateHelper.isAfterNow(item.getSendStartTime());
        }

        // Only sendable coupons get the white style. For them sendClickListener takes
        // precedence; otherwise, and for disabled rows, the not-yet-time toast listener is used.
        if (!isDisable) {
            sendButton.setTextColor(mContext.getResources().getColor(R.color.white));
            sendButton.setBackgroundResource(R.drawable.bg_stroke_ffffff_corners_20);
            if (sendClickListener != null)
                sendButton.setOnClickListener(sendClickListener);
            else
                sendButton.setOnClickListener(notYetSendListener);
        } else {
            sendButton.setOnClickListener(notYetSendListener);
        }

        // In send and gift modes an enabled button shows its label over the stroke background set
        // above. A disabled one gets empty text and a disabled image instead. History mode and
        // unknown modes hide the button.
        switch (mode) {
            case MODE_SEND:
                if (isDisable) {
                    sendButton.setText("");
                    sendButton.setBackgroundResource(R.drawable.img_fafang_disable);
                } else {
                    sendButton.setText("发放");
                }
                break;
            case MODE_HISTORY:
                sendButton.setVisibility(View.GONE);
                break;
            case MODE_GIFT:
                if (isDisable) {
                    sendButton.setText("");
                    sendButton.setBackgroundResource(R.drawable.img_zensong_disable);
                } else {
                    sendButton.setText("赠送");
                }
                break;
            default:
                sendButton.setVisibility(View.GONE);
        }
    }
}
