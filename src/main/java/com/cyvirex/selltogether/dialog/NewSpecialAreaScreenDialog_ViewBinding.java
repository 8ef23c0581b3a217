/*
 * Wires NewSpecialAreaScreenDialog's views to its fields and routes clicks on five of them to its
 * onViewClicked method; unbind undoes all of that. The one-argument constructor searches the
 * dialog window's decor view, so the dialog's content view must already be set when it runs. The
 * two-argument form accepts any root view. Lookups run in a fixed order, and the first missing id
 * throws, which leaves the later fields unset. After unbind has cleared every field and listener,
 * the instance is spent, and a second unbind throws.
 */
package com.cyvirex.selltogether.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class NewSpecialAreaScreenDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private NewSpecialAreaScreenDialog target;

    /**
     * Holds the tv_reset view so unbind can remove the click listener attached in the constructor.
     * The next four fields do the same for tv_ok, tv_category, tv_style and tv_sub_category, in
     * that order.
     */
    private View view7f0806ef;

    private View view7f080668;

    private View view7f080579;

    private View view7f08073e;

    private View view7f08073f;

    public NewSpecialAreaScreenDialog_ViewBinding(NewSpecialAreaScreenDialog target) {
        // Resolves ids anywhere in the dialog window through the decor view. Called before
        // setContentView, the required lookups would find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public NewSpecialAreaScreenDialog_ViewBinding(final NewSpecialAreaScreenDialog target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view is of a different type.
        target.mRecyclerViewService = Utils.findRequiredViewAsType(source, R.id.recycler_view_service, "field 'mRecyclerViewService'", RecyclerView.class);
        target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPrice'", EditText.class);
        target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPrice'", EditText.class);
        target.mRecyclerViewPrescription = Utils.findRequiredViewAsType(source, R.id.recycler_view_prescription, "field 'mRecyclerViewPrescription'", RecyclerView.class);
        target.mRecyclerViewSeason = Utils.findRequiredViewAsType(source, R.id.recycler_view_season, "field 'mRecyclerViewSeason'", RecyclerView.class);
        target.mRecyclerViewClass = Utils.findRequiredViewAsType(source, R.id.recycler_view_class, "field 'mRecyclerViewClass'", RecyclerView.class);
        target.mRecyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recycler_view_category, "field 'mRecyclerViewCategory'", RecyclerView.class);
        target.mRecyclerViewStyle = Utils.findRequiredViewAsType(source, R.id.recycler_view_style, "field 'mRecyclerViewStyle'", RecyclerView.class);
        target.mRecyclerViewFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_view_features, "field 'mRecyclerViewFeatures'", RecyclerView.class);
        // Views that are both a field and a click target are fetched once as a plain View, cast
        // for the field, and kept for unbind. The description names both the field and the method,
        // so a failure message covers both uses.
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        view7f0806ef = view;
        // Every clickable view forwards to the same onViewClicked, which must tell them apart by
        // view id. The debouncing base class drops repeated clicks fired in quick succession.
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
        view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
        target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
        view7f080579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_style, "field 'tvStyle' and method 'onViewClicked'");
        target.tvStyle = Utils.castView(view, R.id.tv_style, "field 'tvStyle'", TextView.class);
        view7f08073e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_class is bound only as a field and gets no listener here, so taps on it never reach
        // onViewClicked.
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.layCategory = Utils.findRequiredViewAsType(source, R.id.lay_category, "field 'layCategory'", RelativeLayout.class);
        target.layStyle = Utils.findRequiredViewAsType(source, R.id.lay_style, "field 'layStyle'", RelativeLayout.class);
        target.layClass = Utils.findRequiredViewAsType(source, R.id.lay_class, "field 'layClass'", RelativeLayout.class);
        target.mRecyclerViewSubCategory = Utils.findRequiredViewAsType(source, R.id.recycler_view_sub_category, "field 'mRecyclerViewSubCategory'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sub_category, "field 'tvSubCategory' and method 'onViewClicked'");
        target.tvSubCategory = Utils.castView(view, R.id.tv_sub_category, "field 'tvSubCategory'", TextView.class);
        view7f08073f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.laySubCategory = Utils.findRequiredViewAsType(source, R.id.lay_sub_category, "field 'laySubCategory'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewSpecialAreaScreenDialog target = this.target;
        // target is cleared before anything else, so a second call finds null and throws instead
        // of touching fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views held by the dialog; any dialog code that reads
        // them afterwards sees null.
        target.mRecyclerViewService = null;
        target.etMinPrice = null;
        target.etMaxPrice = null;
        target.mRecyclerViewPrescription = null;
        target.mRecyclerViewSeason = null;
        target.mRecyclerViewClass = null;
        target.mRecyclerViewCategory = null;
        target.mRecyclerViewStyle = null;
        target.mRecyclerViewFeatures = null;
        target.tvReset = null;
        target.tvOk = null;
        target.tvCategory = null;
        target.tvStyle = null;
        target.tvClass = null;
        target.layCategory = null;
        target.layStyle = null;
        target.layClass = null;
        target.mRecyclerViewSubCategory = null;
        target.tvSubCategory = null;
        target.laySubCategory = null;

        // Listeners are removed before the references are dropped so the views stop calling into
        // the dialog.
        view7f0806ef.setOnClickListener(null);
        view7f0806ef = null;
        view7f080668.setOnClickListener(null);
        view7f080668 = null;
        view7f080579.setOnClickListener(null);
        view7f080579 = null;
        view7f08073e.setOnClickListener(null);
        view7f08073e = null;
        view7f08073f.setOnClickListener(null);
        view7f08073f = null;
    }
}
