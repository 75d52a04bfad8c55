/*
 * Gathers the emoji tables behind one interface: three SparseIntArray maps, a keycap lookup and a
 * name-to-id cache. Callers use it to find emoji pictures without knowing where they are stored.
 */
package com.sylarix.androidframe.Component.emojimaster;

import android.util.SparseIntArray;

import java.util.Map;

/**
 * Where emoji pictures come from: drawables by code point, by private-use character, the skin
 * tone modifiers, and a cache of drawables looked up by name.
 */
public interface EmojiDataSource {

    /** The drawable of the keycap variant of baseCodePoint; 0 when there is none. */
    int getVariantResId(int baseCodePoint);

    SparseIntArray getEmojiMap();

    SparseIntArray getSecondaryMap();

    SparseIntArray getSkinToneMap();

    Map<String, Integer> getResourceNameCache();
}
