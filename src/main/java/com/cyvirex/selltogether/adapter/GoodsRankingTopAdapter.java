/*
 * Binds product rows of a ranking list: a rounded image, the low market price, a title, the
 * group-sale count, a horizontal row of tags and a rank badge. The title may begin with an inline
 * icon for large stock or fast shipping, built by laying an image span over a one-character
 * marker. The first four positions show image badges and later positions a numeric label. Taps on
 * lay_all go to the adapter's child-click listener.
 */
package com.cyvirex.selltogether.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ClearanceBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.view.VerticalImageSpan;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 商品排行榜
 */
public class GoodsRankingTopAdapter extends BaseQuickAdapter<ClearanceBean.ClearanceProductListBean, BaseViewHolder> {

    /**
     * Layout style chosen by the caller: 0 hides the divider line and any other value shows it.
     */
    private int type = 0;//布局样式类型

    public GoodsRankingTopAdapter(@Nullable List<ClearanceBean.ClearanceProductListBean> data, int type) {
        super(R.layout.item_goods_ranking_top, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClearanceBean.ClearanceProductListBean item) {

        helper.addOnClickListener(R.id.lay_all);

        if (type == 0) {
            // BaseViewHolder.setGone with false makes the view GONE, and with true makes it
            // VISIBLE.
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }

        //价格
        helper.setText(R.id.tv_new_amount, CommonUtilMJF.decimal(item.getMarketLowPrice()));

        //图片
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

        //隐藏排名
        helper.getView(R.id.iv_title_tag).setVisibility(View.GONE);
        helper.getView(R.id.tv_ranking).setVisibility(View.GONE);

        //商品名称
        String name = TextUtils.isEmpty(item.getKeywords()) ? item.getName() : item.getKeywords();
        String goodStr = "";
        // At most one marker character is added: "0" when large stock is flagged, otherwise "1"
        // when fast shipping is flagged; if both are flagged only "0" is used.
        if (item.getLagerStock() == 1) {
            goodStr += "0";//大货
        } else if (item.getSendFast() == 1) {
            goodStr += "1";//走货
        }
        name = CommonUtilMJF.stringEmpty(name);

        if (!TextUtils.isEmpty(goodStr)) {
            // The marker goes before the name so each marker character can be covered by an image
            // span at the same index; with lagerStock 1 and name "Tea", the text is "0Tea" and the
            // range 0 to 1 becomes the icon.
            SpannableString string = new SpannableString(goodStr + name);
            int length = goodStr.length();
            for (int i = 0; i < length; i++) {
                if (TextUtils.equals(goodStr.substring(i, i + 1), "0")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning);
                    // A drawable has no size until its bounds are set, so its minimum width and
                    // height are applied before it goes into the span.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    string.setSpan(new VerticalImageSpan(drawable),
                            i,
                            i + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (TextUtils.equals(goodStr.substring(i, i + 1), "1")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning48);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    string.setSpan(new VerticalImageSpan(drawable),
                            i,
                            i + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            TextView tv = helper.getView(R.id.tv_title);
            tv.setText(string);
        } else {
            helper.setText(R.id.tv_title, name);
        }

        helper.setText(R.id.tv_group_number, CommonUtilMJF.changeGroupSaleNum(item.getGroupNum()));

        //设置适配器
        //角标
        RecyclerView mRecycleTag = helper.getView(R.id.recycler_view_tag);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleTag.setLayoutManager(mLinearLayoutManager);
        // A new layout manager and tag adapter are built on each bind, so a recycled row shows
        // only this item's tags.
        mRecycleTag.setAdapter(new GoodsListTagAdapter(CommonUtilMJF.GoodsRankingListTagChange(item), 3));

        //排名
        switch (helper.getLayoutPosition()) {
            case 0:
                helper.setImageResource(R.id.iv_title_tag, R.mipmap.icon_goods_ranking1);
                helper.getView(R.id.iv_title_tag).setVisibility(View.VISIBLE);
                break;
            case 1:
                helper.setImageResource(R.id.iv_title_tag, R.mipmap.icon_goods_ranking2);
                helper.getView(R.id.iv_title_tag).setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.setImageResource(R.id.iv_title_tag, R.mipmap.icon_goods_ranking3);
                helper.getView(R.id.iv_title_tag).setVisibility(View.VISIBLE);
                break;
            case 3:
                helper.setImageResource(R.id.iv_title_tag, R.mipmap.icon_goods_ranking4);
                helper.getView(R.id.iv_title_tag).setVisibility(View.VISIBLE);
                break;
            // From position 4 on, the rank is shown as text counting from 1, so position 4 reads
            // "5" and position 9 reads "10".
            default:
                helper.setText(R.id.tv_ranking, String.valueOf(helper.getLayoutPosition() + 1));
                helper.getView(R.id.tv_ranking).setVisibility(View.VISIBLE);
                break;
        }
    }
}
