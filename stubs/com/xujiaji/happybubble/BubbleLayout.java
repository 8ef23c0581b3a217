// Stand-in for the HappyBubble library (com.xujiaji.happybubble, not served): only the members this app calls.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout drawn as a rounded bubble with a small arrow (the "look") on one side.
 */
public class BubbleLayout extends FrameLayout {

    /**
     * The side the arrow sticks out of.
     */
    public enum Look { LEFT, TOP, RIGHT, BOTTOM }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final Path mLookPath = new Path();
    private final RectF mRect = new RectF();
    private Look mLook = Look.BOTTOM;
    private int mLookPosition = -1;
    private int mLookWidth;
    private int mLookLength;
    private int mBubbleColor = Color.WHITE;
    private int mShadowColor = Color.GRAY;
    private final int mShadowRadius;
    private final int mRadius;
    private final int mBubblePadding;

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mLookWidth = Util.dpToPx(context, 17);
        mLookLength = Util.dpToPx(context, 17);
        mShadowRadius = Util.dpToPx(context, 3);
        mRadius = Util.dpToPx(context, 8);
        mBubblePadding = Util.dpToPx(context, 8);
        updatePadding();
    }

    public void setLookLength(int lookLength) {
        mLookLength = lookLength;
        updatePadding();
    }

    public void setLookWidth(int lookWidth) {
        mLookWidth = lookWidth;
        invalidate();
    }

    public void setBubbleColor(int bubbleColor) {
        mBubbleColor = bubbleColor;
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        mShadowColor = shadowColor;
        invalidate();
    }

    public void setLook(Look look) {
        mLook = look;
        updatePadding();
    }

    /**
     * @param lookPosition centre of the arrow along its side, in px from the left (or top); -1 for the middle
     */
    public void setLookPosition(int lookPosition) {
        mLookPosition = lookPosition;
        invalidate();
    }

    private void updatePadding() {
        int p = mBubblePadding + mShadowRadius;
        setPadding(p + (mLook == Look.LEFT ? mLookLength : 0), p + (mLook == Look.TOP ? mLookLength : 0),
                p + (mLook == Look.RIGHT ? mLookLength : 0), p + (mLook == Look.BOTTOM ? mLookLength : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        mRect.set(mShadowRadius + (mLook == Look.LEFT ? mLookLength : 0),
                mShadowRadius + (mLook == Look.TOP ? mLookLength : 0),
                width - mShadowRadius - (mLook == Look.RIGHT ? mLookLength : 0),
                height - mShadowRadius - (mLook == Look.BOTTOM ? mLookLength : 0));
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);

        boolean horizontal = mLook == Look.TOP || mLook == Look.BOTTOM;
        float half = mLookWidth / 2f;
        float min = (horizontal ? mRect.left : mRect.top) + mRadius + half;
        float max = (horizontal ? mRect.right : mRect.bottom) - mRadius - half;
        float centre = mLookPosition >= 0 ? mLookPosition : (horizontal ? width : height) / 2f;
        centre = max < min ? (min + max) / 2 : Math.max(min, Math.min(max, centre));
        mLookPath.reset();
        switch (mLook) {
            case TOP:
                mLookPath.moveTo(centre - half, mRect.top);
                mLookPath.lineTo(centre, mRect.top - mLookLength);
                mLookPath.lineTo(centre + half, mRect.top);
                break;
            case BOTTOM:
                mLookPath.moveTo(centre - half, mRect.bottom);
                mLookPath.lineTo(centre, mRect.bottom + mLookLength);
                mLookPath.lineTo(centre + half, mRect.bottom);
                break;
            case LEFT:
                mLookPath.moveTo(mRect.left, centre - half);
                mLookPath.lineTo(mRect.left - mLookLength, centre);
                mLookPath.lineTo(mRect.left, centre + half);
                break;
            default:
                mLookPath.moveTo(mRect.right, centre - half);
                mLookPath.lineTo(mRect.right + mLookLength, centre);
                mLookPath.lineTo(mRect.right, centre + half);
                break;
        }
        mLookPath.close();
        mPath.op(mLookPath, Path.Op.UNION);

        mPaint.setColor(mBubbleColor);
        mPaint.setShadowLayer(mShadowRadius, 0, 0, mShadowColor);
        canvas.drawPath(mPath, mPaint);
    }
}
