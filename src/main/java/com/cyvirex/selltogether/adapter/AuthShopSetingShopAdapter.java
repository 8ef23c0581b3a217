/*
 * Lists authorized shop accounts with their name and platform icon, marking the account whose user
 * id equals Etp_User_Id with a highlighted background and a visible tag icon. setEtp_User_Id moves
 * that mark and refreshes all rows.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.AuthResultBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 授权
 */
public class AuthShopSetingShopAdapter extends BaseQuickAdapter<AuthResultBean.OnekeyAccessToken, BaseViewHolder> {

    /**
     * Selected account id, compared through TextUtils.equals, so a null item id never matches a
     * non-null selection.
     */
    private String Etp_User_Id = "";

    public void setEtp_User_Id(String etp_User_Id) {
        Etp_User_Id = etp_User_Id;
        notifyDataSetChanged();
    }

    public AuthShopSetingShopAdapter(List data) {
        super(R.layout.item_auth_shop_seting_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthResultBean.OnekeyAccessToken item) {

        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getEtp_user_name()))
                .addOnClickListener(R.id.lay_all);

        // The icon resource is picked by the utility from the item's platform code.
        helper.setImageResource(R.id.iv_img, CommonUtilMJF.getUploadPlatformImage(item.getEtp()));

        // Background and tag are set in both branches, so recycled rows do not keep an old
        // selection mark.
        if (TextUtils.equals(Etp_User_Id, item.getEtp_user_id())) {
            helper.setBackgroundRes(R.id.lay_content, R.drawable.bg_auth_shop_seting_shop_a);
            helper.setVisible(R.id.iv_tag, true);
        } else {
            helper.setBackgroundRes(R.id.lay_content, R.drawable.bg_auth_shop_seting_shop);
            helper.setVisible(R.id.iv_tag, false);
        }

    }

}
