/*
 * Binds recommended-area categories to tiles that show a name and a Glide-loaded icon. When
 * oneClassId is not -1, a tile tap sets the Constant transition values and opens
 * GoodsSearchActivity with the item's Cid, this adapter's oneClassId and the item's father id.
 * When it is -1, the tile tap is passed to the host through the child-click listener instead. A
 * title tap always goes to the host listener.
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

public class ClassifyRecommendRightAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    /**
     * The value -1 makes tiles report taps to the host instead of opening the search screen
     * themselves.
     */
    private int oneClassId = 0;

    public ClassifyRecommendRightAdapter(List<ClassifyBean> data, int oneClassId) {
        super(R.layout.item_classify_recommend_right, data);
        this.oneClassId = oneClassId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassifyBean item) {
        helper.setText(R.id.tv_title, item.getName()).addOnClickListener(R.id.tv_title);

        Glide.with(mContext)
                .load(item.getAppIcon())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));

        // The branch is chosen at bind time. This adapter sets oneClassId only in its constructor,
        // so every row of one instance takes the same branch.
        if (oneClassId != -1) {
            helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the text prefix differs from the source-place list; type 64 and the
                    // empty source id are the same.
                    Constant.TRANSITION_VARIABLE_VALUE = "推荐专区-" + item.getName();
                    Constant.TRANSITION_SOURCE_ID = "";
                    Constant.TRANSITION_SOURCE_TYPE = 64;
                    mContext.startActivity(new Intent(mContext, GoodsSearchActivity.class).putExtra("type", 2).putExtra("Cid", item.getCid()).
                            putExtra("oneClassId", oneClassId).putExtra("twoClassId", item.getFatherId()).putExtra("TheShopId", 0));
                }
            });
        } else {
            helper.addOnClickListener(R.id.lay_all);
        }

    }
}
