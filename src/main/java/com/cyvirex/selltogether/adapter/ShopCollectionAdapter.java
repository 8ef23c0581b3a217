/*
 * Binds each followed-shop row. When the item has brand detail and brand info, the row shows the
 * shop's name, main products, age in years, icon, a horizontal product strip, an invalid marker, a
 * closure notice, a follower count with follow styling, the first stall's address, a phone row and
 * a strip of feature tags. Otherwise those views are blanked and both nested adapters are
 * detached. A follow click flips the item's isCollected flag and adjusts its count in memory,
 * redraws the list, then posts a collection request. A phone click dials the main number, adding
 * the extension after a comma when there is one.
 */
package com.cyvirex.selltogether.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.bean.ShopCollectionBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺收藏列表适配器
 */
public class ShopCollectionAdapter extends BaseQuickAdapter<ShopCollectionBean, BaseViewHolder> {
    /**
     * Overwritten on every convert call, so it holds the layout position of the last row bound,
     * not of a row the user tapped.
     */
    private int mPosition = 0;

    /**
     * Every row is inflated from item_shop_collection, and the given list becomes the base
     * adapter's data.
     */
    public ShopCollectionAdapter(List listShopCollectionBean) {
        super(R.layout.item_shop_collection, listShopCollectionBean);
    }

    /**
     * Returns whatever convert last stored, so the value depends on which row was bound most
     * recently.
     */
    public int getmPosition() {
        return mPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopCollectionBean item) {
        // Recorded before any null check, so even rows without brand info update it.
        mPosition = helper.getLayoutPosition();
        // Looked up once before the branch because both branches and the follow click listener
        // below all use it.
        TextView tvFollow = helper.getView(R.id.iv_follow);
        // Almost the whole row depends on brand info; when either level is null the else branch
        // clears every view this branch sets, so a recycled holder doesn't keep the previous
        // shop's data.
        if (item.getProductBrandDetail() != null && item.getProductBrandDetail().getProductBrandInfo() != null) {
            // The lay_all tap is registered as a child click through BaseQuickAdapter, so it
            // reaches the adapter's item-child click listener instead of being handled here.
            helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getProductBrandDetail().getProductBrandInfo().getName())).addOnClickListener(R.id.lay_all);
            helper.setText(R.id.tv_subtitle, "主营产品：" + CommonUtilMJF.stringEmpty(item.getProductBrandDetail().getProductBrandInfo().getMainProduct()));
            // Shop age: the check-in date string is parsed as "yyyy-MM-dd HH:mm:ss" into a
            // timestamp, the current time is formatted in the same pattern, and the year
            // difference XDateUtils computes between them is shown with a year suffix.
            helper.setText(R.id.tv_years, XDateUtils.getTimeDeviationYear(XDateUtils.timeStamp(item.getProductBrandDetail().getProductBrandInfo().getCheckInDate(), "yyyy-MM-dd HH:mm:ss"), XDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")) + "年店");
            //头像
            Glide.with(mContext)
                    .load(item.getProductBrandDetail().getProductBrandInfo().getTheShopIcon())
                    .into((ImageView) helper.getView(R.id.iv_tag));
            //horizontal recycler view
            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            // A new layout manager and product adapter are made on every bind, so the nested strip
            // always shows the current shop's product list and keeps nothing from the holder's
            // earlier shop.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            ShopSearchGoodsLightAdapter shopSearchGoodsLightAdapter = new ShopSearchGoodsLightAdapter(item.getProductBrandDetail().getProductList());
            recyclerView.setAdapter(shopSearchGoodsLightAdapter);
            // BaseViewHolder.setGone(id, true) makes the view visible, so brandStatus 0 shows the
            // invalid marker and any other value hides it.
            if (item.getProductBrandDetail().getProductBrandInfo().getBrandStatus() == 0) {
                helper.setGone(R.id.iv_invalid, true);
            } else {
                helper.setGone(R.id.iv_invalid, false);
            }
            //店铺公告
            if (item.getProductBrandDetail().getProductBrandInfo().getIsStopBusiness() == 1) {
                helper.getView(R.id.lay_notice).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getProductBrandDetail().getProductBrandInfo().getStopBusinessCause())) {
                    helper.setText(R.id.tv_notice_content, "预计" + item.getProductBrandDetail().getProductBrandInfo().getBeginBusinessDate() + "营业，原因：" + item.getProductBrandDetail().getProductBrandInfo().getStopBusinessCause());
                } else {
                    helper.setText(R.id.tv_notice_content, "预计" + item.getProductBrandDetail().getProductBrandInfo().getBeginBusinessDate() + "营业");
                }
            } else {
                helper.getView(R.id.lay_notice).setVisibility(View.GONE);
            }
            //关注数量
            if (item.getCollectionInfo() != null) {
                // The count is joined with "" to make it a string; with no collection info the
                // label is blank but the icon is still set below.
                tvFollow.setText(item.getCollectionInfo().getCollectionCount() + "");
            } else {
                tvFollow.setText("");
            }
            // This colour and icon are a default that the isCollected branch below always
            // replaces, so that branch alone decides the final look.
            tvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
            Drawable drawableTopLeft = mContext.getResources().getDrawable(R.mipmap.icon_shop_details_follows_e);
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, drawableTopLeft, null, null);
            //是否关注
            if (item.getProductBrandDetail().getProductBrandInfo().getIsCollected() == 1) {
                tvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color));
                Drawable drawableTopLefts = mContext.getResources().getDrawable(R.mipmap.icon_shop_details_follows_e);
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, drawableTopLefts, null, null);
            } else {
                tvFollow.setTextColor(ContextCompat.getColor(mContext, R.color.all_text7_color));
                Drawable drawableTopLefts = mContext.getResources().getDrawable(R.mipmap.icon_shop_details_follows);
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, drawableTopLefts, null, null);
            }
            //商家地址
            if (item.getProductBrandDetail().getBrandRefStallList() != null && item.getProductBrandDetail().getBrandRefStallList().size() > 0) {
                helper.setText(R.id.tv_address, "商家地址：" + CommonUtilMJF.stringEmpty(item.getProductBrandDetail().getBrandRefStallList().get(0).getFullName()));
                //导航标签
                if (item.getProductBrandDetail().getBrandRefStallList().get(0).getNavigationState() == 1) {
                    helper.getView(R.id.iv_address_tag).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_address_tag).setVisibility(View.GONE);
                }
                helper.getView(R.id.lay_all_address).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.lay_all_address).setVisibility(View.GONE);
            }
            //联系电话
            if (item.getProductBrandDetail().getPhone400Info() != null) {
                if (TextUtils.isEmpty(item.getProductBrandDetail().getPhone400Info().getMainNum()) && TextUtils.isEmpty(item.getProductBrandDetail().getPhone400Info().getExtensionNum())) {
                    helper.getView(R.id.lay_phone).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.lay_phone).setVisibility(View.VISIBLE);
                }
            } else {
                helper.getView(R.id.lay_phone).setVisibility(View.GONE);
            }
            //商家标签
            RecyclerView recyclerViewTag = helper.getView(R.id.recycler_view_tag);
            LinearLayoutManager linearLayoutManagerTag = new LinearLayoutManager(mContext);
            linearLayoutManagerTag.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewTag.setLayoutManager(linearLayoutManagerTag);
            // Tags are built fresh on each bind in a fixed order, and each flag equal to 1 adds
            // its label, so the display order is the order of these checks.
            List<HomeTitleBean> listTag = new ArrayList<>();

            if (item.getProductBrandDetail().getProductBrandInfo().getIsSendFast() == 1) {
                listTag.add(new HomeTitleBean("闪电发货"));
            }
            if (item.getProductBrandDetail().getProductBrandInfo().getIsBigCargo() == 1) {
                listTag.add(new HomeTitleBean("大货专区"));
            }
            if (item.getProductBrandDetail().getProductBrandInfo().getIsCloudStorage() == 1) {
                listTag.add(new HomeTitleBean("云仓直发"));
            }
            // Gold and power labels exclude each other: with isGoldBrand 1 and isPowerBrand 1 only
            // the gold label is added, and the power label appears only when isGoldBrand is not 1.
            if (item.getProductBrandDetail().getProductBrandInfo().getIsGoldBrand() == 1) {
                listTag.add(new HomeTitleBean("金牌商家"));
            } else {
                if (item.getProductBrandDetail().getProductBrandInfo().getIsPowerBrand() == 1) {
                    listTag.add(new HomeTitleBean("实力商家"));
                }
            }
            if (item.getProductBrandDetail().getProductBrandInfo().getIsRefund() == 1) {
                listTag.add(new HomeTitleBean("8天包退"));
            }
            if (item.getProductBrandDetail().getProductBrandInfo().getIsFactory() == 1) {
                listTag.add(new HomeTitleBean("工厂认证"));
            }
            if (item.getProductBrandDetail().getProductBrandInfo().getIsOriginalImg() == 1) {
                listTag.add(new HomeTitleBean("原图保证"));
            }
            if (item.getProductBrandDetail().getProductBrandInfo().getIsSpecialOffer() == 1) {
                listTag.add(new HomeTitleBean("特价"));
            }
            if (item.getProductBrandDetail().getProductBrandInfo().getIsCloseouts() == 1) {
                listTag.add(new HomeTitleBean("清仓"));
            }
            if (item.getProductBrandDetail().getProductBrandInfo().getIsCooperationBrand() == 1) {
                listTag.add(new HomeTitleBean("合作"));
            }
            if (item.getProductBrandDetail().getProductBrandInfo().getIsChangeNoReturn() == 1) {
                listTag.add(new HomeTitleBean("只换不退"));
            }
            if (item.getProductBrandDetail().getProductBrandInfo().getIsNoChangeNoReturn() == 1) {
                listTag.add(new HomeTitleBean("不退不换"));
            }
            if (item.getProductBrandDetail().getProductBrandInfo().getIsNiceBigImg() == 1) {
                listTag.add(new HomeTitleBean("精修大图"));
            }
            // An empty tag list still gets an adapter, so a shop with no flags set shows an empty
            // strip.
            recyclerViewTag.setAdapter(new GoodsDetailsTagAdapter(listTag));

        } else {
            // Clears the texts and the Glide request so a recycled holder shows nothing from a
            // previous shop; setGone(..., false) hides these four views.
            helper.setText(R.id.tv_title, "").setText(R.id.tv_subtitle, "").setText(R.id.tv_years, "");
            tvFollow.setText("");
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_tag));
            helper.setGone(R.id.iv_invalid, false).setGone(R.id.lay_notice, false).setGone(R.id.lay_all_address, false).setGone(R.id.lay_phone, false);
            ((RecyclerView) helper.getView(R.id.recycler_view)).setAdapter(null);
            ((RecyclerView) helper.getView(R.id.recycler_view_tag)).setAdapter(null);
        }
        //关注
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getProductBrandDetail() != null && item.getProductBrandDetail().getProductBrandInfo() != null) {
                    //是否关注
                    if (item.getProductBrandDetail().getProductBrandInfo().getIsCollected() == 1) {
                        if (item.getCollectionInfo() != null) {
                            item.getCollectionInfo().setCollectionCount(item.getCollectionInfo().getCollectionCount() > 0 ? item.getCollectionInfo().getCollectionCount() - 1 : 0);
                        }
                        item.getProductBrandDetail().getProductBrandInfo().setIsCollected(0);
                    } else {
                        if (item.getCollectionInfo() != null) {
                            item.getCollectionInfo().setCollectionCount(item.getCollectionInfo().getCollectionCount() + 1);
                        }
                        item.getProductBrandDetail().getProductBrandInfo().setIsCollected(1);
                    }
                    // Redraws every row so the changed flag and count are shown; the success
                    // callback of the request leaves the model as it is.
                    notifyDataSetChanged();
                    // Sends the shop bid; the position is read from the holder at click time.
                    collectionShop(item.getProductBrandDetail().getProductBrandInfo().getBid(), helper.getLayoutPosition());
                }
            }
        });
        //联系电话
        helper.getView(R.id.lay_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getProductBrandDetail() != null && item.getProductBrandDetail().getProductBrandInfo() != null && item.getProductBrandDetail().getPhone400Info() != null) {
                    // With an extension, the dial string is main + "," + extension, and a comma in
                    // a dial string is a pause in standard phone dialers. For example, main A and
                    // extension B dial "A,B". Each part goes through CommonUtilMJF.stringEmpty
                    // first.
                    if (!TextUtils.isEmpty(item.getProductBrandDetail().getPhone400Info().getExtensionNum())) {
                        CommonUtilMJF.CALL(mContext, CommonUtilMJF.stringEmpty(item.getProductBrandDetail().getPhone400Info().getMainNum()) + "," + CommonUtilMJF.stringEmpty(item.getProductBrandDetail().getPhone400Info().getExtensionNum()));
                    } else {
                        CommonUtilMJF.CALL(mContext, CommonUtilMJF.stringEmpty(item.getProductBrandDetail().getPhone400Info().getMainNum()));
                    }
                }
            }
        });
        helper.getView(R.id.lay_all_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getProductBrandDetail() != null && item.getProductBrandDetail().getBrandRefStallList() != null && item.getProductBrandDetail().getBrandRefStallList().size() > 0) {
                    //导航标签
                    item.getProductBrandDetail().getBrandRefStallList().get(0).getNavigationState();
                }
            }
        });
    }

    /**
     * 关注(收藏)店铺
     *
     * @param bid      店铺id
     * @param position 位置
     */
    private void collectionShop(int bid, int position) {
        // The body carries the collection type 1 and the shop bid as CollectionId.
        HttpParams p = new HttpParams();
        p.put("CollectionType", 1);
        p.put("CollectionId", bid);

        // Posted to the filtered URL and tagged with this adapter, so OkGo can cancel it by that
        // tag; the JsonCallback gets mContext, and the success body is not read.
        OkGo.<BaseResult<Boolean>>post(Api.getUrlFilter("/server/Collection/CollectionAddRequest"))
                .params(p)
                .tag(this)
                .execute(new JsonCallback<BaseResult<Boolean>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseResult<Boolean>> response) {

                    }
                });
    }
}
