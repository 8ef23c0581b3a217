/*
 * Wires EmpowerTipsDialog's views through ButterKnife. It looks up the confirm button, close icon,
 * buy button and video tutorial entry under a given root view. It stores the confirm button in
 * tvEmpower and routes all four clicks to onViewClicked through debouncing listeners. Each view is
 * also kept in a field so that unbind can later detach its listener and drop the references.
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

public class EmpowerTipsDialog_ViewBinding implements Unbinder {
    private EmpowerTipsDialog target;

    private View view7f0805cb;
    private View view7f080171;
    private View view7f080570;
    private View view7f0807a2;

    @UiThread
    public EmpowerTipsDialog_ViewBinding(EmpowerTipsDialog target) {
        // This form searches from the window's decor view, whereas the dialog itself binds against
        // its inflated content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmpowerTipsDialog_ViewBinding(final EmpowerTipsDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.tv_empower, "field 'tvEmpower' and method 'onViewClicked'");
        target.tvEmpower = Utils.castView(view, R.id.tv_empower, "field 'tvEmpower'", TextView.class);
        view7f0805cb = view;
        // A debouncing listener ignores a click that arrives too soon after a previous one, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f080171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
        view7f080570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_video_tutorial, "method 'onViewClicked'");
        view7f0807a2 = view;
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
        EmpowerTipsDialog target = this.target;
        // A second call throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEmpower = null;

        // Listeners are removed so these views no longer reference the dialog through their
        // callbacks.
        view7f0805cb.setOnClickListener(null);
        view7f0805cb = null;
        view7f080171.setOnClickListener(null);
        view7f080171 = null;
        view7f080570.setOnClickListener(null);
        view7f080570 = null;
        view7f0807a2.setOnClickListener(null);
        view7f0807a2 = null;
    }
}
