/*
 * Binds each customer bean to one row of the item_customer_list layout: the date header, portrait,
 * flags, name, VIP label, sex icon, last login time, tag labels, and a swipe menu with a mark
 * button. Two flags set from outside, swipeEnabled and showStar, are read only at bind time, so
 * rows already bound keep the old setting until they are rebound. Taps on the row body, the mark
 * button and the portrait are reported as child clicks.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.CustomerTagBean;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerBean;
import app.valrelin.a15246.view.customView.MultiLabelView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.SwipeMenuLayout;
import com.sylarix.androidframe.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerListAdapter extends BaseQuickAdapter<FcyCustomerBean, BaseViewHolder>
{
    /**
     * Applied to each row's SwipeMenuLayout at bind time. It is false by default, so rows do not
     * swipe until setSwipeEnabled(true) is called.
     */
    private boolean swipeEnabled;
    // 是否显示标记图标
    private boolean showStar;

    public CustomerListAdapter(@Nullable List<FcyCustomerBean> data)
    {
        super(R.layout.item_customer_list, data);
    }

    /**
     * Called through convert for each row being bound. It reads the item, the adapter's flags and
     * its data list to decide on the divider.
     */
    protected void bindItem(BaseViewHolder holder, FcyCustomerBean item)
    {
        TextView title_tv = holder.getView(R.id.title_tv);
        // An empty date title hides the header, so only rows that start a date group show one.
        if (StringUtils.isEmpty(item.getDateTitle()))
        {
            title_tv.setVisibility(View.GONE);
        }
        else
        {
            title_tv.setText(item.getDateTitle());
            title_tv.setVisibility(View.VISIBLE);
        }

        ImageView portraitIv = (ImageView) holder.getView(R.id.portrait_iv);
        ImageLoaderManager.getInstance().displayImage(item.getPicUrl(), R.drawable.img_default_customer, portraitIv);
        // setGone takes a visibility flag here: true shows the view, and false removes it from the
        // layout.
        holder.setGone(R.id.new_iv, item.isNewCustomer());
        // The star icon needs both showStar and the item's star flag. setVisible hides it as
        // INVISIBLE, so it still takes up its space.
        holder.setVisible(R.id.star_iv, showStar && item.isStar());
        holder.setText(R.id.name_tv, item.getCustomerName());
        TextView vip_level_tv = (TextView) holder.getView(R.id.vip_level_tv);
        // Each branch sets both the background and the text, so a recycled row never keeps the
        // previous item's VIP look.
        if (StringUtils.isEmpty(item.getSvipLabel()))
        {
            vip_level_tv.setBackgroundResource(R.drawable.bg_customer_normal);
            vip_level_tv.setText("");
        }
        else
        {
            vip_level_tv.setBackgroundResource(R.drawable.bg_customer_black_vip);
            vip_level_tv.setText(item.getSvipLabel());
        }
        ImageView sex_iv = (ImageView) holder.getView(R.id.sex_iv);
        // isMale is a nullable Boolean. A null value hides the icon, and the value is unboxed only
        // in the else branch.
        if (item.isMale() == null)
        {
            sex_iv.setVisibility(View.GONE);
        }
        else
        {
            sex_iv.setVisibility(View.VISIBLE);
            sex_iv.setImageResource(item.isMale() ? R.drawable.ic_customer_man : R.drawable.ic_customer_woman);
        }

        if (StringUtils.isEmpty(item.getRecentLoginTime()))
        {
            holder.setText(R.id.login_time_tv, "");
        }
        else
        {
            // Drops the seconds when the value has exactly three colon-separated parts, so
            // "09:15:42" is shown as "09:15". A value like "09:15", with two parts, is shown whole
            // after the label prefix.
            String[] dateTimes = item.getRecentLoginTime().split(":");
            StringBuilder sbDateTime = new StringBuilder();
            sbDateTime.append("最近一次登录：");
            if (dateTimes.length == 3)
            {
                // 去掉秒
                sbDateTime.append(dateTimes[0]).append(":").append(dateTimes[1]);
            }
            else
            {
                sbDateTime.append(item.getRecentLoginTime());
            }
            holder.setText(R.id.login_time_tv, sbDateTime.toString());
        }
        List<CustomerTagBean> tagList = item.getTagList();
        // With no tags, both the tag icon and the label view are removed. Otherwise the tag names
        // are copied in order into a string list for MultiLabelView.
        if (CollectionUtils.isEmpty(tagList))
        {
            holder.setGone(R.id.label_iv, false);
            holder.setGone(R.id.label_view, false);
        }
        else
        {
            holder.setGone(R.id.label_iv, true);
            MultiLabelView label_view = (MultiLabelView) holder.getView(R.id.label_view);
            label_view.setVisibility(View.VISIBLE);
            ArrayList<String> tags = new ArrayList<>();
            for (int i = 0; i < tagList.size(); i++) {
                tags.add(tagList.get(i).getTagName());
            }
            label_view.setLabels(tags, 1);
        }


        SwipeMenuLayout swipe_layout = (SwipeMenuLayout) holder.getView(R.id.swipe_layout);
        // Set on every bind, so recycled rows follow the current swipeEnabled value.
        swipe_layout.setSwipeEnable(swipeEnabled);
        Button right_btn = (Button) holder.getView(R.id.right_btn);
        // The mark button's color and text follow the item's star state, with one label for a
        // starred customer and another for an unstarred one.
        right_btn.setBackgroundColor(ResourceUtils.getColor(item.isStar() ? R.color.color_cecece :
                R.color.text_red_color));
        right_btn.setText(item.isStar() ? "取消标记" : "标记");
        // Turns the holder's adapter position into a data index by subtracting the header rows.
        // With one header, adapter position 3 is data index 2.
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();
        // The bottom divider shows only when a next row exists and stays in the same date group,
        // that is, when its date title is empty. It is removed before a new date header and after
        // the last row.
        if (position != getData().size() - 1)
        {
            if (StringUtils.isEmpty(getItem(position + 1).getDateTitle()))
            {
                holder.setGone(R.id.bottom_divider_v, true);
            }
            else
            {
                holder.setGone(R.id.bottom_divider_v, false);
            }
        }
        else
        {
            holder.setGone(R.id.bottom_divider_v, false);
        }
        // These three child views report through the adapter's OnItemChildClickListener with the
        // data position.
        holder.addOnClickListener(R.id.main_cl).addOnClickListener(R.id.right_btn).addOnClickListener(R.id.portrait_iv);
    }


    @Override
    protected void convert(BaseViewHolder helper, FcyCustomerBean item)
    {
        bindItem(helper, item);
    }

    public void setSwipeEnabled(boolean swipeEnabled)
    {
        this.swipeEnabled = swipeEnabled;
    }

    public void setShowStar(boolean showStar)
    {
        this.showStar = showStar;
    }
}
