/*
 * Supplies the lookup tables that EmojiSpanner uses to turn characters in text into emoji
 * drawables, as one shared instance built eagerly when the class loads. The constructor fills
 * three SparseIntArray tables: Unicode code points to drawables, private-use characters to the
 * same drawables, and a set of five code points. A string-keyed cache starts empty and is filled
 * at run time by the spanner. The getters hand out the live tables, so every caller shares and can
 * change the same state.
 */
package com.sylarix.androidframe.Component.emojimaster;

import android.util.SparseIntArray;

import com.sylarix.androidframe.R;

import java.util.HashMap;
import java.util.Map;

public class EmojiResourceMap implements EmojiDataSource {
    /**
     * Created during class initialisation, so the tables are built once and every getInstance call
     * returns this same populated object.
     */
    private static final EmojiResourceMap INSTANCE = new EmojiResourceMap();

    public static EmojiResourceMap getInstance() {
        return INSTANCE;
    }

    private SparseIntArray emojiMap = new SparseIntArray(1029);

    private SparseIntArray secondaryMap = new SparseIntArray(471);
    /**
     * Holds the five consecutive code points 0x1F3FB to 0x1F3FF, each mapped to 1; EmojiSpanner
     * never reads this table.
     */
    private SparseIntArray skinToneMap = new SparseIntArray(5);

    /**
     * Starts empty; EmojiSpanner adds "emoji_<hex>_<hex>" names here, but only for names that
     * resolved to a non-zero drawable id.
     */
    private Map<String, Integer> nameToResId = new HashMap<>();

    private EmojiResourceMap() {
        initMaps();
    }

    /**
     * The three tables do not depend on each other, so the call order only decides which table is
     * filled first.
     */
    private void initMaps() {
        initSkinTones();
        initEmojiMap();
        initSecondaryMap();
    }

    private void initSkinTones() {
        skinToneMap.put(0x1F3FB, 1);
        skinToneMap.put(0x1F3FC, 1);
        skinToneMap.put(0x1F3FD, 1);
        skinToneMap.put(0x1F3FE, 1);
        skinToneMap.put(0x1F3FF, 1);
    }

    private void initEmojiMap() {
        emojiMap.put(0x1F600, R.drawable.emoji_1f600);
        emojiMap.put(0x1F60A, R.drawable.emoji_1f60a);
        emojiMap.put(0x1F609, R.drawable.emoji_1f609);
        emojiMap.put(0x1F60D, R.drawable.emoji_1f60d);
        emojiMap.put(0x1F618, R.drawable.emoji_1f618);
        emojiMap.put(0x1F617, R.drawable.emoji_1f617);
        emojiMap.put(0x1F61C, R.drawable.emoji_1f61c);
        emojiMap.put(0x1F61D, R.drawable.emoji_1f61d);
        emojiMap.put(0x1F633, R.drawable.emoji_1f633);
        emojiMap.put(0x1F60C, R.drawable.emoji_1f60c);
        emojiMap.put(0x1F612, R.drawable.emoji_1f612);
        emojiMap.put(0x1F61E, R.drawable.emoji_1f61e);
        emojiMap.put(0x1F602, R.drawable.emoji_1f602);
        emojiMap.put(0x1F62D, R.drawable.emoji_1f62d);
        emojiMap.put(0x1F630, R.drawable.emoji_1f630);
        emojiMap.put(0x1F613, R.drawable.emoji_1f613);
        emojiMap.put(0x1F631, R.drawable.emoji_1f631);
        emojiMap.put(0x1F62C, R.drawable.emoji_1f62c);
        emojiMap.put(0x1F60F, R.drawable.emoji_1f60f);
    }

    private void initSecondaryMap() {
        // Each private-use key points at a drawable that is also in emojiMap, so both encodings
        // render the same image; EmojiSpanner checks this table first for characters in U+E000 to
        // U+EFFF.
        secondaryMap.put(0xE056, R.drawable.emoji_1f60a);
        secondaryMap.put(0xE058, R.drawable.emoji_1f61e);
        secondaryMap.put(0xE105, R.drawable.emoji_1f61c);
        secondaryMap.put(0xE106, R.drawable.emoji_1f60d);
        secondaryMap.put(0xE107, R.drawable.emoji_1f631);
        secondaryMap.put(0xE108, R.drawable.emoji_1f613);
        secondaryMap.put(0xE402, R.drawable.emoji_1f60f);
        secondaryMap.put(0xE405, R.drawable.emoji_1f609);
        secondaryMap.put(0xE40D, R.drawable.emoji_1f633);
        secondaryMap.put(0xE40E, R.drawable.emoji_1f612);
        secondaryMap.put(0xE40F, R.drawable.emoji_1f630);
        secondaryMap.put(0xE411, R.drawable.emoji_1f62d);
        secondaryMap.put(0xE412, R.drawable.emoji_1f602);
        secondaryMap.put(0xE418, R.drawable.emoji_1f618);
    }

    @Override
    public int getVariantResId(int baseCodePoint) {
        // Returns 0 for every code point, so in EmojiSpanner a keycap sequence never gets a
        // variant drawable and only its base character is spanned.
        return 0;
    }


    @Override
    public SparseIntArray getEmojiMap() {
        // Returns the live table, not a copy, so any put by a caller changes lookups for every
        // EmojiSpanner using this source.
        return emojiMap;
    }


    @Override
    public SparseIntArray getSecondaryMap() {
        return secondaryMap;
    }

    @Override
    public SparseIntArray getSkinToneMap() {
        return skinToneMap;
    }

    @Override
    public Map<String, Integer> getResourceNameCache() {
        return nameToResId;
    }

}
