/*
 * Binds each SKU row inside a cart product: its price or VIP gate, its spec, stock and business
 * hints, a checkbox, and a quantity editor. Quantity changes, whether typed, reduced or added,
 * first update the shared ShoppingCartBean and then send a ShoppingCartUpdate POST. The +/-
 * buttons and the keyboard then post event 4 and fire the optional CallBack so the parent can
 * refresh. Selection and delete clicks post events carrying mOnePosition, mTwoPosition and the SKU
 * row position.
 */
package com.cyvirex.selltogether.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ShoppingCartBean;
import com.cyvirex.selltogether.bean.ShoppingCartMsgEvent;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XLog;
import com.cyvirex.selltogether.view.TextEditTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCartSkuAdapter extends BaseQuickAdapter<ShoppingCartBean, BaseViewHolder> {
    /**
     * Positions given by the creator and sent with the select and delete events, so a receiver can
     * find the SKU at its three levels.
     */
    private int mOnePosition = 0;
    private int mTwoPosition = 0;
    private CallBack callBack;

    public ShoppingCartSkuAdapter(List<ShoppingCartBean> data, int onePosition, int twoPosition) {
        super(R.layout.item_shopping_cart_sku, data);
        mOnePosition = onePosition;
        mTwoPosition = twoPosition;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShoppingCartBean item) {
        // The price gate reads the VIP threshold from the parent goods, so every SKU row follows
        // its product's visibility rule.
        if (SPUtils.getUserVipLevel(mContext) >= item.getGoods().getVipLevelShow()) {
            helper.setText(R.id.tv_price, CommonUtilMJF.decimal(item.getTakePrice()));
            helper.setGone(R.id.tv_price_tag, true);
        } else {
            helper.setText(R.id.tv_price, "Lv" + item.getGoods().getVipLevelShow() + "可见");
            helper.setGone(R.id.tv_price_tag, false);
        }
        if (!TextUtils.isEmpty(item.getSpecification())) {
            helper.setText(R.id.tv_title, "规格：" + item.getSpecification().replaceAll(",", "/"));
        } else {
            helper.setText(R.id.tv_title, "");
        }
        if (item.getIsStockOut() == 0) {
            helper.getView(R.id.iv_shortage).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_shortage).setVisibility(View.VISIBLE);
        }
        // The hint appears only when goods, their business info and a non-empty business date all
        // exist; otherwise it is hidden.
        if (item.getGoods() != null) {
            if (item.getGoods().getProductBusinessInfo() != null) {
                if (!TextUtils.isEmpty(item.getGoods().getProductBusinessInfo().getBusinessDate())) {
                    helper.setText(R.id.tv_hint, CommonUtilMJF.getGoodsSkuHintTextChange(item.getGoods().getProductBusinessInfo().getBusinessStatus(),
                            item.getGoods().getProductBusinessInfo().getBusinessDate(), item.getGoods().getProductBusinessInfo().getBusinessCause()));
                    helper.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_hint).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.tv_hint).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_hint).setVisibility(View.GONE);
        }
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_all_select, R.mipmap.icon_select_a);
        } else {
            helper.setImageResource(R.id.iv_all_select, R.mipmap.icon_select);
        }
        // The reduce button is dimmed once the sum reaches 1, which matches the floor kept by the
        // reduce click.
        if (item.getSum() > 1) {
            helper.setTextColor(R.id.tv_reduce, ContextCompat.getColor(mContext, R.color.all_text2_color));
        } else {
            helper.setTextColor(R.id.tv_reduce, ContextCompat.getColor(mContext, R.color.all_text7_color));
        }
        final TextEditTextView etNum = helper.getView(R.id.et_num);
        // Rows are recycled, so the watcher left on the view from an earlier bind is stored in its
        // tag and removed here; without this, an old watcher would still change the earlier item.
        if (etNum.getTag() instanceof TextWatcher) {
            etNum.removeTextChangedListener((TextWatcher) etNum.getTag());
        }
        // Sets the text after removing the old watcher and before adding the new one, so binding
        // never starts a network update.
        etNum.setText(item.getSum() + "");
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field stores a sum of 1 and sends that update.
                if (TextUtils.isEmpty(s.toString())) {
                    item.setSum(1);
                    //修改购物车网络请求
                    updateShopingCart(item.getPro_ID(), item.getSum(), item.getSpecification());
                } else {
                    // A value below 1, e.g. "0", is replaced with "1"; that setText runs this
                    // watcher again, which then stores 1 and sends it.
                    if (Integer.parseInt(s.toString()) < 1) {
                        etNum.setText("1");
                    } else {
                        item.setSum(Integer.parseInt(s.toString()));
                    }
                    //修改购物车网络请求
                    updateShopingCart(item.getPro_ID(), item.getSum(), item.getSpecification());
                }
            }
        };
        etNum.addTextChangedListener(textWatcher);
        etNum.setOnKeyboardShownListener(new TextEditTextView.OnKeyboardShown() {
            @Override
            public void onKeyboardShown() {
                EventBus.getDefault().post(new ShoppingCartMsgEvent(4));
                if (callBack != null) {
                    callBack.onCallBack();
                }
            }
        });
        // Saves this watcher in the tag so the next bind of this view can remove it.
        etNum.setTag(textWatcher);
        helper.getView(R.id.lay_all_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelect(!item.isSelect());
                // Changes only this SKU's flag; the parent product's flag is left for the event's
                // receiver.
                EventBus.getDefault().post(new ShoppingCartMsgEvent(3, mOnePosition, mTwoPosition, helper.getLayoutPosition()));
            }
        });
        // At a sum of 1 no request is sent, but the list is still rebound and the events still
        // fire.
        helper.getView(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getSum() > 1) {
                    item.setSum(item.getSum() - 1);
                    //修改购物车网络请求
                    updateShopingCart(item.getPro_ID(), item.getSum(), item.getSpecification());
                }
                notifyDataSetChanged();
                EventBus.getDefault().post(new ShoppingCartMsgEvent(4));
                if (callBack != null) {
                    callBack.onCallBack();
                }
            }
        });
        helper.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add button has no upper limit; each tap raises the sum by one and sends it
                // at once.
                item.setSum(item.getSum() + 1);
                //修改购物车网络请求
                updateShopingCart(item.getPro_ID(), item.getSum(), item.getSpecification());
                notifyDataSetChanged();
                EventBus.getDefault().post(new ShoppingCartMsgEvent(4));
                if (callBack != null) {
                    callBack.onCallBack();
                }
            }
        });
        helper.getView(R.id.suk_cut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips fast repeated taps so the delete event is not posted twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                EventBus.getDefault().post(new ShoppingCartMsgEvent(6, mOnePosition, mTwoPosition, helper.getLayoutPosition()));
            }
        });
    }

    /**
     * Sends the full new quantity for one product and spec as form fields; the request is tagged
     * with this adapter so OkGo can cancel it by that tag.
     */
    private void updateShopingCart(int productId, int num, String specification) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("ProductId", productId);
        httpParams.put("Quantity", String.valueOf(num));
        httpParams.put("Specification", specification);
        ((PostRequest) OkGo.<BaseResult<Boolean>>post(Api.getUrlFilter("/server/ShoppingCart/ShoppingCartUpdate")).params(httpParams).tag(this))
                .execute(new JsonCallback<BaseResult<Boolean>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<Boolean>> response) {
                        // The success handler only logs; the local sum was already changed before
                        // the request was sent.
                        if (response.body().getData()) {
                            XLog.d(XLog.LOG_TAG, "操作成功");
                        }
                    }
                });
    }

    /**
     * One listener per adapter; setting it again replaces the earlier one, and it may stay null.
     */
    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Fires after quantity changes or when the keyboard is shown; ShoppingCartGoodsAdapter uses it
     * to rebind all of its product rows.
     */
    public interface CallBack {
        void onCallBack();
    }
}
