/*
 * Lists return-method choices as cards. A value of 2 gets the highlighted card: a fixed
 * recommendation subtitle, the selected background and white text. Every other value gets the
 * plain card, with a cost-warning subtitle and grey text. In both styles the select icon follows
 * the bean's flag, and the whole card reports clicks through the child-click listener.
 */
package com.cyvirex.selltogether.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class ReturnMethodChooseAdapter extends BaseQuickAdapter<CurrencyScreenBean, BaseViewHolder> {
    public ReturnMethodChooseAdapter(List<CurrencyScreenBean> list) {
        super(R.layout.item_choose_return_method, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyScreenBean item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getText())).addOnClickListener(R.id.lay_all);

        // Each branch sets the subtitle, background, both text colors and the icon. A recycled
        // view that showed the other style is therefore fully overwritten.
        if (item.getValue()==2){//一起卖推荐
            helper.setText(R.id.tv_sub_title, "一起卖家纺官方推荐“运费实惠、免填地址、随时上门“");
            helper.setBackgroundRes(R.id.lay_bg, R.drawable.bg_return_method_select_a);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(R.id.tv_sub_title, ContextCompat.getColor(mContext, R.color.white));
            // The two styles use separate icon pairs, so a selected highlighted card and a
            // selected plain card show different images.
            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_return_method_select_a);
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_return_method_selects);
            }
        }else {
            helper.setText(R.id.tv_sub_title, "费时、费力、运费高于一起卖家纺官方运费");
            helper.setBackgroundRes(R.id.lay_bg, R.drawable.bg_return_method_select);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text3_color));
            helper.setTextColor(R.id.tv_sub_title, ContextCompat.getColor(mContext, R.color.all_text9_color));
            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_return_method_selects_a);
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_return_method_select);
            }
        }
    }
}
