/*
 * Binds cropped-region entries into image tiles. Each bind registers lay_all for the adapter's
 * child-click callback and loads the entry's image URL with a loading-banner placeholder.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;

import java.util.List;

/**
 * 原图裁剪
 */
public class SourceCutAdapter extends BaseQuickAdapter<HomeCutLocationBean, BaseViewHolder>  {

    public SourceCutAdapter(List data) {
        super(R.layout.item_source_cut, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCutLocationBean item) {
        helper.addOnClickListener(R.id.lay_all);
        // There is no transformation, so the image keeps the scaling set by the layout.
        Glide.with(mContext).load(item.getImageUrl()).apply(new RequestOptions().placeholder(R.mipmap.bg_loading_banner)).into((ImageView)helper.getView(R.id.iv_img));
    }
}
