/*
 * Binds a mixed list of header and customer rows for the new-member screen. Each item is a
 * CustomerBean whose item type picks the layout: header rows show the seven-day count, and
 * customer rows show avatar, name, tags and a checkbox. Manage mode and the selectAll flag decide
 * what each checkbox shows, while per-position check states live in checkedStates, which
 * CustomerCheckListener writes. Row content clicks, checkbox changes and right-menu taps all go to
 * the OnMemberActionListener set through setActionListener.
 */
package app.valrelin.view.customer;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.presenter.tag.CustomerTagFormatter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;

import java.util.List;

public class CustomerListAdapter extends BaseMultiItemQuickAdapter {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_MEMBER = 1;
    public static final int TYPE_MEMBER_EXTRA = 2;

    /**
     * Avatar edge in pixels, computed once from 75dp when the class loads and passed to the
     * sized-image URL helper.
     */
    private static final int AVATAR_SIZE = SizeUtils.dp2px(75.0F);
    OnMemberActionListener actionListener;
    private boolean manageMode = false;
    /**
     * Package-private so CustomerCheckListener can clear it; while true in manage mode, every
     * checkbox is drawn checked whatever checkedStates holds.
     */
    boolean selectAll = false;

    /**
     * Keyed by adapter position at bind time; a position that was never set reads as false.
     */
    SparseBooleanArray checkedStates = new SparseBooleanArray();

    CustomerListAdapter(List data) {
        super(data);

        // Both member types use one layout and share the same binding branch in bindItem.
        addItemType(TYPE_HEADER, R.layout.item_member_list_header);
        addItemType(TYPE_MEMBER, R.layout.item_member_list);
        addItemType(TYPE_MEMBER_EXTRA, R.layout.item_member_list);
    }

    /**
     * Rebinds every row so checkbox visibility follows the new mode.
     */
    void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        this.notifyDataSetChanged();
    }

    @Override
    public void setNewData(@Nullable List data) {
        super.setNewData(data);
    }

    /**
     * Only stores the flag; the caller must call notifyDataSetChanged for visible rows to change,
     * as ManageToggleClickListener does.
     */
    void setSelectAll(boolean s) {
        this.selectAll = s;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (CustomerBean) item);
    }

    public void setActionListener(OnMemberActionListener listener) {
        this.actionListener = listener;
    }

    // bind item data
    protected void bindItem(BaseViewHolder holder, CustomerBean item) {
        // This position is the key for checkedStates and is captured by the check listener
        // attached below.
        int pos = holder.getAdapterPosition();
        switch (item.getItemType()) {
            case TYPE_HEADER://头部
                holder.setText(R.id.item_member_list_header_view, "7日内新增（" + item.getLastSevenNum() + "）");
                break;
            case TYPE_MEMBER:
            case TYPE_MEMBER_EXTRA:
                //用户头像
                String avatarUrl = ImageUrlUtils.getSizedUrl(mContext, item.getPicUrl(), AVATAR_SIZE);
                // Loads the sized avatar into the header image view, with the default customer
                // drawable and border color passed alongside.
                ImageLoaderManager.getInstance().displayImage(avatarUrl, R.drawable.img_default_customer, R.color.borderColor, ((ImageView) holder.getView(R.id.item_member_header_view)));
                //用户昵称
                holder.setText(R.id.item_member_nick_name_view, item.getCustomerName());
                //用户标签
                if (!CollectionUtils.isEmpty(item.getTagList())) {
                    holder.setText(R.id.item_member_tags_view, CustomerTagFormatter.joinTagNames(item.getTagList()));
                    // setGone with true keeps the tag view visible; an empty or missing tag list
                    // hides it instead.
                    holder.setGone(R.id.item_member_tags_view, true);
                } else {
                    holder.setGone(R.id.item_member_tags_view, false);
                }

                //check box
                AppCompatCheckBox checkbox = (AppCompatCheckBox) holder.getView(R.id.check_box);
                // The old listener is detached before setChecked, so rebinding a recycled row does
                // not fire a change event for the previous item.
                checkbox.setOnCheckedChangeListener(null);
                if (manageMode) {
                    checkbox.setVisibility(View.VISIBLE);
                    if (selectAll) {
                        // if selectAll, then select enable
                        checkbox.setChecked(true);
                    } else {
                        // Positions that were never toggled read as unchecked.
                        checkbox.setChecked(checkedStates.get(pos));
                    }
                } else {
                    // Outside manage mode, boxes are hidden and reset to unchecked.
                    checkbox.setVisibility(View.GONE);
                    checkbox.setChecked(false);
                }

                // Attached after the state is set, so only user toggles reach
                // CustomerCheckListener.
                checkbox.setOnCheckedChangeListener(new CustomerCheckListener(this, pos, item));
                View menuView = holder.getView(R.id.right_menu);
                // Layouts without a right menu view simply skip this listener.
                if (menuView != null) {
                    menuView.setOnClickListener(new RightMenuClickListener(this, item, holder));
                }
                // Clicks on the whole row are cleared; only the content area responds.
                holder.itemView.setOnClickListener(null);
                holder.getView(R.id.item_member_content).setOnClickListener(new ContentClickListener(this, item));
                break;
            default:
                break;
        }
    }

    /**
     * Drops all per-position states; selectAll is left unchanged.
     */
    void clearChecked() {
        checkedStates.clear();
    }

    /**
     * Row event callbacks, implemented here by MemberActionHandler.
     */
    interface OnMemberActionListener {
        void onRightMenuClick(CustomerBean item, int adapterPostition);

        void onCheckChanged(CustomerBean item, int adapterPostition, boolean isChecked);

        void onContentClick(CustomerBean item);
    }
}
