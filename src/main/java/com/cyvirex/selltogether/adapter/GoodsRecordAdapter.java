/*
 * Lists browsing-history products with an image, brand, title, browse time, a price gated by VIP
 * level and a selection checkbox for edit mode. Rows are grouped under time headers by comparing
 * each row's browse time with the row before it, and setEditState rebinds every row to show or
 * hide the checkboxes. Deleting from the swipe menu removes the row from the adapter and from the
 * saved browse history through SPUtils.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.PictureSearchActivity;
import com.cyvirex.selltogether.activity.ShopDetailsActivity;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.view.EasySwipeMenuLayout;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsRecordAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Holds the current year followed by a hyphen; it is computed once when the adapter is created
     * and stripped from every browse time shown.
     */
    private String currentYear = XDateUtils.getCurrentDate("yyyy-");
    private boolean isEditState = false;

    public GoodsRecordAdapter(@Nullable List<GoodsBean> data) {
        super(R.layout.item_goods_record, data);
    }

    public void setEditState(boolean isEditState) {
        this.isEditState = isEditState;
        // Every row is rebound because the select column and the right padding both depend on this
        // flag.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsBean item) {
        helper.addOnClickListener(R.id.lay_all)
                .addOnClickListener(R.id.lay_select)
                .addOnClickListener(R.id.content);

        //圆角
        RequestOptions options = new RequestOptions();
        MultiTransformation multi = new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(
                        CommonUtilMJF.dip2px(mContext, 8f),
                        0,
                        RoundedCornersTransformation.CornerType.ALL));
        Glide.with(mContext)
                .load(item.getImages())
                .apply(options.bitmapTransform(multi).placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));

        helper.setText(R.id.tv_new_shop_name,
                CommonUtilMJF.stringEmpty(item.getBrandName()) + ">");//品牌名称

        helper.setText(R.id.tv_subtitle, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords()) ? item.getProductName() : item.getKeywords()));//标题 商品名称 关键字

        // replaceAll reads the prefix as a regular expression, but its digits and hyphen match
        // themselves, so times from the current year lose the year prefix and times from other
        // years keep it.
        helper.setText(R.id.tv_time, CommonUtilMJF.stringEmpty(item.getBrowseTime()).replaceAll(currentYear, ""));//浏览时间

        // The price is shown only when the user's VIP level is at least the item's required level;
        // a level 2 user viewing an item that needs level 3 sees "Lv3" followed by the fixed
        // suffix instead.
        if (SPUtils.getUserVipLevel(mContext) >= item.getVipLevelShow()) {
            //展示
            helper.setText(R.id.tv_amount, "¥" + CommonUtilMJF.decimal(item.getTakePrice()));
        } else {
            helper.setText(R.id.tv_amount, "Lv" + item.getVipLevelShow() + "可见");
        }

        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.lay_time).setVisibility(View.VISIBLE);
        } else {
            String str = item.getBrowseTime();
            // Position 0 always has a header; a later row shows one only when its browse time
            // differs from the previous item's, so items with equal times must sit next to each
            // other for the headers to group them.
            String preStr = getData().get(helper.getLayoutPosition() - 1).getBrowseTime();

            if (TextUtils.equals(str, preStr)) {
                helper.getView(R.id.lay_time).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.lay_time).setVisibility(View.VISIBLE);
            }
        }

        if (isEditState) {
            helper.setGone(R.id.lay_select, true);
            helper.setGone(R.id.padding_right, false);
        } else {
            helper.setGone(R.id.lay_select, false);
            helper.setGone(R.id.padding_right, true);
        }

        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_select_a);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_select);
        }

        final EasySwipeMenuLayout es = helper.getView(R.id.es);
        //删除
        helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // computeScroll is called on the swipe layout first; the item is then removed from
                // the adapter's list and, through SPUtils.deleteBrowse, from the stored history.
                es.computeScroll();
                remove(helper.getLayoutPosition());
                // 删除浏览记录商品
                SPUtils.deleteBrowse(mContext, item);
            }
        });

        //品牌名称
        helper.getView(R.id.tv_new_shop_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class)
                        .putExtra("id", item.getBrandID()));
            }
        });

        //以图搜图
        helper.getView(R.id.tv_resemble).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, PictureSearchActivity.class)
                        .putExtra("url", item.getOriginal()));
            }
        });
    }
}
