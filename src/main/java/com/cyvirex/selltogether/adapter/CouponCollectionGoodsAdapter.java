/*
 * Binds each coupon-collection row: a product's title, top-rounded image, price and service tags
 * from its product info, plus a claim-or-use button from its coupon info. convert runs on every
 * bind, and when product info is null it blanks the title, price, image and tags so a recycled
 * holder does not keep the previous row's content. Tapping the button does one of two things. It
 * either calls getCoupon, which asks the server to pick the coupon and on success flips the item's
 * received flag and redraws the list, or it opens GoodsDetailsActivity for the product.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.CouponCollectionGoodsBean;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.VerticalImageSpan;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CouponCollectionGoodsAdapter extends BaseQuickAdapter<CouponCollectionGoodsBean, BaseViewHolder> {

    public CouponCollectionGoodsAdapter(List<CouponCollectionGoodsBean> data) {
        super(R.layout.item_coupon_collection_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponCollectionGoodsBean item) {
        // Registers lay_all with BaseQuickAdapter's child-click mechanism, so the row tap is
        // handled by whoever sets the adapter's item child click listener, not here.
        helper.addOnClickListener(R.id.lay_all);

        // Built fresh on every bind so tags from a previously bound item never carry over; it
        // stays empty when product info is null.
        List<HomeTitleBean> homeTitleList = new ArrayList<>();
        RecyclerView recycler_view_tag = helper.getView(R.id.recycler_view_tag);

        if (item.getProductInfo() != null) {
            // Holds at most one marker character: "2" wins over "1" because the fast-send check is
            // only reached when the item is not in cloud storage.
            String str = "";
            if (item.getProductInfo().getIsCloudStorage() == 1) {
                str += "" + 2;
            }else {
                if (item.getProductInfo().getIsSendFast() == 1) {
                    str += "" + 1;
                }
            }
            if (!TextUtils.isEmpty(str)) {
                // The marker is prepended to the product name and then covered by an icon span.
                // Example: isCloudStorage 1 and name "Shirt" give "2Shirt", and the range 0 to 1
                // is drawn as the cloud storage icon.
                SpannableString spannableString = new SpannableString(str + CommonUtilMJF.stringEmpty(item.getProductInfo().getProductName()));
                for (int i = 0, j = str.length(); i < j; i++) {
                    if (TextUtils.equals(str.substring(i, i + 1), "1")) {
                        Drawable vipDrawable = mContext.getResources().getDrawable(R.mipmap.icon_lightnings);
                        //这一步必须要做,否则不会显示.
                        vipDrawable.setBounds(0, 0, vipDrawable.getMinimumWidth(), vipDrawable.getMinimumHeight());
                        spannableString.setSpan(new VerticalImageSpan(vipDrawable), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (TextUtils.equals(str.substring(i, i + 1), "2")) {
                        Drawable vipDrawable2 = mContext.getResources().getDrawable(R.mipmap.icon_cloud_storage);
                        //这一步必须要做,否则不会显示.
                        vipDrawable2.setBounds(0, 0, vipDrawable2.getMinimumWidth(), vipDrawable2.getMinimumHeight());
                        spannableString.setSpan(new VerticalImageSpan(vipDrawable2), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                helper.<TextView>getView(R.id.tv_title).setText(spannableString);
            }else {
                helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getProductInfo().getProductName()));
            }

            // Crops to fill the view first, then rounds only the top corners with radius 10 and
            // margin 0; the default image shows while loading.
            Glide.with(mContext)
                    .load(item.getProductInfo().getImages())
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP)))
                            .placeholder(R.mipmap.bg_img_default))
                    .into((ImageView) helper.getView(R.id.iv_img));

            helper.<TextView>getView(R.id.tv_amount).setText(CommonUtilMJF.decimalSmall(item.getProductInfo().getTakePriceOld()));
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler_view_tag.setLayoutManager(layoutManager);

            if (item.getProductInfo().getIsRefund() == 1) {
                homeTitleList.add(new HomeTitleBean("8天包退"));
            }

            if (item.getProductInfo().getIsOriginalImg() == 1) {
                homeTitleList.add(new HomeTitleBean("原图保证"));
            }

            recycler_view_tag.setAdapter(new GoodsDetailsTagAdapter(homeTitleList));
        }else {
            // Clears the recycled views so a row without product info shows no stale title, price,
            // image or tags.
            helper.setText(R.id.tv_title, "");
            helper.setText(R.id.tv_amount, "");
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_img));
            recycler_view_tag.setAdapter(new GoodsDetailsTagAdapter(homeTitleList));
        }

        if (item.getSpecifyInfo() != null) {
            // receiveCoupon 0 means not yet claimed and shows the red filled "立即领券" button; any
            // other value shows the outlined "去使用" style.
            if (item.getSpecifyInfo().getReceiveCoupon() == 0) {
                helper.setText(R.id.tv_to_use, "立即领券");
                helper.setBackgroundRes(R.id.tv_to_use, R.drawable.layout_red_circular_btn);
                helper.setTextColor(R.id.tv_to_use, ContextCompat.getColor(mContext, R.color.white));
            }else {
                helper.setText(R.id.tv_to_use, "去使用");
                helper.setBackgroundRes(R.id.tv_to_use, R.drawable.theme_weak_null_button_r23);
                helper.setTextColor(R.id.tv_to_use, ContextCompat.getColor(mContext, R.color.theme_dominant_color));
            }
            // Casting to int drops any fractional part, so an amount of 9.9 would show as 9.
            helper.setText(R.id.tv_explain, "" + ((int) item.getSpecifyInfo().getAmount()));
        }
        // A new listener is set on every bind so it captures the current item; it re-reads
        // receiveCoupon at tap time, so it follows a claim made after binding.
        helper.getView(R.id.tv_to_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getSpecifyInfo() != null) {
                    if (item.getSpecifyInfo().getReceiveCoupon() == 0) {
                        // The claim request is sent only when CommonUtilMJF.isLogin returns true;
                        // otherwise nothing is requested here.
                        if (CommonUtilMJF.isLogin(mContext)) {
                            getCoupon(item);
                        }
                    }else {
                        if (item.getProductInfo() != null) {
                            mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getProductInfo().getPro_ID()));
                        }
                    }
                }
            }
        });

    }

    //领取优惠券
    private void getCoupon(final CouponCollectionGoodsBean item) {
        // Passes this adapter, the product's Pro_ID, the constant 1 and the coupon id to
        // NetWorkRequest.getCouponPick; without product info it does nothing.
        if (item.getProductInfo() == null) {
            return;
        }
        NetWorkRequest.getCouponPick(this, item.getProductInfo().getPro_ID(), 1, item.getSpecifyInfo().getId(), new JsonCallback<BaseResult<Boolean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                // On success the item is marked claimed in place and the whole list is redrawn, so
                // convert turns this row's button into the use state and later taps open the
                // product.
                XToast.toast(mContext, "领取成功");
                item.getSpecifyInfo().setReceiveCoupon(1);
                notifyDataSetChanged();
            }
        });
    }
}
