/*
 * Shows a grid of category icons that collapses to the first six entries. An entry with cid -1
 * acts as the expand/collapse toggle and is labeled according to isOpen; other entries show their
 * icon and a selection marker. Row taps are routed as child clicks to the owner, which can call
 * setOpen.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ClassifyBean;

import java.util.List;

public class NewGoodsAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    private boolean isOpen = false;

    public NewGoodsAdapter(List<ClassifyBean> data) {
        super(R.layout.item_new_goods, data);
    }

    /**
     * Refreshes all rows because both the item count and the toggle entry's label depend on this
     * flag.
     */
    public void setOpen(boolean open) {
        isOpen = open;
        notifyDataSetChanged();
    }

    public boolean getOpen() {
        return isOpen;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .addOnClickListener(R.id.lay_all);

        ImageView imageView = helper.getView(R.id.iv_img);
        if (item.getCid() == -1) {
            if (isOpen) {
                helper.setText(R.id.tv_title, "收起");
            } else {
                helper.setText(R.id.tv_title, "更多");
            }

            imageView.setImageResource(R.mipmap.icon_new_goods_more);
            helper.setVisible(R.id.iv_img_select, false);
        } else {
            Glide.with(mContext).load(item.getAppIcon()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(imageView);
            if (item.isSelect()) {
                helper.setVisible(R.id.iv_img_select, true);
            } else {
                helper.setVisible(R.id.iv_img_select, false);
            }
        }

    }

    @Override
    public int getItemCount() {
        if (isOpen) {
            return super.getItemCount();
        } else {
            // When collapsed, eight items show as six, while six or fewer items are all shown.
            if (getData().size() > 6) {
                return 6;
            }
            return super.getItemCount();
        }
    }
}
