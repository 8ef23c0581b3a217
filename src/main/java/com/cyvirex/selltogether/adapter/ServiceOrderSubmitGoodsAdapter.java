/*
 * Binds the goods of an order on the apply-for-after-sale screen. Each row shows its selection
 * icon, title (keywords preferred over product name), spec, price, the maximum count that can
 * still be applied for, and the current count. The page owns both the goods list and the
 * canReturnNums map; it changes selection or counts on lay_select, tv_reduce and tv_add clicks and
 * then refreshes the adapter, so each bind reflects the current state.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 申请售后选择商品：勾选（lay_select）与件数加减（tv_reduce / tv_add）交给页面处理。
 * GoodsBean.getId 为订单明细 id，getSum 为本次申请件数，canReturnNums 为各明细最多可申请件数。
 */
public class ServiceOrderSubmitGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    /**
     * Holds the caller's map itself, not a copy, so later changes the page makes to it show at the
     * next bind. It must not be null, because convert reads from it unconditionally.
     */
    private Map<Integer, Integer> canReturnNums;

    public ServiceOrderSubmitGoodsAdapter(List<GoodsBean> data, Map<Integer, Integer> canReturnNums) {
        super(R.layout.item_service_order_submit_goods, data);
        this.canReturnNums = canReturnNums;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.addOnClickListener(R.id.lay_select)
                .addOnClickListener(R.id.tv_reduce)
                .addOnClickListener(R.id.tv_add);

        // The icon is derived purely from item.isSelect(), so the page toggles that flag and
        // rebinds.
        helper.setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.icon_select_a : R.mipmap.icon_select);
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords()) ? item.getProductName() : item.getKeywords()));
        helper.setText(R.id.tv_spec, CommonUtilMJF.stringEmpty(item.getSpecifications()));
        helper.setText(R.id.tv_amount, "¥" + CommonUtilMJF.decimal(item.getActivityPrice()));
        // An order detail id missing from the map is shown as 0 available.
        Integer max = canReturnNums.get(item.getId());
        helper.setText(R.id.tv_can_return, "可申请" + (max == null ? 0 : max) + "件");
        // Concatenating with "" passes text; a bare int would be taken as a string resource id by
        // setText.
        helper.setText(R.id.tv_sum, "" + item.getSum());

        Glide.with(mContext)
                .load(item.getImages())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));
    }
}
