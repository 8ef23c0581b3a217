/*
 * Overrides setText so each plain text given to this view, from XML or from code, gets a
 * RelativeSizeSpan of 0.6 from the first '.' to the end. Text that is already Spanned, or that has
 * no dot, is shown unchanged.
 */
package com.cyvirex.selltogether.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for an amount: everything from the decimal point on (decimals and unit, e.g. ".50元")
 * is drawn smaller than the whole part.
 */
public class PriceTextView extends AppCompatTextView {

    /**
     * Size of the part from the dot on, as a fraction of the text size.
     */
    private static final float SMALL_PART_SIZE = 0.6f;

    public PriceTextView(Context context) {
        super(context);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Spanned input is left alone so text the caller styled keeps its own spans.
        if (text != null && !(text instanceof Spanned)) {
            String s = text.toString();
            // Only the first dot counts: for "12.50元" the dot is at index 2, so the span covers
            // ".50元" up to index 6.
            int dot = s.indexOf('.');
            if (dot >= 0) {
                SpannableString price = new SpannableString(s);
                price.setSpan(new RelativeSizeSpan(SMALL_PART_SIZE), dot, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text = price;
                // SPANNABLE buffer so the TextView keeps the span in the text it stores.
                type = BufferType.SPANNABLE;
            }
        }
        super.setText(text, type);
    }
}
