/*
 * Fills product cells from the product info inside each CollectGoodsBean. Each cell shows the
 * price prefixed with ¥, the name and a centre-cropped image with rounded corners. Tapping the
 * cell opens GoodsDetailsActivity for that product. The activity and parameter strings given to
 * the constructor are kept in fields.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.bean.CollectGoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeYunCangAdapter extends BaseQuickAdapter<CollectGoodsBean, BaseViewHolder> {

    private String activity;
    private String parameter;

    public HomeYunCangAdapter(List data, String activity, String parameter) {

        super(R.layout.item_yuncang, data);
        this.activity = activity;
        this.parameter = parameter;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, final CollectGoodsBean item) {

        // Every field here is read through getProductInfo(), so each bean must carry product info;
        // the price is formatted by CommonUtilMJF.decimal before the ¥ is added.
        helper.setText(R.id.item_yuncang_price_tv, "¥" + CommonUtilMJF.decimal(item.getProductInfo().getActivityPrice()));
        helper.setText(R.id.item_yucang_title_tv, item.getProductInfo().getProductName())
                .setVisible(R.id.item_yuncang_price_tv, true)
                .setVisible(R.id.item_yucang_title_tv, true);

        RequestOptions options = new RequestOptions();
        Glide.with(mContext)
                .load(item.getProductInfo().getImages())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.item_yuncang_iv));
        helper.getView(R.id.yuncang_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The product's Pro_ID travels under the key "id", which the details screen has to
                // read by that exact key.
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getProductInfo().getPro_ID()));

            }
        });

    }

}
