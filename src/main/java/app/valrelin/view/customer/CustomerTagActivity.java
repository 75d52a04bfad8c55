/*
 * Shows the tags a customer has and the tags they lack as two flow layouts, and lets the user move
 * tags, create new ones and save the selection. initComponents first styles the toolbar and wires
 * both adapters and the add button, then reads customerId and starts the tag fetch. showTags fills
 * both adapters from a response bean. Each request is an rx Observable composed with a transformer
 * bound to the host activity. Pressing back either asks whether to discard edits to the unselected
 * tags, or saves changed selections and closes the page.
 */
package app.valrelin.view.customer;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;
import app.valrelin.a15246.view.customView.ConfirmDialog;

import butterknife.Bind;

import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.customView.ClearEditText;
import com.sylarix.androidframe.transformer.LifecycleTransformers;
import com.sylarix.androidframe.view.flowlayout.U1cityFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CustomerTagActivity extends BaseActivity {
    /**
     * Used as the name of the extra divider tag that appendDivider adds at the end of the
     * unselected list.
     */
    public static final String SEPARATOR_TEXT = " ─ ";

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.already_select_tag_layout)
    LinearLayout alreadySelectTagLayout;
    @Bind(R.id.already_select_tag_view)
    U1cityFlowLayout alreadySelectTagView;
    @Bind(R.id.tv_un_select)
    TextView tvUnSelect;
    @Bind(R.id.un_select_tag_view)
    U1cityFlowLayout unSelectTagView;
    @Bind(R.id.un_select_tag_layout)
    LinearLayout unSelectTagLayout;
    @Bind(R.id.add_tag)
    TextView addTag;

    /**
     * Stays 0 when there is no intent or the extra is missing.
     */
    int customerId;
    /**
     * Starts false. While it stays false, saveTagChanges sends nothing.
     */
    boolean tagsChanged = false;

    SelectedTagAdapter selectedTagAdapter;

    EditableTagAdapter unselectedTagAdapter;

    /**
     * Starts empty. saveTags turns this list into ids, not the adapters' data.
     */
    List<NewCustomerTagBean.Tag> tags = new ArrayList<>();

    /**
     * Kept so that dismissAddTagDialog can close the dialog. Each showAddTagDialog call replaces
     * it.
     */
    private AlertDialog addTagDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_tag;
    }

    @Override
    protected void initComponents() {
        // Adapters are created before loadIntentData starts the fetch, so showTags always has
        // adapters to fill.
        setupActionBar();
        styleToolbar();
        setupPageViews();
        loadIntentData();
    }

    @Override
    public void setupActionBar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    private void styleToolbar() {
        toolbarTitle.setText("顾客标签");
        toolbar.setBackgroundColor(getResources().getColor(R.color.main_color));
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_white));
        // The back arrow is handled by TagEditClickListener, not by onBackPressed directly.
        toolbar.setNavigationOnClickListener(new TagEditClickListener(this));
    }

    public void setupPageViews() {
        setupTagLists();
        setupAddTagButton();
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            this.customerId = intent.getIntExtra("customerId", 0);
        }

        loadCustomerTags();
    }

    private void setupAddTagButton() {
        // throttleFirst lets the first tap through and drops further taps for one second.
        RxView.clicks(addTag).throttleFirst(1, TimeUnit.SECONDS).subscribe(new CustomerTagSelectionAction(this));
    }

    private void setupTagLists() {
        selectedTagAdapter = new SelectedTagAdapter();
        selectedTagAdapter.attachTo(alreadySelectTagView);
        alreadySelectTagView.setSelectedMax(1);
        selectedTagAdapter.setOnTagClickListener(new CustomerTagMoveListener(this));

        unselectedTagAdapter = new EditableTagAdapter();
        unselectedTagAdapter.attachTo(unSelectTagView);
        unSelectTagView.setSelectedMax(1);
        unselectedTagAdapter.setOnTagClickListener(new CustomerTagItemClickListener(this));
    }

    final void loadCustomerTags() {
        rx.Observable.create(new CustomerTagRequestAction(this)).compose(
                LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) host))
                .subscribe(new CustomerTagFetchSubscriber(this, this));
    }

    /**
     * Display customer tags information
     *
     * @param bean
     *            data response
     */
    void showTags(NewCustomerTagBean bean) {
        // A null bean leaves both lists showing whatever they held before.
        if (bean != null) {
            selectedTagAdapter.setData(bean.getHasTagList());
            selectedTagAdapter.notifyDataChanged();

            // The divider is added to the bean's own list before the adapter receives it, so it
            // shows as the last unselected item.
            appendDivider(bean.getNoHasTagList());
            unselectedTagAdapter.setData(bean.getNoHasTagList());
            unselectedTagAdapter.notifyDataChanged();
        }
    }

    void appendDivider(List<NewCustomerTagBean.Tag> list) {
        // An empty list gets no divider, so an empty unselected list stays empty.
        if (!CollectionUtils.isEmpty(list)) {
            NewCustomerTagBean.Tag divider = new NewCustomerTagBean.Tag();
            divider.setTagName(SEPARATOR_TEXT);
            divider.setLastItem(true);
            // Inserting at index size() appends. The divider is flagged as the last item.
            list.add(list.size(), divider);
        }
    }

    /**
     * 拼接所有的已经选中的标签ID
     *
     * @return tag id seperated by , if exist, or 0
     */
    private String buildTagIds(List<NewCustomerTagBean.Tag> data) {
        // Returned unchanged when there are no tags, so an empty selection is sent as "0".
        String tagIds = "0";
        if (!CollectionUtils.isEmpty(data)) {
            StringBuffer strBuffer = new StringBuffer();
            for (NewCustomerTagBean.Tag tag : data) {
                // Each id is followed by a comma. For tags with ids 3 and 7, the buffer becomes
                // "3,7,".
                strBuffer.append(tag.getShopTagId() + ",");
            }

            com.sylarix.module.common.LogUtil.e("buildTagId:" + strBuffer.toString()
                    .substring(0, strBuffer.length() - 1));
            // Dropping the final character removes the trailing comma, so "3,7," becomes "3,7".
            tagIds = strBuffer.toString().substring(0, strBuffer.length() - 1);
        }

        return tagIds;
    }

    public void showAddTagDialog() {
        addTagDialog = new AlertDialog.Builder(this).create();
        addTagDialog.show();
        addTagDialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);// 允许弹出软键盘
        // The content view is set on the dialog after show(). The views below are then found
        // through the dialog's window.
        addTagDialog.setContentView(R.layout.dialog_customer_tag);
        addTagDialog.setCanceledOnTouchOutside(true);
        addTagDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvTitle = (TextView) addTagDialog.getWindow().findViewById(R.id.dialog_title);
        tvTitle.setText("新建顾客标签");
        ClearEditText etTag = (ClearEditText) addTagDialog.getWindow().findViewById(R.id.input_text);
        etTag.setHint("请输入顾客标签");

        // The confirm button hands the input field to CustomerTagSearchAction. Both buttons accept
        // one tap per second.
        RxView.clicks(addTagDialog.getWindow().findViewById(R.id.ok_btn)).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                new CustomerTagSearchAction(this, etTag));

        RxView.clicks(addTagDialog.getWindow().findViewById(R.id.cancel_btn)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new CustomerTagRefreshAction(this));
    }

    final void dismissAddTagDialog() {
        // Does nothing when no dialog was created or it is already closed.
        if (addTagDialog != null && addTagDialog.isShowing()) {
            addTagDialog.dismiss();
        }
    }

    /**
     * save tags
     */
    final void saveTags() {
        // Uses the tags field, whereas saveTagChanges reads the selected adapter's data.
        String tagIds = buildTagIds(tags);
        rx.Observable.create(new LoadTagsAction(this, tagIds))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) host))
                .subscribe(new CustomerTagSaveSubscriber(this, this));
    }

    void createTag(String tag) {
        // Empty input only shows a toast, and no request is made.
        if (StringUtils.isEmpty(tag)) {
            ToastUtil.show(this, "请输入顾客标签");
            return;
        }

        rx.Observable.create(new SaveTagsAction(this, tag))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) host))
                .subscribe(new SaveTagsSubscriber(this, this));
    }

    final void saveTagChanges() {
        if (tagsChanged) {
            // Ids come from the selected adapter. When nothing is selected they are "0".
            String tagIds = buildTagIds(selectedTagAdapter.getData());

            rx.Observable.create(new CustomerTagListAction(this, tagIds))
                    .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) host))
                    .subscribe(new TagCreateSubscriber(this, this));
        }
    }

    final void confirmDiscard() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.show();
        confirmDialog.getMessageView().setText("放弃对未选标签的修改?");
        confirmDialog.getCancelView().setText("继续编辑");
        confirmDialog.getConfirmView().setText("放弃");
        // Both listeners receive the dialog so they can act on it.
        confirmDialog.getCancelView().setOnClickListener(new CustomerTagDismissListener(this, confirmDialog));
        confirmDialog.getConfirmView().setOnClickListener(new CustomerTagConfirmClickListener(this, confirmDialog));
    }

    @Override
    public void onBackPressed() {
        // While the unselected list is editable, back only opens the confirm dialog; nothing is
        // saved or closed here.
        if (unselectedTagAdapter.isEditable()) {
            confirmDiscard();
        } else {
            // The save request is started before finishPage, and the page does not wait for its
            // result.
            saveTagChanges();
            finishPage();
        }
    }
}
