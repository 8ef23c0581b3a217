/*
 * Connects GuideActivity to its layout: it looks up the four annotated views, stores them in the
 * activity's fields and routes taps on the agree and disagree buttons to onViewClicked through
 * debouncing listeners. unbind reverses this by nulling the fields and detaching both listeners,
 * and it may run only once.
 */
package com.cyvirex.selltogether.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View viewDisclaimerDisagree;

  private View viewDisclaimerAgree;

  /**
   * Uses the window's decor view as the root to search, so setContentView must have run before
   * this binding is created.
   */
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mRecyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_tag, "field 'mRecyclerViewTag'", RecyclerView.class);
    target.layDisclaimer = Utils.findRequiredViewAsType(source, R.id.lay_disclaimer, "field 'layDisclaimer'", LinearLayout.class);
    target.tvDisclaimerContent = Utils.findRequiredViewAsType(source, R.id.tv_disclaimer_content, "field 'tvDisclaimerContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_disclaimer_disagree, "method 'onViewClicked'");
    // The two button views are kept so unbind can detach their listeners later.
    viewDisclaimerDisagree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disclaimer_agree, "method 'onViewClicked'");
    viewDisclaimerAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRecyclerViewTag = null;
    target.layDisclaimer = null;
    target.tvDisclaimerContent = null;

    viewDisclaimerDisagree.setOnClickListener(null);
    viewDisclaimerDisagree = null;
    viewDisclaimerAgree.setOnClickListener(null);
    viewDisclaimerAgree = null;
  }
}
