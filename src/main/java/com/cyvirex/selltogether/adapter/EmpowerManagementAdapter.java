/*
 * Binds one row per authorized platform account. Each row shows the account name, an optional
 * profit line, a platform icon and tag chosen from the etp key, and an action label that reflects
 * whether the token has expired. Every row except the first shows a divider. The profit text
 * depends on profit_set_type, where "2" gives a percentage and "1" a fixed amount. Clicks on the
 * row and on the action label are registered for the owner's child-click listener, which handles
 * both.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.AuthResultBean;

import java.util.List;

public class EmpowerManagementAdapter extends BaseQuickAdapter<AuthResultBean.OnekeyAccessToken, BaseViewHolder> {

    public EmpowerManagementAdapter(List data) {
        super(R.layout.item_empower_management, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthResultBean.OnekeyAccessToken item) {
        helper.setText(R.id.auth_title_tv, item.getEtp_user_name());
        // A null type, or any type other than "1" or "2", leaves the profit view exactly as this
        // row's previous bind left it.
        if (item.getProfit_set_type() != null) {
            // For example, type "2" with rate 10 shows 固定利润比例10%; a null rate hides the line.
            if ("2".equals(item.getProfit_set_type())) {
                if (item.getProfit_rate() != null) {
                    helper.setText(R.id.auth_profit_tv, "固定利润比例" + item.getProfit_rate() + "%");
                    helper.getView(R.id.auth_profit_tv).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.auth_profit_tv).setVisibility(View.GONE);
                }
            } else if ("1".equals(item.getProfit_set_type())) {
                // For example, type "1" with fixed profit 5 shows 固定利润¥5; a null amount hides the
                // line.
                if (item.getFix_profit() != null) {
                    helper.setText(R.id.auth_profit_tv, "固定利润" + "¥" + item.getFix_profit());
                    helper.getView(R.id.auth_profit_tv).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.auth_profit_tv).setVisibility(View.GONE);
                }
            }
        }
        // Unknown platform keys clear the icon and hide the tag. "toporder" and "top" share an
        // icon and differ only in their tag text. "mogujie" and "meilishuo" share an icon too.
        switch (item.getEtp()) {
            // Each case loads a bundled drawable through Glide rather than a URL, so the icon
            // always comes from the app's resources.
            case "toporder":
                Glide.with(mContext).load(R.mipmap.icon_goods_upload10).into((ImageView) helper.getView(R.id.auth_photo_iv));
                helper.setVisible(R.id.tb_tag_tv, true).setText(R.id.tb_tag_tv, "订单");
                break;
            case "alibaba":
                Glide.with(mContext).load(R.mipmap.icon_goods_upload5).into((ImageView) helper.getView(R.id.auth_photo_iv));
                helper.setVisible(R.id.tb_tag_tv, false);
                break;
            case "mogujie":
                helper.setVisible(R.id.tb_tag_tv, false);
                Glide.with(mContext).load(R.mipmap.icon_goods_upload7).into((ImageView) helper.getView(R.id.auth_photo_iv));
                break;
            case "weidian":
                helper.setVisible(R.id.tb_tag_tv, false);
                Glide.with(mContext).load(R.mipmap.icon_goods_upload2).into((ImageView) helper.getView(R.id.auth_photo_iv));
                break;
            case "youzan":
                helper.setVisible(R.id.tb_tag_tv, false);
                Glide.with(mContext).load(R.mipmap.icon_goods_upload3).into((ImageView) helper.getView(R.id.auth_photo_iv));
                break;
            case "meilishuo":
                helper.setVisible(R.id.tb_tag_tv, false);
                Glide.with(mContext).load(R.mipmap.icon_goods_upload7).into((ImageView) helper.getView(R.id.auth_photo_iv));
                break;
            case "pengyouquan":
                helper.setVisible(R.id.tb_tag_tv, false);
                Glide.with(mContext).load(R.mipmap.icon_goods_upload8).into((ImageView) helper.getView(R.id.auth_photo_iv));
                break;
            // Pinduoduo rows hide the profit line after the checks above, whatever their profit
            // settings are.
            case "pinduoduo":
                Glide.with(mContext).load(R.mipmap.icon_goods_upload9).into((ImageView) helper.getView(R.id.auth_photo_iv));
                helper.setVisible(R.id.tb_tag_tv, false);
                helper.getView(R.id.auth_profit_tv).setVisibility(View.GONE);
                break;
            case "jd":
                helper.setVisible(R.id.tb_tag_tv, false);
                Glide.with(mContext).load(R.mipmap.icon_goods_upload11).into((ImageView) helper.getView(R.id.auth_photo_iv));
                break;
            case "doudianproduct":
                helper.setVisible(R.id.tb_tag_tv, false);
                Glide.with(mContext).load(R.mipmap.icon_goods_upload12).into((ImageView) helper.getView(R.id.auth_photo_iv));
                break;
            case "top":
                Glide.with(mContext).load(R.mipmap.icon_goods_upload10).into((ImageView) helper.getView(R.id.auth_photo_iv));
                helper.setVisible(R.id.tb_tag_tv, true).setText(R.id.tb_tag_tv, "商品");
                break;
            default:
                Glide.with(mContext).clear((ImageView) helper.getView(R.id.auth_photo_iv));
                helper.setVisible(R.id.tb_tag_tv, false);
                break;

        }
        // Only an expiry value of exactly 0 shows the unbind label; any other value, including
        // negatives, shows the expired label.
        if (item.getEtp_token_isexpire() == 0) {
            helper.setText(R.id.auth_cancle_tv, "解绑");

        } else {
            helper.setText(R.id.auth_cancle_tv, "失效");
        }
        // This adapter hides the divider on the first row, whereas CutPlatformAdapter hides it on
        // the last row.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }

        // Both registrations run again on every bind, and the owner tells the two clicks apart by
        // view id.
        helper.addOnClickListener(R.id.auth_lay_all);
        helper.addOnClickListener(R.id.auth_cancle_tv);
    }
}
