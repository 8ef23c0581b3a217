/*
 * Binds SinglesDayScreenDialog's grid and its reset and confirm text views, routes both buttons to
 * onViewClicked through debouncing listeners, and undoes all of it once in unbind.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class SinglesDayScreenDialog_ViewBinding implements Unbinder {
    private SinglesDayScreenDialog target;

    private View view7f0806ef;
    private View view7f080668;

    /**
     * @param target 目标对象
     */
    @UiThread
    public SinglesDayScreenDialog_ViewBinding(SinglesDayScreenDialog target) {
        // Uses the dialog window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SinglesDayScreenDialog_ViewBinding(final SinglesDayScreenDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with its description if the id is missing from the layout, so the
        // dialog's layout must define all three ids.
        target.mRecyclerViewClassify = Utils.findRequiredViewAsType(source, R.id.recycler_view_classify, "field 'mRecyclerViewClassify'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        view7f0806ef = view;
        // These listeners are the defaults that setResetListener and setOkListener later overwrite
        // on the same views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        view7f080668 = view;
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
        SinglesDayScreenDialog target = this.target;
        // A second call throws, since target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerViewClassify = null;
        target.tvReset = null;
        target.tvOk = null;

        // Removing the listeners drops the views' references to the dialog. If a caller replaced a
        // listener, this removes the caller's listener too.
        view7f0806ef.setOnClickListener(null);
        view7f0806ef = null;
        view7f080668.setOnClickListener(null);
        view7f080668 = null;
    }
}
