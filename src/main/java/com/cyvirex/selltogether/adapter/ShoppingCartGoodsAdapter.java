/*
 * Binds one cart product per row, showing its title, total quantity, joined SKU specs, price or
 * the VIP level needed to see it, and badges driven by 0/1 flags. Each row builds a nested
 * ShoppingCartSkuAdapter over the product's own SKU list, so SKU edits change the same objects
 * this adapter reads. Through the shared callBack field, the nested adapter can make this adapter
 * rebind every row. Fold and select clicks change the GoodsBean in place and then post a
 * ShoppingCartMsgEvent, carrying mOnePosition and the row position where needed, for the screen
 * that owns the list to handle.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.ShoppingCartMsgEvent;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCartGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Outer position given by the creator; it is copied into every posted selection event and
     * every nested SKU adapter.
     */
    private int mOnePosition = 0;

    public ShoppingCartGoodsAdapter(List<GoodsBean> data, int onePosition) {
        super(R.layout.item_shopping_cart_goods, data);
        mOnePosition = onePosition;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsBean item) {
        // Keywords take priority over the product name whenever they are non-empty.
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords()) ? item.getProductName() : item.getKeywords()));
        int sum = 0;
        int count = item.getSkuList().size();
        String spec = "";
        // Sums SKU quantities and joins specs; e.g. SKUs with sums 2 and 3 and specs "红,L" and ""
        // give sum 5 and spec "红/L、", because empty specs are skipped and each kept one ends with
        // "、".
        for (int i = 0; i < count; i++) {
            sum += item.getSkuList().get(i).getSum();
            if (!TextUtils.isEmpty(item.getSkuList().get(i).getSpecification())) {
                spec += item.getSkuList().get(i).getSpecification().replaceAll(",", "/") + "、";
            }
        }
        helper.setText(R.id.tv_sum, "共" + sum + "件");
        TextView tvAmount = helper.getView(R.id.tv_amount);
        // With setGone, true shows the view and false hides it, so the price tag appears only when
        // the user's VIP level reaches the product's threshold.
        if (SPUtils.getUserVipLevel(mContext) >= item.getVipLevelShow()) {
            //可见
            tvAmount.setText(CommonUtilMJF.decimal(item.getTakePrice()));
            helper.setGone(R.id.tv_amount_tag, true);
        } else {
            //限制
            tvAmount.setText("Lv" + item.getVipLevelShow() + "可见");
            helper.setGone(R.id.tv_amount_tag, false);
        }
        helper.setText(R.id.tv_min_purchase_num, item.getMinPurchaseNum() + "件起批！");
        // The minimum-purchase notice is shown only when more than one piece is required; a
        // minimum of 1 hides it.
        if (item.getMinPurchaseNum() > 1) {
            helper.setGone(R.id.tv_min_purchase_num, true);
        } else {
            helper.setGone(R.id.tv_min_purchase_num, false);
        }
        helper.setText(R.id.tv_sku, CommonUtilMJF.cutStringTail(spec));
        // Cloud storage takes priority: when its flag is 1, the fast-send badge stays hidden
        // whatever its own flag says.
        if (item.getIsCloudStorage() == 1) {
            helper.getView(R.id.iv_cloud_storage).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_send_fast).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_cloud_storage).setVisibility(View.GONE);
            if (item.getIsSendFast() == 1) {
                helper.getView(R.id.iv_send_fast).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_send_fast).setVisibility(View.GONE);
            }
        }
        if (item.getIsSpecialOffer() == 1) {
            helper.getView(R.id.iv_special_offer).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_special_offer).setVisibility(View.GONE);
        }
        // Hides the divider on the first row only, so lines appear between products and never
        // above the first.
        if (helper.getLayoutPosition() != 0) {
            helper.getView(R.id.goods_line).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.goods_line).setVisibility(View.GONE);
        }
        if (item.getIsCloseouts() == 1) {
            helper.getView(R.id.iv_closeouts).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_closeouts).setVisibility(View.GONE);
        }
        // The sale label is shown only when business info exists and its status is non-zero;
        // status 0 or missing info hides it.
        if (item.getProductBusinessInfo() != null) {
            if (item.getProductBusinessInfo().getBusinessStatus() != 0) {
                helper.setBackgroundRes(R.id.tv_sale, CommonUtilMJF.getGoodsStateCircularBg(item.getProductBusinessInfo().getBusinessStatus()));
                helper.setText(R.id.tv_sale, "【" + CommonUtilMJF.stringEmpty(item.getProductBusinessInfo().getBusinessStatusName()) + "】");
                helper.getView(R.id.tv_sale).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_sale).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_sale).setVisibility(View.GONE);
        }
        // A new layout manager and SKU adapter are built on every bind, so each recycled row
        // always shows the SKU list of the product now bound to it.
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Gets the product's own SKU list, not a copy, and this row's layout position as its
        // second position.
        ShoppingCartSkuAdapter shoppingCartSkuAdapter = new ShoppingCartSkuAdapter(item.getSkuList(), mOnePosition, helper.getLayoutPosition());
        shoppingCartSkuAdapter.setOnCallBackListener(callBack);
        recyclerView.setAdapter(shoppingCartSkuAdapter);
        Glide.with(mContext)
                .load(item.getOriginal())
                .apply(RequestOptions
                        .bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into(helper.<ImageView>getView(R.id.iv_img));
        RecyclerView recyclerViewTag = helper.getView(R.id.recycler_view_tag);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTag.setLayoutManager(linearLayoutManager);
        // Tags come from converting the whole GoodsBean and are laid out in one horizontal row.
        recyclerViewTag.setAdapter(new NewGoodsDetailsTagAdapter(CommonUtilMJF.ShoppingCartGoodsTagChange(item)));
        // The product checkbox shows item.isSelect() only; it is not worked out from the SKUs' own
        // flags.
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_all_select, R.mipmap.icon_select_a);
        } else {
            helper.setImageResource(R.id.iv_all_select, R.mipmap.icon_select);
        }
        // Expanded shows the nested SKU list and hides the lay_sku summary; folded does the
        // reverse, and the label and icon switch with it.
        if (item.isOpen()) {
            ((TextView) helper.getView(R.id.tv_open)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_fold), null, null, null);
            helper.setText(R.id.tv_open, "折叠");
            recyclerView.setVisibility(View.VISIBLE);
            helper.getView(R.id.lay_sku).setVisibility(View.GONE);
        } else {
            ((TextView) helper.getView(R.id.tv_open)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_fold_a), null, null, null);
            helper.setText(R.id.tv_open, "展开");
            recyclerView.setVisibility(View.GONE);
            helper.getView(R.id.lay_sku).setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the fold flag and rebinds all rows so the visibility switch above redraws,
                // then posts event 5 with no positions.
                item.setOpen(!item.isOpen());
                getData().set(helper.getLayoutPosition(), item);
                notifyDataSetChanged();
                EventBus.getDefault().post(new ShoppingCartMsgEvent(5));
            }
        });
        // Toggles the product and forces every SKU to the same new state, so a product and its
        // SKUs agree right after the click.
        helper.getView(R.id.lay_all_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelect(!item.isSelect());
                if (item.getSkuList() != null && item.getSkuList().size() > 0) {
                    int sum = item.getSkuList().size();
                    for (int i = 0; i < sum; i++) {
                        if (item.isSelect()) {
                            item.getSkuList().get(i).setSelect(true);
                        } else {
                            item.getSkuList().get(i).setSelect(false);
                        }
                    }
                }
                // The positions let the receiver find this product: mOnePosition for the outer
                // list and this row's layout position.
                EventBus.getDefault().post(new ShoppingCartMsgEvent(2, mOnePosition, helper.getLayoutPosition()));
            }
        });
        // The mask view does the same toggle and posts the same event as the select area, giving
        // the row a second click target.
        helper.getView(R.id.mask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelect(!item.isSelect());
                if (item.getSkuList() != null && item.getSkuList().size() > 0) {
                    int sum = item.getSkuList().size();
                    for (int i = 0; i < sum; i++) {
                        if (item.isSelect()) {
                            item.getSkuList().get(i).setSelect(true);
                        } else {
                            item.getSkuList().get(i).setSelect(false);
                        }
                    }
                }
                EventBus.getDefault().post(new ShoppingCartMsgEvent(2, mOnePosition, helper.getLayoutPosition()));
            }
        });
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These static Constant fields are written before the detail screen starts, so
                // they already hold these values when it opens.
                Constant.TRANSITION_VARIABLE_VALUE = "购物车";
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getPro_ID()));
            }
        });
    }

    /**
     * Created once per adapter and shared by every nested SKU adapter; any SKU callback rebinds
     * all product rows so the totals and spec summaries are worked out again.
     */
    ShoppingCartSkuAdapter.CallBack callBack = new ShoppingCartSkuAdapter.CallBack() {
        @Override
        public void onCallBack() {
            notifyDataSetChanged();
        }
    };
}
