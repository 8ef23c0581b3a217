/*
 * Binds each HomeTitleBean to a medal explanation row, using the item's name as the single key.
 * The name is shown as the title and passed to three CommonUtilMJF lookups that supply the title's
 * color resource, the body text and the image source.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

//勋章说明适配器
public class MedalExplainAdapter extends BaseQuickAdapter<HomeTitleBean, BaseViewHolder> {

    public MedalExplainAdapter(List<HomeTitleBean> data) {
        super(R.layout.item_medal_mxplain, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTitleBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // The lookup returns a color resource id, which ContextCompat resolves against the
        // adapter's context before it is applied.
        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, CommonUtilMJF.getGoodsTagColor(item.getName())));
        helper.setText(R.id.tv_content, CommonUtilMJF.getGoodsTagContent(item.getName()));

        Glide.with(mContext).load(CommonUtilMJF.getGoodsTagImage(item.getName())).into((ImageView) helper.getView(R.id.iv_img));
    }
}
