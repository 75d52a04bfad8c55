/*
 * Builds the emoji keyboard in code: an EmojiconPanel filling the space above a delete text
 * aligned to the end. The fragment listens both for emoji picks on the panel and for clicks on the
 * delete key. It passes both events to its parent fragment when there is one, otherwise to its
 * activity, but only if that host implements the matching interface; any other host gets nothing.
 * The static input and backspace helpers let the host apply those events to an edit text.
 */
package com.sylarix.androidframe.Component.emojimaster;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylarix.androidframe.Component.emojimaster.emoji.Emojicon;

/**
 * The emoji keyboard: the emoji grid and a delete key. The screen (or parent fragment) that holds
 * it hears the picked emojis through EmojiconPanel.OnEmojiconSelectedListener and the delete key
 * through OnBackspaceClickedListener; input and backspace apply them to an edit text.
 */
public class EmojiFragment extends Fragment implements EmojiconPanel.OnEmojiconSelectedListener, View.OnClickListener {

    private static final String USE_SYSTEM_DEFAULT_KEY = "useSystemDefaults";

    public interface OnBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View view);
    }

    /**
     * The flag goes into the arguments so it survives the fragment being recreated; onCreateView
     * reads it back for the panel.
     */
    public static EmojiFragment newInstance(boolean useSystemDefault) {
        EmojiFragment fragment = new EmojiFragment();
        Bundle args = new Bundle();
        args.putBoolean(USE_SYSTEM_DEFAULT_KEY, useSystemDefault);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Deletes the character (or emoji) before the cursor, as the delete key would.
     */
    public static void backspace(EditText editText) {
        // The event is a KEYCODE_DEL key-down sent to the edit text, so the edit text removes the
        // text before the cursor as it would for the delete key.
        KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
        editText.dispatchKeyEvent(event);
    }

    /**
     * Puts the emoji in place of the selection, or at the cursor.
     */
    public static void input(EditText editText, Emojicon emojicon) {
        if (editText == null || emojicon == null) {
            return;
        }
        // Negative selection values, as when the field has no cursor, count as 0. start and end
        // are ordered so a backward selection also works, and with no selection the emoji goes in
        // at the cursor.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editText.getText().replace(Math.min(start, end), Math.max(start, end), emojicon.getEmoji(), 0,
                emojicon.getEmoji().length());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        EmojiconPanel panel = new EmojiconPanel(getActivity());
        // Without arguments, system defaults are not used.
        panel.setUseSystemDefault(getArguments() != null && getArguments().getBoolean(USE_SYSTEM_DEFAULT_KEY));
        panel.setOnEmojiconSelectedListener(this);
        // Height 0 with weight 1 lets the panel take all the height the delete key leaves.
        root.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TextView delete = new TextView(getActivity());
        delete.setText("删除");
        delete.setGravity(Gravity.CENTER);
        // 10 dp in pixels: 30 px at density 3.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        delete.setPadding(padding, padding, padding, padding);
        delete.setOnClickListener(this);
        LinearLayout.LayoutParams deleteParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteParams.gravity = Gravity.END;
        root.addView(delete, deleteParams);
        return root;
    }

    @Override
    public void onEmojiconSelected(Emojicon emojicon) {
        // The parent fragment takes priority over the activity, so a nested keyboard reports to
        // the fragment that holds it.
        Object host = getParentFragment() != null ? getParentFragment() : getActivity();
        if (host instanceof EmojiconPanel.OnEmojiconSelectedListener) {
            ((EmojiconPanel.OnEmojiconSelectedListener) host).onEmojiconSelected(emojicon);
        }
    }

    @Override
    public void onClick(View v) {
        Object host = getParentFragment() != null ? getParentFragment() : getActivity();
        if (host instanceof OnBackspaceClickedListener) {
            ((OnBackspaceClickedListener) host).onEmojiconBackspaceClicked(v);
        }
    }
}
