/*
 * Header-strip variant of the coupon claim list, with the same claim-or-use flow and the same
 * in-place status update after a successful claim. It has no image or remaining count, and its
 * button labels are broken by newlines so the characters stack vertically.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.ShopDetailsActivity;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;

import java.util.List;

public class NewCouponCollectionHeaderAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public NewCouponCollectionHeaderAdapter(List<CouponBean> data) {
        super(R.layout.item_new_coupon_collection_header, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {

        // Only the claimed marker and the button text change with status; the button background is
        // never set here, so it comes from the layout.
        if (item.getGetStatus() == 0) { //条件：0未领取，1已领取
            helper.getView(R.id.iv_tag).setVisibility(View.GONE);//0立即领取1立即使用（显示已领取）
            helper.setText(R.id.tv_to_use, "领\n取");
        } else {
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_to_use, "去\n使\n用");
        }

        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getCouponName()));
        helper.setText(R.id.tv_money, item.getTheMoney() + "");
        helper.setText(R.id.tv_explain, "满" + item.getMoneyLimit() + "元可用");

        helper.getView(R.id.tv_to_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is checked at tap time: a 0 claims the coupon only if isLogin returns
                // true, and any other value opens the brand's shop page with the coupon id and a
                // title such as 满50元减5 for a limit of 50 and an amount of 5.
                if (item.getGetStatus() == 0) {
                    if (CommonUtilMJF.isLogin(mContext)) {
                        getCoupon(item);
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class).putExtra("id", item.getBrandId())
                            .putExtra("CouponId", item.getCouponId()).putExtra("CouponTitle", "满" + item.getMoneyLimit() + "元减" + item.getTheMoney()));
                }
            }
        });
    }

    /**
     * On success the item is marked claimed (1) and the whole list is rebound. This swaps the
     * row's label to the use text and makes the next tap open the shop.
     */
    private void getCoupon(CouponBean item) {
        //领取优惠券
        NetWorkRequest.getCouponPick(this, 0, item.getSenderType(), item.getCouponId(), new JsonCallback<BaseResult<Boolean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                XToast.toast(mContext, "领取成功");
                item.setGetStatus(1);
                notifyDataSetChanged();
            }
        });
    }
}
