/*
 * A bottom-anchored, full-width dialog holding a title, a confirm button and one PickerView.
 * setItems hands the list to the picker, which rotates that same list while dragging, so on
 * confirm the item at the picker's selected index is the centered one. That item is passed to the
 * listener after the dialog closes.
 */
package com.sylarix.androidframe.customView.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylarix.androidframe.R;
import com.sylarix.androidframe.common.util.CollectionUtils;

import java.util.List;

public class SinglePickerDialog extends Dialog implements View.OnClickListener {

    private List<String> items;

    private TextView titleView;

    private Button confirmButton;

    private PickerView pickerView;

    private OnSingleSelectListener listener;


    public void setItems(List<String> items) {
        this.items = items;
        // A list that CollectionUtils reports as empty is not given to the picker, which keeps
        // whatever it showed before; the stored reference still changes.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        pickerView.setData(items);
    }

    public SinglePickerDialog(Activity context) {
        super(context, R.style.dialog_full_bottom);


        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_single_picker, null);

        titleView = (TextView) view.findViewById(R.id.dialog_single_picker_title_tv);
        confirmButton = (Button) view.findViewById(R.id.dialog_single_picker_confirm_btn);
        pickerView = (PickerView) view.findViewById(R.id.dialog_single_picker_view);

        confirmButton.setOnClickListener(this);

        setContentView(view);
        // The window is docked at the bottom, as wide as its parent and as tall as its content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public Button getConfirmButton() {
        return confirmButton;
    }

    public PickerView getPickerView() {
        return pickerView;
    }

    public void setListener(OnSingleSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is wired to this listener; the dialog closes even when no
        // listener or no items are set.
        if (v.getId() == R.id.dialog_single_picker_confirm_btn) {
            dismiss();
            if (listener == null) {
                return;
            }
            if (CollectionUtils.isEmpty(items)) {
                return;
            }
            listener.onSelected(items.get(pickerView.getCurrentSelected()));
        }
    }

    public interface OnSingleSelectListener {

        void onSelected(String item);

    }

}
