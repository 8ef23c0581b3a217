/*
 * Calls an optional listener each time this edit text gains focus, after the normal focus
 * handling. It does not check whether a keyboard actually appears.
 */
package com.cyvirex.selltogether.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that reports when it takes the focus, i.e. when the soft keyboard comes up for it.
 */
public class TextEditTextView extends AppCompatEditText {

    public interface OnKeyboardShown {
        void onKeyboardShown();
    }

    private OnKeyboardShown mOnKeyboardShown;

    public TextEditTextView(Context context) {
        super(context);
    }

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is held; passing null stops the calls.
     */
    public void setOnKeyboardShownListener(OnKeyboardShown listener) {
        mOnKeyboardShown = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus is not reported, and a tap on a field that is already focused does not call
        // the listener again because focus does not change.
        if (focused && mOnKeyboardShown != null) {
            mOnKeyboardShown.onKeyboardShown();
        }
    }
}
