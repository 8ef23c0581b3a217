/*
 * Binds the four required views of GoodsRankingAllFragment's layout into its fields, looking each
 * one up by id and checking its type. findRequiredViewAsType fails when a view is missing or has
 * another type. unbind nulls the same four fields.
 */
package com.cyvirex.selltogether.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvirex.selltogether.R;

public class GoodsRankingAllFragment_ViewBinding implements Unbinder {
  private GoodsRankingAllFragment target;

  public GoodsRankingAllFragment_ViewBinding(GoodsRankingAllFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when this id is absent from the
    // layout.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mRecyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recycler_view_goods, "field 'mRecyclerViewGoods'", RecyclerView.class);
    target.layMoreRanking = Utils.findRequiredViewAsType(source, R.id.lay_more_ranking, "field 'layMoreRanking'", LinearLayout.class);
    target.mRecyclerViewRanking = Utils.findRequiredViewAsType(source, R.id.recycler_more_ranking, "field 'mRecyclerViewRanking'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsRankingAllFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mRecyclerViewGoods = null;
    target.layMoreRanking = null;
    target.mRecyclerViewRanking = null;
  }
}
