/*
 * Vertical grid layout manager whose scrolling can be switched on or off at any time through
 * setScrollEnabled; the two-argument constructor leaves scrolling on.
 */
package com.cyvirex.selltogether.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Vertical GridLayoutManager whose scrolling can be switched off, for grids nested in a scrolling
 * parent.
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled;

    public CustomGridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, true);
    }

    public CustomGridLayoutManager(Context context, int spanCount, boolean isScrollEnabled) {
        super(context, spanCount);
        this.isScrollEnabled = isScrollEnabled;
    }

    /**
     * Takes effect on the next scroll query, since canScrollVertically reads the field each time.
     */
    public void setScrollEnabled(boolean isScrollEnabled) {
        this.isScrollEnabled = isScrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both the flag and the grid's own orientation check must allow scrolling, so a horizontal
        // grid still answers false.
        return isScrollEnabled && super.canScrollVertically();
    }
}
