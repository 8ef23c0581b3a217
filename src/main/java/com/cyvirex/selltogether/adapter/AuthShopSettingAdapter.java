/*
 * Shows each authorized shop's account name and loads a bundled platform icon with Glide, chosen
 * by the item's platform code. Several codes share one icon, and clicks on the row container go to
 * the adapter's child click listener.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.AuthResultBean;

import java.util.List;

public class AuthShopSettingAdapter extends BaseQuickAdapter<AuthResultBean.OnekeyAccessToken, BaseViewHolder> {

    public AuthShopSettingAdapter(List data) {
        super(R.layout.item_auth_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthResultBean.OnekeyAccessToken item) {
        helper.setText(R.id.item_auth_shop_tv, item.getEtp_user_name());
        // getEtp() must not be null, since a switch on a null String throws NullPointerException.
        // A value with no case clears the image.
        switch (item.getEtp()) {

            case "pinduoduo": {//拼多多
                // Glide loads a local mipmap into the holder's image view; loading into the same
                // view again replaces any request left from an earlier bind.
                Glide.with(mContext).load(R.mipmap.icon_upload_pinduoduo).into((ImageView) helper.getView(R.id.item_auth_shop_iv));
                break;
            }

            // "mogujie" falls through to "meilishuo", so both codes show the same icon.
            case "mogujie":// 蘑菇街
            case "meilishuo": { // 美丽说(蘑菇街)
                Glide.with(mContext).load(R.mipmap.icon_goods_upload7).into((ImageView) helper.getView(R.id.item_auth_shop_iv));
                break;
            }

            case "weidian": {// 微店
                Glide.with(mContext).load(R.mipmap.icon_upload_weidian).into((ImageView) helper.getView(R.id.item_auth_shop_iv));
                break;
            }

            case "youzan": {// 有赞
                Glide.with(mContext).load(R.mipmap.icon_upload_youzan).into((ImageView) helper.getView(R.id.item_auth_shop_iv));
                break;
            }

            case "doudianproduct": {// 抖商
                Glide.with(mContext).load(R.mipmap.icon_upload_tiktok).into((ImageView) helper.getView(R.id.item_auth_shop_iv));
                break;
            }

            case "pengyouquan": {  //朋友圈
                Glide.with(mContext).load(R.mipmap.icon_goods_upload8).into((ImageView) helper.getView(R.id.item_auth_shop_iv));
                break;
            }

            case "alibaba": {// 阿里巴巴（1688）
                Glide.with(mContext).load(R.mipmap.icon_upload_ali).into((ImageView) helper.getView(R.id.item_auth_shop_iv));
                break;
            }

            // "toporder" falls through to "top", so both show one icon.
            case "toporder":
            case "top": {// 天猫淘宝
                Glide.with(mContext).load(R.mipmap.icon_goods_upload10).into((ImageView) helper.getView(R.id.item_auth_shop_iv));
                break;
            }

            case "jd": {// 京东
                Glide.with(mContext).load(R.mipmap.icon_goods_upload11).into((ImageView) helper.getView(R.id.item_auth_shop_iv));
                break;
            }

            default: {
                // Without this clear, a recycled view would keep the icon of the row it showed
                // before.
                Glide.with(mContext).clear((ImageView) helper.getView(R.id.item_auth_shop_iv));
                break;
            }

        }
        // The container click is registered on every bind, so it reaches the adapter's child click
        // listener whatever the platform code.
        helper.addOnClickListener(R.id.item_auth_shop_ll);
    }


}
