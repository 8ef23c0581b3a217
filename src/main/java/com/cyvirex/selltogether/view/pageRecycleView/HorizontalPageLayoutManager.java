/*
 * Puts item i on page i / (rows*columns), in the cell given by its row and column within that
 * page. Each page is one content width wide and all pages sit in a single row. offsetX holds the
 * horizontal scroll in pixels and totalWidth the width of all pages. onLayoutChildren and
 * scrollHorizontallyBy update these fields and then call fill, which scraps every attached view,
 * adds, measures and lays out only the items whose cells overlap the visible window, and recycles
 * the views it did not reuse.
 */
package com.cyvirex.selltogether.view.pageRecycleView;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays items out in pages of rows x columns cells, the pages side by side horizontally, each page
 * as wide as the RecyclerView. Pair it with {@link PagingScrollHelper} to page through them.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    /**
     * Current horizontal scroll in pixels, kept within 0..totalWidth - pageWidth.
     */
    private int offsetX = 0;
    private int totalWidth = 0;

    public HorizontalPageLayoutManager(int rows, int columns) {
        // Counts below 1 become 1 so the per-page count and cell divisions never divide by zero.
        this.rows = Math.max(rows, 1);
        this.columns = Math.max(columns, 1);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, every view is recycled and both fields are reset, so a later data set
        // starts on page 0.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            totalWidth = 0;
            return;
        }
        // Returns without laying out during pre-layout, so predictive item animations get no
        // layout pass here.
        if (state.isPreLayout()) {
            return;
        }
        int perPage = rows * columns;
        // Ceiling division: 10 items in 2 x 4 cells means 8 per page and 2 pages.
        int pages = (getItemCount() + perPage - 1) / perPage;
        totalWidth = pages * pageWidth();
        // Keeps the offset on the last page after items are removed or the width shrinks; two 500
        // px pages allow an offset of at most 500.
        offsetX = Math.min(offsetX, Math.max(totalWidth - pageWidth(), 0));
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps the new offset to 0..totalWidth - pageWidth and returns only the distance
        // actually moved, so RecyclerView sees the ends. Offset 450 with dx 100 and a maximum of
        // 500 consumes 50.
        int target = Math.max(0, Math.min(offsetX + dx, Math.max(totalWidth - pageWidth(), 0)));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        // PagingScrollHelper reads this through RecyclerView.computeHorizontalScrollOffset to work
        // out pages, so it must be the exact pixel offset.
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return totalWidth;
    }

    private int pageWidth() {
        // Content width between the horizontal paddings.
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /** Attaches the items whose cells are on screen at the current offset. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int pageWidth = pageWidth();
        // Integer division leaves any remainder unused at the right and bottom of a page; 500 px
        // over 4 columns gives cells of 125.
        int cellWidth = pageWidth / columns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int perPage = rows * columns;
        Rect insets = new Rect();
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / perPage;
            int indexInPage = i % perPage;
            // Item 10 with 2 x 4 cells and 500 px pages lands on page 1 at index 2, so left = 500
            // + 2*125 = 750 and top = 0.
            int left = page * pageWidth + (indexInPage % columns) * cellWidth;
            int top = (indexInPage / columns) * cellHeight;
            // Every item is checked on each fill; cells lying entirely left or right of the window
            // from offsetX to offsetX + pageWidth are skipped.
            if (left + cellWidth <= offsetX || left >= offsetX + pageWidth) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            calculateItemDecorationsForChild(view, insets);
            // Decoration insets come out of the cell, so the item plus its decorations fill
            // exactly one cell.
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(cellWidth - insets.left - insets.right, 0), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(cellHeight - insets.top - insets.bottom, 0), View.MeasureSpec.EXACTLY));
            // Converts page coordinates to on-screen coordinates by subtracting the scroll.
            int x = getPaddingLeft() + left - offsetX;
            int y = getPaddingTop() + top;
            layoutDecorated(view, x, y, x + cellWidth, y + cellHeight);
        }
        // Iterates over a copy because recycling a view removes its holder from the scrap list.
        // Views scrapped above and not added back are recycled here.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }
}
