/*
 * Bottom-anchored share sheet built on ShareExecutor. Both constructors create a full-width Dialog
 * from a layout and wire its cancel button and title. buildItems then lays the executor's share
 * targets out in rows of five. Tapping a target dismisses the Dialog and shares to that target's
 * platform, while tapping the title runs the optional ActionListener. The package-private dialog
 * and listener fields are read directly by the click listener classes.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.display.DisplayUtils;

import welrevio.umengcenter.share.executor.ShareExecutor;
import welrevio.umengcenter.share.executor.ShareUiConfig;

import java.util.List;

public class ShareDialog extends ShareExecutor {
    /**
     * Passes the UI config to ShareExecutor, then sets context before initViews because the Dialog
     * is created from it.
     */
    public ShareDialog(Context activity, ShareUiConfig defaultConfig) {
        super(defaultConfig);
        this.context = activity;

        initViews();
    }

    /**
     * Relies on ShareExecutor's no-argument constructor and is otherwise identical to the
     * configured constructor.
     */
    public ShareDialog(Context activity) {
        this.context = activity;

        initViews();
    }

    private void initViews() {
        dialog = new Dialog(context, R.style.dialog_bottom);
        // Bottom gravity plus a transparent window background lets the layout's own background
        // appear as a sheet at the screen edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_k_store_share);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Sets the window to the display width in pixels so the sheet spans edge to edge.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        dialog.getWindow().setAttributes(lp);

        ((Button) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new CancelClickListener(this));

        // Kept so that getContainer can hand this view to callers.
        container = (LinearLayout) dialog.findViewById(R.id.default_share_head_container);

        ((TextView) dialog.findViewById(R.id.tv_title)).setOnClickListener(new TitleClickListener(this));
    }

    public LinearLayout getContainer() {
        return container;
    }

    /**
     * Overrides ShareExecutor's show hook to display the Dialog.
     */
    @Override
    protected void show() {
        dialog.show();
    }

    /**
     * Returns false rather than throwing when dialog is null.
     */
    public boolean isDialogShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Assigned by both constructors before initViews reads it.
     */
    protected Context context;

    /**
     * Package-private so CancelClickListener and ShareItemClickListener can dismiss it.
     */
    Dialog dialog;

    @Override
    protected void buildItems(List<ShareExecutor.Item> items) {
        // Rows are appended to this container, and each row holds five equal cells.
        LinearLayout containerLinearLayout = (LinearLayout) dialog.findViewById(R.id.ll_item_container);

        int allSize = items.size();

        int itemSize;

        // Ceiling division gives the row count: 7 items make 7 / 5 + 1 = 2 rows, 10 make exactly
        // 2, and 0 makes none, so nothing is added.
        if (allSize % 5 == 0) {
            itemSize = allSize / 5;
        } else {
            itemSize = allSize / 5 + 1;
        }

        // A running index into items that continues across rows.
        int index = 0;

        for (int i = 0; i < itemSize; i++) {
            LinearLayout rowLayout = new LinearLayout(context);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setLayoutParams(rowParams);

            // Every row after the first gets a 0.5dp #DDDDDD divider with 10dp side margins,
            // placed 15dp below the previous row.
            if (i != 0) {
                View line = new View(context);
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DisplayUtils.dpToPx(context, 0.5f));
                lineParams.topMargin = DisplayUtils.dpToPx(context, 15f);
                lineParams.leftMargin = DisplayUtils.dpToPx(context, 10f);
                lineParams.rightMargin = DisplayUtils.dpToPx(context, 10f);
                line.setBackgroundColor(Color.parseColor("#DDDDDD"));
                line.setLayoutParams(lineParams);
                containerLinearLayout.addView(line);

                // rowParams is the row's own params object, so this margin still applies to the row.
                rowParams.topMargin = DisplayUtils.dpToPx(context, 15f);
            }

            containerLinearLayout.addView(rowLayout);

            // Only the last row can be partial. With 7 items, row index 1 holds 7 - 5 = 2.
            int itemCount = 5;
            if (i == itemSize - 1) {
                itemCount = allSize - (i * 5);
            }

            // Five equal-weight cells are always added so icons line up in columns; cells at or
            // past itemCount stay empty.
            for (int j = 0; j < 5; j++) {
                FrameLayout cellLayout = new FrameLayout(context);
                cellLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

                if (j < itemCount) {
                    View view = View.inflate(context, R.layout.layout_base_share_item, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_item_icon);
                    TextView textView = (TextView) view.findViewById(R.id.tv_item_name);
                    final ShareExecutor.Item item = items.get(index++);
                    textView.setText(item.name);
                    // A positive iconRes takes precedence over the drawable icon.
                    if (item.iconRes > 0) {
                        imageView.setImageResource(item.iconRes);
                    } else {
                        imageView.setImageDrawable(item.icon);
                    }
                    FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                    view.setLayoutParams(fl);

                    cellLayout.addView(view);

                    // Each target's view gets its own listener, bound to that target's item.
                    view.setOnClickListener(new ShareItemClickListener(this, item));
                }

                rowLayout.addView(cellLayout);
            }
        }
    }

    /**
     * Optional; TitleClickListener calls it only when it is non-null.
     */
    ActionListener listener;

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a tap on the title, which OpenShareGuideAction implements.
     */
    public interface ActionListener {
        void onAction();
    }

    /**
     * Assigned in initViews and returned by getContainer.
     */
    private LinearLayout container;
}
