/*
 * Lists claimable coupons with a rounded product image and a button whose look and action depend
 * on the claim status. For an unclaimed coupon the button claims it through NetWorkRequest after a
 * login check; for a claimed one it opens ShopDetailsActivity for the coupon's brand, passing the
 * coupon id and a title. A successful claim flips the item's status in place and refreshes the
 * list, so the same button switches to the use action without reloading data.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.ShopDetailsActivity;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewCouponCollectionAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public NewCouponCollectionAdapter(List<CouponBean> data) {
        super(R.layout.item_new_coupon_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // The image is center-cropped first and then given 8-pixel rounded corners on all sides
        // with no margin; the placeholder shows while it loads.
        Glide.with(mContext).load(item.getCouponProdImgUrl()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));

        if (item.getGetStatus() == 0) { //条件：0未领取，1已领取
            helper.getView(R.id.iv_tag).setVisibility(View.GONE);//0立即领取1立即使用（显示已领取）
            helper.setBackgroundRes(R.id.tv_to_use, R.drawable.theme_main_button_r23);
            helper.setText(R.id.tv_to_use, "立即领取");
            helper.setTextColor(R.id.tv_to_use, ContextCompat.getColor(mContext, R.color.white));

            // Unclaimed rows show getGetNumLimit as the claimable count, while claimed rows show
            // 0.
            helper.setText(R.id.tv_sum,"可领:"+item.getGetNumLimit()+"张");
        } else {
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.tv_to_use, R.drawable.bg_fillet_red_hollow_button);
            helper.setText(R.id.tv_to_use, "去使用");
            helper.setTextColor(R.id.tv_to_use, ContextCompat.getColor(mContext, R.color.theme_dominant_color));

            helper.setText(R.id.tv_sum,"可领:0张");

        }

        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getCouponName()));
        helper.setText(R.id.tv_money, item.getTheMoney() + "");
        helper.setText(R.id.tv_explain, "满" + item.getMoneyLimit() + "元可用");

        helper.getView(R.id.tv_to_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read at tap time, not bind time, so once getCoupon sets it to 1
                // the next tap goes to the shop page.
                if (item.getGetStatus() == 0) {
                    // When isLogin returns false, nothing is claimed here.
                    if (CommonUtilMJF.isLogin(mContext)) {
                        getCoupon(item);
                    }
                } else {
                    // The title extra is built from the threshold and amount; for example, a limit
                    // of 100 and an amount of 10 give 满100元减10.
                    mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class).putExtra("id", item.getBrandId())
                            .putExtra("CouponId", item.getCouponId()).putExtra("CouponTitle", "满" + item.getMoneyLimit() + "元减" + item.getTheMoney()));
                }
            }
        });
    }

    /**
     * Only onSuccess is overridden, so the local status changes only when the request succeeds;
     * notifyDataSetChanged then rebinds every row, not just this one.
     */
    private void getCoupon(CouponBean item) {
        //领取优惠券
        NetWorkRequest.getCouponPick(this, 0, item.getSenderType(), item.getCouponId(), new JsonCallback<BaseResult<Boolean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                XToast.toast(mContext, "领取成功");
                item.setGetStatus(1);
                notifyDataSetChanged();
            }
        });
    }
}
