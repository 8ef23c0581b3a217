/*
 * Binds each freight template to a selectable row. The title shows the template name, and the
 * bean's isSelect flag picks the look: a red title with the filled icon, or a grey title with the
 * empty one. Taps on lay_all are reported through the adapter's item-child click listener.
 */
package com.cyvirex.selltogether.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.FreightTemplateBean;

import java.util.List;

public class UploadFreightAdapter extends BaseQuickAdapter<FreightTemplateBean, BaseViewHolder> {

    public UploadFreightAdapter(List<FreightTemplateBean> data) {
        super(R.layout.item_upload_freight, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightTemplateBean bean) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.tv_title, bean.getName());
        // Both branches set the colour and the icon, because a recycled row would otherwise keep
        // the previous template's selected look.
        if (bean.isSelect()) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_red_color));
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_select_a);
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text7_color));
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_select);
        }
    }
}
