/*
 * Binds product records to the cards of a grid list built on BaseQuickAdapter. A display mode
 * (mType) and a down-listing flag (isDown) choose which title, price, tag and timer views each
 * card shows, and both setters rebind every row. convert fills one card per bind and wires its
 * click handlers, which start activities, open dialogs or send requests. At most one card's upload
 * panel is open at a time, tracked through the static Constant.OPEN_UPLOAD_POSITION. Server
 * replies for collection state and one-click upload tips update the bound GoodsBean and then
 * rebind that row, converting layout positions to data indexes by subtracting the header count.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsRankingActivity;
import com.cyvirex.selltogether.activity.PictureSearchActivity;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.GoodsCollectionStateBean;
import com.cyvirex.selltogether.bean.OneClickUploadTipsBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.GoodsShareDialog;
import com.cyvirex.selltogether.dialog.QuickUploadDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.VerticalImageSpan;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsGridAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Layout position of the row bound most recently, header rows included. It follows binding
     * order, not the user's selection, so after a scroll it holds whichever card was bound last.
     */
    private int mPosition = 0;
    /**
     * When true, convert shows the operation date and spec in place of prices and hides the upload
     * button, the amount tag and the tag list.
     */
    private boolean isDown = false;
    /**
     * Display mode read by convert: 1 alternates side spacers and sets card margins, 4 shows the
     * original-price and discount layout, and 5 enables activity countdowns and keeps the activity
     * icon's space. 6, 7 and 8 show the tag list; other values fall to the defaults.
     */
    private int mType = 0;

    public GoodsGridAdapter(List data) {
        super(R.layout.item_goods_grid, data);
        // The open-panel position is static, so it is reset here; a value left by another list
        // would otherwise make the first open tap in this list try to close a card at that stale
        // index.
        Constant.OPEN_UPLOAD_POSITION = -1;
    }

    /**
     * Mode checks are spread through convert and change layout parameters, visibilities and nested
     * adapters, so every row is rebound after the mode changes.
     */
    public void setType(int type) {
        mType = type;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so that prices and operation dates swap on every visible card.
     */
    public void setDown(boolean type) {
        isDown = type;
        notifyDataSetChanged();
    }

    /**
     * Returns the last bound position (see mPosition), not a selected one.
     */
    public int getPosition() {
        return mPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean item) {
        mPosition = helper.getLayoutPosition();
        CardView cardView = helper.getView(R.id.cardView);
        // Both spacers are hidden first because views are recycled; mode 1 then shows one of them
        // by parity. Example: position 0 shows the end spacer and position 1 the start spacer, so
        // neighbouring cards get mirrored spacing. The parity is taken from the layout position,
        // so a header row shifts it.
        helper.setGone(R.id.new_seat_start, false);
        helper.setGone(R.id.new_seat_end, false);
        if (mType == 1) {
            if (helper.getLayoutPosition() % 2 == 0) {
                helper.setGone(R.id.new_seat_end, true);
            } else {
                helper.setGone(R.id.new_seat_start, true);
            }
            // The cast requires the card's parent to use LinearLayout parameters. The 6dp margins
            // apply to all four sides and are converted to pixels for the screen density.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            linearParams.setMargins(CommonUtilMJF.dip2px(mContext, 6f),
                    CommonUtilMJF.dip2px(mContext, 6f),
                    CommonUtilMJF.dip2px(mContext, 6f),
                    CommonUtilMJF.dip2px(mContext, 6f));
            cardView.setLayoutParams(linearParams);
        }
        // The listener is told each position as it is bound, before the card's content is filled,
        // so it follows binding order rather than what is on screen.
        if (callBack != null) {
            callBack.onCallBack(mPosition);
        }
        // Registers lay_all as a child click, which BaseQuickAdapter routes to its item child
        // click listener rather than to a handler in this class.
        helper.addOnClickListener(R.id.lay_all);
        //商品标题
        String tags = "";
        // Each character of tags is a placeholder that an icon span later covers. Cloud storage
        // wins over fast shipping, and special offer and closeout add further icons. Example: a
        // cloud-storage closeout item gives "24", so the title text is "24" plus the name, with
        // the cloud icon over index 0 and the closeout icon over index 1.
        if (item.getIsCloudStorage() == 1) {
            tags = tags + "2";
        } else if (item.getIsSendFast() == 1) {
            tags = tags + "1";
        }
        if (item.getIsSpecialOffer() == 1) {
            tags = tags + "3";
        }
        if (item.getIsCloseouts() == 1) {
            tags = tags + "4";
        }
        if (!TextUtils.isEmpty(tags)) {
            SpannableString spannableString = new SpannableString(tags + CommonUtilMJF.stringEmpty(item.getProductName()));
            // Each pass inspects one placeholder character and spans only that index, so the icons
            // never cover the product name that follows.
            for (int i = 0; i < tags.length(); i++) {
                if (TextUtils.equals(tags.substring(i, i + 1), "1")) { //急发
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_lightnings);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                    spannableString.setSpan(imageSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (TextUtils.equals(tags.substring(i, i + 1), "2")) { //云仓
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_cloud_storage);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                    spannableString.setSpan(imageSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (TextUtils.equals(tags.substring(i, i + 1), "3")) { //特价
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_special_offer);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                    spannableString.setSpan(imageSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (TextUtils.equals(tags.substring(i, i + 1), "4")) { //清仓
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_closeouts);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                    spannableString.setSpan(imageSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            ((TextView) helper.getView(R.id.tv_title)).setText(spannableString);
        } else {
            helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getProductName()));
        }
        //新款副标题
        String newTitle = CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords()) ? item.getProductName() : item.getKeywords());
        // The subtitle falls back to the product name when keywords are empty and uses its own
        // codes: "0" for cloud storage and "1" for fast shipping. At most one code is added
        // because the branches are exclusive. Example: a fast-shipping item with keywords "summer"
        // becomes "1summer", with the 48 lightning icon over index 0.
        String tag = "";
        if (item.getIsCloudStorage() == 1) {
            tag = tag + "0";
        } else if (item.getIsSendFast() == 1) {
            tag = tag + "1";
        }
        if (!TextUtils.isEmpty(tag)) {
            newTitle = tag + newTitle;
            SpannableString spannableString = new SpannableString(newTitle);
            for (int i = 0; i < tag.length(); i++) {
                if (TextUtils.equals(tag.substring(i, i + 1), "0")) { //云仓
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                    spannableString.setSpan(imageSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (TextUtils.equals(tag.substring(i, i + 1), "1")) { //急发
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning48);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                    spannableString.setSpan(imageSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            ((TextView) helper.getView(R.id.tv_new_subtitle)).setText(spannableString);
        } else {
            helper.setText(R.id.tv_new_subtitle, newTitle);
        }
        //副标题
        helper.setText(R.id.tv_subtitle, CommonUtilMJF.stringEmpty(item.getKeywords()));
        //原价
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        // Setting the flags replaces the view's paint flags with strike-through plus
        // anti-aliasing, which draws the original price crossed out.
        tv_original_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_original_price.setText("¥" + CommonUtilMJF.decimalSmall(item.getSalePrice()));
        //折扣
        helper.setText(R.id.tv_discount, new DecimalFormat("#.#").format(item.getDiscount()) + "折");
        TextView tv_amount = helper.getView(R.id.tv_amount);
        TextView tv_new_amount = helper.getView(R.id.tv_new_amount);
        //商品经营状态标签
        if (item.getProductBusinessInfo() != null) {
            // A nonzero business status shows the status banner. Its colour comes from the status,
            // and its text is the status name in brackets followed by the cause. Status 0 or
            // missing info hides it.
            if (item.getProductBusinessInfo().getBusinessStatus() != 0) {
                helper.getView(R.id.lay_tag).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_sale).setVisibility(View.VISIBLE);
                helper.setBackgroundColor(R.id.tv_sale, ContextCompat.getColor(mContext, CommonUtilMJF.getGoodsStateColor(item.getProductBusinessInfo().getBusinessStatus())));
                helper.setText(R.id.tv_sale, "【" + CommonUtilMJF.stringEmpty(item.getProductBusinessInfo().getBusinessStatusName()) +
                        "】" + CommonUtilMJF.stringEmpty(item.getProductBusinessInfo().getBusinessCause()));
            } else {
                helper.getView(R.id.lay_tag).setVisibility(View.GONE);
                helper.getView(R.id.tv_sale).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.lay_tag).setVisibility(View.GONE);
            helper.getView(R.id.tv_sale).setVisibility(View.GONE);
        }
        // The banners have a priority fixed by call order: the status banner first, then the
        // ranking only if the status banner is gone, then the activity icon only if both are gone.
        // Each check reads visibility set earlier in this same bind, so these blocks must keep
        // their order.
        if (item.getOtherInfo() != null && helper.getView(R.id.lay_tag).getVisibility() == View.GONE) {
            helper.setGone(R.id.lay_ranking, true);
            // Wraps the rank list title in corner brackets and shows the rank as "第N名"; for
            // example, rank 3 gives "第3名".
            helper.setText(R.id.tv_ranking, "「" + item.getOtherInfo().getRankListTitle() + "」");
            helper.setText(R.id.tv_ranking_num, "第" + item.getOtherInfo().getRankValue() + "名");
        } else {
            helper.setGone(R.id.lay_ranking, false);
        }
        ImageView iv_activity_tag = helper.getView(R.id.iv_activity_tag);
        //该商品存在正在执行的活动
        if (item.getActivityProductInfo() != null && helper.getView(R.id.lay_tag).getVisibility() == View.GONE &&
                helper.getView(R.id.lay_ranking).getVisibility() == View.GONE) {
            //带计时信息的活动,显示倒计时
            if (mType == 5 && item.getActivityProductInfo().getActivityTimerInfo() != null) {
                // Countdown cards use the activity's list icon. The seconds remaining are
                // formatted and split into parts 0, 1 and 2 for the hour, minute and second
                // fields. The values are computed at bind time from getToEndSecond.
                Glide.with(mContext).load(item.getActivityProductInfo().getActListDoublePhoneIcon()).into(iv_activity_tag);
                helper.setText(R.id.tv_time_h, CommonUtilMJF.cutTimeHMS(XDateUtils.format(item.getActivityProductInfo().getActivityTimerInfo().getToEndSecond()), 0));
                helper.setText(R.id.tv_time_m, CommonUtilMJF.cutTimeHMS(XDateUtils.format(item.getActivityProductInfo().getActivityTimerInfo().getToEndSecond()), 1));
                helper.setText(R.id.tv_time_s, CommonUtilMJF.cutTimeHMS(XDateUtils.format(item.getActivityProductInfo().getActivityTimerInfo().getToEndSecond()), 2));
                helper.setGone(R.id.lay_time, true);
            }
            //其他类型活动
            else {
                // Outside mode 5, or when there is no timer info, the normal list icon is shown
                // and the timer row is hidden.
                Glide.with(mContext).load(item.getActivityProductInfo().getNormalListDoublePhoneIcon()).into(iv_activity_tag);
                helper.setGone(R.id.lay_time, false);
            }
            iv_activity_tag.setVisibility(View.VISIBLE);
        } else {
            helper.setGone(R.id.lay_time, false);
            // In mode 5 the icon is made invisible rather than gone, so it keeps reserving its
            // space in the layout.
            if (mType == 5) {
                iv_activity_tag.setVisibility(View.INVISIBLE);
            } else {
                iv_activity_tag.setVisibility(View.GONE);
            }
        }
        // Both video icons are cleared first. A video item then shows iv_videos when the status,
        // activity or ranking view is visible, and iv_video otherwise, so the two icons never
        // appear together.
        helper.getView(R.id.iv_video).setVisibility(View.GONE);
        helper.getView(R.id.iv_videos).setVisibility(View.GONE);
        if (item.getIsVideo() == 1) {
            if (helper.getView(R.id.lay_tag).getVisibility() == View.VISIBLE ||
                    iv_activity_tag.getVisibility() == View.VISIBLE ||
                    helper.getView(R.id.lay_ranking).getVisibility() == View.VISIBLE) {
                helper.getView(R.id.iv_videos).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_video).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.iv_video).setVisibility(View.GONE);
            helper.getView(R.id.iv_videos).setVisibility(View.GONE);
        }
        //付款人数
        helper.setText(R.id.tv_group_number, CommonUtilMJF.changeGroupSaleNum(item.getGroupSaleNum()));
        //左上角图片
        ImageView iv_hot_selling_icon = helper.getView(R.id.iv_activity_left);
        // The top-left badge loads from the item's tag image URL and is hidden when that URL is
        // empty, so a recycled card does not show a previous item's badge.
        if (!TextUtils.isEmpty(item.getTagImages())) {
            Glide.with(mContext).load(item.getTagImages()).into(iv_hot_selling_icon);
            iv_hot_selling_icon.setVisibility(View.VISIBLE);
        } else {
            iv_hot_selling_icon.setVisibility(View.GONE);
        }
        // In this mode both price fields show the operation date as yyyy-MM-dd. The spec replaces
        // the subtitles set above, so this block must run after them. Without operation info, the
        // price fields are left empty.
        if (isDown) {
            helper.getView(R.id.tv_upload).setVisibility(View.GONE);
            helper.getView(R.id.tv_amount_tag).setVisibility(View.GONE);
            helper.getView(R.id.recycler_view_tag).setVisibility(View.GONE);
            if (item.getOutLogInfo() != null) {
                tv_amount.setText(XDateUtils.timeStamp(item.getOutLogInfo().getOperDate(), "yyyy-MM-dd"));
                tv_new_amount.setText(XDateUtils.timeStamp(item.getOutLogInfo().getOperDate(), "yyyy-MM-dd"));
                helper.setText(R.id.tv_subtitle, CommonUtilMJF.stringEmpty(item.getOutLogInfo().getSpec()));
                helper.setText(R.id.tv_new_subtitle, CommonUtilMJF.stringEmpty(item.getOutLogInfo().getSpec()));
            } else {
                tv_amount.setText("");
                tv_new_amount.setText("");
            }
        } else {
            helper.getView(R.id.tv_upload).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_amount_tag).setVisibility(View.VISIBLE);
            helper.getView(R.id.recycler_view_tag).setVisibility(View.VISIBLE);
            //发货价
            tv_amount.setText(CommonUtilMJF.decimalSmall(item.getTakePrice()));
            tv_new_amount.setText(CommonUtilMJF.decimalSmall(item.getTakePrice()));
            //可见等级
            helper.setText(R.id.tv_vip_hint, "Lv" + item.getVipLevelShow() + "可见");
            //判断用户等级是否满足可见条件
            if (SPUtils.getUserVipLevel(mContext) >= item.getVipLevelShow()) {
                helper.setGone(R.id.tv_new_amount_tag, true);
                helper.setGone(R.id.tv_new_amount, true);
                helper.setGone(R.id.tv_vip_hint, false);
            } else {
                helper.setGone(R.id.tv_new_amount_tag, false);
                helper.setGone(R.id.tv_new_amount, false);
                helper.setGone(R.id.tv_vip_hint, true);
            }
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item.getHrThumbnail());
        RequestOptions options;
        options = new RequestOptions();
        // Center crop runs before the top-corner rounding (radius 10, margin 0), so the rounded
        // corners sit on the cropped image. The placeholder shows while the thumbnail loads.
        options = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP)))
                .placeholder(R.mipmap.bg_img_default);
        requestBuilder.apply(options).into(((ImageView) helper.getView(R.id.iv_img)));

        //价格显示方式
        if (mType == 4) {
            helper.getView(R.id.lay_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.lay_title).setVisibility(View.VISIBLE);
            helper.getView(R.id.lay_new_title).setVisibility(View.GONE);
            helper.getView(R.id.lay_discount).setVisibility(View.VISIBLE);
            tv_original_price.setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.lay_price).setVisibility(View.GONE);
            helper.getView(R.id.lay_title).setVisibility(View.GONE);
            helper.getView(R.id.lay_new_title).setVisibility(View.VISIBLE);
            helper.getView(R.id.lay_discount).setVisibility(View.GONE);
            tv_original_price.setVisibility(View.GONE);
        }
        //已售罄
        if (item.getIsSellOut() == 1) {
            helper.setGone(R.id.iv_sell_out_tag, true);
        } else {
            helper.setGone(R.id.iv_sell_out_tag, false);
        }
        // isOpen and the four upload flags are changed by the panel's open and close handlers and
        // by getOneClickUploadList. They are read here on each rebind.
        if (item.isOpen()) {
            helper.setGone(R.id.lay_upload, true);
        } else {
            helper.setGone(R.id.lay_upload, false);
        }
        if (item.isUploadTop()) {
            helper.setGone(R.id.iv_upload_top, true);
        } else {
            helper.setGone(R.id.iv_upload_top, false);
        }
        if (item.isUploadPinduoduo()) {
            helper.setGone(R.id.iv_upload_pinduoduo, true);
        } else {
            helper.setGone(R.id.iv_upload_pinduoduo, false);
        }
        if (item.isUploadDoudian()) {
            helper.setGone(R.id.iv_upload_doudian, true);
        } else {
            helper.setGone(R.id.iv_upload_doudian, false);
        }
        if (item.isUploadAlibaba()) {
            helper.setGone(R.id.iv_upload_alibaba, true);
        } else {
            helper.setGone(R.id.iv_upload_alibaba, false);
        }
        // The filled icon marks a collected item. The click handler below flips the same field
        // before the request, so the icon changes before the server replies.
        TextView tv_collection = helper.getView(R.id.tv_collection);
        if (item.getIsCollection() == 1) {
            tv_collection.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_goods_list_collection_a), null, null);
        } else {
            tv_collection.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.icon_goods_list_collection), null, null);
        }
        RecyclerView tag_recycler_view = helper.getView(R.id.recycler_view_tag);
        // A new horizontal layout manager and tag adapter are attached on every bind because the
        // nested list is rebuilt for each item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tag_recycler_view.setLayoutManager(linearLayoutManager);
        // Mode 6 shows the update time with tag style 1. Modes 7 and 8 build the same tag list
        // with style 3 but hide the update time. Other modes reuse tv_update_time for the brand
        // name and hide the tag list.
        if (mType == 6) {
            // The auto-update date is formatted against today's date, passed as yyyy-MM-dd.
            helper.setText(R.id.tv_update_time, XDateUtils.convertUpdateTimeToFormat(item.getAutoUpDate(), XDateUtils.getCurrentTime("yyyy-MM-dd")));
            helper.setGone(R.id.tv_update_time, true);

            GoodsListTagAdapter goodsListTagAdapter = new GoodsListTagAdapter(CommonUtilMJF.GoodsListTagChange(item), 1);
            tag_recycler_view.setAdapter(goodsListTagAdapter);
            tag_recycler_view.setVisibility(View.VISIBLE);
        } else if (mType == 7 || mType == 8) {
            helper.setText(R.id.tv_update_time, XDateUtils.convertUpdateTimeToFormat(item.getAutoUpDate(), XDateUtils.getCurrentTime("yyyy-MM-dd")));
            helper.setGone(R.id.tv_update_time, false);

            GoodsListTagAdapter goodsListTagAdapter = new GoodsListTagAdapter(CommonUtilMJF.GoodsListTagChange(item), 3);
            tag_recycler_view.setAdapter(goodsListTagAdapter);
            tag_recycler_view.setVisibility(View.VISIBLE);
        } else {
            helper.setGone(R.id.tv_update_time, true);
            helper.setText(R.id.tv_update_time, CommonUtilMJF.stringEmpty(item.getBrandName()));

            GoodsListTagAdapter goodsListTagAdapter = new GoodsListTagAdapter(CommonUtilMJF.GoodsListTagChange(item), 3);
            tag_recycler_view.setAdapter(goodsListTagAdapter);
            tag_recycler_view.setVisibility(View.GONE);
        }
        // Listeners are set on every bind and capture this bind's item, while positions are read
        // from the holder at click time. This tap opens the ranking page with the item's category
        // ids and title, and sets the shared Constant transition fields.
        helper.getView(R.id.lay_ranking).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (item.getOtherInfo() != null) {
                    mContext.startActivity(new Intent(mContext, GoodsRankingActivity.class)
                            .putExtra("topCid", item.getOtherInfo().getTopCid())
                            .putExtra("cid", item.getOtherInfo().getCid())
                            .putExtra("title", item.getOtherInfo().getRankTitle()));
                    Constant.TRANSITION_VARIABLE_VALUE = "商品列表排行榜";
                    Constant.TRANSITION_SOURCE_ID = "";
                    Constant.TRANSITION_SOURCE_TYPE = 64;
                }
            }
        });
        helper.getView(R.id.tv_resemble).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Opens picture search with the item's original image URL.
                mContext.startActivity(new Intent(mContext, PictureSearchActivity.class)
                        .putExtra("url", item.getOriginal()));
            }
        });
        helper.getView(R.id.tv_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClickLong()) {
                    return;
                }
                new GoodsShareDialog(mContext, item.getPro_ID(), false).show();
            }
        });
        helper.getView(R.id.iv_upload_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a logged-in user can open the upload panel; otherwise the tap does nothing.
                if (CommonUtilMJF.isLogin(mContext)) {
                    // The previously open card is closed only if its index is still in range:
                    // position minus headers plus 1 <= size means index < size. Example: with one
                    // header and a stored position of 3, index 2 is closed only when the list
                    // holds at least 3 items.
                    if (Constant.OPEN_UPLOAD_POSITION != -1 &&
                            Constant.OPEN_UPLOAD_POSITION - getHeaderLayoutCount() + 1 <= getData().size()) {
                        getData().get(Constant.OPEN_UPLOAD_POSITION - getHeaderLayoutCount()).setOpen(false);
                        notifyItemChanged(Constant.OPEN_UPLOAD_POSITION, 0);
                    }
                    // The new position is stored before the two requests, so a later open on
                    // another card can close this one. Both requests rebind this row when they
                    // reply.
                    Constant.OPEN_UPLOAD_POSITION = helper.getLayoutPosition();
                    item.setOpen(true);
                    notifyItemChanged(helper.getLayoutPosition(), 0);
                    //查询该商品是否被收藏
                    getCollectionState(helper.getLayoutPosition());
                    getOneClickUploadList(helper.getLayoutPosition());
                }
            }
        });
        helper.getView(R.id.iv_upload_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the shared position so that the next open has nothing to close.
                Constant.OPEN_UPLOAD_POSITION = -1;
                item.setOpen(false);
                notifyItemChanged(helper.getLayoutPosition(), 0);
            }
        });
        tv_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips locally and the row is rebound at once. postCollection then
                // sends this product's id. The same request is sent for collecting and
                // uncollecting, and its success callback only logs.
                if (item.getIsCollection() == 1) {
                    item.setIsCollection(0);
                } else {
                    item.setIsCollection(1);
                }
                notifyItemChanged(helper.getLayoutPosition(), 0);
                //收藏或取消收藏
                postCollection(helper.getLayoutPosition());
            }
        });
        // Opens the quick-upload dialog only when the stored user level reaches the item's
        // visibility level; a lower level gets a toast instead. Returns early when ClickUtils
        // reports a fast repeated tap.
        helper.getView(R.id.tv_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClickLong()) {
                    return;
                }
                if (SPUtils.getUserVipLevel(mContext) < item.getVipLevelShow()) {
                    XToast.toast(mContext, "当前账号VIP等级不够，如需上传请联系星河商城客服！");
                } else {
                    new QuickUploadDialog(mContext, item.getPro_ID()).show();
                }
            }
        });
        helper.getView(R.id.lay_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截点击,避免传递到条目
            }
        });
    }

    /**
     * Asks the server for one product's collection state with CollectionType 2. If the reply list
     * is non-empty, the first entry's flag is copied into the item and the row is rebound; a null
     * or empty list leaves the item unchanged. position is a layout position, so the header count
     * is subtracted both when reading the id and when writing the result.
     */
    private void getCollectionState(int position) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("CollectionType", 2);
        httpParams.put("CollectionIds", getData().get(position - getHeaderLayoutCount()).getPro_ID());
        PostRequest postRequest = OkGo.post(Api.getUrlFilter("/server/Collection/CollectionInfoListGet")).params(httpParams).tag(mContext);
        postRequest.execute(new JsonCallback<BaseResult<List<GoodsCollectionStateBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<GoodsCollectionStateBean>>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    getData().get(position - getHeaderLayoutCount()).setIsCollection(response.body().getData().get(0).getIsCollected());
                    notifyItemChanged(position, 0);
                }
            }
        });
    }

    /**
     * Posts the product id with CollectionType 2. The request carries no desired state, so one
     * call serves both toggle directions, and success is only logged.
     */
    private void postCollection(int position) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("CollectionType", 2);
        httpParams.put("CollectionId", getData().get(position - getHeaderLayoutCount()).getPro_ID());
        PostRequest postRequest = OkGo.post(Api.getUrlFilter("/server/Collection/CollectionAddRequest")).params(httpParams).tag(this);
        postRequest.execute(new JsonCallback<BaseResult<Boolean>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                XLog.d(XLog.LOG_TAG, "操作成功");
            }
        });
    }

    /**
     * Fetches one-click upload tips for the item at a layout position. Each tip with a non-empty
     * title whose etp is top, pinduoduo, doudianproduct or alibaba sets the matching flag, and
     * flags are only set to true here. Example: a titled pinduoduo tip and an untitled alibaba tip
     * set only the pinduoduo flag. The row is rebound only when the reply holds at least one tip.
     */
    public void getOneClickUploadList(int position) {
        NetWorkRequest.getOneClickUploadList(this, getData().get(position - getHeaderLayoutCount()).getPro_ID(), new JsonCallback<BaseResult<List<OneClickUploadTipsBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<OneClickUploadTipsBean>>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    for (OneClickUploadTipsBean uploadTipsBean : response.body().getData()) {
                        if (!TextUtils.isEmpty(uploadTipsBean.getUpLogRemindTitle()) && TextUtils.equals(uploadTipsBean.getEtp(), "top")) {
                            getData().get(position - getHeaderLayoutCount()).setUploadTop(true);
                        }
                        if (!TextUtils.isEmpty(uploadTipsBean.getUpLogRemindTitle()) && TextUtils.equals(uploadTipsBean.getEtp(), "pinduoduo")) {
                            getData().get(position - getHeaderLayoutCount()).setUploadPinduoduo(true);
                        }
                        if (!TextUtils.isEmpty(uploadTipsBean.getUpLogRemindTitle()) && TextUtils.equals(uploadTipsBean.getEtp(), "doudianproduct")) {
                            getData().get(position - getHeaderLayoutCount()).setUploadDoudian(true);
                        }
                        if (!TextUtils.isEmpty(uploadTipsBean.getUpLogRemindTitle()) && TextUtils.equals(uploadTipsBean.getEtp(), "alibaba")) {
                            getData().get(position - getHeaderLayoutCount()).setUploadAlibaba(true);
                        }
                    }
                    notifyItemChanged(position, 0);
                }
            }
        });
    }

    /**
     * Optional listener that convert notifies with each bound position; null means no
     * notification.
     */
    public OnCallBack callBack;

    /**
     * Receives the layout position, header rows included, of each row as it is bound.
     */
    public interface OnCallBack {
        void onCallBack(int position);
    }

    /**
     * Replaces any earlier listener; passing null turns the notifications off.
     */
    public void setOnCallBackListener(OnCallBack callBack) {
        this.callBack = callBack;
    }
}
