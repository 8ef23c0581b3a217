/*
 * Binds a ClassifyFragment to the views under the root it is given. The search text, the message
 * count and the left and right recycler views become fragment fields. Taps on the camera icon, the
 * message area and the search bar reach the fragment's onViewClicked through debounced listeners,
 * so a quick double tap counts once. unbind clears those fields and listeners and may run only
 * once; a second call throws IllegalStateException.
 */
package com.cyvirex.selltogether.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  private View ivCameraView;

  private View layMessageView;

  private View laySearchView;

  /**
   * Only a root-view constructor exists, so the caller passes the fragment's inflated view. Each
   * lookup is required and throws IllegalStateException when an id is missing or the view has
   * another type.
   */
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recycler_view_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recycler_view_right, "field 'recyclerViewRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onViewClicked'");
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_message, "method 'onViewClicked'");
    layMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_search, "method 'onViewClicked'");
    laySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.tvSearch = null;
    target.tvMessageCount = null;
    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;

    // The three click views have no fragment field, so these private references are the only way
    // to detach their listeners.
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    layMessageView.setOnClickListener(null);
    layMessageView = null;
    laySearchView.setOnClickListener(null);
    laySearchView = null;
  }
}
