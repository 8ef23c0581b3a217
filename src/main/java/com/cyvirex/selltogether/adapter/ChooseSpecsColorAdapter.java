/*
 * Binds a row of colour choices for the spec picker. Each row has a thumbnail taken from the first
 * image, a title, a count badge, and highlight styling when the row is selected. Taps on lay_all
 * are reported as child clicks, and the code that handles them is expected to toggle isSelect and
 * refresh.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ChooseSpecsColorBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 选择规格 -- 颜色
 */
public class ChooseSpecsColorAdapter extends BaseQuickAdapter<ChooseSpecsColorBean, BaseViewHolder> {

    public ChooseSpecsColorAdapter(List data) {
        super(R.layout.item_choose_specs_color, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChooseSpecsColorBean item) {

        // An image load starts only when the list has at least one entry. Without one, the
        // ImageView keeps whatever it last showed.
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            Glide.with(mContext).load(item.getImgs().get(0)).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into((ImageView) holder.getView(R.id.iv_img));
        }

        // The title is set and lay_all is registered for child clicks in one chained call.
        holder.setText(R.id.tv_title, item.getTitle()).addOnClickListener(R.id.lay_all);

        // The item's number is passed to the shared helper, which decides whether tv_count shows
        // the figure.
        CommonUtilMJF.setMsgCountIsShow((TextView) holder.getView(R.id.tv_count), item.getNumber());

        // Red background and red title mark the selected colour; grey background and default text
        // colour mark the rest.
        if (item.isSelect()) {
            holder.setBackgroundRes(R.id.lay_content,R.drawable.layout_red_arc_bgssss);
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_red_color));
        } else {
            holder.setBackgroundRes(R.id.lay_content,R.drawable.layout_gary_arc_bgssss);
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text3_color));
        }
    }
}
