/*
 * Binds each sub-category cell: its name, an icon loaded with a default placeholder, and a
 * selection marker driven by the item's select flag.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ClassifyBean;

import java.util.List;

public class ShopClassifySubClassifyAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    public ShopClassifySubClassifyAdapter(List data) {
        super(R.layout.item_daily_sale_sub_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        // Taps on the cell reach the adapter's item child click listener.
        helper.setText(R.id.tv_title, item.getName()).addOnClickListener(R.id.lay_all);

        ImageView ivImg = (helper.getView(R.id.iv_img));
        Glide.with(mContext).load(item.getAppIcon()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivImg);
        // setVisible uses INVISIBLE when false, so the marker keeps its space and cells don't
        // shift when the selection changes.
        if (item.isSelect()) {
            helper.setVisible(R.id.iv_img_select, true);
        } else {
            helper.setVisible(R.id.iv_img_select, false);
        }


    }
}
