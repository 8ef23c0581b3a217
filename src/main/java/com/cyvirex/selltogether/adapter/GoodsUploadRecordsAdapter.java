/*
 * Shows upload records as a title "name：count次", which reports its clicks to the child-click
 * listener. Each row also gets an icon that CommonUtilMJF.getGoodsUploadImage picks from the
 * record's name and Glide loads.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class GoodsUploadRecordsAdapter extends BaseQuickAdapter<HomeTitleBean, BaseViewHolder> {

    public GoodsUploadRecordsAdapter(List data) {
        super(R.layout.item_upload_records, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeTitleBean item) {
        helper.setText(R.id.tv_title, item.getName() + "：" + item.getCid() + "次")
                .addOnClickListener(R.id.tv_title);
        // The helper's result is boxed into an Integer, so Glide takes the load(Integer) path,
        // which treats the value as a resource id rather than as a URL string.
        Glide.with(mContext).load(Integer.valueOf(CommonUtilMJF.getGoodsUploadImage(item.getName()))).into((ImageView) helper.getView(R.id.iv_img));
    }
}
