/*
 * Renders a daily-sale product card and reports each bound position to an optional callback. The
 * card shows a title with marker icons, a price or a VIP-level notice depending on the stored user
 * level, a sales label, the retail price, a profit or lowest-price line, and a nested strip of up
 * to three tags. Taps on lay_all go to the host's item-child click listener, while a mask view
 * swallows its own taps.
 */
package com.cyvirex.selltogether.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.view.VerticalImageSpan;

import java.util.List;

public class GoodsDailySaleAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Holds the layout position of the row bound most recently, which is not always the highest
     * position because rows bound while scrolling back up overwrite it.
     */
    private int mPosition = 0;
    public OnCallBack callBack;

    public GoodsDailySaleAdapter(List list) {
        super(R.layout.item_goods_daily_sale, list);
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // The callback fires on every bind, before the row's views are filled, with the same
        // position that getPosition will return.
        mPosition = helper.getLayoutPosition();
        if (this.callBack != null) {
            callBack.onCallBack(mPosition);
        }
        helper.addOnClickListener(R.id.lay_all);
        // Keywords win over the product name whenever they are non-empty.
        String title = CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords()) ? item.getProductName() : item.getKeywords());
        // Each character is one marker: "0" for a cloud-storage product and "1" for fast sending;
        // because of the else-if, a product gets at most one marker.
        String type = "";
        if (item.getIsCloudStorage() == 1) {//是否云仓
            type = type + "0";
        } else if (item.getIsSendFast() == 1) {
            //是否支持快速下单
            type = type + "1";
        }
        TextView tvList = (TextView) helper.getView(R.id.tv_subtitle);

        if (!TextUtils.isEmpty(type)) {
            // Marker characters are placed in front of the title and each is covered by an image
            // span, so a cloud-storage product titled "T" becomes "0T" with the icon over index 0
            // to 1.
            SpannableString spannableString = new SpannableString(type + title);
            for (int i = 0, len = type.length(); i < len; i++) {
                Drawable drawable;
                if (TextUtils.equals(type.substring(i, i + 1), "0")) {
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning);
                    // Bounds must be set before the drawable goes into a span, or the span has no
                    // size to draw.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                    spannableString.setSpan(imageSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (TextUtils.equals(type.substring(i, i + 1), "1")) {
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_new_lightning48);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                    spannableString.setSpan(imageSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            tvList.setText(spannableString);
        } else {
            helper.setText(R.id.tv_subtitle, title);
        }

        helper.setText(R.id.tv_new_amount, CommonUtilMJF.decimalSmall(item.getTakePrice()));

        Glide.with(mContext)
                .load(item.getImages())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));

        //vip等级
        helper.setText(R.id.tv_vip_hint, "Lv" + item.getVipLevelShow() + "可见");
        // Here the setGone flag means visible: a user at or above the product's level sees the
        // price views and not the level notice, and any other user sees the reverse.
        if (SPUtils.getUserVipLevel(mContext) >= item.getVipLevelShow()) {
            helper.setGone(R.id.tv_new_amount_tag, true);
            helper.setGone(R.id.tv_new_amount, true);
            helper.setGone(R.id.tv_vip_hint, false);
            helper.setGone(R.id.lay_price, true);
        } else {
            helper.setGone(R.id.tv_new_amount_tag, false);
            helper.setGone(R.id.tv_new_amount, false);
            helper.setGone(R.id.tv_vip_hint, true);
            helper.setGone(R.id.lay_price, false);
        }

        TextView tv_group_number = helper.getView(R.id.tv_group_number);
        // Below 100 sales the label reads "爆抢中" with a hot icon; otherwise the icon is cleared, so
        // a recycled row does not keep it, and the count is formatted by changeGroupSaleNum.
        if (item.getGroupSaleNum() < 100) {
            tv_group_number.setText("爆抢中");
            tv_group_number.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_goods_daily_sale_hot), null, null, null);
        } else {
            tv_group_number.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tv_group_number.setText(CommonUtilMJF.changeGroupSaleNum(item.getGroupSaleNum()));
        }


        TextView tv_new_cost_price = helper.getView(R.id.tv_new_cost_price);
        // The retail price appears only when the take price is below it.
        if (item.getTakePrice() < item.getSalePrice()) {
            tv_new_cost_price.setText("零售价 ¥" + CommonUtilMJF.decimal(item.getSalePrice()));//零售价
            tv_new_cost_price.setVisibility(View.VISIBLE);
        } else {
            tv_new_cost_price.setVisibility(View.GONE);
        }

        //零售利润
        int profit = (int) Math.round((item.getSalePrice() - item.getTakePrice()) / item.getTakePrice() * 100);
        String within30Days;
        if (profit > 50) {
            within30Days = "零售利润>" + profit + "%";
            helper.setTextColor(R.id.tv_profit, ContextCompat.getColor(mContext, R.color.theme_assist_color_BB8762));
        } else {
            helper.setTextColor(R.id.tv_profit, ContextCompat.getColor(mContext, R.color.theme_assist_color_FF3A00));
            within30Days = "近30日最低价";
        }
        helper.setText(R.id.tv_profit, CommonUtilMJF.stringEmpty(within30Days));

        tvList = (TextView) helper.getView(R.id.tv_subtitle);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view_tag);
        // A new layout manager and tag adapter are made on every bind, so the nested strip always
        // matches the current item.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // Tags come from CommonUtilMJF.GoodsListTagChange, and the tag adapter caps them at three
        // rows.
        GoodsDailySaleTagAdapter adapter = new GoodsDailySaleTagAdapter(CommonUtilMJF.GoodsListTagChange(item), 3);
        recyclerView.setAdapter(adapter);

        // 遮罩层拦截点击
        helper.getView(R.id.mask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Only one callback is kept; a later call replaces the earlier one, and null turns the
     * notifications off.
     */
    public void setOnCallBackListener(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onCallBack(int position);
    }
}
