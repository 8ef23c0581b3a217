/*
 * Draws selectable tag chips: the selected one gets white text on one rounded background, the
 * others get warning-colour text on the other. Taps on lay_all go to the host through the
 * child-click callback.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ProductTagImgListBean;

import java.util.List;

public class HotGoodsTagAdapter extends BaseQuickAdapter<ProductTagImgListBean, BaseViewHolder> {
    public HotGoodsTagAdapter(List datas) {
        super(R.layout.item_hot_goods_tag, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTagImgListBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .addOnClickListener(R.id.lay_all);
        TextView tvTitle = helper.getView(R.id.tv_title);

        // Colour and background are set in both branches, because a recycled chip would otherwise
        // keep the last item's state.
        if (item.isSelect()) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvTitle.setBackgroundResource(R.drawable.theme_main_button_r23);
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.theme_warning_color));
            tvTitle.setBackgroundResource(R.drawable.theme_main_buttons_r23);
        }
    }
}
