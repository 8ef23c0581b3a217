/*
 * Binds a list of goods service options. Each row shows a price, a title, a selected icon, a
 * default toggle and a quantity that cannot go below 1. Clicks on the row and the default toggle
 * go to the adapter's item child click listener. Quantity changes made by typing or by the −/+
 * buttons are written straight into the bean and then reported through CallBack. The type flag
 * passed at construction decides whether the per-row price-increase block can appear.
 */
package com.cyvirex.selltogether.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ChooseGoodsServiceSubBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 商品服务
 */
public class ChooseGoodsServiceSubAdapter extends BaseQuickAdapter<ChooseGoodsServiceSubBean, BaseViewHolder> {
    private CallBack callBack;
    /**
     * Only the value 1 lets lay_all_select show; any other value keeps it hidden for every row.
     */
    private int type = 0; //0 默认都不显示加价  1 显示加价

    public ChooseGoodsServiceSubAdapter(List data) {
        super(R.layout.item_choose_goods_service_sub, data);
    }

    public ChooseGoodsServiceSubAdapter(List data, int type) {
        super(R.layout.item_choose_goods_service_sub, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChooseGoodsServiceSubBean item) {
        // Registering these ids sends taps on the whole row and on the default badge to the item
        // child click listener, where selection and default state are expected to change.
        holder.addOnClickListener(R.id.lay_all).addOnClickListener(R.id.tv_default);

        holder.setText(R.id.tv_amount, "¥" + CommonUtilMJF.decimal(item.getAmount()));

        holder.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getTitle()));

        if (item.isSelect()) {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_select_a);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_select);
        }
        if (item.isDefault()) {
            holder.getView(R.id.tv_default).setBackgroundResource(R.drawable.layout_red_circular_hollow_btns);
            holder.setText(R.id.tv_default, "当前默认");
            holder.setTextColor(R.id.tv_default, ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.getView(R.id.tv_default).setBackgroundResource(R.drawable.layout_gray_circular_hollow_btn);
            holder.setText(R.id.tv_default, "设为默认");
            holder.setTextColor(R.id.tv_default, ContextCompat.getColor(mContext, R.color.all_text7_color));
        }

        // The minus label is greyed when the quantity is 1 or less, because the reduce handler
        // will not lower it further.
        if (item.getSum() > 1) {
            holder.setTextColor(R.id.tv_reduce, ContextCompat.getColor(mContext, R.color.all_text2_color));
        } else {
            holder.setTextColor(R.id.tv_reduce, ContextCompat.getColor(mContext, R.color.all_text7_color));
        }

        // The EditText is recycled between rows, so the watcher from the previous binding is kept
        // in the view tag and removed first. Otherwise typing would update an earlier item as
        // well.
        EditText etNum = (EditText) holder.getView(R.id.et_num);
        if (etNum.getTag() instanceof TextWatcher) {
            etNum.removeTextChangedListener((TextWatcher) etNum.getTag());
        }
        // The text is set before the new watcher is attached, so binding does not write back into
        // the item or fire the callback.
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
                // A cleared field counts as quantity 1 in the bean, though the field itself stays
                // empty.
                if (TextUtils.isEmpty(s.toString())) {
                    item.setSum(1);
                } else {
                    if (Integer.parseInt(s.toString()) < 1) {
                        // Rewriting the text runs this watcher again, and that second pass stores
                        // 1. The callback therefore fires twice for an input such as "0".
                        etNum.setText("1");
                    } else {
                        item.setSum(Integer.parseInt(s.toString()));
                    }
                }
                if (callBack != null) {
                    callBack.onCallBack();
                }
            }
        };
        etNum.addTextChangedListener(textWatcher);
        etNum.setTag(textWatcher);

        // With type 1, the block appears only for priced items. For example, amount 0 hides it and
        // amount 5 shows it.
        LinearLayout layAllSelect = (LinearLayout) holder.getView(R.id.lay_all_select);
        if(type == 1){
            if(item.getAmount() > 0){
                layAllSelect.setVisibility(View.VISIBLE);
            }else {
                layAllSelect.setVisibility(View.GONE);
            }
        }else {
            layAllSelect.setVisibility(View.GONE);
        }

        holder.getView(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reduce stops at 1: a quantity of 2 becomes 1, and a quantity of 1 stays 1, but
                // the list still refreshes and the callback still fires.
                if (item.getSum() > 1) {
                    item.setSum(item.getSum() - 1);
                }
                // A full refresh re-runs convert for every row, which updates the field text and
                // the minus colour without triggering the watchers.
                notifyDataSetChanged();
                if (callBack != null) {
                    callBack.onCallBack();
                }
            }
        });
        holder.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add has no upper bound.
                item.setSum(item.getSum() + 1);
                notifyDataSetChanged();
                if (callBack != null) {
                    callBack.onCallBack();
                }
            }
        });
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onCallBack();
    }
}
