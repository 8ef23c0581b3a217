/*
 * Binds category items to rows that show a name and a Glide-loaded icon, and opens the goods
 * search screen when a whole row is tapped. The row's click handler first writes three static
 * values on Constant. It then starts GoodsSearchActivity with the item's Cid, this adapter's
 * oneClassId and the item's father id as the second class id. A tap on the title goes only to the
 * base adapter's child-click mechanism, so a listener set by the host decides what it does.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsSearchActivity;
import com.cyvirex.selltogether.bean.ClassifyBean;
import com.cyvirex.selltogether.constant.Constant;

import java.util.List;

public class ClassifyGoodsSearchAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    /**
     * Sent as the "oneClassId" extra. The click listener reads this field when the tap happens,
     * not when the row is bound, so a later setOneClassId also changes what rows bound earlier
     * send.
     */
    private int oneClassId = 0;

    public ClassifyGoodsSearchAdapter(List<ClassifyBean> data, int oneClassId) {
        super(R.layout.item_classify_goods_search, data);
        this.oneClassId = oneClassId;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ClassifyBean item) {
        helper.setText(R.id.tv_title, item.getName()).addOnClickListener(R.id.tv_title);

        Glide.with(mContext)
                .load(item.getAppIcon())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Constant values are assigned before startActivity, so they are already set
                // when the search screen starts; the fixed prefix is joined to the item name.
                Constant.TRANSITION_VARIABLE_VALUE = "货源地分类-" + item.getName();
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;
                // The "type" extra is always 2 and "TheShopId" always 0 for launches from this
                // list.
                mContext.startActivity(new Intent(mContext, GoodsSearchActivity.class).putExtra("type", 2).putExtra("Cid", item.getCid()).
                        putExtra("oneClassId", oneClassId).putExtra("twoClassId", item.getFatherId()).putExtra("TheShopId", 0));
            }
        });
    }

    public void setOneClassId(int oneClassId) {
        this.oneClassId = oneClassId;
    }
}
