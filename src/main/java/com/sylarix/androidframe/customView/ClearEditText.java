/*
 * Puts the clear icon in the right-hand compound-drawable slot only while the field is focused and
 * non-empty, and rechecks this on every text change and focus change. A touch released over the
 * icon's strip at the right edge empties the text and calls the listener instead of passing the
 * event on. The view registers itself as its own TextWatcher, and only onTextChanged does work.
 */
package com.sylarix.androidframe.customView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear button at its end, shown while it has focus and text; a tap on the
 * button empties it and tells the clear listener.
 */
public class ClearEditText extends EditText implements TextWatcher {

    public interface OnClearListener {
        void onClear();
    }

    /**
     * Kept apart from the compound drawables so it can be put back after being hidden. It is sized
     * in setClearDrawable because setCompoundDrawables draws with the bounds already set.
     */
    private Drawable clearDrawable;
    private OnClearListener onClearListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The system close icon is used until setClearDrawableRes replaces it.
        setClearDrawable(ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel));
        addTextChangedListener(this);
    }

    public void setClearDrawableRes(int drawableRes) {
        setClearDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
    }

    private void setClearDrawable(Drawable drawable) {
        clearDrawable = drawable;
        if (clearDrawable != null) {
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        updateClearButton();
    }

    public void setOnClearListener(OnClearListener listener) {
        this.onClearListener = listener;
    }

    private void updateClearButton() {
        Drawable[] drawables = getCompoundDrawables();
        boolean visible = isFocused() && getText() != null && getText().length() > 0;
        // The start, top and bottom drawables are kept and only the end slot is swapped.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        // Index 2 is the right drawable, normally present only while the icon is shown. The hit
        // area is the icon's width measured in from the right padding, over the full height. For
        // example, a 300 px view with 20 px right padding and a 48 px icon reacts from x = 232 on.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            // setText leads to onTextChanged, which hides the icon again. Returning true keeps
            // this up event from reaching the EditText.
            setText("");
            if (onClearListener != null) {
                onClearListener.onClear();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This signature also overrides TextView's own onTextChanged, so it runs during the
        // superclass constructor when text comes from XML. At that point clearDrawable is not yet
        // assigned, and the check skips the call.
        if (clearDrawable != null) {
            updateClearButton();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
