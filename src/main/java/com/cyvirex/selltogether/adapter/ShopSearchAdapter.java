/*
 * Binds one shop row in a shop search or ranking list: collected state, brand styling, rank
 * badges, average delivery speed, store age, rating, ranking-list label, coupon tags, shop tags
 * and a nested product grid. The display mode in OrderFiled changes several branches, so it must
 * be set before the rows are bound. The follow button calls collection, which posts a toggle
 * request and, on success, flips the item's local collected flag and count and then rebinds every
 * row. The ranking label opens MustFindShopRankingActivity on the tab that matches the item's
 * ranking type.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class ShopSearchAdapter extends BaseQuickAdapter<ShopCommendBean, BaseViewHolder> {

    /**
     * Overwritten with the layout position of whichever row was bound last, so getmPosition
     * reports that row and not a selected or clicked one.
     */
    private int mPosition = 0;
    /**
     * Display mode read on every bind and passed to each nested product adapter. A value of 6
     * shows rank badges and turns off power-brand styling, 7 shows hot-top icons on the first
     * three rows, and the default 0 shows neither.
     */
    private int OrderFiled = 0;

    public ShopSearchAdapter(@Nullable List<ShopCommendBean> data) {
        super(R.layout.item_shop_search, data);
    }

    public int getmPosition() {
        return mPosition;
    }

    /**
     * Only stores the value; rows already on screen keep their old styling until they are rebound.
     */
    public void setOrderFiled(int orderFiled) {
        OrderFiled = orderFiled;
    }

    @Override

    protected void convert(final BaseViewHolder helper, final ShopCommendBean item) {
        mPosition = helper.getLayoutPosition();
        TextView iv_follow = helper.getView(R.id.iv_follow);
        // Only the value 1 counts as collected and shows the collected text and filled icon; any
        // other value shows the plain follow state.
        if (item.getProductBrandInfo().getIsCollected() == 1) {
            iv_follow.setText("已收藏");
            iv_follow.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_shop_follows_a), null, null, null);
        } else {
            iv_follow.setText("收藏");
            iv_follow.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_shop_follows), null, null, null);
        }
        LinearLayout lay_all = helper.getView(R.id.lay_all);
        // Resets the tag image on each bind because views are recycled; the power-brand branch may
        // replace it with a loaded image and ranking mode with a medal.
        helper.setImageResource(R.id.tv_title_tag, R.mipmap.icon_strength_shop_tag);
        // Brand styling needs both the power flag and a mode other than 6, because ranking mode
        // reuses the tag view for medals. For example, a power brand at position 0 in mode 6 gets
        // a white background, grey title and the first-place medal.
        if (item.getProductBrandInfo().getIsPowerBrand() == 1&&OrderFiled!=6) {
            Glide.with(mContext).load(item.getProductBrandInfo().getPowerBrandImg()).into((ImageView) helper.getView(R.id.tv_title_tag));
            lay_all.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pink));
            helper.getView(R.id.tv_title_tag).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_red_color));
            helper.setTextColor(R.id.tv_delivery_time_limit, ContextCompat.getColor(mContext, R.color.all_red_color));
        } else {
            lay_all.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            helper.getView(R.id.tv_title_tag).setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text3_color));
            helper.setTextColor(R.id.tv_delivery_time_limit, ContextCompat.getColor(mContext, R.color.all_text3_color));
        }
        // Hidden first so a recycled row never keeps an old number; only ranking mode at position
        // 3 or later shows it again.
        helper.getView(R.id.tv_ranking).setVisibility(View.GONE);
        if(OrderFiled==6){
            //排行榜排名
            switch (helper.getLayoutPosition()) {
                case 0:
                    helper.setImageResource(R.id.tv_title_tag, R.mipmap.icon_shop_ranking1);
                    helper.getView(R.id.tv_title_tag).setVisibility(View.VISIBLE);
                    break;
                case 1:
                    helper.setImageResource(R.id.tv_title_tag, R.mipmap.icon_shop_ranking2);
                    helper.getView(R.id.tv_title_tag).setVisibility(View.VISIBLE);
                    break;
                case 2:
                    helper.setImageResource(R.id.tv_title_tag, R.mipmap.icon_shop_ranking3);
                    helper.getView(R.id.tv_title_tag).setVisibility(View.VISIBLE);
                    break;
                default:
                    helper.setText(R.id.tv_ranking, "" + (helper.getLayoutPosition() + 1));
                    helper.getView(R.id.tv_ranking).setVisibility(View.VISIBLE);
            }
        }
        //当发货时间大于0小时才会显示
        if (item.getBrandDtcInfo() != null && item.getBrandDtcInfo().getDTC30Day_Hours() != 0) {
            helper.getView(R.id.tv_delivery_time_limit).setVisibility(View.VISIBLE);
            // A value of 24 hours, for example, is shown as "平均发货速度 24h".
            helper.setText(R.id.tv_delivery_time_limit, "平均发货速度 " + item.getBrandDtcInfo().getDTC30Day_Hours() + "h");
        } else {
            // INVISIBLE rather than GONE keeps the view's space, so the row layout stays the same
            // with or without a delivery time.
            helper.getView(R.id.tv_delivery_time_limit).setVisibility(View.INVISIBLE);
        }
        // lay_all is registered as a child click, which BaseQuickAdapter reports to the item-child
        // click listener set by the screen that owns this adapter.
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getProductBrandInfo().getName())).
                addOnClickListener(R.id.lay_all);
        helper.setText(R.id.tv_goods_sum, "在售" + item.getProductBrandInfo().getProductCount() + "款");
        // The check-in date and the current time are both handled with the same "yyyy-MM-dd
        // HH:mm:ss" pattern before XDateUtils works out the year difference, which is shown with
        // the "年店" suffix.
        helper.setText(R.id.tv_years, XDateUtils.getTimeDeviationYear(XDateUtils.timeStamp(item.getProductBrandInfo().getCheckInDate(), "yyyy-MM-dd HH:mm:ss"),
                XDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")) + "年店");
        Glide.with(mContext).load(item.getProductBrandInfo().getTheShopIcon()).into((ImageView) helper.getView(R.id.iv_tag));
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A new three-column layout manager and product adapter are created on every bind, so the
        // nested grid always shows the current item's product list and the current mode.
        recyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        ShopGoodsLightAdapter shopGoodsAdapter = new ShopGoodsLightAdapter(item.getProductList(),OrderFiled);
        recyclerView.setAdapter(shopGoodsAdapter);
        RatingBar ratingBar = helper.getView(R.id.rb_shop_score);
        // An empty or null score sets the rating to 0. Otherwise the string is parsed as a float,
        // so "4.5" gives four and a half stars, and the same text is shown next to the stars.
        if (!TextUtils.isEmpty(item.getProductBrandInfo().getCombinedBrandScore())) {
            ratingBar.setRating(Float.parseFloat(item.getProductBrandInfo().getCombinedBrandScore()));
            helper.setText(R.id.tv_shop_score, CommonUtilMJF.stringEmpty(item.getProductBrandInfo().getCombinedBrandScore()));
        } else {
            ratingBar.setRating(0);
            helper.setText(R.id.tv_shop_score, CommonUtilMJF.stringEmpty(item.getProductBrandInfo().getCombinedBrandScore()));
        }
        TextView tv_ranking_list =helper.getView(R.id.tv_ranking_list);
        if (item.getBrandScoreTopInfo() != null) {
            // Types 8 to 11 each pick their own background and left icon. Any other type changes
            // neither, but the label text is still set and shown.
            switch (item.getBrandScoreTopInfo().getOrderFiled()) {
                case 8:
                    tv_ranking_list.setBackgroundResource(R.drawable.bg_shop_strength_list);
                    tv_ranking_list.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.icon_shop_strength_list),null,null,null);
                    break;
                case 9:
                    tv_ranking_list.setBackgroundResource(R.drawable.bg_shop_factory_list);
                    tv_ranking_list.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.icon_shop_factory_list),null,null,null);
                    break;
                case 10:
                    tv_ranking_list.setBackgroundResource(R.drawable.bg_shop_repurchase_list);
                    tv_ranking_list.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.icon_shop_repurchase_list),null,null,null);
                    break;
                case 11:
                    tv_ranking_list.setBackgroundResource(R.drawable.bg_shop_new_list);
                    tv_ranking_list.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.icon_shop_new_list),null,null,null);
                    break;
            }
            // For example, a type name T and index 3 give "入选Ttop3  >".
            tv_ranking_list.setText( "入选" + item.getBrandScoreTopInfo().getScoreTypeName() + "top" + item.getBrandScoreTopInfo().getScoreIndex() + "  >");
            tv_ranking_list.setVisibility(View.VISIBLE);
        } else {
            tv_ranking_list.setVisibility(View.GONE);
        }

        RecyclerView recyclerViewCoupon = helper.getView(R.id.recycler_view_coupon);
        // The coupon row appears only when the list is non-empty, and its label shows the count,
        // so two coupons show "2个优惠>". In BaseViewHolder the boolean passed to setGone means
        // visible, so true shows lay_coupon.
        if (item.getBrandCouponSimpleList() != null && item.getBrandCouponSimpleList().size() > 0) {
            helper.setText(R.id.tv_coupon, item.getBrandCouponSimpleList().size() + "个优惠>");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewCoupon.setLayoutManager(linearLayoutManager);
            // The coupon adapter depends only on the power flag, unlike the brand styling above,
            // which also checks the display mode.
            if (item.getProductBrandInfo().getIsPowerBrand() == 1) {
                ShopDetailsCouponTagsAdapter shopListTagsAdapter = new ShopDetailsCouponTagsAdapter(item.getBrandCouponSimpleList());
                recyclerViewCoupon.setAdapter(shopListTagsAdapter);
            } else {
                ShopDetailsCouponTagAdapter shopListTagsAdapter = new ShopDetailsCouponTagAdapter(item.getBrandCouponSimpleList());
                recyclerViewCoupon.setAdapter(shopListTagsAdapter);
            }
            helper.setGone(R.id.lay_coupon, true);
        } else {
            helper.setGone(R.id.lay_coupon, false);
        }
        ImageView iv_hot_top = helper.getView(R.id.iv_hot_top);
        // Mode 7 gives the first three positions their hot-top icons; every other position, and
        // every other mode, hides the icon.
        if (OrderFiled == 7) {
            //排行榜排名
            if (helper.getLayoutPosition() == 0) {
                iv_hot_top.setImageResource(R.mipmap.home_shop_hot_top1);
                iv_hot_top.setVisibility(View.VISIBLE);
            }else if (helper.getLayoutPosition() == 1) {
                iv_hot_top.setImageResource(R.mipmap.home_shop_hot_top2);
                iv_hot_top.setVisibility(View.VISIBLE);
            }else if (helper.getLayoutPosition() == 2) {
                iv_hot_top.setImageResource(R.mipmap.home_shop_hot_top3);
                iv_hot_top.setVisibility(View.VISIBLE);
            }else {
                iv_hot_top.setVisibility(View.GONE);
            }
        } else {
            iv_hot_top.setVisibility(View.GONE);
        }

        RecyclerView recyclerViewTag = helper.getView(R.id.recycler_view_tag);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTag.setLayoutManager(linearLayoutManager);
        // The shop tags come from CommonUtilMJF.ShopListTagChange applied to the brand info, and
        // the adapter is built with the argument 3.
        ShopListTagsAdapter shopListTagsAdapter = new ShopListTagsAdapter(CommonUtilMJF.ShopListTagChange(item.getProductBrandInfo()), 3);
        recyclerViewTag.setAdapter(shopListTagsAdapter);

        iv_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the layout position when the click happens, not when the row was bound, so
                // the request targets the row's current place in getData().
                collection(helper.getLayoutPosition());
            }
        });
        tv_ranking_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Maps the ranking type to a tab index for the ranking screen: 8 goes to 0, 11 to
                // 1, 9 to 2 and 10 to 3. Any other type keeps 0. The index is sent as the "index"
                // extra.
                int pos = 0;
                switch (item.getBrandScoreTopInfo().getOrderFiled()) {
                    case 8:
                        pos = 0;
                        break;
                    case 9:
                        pos = 2;
                        break;
                    case 10:
                        pos = 3;
                        break;
                    case 11:
                        pos = 1;
                        break;
                }
                mContext.startActivity(new Intent(mContext, MustFindShopRankingActivity.class).putExtra("index", pos));
            }
        });
    }

    //收藏或取消收藏店铺，成功后切换本地收藏状态和收藏数
    private void collection(final int position) {
        // The same request with CollectionType 1 and the brand's Bid is sent both to collect and
        // to uncollect. Tagging it with this adapter lets OkGo cancel it by tag.
        HttpParams httpParams = new HttpParams();
        httpParams.put("CollectionType", 1);
        httpParams.put("CollectionId", getData().get(position).getProductBrandInfo().getBid());
        PostRequest<BaseResult<Boolean>> request = OkGo.<BaseResult<Boolean>>post(Api.getUrlFilter("/server/Collection/CollectionAddRequest")).params(httpParams).tag(this);
        request.execute(new JsonCallback<BaseResult<Boolean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                // The new state comes from flipping the local flag, not from the response body.
                // For example, collected 1 with count 10 becomes 0 with count 9.
                // notifyDataSetChanged then rebinds every row, so the follow text and icon update.
                if (getData().get(position).getProductBrandInfo().getIsCollected() == 1) {
                    getData().get(position).getProductBrandInfo().setIsCollected(0);
                    getData().get(position).getProductBrandInfo().setCollectionCount(getData().get(position).getProductBrandInfo().getCollectionCount() - 1);
                } else {
                    getData().get(position).getProductBrandInfo().setIsCollected(1);
                    getData().get(position).getProductBrandInfo().setCollectionCount(getData().get(position).getProductBrandInfo().getCollectionCount() + 1);
                }
                notifyDataSetChanged();
            }
        });
    }

}
