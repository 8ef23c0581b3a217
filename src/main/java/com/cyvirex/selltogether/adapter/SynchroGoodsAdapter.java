/*
 * Binds third-party-platform goods into sync rows. Each row shows the platform icon, title, price,
 * merchant code, relation counts and image, and exposes a selection toggle plus entry points to
 * relation detail, relation list and spec matching. Toggling a row flips the bean's isSelect flag,
 * notifies OnSelectAllListener and rebinds all rows, so the host can call isAllSelected to update
 * its select-all control. Spec matching opens only when the goods have at least one related SPU;
 * otherwise a prompt offers to open relation detail first.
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
import com.cyvirex.selltogether.activity.SynchroGoodsDetailRelationActivity;
import com.cyvirex.selltogether.activity.SynchroGoodsMatchingSpecificationActivity;
import com.cyvirex.selltogether.activity.SynchroGoodsRelationListActivity;
import com.cyvirex.selltogether.bean.SynchroGoodsBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.HintConfirmCloseDialog;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 同步商品适配器
 */
public class SynchroGoodsAdapter extends BaseQuickAdapter<SynchroGoodsBean, BaseViewHolder> {
    /**
     * Optional; it stays null until setOnSelectAllListener is called, and the toggle click checks
     * for null.
     */
    private OnSelectAllListener onSelectAllListener;

    public SynchroGoodsAdapter(List data) {
        super(R.layout.item_synchro_goods_taobao, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SynchroGoodsBean item) {
        // The icon follows the stored default platform, falling back to "toporder" when no
        // preference is saved.
        helper.setImageResource(R.id.iv_platform_tag, CommonUtilMJF.synchroTitleIcon(SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")));//平台
        helper.setText(R.id.sync_goods_taobao_name_tv, item.getTitle());//商品标题
        //商品价格
        helper.setText(R.id.sync_goods_taobao_price_tv, "¥" + CommonUtilMJF.decimalSmall(Double.valueOf(item.getPrice())));
        //商家编码
        helper.setText(R.id.sync_goods_taobao_code_tv, "商家编码：" + item.getOuter_id());
        //关联商品数量
        helper.setText(R.id.tv_associated_count, "" + item.getRelSPUCount());
        // This is the related SKU count, shown next to the SPU count and the count still waiting
        // to match.
        helper.setText(R.id.tv_matched_count, "" + item.getRelSKUCount());
        //待匹配数量
        helper.setText(R.id.tv_to_be_matched_count, "" + item.getWantRelSKUCount());

        // Crops first and then rounds all corners by 8 px, with a default placeholder while
        // loading.
        RequestOptions requestOptions = new RequestOptions().apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                new CenterCrop(), new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL)))).placeholder(R.mipmap.bg_img_default);
        Glide.with(mContext).load(item.getPic_url()).apply(requestOptions).into((ImageView) helper.getView(R.id.sync_goods_taobao_image_iv));//图片
        // The relation block shows only when at least one SPU is related.
        if (item.getRelSPUCount() > 0) {
            helper.getView(R.id.sync_goods_taobao_a_ll).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.sync_goods_taobao_a_ll).setVisibility(View.GONE);
        }
        if (item.isSelect) {
            // The two icons reflect the bean's isSelect flag at bind time.
            helper.setImageDrawable(R.id.sync_goods_taobao_select_iv, mContext.getResources().getDrawable(R.mipmap.icon_synchro_new_select_a));
        } else {
            helper.setImageDrawable(R.id.sync_goods_taobao_select_iv, mContext.getResources().getDrawable(R.mipmap.icon_synchro_new_select));
        }
        helper.getView(R.id.sync_goods_taobao_select_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag flips first so the listener sees the new state. notifyDataSetChanged
                // then rebinds every row so the icons match.
                item.isSelect = !item.isSelect;
                if (onSelectAllListener != null)
                    onSelectAllListener.onClick();
                notifyDataSetChanged();
            }
        });
        helper.setOnClickListener(R.id.sync_goods_taobao_refresh_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item id is sent as a string extra named "Num_iid", and the other entry
                // points below use the same key.
                mContext.startActivity(new Intent(mContext, SynchroGoodsDetailRelationActivity.class).putExtra("Num_iid", "" + item.getNum_iid()));
            }
        });
        helper.setOnClickListener(R.id.sync_goods_taobao_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, SynchroGoodsRelationListActivity.class).putExtra("Num_iid", "" + item.getNum_iid()));
            }
        });
        helper.setOnClickListener(R.id.sync_goods_taobao_gg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spec matching requires an existing relation; with a count of 0, the prompt
                // appears instead.
                if (item.getRelSPUCount() > 0) {
                    mContext.startActivity(new Intent(mContext, SynchroGoodsMatchingSpecificationActivity.class).putExtra("Num_iid", "" + item.getNum_iid()));
                } else {
                    HintConfirmCloseDialog dialog = new HintConfirmCloseDialog(mContext, "提示", "商品未关联，请先关联商品。");
                    dialog.setButtonText("取消", "确定");
                    dialog.show();
                    // Set after show; the OK button dismisses the dialog and opens the same
                    // relation-detail screen as the refresh label.
                    dialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            mContext.startActivity(new Intent(mContext, SynchroGoodsDetailRelationActivity.class).putExtra("Num_iid", "" + item.getNum_iid()));
                        }
                    });
                }
            }
        });
    }

    public void setOnSelectAllListener(OnSelectAllListener onSelectAllListener) {
        this.onSelectAllListener = onSelectAllListener;
    }

    public interface OnSelectAllListener {
        void onClick();
    }

    /**
     * 判断同步商品列表每个条目是否全部勾选
     */
    public boolean isAllSelected() {
        // Stops at the first unselected row. An empty list returns true.
        boolean isAllClick = true;
        for (int i = 0; i < getData().size(); i++) {
            if (!getData().get(i).isSelect) {
                isAllClick = false;
                break;
            }
        }
        return isAllClick;
    }
}
