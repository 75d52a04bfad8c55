/*
 * A full-width dialog anchored to the bottom of the screen, with a picker of VIP levels from 1 up
 * to a given maximum. The picker reports each selection to VipLevelPickerListener, which writes
 * the level number into selectedLevel. Pressing the confirm text passes that value to the
 * OnLevelSelectedListener. The dialog does not dismiss itself on confirm, so the listener has to
 * close it.
 */
package app.valrelin.a15246.view.customerGroup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.customView.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class VipLevelDialog extends Dialog implements View.OnClickListener {
    private final OnLevelSelectedListener callback;
    private PickerView picker;
    private View contentView;
    /**
     * Package-private so VipLevelPickerListener can write it; it stays 0 until a selection is
     * reported or setSelectedLevel is called.
     */
    int selectedLevel;

    private PickerView.OnSelectListener pickerListener = new VipLevelPickerListener(this);

    public VipLevelDialog(Context context, OnLevelSelectedListener callback) {
        super(context, R.style.dialog_full_bottom);
        this.callback = callback;
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_vip_level, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        picker = (PickerView) contentView.findViewById(R.id.level_picker_view);
        TextView confirmText = (TextView) contentView.findViewById(R.id.dialog_vip_level_confirm_tv);
        confirmText.setOnClickListener(this);
    }

    public void populateLevels(int maxLevel) {
        List<String> levels = new ArrayList<>();
        // Levels start at 1, so a maxLevel of 3 gives three suffixed entries and 0 or less gives
        // an empty list.
        for (int i = 1; i <= maxLevel; i++) {
            levels.add(i + "级");
        }
        picker.setData(levels);
        // The picker listener is attached only here, so selections made before populateLevels runs
        // do not reach selectedLevel.
        picker.setOnSelectListener(pickerListener);
        picker.setSelected(0);
    }

    public int getSelectedLevel() {
        return selectedLevel;
    }

    public void setSelectedLevel(int level) {
        // Values below 1 are ignored. Level 3 selects picker index 2 because the list starts at
        // level 1.
        if (level >= 1) {
            selectedLevel = level;
            picker.setSelected(selectedLevel - 1);
        }
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onLevelSelected(selectedLevel);
        }
    }

    public interface OnLevelSelectedListener {
        void onLevelSelected(int level);
    }
}
