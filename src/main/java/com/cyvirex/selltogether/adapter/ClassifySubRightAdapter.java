/*
 * Binds the leaf categories shown in each ClassifyRightAdapter row's grid as tiles with a name and
 * a Glide-loaded icon. Unless oneClassId is -1, a tile tap sets the Constant transition values and
 * opens GoodsSearchActivity with the item's Cid and both class ids held by this adapter. With -1
 * the tap goes to the host's child-click listener instead. The title tap always goes to that
 * listener.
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

public class ClassifySubRightAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    private int oneClassId = 0;
    /**
     * Supplied by ClassifyRightAdapter as the Cid of the row that contains this grid.
     */
    private int twoClassId = 0;

    public ClassifySubRightAdapter(List<ClassifyBean> data, int oneClassId, int twoClassId) {
        super(R.layout.item_classify_sub_right, data);
        this.oneClassId = oneClassId;
        this.twoClassId = twoClassId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassifyBean item) {
        helper.setText(R.id.tv_title, item.getName()).addOnClickListener(R.id.tv_title);

        Glide.with(mContext)
                .load(item.getAppIcon())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));

        // The value -1 switches tiles from opening the search screen to reporting through the
        // child-click callback; the choice is fixed per adapter because both ids are set only in
        // the constructor.
        if (oneClassId != -1) {
            helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.TRANSITION_VARIABLE_VALUE = "分类-" + item.getName();
                    Constant.TRANSITION_SOURCE_ID = "";
                    Constant.TRANSITION_SOURCE_TYPE = 64;
                    // Unlike the other category lists, "twoClassId" comes from the enclosing row's
                    // Cid, not from item.getFatherId().
                    mContext.startActivity(new Intent(mContext, GoodsSearchActivity.class).putExtra("type", 2).putExtra("Cid", item.getCid()).
                            putExtra("oneClassId", oneClassId).putExtra("twoClassId", twoClassId).putExtra("TheShopId", 0));
                }
            });
        } else {
            helper.addOnClickListener(R.id.lay_all);
        }

    }
}
