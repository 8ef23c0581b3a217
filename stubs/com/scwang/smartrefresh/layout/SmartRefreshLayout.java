// Stand-in for the SmartRefreshLayout 1.x library (not served): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/**
 * Pull-to-refresh container. Its XML children are the content plus an optional ClassicsHeader and
 * ClassicsFooter (plain ones are added when absent). Pulling the content down past the header's
 * height and releasing starts a refresh; pulling it up past the footer's height, or scrolling it to
 * its end, starts a load more. Both are reported to the OnMultiPurposeListener, which ends them
 * with finishRefresh / finishLoadMore. Load more is on until setEnableLoadMore(false).
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int ANIMATION_DURATION = 300;

    private View mContent;
    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    private OnMultiPurposeListener mListener;
    private RefreshState mState = RefreshState.None;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableFooterFollowWhenNoMoreData = false;
    private boolean mEnableOverScrollDrag = false;
    private boolean mNoMoreData = false;
    private float mDragRate = 0.5f;
    private int mHeaderInsetStart = 0;

    /** How far the content is moved: down while positive, up while negative. */
    private int mSpinner = 0;
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private float mTouchX = -1;
    private float mTouchY = -1;
    private float mDragStartY;
    /** Set by a touch, cleared when a load more starts: only scrolls the user began load more. */
    private boolean mUserScrolled;
    /** 1 while pulling down, -1 while pulling up, 0 when not dragging. */
    private int mDragDirection = 0;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (mUserScrolled && mState == RefreshState.None && mSpinner == 0 && mEnableAutoLoadMore && canLoadMore()
                    && mContent != null && canContentScroll(-1) && !canContentScroll(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Plain ClassicsHeader and ClassicsFooter are the defaults here; the library's default
        // creators make a BezierRadarHeader and a BallPulseFooter when none is given in XML or set
        // in code.
        mHeader = new ClassicsHeader(context);
        mFooter = new ClassicsFooter(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        boolean headerInXml = false;
        boolean footerInXml = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only ClassicsHeader and ClassicsFooter children are taken as header and footer here,
            // unlike the library, which takes any child implementing its RefreshHeader or
            // RefreshFooter interface and also accepts them through setRefreshHeader and
            // setRefreshFooter.
            if (child instanceof ClassicsHeader && !headerInXml) {
                mHeader = (ClassicsHeader) child;
                headerInXml = true;
            } else if (child instanceof ClassicsFooter && !footerInXml) {
                mFooter = (ClassicsFooter) child;
                footerInXml = true;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (!headerInXml) {
            addView(mHeader, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (!footerInXml) {
            addView(mFooter, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    // ---- measure, layout, draw ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mHeader || child == mFooter) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mHeader) {
                child.layout(left, top + mHeaderInsetStart - h, left + w, top + mHeaderInsetStart);
            } else if (child == mFooter) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.layout(left + lp.leftMargin, top + lp.topMargin, left + lp.leftMargin + w, top + lp.topMargin + h);
            }
        }
    }

    /**
     * The header shows only in the gap opened above the content, the footer only in the gap below.
     */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child != mHeader && child != mFooter) {
            return super.drawChild(canvas, child, drawingTime);
        }
        canvas.save();
        if (child == mHeader) {
            int top = getPaddingTop() + mHeaderInsetStart;
            canvas.clipRect(0, top, getWidth(), top + Math.max(mSpinner, 0));
        } else {
            int bottom = getHeight() - getPaddingBottom();
            canvas.clipRect(0, bottom + Math.min(mSpinner, 0), getWidth(), bottom);
        }
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return more;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    // ---- touch ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchX = ev.getX();
            mTouchY = ev.getY();
            mUserScrolled = true;
            mDragDirection = 0;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                tryStartDrag(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                break;
            default:
                break;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    tryStartDrag(ev);
                }
                if (mDragDirection != 0) {
                    // The offset follows the finger linearly at mDragRate and has no upper bound;
                    // the library damps the pull past the header or footer height, so the spinner
                    // only approaches a maximum set by its max-drag rate.
                    float offset = (ev.getY() - mDragStartY) * mDragRate;
                    dragSpinner(mDragDirection > 0 ? (int) Math.max(offset, 0) : (int) Math.min(offset, 0));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    mDragDirection = 0;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void tryStartDrag(MotionEvent ev) {
        if (mDragDirection != 0 || mState != RefreshState.None || mContent == null) {
            return;
        }
        float dx = ev.getX() - mTouchX;
        float dy = ev.getY() - mTouchY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) < Math.abs(dx)) {
            return;
        }
        if (dy > 0 && (mEnableRefresh || mEnableOverScrollDrag) && !canContentScroll(-1)) {
            mDragDirection = 1;
        } else if (dy < 0 && (canLoadMore() || mEnableOverScrollDrag
                || (mEnableLoadMore && mNoMoreData && mEnableFooterFollowWhenNoMoreData)) && !canContentScroll(1)) {
            mDragDirection = -1;
        }
        if (mDragDirection != 0) {
            mDragStartY = ev.getY();
            cancelAnimator();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData;
    }

    /**
     * Whether the content under the last touch point (its middle before any touch) can scroll in
     * this direction (negative: up, positive: down).
     */
    private boolean canContentScroll(int direction) {
        float x = mTouchX >= 0 ? mTouchX - mContent.getLeft() : mContent.getWidth() / 2f;
        float y = mTouchY >= 0 ? mTouchY - mContent.getTop() - mContent.getTranslationY() : mContent.getHeight() / 2f;
        return canScroll(mContent, x, y, direction);
    }

    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            // A child pushed above its parent's top (a collapsed app bar) can still come back down.
            if (direction < 0 && child.getTop() + child.getTranslationY() < 0) {
                return true;
            }
            float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
            float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
            if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight() && canScroll(child, cx, cy, direction)) {
                return true;
            }
        }
        return false;
    }

    private int getHeaderHeight() {
        return mHeader.getHeight() > 0 ? mHeader.getHeight() : SmartUtil.dp2px(60);
    }

    private int getFooterHeight() {
        return mFooter.getHeight() > 0 ? mFooter.getHeight() : SmartUtil.dp2px(60);
    }

    /**
     * Moves the content with the finger and sets the pull state.
     */
    private void dragSpinner(int spinner) {
        moveSpinner(spinner);
        if (spinner > 0 && mEnableRefresh) {
            setState(spinner >= getHeaderHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (spinner < 0 && canLoadMore()) {
            setState(-spinner >= getFooterHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            setState(RefreshState.None);
        }
    }

    private void release() {
        switch (mState) {
            case ReleaseToRefresh:
                startRefresh();
                break;
            case ReleaseToLoad:
                startLoadMore();
                break;
            case PullDownToRefresh:
                setState(RefreshState.PullDownCanceled);
                animateSpinner(0, RefreshState.None);
                break;
            case PullUpToLoad:
                setState(RefreshState.PullUpCanceled);
                animateSpinner(0, RefreshState.None);
                break;
            default:
                animateSpinner(0, null);
                break;
        }
    }

    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        animateSpinner(getHeaderHeight(), RefreshState.Refreshing);
    }

    private void startLoadMore() {
        mUserScrolled = false;
        setState(RefreshState.LoadReleased);
        animateSpinner(-getFooterHeight(), RefreshState.Loading);
    }

    // ---- spinner and state ----

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
        invalidate();
    }

    /**
     * Animates the spinner to target, then enters endState (if not null) unless interrupted.
     */
    private void animateSpinner(int target, final RefreshState endState) {
        cancelAnimator();
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator != animator) {
                    return;
                }
                mAnimator = null;
                if (endState != null) {
                    setState(endState);
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            animator.cancel();
        }
    }

    private void setState(RefreshState state) {
        if (mState == state) {
            return;
        }
        RefreshState oldState = mState;
        mState = state;
        mHeader.onStateChanged(state);
        mFooter.onStateChanged(state);
        if (mListener != null) {
            mListener.onStateChanged(this, oldState, state);
            if (state == RefreshState.Refreshing) {
                mListener.onRefresh(this);
            } else if (state == RefreshState.Loading) {
                mListener.onLoadMore(this);
            }
        }
    }

    // ---- RefreshLayout ----

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        setState(RefreshState.ReleaseToRefresh);
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout closeHeaderOrFooter() {
        if (mState == RefreshState.Refreshing) {
            finishRefresh(0);
        } else if (mState == RefreshState.Loading) {
            finishLoadMore(0);
        } else if (mSpinner != 0) {
            animateSpinner(0, RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.Refreshing) {
                    setState(RefreshState.RefreshFinish);
                    // The spinner starts back at once here; the library first keeps the header in
                    // its finished state for the delay the header returns from onFinish, which
                    // ClassicsHeader uses to show its finish text, and only then animates it away.
                    animateSpinner(0, RefreshState.None);
                }
            }
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.Loading) {
                    setState(RefreshState.LoadFinish);
                    // As with finishRefresh, the footer is closed at once, without the finish
                    // delay the library takes from the footer before closing.
                    animateSpinner(0, RefreshState.None);
                }
            }
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        mFooter.setNoMoreData(true);
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        mFooter.setNoMoreData(false);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mEnableFooterFollowWhenNoMoreData = enabled;
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setHeaderInsetStart(float insetDp) {
        mHeaderInsetStart = SmartUtil.dp2px(insetDp);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    /**
     * The content never bounces after a fling here, so there is nothing to switch.
     */
    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        // The flag is ignored in this stub; in the library over-scroll bounce is on by default,
        // and a fling that hits the content's end bounces the content past its edge and back.
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mListener = listener;
        return this;
    }
}
