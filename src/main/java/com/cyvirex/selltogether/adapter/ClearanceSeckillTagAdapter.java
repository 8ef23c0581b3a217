/*
 * Renders tag tabs. A selected tag shows its name in the larger text view, shows its marker and
 * gets a width computed from the name length. An unselected tag shows the small title, hides the
 * marker and wraps its content. Taps on a whole tab go to the host's child-click listener; this
 * adapter never changes isSelect itself.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ProductTagImgListBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class ClearanceSeckillTagAdapter extends BaseQuickAdapter<ProductTagImgListBean, BaseViewHolder> {

    public ClearanceSeckillTagAdapter(List<ProductTagImgListBean> data) {
        super(R.layout.item_clearance_seckill_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductTagImgListBean item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getName())).addOnClickListener(R.id.lay_all);
        helper.setText(R.id.tv_title_big, CommonUtilMJF.stringEmpty(item.getName()));

        LinearLayout layoutView = helper.getView(R.id.lay_all);

        if (item.isSelect()) {
            helper.setGone(R.id.tv_title, false);
            helper.setGone(R.id.tv_title_big, true);
            helper.getView(R.id.tag).setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = layoutView.getLayoutParams();
            // Example: a 4-character name gives dip2px(18) * 4 + dip2px(20), about 92 dp in
            // pixels. Each term is converted on its own, so rounding can differ slightly from
            // converting 92 at once.
            layoutParams.width = CommonUtilMJF.dip2px(mContext, 18) * item.getName().length() + CommonUtilMJF.dip2px(mContext, 20);
            layoutView.setLayoutParams(layoutParams);
        } else {
            helper.setGone(R.id.tv_title, true);
            helper.setGone(R.id.tv_title_big, false);
            // INVISIBLE rather than GONE keeps the marker's space in the layout.
            helper.getView(R.id.tag).setVisibility(View.INVISIBLE);
            // Fresh wrap-content params replace the fixed width a recycled view may carry from an
            // earlier selected bind.
            layoutView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
