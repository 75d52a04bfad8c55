/*
 * Keeps the search history for each type in SharedPreferences as one newline-joined string under
 * the key type_<n>, and draws it as a vertical list of tappable TextViews. setHistoryData picks
 * the type and redraws; addKeyword and clear write the preferences and redraw. The view hides
 * itself when the list is empty.
 */
package app.valrelin.a15246.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The recent keywords of one kind of search, newest first (at most ten), kept on the device. A
 * search sent from the bound input adds its keyword; tapping a keyword hands it to the listener.
 */
public class SearchHistoryView extends LinearLayout {

    public interface OnHistoryClickListener {
        void onSelected(String keyword);
    }

    private static final String PREFS = "search_history";
    /**
     * Keywords are joined with this separator when saved and split on it when read.
     */
    private static final String SEPARATOR = "\n";
    private static final int MAX_COUNT = 10;

    /**
     * Starts at 0, so calls made before setHistoryData use the key type_0.
     */
    private int historyType;
    private OnHistoryClickListener listener;

    public SearchHistoryView(Context context) {
        this(context, null);
    }

    public SearchHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the history of one kind of search. */
    public void setHistoryData(int type) {
        historyType = type;
        refresh();
    }

    public void setListener(OnHistoryClickListener listener) {
        this.listener = listener;
    }

    /** A search sent from this input is added to the history. */
    public void bindSearchEditText(final EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    addKeyword(editText.getText().toString());
                }
                // Returning false leaves the event unconsumed, so the input's usual search
                // handling still runs after the keyword is saved.
                return false;
            }
        });
    }

    public void addKeyword(String keyword) {
        if (keyword == null || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        List<String> keywords = getKeywords();
        // The trimmed keyword is removed first, so a repeat moves to the front instead of
        // appearing twice: with [a, b, c], adding " b " gives [b, a, c].
        keywords.remove(keyword.trim());
        keywords.add(0, keyword.trim());
        // The oldest entries are dropped from the end until ten remain, so adding an eleventh
        // keyword evicts the last one.
        while (keywords.size() > MAX_COUNT) {
            keywords.remove(keywords.size() - 1);
        }
        // apply writes to disk later, but the in-memory preferences change at once, so refresh
        // draws the new list.
        prefs().edit().putString(key(), TextUtils.join(SEPARATOR, keywords)).apply();
        refresh();
    }

    public void clear() {
        prefs().edit().remove(key()).apply();
        refresh();
    }

    public List<String> getKeywords() {
        String saved = prefs().getString(key(), "");
        List<String> keywords = new ArrayList<>();
        // An empty saved string gives an empty list rather than a single empty keyword.
        if (!TextUtils.isEmpty(saved)) {
            keywords.addAll(Arrays.asList(saved.split(SEPARATOR)));
        }
        return keywords;
    }

    private void refresh() {
        removeAllViews();
        List<String> keywords = getKeywords();
        setVisibility(keywords.isEmpty() ? GONE : VISIBLE);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        // Each item keeps its own keyword and reads the listener only at tap time, so a
        // setListener call made after refresh still takes effect.
        for (final String keyword : keywords) {
            TextView item = new TextView(getContext());
            item.setText(keyword);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSelected(keyword);
                    }
                }
            });
            addView(item);
        }
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String key() {
        return "type_" + historyType;
    }
}
