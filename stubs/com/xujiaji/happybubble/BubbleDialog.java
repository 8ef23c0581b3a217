// Stand-in for the HappyBubble library (com.xujiaji.happybubble, not served): only the members this app calls.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that shows its content in a {@link BubbleLayout} next to the clicked view, with the
 * bubble's arrow pointing at that view. With several positions, the first one with room is used.
 */
public class BubbleDialog extends Dialog {

    public enum Position { LEFT, TOP, RIGHT, BOTTOM }

    private BubbleLayout mBubbleLayout;
    private View mAddView;
    private View mClickedView;
    private Position[] mPositions = {Position.BOTTOM, Position.TOP, Position.RIGHT, Position.LEFT};
    private int mOffsetY;

    public BubbleDialog(Context context) {
        super(context, android.R.style.Theme_Panel);
        mBubbleLayout = new BubbleLayout(context);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            window.setDimAmount(0.5f);
        }
    }

    /**
     * No dimming behind the bubble.
     */
    public BubbleDialog setTransParentBackground() {
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return this;
    }

    public BubbleDialog addContentView(View view) {
        mAddView = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        mClickedView = view;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        mBubbleLayout = bubbleLayout;
        return this;
    }

    public BubbleDialog setPosition(Position... positions) {
        mPositions = positions;
        return this;
    }

    public BubbleDialog setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    /**
     * Pans the dialog up when the soft keyboard opens.
     */
    public BubbleDialog softShowUp() {
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        return this;
    }

    @Override
    public void show() {
        if (mAddView != null && mAddView.getParent() != mBubbleLayout) {
            if (mAddView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mAddView.getParent()).removeView(mAddView);
            }
            mBubbleLayout.addView(mAddView);
        }
        if (mBubbleLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBubbleLayout.getParent()).removeView(mBubbleLayout);
        }
        setContentView(mBubbleLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mClickedView != null) {
            placeNextToClickedView();
        }
        super.show();
    }

    private void placeNextToClickedView() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int[] location = new int[2];
        mClickedView.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + mClickedView.getWidth();
        int bottom = top + mClickedView.getHeight();

        Position position = mPositions.length > 0 ? mPositions[0] : Position.BOTTOM;
        for (Position candidate : mPositions) {
            measure(candidate, metrics);
            int w = mBubbleLayout.getMeasuredWidth();
            int h = mBubbleLayout.getMeasuredHeight();
            if ((candidate == Position.BOTTOM && metrics.heightPixels - bottom >= h)
                    || (candidate == Position.TOP && top >= h)
                    || (candidate == Position.RIGHT && metrics.widthPixels - right >= w)
                    || (candidate == Position.LEFT && left >= w)) {
                position = candidate;
                break;
            }
        }
        measure(position, metrics);
        int w = mBubbleLayout.getMeasuredWidth();
        int h = mBubbleLayout.getMeasuredHeight();
        int x;
        int y;
        if (position == Position.TOP || position == Position.BOTTOM) {
            int centreX = (left + right) / 2;
            x = Math.max(0, Math.min(metrics.widthPixels - w, centreX - w / 2));
            y = position == Position.BOTTOM ? bottom : top - h;
            mBubbleLayout.setLookPosition(centreX - x);
        } else {
            int centreY = (top + bottom) / 2;
            x = position == Position.RIGHT ? right : left - w;
            y = Math.max(0, Math.min(metrics.heightPixels - h, centreY - h / 2));
            mBubbleLayout.setLookPosition(centreY - y);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y + mOffsetY;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void measure(Position position, DisplayMetrics metrics) {
        switch (position) {
            case TOP:
                mBubbleLayout.setLook(BubbleLayout.Look.BOTTOM);
                break;
            case BOTTOM:
                mBubbleLayout.setLook(BubbleLayout.Look.TOP);
                break;
            case LEFT:
                mBubbleLayout.setLook(BubbleLayout.Look.RIGHT);
                break;
            default:
                mBubbleLayout.setLook(BubbleLayout.Look.LEFT);
                break;
        }
        mBubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
    }
}
