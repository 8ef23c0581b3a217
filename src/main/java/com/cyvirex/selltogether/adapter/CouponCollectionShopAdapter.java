/*
 * Binds each shop coupon row: the shop name, how many years it has been open, service tags, a
 * horizontal strip of its products and the coupon's amount and spend threshold. The received flag
 * chooses both the button style and the row background. Tapping the button does one of two things.
 * It either claims the coupon through getCoupon, which on success sets received to 1 and redraws
 * the list, or it opens ShopDetailsActivity with the shop id and coupon details.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.ShopDetailsActivity;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.CouponCollectionShopBean;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class CouponCollectionShopAdapter extends BaseQuickAdapter<CouponCollectionShopBean, BaseViewHolder> {

    public CouponCollectionShopAdapter(List<CouponCollectionShopBean> data) {
        super(R.layout.item_coupon_collection_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponCollectionShopBean item) {

        // Rebuilt per bind so tags never leak between recycled rows; up to four tags can be added.
        List<HomeTitleBean> homeTitleList = new ArrayList<>();
        RecyclerView recycler_view_tag = helper.getView(R.id.recycler_view_tag);
        if (item.getProductBrandInfo() != null) {
            helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getProductBrandInfo().getName()));

            // checkInDate and the current time both use the pattern "yyyy-MM-dd HH:mm:ss" and are
            // passed to XDateUtils.getTimeDeviationYear; its result gets the suffix "年店".
            helper.setText(R.id.tv_years, XDateUtils.getTimeDeviationYear(XDateUtils.timeStamp(item.getProductBrandInfo().getCheckInDate(), "yyyy-MM-dd HH:mm:ss"), XDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")) + "年店");

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler_view_tag.setLayoutManager(layoutManager);

            if (item.getProductBrandInfo().getIsPowerBrand() == 1) {
                homeTitleList.add(new HomeTitleBean("实力商家"));
            }

            if (item.getProductBrandInfo().getIsRefund() == 1) {
                homeTitleList.add(new HomeTitleBean("8天包退"));
            }

            if (item.getProductBrandInfo().getIsFactory() == 1) {
                homeTitleList.add(new HomeTitleBean("工厂认证"));
            }
            if (item.getProductBrandInfo().getIsOriginalImg() == 1) {
                homeTitleList.add(new HomeTitleBean("原图保证"));
            }
            recycler_view_tag.setAdapter(new GoodsDetailsTagAdapter(homeTitleList));
        }else {
            // Clears title, years and tags so a row without brand info shows nothing stale.
            helper.setText(R.id.tv_title, "");
            helper.setText(R.id.tv_years, "");
            recycler_view_tag.setAdapter(new GoodsDetailsTagAdapter(homeTitleList));
        }

        // The product strip gets a new CouponCollectionShopGoodsLightAdapter over this item's
        // product list on every bind, whether or not brand info is present.
        RecyclerView rv_shop_search_goods = helper.getView(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_shop_search_goods.setLayoutManager(layoutManager);
        rv_shop_search_goods.setAdapter(new CouponCollectionShopGoodsLightAdapter(item.getProductList()));

        // received 0 means unclaimed, with the red button and the unused background; any other
        // value switches both to the claimed look.
        if (item.getReceived() == 0) {
            helper.setText(R.id.tv_to_use, "立即领券");
            helper.setBackgroundRes(R.id.tv_to_use, R.drawable.layout_red_circular_btn);
            helper.setTextColor(R.id.tv_to_use, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundRes(R.id.lay_bg, R.mipmap.icon_coupon_collection_shop_use);
        }else {
            helper.setText(R.id.tv_to_use, "去使用");
            helper.setBackgroundRes(R.id.tv_to_use, R.drawable.theme_weak_null_button_r23);
            helper.setTextColor(R.id.tv_to_use, ContextCompat.getColor(mContext, R.color.theme_dominant_color));
            helper.setBackgroundRes(R.id.lay_bg, R.mipmap.icon_coupon_collection_shop_used);
        }
        // Casting to int drops any fraction, e.g. an amount of 20.5 would show as 20 and a limit
        // of 199.9 as 199.
        helper.setText(R.id.tv_money, "" + ((int) item.getAmount()));
        helper.setText(R.id.tv_explain, "满" + ((int) item.getAmountLimit()) + "元可用");

        helper.getView(R.id.tv_to_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens without brand info, which also keeps getCoupon from reading a
                // missing shop id.
                if (item.getProductBrandInfo() != null) {
                    if (item.getReceived() == 0) {
                        if (CommonUtilMJF.isLogin(mContext)) {
                            getCoupon(item);
                        }
                    }else {
                        // The CouponTitle extra concatenates amountLimit and amount without the
                        // int cast used on the labels above.
                        mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class).putExtra("id", item.getProductBrandInfo().getBid()).putExtra("CouponId", item.getCouponId()).putExtra("CouponTitle", "满" + item.getAmountLimit() + "元减" + item.getAmount()));
                    }
                }
            }
        });

    }

    //领取优惠券
    private void getCoupon(final CouponCollectionShopBean item) {
        // Sends the shop's Bid, the constant 1 and the coupon id; it is only called from the click
        // handler after that handler has checked brand info.
        NetWorkRequest.getCouponPick(this, item.getProductBrandInfo().getBid(), 1, item.getCouponId(), new JsonCallback<BaseResult<Boolean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                // Marks the coupon received in place and redraws all rows so this one switches to
                // the claimed look.
                XToast.toast(mContext, "领取成功");
                item.setReceived(1);
                notifyDataSetChanged();
            }
        });
    }
}
