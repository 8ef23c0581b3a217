/*
 * Renders each post of the material feed: product selling points, brand, colour and size options,
 * share and sales counts, and a three-column image grid fed by MaterialCircleSubAdapter. The share
 * button opens MaterialCircleShareDialog for logged-in users. When the dialog reports back, the
 * item's click count is raised in place and the list redrawn so the new count shows. Tapping the
 * card opens the product details screen with the product id. Both taps are dropped while
 * ClickUtils reports a fast repeat click.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.bean.MaterialCircleBean;
import com.cyvirex.selltogether.dialog.MaterialCircleShareDialog;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;

import java.util.List;

public class MaterialCircleAdapter extends BaseQuickAdapter<MaterialCircleBean, BaseViewHolder> {
    public MaterialCircleAdapter(@Nullable List<MaterialCircleBean> data) {
        super(R.layout.item_material_circle, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialCircleBean item) {
        // All product text and the image grid need WechatBusinessInfo. Without it, they are cleared
        // and only the click handlers are bound.
        if (item.getWechatBusinessInfo() != null) {
            holder.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getWechatBusinessInfo().getSellingPoints()));
            holder.setText(R.id.tv_subtitle, CommonUtilMJF.stringEmpty(item.getWechatBusinessInfo().getBrandName()));

            // The specification map is keyed by the Chinese labels for colour and size, and its
            // values are cast to String.
            String color = (String) item.getWechatBusinessInfo().getSpecificationsDictionary().get("颜色");
            String size = (String) item.getWechatBusinessInfo().getSpecificationsDictionary().get("尺码");
            // Comma-separated values are spread out with two spaces, so "S,M,L" shows as "S  M
            // L"; the value goes through stringEmpty before the replace.
            holder.setText(R.id.tv_color, "【颜色】" + CommonUtilMJF.stringEmpty(color).replaceAll(",", "  "));
            holder.setText(R.id.tv_size, "【尺码】" + CommonUtilMJF.stringEmpty(size).replaceAll(",", "  "));

            holder.setText(R.id.tv_share_num, item.getWechatBusinessInfo().getClicks() + "次分享");
            holder.setText(R.id.tv_sell_num, item.getWechatBusinessInfo().getSaleNum() + "件已售");

            RecyclerView recyclerView = holder.getView(R.id.recycler_view);
            // A new layout manager and sub-adapter are set on every bind, so a recycled grid
            // always shows this item's album list.
            recyclerView.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
            recyclerView.setAdapter(new MaterialCircleSubAdapter(item.getAlbumList()));
        } else {
            holder.setText(R.id.tv_title, "");
            holder.setText(R.id.tv_subtitle, "");
            holder.setText(R.id.tv_color, "");
            holder.setText(R.id.tv_size, "");
            holder.setText(R.id.tv_share_num, "");
            holder.setText(R.id.tv_sell_num, "");
            // Clearing the adapter keeps a recycled row from showing images of an earlier post.
            holder.<RecyclerView>getView(R.id.recycler_view).setAdapter(null);
        }

        holder.getView(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClickLong()) {
                    return;
                }

                // The dialog opens only when isLogin returns true.
                if (CommonUtilMJF.isLogin(mContext)) {
                    new MaterialCircleShareDialog(mContext, item).setOnCallBackListener(new MaterialCircleShareDialog.CallBack() {
                        @Override
                        public void onCallBack() {
                            if (item.getWechatBusinessInfo() != null) {
                                // The count is changed on the item in the adapter's own data, so
                                // the raised value lasts only as long as that data is not
                                // replaced.
                                item.getWechatBusinessInfo().setClicks(item.getWechatBusinessInfo().getClicks() + 1);
                                notifyDataSetChanged();
                            }
                        }
                    }).show();
                }
            }
        });

        holder.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClickLong()) {
                    return;
                }

                // Without WechatBusinessInfo there is no product id, so the tap does nothing.
                if (item.getWechatBusinessInfo() != null) {
                    mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getWechatBusinessInfo().getProductId()));
                }
            }
        });
    }
}
