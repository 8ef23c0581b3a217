/*
 * Binds size rows for the spec picker under one product. Each row shows weight, price, stock or
 * arrival hints and an editable quantity starting from 0. Product-level data from setGoodsData
 * controls price visibility and business-status hints, so it must be supplied before rows bind.
 * Quantity edits go straight into each bean; button presses and the keyboard appearing notify the
 * host through CallBack.
 */
package com.cyvirex.selltogether.adapter;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ChooseSpecsSizeBean;
import com.cyvirex.selltogether.bean.GoodsDetailBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.view.TextEditTextView;

import java.util.List;

/**
 * 选择规格 -- 尺码
 */
public class ChooseSpecsSizeAdapter extends BaseQuickAdapter<ChooseSpecsSizeBean, BaseViewHolder> {
    /**
     * Product detail shared by all rows. It supplies the VIP threshold and business status.
     */
    private GoodsDetailBean mData;
    private int mOnePosition = 0;
    private CallBack callBack;

    public ChooseSpecsSizeAdapter(List data,int onePosition) {
        super(R.layout.item_choose_specs_size, data);
        mOnePosition = onePosition;
    }

    /**
     * A full refresh lets rows already shown pick up the new price visibility and hint text.
     */
    public void setGoodsData(GoodsDetailBean mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ChooseSpecsSizeBean item) {

        holder.setText(R.id.tv_title, item.getTitle());
        // Weight is shown in grams when a spec exists; without one, the field is blank.
        holder.setText(R.id.tv_weight, item.getSpec() != null ? "" + item.getSpec().getWeight() + "g" : "");
        // The price is shown first and then hidden when the user's VIP level is below the
        // product's threshold. mData is dereferenced there without a null check, so binding before
        // setGoodsData fails.
        holder.setGone(R.id.tv_amount,true);
        if (item.getSpec() != null) {
            holder.setText(R.id.tv_amount, "¥" + CommonUtilMJF.decimal(item.getSpec().getTakePrice()));
        } else {
            holder.setText(R.id.tv_amount, "¥0.00");
        }

        if(SPUtils.getUserVipLevel(mContext) < mData.getProductInfo().getVipLevelShow()){
            holder.setGone(R.id.tv_amount, false);
        }

        // The watcher from the previous binding of this recycled field is removed through its tag.
        // This stops edits from updating a different size's bean.
        TextEditTextView etNum = (TextEditTextView) holder.getView(R.id.et_num);
        if (etNum.getTag() instanceof TextWatcher) {
            etNum.removeTextChangedListener((TextWatcher) etNum.getTag());
        }
        // Setting the text before adding the new watcher keeps binding from writing the number
        // back.
        etNum.setText(item.getNumber() + "");
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field means 0 here, unlike the service adapter, because a size may be
                // left unordered. This watcher does not fire the callback; the host learns of
                // typed values only through the keyboard listener or the buttons.
                if (TextUtils.isEmpty(s.toString())) {
                    item.setNumber(0);
                } else {
                    item.setNumber(Integer.parseInt(s.toString()));
                }
            }
        };
        etNum.addTextChangedListener(textWatcher);
        // The host is notified when the custom field reports the keyboard as shown.
        etNum.setOnKeyboardShownListener(new TextEditTextView.OnKeyboardShown() {
            @Override
            public void onKeyboardShown() {
                if (callBack != null) {
                    callBack.onCallBack();
                }
            }
        });
        etNum.setTag(textWatcher);
        // Status 0 shows only the tv_hint message and hides the quantity controls, so that size
        // cannot be ordered.
        if (item.getStatus() == 0) {
            holder.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
            holder.getView(R.id.lay_num).setVisibility(View.GONE);
            holder.getView(R.id.tv_hint_time).setVisibility(View.GONE);
        } else if (item.getStatus() == 2) {
            holder.getView(R.id.tv_hint).setVisibility(View.GONE);
            holder.getView(R.id.lay_num).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getOutCause())) {
                holder.setText(R.id.tv_hint_time, Html.fromHtml("预计<font color='#FF414D'>" + item.getTime() + "</font>到货<br>原因：" + item.getOutCause()));
            } else {
                holder.setText(R.id.tv_hint_time, Html.fromHtml("预计<font color='#FF414D'>" + item.getTime() + "</font>到货"));
            }

            //业务状提示信息
            boolean isBsiness = false;
            // Business status 1 or 2 on the product overrides the arrival text with the helper's
            // hint, built from status, date and cause.
            if (mData != null && mData.getProductInfo() != null && mData.getProductInfo().getProductBusinessInfo() != null) {
                if (mData.getProductInfo().getProductBusinessInfo().getBusinessStatus() == 1 || mData.getProductInfo().getProductBusinessInfo().getBusinessStatus() == 2) {
                    isBsiness = true;
                }
            }

            if (isBsiness) {
                holder.setText(R.id.tv_hint_time, CommonUtilMJF.getGoodsSkuHintTextChanges(mData.getProductInfo().getProductBusinessInfo().getBusinessStatus(),
                        mData.getProductInfo().getProductBusinessInfo().getBusinessDate(), mData.getProductInfo().getProductBusinessInfo().getBusinessCause()));
            } else {
                if (!TextUtils.isEmpty(item.getOutCause())) {
                    holder.setText(R.id.tv_hint_time, Html.fromHtml("预计<font color='#FF414D'>" + item.getTime() + "</font>到货<br>原因：" + item.getOutCause()));
                } else {
                    holder.setText(R.id.tv_hint_time, Html.fromHtml("预计<font color='#FF414D'>" + item.getTime() + "</font>到货"));
                }
            }
            holder.getView(R.id.tv_hint_time).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_hint).setVisibility(View.GONE);
            holder.getView(R.id.lay_num).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_hint_time).setVisibility(View.GONE);
            //业务状提示信息
            if (mData != null && mData.getProductInfo() != null && mData.getProductInfo().getProductBusinessInfo() != null) {
                if (mData.getProductInfo().getProductBusinessInfo().getBusinessStatus() == 1 || mData.getProductInfo().getProductBusinessInfo().getBusinessStatus() == 2) {
                    holder.setText(R.id.tv_hint_time, CommonUtilMJF.getGoodsSkuHintTextChanges(mData.getProductInfo().getProductBusinessInfo().getBusinessStatus(),
                            mData.getProductInfo().getProductBusinessInfo().getBusinessDate(), mData.getProductInfo().getProductBusinessInfo().getBusinessCause()));
                    holder.getView(R.id.tv_hint_time).setVisibility(View.VISIBLE);
                }
            }
        }

        // The minus label is greyed at 0, the lowest value the reduce handler allows.
        if (item.getNumber() > 0) {
            holder.setTextColor(R.id.tv_reduce, ContextCompat.getColor(mContext, R.color.all_text2_color));
        } else {
            holder.setTextColor(R.id.tv_reduce, ContextCompat.getColor(mContext, R.color.all_text7_color));
        }

        holder.getView(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reduce stops at 0: a quantity of 1 becomes 0, and 0 stays 0, but the refresh and
                // callback still run.
                if (item.getNumber() > 0) {
                    item.setNumber(item.getNumber() - 1);
                }
                notifyDataSetChanged();
                if (callBack != null) {
                    callBack.onCallBack();
                }
            }
        });
        holder.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setNumber(item.getNumber() + 1);
                notifyDataSetChanged();
                if (callBack != null) {
                    callBack.onCallBack();
                }
            }
        });
    }

    public void setOnePosition(int mOnePosition) {
        this.mOnePosition = mOnePosition;
    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onCallBack();
    }
}
