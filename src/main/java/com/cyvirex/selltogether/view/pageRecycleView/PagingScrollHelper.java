/*
 * setUpRecycleView adds a fling listener and a scroll listener to the RecyclerView. The start of a
 * drag stores the offset, a fling is replaced by a smooth scroll to the next or previous page, and
 * a stop between page boundaries scrolls to the nearest page, while a stop on a boundary reports
 * that page once. The page width is the RecyclerView's full width and the offset comes from
 * computeHorizontalScrollOffset, so it suits layout managers such as HorizontalPageLayoutManager
 * that report pixel offsets. setUpRecycleView must run before any scrolling.
 */
package com.cyvirex.selltogether.view.pageRecycleView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontally scrolling RecyclerView move a whole page (its own width) at a time and
 * reports the page it settles on.
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView mRecyclerView;
    private onPageChangeListener mOnPageChangeListener;
    /** Scroll offset when the current drag started. */
    private int mStartOffset;
    /**
     * Starts at -1 so the first page the list settles on is always reported.
     */
    private int mLastPage = -1;

    public void setUpRecycleView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int width = pageWidth();
                if (width <= 0) {
                    return false;
                }
                // The page the drag began on. A positive velocity, towards later items, goes one
                // page past it.
                int startPage = mStartOffset / width;
                // A negative velocity rounds the start offset up and subtracts one page, so it
                // goes back one page even from between pages: with width 500, starts of 1000 and
                // 750 both give page 1. With no horizontal velocity it goes to the nearest page.
                scrollToPage(velocityX > 0 ? startPage + 1 : velocityX < 0 ? (mStartOffset + width - 1) / width - 1 : nearestPage());
                // Returning true consumes the fling so RecyclerView does not run its own.
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Records where the drag starts; the fling handler measures pages from this
                    // point.
                    mStartOffset = recyclerView.computeHorizontalScrollOffset();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int width = pageWidth();
                    if (width <= 0) {
                        return;
                    }
                    // Stopping mid-page starts another smooth scroll, which ends in a second IDLE
                    // where the offset divides evenly and the page is reported.
                    if (recyclerView.computeHorizontalScrollOffset() % width != 0) {
                        scrollToPage(nearestPage());
                    } else {
                        reportPage(recyclerView.computeHorizontalScrollOffset() / width);
                    }
                }
            }
        });
    }

    /**
     * Sets who hears page changes; an object that is not an {@link onPageChangeListener} removes
     * the listener.
     */
    public void setOnPageChangeListener(Object listener) {
        mOnPageChangeListener = listener instanceof onPageChangeListener ? (onPageChangeListener) listener : null;
    }

    private int pageWidth() {
        return mRecyclerView == null ? 0 : mRecyclerView.getWidth();
    }

    private int nearestPage() {
        int width = pageWidth();
        // Rounds to the nearest page: with width 500, offset 740 gives page 1 and offset 760 gives
        // page 2.
        return (mRecyclerView.computeHorizontalScrollOffset() + width / 2) / width;
    }

    private void scrollToPage(int page) {
        // Negative pages become 0. There is no upper bound here; the layout manager's own
        // clamping, as in HorizontalPageLayoutManager, stops the scroll at the last page.
        int target = Math.max(page, 0) * pageWidth();
        mRecyclerView.smoothScrollBy(target - mRecyclerView.computeHorizontalScrollOffset(), 0);
    }

    private void reportPage(int page) {
        // Only a change of page reaches the listener, so settling again on the same page is
        // silent.
        if (page != mLastPage) {
            mLastPage = page;
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageChange(page);
            }
        }
    }
}
