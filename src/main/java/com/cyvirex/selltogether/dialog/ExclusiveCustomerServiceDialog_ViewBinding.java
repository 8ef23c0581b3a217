/*
 * Binds ExclusiveCustomerServiceDialog's image and root layout into its ivImg and layAll fields,
 * and routes clicks on both to onViewClicked through debouncing listeners. unbind reverses this
 * and may be called only once.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class ExclusiveCustomerServiceDialog_ViewBinding implements Unbinder {
    private ExclusiveCustomerServiceDialog target;

    private View view7f0801a3;
    private View view7f08024b;

    @UiThread
    public ExclusiveCustomerServiceDialog_ViewBinding(ExclusiveCustomerServiceDialog target) {
        // Without an explicit root, views are looked up from the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExclusiveCustomerServiceDialog_ViewBinding(final ExclusiveCustomerServiceDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        view7f0801a3 = view;
        // Only the click listener is set here; the long-press listener the dialog adds to ivImg
        // afterwards is separate and stays in place.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_all, "field 'layAll' and method 'onViewClicked'");
        target.layAll = Utils.castView(view, R.id.lay_all, "field 'layAll'", FrameLayout.class);
        view7f08024b = view;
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
        ExclusiveCustomerServiceDialog target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.layAll = null;

        // Detaching the listeners means these views no longer reference the dialog.
        view7f0801a3.setOnClickListener(null);
        view7f0801a3 = null;
        view7f08024b.setOnClickListener(null);
        view7f08024b = null;
    }
}
