/*
 * Builds a swipe-to-reveal row. Measurement gives child 0 exactly the row width and the other
 * children their requested widths, and layout puts every visible child side by side from x 0, so
 * the menu starts past the right edge. Scrolling the whole group right by up to the menu width
 * brings the menu into view. onInterceptTouchEvent decides whether a gesture is a horizontal drag,
 * onTouchEvent then follows the finger and snaps open or shut through the shared Scroller, and
 * computeScroll applies the Scroller's frames. The drag fields are reset on each ACTION_DOWN.
 */
package com.cyvirex.selltogether.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row that reveals a menu when swiped left. The first child is the row's content and fills
 * the width; the other children form the menu, laid out to the right of the content. Letting go
 * past half the menu width opens it, otherwise it closes; a tap on an open row closes it.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    /**
     * Length in milliseconds of the open and close snap animation.
     */
    private static final int DURATION = 250;

    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * The press point is used for the slop and direction test, while mLastX moves with each event
     * so dragging follows the finger step by step.
     */
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mIsDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the spec's size whatever its mode, and height is the tallest visible child.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Content gets exactly the row width so the menu begins just off its right edge; menu
            // children size from their own layout width against the row's spec.
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            // Padding and margins are not taken out of the child specs; only vertical padding is
            // added to the height below.
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize keeps the wanted height within what the parent allows, for example capping
        // it under an AT_MOST spec.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Left padding is ignored. With 300 px of content and an 80 px menu, the menu spans x
            // 300 to 380, outside the view until it is scrolled in.
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // MarginLayoutParams so margin attributes in XML are parsed for the children.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /** Total width of the menu children. */
    private int menuWidth() {
        // Counts only visible children after the first; a zero result means the row has no menu
        // and will not start a drag.
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                width += getChildAt(i).getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false lets the content receive the press. A running snap is stopped so
                // the new gesture starts from where the row is.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mIsDragging = false;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // Takes over only when there is a menu, the finger is past the touch slop, and it
                // has moved more across than down. With slop 8, dx 20 and dy 5 intercepts, while
                // dx 20 and dy 25 leaves the touch to a vertically scrolling parent.
                if (menuWidth() > 0 && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mIsDragging = true;
                    // Keeps the parent from taking the gesture back for its own scrolling while
                    // the row is being dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // A tap on an open row closes it instead of reaching the content.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // The x test is in the view's own coordinates. With width 300 and scroll 80, a
                    // tap below x 220 lands on the visible content and closes the row, while a tap
                    // at 250 is on the menu and goes to its buttons.
                    smoothScrollTo(0);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the press makes the rest of the gesture come here when no child took
                // it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mIsDragging) {
                    // Moving the finger left raises the scroll and pulls the menu in, clamped to
                    // 0..menuWidth. For example, scroll 40 with the finger going from x 200 to x
                    // 180 gives 60.
                    int target = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(target, menuWidth())), 0);
                }
                // Updated even when not dragging, so a drag that begins later has no jump.
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    // Snaps to the nearer end: with a 160 px menu, a release at scroll 90 opens
                    // fully and one at 70 closes. A cancel is treated the same way.
                    smoothScrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                    mIsDragging = false;
                    // Hands touch interception back to the parent once the drag is over.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }

    private void smoothScrollTo(int x) {
        // Animates from the current scroll to x. invalidate causes a redraw, and the redraw calls
        // computeScroll.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame sets the interpolated position and invalidates again until the Scroller
        // reports it is finished.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }
}
