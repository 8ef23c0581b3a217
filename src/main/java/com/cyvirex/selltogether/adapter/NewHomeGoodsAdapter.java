/*
 * Binds a mixed home feed of goods cards, a buyer-zone banner with a horizontal goods strip, brand
 * shop cards and a recommendation-title row into RecyclerView rows. convert dispatches on the
 * row's view type, and each branch fills views from the matching part of the NewHomeGoodsBean
 * (goods, H5 or shop data). Click handlers on goods cards change fields of the bound bean and then
 * call notifyItemChanged, so the change shows up when convert runs again for that row. Goods cards
 * also start OkGo requests whose callbacks write results into the bean and refresh the row. Only
 * one goods card's upload panel is open at a time, tracked in the global
 * Constant.OPEN_UPLOAD_POSITION as an adapter position that includes header rows, so data indexes
 * are found by subtracting getHeaderLayoutCount().
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsRankingActivity;
import com.cyvirex.selltogether.activity.MustFindShopRankingActivity;
import com.cyvirex.selltogether.activity.PictureSearchActivity;
import com.cyvirex.selltogether.activity.ShopDetailsActivity;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.GoodsCollectionStateBean;
import com.cyvirex.selltogether.bean.NewHomeGoodsBean;
import com.cyvirex.selltogether.bean.OneClickUploadTipsBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.QuickUploadDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.cyvirex.selltogether.view.VerticalImageSpan;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 主页商品适配器
 */
public class NewHomeGoodsAdapter extends BaseMultiItemQuickAdapter<NewHomeGoodsBean, BaseViewHolder> {

    /**
     * Layout position of the row that convert bound most recently. Rows can bind out of order
     * while scrolling, so this is not necessarily a visible or selected row.
     */
    private int mPosition = 0;
    /**
     * When true, shop rows at layout positions 0, 1 and 2 get the top-three badge images. It
     * changes only through setShowShopRanking, which rebinds every row.
     */
    private boolean isShowShopRanking = false;

    /**
     * Optional listener told the layout position of each row as it is bound. It can be assigned
     * directly or through setOnCallBackListener, and it may stay null.
     */
    public OnCallBack callBack;

    /**
     * Builds the adapter over the given feed list. Each bean's type picks one of the layouts
     * registered below.
     */
    public NewHomeGoodsAdapter(List<NewHomeGoodsBean> data) {
        super(data);

        // Maps each item type to its row layout. TYPE_GOODS_RECOMMEND_TITLE is registered, but
        // convert has no case for it, so that row shows its layout exactly as inflated.
        addItemType(NewHomeGoodsBean.TYPE_DEFAULT, R.layout.item_goods_grid);
        addItemType(NewHomeGoodsBean.TYPE_H5, R.layout.item_buyer_zone);//首页买手专区
        addItemType(NewHomeGoodsBean.TYPE_SHOP, R.layout.item_shop);//首页品牌商家
        addItemType(NewHomeGoodsBean.TYPE_GOODS_RECOMMEND_TITLE, R.layout.item_must_find_shop_ranking_goods_recommend);
        // Clears the global open-upload-panel position. Otherwise the first open click on this
        // adapter would try to close a row from an earlier list that held the same position.
        Constant.OPEN_UPLOAD_POSITION = -1;
    }

    /**
     * Switches the shop ranking badges on or off and rebinds all rows so the badges update at
     * once.
     */
    public void setShowShopRanking(boolean isShowShopRanking) {
        this.isShowShopRanking = isShowShopRanking;
        notifyDataSetChanged();
    }

    /**
     * Returns the layout position recorded by the last convert call, including header rows.
     */
    public int getPosition() {
        return mPosition;
    }

    /**
     * Fills one row. Goods cards get price, tag and upload-panel state plus their click handlers.
     * The buyer zone gets a scaled banner and a goods strip. Shop cards get branding, score,
     * coupons and ranking links. Click listeners are set again on every bind, so they always
     * capture the current item and holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewHomeGoodsBean item) {
        // Recorded before the type switch, so it is updated for every row kind.
        mPosition = helper.getLayoutPosition();
        // The listener runs on every bind, including the rebinds caused by notifyItemChanged
        // inside this adapter.
        if (callBack != null) {
            callBack.onCallBack(helper.getLayoutPosition());
        }
        switch (helper.getItemViewType()) {
            case NewHomeGoodsBean.TYPE_DEFAULT:
                CardView cardView = (CardView) helper.getView(R.id.cardView);
                // Both spacer views are hidden first. Then one is shown by position parity: even
                // positions show the end spacer and odd positions show the start spacer, so the
                // two grid columns get spacing on opposite sides. In BaseViewHolder, setGone with
                // true shows a view and false hides it.
                helper.setGone(R.id.new_seat_start, false);
                helper.setGone(R.id.new_seat_end, false);
                if (helper.getLayoutPosition() % 2 == 0) {
                    helper.setGone(R.id.new_seat_end, true);
                } else {
                    helper.setGone(R.id.new_seat_start, true);
                }

                // Sets a 6dp margin on all four sides of the card each time the row is bound.
                LinearLayout.LayoutParams mL = (LinearLayout.LayoutParams) cardView.getLayoutParams();
                mL.setMargins(CommonUtilMJF.dip2px(mContext, 6), CommonUtilMJF.dip2px(mContext, 6),
                        CommonUtilMJF.dip2px(mContext, 6), CommonUtilMJF.dip2px(mContext, 6));
                cardView.setLayoutParams(mL);

                // Taps on the whole card are not handled here. They go to the adapter's item-child
                // click listener, which is registered elsewhere.
                helper.addOnClickListener(R.id.lay_all);

                // Builds a string with one marker character per badge, and each marker is later
                // replaced by an icon placed before the title. Cloud storage ("2") takes
                // precedence over fast shipping ("1"), so at most one of the two appears. Special
                // offer ("3") and closeouts ("4") are added independently.
                String lightnings = "";
                if (item.getGoodsData().getIsCloudStorage() == 1) {//云仓
                    lightnings += "" + "2";
                } else if (item.getGoodsData().getIsSendFast() == 1) {//极速发货
                    lightnings += "" + "1";
                }
                if (item.getGoodsData().getIsSpecialOffer() == 1) {//特价专供
                    lightnings += "3";
                }
                if (item.getGoodsData().getIsCloseouts() == 1) {
                    lightnings += "4";
                }

                if (!TextUtils.isEmpty(lightnings)) {
                    // Markers are joined to the title in one SpannableString. For a cloud-storage,
                    // special-offer item named "Coat" the text is "23Coat": index 0 gets the cloud
                    // icon, index 1 gets the special-offer icon, and the title text keeps indexes
                    // 2 onward.
                    SpannableString builder = new SpannableString(lightnings + CommonUtilMJF.stringEmpty(item.getGoodsData().getProductName()));
                    int length = lightnings.length();
                    // Each marker index gets an ImageSpan covering exactly one character. The
                    // drawable bounds are set to its minimum size, because a span draws nothing
                    // until its drawable has bounds.
                    for (int i = 0; i < length; i++) {
                        if (TextUtils.equals(lightnings.substring(i, i + 1), "1")) {
                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_lightnings);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            VerticalImageSpan span = new VerticalImageSpan(drawable);
                            builder.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if (TextUtils.equals(lightnings.substring(i, i + 1), "2")) {
                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_cloud_storage);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            VerticalImageSpan span = new VerticalImageSpan(drawable);
                            builder.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if (TextUtils.equals(lightnings.substring(i, i + 1), "3")) {
                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_special_offer);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            VerticalImageSpan span = new VerticalImageSpan(drawable);
                            builder.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if (TextUtils.equals(lightnings.substring(i, i + 1), "4")) {
                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_closeouts);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            VerticalImageSpan span = new VerticalImageSpan(drawable);
                            builder.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    TextView tv_intro = helper.getView(R.id.tv_title);
                    tv_intro.setText(builder);
                } else {
                    // With no badges, the title is set as plain text, which also drops any spans
                    // left on a recycled view.
                    helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getGoodsData().getProductName()));
                }

                // The subtitle falls back to the product name when keywords are empty.
                String subtitle = CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getGoodsData().getKeywords())
                        ? item.getGoodsData().getProductName() : item.getGoodsData().getKeywords());
                // Uses the same cloud-storage-over-fast-shipping rule as the title, but with its
                // own marker characters "0" and "1" and different icon drawables for the subtitle
                // line.
                String labelTag = "";
                if (item.getGoodsData().getIsCloudStorage() == 1) {//云仓
                    labelTag += "" + "0";
                } else if (item.getGoodsData().getIsSendFast() == 1) {//极速发货
                    labelTag += "" + "1";
                }

                if (!TextUtils.isEmpty(labelTag)) {
                    SpannableString builder2 = new SpannableString(labelTag + subtitle);
                    int length2 = labelTag.length();
                    for (int i = 0; i < length2; i++) {
                        if (TextUtils.equals(labelTag.substring(i, i + 1), "0")) {
                            Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning);
                            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                            VerticalImageSpan span2 = new VerticalImageSpan(drawable2);
                            builder2.setSpan(span2, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        if (TextUtils.equals(labelTag.substring(i, i + 1), "1")) {
                            Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning48);
                            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                            VerticalImageSpan span2 = new VerticalImageSpan(drawable2);
                            builder2.setSpan(span2, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    TextView tv_subtitle = helper.getView(R.id.tv_new_subtitle);
                    tv_subtitle.setText(builder2);
                } else {
                    helper.setText(R.id.tv_new_subtitle, subtitle);
                }

                helper.setText(R.id.tv_subtitle, CommonUtilMJF.stringEmpty(item.getGoodsData().getKeywords()));
                TextView tv_original_price = helper.getView(R.id.tv_original_price);
                // Strike-through and anti-alias are set together as paint flags. This replaces all
                // earlier flags on the view, so the strike is set again on each bind.
                tv_original_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tv_original_price.setText("¥" + CommonUtilMJF.decimalSmall(item.getGoodsData().getSalePrice()));
                // "#.#" keeps at most one decimal and drops a trailing zero: 7.0 shows as "7折" and
                // 6.5 as "6.5折".
                helper.setText(R.id.tv_discount, new DecimalFormat("#.#").format(item.getGoodsData().getDiscount()) + "折");

                TextView tv_amount = helper.getView(R.id.tv_amount);
                TextView tv_new_amount = helper.getView(R.id.tv_new_amount);
                // The business status strip shows only when business info exists and its status is
                // nonzero. Its background color comes from the status code, and its text is the
                // status name in brackets followed by the cause.
                if (item.getGoodsData().getProductBusinessInfo() != null) {
                    if (item.getGoodsData().getProductBusinessInfo().getBusinessStatus() != 0) {
                        helper.getView(R.id.lay_tag).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_sale).setVisibility(View.VISIBLE);
                        helper.setBackgroundColor(R.id.tv_sale, ContextCompat.getColor(mContext, CommonUtilMJF.getGoodsStateColor(
                                item.getGoodsData().getProductBusinessInfo().getBusinessStatus())));
                        helper.setText(R.id.tv_sale, "【" + CommonUtilMJF.stringEmpty(item.getGoodsData().getProductBusinessInfo().getBusinessStatusName()) + "】" +
                                CommonUtilMJF.stringEmpty(item.getGoodsData().getProductBusinessInfo().getBusinessCause()));
                    } else {
                        helper.getView(R.id.lay_tag).setVisibility(View.GONE);
                        helper.getView(R.id.tv_sale).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.lay_tag).setVisibility(View.GONE);
                    helper.getView(R.id.tv_sale).setVisibility(View.GONE);
                }

                // The ranking line is shown only when ranking info exists and the status strip was
                // just hidden, so a status message always wins over a ranking.
                if (item.getGoodsData().getOtherInfo() != null && helper.getView(R.id.lay_tag).getVisibility() == View.GONE) {
                    helper.setGone(R.id.lay_ranking, true);
                    helper.setText(R.id.tv_ranking, "「" + item.getGoodsData().getOtherInfo().getRankListTitle() + "」");
                    helper.setText(R.id.tv_ranking_num, "第" + item.getGoodsData().getOtherInfo().getRankValue() + "名");
                } else {
                    helper.setGone(R.id.lay_ranking, false);
                }

                ImageView iv_activity_tag = helper.getView(R.id.iv_activity_tag);
                // The activity tag image appears only when neither the status strip nor the
                // ranking line is visible. Together with the branches above, this gives the order
                // status, then ranking, then activity tag.
                if (item.getGoodsData().getActivityProductInfo() != null
                        && helper.getView(R.id.lay_tag).getVisibility() == View.GONE
                        && helper.getView(R.id.lay_ranking).getVisibility() == View.GONE) {
                    Glide.with(mContext).load(item.getGoodsData().getActivityProductInfo().getNormalListDoublePhoneIcon()).into(iv_activity_tag);
                    helper.setGone(R.id.lay_time, false);
                    iv_activity_tag.setVisibility(View.VISIBLE);
                } else {
                    helper.setGone(R.id.lay_time, false);
                    iv_activity_tag.setVisibility(View.GONE);
                }

                // Both video icons are reset first. For a video item, iv_videos is used when any
                // of the three tag rows is visible, and iv_video when none is.
                helper.getView(R.id.iv_video).setVisibility(View.GONE);
                helper.getView(R.id.iv_videos).setVisibility(View.GONE);
                if (item.getGoodsData().getIsVideo() == 1) {
                    if (helper.getView(R.id.lay_tag).getVisibility() == View.VISIBLE
                            || iv_activity_tag.getVisibility() == View.VISIBLE
                            || helper.getView(R.id.lay_ranking).getVisibility() == View.VISIBLE) {
                        helper.getView(R.id.iv_videos).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.iv_video).setVisibility(View.VISIBLE);
                    }
                } else {
                    helper.getView(R.id.iv_video).setVisibility(View.GONE);
                    helper.getView(R.id.iv_videos).setVisibility(View.GONE);
                }

                helper.setText(R.id.tv_group_number, CommonUtilMJF.changeGroupSaleNum(item.getGoodsData().getGroupSaleNum()));

                ImageView iv_activity_goods = helper.getView(R.id.iv_activity_left);
                // The left activity tag image loads only when a tag image URL is present.
                // Otherwise it is hidden, so a recycled card does not show another item's tag.
                if (!TextUtils.isEmpty(item.getGoodsData().getTagImages())) {
                    Glide.with(mContext).load(item.getGoodsData().getTagImages()).into(iv_activity_goods);
                    iv_activity_goods.setVisibility(View.VISIBLE);
                } else {
                    iv_activity_goods.setVisibility(View.GONE);
                }

                helper.getView(R.id.tv_amount_tag).setVisibility(View.VISIBLE);
                helper.getView(R.id.recycler_view_tag).setVisibility(View.VISIBLE);

                // Both price views show the take price, formatted by decimalSmall.
                tv_amount.setText(CommonUtilMJF.decimalSmall(item.getGoodsData().getTakePrice()));
                tv_new_amount.setText(CommonUtilMJF.decimalSmall(item.getGoodsData().getTakePrice()));
                helper.setText(R.id.tv_vip_hint, "Lv" + item.getGoodsData().getVipLevelShow() + "可见");

                // The member price shows only if the user's stored VIP level is at least the
                // item's required level. For example, a user at level 2 viewing an item with
                // required level 3 sees "Lv3可见" instead of the price.
                if (SPUtils.getUserVipLevel(mContext) >= item.getGoodsData().getVipLevelShow()) {
                    helper.setGone(R.id.tv_new_amount_tag, true);
                    helper.setGone(R.id.tv_new_amount, true);
                    helper.setGone(R.id.tv_vip_hint, false);
                } else {
                    helper.setGone(R.id.tv_new_amount_tag, false);
                    helper.setGone(R.id.tv_new_amount, false);
                    helper.setGone(R.id.tv_vip_hint, true);
                }

                // Loads the thumbnail center-cropped, with 10px rounded corners on the top edge
                // only, so it fits the card's top corners. The default image shows while loading.
                RequestBuilder<Drawable> load = Glide.with(mContext).load(item.getGoodsData().getHrThumbnail());
                RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP)))
                        .placeholder(R.mipmap.bg_img_default);
                load.apply(options).into((ImageView) helper.getView(R.id.iv_img));

                // The card is fixed to its newer layout: the old price, title and discount blocks
                // and the original price are hidden, and the new title block is shown.
                helper.getView(R.id.lay_price).setVisibility(View.GONE);
                helper.getView(R.id.lay_title).setVisibility(View.GONE);
                helper.getView(R.id.lay_new_title).setVisibility(View.VISIBLE);
                helper.getView(R.id.lay_discount).setVisibility(View.GONE);
                tv_original_price.setVisibility(View.GONE);

                if (item.getGoodsData().getIsSellOut() == 1) {
                    helper.setGone(R.id.iv_sell_out_tag, true);
                } else {
                    helper.setGone(R.id.iv_sell_out_tag, false);
                }

                // The upload panel follows the bean's open flag. The open and close handlers below
                // change that flag and rebind the row.
                if (item.getGoodsData().isOpen()) {
                    helper.setGone(R.id.lay_upload, true);
                } else {
                    helper.setGone(R.id.lay_upload, false);
                }

                // Each platform badge shows when getOneClickUploadList has set the matching flag
                // for this item.
                if (item.getGoodsData().isUploadTop()) {
                    helper.setGone(R.id.iv_upload_top, true);
                } else {
                    helper.setGone(R.id.iv_upload_top, false);
                }

                if (item.getGoodsData().isUploadPinduoduo()) {
                    helper.setGone(R.id.iv_upload_pinduoduo, true);
                } else {
                    helper.setGone(R.id.iv_upload_pinduoduo, false);
                }

                if (item.getGoodsData().isUploadDoudian()) {
                    helper.setGone(R.id.iv_upload_doudian, true);
                } else {
                    helper.setGone(R.id.iv_upload_doudian, false);
                }

                if (item.getGoodsData().isUploadAlibaba()) {
                    helper.setGone(R.id.iv_upload_alibaba, true);
                } else {
                    helper.setGone(R.id.iv_upload_alibaba, false);
                }

                // The collect icon comes from the bean's collection flag. The toggle handler flips
                // that flag before rebinding, so the icon changes at once, before the server
                // answers.
                TextView tv_collection = helper.getView(R.id.tv_collection);
                if (item.getGoodsData().getIsCollection() == 1) {
                    tv_collection.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_goods_list_collection_a), null, null);
                } else {
                    tv_collection.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_goods_list_collection), null, null);
                }

                // A new horizontal tag adapter is built on every bind. The list is then hidden,
                // overriding the VISIBLE set a few lines above.
                RecyclerView recycleView_tag = helper.getView(R.id.recycler_view_tag);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycleView_tag.setLayoutManager(linearLayoutManager);
                recycleView_tag.setAdapter(new GoodsListTagAdapter(CommonUtilMJF.GoodsListTagChange(item.getGoodsData()), 3));
                recycleView_tag.setVisibility(View.GONE);

                // The update-time view is shown here but holds the brand name.
                helper.setGone(R.id.tv_update_time, true);
                helper.setText(R.id.tv_update_time, CommonUtilMJF.stringEmpty(item.getGoodsData().getBrandName()));

                // Opens the goods ranking screen with the ranking's category ids and title. The
                // null check is needed because the ranking line's visibility is set elsewhere,
                // while this handler runs for any tap on it.
                helper.getView(R.id.lay_ranking).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //商品列表排行榜
                        if (item.getGoodsData().getOtherInfo() != null) {
                            mContext.startActivity(new Intent(mContext, GoodsRankingActivity.class)
                                    .putExtra("topCid", item.getGoodsData().getOtherInfo().getTopCid())
                                    .putExtra("cid", item.getGoodsData().getOtherInfo().getCid())
                                    .putExtra("title", item.getGoodsData().getOtherInfo().getRankTitle()));
                            // The source-tracking globals are set after startActivity is called,
                            // in the same click, before the new screen is created.
                            Constant.TRANSITION_VARIABLE_VALUE = "商品列表排行榜";
                            Constant.TRANSITION_SOURCE_ID = "";
                            Constant.TRANSITION_SOURCE_TYPE = 64;
                        }
                    }
                });

                // Starts an image search using the goods' original image URL.
                helper.getView(R.id.tv_resemble).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //找相似
                        mContext.startActivity(new Intent(mContext, PictureSearchActivity.class)
                                .putExtra("url", item.getGoodsData().getOriginal()));
                    }
                });

                // Opens this card's upload panel for a logged-in user. It first closes any other
                // open panel, then records this row as the open one, rebinds it, and fetches fresh
                // collection and upload state for it.
                helper.getView(R.id.iv_upload_open).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtilMJF.isLogin(mContext)) {
                            // The stored position includes headers, so it is turned into a data
                            // index by subtracting the header count, and that index must be less
                            // than the data size. With 1 header, stored position 5 and 10 items:
                            // index 4, and 5 - 1 + 1 = 5 <= 10, so that row is closed.
                            if (Constant.OPEN_UPLOAD_POSITION != -1 &&
                                    Constant.OPEN_UPLOAD_POSITION - getHeaderLayoutCount() + 1 <= getData().size()) {
                                getData().get(Constant.OPEN_UPLOAD_POSITION - getHeaderLayoutCount()).getGoodsData().setOpen(false);
                                notifyItemChanged(Constant.OPEN_UPLOAD_POSITION, 0);
                            }
                            // The previous row is closed before this one is recorded, so only one
                            // row is marked open in the global.
                            Constant.OPEN_UPLOAD_POSITION = helper.getLayoutPosition();
                            item.getGoodsData().setOpen(true);
                            notifyItemChanged(helper.getLayoutPosition(), 0);

                            // Both requests use the adapter position. Each one subtracts the
                            // header count itself and rebinds the row when its data arrives.
                            getCollectionState(helper.getLayoutPosition());
                            getOneClickUploadList(helper.getLayoutPosition());
                        }
                    }
                });

                // Closes the panel and clears the global, so the next open click does not try to
                // close this row again.
                helper.getView(R.id.iv_upload_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constant.OPEN_UPLOAD_POSITION = -1;
                        item.getGoodsData().setOpen(false);
                        notifyItemChanged(helper.getLayoutPosition(), 0);
                    }
                });

                // Flips the collection flag locally, rebinds, then posts to the server. The server
                // response is not used to correct the flag.
                tv_collection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getGoodsData().getIsCollection() == 1) {
                            item.getGoodsData().setIsCollection(0);
                        } else {
                            item.getGoodsData().setIsCollection(1);
                        }
                        notifyItemChanged(helper.getLayoutPosition(), 0);
                        postCollection(helper.getLayoutPosition());
                    }
                });

                // Blocks the quick-upload dialog for users whose VIP level is below the item's
                // required level, and shows a toast instead.
                helper.getView(R.id.tv_upload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SPUtils.getUserVipLevel(mContext) < item.getGoodsData().getVipLevelShow()) {
                            XToast.toast(mContext, "当前账号VIP等级不够，如需上传请联系示例商城客服！");
                        } else {
                            new QuickUploadDialog(mContext, item.getGoodsData().getPro_ID()).show();
                        }
                    }
                });

                // Setting a listener makes the panel clickable, so taps inside it are consumed
                // here and do not reach the card beneath it.
                helper.getView(R.id.lay_upload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                break;
            case NewHomeGoodsBean.TYPE_H5:
                // The banner height keeps a 375:319 ratio to the screen width using integer math.
                // A 1080px-wide screen gives 1080 * 319 / 375 = 918px.
                ImageView backgroundImg = (ImageView) helper.getView(R.id.iv_bg);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backgroundImg.getLayoutParams();
                layoutParams.height = CommonUtilMJF.getScreenWidth(mContext) * 319 / 375;
                backgroundImg.setLayoutParams(layoutParams);
                Glide.with(mContext).load(item.getH5Data().getBackgroundImage()).into(backgroundImg);

                Gson gson = new Gson();
                // The data value is written to JSON and read back with a TypeToken, which turns
                // the loosely typed payload into a List<GoodsBean>. The result can be null if the
                // payload was null.
                List<GoodsBean> dataValue = gson.fromJson(gson.toJson(item.getH5Data().getDataValue()), new TypeToken<List<GoodsBean>>() {
                }.getType());

                LinearLayout lay_data = helper.getView(R.id.lay_data);
                RecyclerView recycler_view = helper.getView(R.id.special_recycler_view);
                recycler_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // The goods strip container is hidden when there are no goods. The adapter is
                // still set, even with a null or empty list.
                if (dataValue != null && dataValue.size() > 0) {
                    lay_data.setVisibility(View.VISIBLE);
                } else {
                    lay_data.setVisibility(View.GONE);
                }
                // The strip's adapter gets the banner's route URL and parameters along with the
                // goods list.
                recycler_view.setAdapter(new HomeSpecialCenterAdapter(dataValue, item.getH5Data().getRouteUrl(), item.getH5Data().getRoutePara()));

                // Tapping the banner jumps to the zone's route URL with its parameters.
                backgroundImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtilMJF.activityJump(mContext, item.getH5Data().getRouteUrl(), item.getH5Data().getRoutePara(), false);
                    }
                });
                break;
            case NewHomeGoodsBean.TYPE_SHOP:
                // Shop cards read getProductBrandInfo() without null checks throughout this
                // branch, so every shop row needs brand info.
                LinearLayout lay_all = (LinearLayout) helper.getView(R.id.lay_all);
                helper.setImageResource(R.id.tv_title_tag, R.mipmap.icon_strength_shop_tag);
                // A power brand gets its own title image, a pink background and red text.
                // Otherwise the card uses a white background, hides the tag image and uses the
                // normal text color. Both branches set every styled view, so recycled cards reset
                // fully.
                if (item.getShopData().getProductBrandInfo().getIsPowerBrand() == 1) {//是否是实力品牌
                    Glide.with(mContext).load(item.getShopData().getProductBrandInfo().getPowerBrandImg()).into((ImageView) helper.getView(R.id.tv_title_tag));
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

                // The average shipping speed over 30 days shows only when it is nonzero. When it
                // is missing or zero, the view becomes INVISIBLE rather than GONE, so the row
                // keeps its height.
                if (item.getShopData().getBrandDtcInfo() != null && item.getShopData().getBrandDtcInfo().getDTC30Day_Hours() != 0) {
                    helper.getView(R.id.tv_delivery_time_limit).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_delivery_time_limit, "平均发货速度 " + item.getShopData().getBrandDtcInfo().getDTC30Day_Hours() + "h");
                } else {
                    helper.getView(R.id.tv_delivery_time_limit).setVisibility(View.INVISIBLE);
                }

                helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getShopData().getProductBrandInfo().getName()));
                helper.setText(R.id.tv_goods_sum, "在售" + item.getShopData().getProductBrandInfo().getProductCount() + "款");
                // The shop's age in years comes from comparing its check-in timestamp with the
                // current time, both in "yyyy-MM-dd HH:mm:ss" format.
                helper.setText(R.id.tv_years, XDateUtils.getTimeDeviationYear(XDateUtils.timeStamp(item.getShopData().getProductBrandInfo().getCheckInDate(), "yyyy-MM-dd HH:mm:ss"),
                        XDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")) + "年店");

                Glide.with(mContext).load(item.getShopData().getProductBrandInfo().getTheShopIcon()).into((ImageView) helper.getView(R.id.iv_tag));

                RecyclerView recycler_view_light = (RecyclerView) helper.getView(R.id.recycler_view);
                // Product thumbnails use a three-column grid. The extra arguments to the custom
                // manager and the light adapter are passed as given.
                recycler_view_light.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
                recycler_view_light.setAdapter(new ShopGoodsLightAdapter(item.getShopData().getProductList(), 7));

                ImageView iv_hot_top = helper.getView(R.id.iv_hot_top);
                // Badges go by layout position, which includes header rows, so they mark the first
                // three rows of the whole list. Any other row, or any row while ranking is off,
                // hides the badge.
                if (isShowShopRanking) {
                    if (helper.getLayoutPosition() == 0) {
                        iv_hot_top.setImageResource(R.mipmap.home_shop_hot_top1);
                        iv_hot_top.setVisibility(View.VISIBLE);
                    } else if (helper.getLayoutPosition() == 1) {
                        iv_hot_top.setImageResource(R.mipmap.home_shop_hot_top2);
                        iv_hot_top.setVisibility(View.VISIBLE);
                    } else if (helper.getLayoutPosition() == 2) {
                        iv_hot_top.setImageResource(R.mipmap.home_shop_hot_top3);
                        iv_hot_top.setVisibility(View.VISIBLE);
                    } else {
                        iv_hot_top.setVisibility(View.GONE);
                    }
                } else {
                    iv_hot_top.setVisibility(View.GONE);
                }

                RatingBar rb_shop_score = (RatingBar) helper.getView(R.id.rb_shop_score);
                if (!TextUtils.isEmpty(item.getShopData().getProductBrandInfo().getCombinedBrandScore())) {
                    // The score text is parsed as a float, so it must hold numeric text. When it
                    // is empty, the rating and the score text are cleared.
                    rb_shop_score.setRating(Float.valueOf(item.getShopData().getProductBrandInfo().getCombinedBrandScore()));
                    helper.setText(R.id.tv_shop_score, CommonUtilMJF.stringEmpty(item.getShopData().getProductBrandInfo().getCombinedBrandScore()));
                } else {
                    rb_shop_score.setRating(0);
                    helper.setText(R.id.tv_shop_score, "");
                }

                TextView tv_ranking_list = (TextView) helper.getView(R.id.tv_ranking_list);
                // Values 8 to 11 of the ranking field choose a matching background and left icon.
                // Any other value leaves the background and icon unchanged, but the text and
                // visibility are still updated.
                if (item.getShopData().getBrandScoreTopInfo() != null) {
                    switch (item.getShopData().getBrandScoreTopInfo().getOrderFiled()) {
                        case 8:
                            tv_ranking_list.setBackgroundResource(R.drawable.bg_shop_strength_list);
                            tv_ranking_list.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_shop_strength_list), null, null, null);
                            break;
                        case 9:
                            tv_ranking_list.setBackgroundResource(R.drawable.bg_shop_factory_list);
                            tv_ranking_list.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_shop_factory_list), null, null, null);
                            break;
                        case 10:
                            tv_ranking_list.setBackgroundResource(R.drawable.bg_shop_repurchase_list);
                            tv_ranking_list.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_shop_repurchase_list), null, null, null);
                            break;
                        case 11:
                            tv_ranking_list.setBackgroundResource(R.drawable.bg_shop_new_list);
                            tv_ranking_list.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_shop_new_list), null, null, null);
                            break;
                    }
                    // Shows the ranking name and index, for example "入选" + name + "top3  >" for
                    // index 3.
                    tv_ranking_list.setText("入选" + item.getShopData().getBrandScoreTopInfo().getScoreTypeName() +
                            "top" + item.getShopData().getBrandScoreTopInfo().getScoreIndex() + "  >");
                    tv_ranking_list.setVisibility(View.VISIBLE);
                } else {
                    tv_ranking_list.setVisibility(View.GONE);
                }

                RecyclerView recycler_view_coupon = helper.getView(R.id.recycler_view_coupon);
                // The coupon row shows only for a non-empty coupon list, with a "N个优惠>" count.
                // Power brands use the plural-tags adapter and other shops use the single-tag
                // adapter.
                if (item.getShopData().getBrandCouponSimpleList() != null && item.getShopData().getBrandCouponSimpleList().size() > 0) {
                    helper.setText(R.id.tv_coupon, item.getShopData().getBrandCouponSimpleList().size() + "个优惠>");
                    LinearLayoutManager linearLayoutManager_coupon = new LinearLayoutManager(mContext);
                    linearLayoutManager_coupon.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recycler_view_coupon.setLayoutManager(linearLayoutManager_coupon);
                    if (item.getShopData().getProductBrandInfo().getIsPowerBrand() == 1) {
                        recycler_view_coupon.setAdapter(new ShopDetailsCouponTagsAdapter(item.getShopData().getBrandCouponSimpleList()));
                    } else {
                        recycler_view_coupon.setAdapter(new ShopDetailsCouponTagAdapter(item.getShopData().getBrandCouponSimpleList()));
                    }
                    helper.setGone(R.id.lay_coupon, true);
                } else {
                    helper.setGone(R.id.lay_coupon, false);
                }

                // A new horizontal tag adapter for the brand is built on every bind, showing the
                // brand's converted tag list.
                RecyclerView recycleView_shop_tag = helper.getView(R.id.recycler_view_tag);
                LinearLayoutManager linearLayoutManager_tag = new LinearLayoutManager(mContext);
                linearLayoutManager_tag.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycleView_shop_tag.setLayoutManager(linearLayoutManager_tag);
                recycleView_shop_tag.setAdapter(new ShopListTagsAdapter(CommonUtilMJF.ShopListTagChange(item.getShopData().getProductBrandInfo()), 3));

                // This view is visible only when ranking info exists, so a tap here can only come
                // from a card that has that info.
                tv_ranking_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int tempIndex = 0;
                        // Maps the ranking field to the ranking screen's tab index: 8 to 0, 9 to
                        // 2, 10 to 3 and 11 to 1. Any other value falls back to 0.
                        switch (item.getShopData().getBrandScoreTopInfo().getOrderFiled()) {
                            case 8:
                                break;
                            case 9:
                                tempIndex = 2;
                                break;
                            case 10:
                                tempIndex = 3;
                                break;
                            case 11:
                                tempIndex = 1;
                                break;
                        }
                        mContext.startActivity(new Intent(mContext, MustFindShopRankingActivity.class)
                                .putExtra("index", tempIndex));
                    }
                });

                // For shop rows the whole card gets a direct click listener, unlike goods cards,
                // whose clicks go to the adapter's child-click listener. The tracking globals are
                // set before the shop details screen is started.
                helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //热门商家页面
                        Constant.TRANSITION_VARIABLE_VALUE = Constant.HOME_TOP_CLASSIFY_NAME + "-热门商家";
                        Constant.TRANSITION_SOURCE_ID = "";
                        Constant.TRANSITION_SOURCE_TYPE = 64;
                        mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class)
                                .putExtra("id", item.getShopData().getProductBrandInfo().getBid()));
                    }
                });
                break;
        }
    }

    /**
     * 获取商品收藏状态
     */
    private void getCollectionState(final int position) {
        // Asks the server for the current collection state of the item at the given adapter
        // position, converting it to a data index by subtracting the header count.
        HttpParams httpParams = new HttpParams();
        httpParams.put("CollectionType", 2);//收藏类型（2商品收藏）
        httpParams.put("CollectionIds", getData().get(position - getHeaderLayoutCount()).getGoodsData().getPro_ID());
        // The request is tagged with the context, so it can be cancelled along with that context's
        // other requests.
        OkGo.<BaseResult<List<GoodsCollectionStateBean>>>post(Api.getUrlFilter("/server/Collection/CollectionInfoListGet"))
                .params(httpParams).tag(mContext)
                .execute(new JsonCallback<BaseResult<List<GoodsCollectionStateBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<GoodsCollectionStateBean>>> response) {
                        // Only the first result is used. It overwrites the local flag and rebinds
                        // the row, which can undo an optimistic toggle made earlier if the two
                        // disagree. An empty or null result changes nothing.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            getData().get(position - getHeaderLayoutCount()).getGoodsData().setIsCollection(response.body().getData().get(0).getIsCollected());
                            notifyItemChanged(position, 0);
                        }
                    }
                });
    }

    /**
     * 收藏商品
     */
    private void postCollection(int position) {
        // Sends a collection request for the item's product id. The same endpoint is called
        // whether the user is adding or removing, because the local toggle has already flipped the
        // flag.
        HttpParams httpParams = new HttpParams();
        httpParams.put("CollectionType", 2);//收藏类型（2商品收藏）
        httpParams.put("CollectionId", getData().get(position - getHeaderLayoutCount()).getGoodsData().getPro_ID());
        // This request is tagged with the adapter itself rather than the context.
        OkGo.<BaseResult<Boolean>>post(Api.getUrlFilter("/server/Collection/CollectionAddRequest"))
                .params(httpParams).tag(this)
                .execute(new JsonCallback<BaseResult<Boolean>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<Boolean>> response) {
                        // Success only logs a message. The local flag is not checked against the
                        // server's answer.
                        XLog.d(XLog.LOG_TAG, "操作成功");
                    }
                });
    }

    /**
     * 获取一键铺货列表
     */
    public void getOneClickUploadList(int position) {
        // Fetches the upload records for the item at the given adapter position. The request goes
        // through NetWorkRequest with this adapter as its tag.
        NetWorkRequest.getOneClickUploadList(this, getData().get(position - getHeaderLayoutCount()).getGoodsData().getPro_ID(),
                new JsonCallback<BaseResult<List<OneClickUploadTipsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<OneClickUploadTipsBean>>> response) {
                        // The row is rebound only when at least one record came back. An empty
                        // result leaves all platform flags as they were.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            for (OneClickUploadTipsBean bean : response.body().getData()) {
                                // A record sets a platform flag only when its remind title is
                                // non-empty and its platform code matches exactly. This method
                                // only sets flags to true and never clears them.
                                if (!TextUtils.isEmpty(bean.getUpLogRemindTitle()) && TextUtils.equals(bean.getEtp(), "top")) {
                                    getData().get(position - getHeaderLayoutCount()).getGoodsData().setUploadTop(true);
                                }
                                if (!TextUtils.isEmpty(bean.getUpLogRemindTitle()) && TextUtils.equals(bean.getEtp(), "pinduoduo")) {
                                    getData().get(position - getHeaderLayoutCount()).getGoodsData().setUploadPinduoduo(true);
                                }
                                if (!TextUtils.isEmpty(bean.getUpLogRemindTitle()) && TextUtils.equals(bean.getEtp(), "doudianproduct")) {
                                    getData().get(position - getHeaderLayoutCount()).getGoodsData().setUploadDoudian(true);
                                }
                                if (!TextUtils.isEmpty(bean.getUpLogRemindTitle()) && TextUtils.equals(bean.getEtp(), "alibaba")) {
                                    getData().get(position - getHeaderLayoutCount()).getGoodsData().setUploadAlibaba(true);
                                }
                            }
                            notifyItemChanged(position, 0);
                        }
                    }
                });
    }

    /**
     * Callback run from convert with the layout position of each row as it is bound.
     */
    public interface OnCallBack {
        void onCallBack(int position);
    }

    /**
     * Replaces any earlier listener. Passing null stops the callbacks.
     */
    public void setOnCallBackListener(OnCallBack callBack) {
        this.callBack = callBack;
    }
}
