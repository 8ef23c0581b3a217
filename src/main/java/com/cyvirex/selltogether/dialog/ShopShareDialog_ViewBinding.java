/*
 * Binds ShopShareDialog's RecyclerView field and routes close-button clicks to onViewClicked, then
 * undoes both in unbind.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class ShopShareDialog_ViewBinding implements Unbinder {
    private ShopShareDialog target;

    private View view7f080171;

    /**
     * @param target 目标对象
     */
    @UiThread
    public ShopShareDialog_ViewBinding(ShopShareDialog target) {
        // Uses the dialog window's decor view as the root to search for the bound views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopShareDialog_ViewBinding(final ShopShareDialog target, View source) {
        this.target = target;

        View view;
        target.mRecyclerViewShare = Utils.findRequiredViewAsType(source, R.id.recycler_view_share, "field 'mRecyclerViewShare'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f080171 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the dialog.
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
        ShopShareDialog target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerViewShare = null;

        // The listener is removed so the view no longer holds a reference back to the dialog.
        view7f080171.setOnClickListener(null);
        view7f080171 = null;
    }
}
