/*
 * Shows one card per VIP level, styled by the level's rank, with the member's progress toward
 * keeping or raising that level on unlocked cards. Member data arrives separately through
 * setmMemberVipInfo, which stores it and rebinds every card. Until it is set, unlocked cards show
 * only the generic keep/upgrade counts, with no date, current order count or progress bar. Locked
 * cards instead show a single hint with the orders needed to reach that rank and to keep it.
 */
package com.cyvirex.selltogether.adapter;

import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.MemberVipInfoBean;
import com.cyvirex.selltogether.bean.VipManageInfoBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class VipCardAdapter extends BaseQuickAdapter<VipManageInfoBean, BaseViewHolder> {

    /**
     * The member's current VIP status. It is null until setmMemberVipInfo is called, and it is
     * read both in convert and later inside the posted progress-bar runnable.
     */
    private MemberVipInfoBean mMemberVipInfo;

    public VipCardAdapter(List<VipManageInfoBean> data) {
        super(R.layout.item_vip_card, data);
    }

    public void setmMemberVipInfo(MemberVipInfoBean memberVipInfo) {
        mMemberVipInfo = memberVipInfo;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, VipManageInfoBean bean) {
        // Both edge spacers are hidden first because holders are recycled. Then the left spacer is
        // shown only on the first card and the right one only on the last, so a one-card list
        // shows both.
        helper.setGone(R.id.left, false);
        helper.setGone(R.id.right, false);
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.left, true);
        }
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.right, true);
        }
        helper.setImageResource(R.id.iv_bg, CommonUtilMJF.getVipCardBgImg(bean.getRank()));
        Glide.with(mContext).load(bean.getVipLockPath()).into((ImageView) helper.getView(R.id.iv_lock));
        helper.setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, CommonUtilMJF.getVipHintColor(bean.getRank())));
        helper.setTextColor(R.id.tv_vip_hint, ContextCompat.getColor(mContext, CommonUtilMJF.getVipHintColor(bean.getRank())));
        helper.setTextColor(R.id.tv_vip_hints, ContextCompat.getColor(mContext, CommonUtilMJF.getVipHintColor(bean.getRank())));
        helper.setTextColor(R.id.tv_vip_right_hints, ContextCompat.getColor(mContext, CommonUtilMJF.getVipHintColor(bean.getRank())));
        // setVisible switches between VISIBLE and INVISIBLE, keeping the space, while setGone
        // removes the view from layout. The unlocked branch starts with the progress area shown
        // and the date hidden, then adjusts once member data is known.
        if (bean.getIsUnlocked() == 1) {
            helper.setVisible(R.id.lay_speed, true);
            helper.setVisible(R.id.tv_date, false);
            helper.setGone(R.id.tv_vip_hint, false);
            helper.setGone(R.id.lay_hints, true);
            helper.setText(R.id.tv_vip_right_hints, Html.fromHtml("保级<strong>" + bean.getRemainNum() + "</strong>单/升级<strong>" + bean.getRightNum() + "</strong>单"));
            if (mMemberVipInfo != null) {
                // Only the card matching the member's current rank shows the expiry date and the
                // current order count. Other unlocked cards hide the progress area and say the
                // level is already reached, with its keep and upgrade counts.
                if (bean.getRank() == mMemberVipInfo.getVip()) {
                    helper.setText(R.id.tv_date, "有效期至" + CommonUtilMJF.stringEmpty(mMemberVipInfo.getVipExpireDate()));
                    helper.setVisible(R.id.lay_speed, true);
                    helper.setVisible(R.id.tv_date, true);
                    helper.setGone(R.id.tv_vip_hints, true);
                    helper.setText(R.id.tv_vip_hints, Html.fromHtml("当前拿货<strong>" + mMemberVipInfo.getOrderNum() + "</strong>单"));
                } else {
                    helper.setVisible(R.id.lay_speed, false);
                    helper.setGone(R.id.tv_vip_hints, false);
                    helper.setText(R.id.tv_vip_right_hints, Html.fromHtml("已达该等级，此等级保级需<strong>" + bean.getRemainNum() + "</strong>单/升级需<strong>" + bean.getRightNum() + "</strong>单"));
                }
                // With no next level and this card at the member's rank, the member is at the top
                // level, so the order hints give way to the top-level message.
                if (mMemberVipInfo.getNextVipManageInfo() == null) {
                    if (bean.getRank() == mMemberVipInfo.getVip()) {
                        helper.setGone(R.id.tv_vip_hints, false);
                        helper.setText(R.id.tv_vip_right_hints, Html.fromHtml("恭喜您已是一起卖家纺尊贵会员最高等级"));
                    }
                }
                View bgSpeed = helper.getView(R.id.bg_speed);
                View speed = helper.getView(R.id.speed);
                ImageView ivDiamonds = helper.getView(R.id.iv_diamonds);
                speed.setBackgroundResource(CommonUtilMJF.getVipSpeedColor(bean.getRank()));
                ivDiamonds.setImageResource(CommonUtilMJF.getVipDiamondsImg(bean.getRank()));
                // 布局完成后按拿货进度设置进度条宽度
                bgSpeed.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = bgSpeed.getWidth();
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) speed.getLayoutParams();
                        if (bean.getRank() < mMemberVipInfo.getVip()) {
                            layoutParams.width = width;
                        } else {
                            if (mMemberVipInfo.getNextVipManageInfo() == null) {
                                layoutParams.width = width;
                            } else {
                                layoutParams.width = width * mMemberVipInfo.getOrderNum() / (mMemberVipInfo.getOrderNum() + mMemberVipInfo.getDiffOrderNum());
                            }
                        }
                        speed.setLayoutParams(layoutParams);
                    }
                });
            }
        } else {
            helper.setVisible(R.id.lay_speed, false);
            helper.setGone(R.id.tv_vip_hint, true);
            helper.setGone(R.id.lay_hints, false);
            // Html.fromHtml renders the strong counts in bold. For example, rank 3 with leftNum 20
            // and remainNum 10 reads: upgrading to VIP3 needs 20 completed orders, and keeping it
            // needs 10.
            helper.setText(R.id.tv_vip_hint, Html.fromHtml("升级VIP" + bean.getRank() + "需交易完成 <strong>" + bean.getLeftNum() + "</strong> 单；保级需交易完成 <strong>" + bean.getRemainNum() + "</strong> 单"));
        }
    }
}
