/*
 * Connects HelpCenterActivity's annotated fields and click handler to the views under a root view,
 * and later disconnects them. The constructor looks up ten required views by id into the
 * activity's fields. For eight clickable views it installs a listener that forwards to
 * onViewClicked, keeping each of those views in a field of its own. unbind nulls the activity's
 * fields and detaches those listeners. It works once only: a second call throws.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelpCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the marker that bindings were already cleared.
     */
    private HelpCenterActivity target;

    /**
     * One field per clickable view, held only so unbind can remove its listener; the suffixes are
     * kept as they stand.
     */
    private View view2131231063;
    private View view2131231623;
    private View view2131231402;
    private View view2131231569;
    private View view2131231487;
    private View view2131231479;
    private View view2131231356;
    private View view2131232506;

    /**
     * Uses the window's decor view as the root, so the content layout must already be set or the
     * required lookups throw.
     */
    public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Required lookups throw if a view is missing; the description strings name the field and
     * method for that error message.
     */
    public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn before it is stored in its own field.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_right is looked up once and serves as both the tvRight field and a click target, so
        // its description names both.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2131232506 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // which adds to the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.layHotQuestion = Utils.findRequiredViewAsType(source, R.id.lay_hot_question, "field 'layHotQuestion'", LinearLayout.class);
        target.layQuestionCategory = Utils.findRequiredViewAsType(source, R.id.lay_question_category, "field 'layQuestionCategory'", LinearLayout.class);
        target.mRecyclerViewHotQuestion = Utils.findRequiredViewAsType(source, R.id.recycler_view_hot_question, "field 'mRecyclerViewHotQuestion'", RecyclerView.class);
        target.mRecyclerViewQuestionCategory = Utils.findRequiredViewAsType(source, R.id.recycler_question_category, "field 'mRecyclerViewQuestionCategory'", RecyclerView.class);
        target.mRecyclerViewQuestionCategorySub = Utils.findRequiredViewAsType(source, R.id.recycler_question_category_sub, "field 'mRecyclerViewQuestionCategorySub'", RecyclerView.class);
        // The back button and the layouts below are bound only for clicks, with no field in the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131231063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_goods, "method 'onViewClicked'");
        view2131231402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_order, "method 'onViewClicked'");
        view2131231569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_service, "method 'onViewClicked'");
        view2131231487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_notice, "method 'onViewClicked'");
        view2131231479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_customer_service, "method 'onViewClicked'");
        view2131231356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_telephone, "method 'onViewClicked'");
        view2131231623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Local copy taken because the field is nulled before the activity's views are cleared.
        HelpCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references keeps the binding from holding the activity's views after
        // teardown.
        target.tvTitle = null;
        target.tvRight = null;
        target.refreshLayout = null;
        target.tvTelephone = null;
        target.tvTime = null;
        target.layHotQuestion = null;
        target.layQuestionCategory = null;
        target.mRecyclerViewHotQuestion = null;
        target.mRecyclerViewQuestionCategory = null;
        target.mRecyclerViewQuestionCategorySub = null;

        // Listeners are removed before each reference is dropped, so those views can no longer
        // call onViewClicked on the activity.
        view2131232506.setOnClickListener(null);
        view2131232506 = null;
        view2131231063.setOnClickListener(null);
        view2131231063 = null;
        view2131231402.setOnClickListener(null);
        view2131231402 = null;
        view2131231569.setOnClickListener(null);
        view2131231569 = null;
        view2131231487.setOnClickListener(null);
        view2131231487 = null;
        view2131231479.setOnClickListener(null);
        view2131231479 = null;
        view2131231356.setOnClickListener(null);
        view2131231356 = null;
        view2131231623.setOnClickListener(null);
        view2131231623 = null;
    }
}
