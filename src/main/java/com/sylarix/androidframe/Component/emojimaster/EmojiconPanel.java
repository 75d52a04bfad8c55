/*
 * Builds its cells once, in the constructor, from the emoji resource map: each key becomes an
 * emoji's text by its code point and each value its drawable, in the map's ascending key order.
 * The panel is both the adapter's data source and the click listener, so the adapter position and
 * the clicked position index the same list. Toggling setUseSystemDefault only changes how cells
 * are drawn, never which emojis are listed.
 */
package com.sylarix.androidframe.Component.emojimaster;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylarix.androidframe.Component.emojimaster.emoji.Emojicon;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of the emojis of the emoji data source; a tap tells the selection listener. With
 * useSystemDefault the emojis show as text in the system font instead of as pictures.
 */
public class EmojiconPanel extends GridView implements AdapterView.OnItemClickListener {

    public interface OnEmojiconSelectedListener {
        void onEmojiconSelected(Emojicon emojicon);
    }

    /**
     * Filled once in the constructor and read by the adapter and onItemClick; later changes to the
     * resource map are not seen here.
     */
    private final List<Emojicon> emojicons = new ArrayList<>();
    private boolean useSystemDefault;
    private OnEmojiconSelectedListener listener;

    public EmojiconPanel(Context context) {
        this(context, null);
    }

    public EmojiconPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        SparseIntArray map = EmojiResourceMap.getInstance().getEmojiMap();
        for (int i = 0; i < map.size(); i++) {
            emojicons.add(Emojicon.fromCodePoint(map.keyAt(i), map.valueAt(i)));
        }
        setNumColumns(7);
        setGravity(Gravity.CENTER);
        setAdapter(new EmojiAdapter());
        setOnItemClickListener(this);
    }

    /**
     * Redraws every cell so the new mode shows at once; getView replaces cells of the other view
     * kind rather than reusing them.
     */
    public void setUseSystemDefault(boolean useSystemDefault) {
        this.useSystemDefault = useSystemDefault;
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    public void setOnEmojiconSelectedListener(OnEmojiconSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            listener.onEmojiconSelected(emojicons.get(position));
        }
    }

    private class EmojiAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return emojicons.size();
        }

        @Override
        public Object getItem(int position) {
            return emojicons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Emojicon emojicon = emojicons.get(position);
            // Cell size of 36dp in pixels, truncated: at density 2.0 that is 72px, used as the
            // image's width and height and as the text's minimum height.
            int size = (int) (36 * parent.getResources().getDisplayMetrics().density);
            if (useSystemDefault) {
                // A recycled view is reused only if it is the kind the current mode needs,
                // otherwise a new one is made; setTextSize(22) is in sp.
                TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                text.setGravity(Gravity.CENTER);
                text.setTextSize(22);
                text.setMinHeight(size);
                text.setText(emojicon.getEmoji());
                return text;
            }
            ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            image.setLayoutParams(new AbsListView.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            image.setImageResource(emojicon.getIcon());
            return image;
        }
    }
}
