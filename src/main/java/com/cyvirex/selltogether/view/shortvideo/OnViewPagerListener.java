package com.cyvirex.selltogether.view.shortvideo;

/**
 * Page events of a {@link ViewPagerLayoutManager}.
 */
public interface OnViewPagerListener {

    /** The first page has been laid out. */
    void onInitComplete();

    /**
     * A page left the screen.
     *
     * @param isNext true when the list moved on to a later page
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * A page settled on the screen.
     *
     * @param isBottom true when it is the last page
     */
    void onPageSelected(int position, boolean isBottom);
}
