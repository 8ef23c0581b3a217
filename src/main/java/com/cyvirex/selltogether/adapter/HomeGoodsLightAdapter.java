/*
 * Binds product entries into light list rows. Each row loads the product image with center-crop
 * and rounded corners into a square frame sized to a third of the remaining screen width. It hides
 * the divider on the final row and shows a presale badge only for presale items that carry presale
 * data. An image tap opens the product details screen unless jumping was switched off at
 * construction.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeGoodsLightAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Defaults to true, so the one-argument constructor keeps image taps active; only the
     * two-argument constructor can turn them off.
     */
    private boolean isCanJump = true;

    public HomeGoodsLightAdapter(List<GoodsBean> data) {
        super(R.layout.item_goods_light, data);
    }

    public HomeGoodsLightAdapter(List<GoodsBean> data,boolean isCanJump) {
        super(R.layout.item_goods_light, data);
        this.isCanJump=isCanJump;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean item) {
        Glide.with(mContext)
                .load(item.getImages())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img));
        // Reset to visible first because holders are recycled; a holder that last showed the final
        // row would otherwise keep its divider hidden.
        helper.getView(R.id.line).setVisibility(View.VISIBLE);
        if (helper.getLayoutPosition() >= getData().size() - 1) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        }
        FrameLayout layImg = (FrameLayout) helper.getView(R.id.lay_img);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) layImg.getLayoutParams();
        // Width and height get one value so the frame is square; for example a 1080 px screen with
        // dip2px returning 414 gives (1080 - 414) / 3 = 222 px, and integer division drops any
        // remainder.
        param.width = param.height = (CommonUtilMJF.getScreenWidth(mContext) - CommonUtilMJF.dip2px(mContext, 46 * 3)) / 3;
        layImg.setLayoutParams(param);
        // The badge needs both the flag equal to 1 and non-null presale data; every other case
        // hides it, which also clears the badge on recycled holders.
        if (item.getIsPresell() == 1) {
            if (item.getProductPresell() != null) {
                helper.getView(R.id.tv_sale).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.tv_sale).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_sale).setVisibility(View.GONE);
        }
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the flag false the listener is still attached, but a tap does nothing.
                if (isCanJump){
                    mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getPro_ID()));
                }
            }
        });
    }
}
