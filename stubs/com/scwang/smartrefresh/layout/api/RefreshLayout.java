// Stand-in for the SmartRefreshLayout 1.x library (not served): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/**
 * A pull-to-refresh / load-more container.
 */
public interface RefreshLayout {
    /**
     * Opens the header and starts a refresh, as if pulled. False when not idle or refresh is off.
     */
    boolean autoRefresh();

    /** Ends a refresh or load in progress, or closes an open header or footer. */
    RefreshLayout closeHeaderOrFooter();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);

    /** Ends a load in progress and marks that there is no more data to load. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout resetNoMoreData();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Load more starts by itself when the content is scrolled to its end. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** With no more data, the footer can still be pulled up to show that. */
    RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled);

    /** Content moves by this share of the finger's move. */
    RefreshLayout setDragRate(float rate);

    /** The header shows this many dp below the top. */
    RefreshLayout setHeaderInsetStart(float insetDp);

    /** The content can be pulled past its ends even where refresh or load more is off. */
    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener);
}
