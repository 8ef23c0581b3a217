/*
 * Pages mall cards in a ViewPager that seems endless: getCount reports Integer.MAX_VALUE, and each
 * page position maps to an item by position modulo the item count. Items must be added with
 * addCardItem before any page is created, because with no items the modulo divides by zero. mViews
 * keeps, for each item, the CardView of the page currently showing it, or null. mBaseElevation is
 * taken from the first card inflated. Both are exposed through CardAdapter.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.HotMarketActivity;
import com.cyvirex.selltogether.bean.MallInfoBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HotCardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<MallInfoBean> mData;
    /**
     * Kept the same length as mData by addCardItem; each slot holds the attached card for that
     * item or null.
     */
    private List<CardView> mViews;
    private float mBaseElevation;
    private Context mContext;

    public HotCardPagerAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
    }

    public void addCardItem(MallInfoBean item) {
        // A null slot is added with each item, so the set call in instantiateItem always has an
        // index to write.
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Maps any pager position onto a slot: with 3 items, position 7 reads slot 1.
        return mViews.get(position % mData.size());
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated view itself as the page key, so identity is the
        // test.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_home_hot_card, container, false);
        container.addView(view);
        // With 3 items, position 4 binds item 1; far-apart positions reuse the same data.
        bind(mData.get(position % mData.size()), view);
        CardView cardView = view.findViewById(R.id.cardView);

        // Zero means not captured yet, so the elevation comes from the first card and is then
        // kept.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // The maximum is four times the base, allowing elevation to be raised up to that level.
        cardView.setMaxCardElevation(mBaseElevation * 4);
        // Two live pages can share a slot (positions 1 and 4 with 3 items); the later one then
        // owns it.
        mViews.set(position % mData.size(), cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        int slot = position % mData.size();
        // The slot is cleared only if it still holds this page's card, so destroying an older page
        // doesn't erase a newer page that shares the slot.
        if (mViews.get(slot) == ((View) object).findViewById(R.id.cardView)) {
            mViews.set(slot, null);
        }

    }

    private void bind(MallInfoBean item, View view) {
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        ImageView ivImg = view.findViewById(R.id.iv_img);

        tvTitle.setText(CommonUtilMJF.stringEmpty(item.getMallName()));
        // Brand count and this week's new product count are shown in #222222, separated by
        // non-breaking spaces.
        tvContent.setText(Html.fromHtml("<font color='#222222'>" + item.getBrandCount() + "</font>家商家入驻" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;本周上新<font color='#222222'>" + item.getProductCountWeek() + "</font>款"));

        Glide.with(mContext).load(item.getMallPicturePath())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP)))
                        .placeholder(R.mipmap.bg_loading_banner))
                .into(ivImg);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mall id and shop value go under the keys "mallID" and "TheShopId", which the
                // receiving screen must use.
                mContext.startActivity(new Intent(mContext, HotMarketActivity.class).putExtra("mallID", item.getMinMallId())
                        .putExtra("TheShopId", item.getTheShop()));
            }
        });
    }
}
