/*
 * Binds each issued-voucher record to a list row: title, send time, a display name, a status label
 * and a customer portrait. Rows are recycled, so every bind resets the name, status text and
 * status colour before setting them. The first bind of each status view saves its layout colours,
 * and later binds restore them from there.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.coupon.VouchersRecordsBean;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;

public class IssueRecordAdapter extends BaseQuickAdapter<VouchersRecordsBean, BaseViewHolder> {

    private Context context;
    /**
     * Computed once when the class loads: 64dp converted to pixels for the current display. The
     * same size is used for every portrait request.
     */
    private static final  int ICON_SIZE = SizeUtils.dp2px(64.0F);

    public IssueRecordAdapter(Context context) {
        super(R.layout.item_issuerecord_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, VouchersRecordsBean model) {
        StringUtils.setText((TextView) holder.getView(R.id.tv_title_issuer), model.getTitle());
        StringUtils.setText((TextView) holder.getView(R.id.tv_date_issuer), model.getSendTime());

        // Remark first, then user nick, then nickname
        TextView nameTextView = (TextView) holder.getView(R.id.tv_name_issuer);
        if(!StringUtils.isEmpty(model.getRemark())){
            nameTextView.setText(model.getRemark());
        }else if(!StringUtils.isEmpty(model.getUserNick())){
            nameTextView.setText(model.getUserNick());
        }else if(!StringUtils.isEmpty(model.getNickName())){
            nameTextView.setText(model.getNickName());
        }else{
            // Cleared explicitly so that a recycled row never keeps the name of the record it
            // showed before.
            nameTextView.setText("");
        }

        TextView status_issuer = (TextView) holder.getView(R.id.tv_status_issuer);
        // A missing or unparsable status becomes -1, which matches no branch below, so the label
        // ends up empty.
        int status = NumberUtils.toIntOrDefault(-1, model.getStatus());
        // Only status 0 sets a special text colour. Other statuses use the layout colour, and
        // statuses outside 0 to 2 show an empty text.
        if (status_issuer.getTag(R.id.tv_status_issuer) == null) {
            status_issuer.setTag(R.id.tv_status_issuer, status_issuer.getTextColors());
        }
        status_issuer.setTextColor((ColorStateList) status_issuer.getTag(R.id.tv_status_issuer));
        status_issuer.setText("");
        if (status == 0) {
            status_issuer.setTextColor(Color.parseColor("#f25d56"));
            status_issuer.setText("未使用");
        } else if (status == 1) {
            status_issuer.setText("已使用");
        } else if (status == 2) {
            status_issuer.setText("已过期");
        }

        ImageView portraitIv = (ImageView) holder.getView(R.id.item_issue_record_portrait_iv);
        // Requests a portrait URL sized to ICON_SIZE. The default customer drawable is passed in
        // as well.
        ImageLoaderManager.getInstance().loadImage(ImageUrlUtils.getSizedUrl(context, model.getCustLogo(), ICON_SIZE),
                R.drawable.img_default_customer, portraitIv);
    }
}
