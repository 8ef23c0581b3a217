/*
 * show or hide returns a builder that holds the view and the direction. go() runs a circular
 * reveal centred on the view, with the radius moving between 0 and the distance from the centre to
 * a corner. A view with no window or a zero size just gets its final visibility at once. Showing
 * makes the view visible before the animation starts; hiding keeps it visible until the animation
 * ends and then sets INVISIBLE.
 */
package com.cyvirex.selltogether.view.circularanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Circular reveal of a view from / to its centre: {@code CircularAnim.show(view).go()} or
 * {@code CircularAnim.hide(view).go()}. A view that is not laid out yet just changes visibility.
 */
public class CircularAnim {

    /**
     * Animation length in milliseconds.
     */
    private static final long DURATION = 300;

    public static VisibleBuilder show(View view) {
        return new VisibleBuilder(view, true);
    }

    public static VisibleBuilder hide(View view) {
        return new VisibleBuilder(view, false);
    }

    public static class VisibleBuilder {

        private final View view;
        private final boolean isShow;

        VisibleBuilder(View view, boolean isShow) {
            this.view = view;
            this.isShow = isShow;
        }

        public void go() {
            // createCircularReveal needs an attached view, and a zero size would give a zero
            // radius, so these cases skip the animation.
            if (!view.isAttachedToWindow() || view.getWidth() == 0 || view.getHeight() == 0) {
                view.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
                return;
            }
            int cx = view.getWidth() / 2;
            int cy = view.getHeight() / 2;
            // The radius reaches the corners: a 200 x 100 view has centre (100, 50) and radius
            // about 111.8.
            float radius = (float) Math.hypot(cx, cy);
            Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy,
                    isShow ? 0 : radius, isShow ? radius : 0);
            animator.setDuration(DURATION);
            if (isShow) {
                // Made visible before the start so the growing circle can be seen.
                view.setVisibility(View.VISIBLE);
            } else {
                // Set to INVISIBLE only at the end, because hiding first would remove the view
                // before the shrinking circle is drawn.
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.INVISIBLE);
                    }
                });
            }
            animator.start();
        }
    }
}
