/*
 * Binds each shop group of an order-confirmation list (one ShoppingCartBean per row) to a card
 * showing shipping choice and fee, a coupon summary, a value-added service total, gift selection,
 * item counts, remarks and a goods list that folds into a horizontal strip. Three setters hold
 * page-wide state (address present, first-order flag, first-order tips), and each one rebinds
 * every row. Tap handlers open dialogs that edit the row's bean in place. On dismiss they copy the
 * results back, rebind, and report the row and a change type through CallBack. The couponCallBack
 * field counts selections per coupon code across all rows in
 * Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA, and enables or disables the same coupon in
 * other rows by that count.
 */
package com.cyvirex.selltogether.adapter;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ChooseExpressBean;
import com.cyvirex.selltogether.bean.ChooseGoodsServiceSubBean;
import com.cyvirex.selltogether.bean.CouponBean;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.ProductSpecListBean;
import com.cyvirex.selltogether.bean.ShoppingCartBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.dialog.ChooseCouponDialog;
import com.cyvirex.selltogether.dialog.ChooseExpressDialog;
import com.cyvirex.selltogether.dialog.ChooseGiftDialog;
import com.cyvirex.selltogether.dialog.ChooseGoodsServiceDialog;
import com.cyvirex.selltogether.dialog.FreightTemplateDialog;
import com.cyvirex.selltogether.dialog.GoodsServiceExplainDialog;
import com.cyvirex.selltogether.dialog.HintConfirmCloseDialog;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XLog;

import java.util.List;

/**
 * One row per shop group, inflated from item_order_confirm. BaseQuickAdapter calls convert for
 * every bind, so all view state and listeners below are rebuilt from the bean each time a row is
 * shown or notifyDataSetChanged runs.
 */
public class OrderConfirmAdapter extends BaseQuickAdapter<ShoppingCartBean, BaseViewHolder> {

    /**
     * Stays false until setHaveAddress is called. While false, every row shows the add-address
     * prompt instead of a shipping option and hides the fee.
     */
    private boolean isHaveAddress = false;

    /**
     * Body text for the first-order free-shipping hint dialog. It is read when the hint is tapped,
     * and a null value is passed through stringEmpty.
     */
    private String mFirstOrderTips;
    /**
     * Only the value 1 has an effect: it blocks the shipping picker and marks a fee of exactly
     * "0.00" in red with the amount hidden. Any other value behaves like 0.
     */
    private int mIsFirstOrder;
    /**
     * Optional listener. Every use checks it for null, so without one, changes are applied to the
     * beans but not reported.
     */
    private CallBack callBack;

    /**
     * Stores the tips and rebinds all rows through notifyDataSetChanged.
     */
    public void setFirstOrderTips(String firstOrderTips) {
        mFirstOrderTips = firstOrderTips;
        notifyDataSetChanged();
    }

    /**
     * Stores the flag and rebinds all rows, so fee colouring and amount visibility are recomputed
     * at once.
     */
    public void setIsFirstOrder(int isFirstOrder) {
        mIsFirstOrder = isFirstOrder;
        notifyDataSetChanged();
    }

    /**
     * Switches every row between the address prompt and the shipping option on the next full
     * rebind.
     */
    public void setHaveAddress(boolean haveAddress) {
        isHaveAddress = haveAddress;
        notifyDataSetChanged();
    }

    /**
     * The raw list must hold ShoppingCartBean items. It is the list behind getData(), which the
     * click handlers and couponCallBack index by row position and modify.
     */
    public OrderConfirmAdapter(List data) {
        super(R.layout.item_order_confirm, data);
    }

    /**
     * Fills one row in a fixed order: shipping text, result and freight-template blocks, coupon
     * summary, service total, gifts, service count, item counts, nested lists, remarks, fold
     * state, and finally the click handlers. The handlers capture this row's item and helper.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean item) {
        TextView tvAmount = helper.getView(R.id.tv_amount);

        // Both labels start empty. An empty amount later keeps the fee view hidden, and an empty
        // name means no shipping option was found.
        String name = "", amount = "";
        // Three outcomes. Without an address, the text is the add-address prompt. With an address
        // but no express list or no selected option, it is the not-deliverable text. Otherwise the
        // selected option supplies the name and fee.
        if (isHaveAddress) {
            if (item.getExpressDatas() != null) {
                // The loop never breaks, so if several options are flagged as selected, the last
                // one in the list decides name and amount.
                for (ChooseExpressBean bean : item.getExpressDatas()) {
                    if (bean.isSelect()) {
                        // An option with isLc "1" whose LC number and LC money are both empty gets
                        // a note appended after the fee. For a fee of 12, the amount becomes
                        // decimal(12) followed by "(LC信息未填写)". The continue stops the plain
                        // assignment below from overwriting it.
                        if (TextUtils.equals(bean.getIsLc(), "1")
                                && TextUtils.isEmpty(bean.getLcNum())
                                && TextUtils.isEmpty(bean.getLcMoney())) {
                            amount = CommonUtilMJF.decimal(bean.getDeliveryFee()) + "(LC信息未填写)";
                            name = bean.getDistributionName();
                            continue;
                        }

                        amount = CommonUtilMJF.decimal(bean.getDeliveryFee());
                        name = bean.getDistributionName();
                    }
                }

                // A selected option with an empty distribution name is treated the same as no
                // selection and shows the not-deliverable text.
                if (TextUtils.isEmpty(name)) {
                    tvAmount.setVisibility(View.GONE);
                    name = "该地区不支持配送";
                } else {
                    tvAmount.setVisibility(View.VISIBLE);
                }
            } else {
                // A null express list means no options came back for this address, so the
                // not-deliverable text is shown with no fee.
                tvAmount.setVisibility(View.GONE);
                name = "该地区不支持配送";
            }
        } else {
            // No fee is computed in this branch, so amount stays empty and the fee view ends up
            // hidden by the checks further down.
            name = "请添加收货地址";
            tvAmount.setVisibility(View.GONE);
        }

        // In BaseViewHolder.setGone, true shows the view and false sets it to GONE. Result type 4
        // shows both the express hint and agency-fee blocks; every other type hides them.
        helper.setText(R.id.tv_hexpress_int, CommonUtilMJF.stringEmpty(item.getResultString()));
        if (item.getResultType() == 4) {
            helper.setGone(R.id.lay_express_hint, true);
            helper.setGone(R.id.lay_agency_fee, true);
        } else {
            helper.setGone(R.id.lay_express_hint, false);
            helper.setGone(R.id.lay_agency_fee, false);
        }

        // Shop type 1 shows the freight-template block. Inside it, tv_freight_template is shown
        // when brand delivery info exists and tv_not_freight_template when it is null or empty.
        // All other shop types hide the whole block.
        if (item.getTheShopType() == 1) {
            if (item.getBrandDeliverInfoList() != null && item.getBrandDeliverInfoList().size() > 0) {
                helper.setGone(R.id.tv_not_freight_template, false);
                helper.setGone(R.id.tv_freight_template, true);
            } else {
                helper.setGone(R.id.tv_not_freight_template, true);
                helper.setGone(R.id.tv_freight_template, false);
            }

            helper.setGone(R.id.lay_freight_template, true);
        } else {
            helper.setGone(R.id.lay_freight_template, false);
        }

        helper.setText(R.id.tv_name, CommonUtilMJF.stringEmpty(name));
        // The "¥" prefix is always written, even for an empty amount. The checks below decide
        // whether the view is shown.
        helper.setText(R.id.tv_amount, "¥" + amount);
        // These calls run after the visibility settings in the shipping block and decide the final
        // state of tv_amount. A first order with a fee string exactly "0.00" shows a red name and
        // no amount. An amount carrying the LC note never matches "0.00".
        if (mIsFirstOrder == 1 && TextUtils.equals(amount, "0.00")) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.all_red_color));
            helper.setGone(R.id.tv_amount, false);
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.all_text9_color));
            // Outside the first-order zero-fee case, the amount is shown only when a fee string
            // was produced.
            if (!TextUtils.isEmpty(amount)) {
                helper.setGone(R.id.tv_amount, true);
            } else {
                helper.setGone(R.id.tv_amount, false);
            }
        }

        // tvCoupons carries the selected-names or available-count text; tvCoupon carries the
        // fallback messages. Exactly one of the two is left visible by the end of this block.
        TextView tvCoupon = helper.getView(R.id.tv_coupon);
        TextView tvCoupons = helper.getView(R.id.tv_coupons);
        // Collects the names of selected coupons, each followed by a comma, so the trailing comma
        // can be cut off for display.
        StringBuffer stringBuffer = new StringBuffer();
        if (item.getShoppingAreaListBean() != null) {

            if (item.getShoppingAreaListBean().getCouponList() != null && item.getShoppingAreaListBean().getCouponList().size() > 0) {
                boolean isChoose = false;
                for (CouponBean couponBean : item.getShoppingAreaListBean().getCouponList()) {
                    if (couponBean.isSelect()) {
                        stringBuffer.append(couponBean.getCouponName() + ",");
                        // The text is rewritten for each selected coupon. After the loop it holds
                        // all selected names joined by commas without the final one. Selecting A
                        // then B ends with "A,B".
                        tvCoupons.setText("满" + couponBean.getMoneyLimit() + "元减" + couponBean.getTheMoney() + "元");
                        tvCoupons.setText(stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
                        isChoose = true;
                    }
                }

                // With nothing selected, the label counts coupons flagged isCanUser. For 3 usable
                // coupons it reads "3张优惠券可用". The single-element array is only a counter.
                if (!isChoose) {
                    int[] num = {0};
                    for (CouponBean couponBean : item.getShoppingAreaListBean().getCouponList()) {
                        if (couponBean.isCanUser()) {
                            num[0]++;
                        }
                    }
                    tvCoupons.setText(num[0] + "张优惠券可用");
                }

                tvCoupons.setVisibility(View.VISIBLE);
                tvCoupon.setVisibility(View.GONE);

                // isHaveUse stays true only if no coupon in the list is usable. In that case the
                // no-usable-coupon message replaces the text set above, even when a coupon is
                // marked selected.
                boolean isHaveUse = true;
                for (CouponBean couponBean : item.getShoppingAreaListBean().getCouponList()) {
                    if (couponBean.isCanUser()) {
                        isHaveUse = false;
                    }
                }
                if (isHaveUse) {
                    tvCoupons.setVisibility(View.GONE);
                    tvCoupon.setVisibility(View.VISIBLE);
                    tvCoupon.setText("暂无可用优惠券");
                }
            } else {
                // A non-null area bean with a null or empty coupon list shows the same no-coupons
                // text as a missing area bean.
                tvCoupons.setVisibility(View.GONE);
                tvCoupon.setVisibility(View.VISIBLE);
                tvCoupon.setText("暂无优惠券");
            }
        } else {
            tvCoupons.setVisibility(View.GONE);
            tvCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText("暂无优惠券");
        }

        // sum is the base service fee plus the amounts of every selected quality-testing, packing,
        // inner-packing, praise and trademark-tag option. Only packing is multiplied by its count.
        // For a fee of 10 plus packing at 2 with count 3, sum is 16.
        double sum = 0;
        if (item.getShoppingAreaListBean() != null) {
            // The agency-fee label shows getTotalServiceFee_FirstOrder, while the total below is
            // built from getTotalServiceFee. These two getters are separate fields.
            helper.setText(R.id.tv_agency_amount, "¥" + CommonUtilMJF.decimal(item.getShoppingAreaListBean().getTotalServiceFee_FirstOrder()));
            sum += item.getShoppingAreaListBean().getTotalServiceFee();

            if (item.getShoppingAreaListBean().getQualityTestingDatas() != null
                    && item.getShoppingAreaListBean().getQualityTestingDatas().size() > 0) {
                for (ChooseGoodsServiceSubBean bean : item.getShoppingAreaListBean().getQualityTestingDatas()) {
                    if (bean.isSelect()) {
                        sum += bean.getAmount();
                    }
                }
            }

            if (item.getShoppingAreaListBean().getPackingDatas() != null
                    && item.getShoppingAreaListBean().getPackingDatas().size() > 0) {
                for (ChooseGoodsServiceSubBean bean : item.getShoppingAreaListBean().getPackingDatas()) {
                    if (bean.isSelect()) {
                        // Packing price scales with its chosen count. Every other service type
                        // adds its amount once.
                        sum += bean.getAmount() * bean.getSum();
                    }
                }
            }

            if (item.getShoppingAreaListBean().getInnerPackingDatas() != null
                    && item.getShoppingAreaListBean().getInnerPackingDatas().size() > 0) {
                for (ChooseGoodsServiceSubBean bean : item.getShoppingAreaListBean().getInnerPackingDatas()) {
                    if (bean.isSelect()) {
                        sum += bean.getAmount();
                    }
                }
            }

            if (item.getShoppingAreaListBean().getPraiseDatas() != null
                    && item.getShoppingAreaListBean().getPraiseDatas().size() > 0) {
                for (ChooseGoodsServiceSubBean bean : item.getShoppingAreaListBean().getPraiseDatas()) {
                    if (bean.isSelect()) {
                        sum += bean.getAmount();
                    }
                }
            }

            if (item.getShoppingAreaListBean().getTrademarkTagDatas() != null
                    && item.getShoppingAreaListBean().getTrademarkTagDatas().size() > 0) {
                for (ChooseGoodsServiceSubBean bean : item.getShoppingAreaListBean().getTrademarkTagDatas()) {
                    if (bean.isSelect()) {
                        sum += bean.getAmount();
                    }
                }
            }
        }

        // True when any praise option is selected. It feeds the service-count label below.
        boolean isSelectPraise = false;
        if (item.getShoppingAreaListBean() != null && item.getShoppingAreaListBean().getPraiseDatas() != null) {
            for (ChooseGoodsServiceSubBean bean : item.getShoppingAreaListBean().getPraiseDatas()) {
                if (bean.isSelect()) {
                    isSelectPraise = true;
                }
            }
        }

        // sumPrice accumulates the unit counts of selected gifts, and goodsQuantity accumulates
        // takePrice times count. Specs with count 2 at price 5 and count 1 at price 8 give
        // sumPrice 3 and goodsQuantity 18.
        int sumPrice = 0;
        double goodsQuantity = 0;
        String blankName = "";
        if (item.getShoppingAreaListBean() != null) {
            if (item.getShoppingAreaListBean().getGiftList() != null && item.getShoppingAreaListBean().getGiftList().size() > 0) {
                for (GoodsBean goodsBean : item.getShoppingAreaListBean().getGiftList()) {
                    if (goodsBean.isSelect()) {
                        // Only specs with a positive count contribute. Unselected gifts are
                        // skipped entirely, whatever their spec counts.
                        if (goodsBean.getProductSpecList() != null) {
                            for (ProductSpecListBean bean : goodsBean.getProductSpecList()) {
                                if (bean.getSum() > 0) {
                                    sumPrice += bean.getSum();
                                    goodsQuantity += bean.getTakePrice() * bean.getSum();
                                }
                            }
                        }
                    }
                }
            } else {
                // blankName is set only when the area bean exists with a null or empty gift list.
                // A missing area bean leaves it empty, so the row shows "未选择" with a ¥ amount
                // instead.
                blankName = "暂无小礼品";
            }
        }

        // The gift amount text is written even in the no-gift case, where the next lines hide it.
        helper.setText(R.id.tv_goods_amount, "¥" + CommonUtilMJF.decimal(goodsQuantity));
        if (TextUtils.isEmpty(blankName)) {
            helper.getView(R.id.tv_goods_amount).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_goods_sum, sumPrice > 0 ? "已选" + sumPrice + "个" : "未选择");
        } else {
            helper.setText(R.id.tv_goods_sum, blankName);
            helper.getView(R.id.tv_goods_amount).setVisibility(View.GONE);
        }

        // Unlike the praise check, this flag does not look at selection. It is true when any
        // quality-testing option has a positive amount.
        boolean isQuality = false;
        if (item.getShoppingAreaListBean() != null && item.getShoppingAreaListBean().getQualityTestingDatas() != null) {
            for (ChooseGoodsServiceSubBean bean : item.getShoppingAreaListBean().getQualityTestingDatas()) {
                if (bean.getAmount() > 0) {
                    isQuality = true;
                }
            }
        }

        // The label starts at 4 services and adds 1 for quality testing and 1 for a selected
        // praise option. It adds a seventh for selected gifts only when both of those hold. Gifts
        // alone still show 4, and quality or praise alone shows 5.
        if (isSelectPraise && sumPrice > 0 && isQuality) {
            helper.setText(R.id.tv_service, "已选择7项服务");
        } else if (isSelectPraise && isQuality) {
            helper.setText(R.id.tv_service, "已选择6项服务");
        } else if (isQuality) {
            helper.setText(R.id.tv_service, "已选择5项服务");
        } else if (isSelectPraise) {
            helper.setText(R.id.tv_service, "已选择5项服务");
        } else {
            helper.setText(R.id.tv_service, "已选择4项服务");
        }

        // The service amount combines the service sum with the selected gift value. With sum 16
        // and gifts worth 18 it shows decimal(34).
        helper.setText(R.id.tv_service_amount, "¥" + CommonUtilMJF.decimal(sum + goodsQuantity));

        // Adds the counts of every SKU under every goods entry. getGoodsList and each getSkuList
        // must be non-null here, or the for-each throws a NullPointerException.
        int totals = 0;
        for (GoodsBean goodsBean : item.getGoodsList()) {
            for (ShoppingCartBean cartBean : goodsBean.getSkuList()) {
                totals += cartBean.getSum();
            }
        }

        helper.setText(R.id.tv_title, item.getTheShopName());
        helper.setText(R.id.tv_totals, "共" + totals + "件");
        // Goods count is the list size and pieces is totals. Two goods with SKU counts 1+2 and 3
        // give "共2个商品6件".
        helper.setText(R.id.tv_total, "共" + item.getGoodsList().size() + "个商品" + totals + "件");

        // Glide loads the shop icon into iv_tag on every bind.
        Glide.with(mContext).load(item.getTheShopIcon()).into((ImageView) helper.getView(R.id.iv_tag));

        // The expanded goods list gets a new layout manager and adapter on every bind. It receives
        // this row's current layout position along with the goods.
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        OrderConfirmTwoAdapter adapter = new OrderConfirmTwoAdapter(item.getGoodsList(), helper.getLayoutPosition());
        recyclerView.setAdapter(adapter);

        // The folded view is a horizontal strip over the same goods list, shown when the row is
        // collapsed.
        RecyclerView fold = helper.getView(R.id.recycler_view_fold);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        fold.setLayoutManager(manager);
        OrderConfirmGoodsLightAdapter lightAdapter = new OrderConfirmGoodsLightAdapter(item.getGoodsList(), false);
        fold.setAdapter(lightAdapter);

        EditText editText = helper.getView(R.id.et_remarks);
        // Rows are recycled. The watcher left in the tag by an earlier bind is removed before
        // setText, otherwise setText would fire it and write this row's remark into another row's
        // bean.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // setText runs before the new watcher is added, so filling the field during bind does not
        // write back into the bean.
        editText.setText(CommonUtilMJF.stringEmpty(item.getRemarks()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches store the current text, so clearing the field stores "" rather
                // than leaving the old remark.
                if (TextUtils.isEmpty(s.toString())) {
                    item.setRemarks("");
                } else {
                    item.setRemarks(s.toString());
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // The tag keeps this watcher so the next bind of this view can detach it first.
        editText.setTag(watcher);

        // Expanded rows show the full vertical list and label the toggle "折叠". Collapsed rows show
        // the horizontal strip and label it "展开", with a matching icon drawn on the left.
        if (item.isOpen()) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_fold);
            ((TextView) helper.getView(R.id.tv_open)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            helper.setText(R.id.tv_open, "折叠");
            helper.getView(R.id.lay_fold).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_fold_a);
            ((TextView) helper.getView(R.id.tv_open)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            helper.setText(R.id.tv_open, "展开");
            helper.getView(R.id.lay_fold).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        // Both the strip area and the toggle text flip the same flag. Each stores the bean at the
        // row's current position and rebinds every row, which reapplies the visibility block
        // above.
        helper.getView(R.id.lay_fold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setOpen(!item.isOpen());
                getData().set(helper.getLayoutPosition(), item);
                notifyDataSetChanged();
            }
        });
        helper.getView(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setOpen(!item.isOpen());
                getData().set(helper.getLayoutPosition(), item);
                notifyDataSetChanged();
            }
        });

        // The shipping picker is disabled for first orders and opens only with a non-empty option
        // list. On dismiss, the dialog's list replaces the row's list, all rows rebind, and
        // CallBack gets type 0.
        helper.getView(R.id.lay_express).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsFirstOrder == 1) {
                    return;
                }

                if (item.getExpressDatas() != null && item.getExpressDatas().size() > 0) {
                    ChooseExpressDialog dialog = new ChooseExpressDialog(mContext, item.getExpressDatas(), item.getTheShop());
                    dialog.show();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog1) {
                            item.setExpressDatas(dialog.getDstas());
                            notifyDataSetChanged();
                            if (callBack != null) {
                                callBack.onCallBack(helper.getLayoutPosition(), 0);
                            }
                        }
                    });
                }
            }
        });

        // Needs the area bean. The dialog receives the service fee, all five service lists, the
        // gift list and member info. On dismiss, those six lists are copied back from the dialog,
        // all rows rebind, and CallBack gets type 1.
        helper.getView(R.id.lay_goods_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getShoppingAreaListBean() != null) {
                    ChooseGoodsServiceDialog dialog = new ChooseGoodsServiceDialog(mContext,
                            item.getTheShop(),
                            item.getShoppingAreaListBean().getTotalServiceFee(),
                            item.getShoppingAreaListBean().getQualityTestingDatas(),
                            item.getShoppingAreaListBean().getPackingDatas(),
                            item.getShoppingAreaListBean().getPraiseDatas(),
                            item.getShoppingAreaListBean().getTrademarkTagDatas(),
                            item.getShoppingAreaListBean().getInnerPackingDatas(),
                            item.getShoppingAreaListBean().getGiftList(),
                            item.getShoppingAreaListBean().getCurrVipManageInfo());
                    dialog.show();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog1) {
                            item.getShoppingAreaListBean().setQualityTestingDatas(dialog.getQualityTestingDstas());
                            item.getShoppingAreaListBean().setPackingDatas(dialog.getPackingDatas());
                            item.getShoppingAreaListBean().setPraiseDatas(dialog.getPraiseDstas());
                            item.getShoppingAreaListBean().setTrademarkTagDatas(dialog.getTrademarkTagDatas());
                            item.getShoppingAreaListBean().setInnerPackingDatas(dialog.getInnerPackingAdapterDstas());
                            item.getShoppingAreaListBean().setGiftList(dialog.getGiftDatas());
                            notifyDataSetChanged();
                            if (callBack != null) {
                                callBack.onCallBack(helper.getLayoutPosition(), 1);
                            }
                        }
                    });
                }
            }
        });

        // Opens only with a non-empty coupon list. The row position and couponCallBack are handed
        // to the dialog, and couponCallBack's methods use positionOne as an index into getData().
        // On dismiss, the dialog's list replaces the row's, all rows rebind, and CallBack gets
        // type 2.
        helper.getView(R.id.lay_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getShoppingAreaListBean() != null && item.getShoppingAreaListBean().getCouponList() != null
                        && item.getShoppingAreaListBean().getCouponList().size() > 0) {
                    ChooseCouponDialog dialog = new ChooseCouponDialog(mContext, item.getShoppingAreaListBean().getCouponList(),
                            2);
                    dialog.show();
                    dialog.setOnePosition(helper.getLayoutPosition());
                    dialog.setOnCouponCallBackListener(couponCallBack);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog1) {
                            item.getShoppingAreaListBean().setCouponList(dialog.getDstas());
                            notifyDataSetChanged();
                            if (callBack != null) {
                                callBack.onCallBack(helper.getLayoutPosition(), 2);
                            }
                        }
                    });
                }
            }
        });

        // Opens only with a non-empty gift list. On dismiss, the dialog's gift list replaces the
        // row's, all rows rebind, and CallBack gets type 3.
        helper.getView(R.id.lay_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getShoppingAreaListBean() != null && item.getShoppingAreaListBean().getGiftList() != null
                        && item.getShoppingAreaListBean().getGiftList().size() > 0) {
                    ChooseGiftDialog dialog = new ChooseGiftDialog(mContext, item.getShoppingAreaListBean().getGiftList());
                    dialog.show();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog1) {
                            item.getShoppingAreaListBean().setGiftList(dialog.getDatas());
                            notifyDataSetChanged();
                            if (callBack != null) {
                                callBack.onCallBack(helper.getLayoutPosition(), 3);
                            }
                        }
                    });
                }
            }
        });

        // Shows the service-fee explanation dialog with a fixed image source.
        helper.getView(R.id.tv_goods_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new GoodsServiceExplainDialog(mContext, "https://img.example/aProgram/bg_fjf_agency_fee.png").show();
            }
        });
        // Flips the row's isOpenService flag, stores the bean back at its position and rebinds
        // every row.
        helper.getView(R.id.tv_open_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setOpenService(!item.isOpenService());
                getData().set(helper.getLayoutPosition(), item);
                notifyDataSetChanged();
            }
        });

        // The hint dialog uses a fixed title about first-order free shipping. Its body is
        // mFirstOrderTips read at tap time, and its single button is labelled "我知道啦".
        helper.getView(R.id.lay_express_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HintConfirmCloseDialog dialog = new HintConfirmCloseDialog(mContext, "首单包邮需同时满足以下条件",
                        CommonUtilMJF.stringEmpty(mFirstOrderTips));
                dialog.setButtonText("", "我知道啦");
                dialog.setContentRavity(3);
                dialog.show();
            }
        });

        // Opens the freight-template dialog with the shop name, but only when brand delivery info
        // exists. Otherwise the tap does nothing.
        helper.getView(R.id.lay_freight_template).setOnClickListener(v -> {
            if (item.getBrandDeliverInfoList() != null && item.getBrandDeliverInfoList().size() > 0) {
                FreightTemplateDialog dialog1 = new FreightTemplateDialog(mContext, item.getBrandDeliverInfoList(),
                        item.getTheShopName());
                dialog1.show();
            }
        });
    }

    /**
     * Handles coupon changes reported by ChooseCouponDialog. Only coupons with display type 0 are
     * tracked. Their selections across all rows are counted per coupon code in the shared Constant
     * map, and each unselected copy of that code in any row is enabled or disabled against
     * canUseCount and useNumLimit.
     */
    ChooseCouponDialog.CouponCallBack couponCallBack = new ChooseCouponDialog.CouponCallBack() {

        // Called for a recommended coupon. It replaces the coupon list of row positionOne and, for
        // a display-type-0 coupon at positionTwo, always counts one more use of its code without
        // checking isSelect, then re-evaluates that code in every row.
        @Override
        public void onRecommendUse(int positionOne, int positionTwo, List<CouponBean> bean) {
            XLog.d(XLog.LOG_TAG, "onRecommendUse");

            // The list is replaced before positionTwo is read, so positionTwo must be a valid
            // index in the new list.
            getData().get(positionOne).getShoppingAreaListBean().setCouponList(bean);
            if (getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponDisplayType() == 0) {
                // The first use of a code stores 1 and later uses add one. Using a code in row 0
                // and then row 1 leaves its count at 2.
                if (!Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.containsKey(getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode())) {
                    Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.put(getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode(), 1);
                } else {
                    int value = Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.get(getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode());
                    value++;
                    Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.put(getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode(), value);
                }

                // This sweep dereferences every row's area bean and coupon list without null
                // checks, so every row must have both. The count looked up inside the loop cannot
                // be null, since the code was just stored above.
                for (int i = 0; i < getData().size(); i++) {
                    Integer integer = Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.get(getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode());
                    int usedCount = integer.intValue();
                    for (int i1 = 0; i1 < getData().get(i).getShoppingAreaListBean().getCouponList().size(); i1++) {
                        // Three cases, each for an unselected, still-usable copy of the same code.
                        // Below both limits it stays usable. At or above canUseCount it becomes
                        // state 2. Otherwise, at or above useNumLimit, it becomes state 3. With
                        // count 2, canUseCount 2 and useNumLimit 5, the copy becomes state 2.
                        if (getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCouponDisplayType() == 0 &&
                                TextUtils.equals(getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCouponCode(), getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode()) &&
                                !getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).isSelect()
                                && getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).isCanUser()
                                && usedCount < getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCanUseCount() &&
                                usedCount < getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getUseNumLimit()) {
                            // haveStack is true if the row has any coupon with a nonzero display
                            // type. isChoose is true if the row already has a selected
                            // display-type-0 coupon, in which case this copy is greyed with state
                            // 1 instead of state 0.
                            boolean haveStack = false;
                            boolean isChoose = false;

                            for (CouponBean couponBean : getData().get(i).getShoppingAreaListBean().getCouponList()) {
                                if (couponBean.getCouponDisplayType() != 0) {
                                    haveStack = true;
                                }
                                if (couponBean.getCouponDisplayType() == 0 && couponBean.isSelect()) {
                                    isChoose = true;
                                }
                            }

                            if (haveStack) {
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setStack(true);
                            } else {
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setStack(false);
                            }

                            if (isChoose) {
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setGray(true);
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCouponState(1);
                            } else {
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setGray(false);
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCouponState(0);
                            }

                            getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCanUser(true);
                        } else if (getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCouponDisplayType() == 0 &&
                                TextUtils.equals(getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCouponCode(), getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode()) &&
                                !getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).isSelect()
                                && getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).isCanUser()
                                && usedCount >= getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCanUseCount()) {
                            // A copy that hit canUseCount is deselected, greyed, unstacked and
                            // made unusable. Since every case requires isCanUser, this path never
                            // re-enables it; only the deselect path in onCallBack does.
                            getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setSelect(false);
                            getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setGray(true);
                            getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setStack(false);
                            getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCanUser(false);
                            getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCouponState(2);
                        } else if (getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCouponDisplayType() == 0 &&
                                TextUtils.equals(getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCouponCode(), getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode()) &&
                                !getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).isSelect()
                                && getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).isCanUser()
                                && usedCount >= getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getUseNumLimit()) {
                            // The same disabling as the state-2 case, but marked state 3 for
                            // reaching useNumLimit while still under canUseCount.
                            getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setSelect(false);
                            getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setGray(true);
                            getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setStack(false);
                            getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCanUser(false);
                            getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCouponState(3);
                        }
                    }
                }
            }
            // Rebinds after any recommendation, including ones that skipped the counting because
            // of a nonzero display type.
            notifyDataSetChanged();
        }

        // Called when a coupon is toggled. For a display-type-0 coupon, a selection counts and
        // sweeps exactly as in onRecommendUse. A deselection re-enables disabled copies and lowers
        // the count. Other display types only replace the list here; the dialog's dismiss handler
        // rebinds later.
        @Override
        public void onCallBack(int positionOne, int positionTwo, List<CouponBean> bean) {
            getData().get(positionOne).getShoppingAreaListBean().setCouponList(bean);
            if (getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponDisplayType() == 0) {
                if (getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).isSelect()) {
                    // The count only grows when the toggled coupon ended up selected, unlike
                    // onRecommendUse, which counts unconditionally.
                    if (!Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.containsKey(getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode())) {
                        Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.put(getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode(), 1);
                    } else {
                        int value = Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.get(getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode());
                        value++;
                        Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.put(getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode(), value);
                    }

                    for (int i = 0; i < getData().size(); i++) {
                        Integer integer = Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.get(getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode());
                        int usedCount = integer.intValue();
                        for (int i1 = 0; i1 < getData().get(i).getShoppingAreaListBean().getCouponList().size(); i1++) {
                            if (getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCouponDisplayType() == 0 &&
                                    TextUtils.equals(getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCouponCode(), getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode()) &&
                                    !getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).isSelect()
                                    && getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).isCanUser()
                                    && usedCount < getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCanUseCount() &&
                                    usedCount < getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getUseNumLimit()) {
                                boolean haveStack = false;
                                boolean isChoose = false;

                                for (CouponBean couponBean : getData().get(i).getShoppingAreaListBean().getCouponList()) {
                                    if (couponBean.getCouponDisplayType() != 0) {
                                        haveStack = true;
                                    }
                                    if (couponBean.getCouponDisplayType() == 0 && couponBean.isSelect()) {
                                        isChoose = true;
                                    }
                                }

                                if (haveStack) {
                                    getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setStack(true);
                                } else {
                                    getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setStack(false);
                                }

                                if (isChoose) {
                                    getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setGray(true);
                                    getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCouponState(1);
                                } else {
                                    getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setGray(false);
                                    getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCouponState(0);
                                }

                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCanUser(true);
                            } else if (getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCouponDisplayType() == 0 &&
                                    TextUtils.equals(getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCouponCode(), getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode()) &&
                                    !getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).isSelect()
                                    && getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).isCanUser()
                                    && usedCount >= getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCanUseCount()) {
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setSelect(false);
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setGray(true);
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setStack(false);
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCanUser(false);
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCouponState(2);
                            } else if (getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCouponDisplayType() == 0 &&
                                    TextUtils.equals(getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCouponCode(), getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode()) &&
                                    !getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).isSelect()
                                    && getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).isCanUser()
                                    && usedCount >= getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getUseNumLimit()) {
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setSelect(false);
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setGray(true);
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setStack(false);
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCanUser(false);
                                getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCouponState(3);
                            }
                        }
                    }
                } else {
                    // Without a stored count for the code, nothing is re-enabled and only the
                    // rebind below runs.
                    if (Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.containsKey(getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode())) {
                        Integer integer = Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.get(getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode());
                        int usedCount = integer.intValue();
                        for (int i = 0; i < getData().size(); i++) {
                            for (int i1 = 0; i1 < getData().get(i).getShoppingAreaListBean().getCouponList().size(); i1++) {
                                // On deselection, every unselected copy of the code that is
                                // currently unusable is restored, whatever the count or limits.
                                // Its stack flag, grey flag and state 0 or 1 are set the same way
                                // as in the usable case.
                                if (getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCouponDisplayType() == 0 &&
                                        TextUtils.equals(getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).getCouponCode(), getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode()) &&
                                        !getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).isSelect()
                                        && !getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).isCanUser()) {
                                    boolean haveStack = false;
                                    boolean isChoose = false;

                                    for (CouponBean couponBean : getData().get(i).getShoppingAreaListBean().getCouponList()) {
                                        if (couponBean.getCouponDisplayType() != 0) {
                                            haveStack = true;
                                        }
                                        if (couponBean.getCouponDisplayType() == 0 && couponBean.isSelect()) {
                                            isChoose = true;
                                        }
                                    }

                                    if (haveStack) {
                                        getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setStack(true);
                                    } else {
                                        getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setStack(false);
                                    }

                                    if (isChoose) {
                                        getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setGray(true);
                                        getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCouponState(1);
                                    } else {
                                        getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setGray(false);
                                        getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCouponState(0);
                                    }

                                    getData().get(i).getShoppingAreaListBean().getCouponList().get(i1).setCanUser(true);
                                }
                            }
                        }

                        // Decrements after the sweep and never stores a value below 0. A count of
                        // 2 becomes 1, and a count of 0 stays 0.
                        usedCount--;
                        if (usedCount <= 0) {
                            usedCount = 0;
                        }
                        Constant.ORDER_CONFIRM_PLATFORM_COUPON_USER_DATA.put(getData().get(positionOne).getShoppingAreaListBean().getCouponList().get(positionTwo).getCouponCode(), usedCount);
                    }
                }
                // Rebinds only for display-type-0 coupons, so other types wait for the dialog's
                // dismiss handler.
                notifyDataSetChanged();
            }
        }
    };

    /**
     * Holds a single listener, so a later call replaces the earlier one, and passing null stops
     * the notifications.
     */
    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 运费、服务、优惠券或小礼品变更后的回调
     */
    public interface CallBack {
        /**
         * 变更回调事件
         *
         * @param position 位置
         * @param type     0运费 1服务 2优惠券 3小礼品
         */
        void onCallBack(int position, int type);
    }
}
