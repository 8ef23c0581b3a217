/*
 * Binds each shop recommendation row: the brand flags pick the row's background, tag image and
 * title colour, and nested lists show the shop's goods, coupons and tags. The follow label posts a
 * collection request. When that request succeeds, the label's click flips the local collected flag
 * and count, then rebinds every row. The ranking badge opens the ranking screen with a tab index
 * derived from the badge's list type. OrderFiled is shared by every row and passed on to each
 * goods list.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.MustFindShopRankingActivity;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ShopCommendBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<ShopCommendBean, BaseViewHolder> {


    /**
     * Layout position of the row that convert bound most recently, exposed by getmPosition; it
     * follows binding order, not clicks.
     */
    private int mPosition = 0;

    /**
     * List type shared by every row. The value 6 turns off the gold and flagship styling in
     * convert, and the value is handed to each goods adapter. It stays 7 until setOrderFiled is
     * called.
     */
    private int OrderFiled = 7;

    public ShopAdapter(List data) {
        super(R.layout.item_shop, data);

    }

    public int getmPosition() {
        return mPosition;
    }

    /**
     * Only rows bound after this call use the new value; rows already on screen keep their styling
     * until they are rebound.
     */
    public void setOrderFiled(int orderFiled) {
        OrderFiled = orderFiled;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCommendBean item) {

        // Overwritten on every bind, so after a scroll it holds whichever row was bound last.
        mPosition = helper.getLayoutPosition();
        TextView tvFollow = helper.getView(R.id.iv_follow);
        // Both branches set the text and the icon, because a recycled holder would otherwise keep
        // the previous row's follow state.
        if (item.getProductBrandInfo().getIsCollected() == 1) {
            tvFollow.setText("已收藏");
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_shop_follows_a), null, null, null);
        } else {
            tvFollow.setText("收藏");
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_shop_follows), null, null, null);
        }
        LinearLayout layAll = helper.getView(R.id.lay_all);

        // Default tag image; the two brand branches below replace it with the brand's own image,
        // and the plain branch hides it.
        helper.setImageResource(R.id.tv_title_tag, R.mipmap.icon_strength_shop_tag);
        // Gold is checked first, so a brand flagged both gold and flagship gets the image
        // background. Each branch sets the background, the tag visibility and both text colours,
        // so recycled rows carry nothing over.
        if (item.getProductBrandInfo().getIsGoldBrand() == 1&&OrderFiled != 6) {
            //金牌旗舰店品牌，背景设置为图片背景
            Glide.with(mContext)
                    .load(item.getProductBrandInfo().getPowerBrandImg())
                    .into((ImageView) helper.getView(R.id.tv_title_tag));
            layAll.setBackgroundResource(R.mipmap.bg_shop_item);
            helper.getView(R.id.tv_title_tag).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_red_color));

            helper.setTextColor(R.id.tv_delivery_time_limit, ContextCompat.getColor(mContext, R.color.all_red_color));
        } else if (item.getProductBrandInfo().getIsPowerBrand() == 1&&OrderFiled != 6) {
            //旗舰店品牌，背景设置为粉色背景
            Glide.with(mContext)
                    .load(item.getProductBrandInfo().getPowerBrandImg())
                    .into((ImageView) helper.getView(R.id.tv_title_tag));
            layAll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pink));
            helper.getView(R.id.tv_title_tag).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_red_color));

            helper.setTextColor(R.id.tv_delivery_time_limit, ContextCompat.getColor(mContext, R.color.all_red_color));
        } else {
            layAll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            helper.getView(R.id.tv_title_tag).setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text3_color));
            helper.setTextColor(R.id.tv_delivery_time_limit, ContextCompat.getColor(mContext, R.color.all_text3_color));
        }
        helper.getView(R.id.tv_ranking).setVisibility(View.GONE);
        // Zero hours counts as no data. INVISIBLE rather than GONE keeps the slot's space, so rows
        // stay aligned; for example, 24 hours shows 平均发货速度 24h.
        if (item.getBrandDtcInfo() != null && item.getBrandDtcInfo().getDTC30Day_Hours() != 0) {
            helper.getView(R.id.tv_delivery_time_limit).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_delivery_time_limit, "平均发货速度 " + item.getBrandDtcInfo().getDTC30Day_Hours() + "h");
        } else {
            helper.getView(R.id.tv_delivery_time_limit).setVisibility(View.INVISIBLE);
        }

        // Clicks on the whole row are delivered through the adapter's item child click listener.
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getProductBrandInfo().getName()))
                .addOnClickListener(R.id.lay_all);

        helper.setText(R.id.tv_goods_sum, "在售" + item.getProductBrandInfo().getProductCount() + "款");

        // Shows the years between the check-in timestamp and now, both read in the same pattern,
        // followed by 年店.
        helper.setText(R.id.tv_years, XDateUtils.getTimeDeviationYear(XDateUtils.timeStamp(item.getProductBrandInfo().getCheckInDate(), "yyyy-MM-dd HH:mm:ss"), XDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")) + "年店");
        Glide.with(mContext)
                .load(item.getProductBrandInfo().getTheShopIcon())
                .into((ImageView) helper.getView(R.id.iv_tag));

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A fresh three-column layout manager and goods adapter are built on each bind, and the
        // goods adapter is given the shared OrderFiled.
        recyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        ShopGoodsLightAdapter goodsAdapter = new ShopGoodsLightAdapter(item.getProductList(), OrderFiled);
        recyclerView.setAdapter(goodsAdapter);

        RatingBar ratingBar = helper.getView(R.id.rb_shop_score);

        // The score text must parse as a float: "4.5" fills 4.5 stars and shows 4.5. Empty or null
        // text resets the bar to zero stars and blanks the label.
        if (!TextUtils.isEmpty(item.getProductBrandInfo().getCombinedBrandScore())) {
            ratingBar.setRating(Float.valueOf(item.getProductBrandInfo().getCombinedBrandScore()));
            helper.setText(R.id.tv_shop_score, CommonUtilMJF.stringEmpty(item.getProductBrandInfo().getCombinedBrandScore()));
        } else {
            ratingBar.setRating(0);
            helper.setText(R.id.tv_shop_score, "");
        }

        TextView tvRankingList = helper.getView(R.id.tv_ranking_list);
        if (item.getBrandScoreTopInfo()!=null) {
            // Types 8 to 11 each pick a background and icon; any other type keeps whatever the
            // recycled view last had, though the text is still set.
            switch ( item.getBrandScoreTopInfo().getOrderFiled()){
                case 8:
                    tvRankingList.setBackgroundResource(R.drawable.bg_shop_strength_list);
                    tvRankingList.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.icon_shop_strength_list),null,null,null);
                    break;
                case 9:
                    tvRankingList.setBackgroundResource(R.drawable.bg_shop_factory_list);
                    tvRankingList.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.icon_shop_factory_list),null,null,null);

                    break;
                case 10:
                    tvRankingList.setBackgroundResource(R.drawable.bg_shop_repurchase_list);
                    tvRankingList.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.icon_shop_repurchase_list),null,null,null);

                    break;
                case 11:

                    tvRankingList.setBackgroundResource(R.drawable.bg_shop_new_list);
                    tvRankingList.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.icon_shop_new_list),null,null,null);

                    break;
            }
            // For example, type name X with index 3 gives 入选Xtop3  >.
            tvRankingList.setText("入选"+item.getBrandScoreTopInfo().getScoreTypeName()+"top"+item.getBrandScoreTopInfo().getScoreIndex()+"  >");
            tvRankingList.setVisibility(View.VISIBLE);
        }else {
            tvRankingList.setVisibility(View.GONE);
        }


        RecyclerView recyclerViewCoupon = helper.getView(R.id.recycler_view_coupon);

        // In BaseViewHolder, setGone with true shows the coupon block and false removes it; three
        // coupons label it 3个优惠>. Flagship brands get the plural tags adapter.
        if (item.getBrandCouponSimpleList() != null && item.getBrandCouponSimpleList().size() > 0) {
            helper.setText(R.id.tv_coupon, item.getBrandCouponSimpleList().size() + "个优惠>");
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            recyclerViewCoupon.setLayoutManager(layoutManager);
            if (item.getProductBrandInfo().getIsPowerBrand() == 1) {
                recyclerViewCoupon.setAdapter(new ShopDetailsCouponTagsAdapter(item.getBrandCouponSimpleList()));
            } else {
                recyclerViewCoupon.setAdapter(new ShopDetailsCouponTagAdapter(item.getBrandCouponSimpleList()));
            }

            helper.setGone(R.id.lay_coupon, true);
        } else {
            helper.setGone(R.id.lay_coupon, false);
        }
        RecyclerView recyclerViewTag = helper.getView(R.id.recycler_view_tag);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        recyclerViewTag.setLayoutManager(layoutManager);
        // Tags come from converting the brand info, and the 3 is passed straight to the tag
        // adapter.
        recyclerViewTag.setAdapter(new ShopListTagsAdapter(CommonUtilMJF.ShopListTagChange(item.getProductBrandInfo()), 3));


        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it still matches the row
                // if rows moved after binding.
                collection(helper.getLayoutPosition());
            }
        });
        // The badge is only visible when ranking info exists, so getBrandScoreTopInfo is non-null
        // for any click that can reach it.
        tvRankingList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the list type to the ranking screen's tab: 8 to 0, 11 to 1, 9 to 2, 10 to
                // 3; unknown types fall back to 0.
                int index=0;
                switch (item.getBrandScoreTopInfo().getOrderFiled()){
                    case 8:
                        index = 0;
                        break;
                    case 9:
                        index = 2;

                        break;
                    case 10:

                        index = 3;
                        break;
                    case 11:

                        index = 1;
                        break;
                }
                mContext.startActivity(new Intent(mContext, MustFindShopRankingActivity.class)
                        .putExtra("index", index));
            }
        });
    }

    /**
     * Sends the collection request for the brand in the row at position and, on success, flips
     * that row's local collected state; CollectionType is always 1.
     */
    private void collection(int position) {

        HttpParams params = new HttpParams();
        params.put("CollectionType", 1);
        params.put("CollectionId", getData().get(position).getProductBrandInfo().getBid());

        // Tagged with this adapter so that OkGo can cancel the request by that tag.
        OkGo.<BaseResult<Boolean>>post(Api.getUrlFilter("/server/Collection/CollectionAddRequest"))
                .params(params)
                .tag(this)
                .execute(new JsonCallback<BaseResult<Boolean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Boolean>> response) {
                        // The flip relies on the flag as it stood before the request; for example,
                        // collected with count 10 becomes uncollected with count 9.
                        if (getData().get(position).getProductBrandInfo().getIsCollected() == 1) {
                            getData().get(position).getProductBrandInfo().setIsCollected(0);
                            getData().get(position).getProductBrandInfo().setCollectionCount(getData().get(position).getProductBrandInfo().getCollectionCount() - 1);
                        } else {
                            getData().get(position).getProductBrandInfo().setIsCollected(1);
                            getData().get(position).getProductBrandInfo().setCollectionCount(getData().get(position).getProductBrandInfo().getCollectionCount() + 1);
                        }
                        // Rebinds every row so convert redraws the follow label and icon from the
                        // new flag.
                        notifyDataSetChanged();

                    }
                });
    }
}
