/*
 * Connects ShortVideoShareDialog's two text view fields and its three buttons to the dialog's
 * single onViewClicked handler. It keeps each clicked view so that unbind can detach its listener.
 * unbind clears the fields and listeners and can run only once.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class ShortVideoShareDialog_ViewBinding implements Unbinder {
    private ShortVideoShareDialog target;

    private View view7f0807b2;
    private View view7f0807b3;
    private View view7f080574;

    /**
     * @param target 目标对象
     */
    @UiThread
    public ShortVideoShareDialog_ViewBinding(ShortVideoShareDialog target) {
        // Searches the dialog window's decor view for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShortVideoShareDialog_ViewBinding(final ShortVideoShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent, so the layout
        // must contain tv_wechat, tv_wechat_moments and tv_cancel.
        view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
        target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        view7f0807b2 = view;
        // Every button uses a debouncing listener, so rapid repeat taps are filtered before
        // onViewClicked sees them; onViewClicked then tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat_moments, "field 'tvWechatMoments' and method 'onViewClicked'");
        target.tvWechatMoments = Utils.castView(view, R.id.tv_wechat_moments, "field 'tvWechatMoments'", TextView.class);
        view7f0807b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_cancel gets only a click handler and no field, so unbind has no field to clear for
        // it.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view7f080574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoShareDialog target = this.target;
        // Throws on a second call, because target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvWechat = null;
        target.tvWechatMoments = null;

        view7f0807b2.setOnClickListener(null);
        view7f0807b2 = null;
        view7f0807b3.setOnClickListener(null);
        view7f0807b3 = null;
        view7f080574.setOnClickListener(null);
        view7f080574 = null;
    }
}
