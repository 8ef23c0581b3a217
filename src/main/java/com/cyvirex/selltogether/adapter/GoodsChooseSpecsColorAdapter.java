/*
 * Renders one product per color-choice cell: it loads the product image with a placeholder, shows
 * a count badge from getNumber, switches the cell background and title color on isSelect, and
 * titles the cell with the first color in the spec dictionary. Taps on lay_all go to whichever
 * item-child click listener the host sets, so the host must flip isSelect and refresh the list for
 * the new look to appear.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ChooseSpecsSizeBean;
import com.cyvirex.selltogether.bean.GoodsDetailBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.ArrayList;
import java.util.List;

public class GoodsChooseSpecsColorAdapter extends BaseQuickAdapter<GoodsDetailBean, BaseViewHolder> {

    public GoodsChooseSpecsColorAdapter(List list) {
        super(R.layout.item_goods_choose_specs_color, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);

        Glide.with(mContext)
                .load(item.getProductInfo().getImages())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                .into(iv_img);

        TextView tv_count = helper.getView(R.id.tv_count);
        CommonUtilMJF.setMsgCountIsShow(tv_count, item.getNumber());

        // Both branches set the background and the title color, so a recycled cell never keeps the
        // previous item's selected style.
        if (item.isSelect()) {
            //被选中的
            helper.setBackgroundRes(R.id.lay_content, R.drawable.layout_red_arc_bgssss);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_red_color));
        } else {
            //未被选中的
            helper.setBackgroundRes(R.id.lay_content, R.drawable.layout_gary_arc_bgssss);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text3_color));
        }

        //尺码信息
        List<ChooseSpecsSizeBean> list = new ArrayList<>();
        // The title stays empty when there is no spec dictionary or no "尺码" entry, because the
        // color lookup sits inside the size check.
        String color = "";
        if (item.getProductInfo().getSpecificationsDictionary() != null) {
            if (!TextUtils.isEmpty(item.getProductInfo().getSpecificationsDictionary().get("尺码"))) {
                // The size value is split on commas, so "S,M,L" gives three ChooseSpecsSizeBean
                // entries.
                String[] size_data = item.getProductInfo().getSpecificationsDictionary().get("尺码").split(",");
                if (size_data != null) {
                    for (String size : size_data) {
                        list.add(new ChooseSpecsSizeBean(size));
                    }
                }
                if (!TextUtils.isEmpty(item.getProductInfo().getSpecificationsDictionary().get("颜色"))) {
                    // Only the first color counts, so "红,蓝" gives the title "红".
                    String[] color_data = item.getProductInfo().getSpecificationsDictionary().get("颜色").split(",");
                    if (color_data != null && color_data.length > 0) {
                        color = color_data[0];
                    }
                }
            }
        }

        // The title is set on every bind, so an empty color clears the text of a recycled cell.
        helper.setText(R.id.tv_title, color)
                .addOnClickListener(R.id.lay_all);
    }
}
