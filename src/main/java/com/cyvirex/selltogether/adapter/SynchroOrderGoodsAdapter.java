/*
 * Binds each synchronized third-party order line to a row that shows the order item and, when one
 * exists, the in-app product it is matched to, with that product's price, tags, sale status and
 * stock hints. Buttons in the row open the relation or spec-matching screens. For a matched item,
 * the specificationMatching path fetches the platform product and builds a group, color, size and
 * option tree of SkuGroupBean objects. Selections in that tree are marked from the existing
 * relations, one size row is shown in a dialog, and saveGoodsRelationSpec posts the selected pairs
 * as JSON. Both network methods choose their endpoint from the stored default platform preference.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.activity.SynchroGoodsDetailRelationActivity;
import com.cyvirex.selltogether.activity.SynchroGoodsMatchingSpecificationActivity;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsDetailTaoBaoBean;
import com.cyvirex.selltogether.bean.HomeTitleBean;
import com.cyvirex.selltogether.bean.ProRelationBean;
import com.cyvirex.selltogether.bean.ProRelationSelectBean;
import com.cyvirex.selltogether.bean.SkuGroupBean;
import com.cyvirex.selltogether.bean.SkuRelationJsonBean;
import com.cyvirex.selltogether.bean.SkuRelationListBean;
import com.cyvirex.selltogether.bean.SpecListBean;
import com.cyvirex.selltogether.bean.SpecSizeListBean;
import com.cyvirex.selltogether.bean.SynchroGoodsMsgEvent;
import com.cyvirex.selltogether.bean.SynchroOrderBean;
import com.cyvirex.selltogether.bean.SynchroOrderMsgEvent;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.ChooseSynchroGoodsMatchingSpecificationsDialog;
import com.cyvirex.selltogether.dialog.HintConfirmCloseDialog;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XToast;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * 同步订单商品
 */
public class SynchroOrderGoodsAdapter extends BaseQuickAdapter<SynchroOrderBean.ItemListBean, BaseViewHolder> {
    /**
     * Every row inflates item_synchro_order_goods, and the given list is the adapter's backing
     * data.
     */
    public SynchroOrderGoodsAdapter(List<SynchroOrderBean.ItemListBean> data) {
        super(R.layout.item_synchro_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SynchroOrderBean.ItemListBean item) {
        // The profit is written as HTML with the amount in a colored font tag; for matched items
        // the VIP branch below rewrites this text again.
        holder.setText(R.id.tv_profit, Html.fromHtml("预估利润：<font color='#0190FC'>" + CommonUtilMJF.decimalSmall(item.getProfitSpace()) + "</font>元"));
        holder.setText(R.id.tv_amount, CommonUtilMJF.decimalSmall(item.getPrice()));
        holder.setText(R.id.tv_count, "x" + item.getNum());

        // The row image is center-cropped and then rounded with radius 8 on the top corners only,
        // with a default placeholder while it loads; the matched-product image below repeats the
        // same options.
        RequestOptions options = new RequestOptions();
        options.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.TOP))).placeholder(R.mipmap.bg_img_default);
        Glide.with(mContext).load(item.getPic_path()).apply(options).into((ImageView) holder.getView(R.id.iv_img));

        holder.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getTitle()));
        holder.setText(R.id.tv_specs, CommonUtilMJF.stringEmpty(item.getSku_spec()));

        holder.setText(R.id.tv_merchant_code, "商家编码：" + CommonUtilMJF.stringEmpty(item.getOuter_sku_iid()));
        //商品详情匹配相关
        RecyclerView recycler_view_tag = holder.getView(R.id.recycler_view_tag);
        // A new horizontal layout manager is created and attached on every bind, so the tag list
        // always scrolls sideways whatever the row was bound to before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view_tag.setLayoutManager(layoutManager);
        List<HomeTitleBean> listTag = new ArrayList<>();

        // Rows are recycled, so the optional views are hidden first and only the branches below
        // show them again; otherwise a hint, sale banner or minimum-purchase label from an earlier
        // item could stay visible.
        holder.getView(R.id.line).setVisibility(View.GONE);
        holder.getView(R.id.tv_hint).setVisibility(View.GONE);
        holder.getView(R.id.tv_watermark).setVisibility(View.GONE);
        holder.getView(R.id.tv_sale).setVisibility(View.GONE);
        holder.setGone(R.id.tv_min_purchase_num, false);

        // A non-null matched product selects the matched layout (product block shown, bottom bar
        // hidden); null shows the bottom bar with the binding actions instead.
        if (item.getAsynHZNZCNProduct() != null) {
            /**
             * 商品详情
             */
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.TOP))).placeholder(R.mipmap.bg_img_default);
            Glide.with(mContext).load(item.getAsynHZNZCNProduct().getImages()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_imgs));

            // Cost price and profit are shown only when the stored user VIP level reaches the
            // product's vipLevelShow; for example user level 2 against vipLevelShow 3 shows
            // "Lv3可见" in both fields and hides the price tag label.
            if (SPUtils.getUserVipLevel(mContext) >= item.getAsynHZNZCNProduct().getVipLevelShow()) {
                holder.setGone(R.id.tv_amounts_tag, true);
                holder.setText(R.id.tv_amounts, CommonUtilMJF.decimalSmall(item.getAsynHZNZCNProduct().getCost_price()));

                holder.setText(R.id.tv_profit, Html.fromHtml("预估利润：<font color='#0190FC'>" + CommonUtilMJF.decimalSmall(item.getProfitSpace()) + "</font>元"));
            } else {
                holder.setGone(R.id.tv_amounts_tag, false);
                holder.setText(R.id.tv_amounts, "Lv" + item.getAsynHZNZCNProduct().getVipLevelShow() + "可见");
                holder.setText(R.id.tv_profit, Html.fromHtml("预估利润：<font color='#0190FC'>Lv" + item.getAsynHZNZCNProduct().getVipLevelShow() + "可见</font>"));
            }
            // The text is always set, but the label is shown only for a minimum above 1: a minimum
            // of 1 stays hidden, while 3 shows "3件起批！".
            holder.setText(R.id.tv_min_purchase_num, item.getAsynHZNZCNProduct().getMinPurchaseNum() + "件起批！");
            if (item.getAsynHZNZCNProduct().getMinPurchaseNum() > 1) {
                holder.setGone(R.id.tv_min_purchase_num, true);
            }

            // Non-empty keywords take priority over the product name as the displayed title; a
            // product without a spec shows "无规格匹配".
            holder.setText(R.id.tv_titles, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getAsynHZNZCNProduct().getKeywords()) ? item.getAsynHZNZCNProduct().getPro_name() : item.getAsynHZNZCNProduct().getKeywords()));
            holder.setText(R.id.tv_specss, TextUtils.isEmpty(item.getAsynHZNZCNProduct().getPro_spec()) ? "无规格匹配" : item.getAsynHZNZCNProduct().getPro_spec());
            Glide.with(mContext).load(item.getAsynHZNZCNProduct().getTheShopIcon()).into((ImageView) holder.getView(R.id.iv_tag));
            // Tags are added in a fixed order, each one from a flag equal to 1, and the list feeds
            // the horizontal tag adapter set after this branch.
            if (item.getAsynHZNZCNProduct().getIsBigCargo() == 1) {
                listTag.add(new HomeTitleBean("大货专区"));
            }
            // Gold and power merchant tags are exclusive: a product flagged as both gets only the
            // gold tag.
            if (item.getAsynHZNZCNProduct().getIsGoldBrand() == 1) {
                listTag.add(new HomeTitleBean("金牌商家"));
            } else if (item.getAsynHZNZCNProduct().getIsPowerBrand() == 1) {
                listTag.add(new HomeTitleBean("实力商家"));
            }
            if (item.getAsynHZNZCNProduct().getIsRefund() == 1) {
                listTag.add(new HomeTitleBean("8天包退"));
            }
            if (item.getAsynHZNZCNProduct().getIsFactory() == 1) {
                listTag.add(new HomeTitleBean("工厂认证"));
            }
            if (item.getAsynHZNZCNProduct().getIsOriginalImg() == 1) {
                listTag.add(new HomeTitleBean("原图保证"));
            }
            if (item.getAsynHZNZCNProduct().getIsCooperationBrand() == 1) {
                listTag.add(new HomeTitleBean("合作"));
            }
            if (item.getAsynHZNZCNProduct().getIsChangeNoReturn() == 1) {
                listTag.add(new HomeTitleBean("只换不退"));
            }
            if (item.getAsynHZNZCNProduct().getIsNoChangeNoReturn() == 1) {
                listTag.add(new HomeTitleBean("不退不换"));
            }
            // The tag list and the matched title, image and SKU blocks are made visible here
            // because the other branch hides them on recycled rows.
            recycler_view_tag.setVisibility(View.VISIBLE);

            holder.getView(R.id.iv_imgs).setVisibility(View.VISIBLE);
            holder.getView(R.id.lay_titles).setVisibility(View.VISIBLE);
            holder.getView(R.id.lay_sku).setVisibility(View.VISIBLE);


            // A business status other than 0 shows the sale banner, colored by status and reading
            // "【status name】cause", with empty text for missing parts.
            if (item.getAsynHZNZCNProduct().getProductBusinessInfo() != null && item.getAsynHZNZCNProduct().getProductBusinessInfo().getBusinessStatus() != 0) {
                holder.getView(R.id.tv_sale).setVisibility(View.VISIBLE);
                holder.setBackgroundColor(R.id.tv_sale, ContextCompat.getColor(mContext, CommonUtilMJF.getGoodsStateColor(item.getAsynHZNZCNProduct().getProductBusinessInfo().getBusinessStatus())));
                holder.setText(R.id.tv_sale, "【" + CommonUtilMJF.stringEmpty(item.getAsynHZNZCNProduct().getProductBusinessInfo().getBusinessStatusName()) + "】" + CommonUtilMJF.stringEmpty(item.getAsynHZNZCNProduct().getProductBusinessInfo().getBusinessCause()));
            }
            //商品状态是否开售
            if (item.getAsynHZNZCNProduct().getSimple_spec_info() != null) {
                // A stockout value of 0 shows a business hint only when a business date is
                // present. Any other value shows an arrival hint only when an arrival date exists,
                // with the date in red and the out-of-stock cause appended when there is one.
                if (item.getAsynHZNZCNProduct().getSimple_spec_info().getIsStockout() == 0) {
                    if (item.getAsynHZNZCNProduct() != null && item.getAsynHZNZCNProduct().getProductBusinessInfo() != null && !TextUtils.isEmpty(item.getAsynHZNZCNProduct().getProductBusinessInfo().getBusinessDate())) {
                        holder.setText(R.id.tv_hint, CommonUtilMJF.getGoodsSkuHintTextChange(item.getAsynHZNZCNProduct().getProductBusinessInfo().getBusinessStatus(), item.getAsynHZNZCNProduct().getProductBusinessInfo().getBusinessDate(), item.getAsynHZNZCNProduct().getProductBusinessInfo().getBusinessCause()));
                        holder.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
                        holder.getView(R.id.line).setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!TextUtils.isEmpty(item.getAsynHZNZCNProduct().getSimple_spec_info().getArrivalDate())) {
                        holder.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
                        holder.getView(R.id.line).setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(item.getAsynHZNZCNProduct().getSimple_spec_info().getOutCause())) {
                            holder.setText(R.id.tv_hint, Html.fromHtml("预计<font color='#FF414D'>" + CommonUtilMJF.stringEmpty(item.getAsynHZNZCNProduct().getSimple_spec_info().getArrivalDate()) + "</font>到货，原因：" + CommonUtilMJF.stringEmpty(item.getAsynHZNZCNProduct().getSimple_spec_info().getOutCause())));
                        } else {
                            holder.setText(R.id.tv_hint, Html.fromHtml("预计<font color='#FF414D'>" + CommonUtilMJF.stringEmpty(item.getAsynHZNZCNProduct().getSimple_spec_info().getArrivalDate()) + "</font>到货"));
                        }
                    }
                }
            }
            holder.setGone(R.id.lay_goods, true);
            holder.setGone(R.id.lay_bottom, false);
        } else {
            // INVISIBLE rather than GONE keeps the tag row's space in the layout even though no
            // tags are shown for an unmatched item.
            recycler_view_tag.setVisibility(View.INVISIBLE);

            holder.getView(R.id.iv_imgs).setVisibility(View.GONE);
            holder.getView(R.id.lay_titles).setVisibility(View.GONE);
            holder.getView(R.id.lay_sku).setVisibility(View.GONE);
            holder.setGone(R.id.lay_goods, false);
            holder.setGone(R.id.lay_bottom, true);
        }
        // The adapter is replaced on every bind; for an unmatched item the list is empty, which
        // clears tags left from a previous binding.
        recycler_view_tag.setAdapter(new GoodsDetailsTagAdapter(listTag));

        /**
         * 查看关联
         */
        holder.getView(R.id.tv_related_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The platform item id is passed as a String extra built by concatenation, the
                // same "Num_iid" key the other screens here receive.
                mContext.startActivity(new Intent(mContext, SynchroGoodsDetailRelationActivity.class).putExtra("Num_iid", "" + item.getNum_iid()));
            }
        });
        /**
         * 立即绑定
         */
        holder.getView(R.id.sync_goods_taobao_gg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An item that already has a matched product goes straight to spec matching;
                // otherwise the server is asked first whether the platform product has any
                // relation.
                if (item.getAsynHZNZCNProduct() != null) {
                    mContext.startActivity(new Intent(mContext, SynchroGoodsMatchingSpecificationActivity.class).putExtra("Num_iid", "" + item.getNum_iid()));
                } else {
                    goodsRelationCheck(item);
                }
            }
        });
        /**
         * 去关联
         */
        holder.getView(R.id.tv_relation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This does nothing for unmatched items; specificationMatching dereferences the
                // matched product, so it relies on this null check.
                if (item.getAsynHZNZCNProduct() != null) {
                    specificationMatching(item);
                }
            }
        });
        /**
         * 打开关联商品详情
         */
        holder.getView(R.id.lay_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static source fields on Constant are assigned just before the detail
                // activity starts, so they hold this screen's label, an empty source id and type
                // 64 at launch.
                if (item.getAsynHZNZCNProduct() != null) {
                    //页面来源
                    Constant.TRANSITION_VARIABLE_VALUE = "三方订单";
                    //页面来源ID
                    Constant.TRANSITION_SOURCE_ID = "";
                    //页面来源类型
                    Constant.TRANSITION_SOURCE_TYPE = 64;

                    mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getAsynHZNZCNProduct().getPro_id()));
                }
            }
        });
    }

    /**
     * 检查商品是否已关联
     *
     * @param item 订单商品
     */
    public void goodsRelationCheck(SynchroOrderBean.ItemListBean item) {
        // The platform preference defaults to "toporder"; any value other than the two cases keeps
        // the Taobao URL set on the line before the switch.
        String url = Api.getUrlFilter("/server/TaobaoProduct/GetTaobaoProduct");
        switch (SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")) {
            case "toporder":
                url = Api.getUrlFilter("/server/TaobaoProduct/GetTaobaoProduct");
                break;
            case "pinduoduo":
                url = Api.getUrlFilter("/server/PddProduct/GetPddProduct");
                break;
        }
        // The platform item id is sent as a string with the two fixed integer arguments 1 and 1,
        // and only the success callback is handled here.
        NetWorkRequest.getTaobaoGoodsDetail(this, url, "" + item.getNum_iid(), 1, 1, new JsonCallback<BaseResult<GoodsDetailTaoBaoBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsDetailTaoBaoBean>> response) {
                // A response with null data does nothing; a relation list with at least one entry
                // opens spec matching directly.
                if (response.body().getData() != null) {
                    if (response.body().getData().getProRelationList() != null && response.body().getData().getProRelationList().size() > 0) {
                        mContext.startActivity(new Intent(mContext, SynchroGoodsMatchingSpecificationActivity.class).putExtra("Num_iid", "" + item.getNum_iid()));
                    } else {
                        // With no relation, a confirm dialog tells the user to relate the product
                        // first, and its confirm button opens the relation screen for this item.
                        HintConfirmCloseDialog hintConfirmCloseDialog = new HintConfirmCloseDialog(mContext, "提示", "商品未关联，请先关联商品。");
                        hintConfirmCloseDialog.setButtonText("取消", "确定");
                        hintConfirmCloseDialog.show();
                        hintConfirmCloseDialog.setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hintConfirmCloseDialog.dismiss();
                                mContext.startActivity(new Intent(mContext, SynchroGoodsDetailRelationActivity.class).putExtra("Num_iid", "" + item.getNum_iid()));
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 商品规格关联
     */
    public void specificationMatching(SynchroOrderBean.ItemListBean item) {
        // Endpoint selection matches goodsRelationCheck: Pinduoduo uses its own product URL, and
        // every other value uses the Taobao one.
        String url = Api.getUrlFilter("/server/TaobaoProduct/GetTaobaoProduct");
        switch (SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")) {
            case "toporder":
                url = Api.getUrlFilter("/server/TaobaoProduct/GetTaobaoProduct");
                break;
            case "pinduoduo":
                url = Api.getUrlFilter("/server/PddProduct/GetPddProduct");
                break;
        }
        NetWorkRequest.getTaobaoGoodsDetail(this, url, "" + item.getNum_iid(), 1, 1, new JsonCallback<BaseResult<GoodsDetailTaoBaoBean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsDetailTaoBaoBean>> response) {
                // The tree is built on the fetched groups, and this same list is later handed to
                // saveGoodsRelationSpec, so the selection flags set on it are what gets posted.
                List<SkuGroupBean> skuGroupBeanList = new ArrayList<>();
                if (response.body().getData() != null) {

                    if (response.body().getData().getSkuGroupList() != null) {
                        skuGroupBeanList.addAll(response.body().getData().getSkuGroupList());
                    }

                    // For every SKU group, each related product contributes one entry per color,
                    // so the group's color list is the concatenation of all products' colors.
                    for (SkuGroupBean skuGroupBean : skuGroupBeanList) {
                        List<ProRelationSelectBean> selectColorList = new ArrayList<>();
                        if (response.body().getData().getProRelationList() != null) {

                            for (ProRelationBean relationBean : response.body().getData().getProRelationList()) {

                                String color = "";
                                String size = "";

                                // Empty arrays make the color and size loops skip a product whose
                                // dictionary is missing or has an empty entry for "颜色" or "尺码".
                                String[] colors = {};
                                String[] sizes = {};

                                if (relationBean.getSpecDictionary() != null) {
                                    color = relationBean.getSpecDictionary().get("颜色");
                                    size = relationBean.getSpecDictionary().get("尺码");
                                }
                                if (!TextUtils.isEmpty(color)) {
                                    // The dictionary values are comma-separated lists, for example
                                    // "红,蓝" gives the colors 红 and 蓝.
                                    colors = color.split(",");
                                }
                                if (!TextUtils.isEmpty(size)) {
                                    sizes = size.split(",");
                                }

                                for (String str : colors) {

                                    ProRelationSelectBean bean = new ProRelationSelectBean();
                                    bean.setPro_id(relationBean.getPro_id());
                                    bean.setPro_name(relationBean.getPro_name());
                                    bean.setPro_no(relationBean.getPro_no());
                                    bean.setColor(str);

                                    // The color's image comes from the product's spec list entry
                                    // with the same color; if several entries match, the last one
                                    // wins.
                                    if (relationBean.getSpecList() != null) {
                                        for (SpecListBean specListBean : relationBean.getSpecList()) {
                                            if (TextUtils.equals(specListBean.getColor(), str)) {
                                                bean.setImage(specListBean.getImage_address());
                                            }
                                        }
                                    }
                                    List<SpecSizeListBean> szieList = new ArrayList<>();
                                    // Each color gets one size row per SKU relation in the group,
                                    // so a group with 3 relations gives every color 3 rows.
                                    if (skuGroupBean.getSkuRelationList() != null) {
                                        for (SkuRelationListBean relationListBean : skuGroupBean.getSkuRelationList()) {

                                            SpecSizeListBean sizeListBean = new SpecSizeListBean();

                                            // Each SKU relation's sku_spec is read as "color,size"
                                            // and only the part after the first comma is kept as
                                            // the size, so "红,XL" gives "XL"; a blank sku_spec
                                            // or one without a size part gives an empty size.
                                            sizeListBean.setSize(TextUtils.isEmpty(relationListBean.getSku_spec()) || relationListBean.getSku_spec().split(",").length < 2 ? "" : relationListBean.getSku_spec().split(",")[1]);

                                            List<SpecSizeListBean> szieList2 = new ArrayList<>();

                                            // Every row gets its own new option list holding all
                                            // of the product's sizes; for sizes "S,M,L" each row
                                            // gets the options S, M and L, all unselected.
                                            for (String strs : sizes) {
                                                SpecSizeListBean bean1 = new SpecSizeListBean();
                                                bean1.setSize(strs);
                                                szieList2.add(bean1);
                                            }
                                            sizeListBean.setSelectSzieList(szieList2);

                                            szieList.add(sizeListBean);
                                        }
                                    }
                                    bean.setSzieList(szieList);

                                    selectColorList.add(bean);
                                }
                            }
                        }
                        // A group whose relation list is null or has no colors still gets an empty
                        // color list, which the loops below rely on since they iterate it without
                        // a null check.
                        skuGroupBean.setSelectColorList(selectColorList);
                    }
                    // An option is marked selected when an existing relation links this group's
                    // SKU to it. For example, group color 红 with a relation whose sku_spec is
                    // "红,XL", pro_spec "蓝,M" and a matching pro_id selects color 蓝 and option M in
                    // that color's XL row.
                    for (SkuGroupBean skuGroupBean : skuGroupBeanList) {
                        for (ProRelationSelectBean selectBean : skuGroupBean.getSelectColorList()) {
                            for (SpecSizeListBean sizeListBean : selectBean.getSzieList()) {
                                for (SpecSizeListBean sizeListBean2 : sizeListBean.getSelectSzieList()) {
                                    for (SkuRelationListBean relationListBean : skuGroupBean.getSkuRelationList()) {

                                        if (TextUtils.equals(relationListBean.getPro_spec(), selectBean.getColor() + "," + sizeListBean2.getSize()) && TextUtils.equals(relationListBean.getSku_spec(), skuGroupBean.getColor() + "," + sizeListBean.getSize())) {
                                            // Color and spec text alone are not enough: the
                                            // relation's product id must equal the color entry's
                                            // product id, so a color shared by two products is
                                            // marked only under the right one.
                                            if (relationListBean.getPro_id() == selectBean.getPro_id()) {
                                                selectBean.setSelect(true);
                                                sizeListBean2.setSelect(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The dialog opens for a selected option that belongs to the item's matched
                    // product and whose spec and order SKU match; one dialog is shown for each
                    // such match.
                    for (SkuGroupBean skuGroupBean : skuGroupBeanList) {
                        for (ProRelationSelectBean selectBean : skuGroupBean.getSelectColorList()) {
                            for (SpecSizeListBean sizeListBean : selectBean.getSzieList()) {
                                for (SpecSizeListBean sizeListBean2 : sizeListBean.getSelectSzieList()) {

                                    if (sizeListBean2.isSelect()) {
                                        if (item.getAsynHZNZCNProduct().getPro_id() == selectBean.getPro_id()) {


                                            if (TextUtils.equals(item.getAsynHZNZCNProduct().getPro_spec(), selectBean.getColor() + "," + sizeListBean2.getSize()) && TextUtils.equals(item.getSku_spec(), skuGroupBean.getColor() + "," + sizeListBean.getSize())) {

                                                // The dialog gets the option list of the matching
                                                // size row taken from inside skuGroupBeanList, and
                                                // its callback saves that whole list for this item's
                                                // platform id.
                                                ChooseSynchroGoodsMatchingSpecificationsDialog dialog = new ChooseSynchroGoodsMatchingSpecificationsDialog(mContext, sizeListBean.getSelectSzieList());
                                                dialog.show();
                                                dialog.setOnCallBackListener(new ChooseSynchroGoodsMatchingSpecificationsDialog.CallBack() {
                                                    @Override
                                                    public void onCallBack() {
                                                        saveGoodsRelationSpec("" + item.getNum_iid(), skuGroupBeanList);
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 关联商品规格
     */
    private void saveGoodsRelationSpec(String num_iid, List<SkuGroupBean> list) {

        // The save endpoint follows the same preference as the fetch: Pinduoduo uses its
        // RelationSpec URL, and any other value uses Taobao's.
        String url = Api.getUrlFilter("/server/TaobaoProduct/RelationSpec");
        switch (SPUtils.getPrefString(mContext, Constant.DEFAULT_TRIPARTITE_PLATFORM, "toporder")) {
            case "toporder":
                url = Api.getUrlFilter("/server/TaobaoProduct/RelationSpec");
                break;
            case "pinduoduo":
                url = Api.getUrlFilter("/server/PddProduct/RelationSpec");
                break;
        }
        // One JSON entry is made for every selected option across all groups, colors and size
        // rows.
        List<SkuRelationJsonBean> skuRelationJsonBeanList = new ArrayList<>();
        for (SkuGroupBean skuGroupBean : list) {
            for (ProRelationSelectBean selectBean : skuGroupBean.getSelectColorList()) {
                for (SpecSizeListBean sizeListBean : selectBean.getSzieList()) {
                    for (SpecSizeListBean sizeListBean2 : sizeListBean.getSelectSzieList()) {
                        if (sizeListBean2.isSelect()) {
                            SkuRelationJsonBean jsonBean = new SkuRelationJsonBean();
                            // The platform SKU fields come from the relation whose sku_spec equals
                            // group color plus row size; with no such relation those fields stay
                            // unset, and with several the last one wins.
                            for (SkuRelationListBean relationListBean : skuGroupBean.getSkuRelationList()) {
                                if (TextUtils.equals(skuGroupBean.getColor() + "," + sizeListBean.getSize(), relationListBean.getSku_spec())) {
                                    jsonBean.setId(relationListBean.getId());
                                    jsonBean.setNum_iid(relationListBean.getNum_iid());
                                    jsonBean.setSku_id(relationListBean.getSku_id());
                                    jsonBean.setSku_spec(relationListBean.getSku_spec());
                                }
                            }
                            // The in-app side of the pair is the color entry's product id and a
                            // "color,size" spec built from the selected option.
                            jsonBean.setPro_id(selectBean.getPro_id());
                            jsonBean.setPro_spec(selectBean.getColor() + "," + sizeListBean2.getSize());
                            skuRelationJsonBeanList.add(jsonBean);
                        }
                    }
                }
            }
        }
        // With nothing selected, a toast asks the user to choose color and size, and no request is
        // sent.
        if (skuRelationJsonBeanList.size() <= 0) {
            XToast.toast(mContext, "请选择颜色尺码");
            return;
        }
        // The pairs are serialized with Gson into one JSON string and sent with the platform item
        // id.
        NetWorkRequest.goodsRelationSpec(this, url, num_iid, new Gson().toJson(skuRelationJsonBeanList), new JsonCallback<BaseResult<Boolean>>(mContext) {
            @Override
            public void onSuccess(Response<BaseResult<Boolean>> response) {
                // On success, two events carrying 0 are posted on the default EventBus, one for
                // the order type and one for the goods type, so any subscribers to them are
                // notified.
                EventBus.getDefault().post(new SynchroOrderMsgEvent(0));
                EventBus.getDefault().post(new SynchroGoodsMsgEvent(0));
            }
        });
    }

}
