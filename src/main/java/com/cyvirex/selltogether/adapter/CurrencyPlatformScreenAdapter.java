/*
 * Shows option chips whose selection changes right here on tap; a selected chip is red with white
 * text, the others grey. The constructors pick one of three modes: free multi-select,
 * single-select, or single-select where tapping the selected chip clears it. Each tap changes the
 * items' select flags, redraws every row, then reports the tapped position through the optional
 * CallBack.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class CurrencyPlatformScreenAdapter extends BaseQuickAdapter<CurrencyScreenBean, BaseViewHolder> {

    /**
     * When false, each tap just toggles its own item; it is set only through the constructors.
     */
    private boolean isRadio = false;
    /**
     * Read only when isRadio is true; lets a tap on the selected item leave nothing selected.
     */
    private boolean isRadioCanCancel = false;

    public CallBack callBack;
    public interface CallBack {
        /**
         * The adapter passes 0 as the first argument and the tapped layout position as the second.
         */
        void onCallBack(int i, int p);
    }
    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    public CurrencyPlatformScreenAdapter(List<CurrencyScreenBean> data) {
        super(R.layout.item_currency_platform_screen, data);
    }

    public CurrencyPlatformScreenAdapter(List<CurrencyScreenBean> data, boolean isRadio) {
        super(R.layout.item_currency_platform_screen, data);
        this.isRadio = isRadio;
    }

    public CurrencyPlatformScreenAdapter(List<CurrencyScreenBean> data, boolean isRadio, boolean isRadioCanCancel) {
        super(R.layout.item_currency_platform_screen, data);
        this.isRadio = isRadio;
        this.isRadioCanCancel = isRadioCanCancel;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CurrencyScreenBean item) {
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getText())).addOnClickListener(R.id.tv_title);

        if (item.isSelect()) {
            helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.bg_red_pricess);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.white));
        }else {
            helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.bg_gary_pricesss);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.all_text3_color));
        }

        helper.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single-select clears every item before selecting the tapped one, so at most one
                // stays selected; e.g. with item 1 selected, tapping item 2 leaves only item 2.
                if (isRadio) {
                    //判断是否可以取消
                    if (isRadioCanCancel) {
                        //判断当前是否選中，是否取消
                        if (item.isSelect()) {
                            // With cancel allowed, tapping the selected chip sets it false, so the
                            // list can end with no selection.
                            item.setSelect(!item.isSelect());
                        }else {
                            //循环判断
                            for (int i = 0, j = getData().size(); i < j; i++) {
                                getData().get(i).setSelect(false);
                            }
                            item.setSelect(true);
                        }
                    }else {
                        //循环判断
                        for (int i = 0, j = getData().size(); i < j; i++) {
                            getData().get(i).setSelect(false);
                        }
                        item.setSelect(true);
                    }
                }else {
                    item.setSelect(!item.isSelect());
                }
                // The redraw happens before the callback, so the owner already sees the updated
                // select flags in getData().
                notifyDataSetChanged();
                if (callBack != null) {
                    callBack.onCallBack(0, helper.getLayoutPosition());
                }
            }
        });
    }
}
