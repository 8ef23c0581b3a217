package com.cyvirex.selltogether.view;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * FlexboxLayoutManager whose scrolling can be switched off, for tag clouds nested in a scrolling
 * parent.
 */
public class CustomFlexboxLayoutManager extends FlexboxLayoutManager {

    private final boolean isScrollEnabled;

    public CustomFlexboxLayoutManager(Context context, boolean isScrollEnabled) {
        super(context);
        this.isScrollEnabled = isScrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
