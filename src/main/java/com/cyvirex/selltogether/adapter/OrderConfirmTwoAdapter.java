/*
 * Binds each GoodsBean in the order confirmation box as a product row. The row shows a title, the
 * total quantity across its specs, the image, badges and a tag strip, plus a nested list of its
 * specs drawn by OrderConfirmThreeAdapter. Each badge is explicitly shown or hidden on every bind,
 * so recycled rows need no separate reset step.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.ShoppingCartBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 订单确认框商品规格列表适配器
 */
public class OrderConfirmTwoAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Position handed in by the caller and passed unchanged to each nested spec adapter.
     */
    private int mOnePosition = 0;

    public OrderConfirmTwoAdapter(List data, int onePosition) {
        super(R.layout.item_order_confirm_two, data);
        this.mOnePosition = onePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        //商品适配
        //设置标题
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords()) ? item.getProductName() : item.getKeywords()));
        //统计件数
        int num = 0;
        // The quantity is the total of each sku's sum, so specs with 2 and 3 pieces show 共5件.
        for (ShoppingCartBean bean : item.getSkuList()) {
            num = num + bean.getSum();
        }
        helper.setText(R.id.tv_sum, "共" + num + "件");
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each bind builds a new nested adapter and gives it this row's layout position next to
        // the outer position.
        recyclerView.setAdapter(new OrderConfirmThreeAdapter(item.getSkuList(), mOnePosition, helper.getLayoutPosition()));

        ImageView imageView = helper.getView(R.id.iv_img);
        // Loads the original image, center-cropped and rounded by 10 pixels on all corners, over
        // the default placeholder.
        Glide.with(mContext)
                .load(item.getOriginal())
                .apply(RequestOptions
                        .bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCornersTransformation(10, 0,
                                        RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into(imageView);
        // Cloud storage wins over send-fast: when isCloudStorage is 1, the send-fast badge stays
        // hidden whatever its own flag says.
        if (item.getIsCloudStorage() == 1) {
            helper.getView(R.id.iv_cloud_storage).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_send_fast).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_cloud_storage).setVisibility(View.GONE);
            if (item.getIsSendFast() == 1) {
                helper.getView(R.id.iv_send_fast).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_send_fast).setVisibility(View.GONE);
            }
        }
        if (item.getIsSpecialOffer() == 1) {
            helper.getView(R.id.iv_special_offer).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_special_offer).setVisibility(View.GONE);
        }
        if (item.getIsCloseouts() == 1) {
            helper.getView(R.id.iv_closeouts).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_closeouts).setVisibility(View.GONE);
        }
        // The presale label here depends only on isPresell equal to 1.
        if (item.getIsPresell() == 1) {
            helper.getView(R.id.tv_sale).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_sale).setVisibility(View.GONE);
        }
        RecyclerView recyclerViewTag = helper.getView(R.id.recycler_view_tag);
        LinearLayoutManager linearLayoutManagerTag = new LinearLayoutManager(mContext);
        linearLayoutManagerTag.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTag.setLayoutManager(linearLayoutManagerTag);
        // ShoppingCartGoodsTagChange builds the strip's tags from the whole GoodsBean, and they
        // are laid out horizontally.
        NewGoodsDetailsTagAdapter goodsDetailsTagAdapter = new NewGoodsDetailsTagAdapter(CommonUtilMJF.ShoppingCartGoodsTagChange(item));
        recyclerViewTag.setAdapter(goodsDetailsTagAdapter);
    }
}
