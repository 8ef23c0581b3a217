/*
 * Binds each coupon row on the product page: amount, threshold, validity, selection label, claim
 * button and a name prefixed with an icon for who issued it. Three child views report taps to the
 * adapter's item-child click listener. The claim state is checked last and overrides the date text
 * and claim button set earlier in convert.
 */
package com.cyvirex.selltogether.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;
import com.cyvirex.selltogether.view.VerticalImageSpan;

import java.util.List;

/**
 * 商品详情优惠券
 */

public class GoodsDetailsReceiveCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public GoodsDetailsReceiveCouponAdapter(List<CouponBean> mData) {
        super(R.layout.item_goods_details_receive_coupon, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean item) {
        // The row, the select label and the claim button all raise item-child clicks; the listener
        // tells them apart by view id.
        holder.addOnClickListener(R.id.lay_all).addOnClickListener(R.id.tv_to_use).addOnClickListener(R.id.item_coupon_getting_tv);
        // Default text is the begin and end dates as a date range; it is replaced further down
        // when getGetStatus() is 0.
        holder.setText(R.id.tv_date,XDateUtils.timeStamp(item.getBeginDate(), "yyyy-MM-dd")+"-"+XDateUtils.timeStamp(item.getEndDate(), "yyyy-MM-dd"));
        holder.setText(R.id.tv_money,item.getTheMoney()+"");
        holder.setText(R.id.tv_explain,"满"+item.getMoneyLimit()+"元可用");
        // userLimit 3 changes the row background and the claim button text; the same value picks
        // the issuer icon and button background below.
        if (item.getUserLimit()==3){//视频达人的优惠券
            holder.setBackgroundRes(R.id.lay_all,R.mipmap.icon_goods_detalis_coupon_q);
            holder.setText(R.id.item_coupon_getting_tv,"订阅领取");
        }else {
            holder.setBackgroundRes(R.id.lay_all,R.mipmap.icon_goods_detalis_coupon_d);
            holder.setText(R.id.item_coupon_getting_tv,"点击领取");
        }
        holder.setTextColor(R.id.tv_to_use,ContextCompat.getColor(mContext, R.color.all_red_color));
        holder.setTextColor(R.id.tv_title,ContextCompat.getColor(mContext, R.color.theme_one_color_333333));
        holder.setTextColor(R.id.tv_explain,ContextCompat.getColor(mContext, R.color.white));
        holder.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.theme_two_color_666666));
        if (item.isSelect()){
            holder.setText(R.id.tv_to_use,"已选");
        }else {
            holder.setText(R.id.tv_to_use,"选择");
        }
        // The limit badge is shown only for a non-zero limit, but its text "x" + limit is written
        // either way.
        if (item.getGetNumLimit()!=0){
            holder.setVisible(R.id.item_coupon_limit,true);
        }else {
            holder.setVisible(R.id.item_coupon_limit,false);
        }
        holder.setText(R.id.item_coupon_limit,"x"+item.getGetNumLimit());
        TextView textView = holder.getView(R.id.tv_title);
        String Str = CommonUtilMJF.stringEmpty(item.getCouponName());
        //0平台 1商家
        String mBss;
        // The sender type becomes a one-character marker: "0" for 0 and "1" for any other value,
        // so the name always gets one prefix character.
        if (item.getSenderType() == 0) {

            mBss = "" + "0";
        } else {
            mBss = "" + "1";
        }
        if (!TextUtils.isEmpty(mBss)) {
            //定义spanableString
            SpannableString spannableString = new SpannableString(mBss + Str);
            int Length = mBss.length();
            for (int i = 0; i < Length; i++) {
                if (TextUtils.equals(mBss.substring(i, i + 1), "0")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_platform_coupon);
                    // Bounds must be set before wrapping the drawable in a span, or the image is
                    // laid out with no size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    VerticalImageSpan span = new VerticalImageSpan(drawable);
                    spannableString.setSpan(span, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (TextUtils.equals(mBss.substring(i, i + 1), "1")) {
                    Drawable drawable = null;
                    // For issuer marker "1", userLimit 3 picks the shop icon and anything else the
                    // goods icon.
                    if (item.getUserLimit()==3) {//视频达人优惠券
                        drawable = mContext.getResources().getDrawable(R.mipmap.icon_shop_coupon);
                    }else {//商家
                        drawable = mContext.getResources().getDrawable(R.mipmap.icon_goods_coupo);
                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    VerticalImageSpan span = new VerticalImageSpan(drawable);
                    spannableString.setSpan(span, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }
            textView.setText(spannableString);
        } else {
            textView.setText(Str);
        }
        // With getGetStatus() 0 the date line becomes a validity length from XDateUtils.getCount
        // over the begin and end times, and the button background follows the same order as above:
        // userLimit 3 first, then sender type.
        if (item.getGetStatus()==0){
            holder.setText(R.id.tv_date,"领取后" + XDateUtils.getCount(XDateUtils.timeStamp(item.getBeginDate(), "yyyy-MM-dd HH:mm:ss"), XDateUtils.timeStamp(item.getEndDate(), "yyyy-MM-dd HH:mm:ss")) + "天内有效");
            if (item.getUserLimit()==3){
                holder.setBackgroundRes(R.id.item_coupon_getting_tv,R.drawable.bg_goods_details_receive_coupon_tag_q);//视频达人优惠券
            }else {
                if (item.getSenderType() == 0){
                    holder.setBackgroundRes(R.id.item_coupon_getting_tv,R.drawable.bg_goods_details_receive_coupon_tag_p);//平台优惠券
                }else {
                    holder.setBackgroundRes(R.id.item_coupon_getting_tv,R.drawable.bg_goods_details_receive_coupon_tag_d);//店铺优惠券
                }
            }

        }else {
            // Any other status marks the coupon as claimed, overriding the button text set near
            // the top of convert.
            holder.setText(R.id.item_coupon_getting_tv," 已领取 ");
            holder.setBackgroundRes(R.id.item_coupon_getting_tv,R.drawable.bg_goods_details_receive_coupon_tag_e);//已领取优惠券
        }
    }
}
