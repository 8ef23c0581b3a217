/*
 * Draws the prize grid of a lucky-draw turntable and highlights the cell the spin currently rests
 * on. The caller moves the highlight by passing a position to setTurntableTag, which redraws every
 * cell, and convert shows the mask only on the cell whose position matches. Position 4 is always
 * drawn as the draw button, with its title and image hidden and no mask. Clicks on each cell's
 * root are forwarded to the adapter's child-click listener.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.LuckDrawBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class LuckDrawAdapter extends BaseQuickAdapter<LuckDrawBean, BaseViewHolder> {

    /**
     * -1 means no cell is highlighted.
     */
    private int turntableTag = -1;//标记 当前转到哪个位置

    public LuckDrawAdapter(@Nullable List<LuckDrawBean> data) {
        super(R.layout.item_luck_draw, data);
    }

    public void setTurntableTag(int turntableTag) {
        this.turntableTag = turntableTag;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, LuckDrawBean bean) {
        holder.addOnClickListener(R.id.lay_all);

        View mask = holder.getView(R.id.mask);
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView ivImg = holder.getView(R.id.iv_img);
        LinearLayout layContent = holder.getView(R.id.lay_content);
        LinearLayout layAll = holder.getView(R.id.lay_all);

        ViewGroup.LayoutParams layoutParams = layAll.getLayoutParams();
        // Cells are square, each side one third of the screen width left after 85dp is taken off;
        // on a 1080px screen where 85dp is 255px that gives (1080-255)/3 = 275px.
        layoutParams.height = (CommonUtilMJF.getScreenWidth(mContext) - CommonUtilMJF.dip2px(mContext, 85))/3;
        layoutParams.width = layoutParams.height;
        layAll.setLayoutParams(layoutParams);

        Glide.with(mContext).load(bean.getImage()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivImg);

        tvTitle.setText(CommonUtilMJF.stringEmpty(bean.getName()));
        // Background and mask are reset on every bind because a recycled view may still carry the
        // draw-button background or a visible mask.
        layContent.setBackgroundResource(R.mipmap.bg_item_luck_draw);
        mask.setVisibility(View.GONE);

        if (holder.getLayoutPosition() == 4) {//抽奖
            tvTitle.setVisibility(View.GONE);
            ivImg.setVisibility(View.GONE);
            layContent.setBackgroundResource(R.mipmap.icon_luck_draw_go);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            ivImg.setVisibility(View.VISIBLE);

            if (turntableTag != -1 && turntableTag == holder.getLayoutPosition()) {
                mask.setVisibility(View.VISIBLE);
            }
        }
    }
}
